/*
 * Holds an opaque native address for a callback type without accessors or cleanup; the boolean is
 * ignored, and the no-argument constructor stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeNetStats__ConsumerCallback {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeNetStats__ConsumerCallback(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeNetStats__ConsumerCallback() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeNetStats__ConsumerCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

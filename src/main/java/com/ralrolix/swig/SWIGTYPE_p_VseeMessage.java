/*
 * Carries an opaque native address with no accessors or cleanup; the no-argument constructor holds
 * 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeMessage {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeMessage(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeMessage() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

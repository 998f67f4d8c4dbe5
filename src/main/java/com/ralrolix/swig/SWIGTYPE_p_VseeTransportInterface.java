/*
 * Carries an opaque native address with no accessors and no delete, so it frees nothing; the
 * no-argument constructor stores address 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeTransportInterface {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeTransportInterface(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeTransportInterface() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeTransportInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Opaque holder for a native address, read back only through getCPtr, which yields 0 for null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_std__exception {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__exception(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__exception() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__exception obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

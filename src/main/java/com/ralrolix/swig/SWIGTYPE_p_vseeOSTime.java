/*
 * Carries a native address as a long that Java never reads or frees; getCPtr returns 0 for null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_vseeOSTime {
  private transient long swigCPtr;

  protected SWIGTYPE_p_vseeOSTime(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vseeOSTime() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vseeOSTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

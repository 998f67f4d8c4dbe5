/*
 * Stores a native address as a long for handing back to native code; null maps to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_vseeUIWindow {
  private transient long swigCPtr;

  protected SWIGTYPE_p_vseeUIWindow(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vseeUIWindow() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vseeUIWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

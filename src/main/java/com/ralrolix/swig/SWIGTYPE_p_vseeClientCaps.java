/*
 * Wraps a native address in a long for passing between native calls; null maps to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_vseeClientCaps {
  private transient long swigCPtr;

  protected SWIGTYPE_p_vseeClientCaps(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vseeClientCaps() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vseeClientCaps obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

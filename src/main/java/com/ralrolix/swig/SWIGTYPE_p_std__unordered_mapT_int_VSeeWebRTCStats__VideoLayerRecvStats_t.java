/*
 * Carries a native address as a long so Java can pass it on without touching the data behind it.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t() {
    swigCPtr = 0;
  }

  /**
   * Null gives 0, as does the empty constructor.
   */
  protected static long getCPtr(SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

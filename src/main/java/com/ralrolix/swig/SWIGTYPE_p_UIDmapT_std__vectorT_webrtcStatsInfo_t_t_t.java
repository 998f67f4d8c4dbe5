/*
 * Holds an opaque native address with no accessors and no cleanup, so nothing is ever freed from
 * Java; the boolean is ignored, and the no-argument constructor stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Holds a native address as a long so it can travel between native calls; nothing here frees it,
 * and null gives 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_webrtc__AudioTrackInterface {
  private transient long swigCPtr;

  protected SWIGTYPE_p_webrtc__AudioTrackInterface(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_webrtc__AudioTrackInterface() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_webrtc__AudioTrackInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

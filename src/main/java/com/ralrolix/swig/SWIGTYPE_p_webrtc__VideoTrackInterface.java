/*
 * Stores a native address as a long; construction ignores futureUse, nothing here frees the
 * target, and null maps to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_webrtc__VideoTrackInterface {
  private transient long swigCPtr;

  protected SWIGTYPE_p_webrtc__VideoTrackInterface(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_webrtc__VideoTrackInterface() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_webrtc__VideoTrackInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

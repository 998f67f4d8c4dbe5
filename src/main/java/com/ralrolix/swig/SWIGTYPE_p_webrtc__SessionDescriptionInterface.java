/*
 * Wraps a native address as a long for passing back to native calls unread; getCPtr returns 0 for
 * a null wrapper.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_webrtc__SessionDescriptionInterface {
  private transient long swigCPtr;

  protected SWIGTYPE_p_webrtc__SessionDescriptionInterface(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_webrtc__SessionDescriptionInterface() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_webrtc__SessionDescriptionInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

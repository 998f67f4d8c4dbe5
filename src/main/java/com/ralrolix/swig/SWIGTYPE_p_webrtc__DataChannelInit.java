/*
 * Keeps a native address in a long with no access to the data behind it; getCPtr maps null to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_webrtc__DataChannelInit {
  private transient long swigCPtr;

  protected SWIGTYPE_p_webrtc__DataChannelInit(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_webrtc__DataChannelInit() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_webrtc__DataChannelInit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Holds an opaque native address and never frees it; the boolean is ignored, and the no-argument
 * constructor holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseePubUdpAddress {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseePubUdpAddress(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseePubUdpAddress() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseePubUdpAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

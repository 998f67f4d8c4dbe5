/*
 * Holds an opaque native address without cleanup; getCPtr maps null to 0, the value the
 * no-argument constructor stores.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeUdpAddress {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeUdpAddress(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeUdpAddress() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeUdpAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

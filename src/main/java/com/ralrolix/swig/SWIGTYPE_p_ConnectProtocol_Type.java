/*
 * Carries an opaque native address and never frees it; the no-argument constructor holds 0, and
 * getCPtr maps null to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_ConnectProtocol_Type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ConnectProtocol_Type(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ConnectProtocol_Type() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ConnectProtocol_Type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

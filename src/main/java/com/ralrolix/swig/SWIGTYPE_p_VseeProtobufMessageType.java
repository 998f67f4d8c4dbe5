/*
 * Carries an opaque native address without accessors or cleanup, so nothing is freed; the
 * no-argument constructor stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeProtobufMessageType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeProtobufMessageType(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeProtobufMessageType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeProtobufMessageType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

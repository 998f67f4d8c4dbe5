/*
 * Wraps a native address with no operations, so the object is only useful when passed back to code
 * that unwraps it with getCPtr.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_google__protobuf__MessageLite {
  private transient long swigCPtr;

  protected SWIGTYPE_p_google__protobuf__MessageLite(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_google__protobuf__MessageLite() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_google__protobuf__MessageLite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

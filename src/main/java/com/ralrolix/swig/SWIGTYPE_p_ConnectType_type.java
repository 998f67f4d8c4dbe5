/*
 * Holds an opaque native address with no accessors and no delete; the no-argument constructor
 * stores 0, and the boolean is unused.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_ConnectType_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ConnectType_type(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ConnectType_type() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ConnectType_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

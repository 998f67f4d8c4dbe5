/*
 * Keeps a native address in a long; getCPtr reads it back and turns a null wrapper into 0 for the
 * native side.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_f_int_p_void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_int_p_void__void(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_int_p_void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_int_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Opaque wrapper that only stores and returns a native address.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_f_r_q_const__std__string__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_r_q_const__std__string__void(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_r_q_const__std__string__void() {
    swigCPtr = 0;
  }

  /**
   * A null argument and a wrapper built with the no-argument constructor both give 0 here.
   */
  protected static long getCPtr(SWIGTYPE_p_f_r_q_const__std__string__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

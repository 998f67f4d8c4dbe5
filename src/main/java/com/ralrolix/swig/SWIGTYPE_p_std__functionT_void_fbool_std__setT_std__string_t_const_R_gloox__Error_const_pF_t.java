/*
 * Keeps a single native address in a long field.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t {
  private transient long swigCPtr;

  /**
   * cPtr is stored as given; the boolean is ignored.
   */
  protected SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null, so callers may pass an absent wrapper.
   */
  protected static long getCPtr(SWIGTYPE_p_std__functionT_void_fbool_std__setT_std__string_t_const_R_gloox__Error_const_pF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

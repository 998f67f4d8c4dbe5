/*
 * Wraps a native address in a long with no access to the data behind it; getCPtr gives 0 for null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_std__setT_UID_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__setT_UID_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__setT_UID_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__setT_UID_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

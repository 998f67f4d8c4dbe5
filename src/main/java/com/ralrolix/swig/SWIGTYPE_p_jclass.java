/*
 * Holds one native address as a long; getCPtr returns it, or 0 for a null wrapper.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_jclass {
  private transient long swigCPtr;

  protected SWIGTYPE_p_jclass(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_jclass() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_jclass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Typed holder for one native address.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_connection_status_enum {
  private transient long swigCPtr;

  protected SWIGTYPE_p_connection_status_enum(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_connection_status_enum() {
    swigCPtr = 0;
  }

  /**
   * Static so it accepts null: getCPtr(null) yields 0, otherwise the stored address is returned
   * unchanged.
   */
  protected static long getCPtr(SWIGTYPE_p_connection_status_enum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

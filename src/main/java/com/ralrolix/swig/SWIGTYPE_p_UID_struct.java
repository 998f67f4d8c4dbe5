/*
 * Holds an opaque native address without accessors or cleanup; the boolean is ignored, and the
 * no-argument form holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_UID_struct {
  private transient long swigCPtr;

  protected SWIGTYPE_p_UID_struct(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_UID_struct() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_UID_struct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

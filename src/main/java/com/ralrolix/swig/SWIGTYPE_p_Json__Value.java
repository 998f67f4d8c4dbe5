/*
 * Carries an opaque native address that it never frees; getCPtr maps null to 0, matching the
 * no-argument constructor.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_Json__Value {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Json__Value(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Json__Value() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Json__Value obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

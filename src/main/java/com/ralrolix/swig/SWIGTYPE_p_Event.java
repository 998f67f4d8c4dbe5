/*
 * Carries an opaque native address without accessors or cleanup; the no-argument constructor holds
 * 0, and the boolean is ignored.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_Event {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Event(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Event() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Event obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

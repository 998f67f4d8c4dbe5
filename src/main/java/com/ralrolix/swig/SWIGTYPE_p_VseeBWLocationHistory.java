/*
 * Carries an opaque native address without accessors or cleanup; the boolean is ignored, and the
 * no-argument constructor stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeBWLocationHistory {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeBWLocationHistory(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeBWLocationHistory() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeBWLocationHistory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

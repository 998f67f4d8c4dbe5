/*
 * Holds an opaque native address with no accessors or cleanup; the boolean constructor argument is
 * ignored, and the no-argument form holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_APLocalCongestionWatcher {
  private transient long swigCPtr;

  protected SWIGTYPE_p_APLocalCongestionWatcher(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_APLocalCongestionWatcher() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_APLocalCongestionWatcher obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Carries an opaque native address with no accessors or delete, so native memory is never released
 * here; the boolean is ignored, and the no-argument form holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeVideoInput__EResolutionQuality {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeVideoInput__EResolutionQuality(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeVideoInput__EResolutionQuality() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeVideoInput__EResolutionQuality obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

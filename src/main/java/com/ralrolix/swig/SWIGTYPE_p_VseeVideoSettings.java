/*
 * Holds an opaque native address and never frees it; the no-argument constructor stores 0, and
 * getCPtr maps null to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeVideoSettings {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeVideoSettings(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeVideoSettings() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeVideoSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

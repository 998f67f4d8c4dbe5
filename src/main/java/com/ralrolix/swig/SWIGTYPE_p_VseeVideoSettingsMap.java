/*
 * Carries an opaque native address without accessors or cleanup, so it frees nothing; the
 * no-argument constructor holds address 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeVideoSettingsMap {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeVideoSettingsMap(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeVideoSettingsMap() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeVideoSettingsMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Carries an opaque native address that it never frees; the no-argument constructor holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeNetwork {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeNetwork(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeNetwork() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeNetwork obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

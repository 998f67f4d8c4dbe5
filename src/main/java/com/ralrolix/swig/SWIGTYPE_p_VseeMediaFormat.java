/*
 * Carries an opaque native address without accessors or delete; the no-argument constructor holds
 * 0, and the boolean is unused.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeMediaFormat {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeMediaFormat(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeMediaFormat() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeMediaFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

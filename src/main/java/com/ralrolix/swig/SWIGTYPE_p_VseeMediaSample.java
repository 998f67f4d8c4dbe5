/*
 * Holds an opaque native address that is never freed here; getCPtr maps null to 0, as the
 * no-argument constructor does.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeMediaSample {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeMediaSample(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeMediaSample() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeMediaSample obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

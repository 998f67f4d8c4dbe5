/*
 * Holds an opaque native address and never frees it; getCPtr returns 0 for null, which is also
 * what the no-argument constructor stores.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeEncodedVideoSample {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeEncodedVideoSample(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeEncodedVideoSample() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeEncodedVideoSample obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

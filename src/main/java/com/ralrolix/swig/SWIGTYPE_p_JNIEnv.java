/*
 * Opaque native address holder with no cleanup; the boolean argument is ignored, and the
 * no-argument constructor holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_JNIEnv {
  private transient long swigCPtr;

  protected SWIGTYPE_p_JNIEnv(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_JNIEnv() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_JNIEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

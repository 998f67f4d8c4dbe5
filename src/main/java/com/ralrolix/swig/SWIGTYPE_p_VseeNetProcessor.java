/*
 * Carries an opaque native address with no accessors and no delete; getCPtr maps null to 0, the
 * no-argument constructor's value.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseeNetProcessor {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseeNetProcessor(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseeNetProcessor() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseeNetProcessor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

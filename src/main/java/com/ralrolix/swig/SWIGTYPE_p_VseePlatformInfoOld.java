/*
 * Holds an opaque native address with no accessors and no delete; getCPtr maps null to 0, as the
 * no-argument constructor does.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_VseePlatformInfoOld {
  private transient long swigCPtr;

  protected SWIGTYPE_p_VseePlatformInfoOld(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_VseePlatformInfoOld() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_VseePlatformInfoOld obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

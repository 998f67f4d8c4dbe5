/*
 * Opaque holder for a native address that it never frees; getCPtr returns 0 for null, as does the
 * no-argument constructor.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_ContactDirInt {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ContactDirInt(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ContactDirInt() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ContactDirInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Typed handle holding only a native address.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__MessageSession {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__MessageSession(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__MessageSession() {
    swigCPtr = 0;
  }

  /**
   * For example, a wrapper built with cPtr 42 returns 42, and null returns 0.
   */
  protected static long getCPtr(SWIGTYPE_p_gloox__MessageSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Opaque wrapper for a native address.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Jingle__Session__Reason {
  private transient long swigCPtr;

  /**
   * futureUse is not read; the wrapper simply records cPtr as given, including 0.
   */
  protected SWIGTYPE_p_gloox__Jingle__Session__Reason(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Jingle__Session__Reason() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Jingle__Session__Reason obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

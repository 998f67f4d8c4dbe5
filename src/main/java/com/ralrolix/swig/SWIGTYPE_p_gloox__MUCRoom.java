/*
 * Carries a native address in swigCPtr; getCPtr returns that address, or 0 when the wrapper itself
 * is null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__MUCRoom {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__MUCRoom(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__MUCRoom() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__MUCRoom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Stores a native address and gives it back through the static getCPtr, which maps null to 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Message {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Message(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Message() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

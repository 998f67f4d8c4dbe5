/*
 * Holds a native address so Java code can pass it around under a distinct type; getCPtr unwraps
 * it, treating null as address 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Jingle__SessionHandler {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Jingle__SessionHandler(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Jingle__SessionHandler() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Jingle__SessionHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

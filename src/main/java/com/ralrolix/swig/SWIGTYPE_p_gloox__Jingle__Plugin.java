/*
 * Wraps one native address with no methods of its own; the no-argument constructor leaves it at 0,
 * the same value getCPtr gives for null.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_gloox__Jingle__Plugin {
  private transient long swigCPtr;

  protected SWIGTYPE_p_gloox__Jingle__Plugin(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_gloox__Jingle__Plugin() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_gloox__Jingle__Plugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Carries an opaque native address with no accessors or delete; the boolean is ignored, and the
 * no-argument form holds 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_XMPP__State {
  private transient long swigCPtr;

  protected SWIGTYPE_p_XMPP__State(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_XMPP__State() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_XMPP__State obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Carries an opaque native address that it never frees; getCPtr maps null to 0, as the no-argument
 * constructor does.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_XMPP__ChatSend {
  private transient long swigCPtr;

  protected SWIGTYPE_p_XMPP__ChatSend(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_XMPP__ChatSend() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_XMPP__ChatSend obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

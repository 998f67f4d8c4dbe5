/*
 * Holds an opaque native address without accessors or cleanup, so nothing is released from Java;
 * the no-argument constructor stores 0.
 */
package com.ralrolix.swig;

public class SWIGTYPE_p_XMPP__MsgArchiveMessageResult {
  private transient long swigCPtr;

  protected SWIGTYPE_p_XMPP__MsgArchiveMessageResult(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_XMPP__MsgArchiveMessageResult() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_XMPP__MsgArchiveMessageResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps the native XMPP worker, which sends chat states and text, image and file messages, and
 * passes FCM and ADM tokens to native code. Each call passes the native pointer together with the
 * Java object, which keeps that object reachable, so it cannot be finalized and freed while the
 * native call runs. A message is built as a message_t, can be given a messagePriority_t, and is
 * then passed to SendMessage.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class XmppWorker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected XmppWorker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XmppWorker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_XmppWorker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * state is sent as its int value, so a null state throws NullPointerException. A null to becomes
   * a 0 pointer through getCPtr.
   */
  public void SendChatState(UID to, ChatState state) {
    NativeFunctionsJNI.XmppWorker_SendChatState(swigCPtr, this, UID.getCPtr(to), to, state.swigValue());
  }

  /**
   * Only the pointer of message is passed. Nothing here clears the message's ownership flag, so
   * its own delete or finalize still frees it.
   */
  public void SendMessage(XmppWorker.message_t message) {
    NativeFunctionsJNI.XmppWorker_SendMessage(swigCPtr, this, XmppWorker.message_t.getCPtr(message), message);
  }

  public void SendImageMessage(UIDBare to, String url, String alt, String messageId) {
    NativeFunctionsJNI.XmppWorker_SendImageMessage(swigCPtr, this, UIDBare.getCPtr(to), to, url, alt, messageId);
  }

  public void SendFileMessage(UIDBare to, String url, String name, String type, long size, String messageId) {
    NativeFunctionsJNI.XmppWorker_SendFileMessage(swigCPtr, this, UIDBare.getCPtr(to), to, url, name, type, size, messageId);
  }

  public void SetFCMToken(String token) {
    NativeFunctionsJNI.XmppWorker_SetFCMToken(swigCPtr, this, token);
  }

  public void SetADMToken(String token) {
    NativeFunctionsJNI.XmppWorker_SetADMToken(swigCPtr, this, token);
  }

  /**
   * Wraps a native outgoing message. The public constructor creates a native message from the
   * recipient, body and message id and owns it, so delete or finalize frees it.
   */
  public static class message_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected message_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(message_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_XmppWorker_message_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public message_t(UIDBare to, String body, String messageId) {
      this(NativeFunctionsJNI.new_XmppWorker_message_t(UIDBare.getCPtr(to), to, body, messageId), true);
    }

    /**
     * Passes the priority's pointer to the native setter. value keeps its own ownership flag, so
     * its own delete still frees it.
     */
    public void setPriority(XmppWorker.messagePriority_t value) {
      NativeFunctionsJNI.XmppWorker_message_t_priority_set(swigCPtr, this, XmppWorker.messagePriority_t.getCPtr(value), value);
    }
  }

  /**
   * Wraps a native priority record, and the public constructor creates an owned one. Only
   * hasPriority can be written from Java; alertIntervalSec and expireTime can only be read here.
   */
  public static class messagePriority_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected messagePriority_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(messagePriority_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_XmppWorker_messagePriority_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public messagePriority_t() {
      this(NativeFunctionsJNI.new_XmppWorker_messagePriority_t(), true);
    }

    public void setHasPriority(boolean value) {
      NativeFunctionsJNI.XmppWorker_messagePriority_t_hasPriority_set(swigCPtr, this, value);
    }

    public boolean getHasPriority() {
      return NativeFunctionsJNI.XmppWorker_messagePriority_t_hasPriority_get(swigCPtr, this);
    }

    public int getAlertIntervalSec() {
      return NativeFunctionsJNI.XmppWorker_messagePriority_t_alertIntervalSec_get(swigCPtr, this);
    }

    /**
     * expireTime comes back as a BigInteger, so compare it with compareTo or equals, not ==.
     */
    public BigInteger getExpireTime() {
      return NativeFunctionsJNI.XmppWorker_messagePriority_t_expireTime_get(swigCPtr, this);
    }
  }
}

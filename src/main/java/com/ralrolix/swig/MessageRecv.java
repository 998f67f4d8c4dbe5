/*
 * Wraps a native received-message record and reads its flags, message ID, UID and priority through
 * NativeFunctionsJNI on each call. Getters for nested objects wrap the returned native address in
 * a new non-owning wrapper, or return null when the address is 0.
 */
package com.ralrolix.swig;

public class MessageRecv {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessageRecv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageRecv obj) {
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
        NativeFunctionsJNI.delete_MessageRecv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getIsFromMe() {
    return NativeFunctionsJNI.MessageRecv_isFromMe_get(swigCPtr, this);
  }

  public UID getUid() {
    long cPtr = NativeFunctionsJNI.MessageRecv_uid_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting the returned UID never frees the
    // native object it points to.
    return (cPtr == 0) ? null : new UID(cPtr, false);
  }

  public String getMessageId() {
    return NativeFunctionsJNI.MessageRecv_messageId_get(swigCPtr, this);
  }

  public boolean getMarkable() {
    return NativeFunctionsJNI.MessageRecv_markable_get(swigCPtr, this);
  }

  public XmppWorker.messagePriority_t getPriority() {
    long cPtr = NativeFunctionsJNI.MessageRecv_priority_get(swigCPtr, this);
    return (cPtr == 0) ? null : new XmppWorker.messagePriority_t(cPtr, false);
  }
}

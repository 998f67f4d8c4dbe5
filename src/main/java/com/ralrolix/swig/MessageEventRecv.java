/*
 * Wraps a received message event, giving the message id, a UID and the event type decoded to a
 * MessageEvent constant.
 */
package com.ralrolix.swig;

public class MessageEventRecv {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessageEventRecv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageEventRecv obj) {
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
        NativeFunctionsJNI.delete_MessageEventRecv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMessageId() {
    return NativeFunctionsJNI.MessageEventRecv_messageId_get(swigCPtr, this);
  }

  public UID getUid() {
    long cPtr = NativeFunctionsJNI.MessageEventRecv_uid_get(swigCPtr, this);
    // Zero becomes null; otherwise the pointer is wrapped in a new UID with ownership false.
    return (cPtr == 0) ? null : new UID(cPtr, false);
  }

  public MessageEvent getType() {
    // Since MessageEvent has only value 0, any other native type code makes this getter throw
    // IllegalArgumentException from swigToEnum.
    return MessageEvent.swigToEnum(NativeFunctionsJNI.MessageEventRecv_type_get(swigCPtr, this));
  }
}

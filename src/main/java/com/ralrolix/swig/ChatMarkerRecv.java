/*
 * Wraps a received chat marker record and reads its message id, marker text, thread, a from-me
 * flag and a UID from native code.
 */
package com.ralrolix.swig;

public class ChatMarkerRecv {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChatMarkerRecv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChatMarkerRecv obj) {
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
        NativeFunctionsJNI.delete_ChatMarkerRecv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMessageId() {
    return NativeFunctionsJNI.ChatMarkerRecv_messageId_get(swigCPtr, this);
  }

  public UID getUid() {
    // Zero becomes null. Any other pointer is wrapped with the ownership flag false, in a new UID
    // object on each call.
    long cPtr = NativeFunctionsJNI.ChatMarkerRecv_uid_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UID(cPtr, false);
  }

  public String getMarker() {
    return NativeFunctionsJNI.ChatMarkerRecv_marker_get(swigCPtr, this);
  }

  /**
   * Read straight from native memory on each call, with nothing cached.
   */
  public boolean getIsFromMe() {
    return NativeFunctionsJNI.ChatMarkerRecv_isFromMe_get(swigCPtr, this);
  }

  public String getThread() {
    return NativeFunctionsJNI.ChatMarkerRecv_thread_get(swigCPtr, this);
  }
}

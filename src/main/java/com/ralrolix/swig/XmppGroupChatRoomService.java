/*
 * Base wrapper for the native group chat room service; it frees its pointer on delete or finalize
 * only when owned. Its static Instance returns null when the native pointer is 0, and otherwise
 * the derived XmppGroupChatRoom built with ownership set.
 */
package com.ralrolix.swig;

public class XmppGroupChatRoomService {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected XmppGroupChatRoomService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XmppGroupChatRoomService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_XmppGroupChatRoomService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static XmppGroupChatRoom Instance() {
    long cPtr = NativeFunctionsJNI.XmppGroupChatRoomService_Instance();
    return (cPtr == 0) ? null : new XmppGroupChatRoom(cPtr, true);
  }
}

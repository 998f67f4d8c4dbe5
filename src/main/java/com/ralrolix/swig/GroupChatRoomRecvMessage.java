/*
 * Wraps a received group chat room message record, giving its room name, its getVseeId value and
 * its message id as strings read from native code. It has no setters, so Java code only reads it.
 */
package com.ralrolix.swig;

public class GroupChatRoomRecvMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GroupChatRoomRecvMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroupChatRoomRecvMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer, from a null source or an earlier delete(), skips the free entirely.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_GroupChatRoomRecvMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getRoomName() {
    return NativeFunctionsJNI.GroupChatRoomRecvMessage_roomName_get(swigCPtr, this);
  }

  public String getVseeId() {
    return NativeFunctionsJNI.GroupChatRoomRecvMessage_vseeId_get(swigCPtr, this);
  }

  public String getMessageId() {
    return NativeFunctionsJNI.GroupChatRoomRecvMessage_messageId_get(swigCPtr, this);
  }
}

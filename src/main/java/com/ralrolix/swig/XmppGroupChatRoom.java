/*
 * Wraps a native group chat room object and forwards each room action and message send to a native
 * call, using its derived pointer. It keeps two pointers: its own, whose ownership is set by the
 * caller, and the base pointer from the upcast call, held by XmppGroupChatRoomService and always
 * owned. The two static helpers check or trim room ids without needing an instance.
 */
package com.ralrolix.swig;

public class XmppGroupChatRoom extends XmppGroupChatRoomService {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected XmppGroupChatRoom(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer returned by the upcast call and owns it unconditionally,
    // whatever cMemoryOwn is. Only the derived pointer follows cMemoryOwn.
    super(NativeFunctionsJNI.XmppGroupChatRoom_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XmppGroupChatRoom obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes the ownership of both pointers together, so after this call the base's flag matches
   * the derived one.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived pointer first when it is owned, then always lets the base free its own
   * pointer. A second call does nothing more, since both pointers are already zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        NativeFunctionsJNI.delete_XmppGroupChatRoom(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static boolean IsVisitChatRoomId(String roomId) {
    return NativeFunctionsJNI.XmppGroupChatRoom_IsVisitChatRoomId(roomId);
  }

  public static String TrimMUCRoomName(String roomJid) {
    return NativeFunctionsJNI.XmppGroupChatRoom_TrimMUCRoomName(roomJid);
  }

  public String CreatePersistentRoom(String displayName) {
    return NativeFunctionsJNI.XmppGroupChatRoom_CreatePersistentRoom(swigCPtr, this, displayName);
  }

  public void InviteToRoom(String roomId, String user) {
    NativeFunctionsJNI.XmppGroupChatRoom_InviteToRoom(swigCPtr, this, roomId, user);
  }

  public void RemoveFromRoom(String roomId, String user) {
    NativeFunctionsJNI.XmppGroupChatRoom_RemoveFromRoom(swigCPtr, this, roomId, user);
  }

  /**
   * The affiliation is passed as its int value, so a null affiliation throws NullPointerException.
   */
  public void SetAffiliation(String roomId, String user, MUCRoomAffiliation affiliation) {
    NativeFunctionsJNI.XmppGroupChatRoom_SetAffiliation(swigCPtr, this, roomId, user, affiliation.swigValue());
  }

  public void SetRoomConfig(String roomId, String roomName) {
    NativeFunctionsJNI.XmppGroupChatRoom_SetRoomConfig(swigCPtr, this, roomId, roomName);
  }

  public void DestroyRoom(String roomId) {
    NativeFunctionsJNI.XmppGroupChatRoom_DestroyRoom(swigCPtr, this, roomId);
  }

  public void QuitRoom(String roomId) {
    NativeFunctionsJNI.XmppGroupChatRoom_QuitRoom(swigCPtr, this, roomId);
  }

  public void LeaveAllRooms() {
    NativeFunctionsJNI.XmppGroupChatRoom_LeaveAllRooms(swigCPtr, this);
  }

  public void SendMessage(String roomId, String body, String messageId) {
    NativeFunctionsJNI.XmppGroupChatRoom_SendMessage(swigCPtr, this, roomId, body, messageId);
  }

  public void SendImage(String roomId, String url, String name, String messageId) {
    NativeFunctionsJNI.XmppGroupChatRoom_SendImage(swigCPtr, this, roomId, url, name, messageId);
  }

  public void SendFile(String roomId, String url, String name, String type, long size, String messageId) {
    NativeFunctionsJNI.XmppGroupChatRoom_SendFile(swigCPtr, this, roomId, url, name, type, size, messageId);
  }

  public boolean IsCurrentVisitRoomId(String roomId) {
    return NativeFunctionsJNI.XmppGroupChatRoom_IsCurrentVisitRoomId(swigCPtr, this, roomId);
  }

  public void SubscribeToRoom(String roomId) {
    NativeFunctionsJNI.XmppGroupChatRoom_SubscribeToRoom(swigCPtr, this, roomId);
  }
}

/*
 * Sends meeting chat text, images and files through a shared native instance. Instance returns a
 * non-owning wrapper, so deleting it never frees the native service.
 */
package com.ralrolix.swig;

public class VseeMeetingChatService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingChatService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingChatService obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingChatService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VseeMeetingChatService Instance() {
    long cPtr = NativeFunctionsJNI.VseeMeetingChatService_Instance();
    // Each call makes a new non-owning wrapper; a zero address yields null.
    return (cPtr == 0) ? null : new VseeMeetingChatService(cPtr, false);
  }

  /**
   * Text chat is addressed by user, while image and file sends take a chat id.
   */
  public void SendMeetingChat(String user, String body, String messageId) {
    NativeFunctionsJNI.VseeMeetingChatService_SendMeetingChat(swigCPtr, this, user, body, messageId);
  }

  public void SendMeetingImage(String chatId, String url, String name, String messageId) {
    NativeFunctionsJNI.VseeMeetingChatService_SendMeetingImage(swigCPtr, this, chatId, url, name, messageId);
  }

  /**
   * The size is a Java long passed through unchanged, and the message id comes last, as in the
   * other send calls.
   */
  public void SendMeetingFile(String chatId, String url, String name, String type, long size, String messageId) {
    NativeFunctionsJNI.VseeMeetingChatService_SendMeetingFile(swigCPtr, this, chatId, url, name, type, size, messageId);
  }
}

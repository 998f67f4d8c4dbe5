/*
 * Wraps a native recent-chat record and reads its group-chat flag and chat ID through
 * NativeFunctionsJNI on each call, caching nothing. An owning wrapper frees the record once.
 */
package com.ralrolix.swig;

public class RecentChat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RecentChat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecentChat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent callers and the finalizer cannot both see a nonzero address and
   * free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_RecentChat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getIsGroupChat() {
    return NativeFunctionsJNI.RecentChat_isGroupChat_get(swigCPtr, this);
  }

  public String getChatId() {
    return NativeFunctionsJNI.RecentChat_chatId_get(swigCPtr, this);
  }
}

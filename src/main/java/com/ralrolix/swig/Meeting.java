/*
 * Wraps a native meeting record, of which only the visit chat JID string is readable from Java.
 * delete() frees the native object once, and only when this wrapper owns it.
 */
package com.ralrolix.swig;

public class Meeting {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Meeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Meeting obj) {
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
        NativeFunctionsJNI.delete_Meeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getVisitChatJid() {
    return NativeFunctionsJNI.Meeting_visitChatJid_get(swigCPtr, this);
  }
}

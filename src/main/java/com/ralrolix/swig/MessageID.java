/*
 * Holds the address of a native message-ID object and exposes no fields; its only job is to free
 * that object once, when it owns it.
 */
package com.ralrolix.swig;

public class MessageID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessageID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageID obj) {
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
        NativeFunctionsJNI.delete_MessageID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

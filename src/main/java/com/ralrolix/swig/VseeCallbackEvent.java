/*
 * Wraps a native callback event by address; type() reads its kind from native code, and delete()
 * frees the event at most once, only if owned.
 */
package com.ralrolix.swig;

public class VseeCallbackEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeCallbackEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeCallbackEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeCallbackEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing this alongside the address keeps the wrapper reachable, so its finalizer cannot free
   * the event mid-call.
   */
  public int type() {
    return NativeFunctionsJNI.VseeCallbackEvent_type(swigCPtr, this);
  }

}

/*
 * Wraps a native capture-state object by its pointer and an ownership flag, freeing it at most
 * once through delete or finalization. A static accessor returns its state machine as a non-owning
 * wrapper.
 */
package com.ralrolix.swig;

public class AVCaptureState {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AVCaptureState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AVCaptureState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code hand ownership in or out, which changes whether delete frees the native
   * object.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_AVCaptureState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static AVCaptureStateMachine Instance() {
    long cPtr = NativeFunctionsJNI.AVCaptureState_Instance();
    // Pointer 0 gives null. Otherwise each call returns a new wrapper that does not own the pointer.
    return (cPtr == 0) ? null : new AVCaptureStateMachine(cPtr, false);
  }

  public AVCaptureState() {
    this(NativeFunctionsJNI.new_AVCaptureState(), true);
  }

}

/*
 * Wraps a native capture state machine held as a raw pointer, forwarding start and stop requests
 * with a purpose code from the nested enum. Ownership is fixed at construction: delete frees the
 * native object only when this wrapper owns it, then zeroes the pointer, and the finalizer runs
 * the same delete, so whichever call comes second does nothing.
 */
package com.ralrolix.swig;

public class AVCaptureStateMachine {
  private transient long swigCPtr;
  /**
   * When true, delete must free the native object; it is cleared before the free so a repeated
   * delete cannot free twice.
   */
  protected transient boolean swigCMemOwn;

  protected AVCaptureStateMachine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so native code receives a null pointer rather than the call failing
   * in Java.
   */
  protected static long getCPtr(AVCaptureStateMachine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer thread and an explicit caller cannot both reach the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_AVCaptureStateMachine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the integer code crosses into native code; VSEE_LOCAL_VIDEO takes code 0 from the
   * counter.
   */
  public void StartCapture(AVCaptureStateMachine.CapturePurpose_t purpose) {
    NativeFunctionsJNI.AVCaptureStateMachine_StartCapture(swigCPtr, this, purpose.swigValue());
  }

  public void StopCapture(AVCaptureStateMachine.CapturePurpose_t purpose) {
    NativeFunctionsJNI.AVCaptureStateMachine_StopCapture(swigCPtr, this, purpose.swigValue());
  }

  public enum CapturePurpose_t {
    VSEE_LOCAL_VIDEO;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the code as an array index first, then scans every constant, then throws;
     * swigToEnum(0) returns VSEE_LOCAL_VIDEO on the fast path, while swigToEnum(1) misses both and
     * throws IllegalArgumentException.
     */
    public static CapturePurpose_t swigToEnum(int swigValue) {
      CapturePurpose_t[] swigValues = CapturePurpose_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (CapturePurpose_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + CapturePurpose_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private CapturePurpose_t() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private CapturePurpose_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private CapturePurpose_t(CapturePurpose_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in its own class because an enum constructor may not read a static field
     * of its own enum.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }
}

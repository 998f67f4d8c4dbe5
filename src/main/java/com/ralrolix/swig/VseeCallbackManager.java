/*
 * Forwards signal registration, receiver connection and signal emission to one native object, all
 * keyed by an integer signal id. Connect and Disconnect get integer codes back from native code,
 * and swigToEnum maps them to EConnectError. The public constructor creates and owns the native
 * object, and delete() or the finalizer frees it at most once.
 */
package com.ralrolix.swig;

public class VseeCallbackManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeCallbackManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeCallbackManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing the address afterwards makes
   * repeated calls and the later finalizer harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeCallbackManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * CALLBACK_NO_ERROR is pinned at 0, and the other two count on from it as 1 and 2.
   */
  public enum EConnectError {
    CALLBACK_NO_ERROR(0),
    CALLBACK_NO_SUCH_SIGNAL,
    CALLBACK_OBJECT_NOT_CONNECTED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which matches while values run 0, 1, 2 without
     * gaps, then scans every constant; for example 2 returns CALLBACK_OBJECT_NOT_CONNECTED on the
     * first check, while 5 fails both and throws IllegalArgumentException.
     */
    public static EConnectError swigToEnum(int swigValue) {
      EConnectError[] swigValues = EConnectError.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EConnectError swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EConnectError.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EConnectError() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EConnectError(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EConnectError(EConnectError swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read its own enum's
     * non-constant static fields; each constructor leaves next one past the value it just set.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public VseeCallbackManager() {
    this(NativeFunctionsJNI.new_VseeCallbackManager(), true);
  }

  public void RegisterSignal(int arg1) {
    NativeFunctionsJNI.VseeCallbackManager_RegisterSignal(swigCPtr, this, arg1);
  }

  /**
   * A null receiver or cb reaches native code as address 0, and a return code outside 0 to 2 makes
   * swigToEnum throw.
   */
  public VseeCallbackManager.EConnectError Connect(int arg1, SWIGTYPE_p_void receiver, SWIGTYPE_p_std__functionT_void_fVseeCallbackEvent_pF_t cb) {
    return VseeCallbackManager.EConnectError.swigToEnum(NativeFunctionsJNI.VseeCallbackManager_Connect(swigCPtr, this, arg1, SWIGTYPE_p_void.getCPtr(receiver), SWIGTYPE_p_std__functionT_void_fVseeCallbackEvent_pF_t.getCPtr(cb)));
  }

  public VseeCallbackManager.EConnectError Disconnect(int arg1, SWIGTYPE_p_void receiver) {
    return VseeCallbackManager.EConnectError.swigToEnum(NativeFunctionsJNI.VseeCallbackManager_Disconnect(swigCPtr, this, arg1, SWIGTYPE_p_void.getCPtr(receiver)));
  }

  public void DisconnectAll(SWIGTYPE_p_void receiver) {
    NativeFunctionsJNI.VseeCallbackManager_DisconnectAll(swigCPtr, this, SWIGTYPE_p_void.getCPtr(receiver));
  }

  /**
   * The event goes over both as an address and as an object, which keeps its wrapper reachable for
   * the length of the call.
   */
  public void Signal(int arg1, VseeCallbackEvent event) {
    NativeFunctionsJNI.VseeCallbackManager_Signal(swigCPtr, this, arg1, VseeCallbackEvent.getCPtr(event), event);
  }

  public void StopAllSignal(boolean stop) {
    NativeFunctionsJNI.VseeCallbackManager_StopAllSignal(swigCPtr, this, stop);
  }

}

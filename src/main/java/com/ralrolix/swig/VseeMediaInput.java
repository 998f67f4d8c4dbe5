/*
 * Wraps a native media input with paired lifecycle calls (Initialize and Uninitialize, Start and
 * Stop), sample creation, format access and a receiver list changed through AddReceiver and
 * RemoveReceiver. Initialize and Start return integer codes that swigToEnum maps to EResult,
 * throwing for any code it does not know. CreateSample and GetMediaFormat turn a zero address into
 * null and otherwise build wrappers with false as the second argument, while get_recipients always
 * wraps its result with true. The nested Change type is passed to
 * VseeMediaInputFactory.ApplyChange together with a created input.
 */
package com.ralrolix.swig;

public class VseeMediaInput {
  /**
   * Native address; it stays 0 after delete() has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMediaInput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMediaInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeMediaInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * OKAY is pinned at 0, so FAIL through DEVICE_DOES_NOT_EXIST take 1 to 6 in declaration order.
   */
  public enum EResult {
    OKAY(0),
    FAIL,
    INPUT_IN_USE_BY_OTHER_APP,
    ACCESS_DENIED,
    LOGIC_ERROR,
    CREATE_FAIL,
    DEVICE_DOES_NOT_EXIST;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * For example, 3 finds ACCESS_DENIED at index 3 with a matching value, while 7 is past the
     * array, finds nothing in the scan and throws.
     */
    public static EResult swigToEnum(int swigValue) {
      EResult[] swigValues = EResult.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EResult swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EResult.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EResult() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EResult(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EResult(EResult swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read its own enum's
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * The result is only converted here; no Java field records the state, so IsStarted asks native
   * code each time.
   */
  public EResult Start() {
    return EResult.swigToEnum(NativeFunctionsJNI.VseeMediaInput_Start(swigCPtr, this));
  }

  public void Stop() {
    NativeFunctionsJNI.VseeMediaInput_Stop(swigCPtr, this);
  }

  public EResult Initialize() {
    return EResult.swigToEnum(NativeFunctionsJNI.VseeMediaInput_Initialize(swigCPtr, this));
  }

  public void Uninitialize() {
    NativeFunctionsJNI.VseeMediaInput_Uninitialize(swigCPtr, this);
  }

  /**
   * A null sample is passed as address 0, and a zero result becomes null rather than a wrapper.
   */
  public SWIGTYPE_p_VseeMediaSample CreateSample(SWIGTYPE_p_VseeMediaSample sample) {
    long cPtr = NativeFunctionsJNI.VseeMediaInput_CreateSample__SWIG_0(swigCPtr, this, SWIGTYPE_p_VseeMediaSample.getCPtr(sample));
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeMediaSample(cPtr, false);
  }

  /**
   * The same as the one-argument form, but without a source sample, through a separate native
   * entry point.
   */
  public SWIGTYPE_p_VseeMediaSample CreateSample() {
    long cPtr = NativeFunctionsJNI.VseeMediaInput_CreateSample__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeMediaSample(cPtr, false);
  }

  public SWIGTYPE_p_VseeMediaFormat GetMediaFormat() {
    long cPtr = NativeFunctionsJNI.VseeMediaInput_GetMediaFormat(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeMediaFormat(cPtr, false);
  }

  public boolean IsStarted() {
    return NativeFunctionsJNI.VseeMediaInput_IsStarted(swigCPtr, this);
  }

  /**
   * The receiver goes over both as an address and as an object, keeping it reachable during the
   * call; null becomes address 0.
   */
  public void AddReceiver(VseeMediaInputReceiver receiver) {
    NativeFunctionsJNI.VseeMediaInput_AddReceiver(swigCPtr, this, VseeMediaInputReceiver.getCPtr(receiver), receiver);
  }

  public void RemoveReceiver(VseeMediaInputReceiver receiver) {
    NativeFunctionsJNI.VseeMediaInput_RemoveReceiver(swigCPtr, this, VseeMediaInputReceiver.getCPtr(receiver), receiver);
  }

  /**
   * There is no zero check here, so the native result is always wrapped.
   */
  public SWIGTYPE_p_boost__container__flat_setT_UID_t get_recipients() {
    return new SWIGTYPE_p_boost__container__flat_setT_UID_t(NativeFunctionsJNI.VseeMediaInput_get_recipients(swigCPtr, this), true);
  }

/* Changes we can do to this input after it is created. Provided for use with factory. */
  public static class Change {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Change(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Change obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Same once-only release as the outer class: ownership is cleared first, then the address is
     * zeroed.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeMediaInput_Change(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Change() {
      this(NativeFunctionsJNI.new_VseeMediaInput_Change(), true);
    }

  }

}

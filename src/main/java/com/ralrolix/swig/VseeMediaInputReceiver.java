/*
 * Wraps a native media receiver whose OnStart, OnStop, OnSample and OnSourceDied calls each
 * forward straight to native code with this wrapper's address. Instances are what
 * VseeMediaInput.AddReceiver and RemoveReceiver take. The public constructor creates and owns the
 * native receiver.
 */
package com.ralrolix.swig;

public class VseeMediaInputReceiver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMediaInputReceiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMediaInputReceiver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete so that a repeated call or the finalizer cannot
   * free the receiver twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeMediaInputReceiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnStart() {
    NativeFunctionsJNI.VseeMediaInputReceiver_OnStart(swigCPtr, this);
  }

  public void OnStop() {
    NativeFunctionsJNI.VseeMediaInputReceiver_OnStop(swigCPtr, this);
  }

  /**
   * A null sample is sent as address 0.
   */
  public void OnSample(SWIGTYPE_p_VseeMediaSample sample) {
    NativeFunctionsJNI.VseeMediaInputReceiver_OnSample(swigCPtr, this, SWIGTYPE_p_VseeMediaSample.getCPtr(sample));
  }

  public void OnSourceDied() {
    NativeFunctionsJNI.VseeMediaInputReceiver_OnSourceDied(swigCPtr, this);
  }

  /**
   * The result is wrapped unconditionally with true, even when native code returns 0.
   */
  public SWIGTYPE_p_boost__container__flat_setT_UID_t get_recipients() {
    return new SWIGTYPE_p_boost__container__flat_setT_UID_t(NativeFunctionsJNI.VseeMediaInputReceiver_get_recipients(swigCPtr, this), true);
  }

  public VseeMediaInputReceiver() {
    this(NativeFunctionsJNI.new_VseeMediaInputReceiver(), true);
  }

}

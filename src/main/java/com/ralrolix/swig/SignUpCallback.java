/*
 * Creates and owns a native callback object, links it to this Java object, and frees it once
 * through delete or finalize.
 */
package com.ralrolix.swig;

/**
 * Told of each sign-up state change. The app subclasses it, and native code calls onStateChange.
 */
public class SignUpCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SignUpCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SignUpCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing, so a later call or finalize skips the native delete;
   * a non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_SignUpCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SignUpCallback() {
    this(NativeFunctionsJNI.new_SignUpCallback(), true);
    // Links the new native object to this instance so native calls can reach Java overrides.
    NativeFunctionsJNI.SignUpCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onStateChange() {
    NativeFunctionsJNI.SignUpCallback_onStateChange(swigCPtr, this);
  }
}

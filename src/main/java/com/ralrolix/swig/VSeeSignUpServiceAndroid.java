/*
 * Forwards sign-up calls to a native service through JNI and reads back its state and message.
 * Every method is a thin call on the stored address, so any ordering of the steps is kept, if at
 * all, on the native side.
 */
package com.ralrolix.swig;

public class VSeeSignUpServiceAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VSeeSignUpServiceAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VSeeSignUpServiceAndroid obj) {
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
        NativeFunctionsJNI.delete_VSeeSignUpServiceAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetCallback(SignUpCallback callback) {
    // The callback is passed both by address and as an object; null becomes address zero.
    NativeFunctionsJNI.VSeeSignUpServiceAndroid_SetCallback(swigCPtr, this, SignUpCallback.getCPtr(callback), callback);
  }

  public void SignUp(VseeSignUpData data) {
    NativeFunctionsJNI.VSeeSignUpServiceAndroid_SignUp(swigCPtr, this, VseeSignUpData.getCPtr(data), data);
  }

  public void Activate(String activationCode) {
    NativeFunctionsJNI.VSeeSignUpServiceAndroid_Activate(swigCPtr, this, activationCode);
  }

  public void FinishSignUp(VseeSignUpData data) {
    NativeFunctionsJNI.VSeeSignUpServiceAndroid_FinishSignUp(swigCPtr, this, VseeSignUpData.getCPtr(data), data);
  }

  public void Reset() {
    NativeFunctionsJNI.VSeeSignUpServiceAndroid_Reset(swigCPtr, this);
  }

  public VSeeSignUpState GetState() {
    // The state crosses JNI as an int and is turned back into the enum by its swigToEnum.
    return VSeeSignUpState.swigToEnum(NativeFunctionsJNI.VSeeSignUpServiceAndroid_GetState(swigCPtr, this));
  }

  public String GetMessage() {
    return NativeFunctionsJNI.VSeeSignUpServiceAndroid_GetMessage(swigCPtr, this);
  }
}

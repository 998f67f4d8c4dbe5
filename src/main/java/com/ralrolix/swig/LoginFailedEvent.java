/*
 * Wraps a native login failure event. Its only readable field is the reason, converted from a
 * native int to a FailedReason constant.
 */
package com.ralrolix.swig;

public class LoginFailedEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LoginFailedEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoginFailedEvent obj) {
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
        NativeFunctionsJNI.delete_LoginFailedEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The getter keeps the native field name, m_ prefix included.
   */
  public FailedReason getM_reason() {
    return FailedReason.swigToEnum(NativeFunctionsJNI.LoginFailedEvent_m_reason_get(swigCPtr, this));
  }
}

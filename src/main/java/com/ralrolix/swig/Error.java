/*
 * Wraps a native error record holding a code string and a message string. The Java object keeps
 * the native pointer and an ownership flag, reads and writes both fields through JNI calls, and
 * frees the native record in delete only when it owns it.
 */
package com.ralrolix.swig;

public class Error {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Error(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Error obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changing this flag decides whether a later delete frees the native record or only drops the
   * pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_Error(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCode(String value) {
    NativeFunctionsJNI.Error_code_set(swigCPtr, this, value);
  }

  public String getCode() {
    return NativeFunctionsJNI.Error_code_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    NativeFunctionsJNI.Error_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return NativeFunctionsJNI.Error_message_get(swigCPtr, this);
  }

  public Error() {
    this(NativeFunctionsJNI.new_Error(), true);
  }

}

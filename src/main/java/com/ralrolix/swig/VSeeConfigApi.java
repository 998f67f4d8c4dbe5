/*
 * Wraps a native config object and gets or sets its restored username through JNI. The wrapper
 * itself stores no copy of the name.
 */
package com.ralrolix.swig;

public class VSeeConfigApi {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VSeeConfigApi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VSeeConfigApi obj) {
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
        NativeFunctionsJNI.delete_VSeeConfigApi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String restoredUsername() {
    return NativeFunctionsJNI.VSeeConfigApi_restoredUsername(swigCPtr, this);
  }

  /**
   * The new name is passed straight to native code; nothing in Java checks it for null or empty.
   */
  public void SetRestoredUsername(String username) {
    NativeFunctionsJNI.VSeeConfigApi_SetRestoredUsername(swigCPtr, this, username);
  }
}

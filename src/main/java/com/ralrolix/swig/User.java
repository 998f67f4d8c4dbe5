/*
 * Wraps a native user record and reads its two string fields through JNI getters. A user reached
 * from a visit action is borrowed, so its delete frees nothing.
 */
package com.ralrolix.swig;

public class User {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected User(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(User obj) {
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
        NativeFunctionsJNI.delete_User(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Strings are read fresh from native code on each call rather than cached in the wrapper.
   */
  public String getVseeId() {
    return NativeFunctionsJNI.User_vseeId_get(swigCPtr, this);
  }

  public String getFullName() {
    return NativeFunctionsJNI.User_fullName_get(swigCPtr, this);
  }
}

/*
 * Holds login fields in a native struct that Java fills through setters and reads through getters;
 * no field is kept on the Java side. The auth token can only be read here, and the disco type and
 * name can only be written.
 */
package com.ralrolix.swig;

public class VseeLoginData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeLoginData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeLoginData obj) {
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
        NativeFunctionsJNI.delete_VseeLoginData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeLoginData() {
    // The public constructor allocates a fresh native struct owned by this wrapper, which delete
    // or finalize then frees.
    this(NativeFunctionsJNI.new_VseeLoginData(), true);
  }

  /**
   * Each setter passes the value straight through; no null or format check happens in Java.
   */
  public void setUsername(String value) {
    NativeFunctionsJNI.VseeLoginData_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return NativeFunctionsJNI.VseeLoginData_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    NativeFunctionsJNI.VseeLoginData_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return NativeFunctionsJNI.VseeLoginData_password_get(swigCPtr, this);
  }

  public String getAuthToken() {
    return NativeFunctionsJNI.VseeLoginData_authToken_get(swigCPtr, this);
  }

  public void setDiscoType(String value) {
    NativeFunctionsJNI.VseeLoginData_discoType_set(swigCPtr, this, value);
  }

  public void setDiscoName(String value) {
    NativeFunctionsJNI.VseeLoginData_discoName_set(swigCPtr, this, value);
  }
}

/*
 * Holds sign-up fields in a native object. The public constructor creates and owns that object,
 * and each setter writes one field through native code while the matching getter reads it back, so
 * no field value is stored in Java. delete frees the native object once and zeroes the address;
 * after that, getters and setters forward address 0.
 */
package com.ralrolix.swig;

public class VseeSignUpData {
  /**
   * True only when this wrapper must free the native object; cleared by delete before freeing.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the sign-up record; 0 once deleted.
   */
  private transient long swigCPtr;

  protected VseeSignUpData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeSignUpData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A repeat call finds address 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeSignUpData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEmail(String value) {
    NativeFunctionsJNI.VseeSignUpData_Email_set(swigCPtr, this, value);
  }

  public String getEmail() {
    return NativeFunctionsJNI.VseeSignUpData_Email_get(swigCPtr, this);
  }

  /**
   * The password is held in the native object, and getPassword reads it back as a Java String.
   */
  public void setPassword(String value) {
    NativeFunctionsJNI.VseeSignUpData_Password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return NativeFunctionsJNI.VseeSignUpData_Password_get(swigCPtr, this);
  }

  public void setFirstName(String value) {
    NativeFunctionsJNI.VseeSignUpData_FirstName_set(swigCPtr, this, value);
  }

  public String getFirstName() {
    return NativeFunctionsJNI.VseeSignUpData_FirstName_get(swigCPtr, this);
  }

  public void setLastName(String value) {
    NativeFunctionsJNI.VseeSignUpData_LastName_set(swigCPtr, this, value);
  }

  public String getLastName() {
    return NativeFunctionsJNI.VseeSignUpData_LastName_get(swigCPtr, this);
  }

  public void setSignupToken(String value) {
    NativeFunctionsJNI.VseeSignUpData_signupToken_set(swigCPtr, this, value);
  }

  public String getSignupToken() {
    return NativeFunctionsJNI.VseeSignUpData_signupToken_get(swigCPtr, this);
  }

  /**
   * Creates a new native record owned by this wrapper.
   */
  public VseeSignUpData() {
    this(NativeFunctionsJNI.new_VseeSignUpData(), true);
  }

}

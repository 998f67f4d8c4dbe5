/*
 * Wraps a native user record and reads its first and last name fields through JNI. The elements a
 * user vector hands out are non-owning wrappers of this type.
 */
package com.ralrolix.swig;

public class UserT {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UserT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserT obj) {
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
        NativeFunctionsJNI.delete_UserT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Nothing is cached; each call reads the native field again.
   */
  public String getFirstName() {
    return NativeFunctionsJNI.UserT_firstName_get(swigCPtr, this);
  }

  public String getLastName() {
    return NativeFunctionsJNI.UserT_lastName_get(swigCPtr, this);
  }
}

/*
 * Wraps a native user reference and reads its username and server from native code.
 * CUserRefMessageMap creates these wrappers as owners, so each key it returns frees its native
 * object on delete() or finalization.
 */
package com.ralrolix.swig;

public class CUserRef {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CUserRef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CUserRef obj) {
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
        NativeFunctionsJNI.delete_CUserRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getUsername() {
    return NativeFunctionsJNI.CUserRef_username_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CUserRef_server_get(swigCPtr, this);
  }
}

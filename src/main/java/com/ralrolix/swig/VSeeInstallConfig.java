/*
 * Opaque handle to a native install config, with no accessors here. It can be passed on by address
 * or freed, and it frees the object only when it owns it.
 */
package com.ralrolix.swig;

public class VSeeInstallConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VSeeInstallConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VSeeInstallConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means the object was already freed or was never set.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VSeeInstallConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

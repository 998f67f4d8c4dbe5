/*
 * Opaque wrapper around a native value's address. Besides freeing it, the only use is passing that
 * address on through getCPtr, which yields zero for null.
 */
package com.ralrolix.swig;

public class U_Feed_ID_type {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected U_Feed_ID_type(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(U_Feed_ID_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Non-owning wrappers skip the native free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_U_Feed_ID_type(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

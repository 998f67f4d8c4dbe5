/*
 * Wraps a native MUC items record with no accessors, only the pointer, the ownership flag and the
 * delete() logic that frees the object once when owned.
 */
package com.ralrolix.swig;

public class MUCItemsRecv {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MUCItemsRecv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MUCItemsRecv obj) {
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
        NativeFunctionsJNI.delete_MUCItemsRecv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

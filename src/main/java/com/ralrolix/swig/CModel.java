/*
 * Wraps a native model object together with an ownership flag. delete() frees the object only when
 * it is owned, and swigSetCMemOwn lets package code change ownership after construction.
 */
package com.ralrolix.swig;

public class CModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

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
        NativeFunctionsJNI.delete_CModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

/*
 * Base Java handle for native change objects: it holds the raw pointer and an ownership flag, and
 * delete frees the native object at most once.
 */
package com.ralrolix.swig;

public class CChange {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses share this one flag; whichever delete clears it first is the only
   * one that frees.
   */
  protected transient boolean swigCMemOwn;

  protected CChange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CChange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CChange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetType() {
    return NativeFunctionsJNI.CChange_GetType(swigCPtr, this);
  }

}

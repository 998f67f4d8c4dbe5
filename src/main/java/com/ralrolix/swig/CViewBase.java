/*
 * Wraps a native view object and forwards each call to NativeFunctionsJNI with the view's address
 * and this instance. CChange and CModel arguments are passed both as their native addresses, via
 * getCPtr, and as the Java objects. The wrapper frees its native counterpart only when it was
 * constructed with ownership true. delete releases it once and then zeroes the address.
 */
package com.ralrolix.swig;

public class CViewBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CViewBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CViewBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CViewBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Destroy() {
    NativeFunctionsJNI.CViewBase_Destroy(swigCPtr, this);
  }

  public void ProcessChange(CChange change) {
    NativeFunctionsJNI.CViewBase_ProcessChange(swigCPtr, this, CChange.getCPtr(change), change);
  }

  public void ProcessModelDestroyed() {
    NativeFunctionsJNI.CViewBase_ProcessModelDestroyed(swigCPtr, this);
  }

  public void OnModelChanged(CChange change) {
    NativeFunctionsJNI.CViewBase_OnModelChanged(swigCPtr, this, CChange.getCPtr(change), change);
  }

  public void OnModelDestroyed() {
    NativeFunctionsJNI.CViewBase_OnModelDestroyed(swigCPtr, this);
  }

  public void SetModel(CModel model) {
    NativeFunctionsJNI.CViewBase_SetModel(swigCPtr, this, CModel.getCPtr(model), model);
  }

}

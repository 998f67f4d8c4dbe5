/*
 * Wraps a native event-data object that the public constructor creates and owns; delete() or the
 * finalizer frees it once and then leaves the address at 0.
 */
package com.ralrolix.swig;

public class VseeEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeEventData() {
    this(NativeFunctionsJNI.new_VseeEventData(), true);
  }

}

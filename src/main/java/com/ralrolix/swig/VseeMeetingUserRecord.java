/*
 * Wraps a native user record, which is freed on delete or finalize only when owned. GetEvents
 * returns null for a native null pointer; otherwise it returns a vector wrapper that owns its
 * native vector, so deleting that vector frees it.
 */
package com.ralrolix.swig;

public class VseeMeetingUserRecord {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingUserRecord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingUserRecord obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingUserRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeMeetingUserEventRecordVector GetEvents() {
    long cPtr = NativeFunctionsJNI.VseeMeetingUserRecord_GetEvents(swigCPtr, this);
    return (cPtr == 0) ? null : new VseeMeetingUserEventRecordVector(cPtr, true);
  }
}

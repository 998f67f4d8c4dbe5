/*
 * Wraps a native meeting service pointer and frees it on delete or finalize only when this wrapper
 * owns it. Its static Instance call returns null when the native pointer is 0, and otherwise a
 * VseeMeeting built with ownership set.
 */
package com.ralrolix.swig;

public class VseeMeetingService {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected VseeMeetingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingService obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VseeMeeting Instance() {
    long cPtr = NativeFunctionsJNI.VseeMeetingService_Instance();
    return (cPtr == 0) ? null : new VseeMeeting(cPtr, true);
  }
}

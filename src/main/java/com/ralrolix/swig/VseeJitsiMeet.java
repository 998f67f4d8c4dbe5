/*
 * Keeps a native object address and an ownership flag, which swigSetCMemOwn can change. The static
 * Instance call returns a VseeJitsiMeetService, not this type, and yields null when native code
 * reports address 0.
 */
package com.ralrolix.swig;

public class VseeJitsiMeet {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected VseeJitsiMeet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeJitsiMeet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing and the address zeroed after, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeJitsiMeet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VseeJitsiMeetService Instance() {
    long cPtr = NativeFunctionsJNI.VseeJitsiMeet_Instance();
    return (cPtr == 0) ? null : new VseeJitsiMeetService(cPtr, true);
  }

  public VseeJitsiMeet() {
    this(NativeFunctionsJNI.new_VseeJitsiMeet(), true);
  }

}

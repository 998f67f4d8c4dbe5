/*
 * Reads and deletes meeting history through a shared native instance. Instance gives a non-owning
 * wrapper, while GetMeetingRecordsBeforeTime returns an owned record vector that the caller frees
 * with delete or leaves to finalize.
 */
package com.ralrolix.swig;

public class VseeMeetingHistoryAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingHistoryAccess(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingHistoryAccess obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingHistoryAccess(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VseeMeetingHistoryAccess Instance() {
    long cPtr = NativeFunctionsJNI.VseeMeetingHistoryAccess_Instance();
    return (cPtr == 0) ? null : new VseeMeetingHistoryAccess(cPtr, false);
  }

  /**
   * timeMs and maxCount are passed through unchecked. The result is a new owning vector, or null
   * if native code returns no address, and its elements are borrowed wrappers.
   */
  public VseeMeetingRecordVector GetMeetingRecordsBeforeTime(long timeMs, int maxCount) {
    long cPtr = NativeFunctionsJNI.VseeMeetingHistoryAccess_GetMeetingRecordsBeforeTime(swigCPtr, this, timeMs, maxCount);
    return (cPtr == 0) ? null : new VseeMeetingRecordVector(cPtr, true);
  }

  public void DeleteMeetingRecord(long recordId) {
    NativeFunctionsJNI.VseeMeetingHistoryAccess_DeleteMeetingRecord(swigCPtr, this, recordId);
  }
}

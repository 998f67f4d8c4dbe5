/*
 * Exposes one native meeting record through JNI, reading its flags, times, ids and display name on
 * each call. User records come back either as a borrowed first record or as owned maps. Records
 * obtained from a record vector are themselves borrowed, so their delete frees nothing.
 */
package com.ralrolix.swig;

public class VseeMeetingRecord {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingRecord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingRecord obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsGroupMeeting() {
    return NativeFunctionsJNI.VseeMeetingRecord_IsGroupMeeting(swigCPtr, this);
  }

  public VseeMeetingUserRecord GetFirstUserRecord() {
    long cPtr = NativeFunctionsJNI.VseeMeetingRecord_GetFirstUserRecord(swigCPtr, this);
    // The first user record is borrowed, so deleting it frees nothing, and a zero address gives
    // null.
    return (cPtr == 0) ? null : new VseeMeetingUserRecord(cPtr, false);
  }

  public String GetGroupMeetingId() {
    return NativeFunctionsJNI.VseeMeetingRecord_GetGroupMeetingId(swigCPtr, this);
  }

  /**
   * Start and end times are raw native longs; no unit or ordering check happens in Java.
   */
  public long StartTime() {
    return NativeFunctionsJNI.VseeMeetingRecord_StartTime(swigCPtr, this);
  }

  public long EndTime() {
    return NativeFunctionsJNI.VseeMeetingRecord_EndTime(swigCPtr, this);
  }

  public long MeetingRecordId() {
    return NativeFunctionsJNI.VseeMeetingRecord_MeetingRecordId(swigCPtr, this);
  }

  public String MeetingId() {
    return NativeFunctionsJNI.VseeMeetingRecord_MeetingId(swigCPtr, this);
  }

  public String GetDisplayName() {
    return NativeFunctionsJNI.VseeMeetingRecord_GetDisplayName(swigCPtr, this);
  }

  public VseeMeetingUserRecordMap GetVseeUserRecords() {
    long cPtr = NativeFunctionsJNI.VseeMeetingRecord_GetVseeUserRecords(swigCPtr, this);
    // Unlike the first user record, each map is a new owning wrapper, freed by its own delete or
    // finalize.
    return (cPtr == 0) ? null : new VseeMeetingUserRecordMap(cPtr, true);
  }

  public VseeMeetingUserRecordMap GetPhoneRecords() {
    long cPtr = NativeFunctionsJNI.VseeMeetingRecord_GetPhoneRecords(swigCPtr, this);
    return (cPtr == 0) ? null : new VseeMeetingUserRecordMap(cPtr, true);
  }
}

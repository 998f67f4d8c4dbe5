/*
 * Wraps one native user event record, which is freed on delete or finalize only when owned.
 * getEvent reads the record's event field as an int and maps it to a VseeMeetingEventType through
 * that enum's swigToEnum lookup.
 */
package com.ralrolix.swig;

public class VseeMeetingUserEventRecord_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingUserEventRecord_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingUserEventRecord_t obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingUserEventRecord_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeMeetingEventType getEvent() {
    return VseeMeetingEventType.swigToEnum(NativeFunctionsJNI.VseeMeetingUserEventRecord_t_event_get(swigCPtr, this));
  }
}

/*
 * Lists meeting event kinds with the int values used across JNI. swigToEnum turns a native int
 * back into a constant.
 */
package com.ralrolix.swig;

public enum VseeMeetingEventType {
  INCOMING_CALL_ACCEPTED,
  INCOMING_CALL_MISSED_EVENT,
  INCOMING_CALL_REJECT_EVENT,
  OUTGOING_CALL_ACCEPTED,
  OUTGOING_CALL_MISSED_EVENT,
  LEAVE_EVENT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, then scans all constants, and throws
   * IllegalArgumentException if none matches. For example, swigToEnum(5) returns LEAVE_EVENT by
   * index, while swigToEnum(9) throws.
   */
  public static VseeMeetingEventType swigToEnum(int swigValue) {
    VseeMeetingEventType[] swigValues = VseeMeetingEventType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VseeMeetingEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VseeMeetingEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VseeMeetingEventType() {
    // Every constant here uses this constructor, so the values run 0 to 5 in declaration order.
    // Reordering the constants changes each swigValue.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VseeMeetingEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VseeMeetingEventType(VseeMeetingEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

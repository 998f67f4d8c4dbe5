/*
 * Lists meeting roles with the int values used across JNI, from NONE at 0 to INVALID at 4.
 */
package com.ralrolix.swig;

public enum VseeMeetingRole {
  VSEE_MEETING_ROLE_NONE,
  VSEE_MEETING_ROLE_VISITOR,
  VSEE_MEETING_ROLE_PARTICIPANT,
  VSEE_MEETING_ROLE_MODERATOR,
  VSEE_MEETING_ROLE_INVALID;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, swigToEnum(3) hits the index fast path and returns the MODERATOR role.
   * swigToEnum(-1) fails the range test, finds nothing in the scan and throws
   * IllegalArgumentException.
   */
  public static VseeMeetingRole swigToEnum(int swigValue) {
    VseeMeetingRole[] swigValues = VseeMeetingRole.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VseeMeetingRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VseeMeetingRole.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VseeMeetingRole() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VseeMeetingRole(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VseeMeetingRole(VseeMeetingRole swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

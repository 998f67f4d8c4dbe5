/*
 * Java mirror of native role codes, numbered RoleNone 0 through RoleInvalid 4 because every
 * constant uses the no-argument constructor.
 */
package com.ralrolix.swig;

public enum MUCRoomRole {
  RoleNone,
  RoleVisitor,
  RoleParticipant,
  RoleModerator,
  RoleInvalid;

  public final int swigValue() {
    return swigValue;
  }

  public static MUCRoomRole swigToEnum(int swigValue) {
    MUCRoomRole[] swigValues = MUCRoomRole.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MUCRoomRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MUCRoomRole.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MUCRoomRole() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MUCRoomRole(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter, so constants after an explicit value continue from that value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MUCRoomRole(MUCRoomRole swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * static fields. Its next value is ready before the first constant is built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps native meeting affiliation codes to Java constants and back. No constant gives an explicit
 * value, so the counter numbers them 0 through 5 in declaration order, from NONE to INVALID.
 */
package com.ralrolix.swig;

public enum VseeMeetingAffiliation {
  VSEE_MEETING_AFFILIATION_NONE,
  VSEE_MEETING_AFFILIATION_OUTCAST,
  VSEE_MEETING_AFFILIATION_MEMBER,
  VSEE_MEETING_AFFILIATION_ADMIN,
  VSEE_MEETING_AFFILIATION_OWNER,
  VSEE_MEETING_AFFILIATION_INVALID;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because each value equals its index, any input from 0 to 5 returns on the first check, for
   * example 4 gives VSEE_MEETING_AFFILIATION_OWNER; the scan is reached only for values outside
   * that range, such as -1 or 6, which then throw.
   */
  public static VseeMeetingAffiliation swigToEnum(int swigValue) {
    VseeMeetingAffiliation[] swigValues = VseeMeetingAffiliation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VseeMeetingAffiliation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VseeMeetingAffiliation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VseeMeetingAffiliation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VseeMeetingAffiliation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VseeMeetingAffiliation(VseeMeetingAffiliation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

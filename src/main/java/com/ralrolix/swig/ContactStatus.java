/*
 * Maps native contact status codes to Java constants, mixing explicit values with values continued
 * from the previous constant.
 */
package com.ralrolix.swig;

public enum ContactStatus {
  VSEE_STATUS_LOGOUT(0),
  VSEE_STATUS_LOGIN,
  VSEE_STATUS_IDLE,
  VSEE_STATUS_MOBILE,
  VSEE_STATUS_ONCALL,
  VSEE_STATUS_INVISIBLE,
  VSEE_STATUS_AWAY,
  VSEE_STATUS_BUSY,
  VSEE_STATUS_UNREGISTERED,
  VSEE_STATUS_DEFINE(100),
  VSEE_STATUS_INVALID(200),
  VSEE_STATUS_EXPIRED,
  VSEE_STATUS_NOT_EXIST;

  public final int swigValue() {
    return swigValue;
  }

  public static ContactStatus swigToEnum(int swigValue) {
    ContactStatus[] swigValues = ContactStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ContactStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ContactStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ContactStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ContactStatus(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to value + 1 numbers the unvalued constants that follow. LOGOUT(0) gives
    // LOGIN 1 through UNREGISTERED 8, and INVALID(200) gives EXPIRED 201 and NOT_EXIST 202.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ContactStatus(ContactStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A holder class is needed because enum constructors may not read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Declares no constants, so getEnumConstants returns an empty array. Every swigToEnum call
 * therefore fails the index check, finds nothing in the scan and throws IllegalArgumentException.
 * The constructors and counter follow the same numbering scheme as VseeUIAlertResource.
 */
package com.ralrolix.swig;

public enum VseeUIAlertType {
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static VseeUIAlertType swigToEnum(int swigValue) {
    VseeUIAlertType[] swigValues = VseeUIAlertType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VseeUIAlertType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VseeUIAlertType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VseeUIAlertType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VseeUIAlertType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VseeUIAlertType(VseeUIAlertType swigEnum) {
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

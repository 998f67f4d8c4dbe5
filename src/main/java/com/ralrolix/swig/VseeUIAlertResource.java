/*
 * Maps native alert resource values to Java constants. Dial and Ring use the no-argument
 * constructor, so they take the values 0 and 1 from the SwigNext counter. swigToEnum tries the
 * value as an array index first, then scans all constants, then throws IllegalArgumentException;
 * swigToEnum(1) returns Ring directly, and swigToEnum(7) throws.
 */
package com.ralrolix.swig;

public enum VseeUIAlertResource {
  Dial,
  Ring;

  public final int swigValue() {
    return swigValue;
  }

  public static VseeUIAlertResource swigToEnum(int swigValue) {
    VseeUIAlertResource[] swigValues = VseeUIAlertResource.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VseeUIAlertResource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VseeUIAlertResource.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VseeUIAlertResource() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VseeUIAlertResource(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VseeUIAlertResource(VseeUIAlertResource swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

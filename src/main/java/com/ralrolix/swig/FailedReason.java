/*
 * Represents five failure reasons with int codes 0 to 4, taken in declaration order from the
 * SwigNext counter. swigValue supplies the code for native calls and swigToEnum reverses it.
 */
package com.ralrolix.swig;

public enum FailedReason {
  failed_NoFailure,
  failed_InvalidData,
  failed_BadPassword,
  failed_ExpiredCredentials,
  failed_Relogin;

  public final int swigValue() {
    return swigValue;
  }

  public static FailedReason swigToEnum(int swigValue) {
    FailedReason[] swigValues = FailedReason.class.getEnumConstants();
    // With dense codes the value indexes the array directly, so 2 gives failed_BadPassword; the
    // equality check guards the case where codes and ordinals differ.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FailedReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FailedReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FailedReason() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FailedReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FailedReason(FailedReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

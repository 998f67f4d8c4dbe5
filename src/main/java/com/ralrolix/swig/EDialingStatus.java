/*
 * Represents five dialing states as Java constants whose int codes 0 to 4 follow declaration
 * order, since none passes an explicit value. swigValue hands the code to native calls and
 * swigToEnum turns a native code back into the constant.
 */
package com.ralrolix.swig;

public enum EDialingStatus {
  dialing_Unknown,
  dialing_Ended,
  dialing_Offline,
  dialing_Failed,
  dialing_Dialing;

  public final int swigValue() {
    return swigValue;
  }

  public static EDialingStatus swigToEnum(int swigValue) {
    EDialingStatus[] swigValues = EDialingStatus.class.getEnumConstants();
    // Codes here equal ordinals, so for 4 the array lookup finds dialing_Dialing directly, and the
    // scan below runs only for out-of-range input before the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EDialingStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EDialingStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EDialingStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EDialingStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EDialingStatus(EDialingStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

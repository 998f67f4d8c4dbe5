/*
 * Gives four parameter kinds integer codes: an explicit code is taken as given and moves a shared
 * counter past it, the rest take the counter in turn, and swigToEnum maps a code back to its
 * constant.
 */
package com.ralrolix.swig;

public enum APParam {
  AU_QUALITY(0),
  VI_RES,
  VI_QUALITY,
  VI_FPS;

  @SuppressWarnings("unused")
  public final int swigValue() {
    return swigValue;
  }

  public static APParam swigToEnum(int swigValue) {
    APParam[] swigValues = APParam.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (APParam swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + APParam.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private APParam() {
    // AU_QUALITY(0) leaves the counter at 1, so VI_RES, VI_QUALITY and VI_FPS get 1, 2 and 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private APParam(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private APParam(APParam swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

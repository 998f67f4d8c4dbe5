/*
 * Lists feed types with explicit int codes 0x0 to 0x5. Because each value matches its ordinal, the
 * int constructor leaves the counter at one past the last value, 6, and swigToEnum resolves every
 * valid code through the direct index check.
 */
package com.ralrolix.swig;

public enum FeedType_t {
  Feeding_NotEncoded(0x0),
  Feeding_MainCamera(0x1),
  Feeding_AuxiliaryCamera(0x2),
  Feeding_Movie(0x3),
  Feeding_AppShare(0x4),
  Feeding_Unknown(0x5);

  public final int swigValue() {
    return swigValue;
  }

  public static FeedType_t swigToEnum(int swigValue) {
    FeedType_t[] swigValues = FeedType_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FeedType_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes outside 0 to 5, such as 6 or -1, fail both the index check and the scan, and end in
    // this exception.
    throw new IllegalArgumentException("No enum " + FeedType_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FeedType_t() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FeedType_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FeedType_t(FeedType_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

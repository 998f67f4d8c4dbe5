/*
 * Defines state event codes as the sparse values 0x0, 0x100, 0x200 and 0x10000000, each set
 * explicitly through the int constructor, so the SwigNext counter never supplies a value here.
 */
package com.ralrolix.swig;

public enum EVseeStateEvent {
  SE_NONE(0x0),
  SE_ENTER(0x100),
  SE_EXIT(0x200),
  SE_USER(0x10000000);

  public final int swigValue() {
    return swigValue;
  }

  public static EVseeStateEvent swigToEnum(int swigValue) {
    EVseeStateEvent[] swigValues = EVseeStateEvent.class.getEnumConstants();
    // Only SE_NONE takes this path, because 0 is a valid index that matches; 0x100 is beyond the
    // four-entry array, so SE_ENTER and the rest are found by the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EVseeStateEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EVseeStateEvent.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EVseeStateEvent() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EVseeStateEvent(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EVseeStateEvent(EVseeStateEvent swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

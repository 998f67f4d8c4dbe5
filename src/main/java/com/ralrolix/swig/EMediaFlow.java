/*
 * Names the four media flow kinds with int codes 0 to 3, numbered in declaration order through the
 * SwigNext counter. swigToEnum is the inverse of swigValue, so MEDIA_FLOW_JITSI round-trips
 * through 2.
 */
package com.ralrolix.swig;

public enum EMediaFlow {
  MEDIA_FLOW_NONE,
  MEDIA_FLOW_VSEE,
  MEDIA_FLOW_JITSI,
  MEDIA_FLOW_WEBRTC_P2P;

  public final int swigValue() {
    return swigValue;
  }

  public static EMediaFlow swigToEnum(int swigValue) {
    EMediaFlow[] swigValues = EMediaFlow.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EMediaFlow swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any int that no constant carries, such as 4, ends here with IllegalArgumentException rather
    // than a null return.
    throw new IllegalArgumentException("No enum " + EMediaFlow.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EMediaFlow() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EMediaFlow(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EMediaFlow(EMediaFlow swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Lists capture state events with int codes that start at 0x10000000 and rise by one per constant.
 * The first constant's int constructor sets the SwigNext counter to 0x10000001, and each later
 * no-argument constant takes and increments it, so AVCSE_LOGOUT ends at 0x10000009.
 */
package com.ralrolix.swig;

public enum EAVCaptureStateEvent {
  AVCSE_PLATFORM_SETUP(0x10000000),
  AVCSE_INITIALIZE_STARTUP,
  AVCSE_INITIALIZE_WITH_CAMERAS,
  AVCSE_INITIALIZE_NO_CAMERAS,
  AVCSE_VIDEO_INITIALIZED,
  AVCSE_AUDIO_INITIALIZED,
  AVCSE_INITIALIZE_FINISHED,
  AVCSE_SLEEP,
  AVCSE_WAKEUP,
  AVCSE_LOGOUT;

  public final int swigValue() {
    return swigValue;
  }

  public static EAVCaptureStateEvent swigToEnum(int swigValue) {
    EAVCaptureStateEvent[] swigValues = EAVCaptureStateEvent.class.getEnumConstants();
    // These codes are far above the array length of 10, so this check fails for every constant and
    // lookup falls through to the linear scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EAVCaptureStateEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EAVCaptureStateEvent.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EAVCaptureStateEvent() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EAVCaptureStateEvent(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EAVCaptureStateEvent(EAVCaptureStateEvent swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

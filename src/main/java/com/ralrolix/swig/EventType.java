/*
 * Enumerates five event types with int codes 0 to 4 in declaration order, none set explicitly.
 * swigValue gives the native code and swigToEnum converts one back, so 3 yields event_UriFailed.
 */
package com.ralrolix.swig;

public enum EventType {
  event_XMPPSetup,
  event_Authenticated,
  event_LoginSucceeded,
  event_UriFailed,
  event_LoginFailed;

  public final int swigValue() {
    return swigValue;
  }

  public static EventType swigToEnum(int swigValue) {
    EventType[] swigValues = EventType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EventType() {
    // Takes the counter's current value and then increments it, which is how event_XMPPSetup gets
    // 0 and event_LoginFailed gets 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EventType(EventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

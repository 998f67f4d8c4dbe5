/*
 * Java mirror of native message event codes, with MESSAGE_EVENT_SERVER_ACK as its only constant,
 * numbered 0.
 */
package com.ralrolix.swig;

public enum MessageEvent {
  MESSAGE_EVENT_SERVER_ACK;

  public final int swigValue() {
    return swigValue;
  }

  public static MessageEvent swigToEnum(int swigValue) {
    MessageEvent[] swigValues = MessageEvent.class.getEnumConstants();
    // With one constant, only 0 passes the fast path. The loop cannot find any other value, so for
    // example 1 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MessageEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MessageEvent.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MessageEvent() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MessageEvent(int swigValue) {
    this.swigValue = swigValue;
    // Moves the shared counter to the next free value, so later default constants follow this one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MessageEvent(MessageEvent swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

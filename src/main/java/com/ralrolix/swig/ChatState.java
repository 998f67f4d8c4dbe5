/*
 * Maps native chat state bit flags, 0x0001 through 0x0020, to Java constants and back.
 */
package com.ralrolix.swig;

public enum ChatState {
  CHAT_STATE_ACTIVE(0x0001),
  CHAT_STATE_COMPOSING(0x0002),
  CHAT_STATE_PAUSED(0x0004),
  CHAT_STATE_INACTIVE(0x0008),
  CHAT_STATE_GONE(0x0010),
  CHAT_STATE_INVALID(0X0020);

  public final int swigValue() {
    return swigValue;
  }

  public static ChatState swigToEnum(int swigValue) {
    ChatState[] swigValues = ChatState.class.getEnumConstants();
    // Constant i has value 1 << i, never i, so this fast path never succeeds here. For example,
    // swigToEnum(4) looks at index 4, finds CHAT_STATE_GONE (0x10), and falls through to the scan,
    // which returns CHAT_STATE_PAUSED.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatState(ChatState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Lists native chat message kinds as Java constants numbered 0 to 5 in declaration order, since
 * none gives an explicit value.
 */
package com.ralrolix.swig;

public enum ChatMessageType {
  chatType_Normal,
  chatType_NewUserOnline,
  chatType_SystemMessage,
  chatType_WaitingRoom,
  chatType_UpdateNeeded,
  chatType_CarbonCopy;

  public final int swigValue() {
    return swigValue;
  }

  public static ChatMessageType swigToEnum(int swigValue) {
    ChatMessageType[] swigValues = ChatMessageType.class.getEnumConstants();
    // Every value equals its constant's index, so any valid value from 0 to 5 returns here without
    // scanning. Any other value fails this test, finds no match in the loop and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatMessageType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatMessageType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatMessageType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatMessageType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatMessageType(ChatMessageType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Holds the same flag values as ChatState under different constant names, converting between
 * native integers and Java constants.
 */
package com.ralrolix.swig;

public enum ChatStateType {
  ChatStateActive(0x0001),
  ChatStateComposing(0x0002),
  ChatStatePaused(0x0004),
  ChatStateInactive(0x0008),
  ChatStateGone(0x0010),
  ChatStateInvalid(0x0020);

  public final int swigValue() {
    return swigValue;
  }

  public static ChatStateType swigToEnum(int swigValue) {
    ChatStateType[] swigValues = ChatStateType.class.getEnumConstants();
    // Index i holds value 1 << i, so this check fails for every input and lookup always uses the
    // linear scan. A value of 0, or a combined mask such as 0x3, matches nothing and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatStateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatStateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatStateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatStateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatStateType(ChatStateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

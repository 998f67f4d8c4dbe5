/*
 * Names six chat room event types. CHATROOM_EVENT_UNK is pinned to 0x0 through the int
 * constructor, which sets the SwigNext counter to 1, and the remaining five take 1 to 5 in
 * declaration order, so CHATROOM_EVENT_INVITED is 5.
 */
package com.ralrolix.swig;

public enum GroupChatRoomEventType {
  CHATROOM_EVENT_UNK(0x0),
  CHATROOM_EVENT_ERR,
  CHATROOM_EVENT_PRESENCE,
  CHATROOM_EVENT_CREATION,
  CHATROOM_EVENT_OCCUPANTS,
  CHATROOM_EVENT_INVITED;

  public final int swigValue() {
    return swigValue;
  }

  public static GroupChatRoomEventType swigToEnum(int swigValue) {
    GroupChatRoomEventType[] swigValues = GroupChatRoomEventType.class.getEnumConstants();
    // Codes equal ordinals, so any of 0 to 5 is found by direct index; any other int goes to the
    // scan and is then rejected with IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GroupChatRoomEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GroupChatRoomEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GroupChatRoomEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GroupChatRoomEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GroupChatRoomEventType(GroupChatRoomEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

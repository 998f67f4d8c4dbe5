/*
 * Lists five occupant change kinds as constants with int codes 0 to 4, assigned in declaration
 * order by the shared counter. swigValue gives the code passed to native calls and swigToEnum maps
 * it back.
 */
package com.ralrolix.swig;

public enum GroupChatRoomOccupantChange {
  OccupantAddExisting,
  OccupantAddNew,
  OccupantRemove,
  OccupantUpdate,
  OccupantNotChanged;

  public final int swigValue() {
    return swigValue;
  }

  public static GroupChatRoomOccupantChange swigToEnum(int swigValue) {
    GroupChatRoomOccupantChange[] swigValues = GroupChatRoomOccupantChange.class.getEnumConstants();
    // Both range bounds are checked before indexing, so a negative or oversized code such as 5
    // skips the array access, finds no match in the scan, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GroupChatRoomOccupantChange swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GroupChatRoomOccupantChange.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GroupChatRoomOccupantChange() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GroupChatRoomOccupantChange(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GroupChatRoomOccupantChange(GroupChatRoomOccupantChange swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Maps the eight native disconnection causes to Java constants with int codes 0 through 7,
 * assigned in declaration order by the shared SwigNext counter. DisconnectionEvent stores a reason
 * as that int and converts it back through swigToEnum.
 */
package com.ralrolix.swig;

public enum DisconnectionReason {
  SERVER_DISCONNECT,
  USER_DISCONNECTED,
  PASSWORD_INCORRECT,
  PASSWORD_EXPIRED,
  USER_REMOVED,
  MULTIPLE_LOGIN,
  POLICY_VIOLATION,
  STREAM_CONFLICT;

  public final int swigValue() {
    return swigValue;
  }

  public static DisconnectionReason swigToEnum(int swigValue) {
    DisconnectionReason[] swigValues = DisconnectionReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DisconnectionReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when no constant carries the value, so any code outside 0 to 7, such as 8 or
    // -1, fails here instead of yielding null.
    throw new IllegalArgumentException("No enum " + DisconnectionReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DisconnectionReason() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DisconnectionReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DisconnectionReason(DisconnectionReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

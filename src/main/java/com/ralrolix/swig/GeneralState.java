/*
 * Models eight general states. GeneralState_unknown is fixed at 0x0 by the int constructor, which
 * sets the counter to 1, and the seven constants after it take 1 through 7 in order, ending with
 * GeneralState_MAX at 7.
 */
package com.ralrolix.swig;

public enum GeneralState {
  GeneralState_unknown(0x0),
  GeneralState_init,
  GeneralState_login,
  GeneralState_login_error,
  GeneralState_ready,
  GeneralState_error,
  GeneralState_closed,
  GeneralState_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static GeneralState swigToEnum(int swigValue) {
    GeneralState[] swigValues = GeneralState.class.getEnumConstants();
    // Since codes equal ordinals, a native 4 resolves here to GeneralState_ready; GeneralState_MAX
    // is an ordinary constant and resolves the same way, from 7.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GeneralState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GeneralState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GeneralState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GeneralState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GeneralState(GeneralState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

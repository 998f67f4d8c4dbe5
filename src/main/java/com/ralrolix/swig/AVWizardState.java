/*
 * Maps native integer codes to enum constants and back, each constant's code either counting up
 * from the one before or set explicitly, with later constants continuing from it.
 */
package com.ralrolix.swig;

public enum AVWizardState {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The index check succeeds when codes run 0, 1, 2 in declaration order; otherwise a linear scan
   * runs, and a code matching no constant throws IllegalArgumentException.
   */
  public static AVWizardState swigToEnum(int swigValue) {
    AVWizardState[] swigValues = AVWizardState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AVWizardState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AVWizardState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AVWizardState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AVWizardState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AVWizardState(AVWizardState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

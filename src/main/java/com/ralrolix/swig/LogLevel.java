/*
 * Maps three native log levels to Java enum constants numbered by their position.
 */
package com.ralrolix.swig;

public enum LogLevel {
  /**
   * None has an explicit value, so the no-argument constructor numbers them 0, 1 and 2 from
   * SwigNext.next.
   */
  LogLevelDebug,
  LogLevelWarning,
  LogLevelError;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because values equal positions, the index check succeeds at once; for example, 2 returns
   * LogLevelError. Anything outside 0 to 2 throws IllegalArgumentException.
   */
  public static LogLevel swigToEnum(int swigValue) {
    LogLevel[] swigValues = LogLevel.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LogLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LogLevel() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LogLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LogLevel(LogLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Mirrors native log-area bit flags as Java enum constants that each carry an integer swigValue.
 * swigToEnum maps a single integer back to its constant.
 */
package com.ralrolix.swig;

public enum LogArea {
  /**
   * Each single area occupies one bit, so swigValue results can be OR-ed together. For example,
   * LogAreaClassParser with LogAreaClassClient gives 1 | 4 = 5.
   */
  LogAreaClassParser(1 << 0),
  LogAreaClassConnectionTCPBase(1 << 1),
  LogAreaClassClient(1 << 2),
  LogAreaClassClientbase(1 << 3),
  LogAreaClassComponent(1 << 4),
  LogAreaClassDns(1 << 5),
  LogAreaClassConnectionHTTPProxy(1 << 6),
  LogAreaClassConnectionSOCKS5Proxy(1 << 7),
  LogAreaClassConnectionTCPClient(1 << 8),
  LogAreaClassConnectionTCPServer(1 << 9),
  LogAreaClassS5BManager(1 << 10),
  LogAreaClassSOCKS5Bytestream(1 << 11),
  LogAreaClassConnectionBOSH(1 << 12),
  LogAreaClassConnectionTLS(1 << 13),
  LogAreaLinkLocalManager(1 << 14),
  LogAreaClassMucSub(1 << 15),
  /**
   * 0x1ffff covers bits 0 through 16, including bit 16, which no single constant here uses.
   */
  LogAreaAllClasses(0x1ffff),
  LogAreaXmlIncoming(1 << 17),
  LogAreaXmlOutgoing(1 << 18),
  LogAreaXmlRaw(1 << 19),
  LogAreaUser(1 << 23),
  /**
   * 0xffffff sets the low 24 bits, which covers every constant above.
   */
  LogAreaAll(0xffffff);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which hits only when it equals that constant's
   * position. For 4, index 4 holds 16, so lookup falls back to a linear search that finds
   * LogAreaClassClient. A combination such as 5 matches no constant and throws.
   */
  public static LogArea swigToEnum(int swigValue) {
    LogArea[] swigValues = LogArea.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LogArea swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LogArea.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LogArea() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Resets the shared counter to value+1, so a later constant without an explicit value would
   * continue from there.
   */
  @SuppressWarnings("unused")
  private LogArea(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LogArea(LogArea swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

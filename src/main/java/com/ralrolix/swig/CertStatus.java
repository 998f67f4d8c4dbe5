/*
 * Maps native certificate status codes to Java constants and back: 0 for CertOk, and powers of two
 * from 0x01 to 0x40 for the rest.
 */
package com.ralrolix.swig;

public enum CertStatus {
  CertOk(0),
  CertInvalid(0x01),
  CertSignerUnknown(0x02),
  CertRevoked(0x04),
  CertExpired(0x08),
  CertNotActive(0x10),
  CertWrongPeer(0x20),
  CertSignerNotCa(0x40);

  public final int swigValue() {
    return swigValue;
  }

  public static CertStatus swigToEnum(int swigValue) {
    CertStatus[] swigValues = CertStatus.class.getEnumConstants();
    // Value 2 sits at index 2 and returns directly. For value 4, index 4 holds CertExpired (8), so
    // the scan below returns CertRevoked. A combined value such as 3 matches no constant and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CertStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CertStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CertStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CertStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CertStatus(CertStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

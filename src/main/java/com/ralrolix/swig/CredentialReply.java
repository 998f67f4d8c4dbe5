/*
 * Mirrors four native credential-check outcomes as Java constants, each paired with the int the
 * native side uses. None declares a value, so the no-argument constructor numbers them 0 to 3 in
 * declaration order, and swigToEnum maps an incoming int back to its constant.
 */
package com.ralrolix.swig;

public enum CredentialReply {
  credentialReply_Success,
  credentialReply_Invalid,
  credentialReply_BadResponse,
  credentialReply_NetworkError;

  public final int swigValue() {
    return swigValue;
  }

  public static CredentialReply swigToEnum(int swigValue) {
    CredentialReply[] swigValues = CredentialReply.class.getEnumConstants();
    // Fast path: when values are dense from zero, the int equals the ordinal, so 2 returns
    // credentialReply_BadResponse without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CredentialReply swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CredentialReply.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CredentialReply() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CredentialReply(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CredentialReply(CredentialReply swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

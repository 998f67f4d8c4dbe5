/*
 * Enumerates native connection error codes as Java constants numbered 0 to 19 in declaration
 * order, with ConnNoError as 0.
 */
package com.ralrolix.swig;

public enum ConnectionError {
  ConnNoError,
  ConnStreamError,
  ConnStreamVersionError,
  ConnStreamClosed,
  ConnStreamBOSHConflict,
  ConnProxyAuthRequired,
  ConnProxyAuthFailed,
  ConnProxyNoSupportedAuth,
  ConnIoError,
  ConnParseError,
  ConnConnectionRefused,
  ConnDnsError,
  ConnOutOfMemory,
  ConnNoSupportedAuth,
  ConnTlsFailed,
  ConnTlsNotAvailable,
  ConnCompressionFailed,
  ConnAuthenticationFailed,
  ConnUserDisconnected,
  ConnNotConnected;

  public final int swigValue() {
    return swigValue;
  }

  public static ConnectionError swigToEnum(int swigValue) {
    ConnectionError[] swigValues = ConnectionError.class.getEnumConstants();
    // Each constant's value equals its position, so valid codes 0 to 19 return on this first
    // check. For example, 9 returns ConnParseError directly, while 20 or -1 skip it, match nothing
    // in the loop and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConnectionError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConnectionError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConnectionError() {
    // Every constant here uses this no-arg constructor, which takes the next counter value and
    // advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ConnectionError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConnectionError(ConnectionError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

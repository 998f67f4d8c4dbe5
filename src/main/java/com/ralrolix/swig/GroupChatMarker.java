/*
 * Wraps a native group chat marker, giving the getVseeId string and a millisecond timestamp, both
 * read from native code.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class GroupChatMarker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GroupChatMarker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroupChatMarker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_GroupChatMarker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getVseeId() {
    return NativeFunctionsJNI.GroupChatMarker_vseeId_get(swigCPtr, this);
  }

  public BigInteger getTimestampMs() {
    // The value arrives as a BigInteger, so callers needing a long must convert it, for example
    // with longValueExact(), which throws if the value does not fit.
    return NativeFunctionsJNI.GroupChatMarker_timestampMs_get(swigCPtr, this);
  }
}

/*
 * Wraps a native message-priority record and reads its alert interval and alert expiry time
 * through NativeFunctionsJNI on each call. An owning wrapper frees the record once, through delete
 * or finalize. The non-owning wrappers that ResultChatMessage hands out never free it.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

public class ResultChatMessagePriority {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultChatMessagePriority(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultChatMessagePriority obj) {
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
        NativeFunctionsJNI.delete_ResultChatMessagePriority(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getAlertInterval() {
    return NativeFunctionsJNI.ResultChatMessagePriority_alertInterval_get(swigCPtr, this);
  }

  public BigInteger getAlertExpireTime() {
    return NativeFunctionsJNI.ResultChatMessagePriority_alertExpireTime_get(swigCPtr, this);
  }
}

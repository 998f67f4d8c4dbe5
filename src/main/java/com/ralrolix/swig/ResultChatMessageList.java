/*
 * Presents a native list of chat-message results as a java.util.List. size and get call into
 * native code each time, and all other List behaviour, including iteration, comes from
 * AbstractList built on those two. Since add, set and remove are not overridden, they throw
 * UnsupportedOperationException. The public constructor makes a new native list that this wrapper
 * owns and frees.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ResultChatMessageList extends AbstractList<ResultChatMessage> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResultChatMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultChatMessageList obj) {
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
        NativeFunctionsJNI.delete_ResultChatMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultChatMessage get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  public ResultChatMessageList() {
    this(NativeFunctionsJNI.new_ResultChatMessageList__SWIG_0(), true);
  }

  private int doSize() {
    return NativeFunctionsJNI.ResultChatMessageList_doSize(swigCPtr, this);
  }

  private ResultChatMessage doGet(int index) {
    // Each call wraps the element anew without ownership, so two get calls on one index return
    // distinct objects that are not equal, since ResultChatMessage keeps identity equals.
    return new ResultChatMessage(NativeFunctionsJNI.ResultChatMessageList_doGet(swigCPtr, this, index), false);
  }
}

/*
 * Shows a native vector of user records as a read-only list. Size and get call JNI, AbstractList
 * builds iteration and search on top of them, and its add and set throw
 * UnsupportedOperationException.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UserVector extends AbstractList<UserT> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UserVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserVector obj) {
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
        NativeFunctionsJNI.delete_UserVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UserT get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  private int doSize() {
    return NativeFunctionsJNI.UserVector_doSize(swigCPtr, this);
  }

  private UserT doGet(int index) {
    // Element wrappers do not own their native record, so deleting one frees nothing. No index
    // check happens on the Java side.
    return new UserT(NativeFunctionsJNI.UserVector_doGet(swigCPtr, this, index), false);
  }
}

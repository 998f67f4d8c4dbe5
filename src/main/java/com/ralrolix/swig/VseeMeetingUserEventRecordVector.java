/*
 * Presents a native vector of user event records as a read-only Java List. Both size and get call
 * into native code, and the iteration, indexOf and equals inherited from AbstractList are built on
 * those two calls. Mutators such as add and set keep AbstractList's default and throw
 * UnsupportedOperationException.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VseeMeetingUserEventRecordVector extends AbstractList<VseeMeetingUserEventRecord_t> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingUserEventRecordVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingUserEventRecordVector obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingUserEventRecordVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeMeetingUserEventRecord_t get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  private int doSize() {
    return NativeFunctionsJNI.VseeMeetingUserEventRecordVector_doSize(swigCPtr, this);
  }

  /**
   * Each element wrapper is built without ownership, so deleting or finalizing it never frees
   * native memory. A fresh wrapper is made on every get.
   */
  private VseeMeetingUserEventRecord_t doGet(int index) {
    return new VseeMeetingUserEventRecord_t(NativeFunctionsJNI.VseeMeetingUserEventRecordVector_doGet(swigCPtr, this, index), false);
  }
}

/*
 * Shows a native vector of meeting records as a read-only list. Size and get call JNI,
 * AbstractList supplies iteration and search, and its add and set throw
 * UnsupportedOperationException.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VseeMeetingRecordVector extends AbstractList<VseeMeetingRecord> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingRecordVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingRecordVector obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingRecordVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VseeMeetingRecord get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  private int doSize() {
    return NativeFunctionsJNI.VseeMeetingRecordVector_doSize(swigCPtr, this);
  }

  private VseeMeetingRecord doGet(int index) {
    // Each get builds a new non-owning record wrapper, so two gets of one index give distinct
    // objects that equals, which is not overridden, treats as different. No index check happens in
    // Java.
    return new VseeMeetingRecord(NativeFunctionsJNI.VseeMeetingRecordVector_doGet(swigCPtr, this, index), false);
  }
}

/*
 * Presents a native vector of CUserRef values as a random-access java.util.List. Each public list
 * operation delegates to a private do* helper, which calls NativeFunctionsJNI with the stored
 * native address and this instance. An instance built by a public constructor owns its native
 * vector. After delete runs, the stored address is 0, and any later call passes 0 to the native
 * side.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CUserRefVector extends AbstractList<CUserRef> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CUserRefVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CUserRefVector obj) {
    // Yields 0 for null, so callers can hand an absent vector to a native call without checking
    // for null first.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only if this instance owns it. The address is zeroed either way, so a
   * second call, or finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CUserRefVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CUserRefVector(CUserRef[] initialElements) {
    this();
    // Asks the native side to reserve room for the array length before adding, then adds one
    // element per array slot in order.
    reserve(initialElements.length);

    for (CUserRef element : initialElements) {
      add(element);
    }
  }

  public CUserRefVector(Iterable<CUserRef> initialElements) {
    this();
    for (CUserRef element : initialElements) {
      add(element);
    }
  }

  public CUserRef get(int index) {
    return doGet(index);
  }

  public CUserRef set(int index, CUserRef e) {
    return doSet(index, e);
  }

  public boolean add(CUserRef e) {
    // Bumping modCount marks a structural change, so AbstractList iterators fail fast. set leaves
    // modCount alone because it does not change the size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CUserRef e) {
    modCount++;
    doAdd(index, e);
  }

  public CUserRef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public CUserRefVector() {
    this(NativeFunctionsJNI.new_CUserRefVector__SWIG_0(), true);
  }

  public CUserRefVector(CUserRefVector other) {
    this(NativeFunctionsJNI.new_CUserRefVector__SWIG_1(CUserRefVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return NativeFunctionsJNI.CUserRefVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeFunctionsJNI.CUserRefVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeFunctionsJNI.CUserRefVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeFunctionsJNI.CUserRefVector_clear(swigCPtr, this);
  }

  public CUserRefVector(int count, CUserRef value) {
    this(NativeFunctionsJNI.new_CUserRefVector__SWIG_2(count, CUserRef.getCPtr(value), value), true);
  }

  private int doSize() {
    return NativeFunctionsJNI.CUserRefVector_doSize(swigCPtr, this);
  }

  private void doAdd(CUserRef x) {
    NativeFunctionsJNI.CUserRefVector_doAdd__SWIG_0(swigCPtr, this, CUserRef.getCPtr(x), x);
  }

  private void doAdd(int index, CUserRef x) {
    NativeFunctionsJNI.CUserRefVector_doAdd__SWIG_1(swigCPtr, this, index, CUserRef.getCPtr(x), x);
  }

  private CUserRef doRemove(int index) {
    return new CUserRef(NativeFunctionsJNI.CUserRefVector_doRemove(swigCPtr, this, index), true);
  }

  private CUserRef doGet(int index) {
    // Built with ownership false, unlike the wrappers from doRemove and doSet, which pass true and
    // so take responsibility for the returned native value.
    return new CUserRef(NativeFunctionsJNI.CUserRefVector_doGet(swigCPtr, this, index), false);
  }

  private CUserRef doSet(int index, CUserRef val) {
    return new CUserRef(NativeFunctionsJNI.CUserRefVector_doSet(swigCPtr, this, index, CUserRef.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NativeFunctionsJNI.CUserRefVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}

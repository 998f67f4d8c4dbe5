/*
 * Presents a native vector of ints as a java.util List, so standard collection code can read and
 * change it in place. The AbstractList hooks get, set, add, remove, removeRange and size forward
 * to private do helpers. These pass the native address and primitive ints to NativeFunctionsJNI,
 * so boxing and unboxing happen at that boundary. Structural changes bump modCount before the
 * native call, so iterators inherited from AbstractList detect changes made while they run. Public
 * constructors create and own a native vector, which delete frees once.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntVector extends AbstractList<Integer> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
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
        NativeFunctionsJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array before appending, so the native vector need not grow element
   * by element. An empty array leaves an empty vector.
   */
  public IntVector(int[] initialElements) {
    this();
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }

  public IntVector(Iterable<Integer> initialElements) {
    this();
    // Each element is unboxed to int, so a null entry in the iterable throws NullPointerException
    // partway through filling.
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  /**
   * modCount is left alone because replacing an element does not change the list's structure.
   */
  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires for a collection that accepts every
   * element.
   */
  public boolean add(Integer e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  public Integer remove(int index) {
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

  public IntVector() {
    this(NativeFunctionsJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(IntVector other) {
    this(NativeFunctionsJNI.new_IntVector__SWIG_1(IntVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return NativeFunctionsJNI.IntVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeFunctionsJNI.IntVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeFunctionsJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeFunctionsJNI.IntVector_clear(swigCPtr, this);
  }

  /**
   * Builds count copies of value; for example, (3, 7) gives a vector holding 7, 7, 7.
   */
  public IntVector(int count, int value) {
    this(NativeFunctionsJNI.new_IntVector__SWIG_2(count, value), true);
  }

  /**
   * The size comes back from native code as an int, which is what List.size must return.
   */
  private int doSize() {
    return NativeFunctionsJNI.IntVector_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    NativeFunctionsJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    NativeFunctionsJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return NativeFunctionsJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return NativeFunctionsJNI.IntVector_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return NativeFunctionsJNI.IntVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NativeFunctionsJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}

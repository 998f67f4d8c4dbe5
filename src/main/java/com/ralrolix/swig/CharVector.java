/*
 * Presents a native vector of chars as a random-access List<Character>, boxing values on the way
 * out and unboxing them on the way in. Public list operations delegate to private do* helpers that
 * call NativeFunctionsJNI with the vector's address. Elements cross as plain char, so each result
 * is a value rather than a wrapper with ownership. The instance owns the native vector when a
 * public constructor created it, and releases it in delete.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CharVector extends AbstractList<Character> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native memory is freed only when owned. The address is then set to 0, so repeated calls are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CharVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharVector(char[] initialElements) {
    this();
    reserve(initialElements.length);

    for (char element : initialElements) {
      add(element);
    }
  }

  public CharVector(Iterable<Character> initialElements) {
    this();
    // Each Character is unboxed into a char. A null element in the Iterable therefore throws
    // NullPointerException after the native vector has already been allocated.
    for (char element : initialElements) {
      add(element);
    }
  }

  public Character get(int index) {
    return doGet(index);
  }

  public Character set(int index, Character e) {
    return doSet(index, e);
  }

  /**
   * Passing null throws NullPointerException when the value is unboxed for doAdd, but only after
   * modCount has been incremented.
   */
  public boolean add(Character e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Character e) {
    modCount++;
    doAdd(index, e);
  }

  public Character remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList(...).clear() reaches this method. Here it is a single native call
   * rather than element-by-element removal.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public CharVector() {
    this(NativeFunctionsJNI.new_CharVector__SWIG_0(), true);
  }

  public CharVector(CharVector other) {
    this(NativeFunctionsJNI.new_CharVector__SWIG_1(CharVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return NativeFunctionsJNI.CharVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeFunctionsJNI.CharVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeFunctionsJNI.CharVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeFunctionsJNI.CharVector_clear(swigCPtr, this);
  }

  public CharVector(int count, char value) {
    this(NativeFunctionsJNI.new_CharVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return NativeFunctionsJNI.CharVector_doSize(swigCPtr, this);
  }

  private void doAdd(char x) {
    NativeFunctionsJNI.CharVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, char x) {
    NativeFunctionsJNI.CharVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private char doRemove(int index) {
    return NativeFunctionsJNI.CharVector_doRemove(swigCPtr, this, index);
  }

  private char doGet(int index) {
    return NativeFunctionsJNI.CharVector_doGet(swigCPtr, this, index);
  }

  private char doSet(int index, char val) {
    return NativeFunctionsJNI.CharVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NativeFunctionsJNI.CharVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}

/*
 * Each public list method forwards to a private do method. Structural changes bump modCount first,
 * so AbstractList iterators fail fast if the vector changes during a walk.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of strings. Every read or write is a call through
 * NativeFunctionsJNI.
 */
public class StringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete keeps a second call or finalize from freeing the
   * memory twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from a new empty native vector and appends the elements one by one, in iteration order,
   * through add.
   */
  public StringVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  /**
   * Does not touch modCount, since replacing an element leaves the size unchanged.
   */
  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList.clear calls this with 0 and size(), so clearing takes one native call instead of
   * one per element.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * The count comes from native code on each call, so a loop that tests size() makes one native
   * call per pass.
   */
  public int size() {
    return doSize();
  }

  public StringVector() {
    this(NativeFunctionsJNI.new_StringVector__SWIG_0(), true);
  }

  private int doSize() {
    return NativeFunctionsJNI.StringVector_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    NativeFunctionsJNI.StringVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    NativeFunctionsJNI.StringVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return NativeFunctionsJNI.StringVector_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return NativeFunctionsJNI.StringVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return NativeFunctionsJNI.StringVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NativeFunctionsJNI.StringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
}

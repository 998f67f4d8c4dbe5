/*
 * Exposes a native sequence of Visit records as a java.util.List, routing every List operation
 * through a private do* helper that calls NativeFunctionsJNI with this object's native address.
 * Structural changes increment modCount for fail-fast iteration; set does not. Elements that are
 * read, removed or replaced come back as new Visit wrappers marked as owning their native objects,
 * or as null for a zero address.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VisitVector extends AbstractList< Visit > implements RandomAccess {
	  protected transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VisitVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VisitVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  /**
	   * Clears ownership before the native free and zeroes the address afterwards, so a second
	   * call, including the one from finalize(), frees nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_VisitVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * A null array throws NullPointerException at its length. Otherwise elements are appended in
	   * array order after a single reserve for the whole count.
	   */
	  public VisitVector(Visit[] initialElements) {
	    this();
	    reserve(initialElements.length);

	    for (Visit element : initialElements) {
	    add(element);
	  }
	  }

	  /**
	   * An Iterable source has no known size, so elements are appended one by one without a
	   * reserve.
	   */
	  public VisitVector(Iterable< Visit > initialElements) {
	    this();
	    for (Visit element : initialElements) {
	    add(element);
	  }
	  }

	  @Override
	public Visit get(int index) {
	    return doGet(index);
	  }

	  @Override
	public Visit set(int index, Visit e) {
	    return doSet(index, e);
	  }

	  @Override
	public boolean add(Visit e) {
	    modCount++;
	    doAdd(e);
	    return true;
	  }

	  @Override
	public void add(int index, Visit e) {
	    modCount++;
	    doAdd(index, e);
	  }

	  @Override
	public Visit remove(int index) {
	    modCount++;
	    return doRemove(index);
	  }

	  @Override
	protected void removeRange(int fromIndex, int toIndex) {
	    modCount++;
	    doRemoveRange(fromIndex, toIndex);
	  }

	  @Override
	public int size() {
	    return doSize();
	  }

	  public VisitVector() {
	    this(NativeFunctionsJNI.new_VisitVector__SWIG_0(), true);
	  }

	  /**
	   * The copy constructor passes the other vector's address; a null argument sends address 0.
	   */
	  public VisitVector(VisitVector other) {
	    this(NativeFunctionsJNI.new_VisitVector__SWIG_1(VisitVector.getCPtr(other), other), true);
	  }

	  public long capacity() {
	    return NativeFunctionsJNI.VisitVector_capacity(swigCPtr, this);
	  }

	  public void reserve(long n) {
	    NativeFunctionsJNI.VisitVector_reserve(swigCPtr, this, n);
	  }

	  public boolean isEmpty() {
	    return NativeFunctionsJNI.VisitVector_isEmpty(swigCPtr, this);
	  }

	  public void clear() {
	    NativeFunctionsJNI.VisitVector_clear(swigCPtr, this);
	  }

	  public VisitVector(int n, Visit value) {
	    this(NativeFunctionsJNI.new_VisitVector__SWIG_2(n, Visit.getCPtr(value), value), true);
	  }

	  private int doSize() {
	    return NativeFunctionsJNI.VisitVector_doSize(swigCPtr, this);
	  }

	  private void doAdd(Visit x) {
	    NativeFunctionsJNI.VisitVector_doAdd__SWIG_0(swigCPtr, this, Visit.getCPtr(x), x);
	  }

	  private void doAdd(int index, Visit x) {
	    NativeFunctionsJNI.VisitVector_doAdd__SWIG_1(swigCPtr, this, index, Visit.getCPtr(x), x);
	  }

	  private Visit doRemove(int index) {
	    long cPtr = NativeFunctionsJNI.VisitVector_doRemove(swigCPtr, this, index);
	    return (cPtr == 0) ? null : new Visit(cPtr, true);
	  }

	  /**
	   * Each get builds a fresh owning Visit wrapper, so reading one index twice gives two
	   * distinct Java objects.
	   */
	  private Visit doGet(int index) {
	    long cPtr = NativeFunctionsJNI.VisitVector_doGet(swigCPtr, this, index);
	    return (cPtr == 0) ? null : new Visit(cPtr, true);
	  }

	  private Visit doSet(int index, Visit val) {
	    long cPtr = NativeFunctionsJNI.VisitVector_doSet(swigCPtr, this, index, Visit.getCPtr(val), val);
	    return (cPtr == 0) ? null : new Visit(cPtr, true);
	  }

	  private void doRemoveRange(int fromIndex, int toIndex) {
	    NativeFunctionsJNI.VisitVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	  }

	}

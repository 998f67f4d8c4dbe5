/*
 * Presents a native sequence of PairIntInt values as a java.util.List, with element storage on the
 * native side. Each List method forwards to a private do* helper that calls NativeFunctionsJNI
 * with this object's native address. The public constructors make the wrapper own that storage,
 * and delete() releases it. Mutating calls bump modCount, so iterators inherited from AbstractList
 * fail fast after structural changes.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorIntInt extends AbstractList< PairIntInt > implements RandomAccess {
	  protected transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected VectorIntInt(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(VectorIntInt obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }

	  /**
	   * Clears the ownership flag before the native free and zeroes the address afterwards, so any
	   * later call, including the one from finalize(), does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        NativeFunctionsJNI.delete_VectorIntInt(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * A null array throws NullPointerException at its length. Otherwise room is reserved for
	   * every element first, then elements are appended in order, so {p1, p2} becomes [p1, p2].
	   */
	  public VectorIntInt(PairIntInt[] initialElements) {
	    this();
	    reserve(initialElements.length);

	    for (PairIntInt element : initialElements) {
	    add(element);
	  }
	  }

	  /**
	   * An Iterable gives no size up front, so elements are appended one at a time without a
	   * reserve.
	   */
	  public VectorIntInt(Iterable< PairIntInt > initialElements) {
	    this();
	    for (PairIntInt element : initialElements) {
	    add(element);
	  }
	  }

	  @Override
	public PairIntInt get(int index) {
	    return doGet(index);
	  }

	  /**
	   * set leaves modCount alone because replacing an element is not a structural change.
	   */
	  @Override
	public PairIntInt set(int index, PairIntInt e) {
	    return doSet(index, e);
	  }

	  @Override
	public boolean add(PairIntInt e) {
	    modCount++;
	    doAdd(e);
	    return true;
	  }

	  @Override
	public void add(int index, PairIntInt e) {
	    modCount++;
	    doAdd(index, e);
	  }

	  @Override
	public PairIntInt remove(int index) {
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

	  public VectorIntInt() {
	    this(NativeFunctionsJNI.new_VectorIntInt__SWIG_0(), true);
	  }

	  public VectorIntInt(VectorIntInt other) {
	    this(NativeFunctionsJNI.new_VectorIntInt__SWIG_1(VectorIntInt.getCPtr(other), other), true);
	  }

	  public long capacity() {
	    return NativeFunctionsJNI.VectorIntInt_capacity(swigCPtr, this);
	  }

	  public void reserve(long n) {
	    NativeFunctionsJNI.VectorIntInt_reserve(swigCPtr, this, n);
	  }

	  public boolean isEmpty() {
	    return NativeFunctionsJNI.VectorIntInt_isEmpty(swigCPtr, this);
	  }

	  public void clear() {
	    NativeFunctionsJNI.VectorIntInt_clear(swigCPtr, this);
	  }

	  public VectorIntInt(int n, PairIntInt value) {
	    this(NativeFunctionsJNI.new_VectorIntInt__SWIG_2(n, PairIntInt.getCPtr(value), value), true);
	  }

	  private int doSize() {
	    return NativeFunctionsJNI.VectorIntInt_doSize(swigCPtr, this);
	  }

	  private void doAdd(PairIntInt x) {
	    NativeFunctionsJNI.VectorIntInt_doAdd__SWIG_0(swigCPtr, this, PairIntInt.getCPtr(x), x);
	  }

	  private void doAdd(int index, PairIntInt x) {
	    NativeFunctionsJNI.VectorIntInt_doAdd__SWIG_1(swigCPtr, this, index, PairIntInt.getCPtr(x), x);
	  }

	  /**
	   * Removed and replaced elements come back as owning wrappers, so their delete() frees the
	   * native pair, unlike the wrapper from doGet.
	   */
	  private PairIntInt doRemove(int index) {
	    return new PairIntInt(NativeFunctionsJNI.VectorIntInt_doRemove(swigCPtr, this, index), true);
	  }

	  /**
	   * The returned wrapper is marked non-owning, so its delete() never frees the native object
	   * it points to.
	   */
	  private PairIntInt doGet(int index) {
	    return new PairIntInt(NativeFunctionsJNI.VectorIntInt_doGet(swigCPtr, this, index), false);
	  }

	  private PairIntInt doSet(int index, PairIntInt val) {
	    return new PairIntInt(NativeFunctionsJNI.VectorIntInt_doSet(swigCPtr, this, index, PairIntInt.getCPtr(val), val), true);
	  }

	  private void doRemoveRange(int fromIndex, int toIndex) {
	    NativeFunctionsJNI.VectorIntInt_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	  }

	}

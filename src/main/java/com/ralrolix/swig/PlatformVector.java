/*
 * Presents a native vector of Platform objects as a java.util list, so standard list code and
 * iteration work on it. AbstractList's algorithms are driven by the overridden get, set, add,
 * remove, removeRange and size. Each of these forwards to a private do method that calls
 * NativeFunctionsJNI with swigCPtr. Structural changes bump modCount, so iterators opened before
 * them fail fast. Elements returned by get only borrow native memory, while those returned by
 * remove and set own it.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PlatformVector extends AbstractList<Platform> implements RandomAccess {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected PlatformVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(PlatformVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_PlatformVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public PlatformVector(Platform[] initialElements) {
		this();
		// Reserves room for the whole array before adding elements one at a time; a null array
		// throws NullPointerException at this point.
		reserve(initialElements.length);
		
		for (Platform element : initialElements) {
			add(element);
		}
	}
	
	public PlatformVector(Iterable<Platform> initialElements) {
		this();
		for (Platform element : initialElements) {
			add(element);
		}
	}
	
	public Platform get(int index) {
		return doGet(index);
	}
	
	/**
	 * Replacing an element is not a structural change, so modCount is left unchanged.
	 */
	public Platform set(int index, Platform e) {
		return doSet(index, e);
	}
	
	public boolean add(Platform e) {
		// modCount is raised before the native call, so even an add that fails invalidates any
		// open iterators.
		modCount++;
		doAdd(e);
		return true;
	}
	
	public void add(int index, Platform e) {
		modCount++;
		doAdd(index, e);
	}
	
	public Platform remove(int index) {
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
	
	public PlatformVector() {
		this(NativeFunctionsJNI.new_PlatformVector__SWIG_0(), true);
	}
	
	public PlatformVector(PlatformVector other) {
		this(NativeFunctionsJNI.new_PlatformVector__SWIG_1(getCPtr(other), other), true);
	}
	
	public long capacity() {
		return NativeFunctionsJNI.PlatformVector_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		NativeFunctionsJNI.PlatformVector_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		return NativeFunctionsJNI.PlatformVector_isEmpty(swigCPtr, this);
	}
	
	public void clear() {
		NativeFunctionsJNI.PlatformVector_clear(swigCPtr, this);
	}
	
	public PlatformVector(int n, Platform value) {
		this(NativeFunctionsJNI.new_PlatformVector__SWIG_2(n, Platform.getCPtr(value), value), true);
	}
	
	private int doSize() {
		return NativeFunctionsJNI.PlatformVector_doSize(swigCPtr, this);
	}
	
	private void doAdd(Platform x) {
		NativeFunctionsJNI.PlatformVector_doAdd__SWIG_0(swigCPtr, this, Platform.getCPtr(x), x);
	}
	
	private void doAdd(int index, Platform x) {
		NativeFunctionsJNI.PlatformVector_doAdd__SWIG_1(swigCPtr, this, index, Platform.getCPtr(x), x);
	}
	
	private Platform doRemove(int index) {
		long cPtr = NativeFunctionsJNI.PlatformVector_doRemove(swigCPtr, this, index);
		// A removed element is handed back with ownership, so its native memory is freed when the
		// returned wrapper is deleted or finalized; address 0 yields null.
		return (cPtr == 0) ? null : new Platform(cPtr, true);
	}
	
	private Platform doGet(int index) {
		long cPtr = NativeFunctionsJNI.PlatformVector_doGet(swigCPtr, this, index);
		// The returned wrapper borrows the element held by the vector and never frees it.
		return (cPtr == 0) ? null : new Platform(cPtr, false);
	}
	
	private Platform doSet(int index, Platform val) {
		long cPtr = NativeFunctionsJNI.PlatformVector_doSet(swigCPtr, this, index, Platform.getCPtr(val), val);
		// As with doRemove, the wrapper returned for the old element owns its native memory.
		return (cPtr == 0) ? null : new Platform(cPtr, true);
	}
	
	private void doRemoveRange(int fromIndex, int toIndex) {
		NativeFunctionsJNI.PlatformVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}
	
}

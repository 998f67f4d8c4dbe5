/*
 * Presents a native list of RecentChat objects as a java.util list with random access. Public list
 * methods delegate to private do methods that call NativeFunctionsJNI with swigCPtr. Structural
 * changes raise modCount first, so iterators detect them. Unlike get, which borrows, remove and
 * set return wrappers that own the native element.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RecentChatList extends AbstractList<RecentChat> implements RandomAccess {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	protected RecentChatList(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(RecentChatList obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeFunctionsJNI.delete_RecentChatList(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public RecentChatList(RecentChat[] initialElements) {
		this();
		// Sizes the native storage for the whole array up front, then adds the elements in order.
		reserve(initialElements.length);
		
		for (RecentChat element : initialElements) {
			add(element);
		}
	}
	
	/**
	 * An Iterable has no known size, so elements are added one by one without reserving.
	 */
	public RecentChatList(Iterable<RecentChat> initialElements) {
		this();
		for (RecentChat element : initialElements) {
			add(element);
		}
	}
	
	public RecentChat get(int index) {
		return doGet(index);
	}
	
	public RecentChat set(int index, RecentChat e) {
		return doSet(index, e);
	}
	
	public boolean add(RecentChat e) {
		modCount++;
		doAdd(e);
		return true;
	}
	
	public void add(int index, RecentChat e) {
		modCount++;
		doAdd(index, e);
	}
	
	public RecentChat remove(int index) {
		// Iterator removal and subList clearing route through remove and removeRange, which keeps
		// modCount in step.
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
	
	public RecentChatList() {
		this(NativeFunctionsJNI.new_RecentChatList__SWIG_0(), true);
	}
	
	public RecentChatList(RecentChatList other) {
		this(NativeFunctionsJNI.new_RecentChatList__SWIG_1(getCPtr(other), other), true);
	}
	
	public long capacity() {
		return NativeFunctionsJNI.RecentChatList_capacity(swigCPtr, this);
	}
	
	public void reserve(long n) {
		NativeFunctionsJNI.RecentChatList_reserve(swigCPtr, this, n);
	}
	
	public boolean isEmpty() {
		// Answered by the native side rather than by AbstractList's size check.
		return NativeFunctionsJNI.RecentChatList_isEmpty(swigCPtr, this);
	}
	
	public void clear() {
		NativeFunctionsJNI.RecentChatList_clear(swigCPtr, this);
	}
	
	public RecentChatList(int n, RecentChat value) {
		this(NativeFunctionsJNI.new_RecentChatList__SWIG_2(n, RecentChat.getCPtr(value), value), true);
	}
	
	private int doSize() {
		return NativeFunctionsJNI.RecentChatList_doSize(swigCPtr, this);
	}
	
	private void doAdd(RecentChat x) {
		NativeFunctionsJNI.RecentChatList_doAdd__SWIG_0(swigCPtr, this, RecentChat.getCPtr(x), x);
	}
	
	private void doAdd(int index, RecentChat x) {
		NativeFunctionsJNI.RecentChatList_doAdd__SWIG_1(swigCPtr, this, index, RecentChat.getCPtr(x), x);
	}
	
	private RecentChat doRemove(int index) {
		// The returned wrapper owns the removed element and frees it on delete or finalize.
		return new RecentChat(NativeFunctionsJNI.RecentChatList_doRemove(swigCPtr, this, index), true);
	}
	
	private RecentChat doGet(int index) {
		// Passes false so that deleting this wrapper never frees the element, which the list still
		// holds.
		return new RecentChat(NativeFunctionsJNI.RecentChatList_doGet(swigCPtr, this, index), false);
	}
	
	private RecentChat doSet(int index, RecentChat val) {
		// The wrapper for the replaced old element owns it, and the new value is passed by the
		// address from getCPtr.
		return new RecentChat(NativeFunctionsJNI.RecentChatList_doSet(swigCPtr, this, index, RecentChat.getCPtr(val), val), true);
	}
	
	private void doRemoveRange(int fromIndex, int toIndex) {
		NativeFunctionsJNI.RecentChatList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}
	
}

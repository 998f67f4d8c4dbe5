/*
 * Presents a native list of GroupChatMarker objects as a java.util List. AbstractList supplies
 * iteration, search and equality on top of the overridden get, set, add, remove, removeRange and
 * size, each of which forwards through a private do* helper to a JNI call on the stored pointer.
 * The wrapper owns any native list it creates through its constructors and frees it in delete or
 * finalize.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class GroupChatMarkerList extends AbstractList<GroupChatMarker> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GroupChatMarkerList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroupChatMarkerList obj) {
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
        NativeFunctionsJNI.delete_GroupChatMarkerList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GroupChatMarkerList(GroupChatMarker[] initialElements) {
    this();
    // Reserves room for every element before the loop so the adds below do not repeatedly grow
    // native storage; a null array throws NullPointerException here.
    reserve(initialElements.length);

    for (GroupChatMarker element : initialElements) {
      add(element);
    }
  }

  public GroupChatMarkerList(Iterable<GroupChatMarker> initialElements) {
    // No reserve here, since an Iterable's size is not known in advance.
    this();
    for (GroupChatMarker element : initialElements) {
      add(element);
    }
  }

  public GroupChatMarker get(int index) {
    return doGet(index);
  }

  public GroupChatMarker set(int index, GroupChatMarker e) {
    return doSet(index, e);
  }

  public boolean add(GroupChatMarker e) {
    // Bumping modCount marks a structural change, so AbstractList iterators created earlier fail
    // fast with ConcurrentModificationException; set leaves it alone because it does not change
    // the size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, GroupChatMarker e) {
    modCount++;
    doAdd(index, e);
  }

  public GroupChatMarker remove(int index) {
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

  public GroupChatMarkerList() {
    this(NativeFunctionsJNI.new_GroupChatMarkerList__SWIG_0(), true);
  }

  public GroupChatMarkerList(GroupChatMarkerList other) {
    // getCPtr passes 0 for a null other, and the resulting native list is wrapped as owned (true).
    this(NativeFunctionsJNI.new_GroupChatMarkerList__SWIG_1(GroupChatMarkerList.getCPtr(other), other), true);
  }

  public long capacity() {
    return NativeFunctionsJNI.GroupChatMarkerList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeFunctionsJNI.GroupChatMarkerList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeFunctionsJNI.GroupChatMarkerList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeFunctionsJNI.GroupChatMarkerList_clear(swigCPtr, this);
  }

  public GroupChatMarkerList(int count, GroupChatMarker value) {
    this(NativeFunctionsJNI.new_GroupChatMarkerList__SWIG_2(count, GroupChatMarker.getCPtr(value), value), true);
  }

  private int doSize() {
    return NativeFunctionsJNI.GroupChatMarkerList_doSize(swigCPtr, this);
  }

  private void doAdd(GroupChatMarker x) {
    NativeFunctionsJNI.GroupChatMarkerList_doAdd__SWIG_0(swigCPtr, this, GroupChatMarker.getCPtr(x), x);
  }

  private void doAdd(int index, GroupChatMarker x) {
    NativeFunctionsJNI.GroupChatMarkerList_doAdd__SWIG_1(swigCPtr, this, index, GroupChatMarker.getCPtr(x), x);
  }

  private GroupChatMarker doRemove(int index) {
      // The removed element is wrapped as owning (true), whereas doGet wraps its result as
      // non-owning (false), and doSet returns the replaced element as owning.
      return new GroupChatMarker(NativeFunctionsJNI.GroupChatMarkerList_doRemove(swigCPtr, this, index), true);
  }

  private GroupChatMarker doGet(int index) {
      return new GroupChatMarker(NativeFunctionsJNI.GroupChatMarkerList_doGet(swigCPtr, this, index), false);
  }

  private GroupChatMarker doSet(int index, GroupChatMarker val) {
      return new GroupChatMarker(NativeFunctionsJNI.GroupChatMarkerList_doSet(swigCPtr, this, index, GroupChatMarker.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NativeFunctionsJNI.GroupChatMarkerList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}

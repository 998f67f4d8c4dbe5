/*
 * Presents a native list of affiliations as a java.util.List whose add and set are AbstractList's
 * defaults, which throw. size and get call native code on every use, so an iterator makes one
 * native call per step, and each returned element is built with ownership false.
 */
package com.ralrolix.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AffiliationList extends AbstractList<GroupChatRoomRecvAffiliation> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AffiliationList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AffiliationList obj) {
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
        NativeFunctionsJNI.delete_AffiliationList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GroupChatRoomRecvAffiliation get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  private int doSize() {
    // The wrapper is passed along with the pointer, keeping it reachable so its finalizer cannot
    // free the native list during the call.
    return NativeFunctionsJNI.AffiliationList_doSize(swigCPtr, this);
  }

  private GroupChatRoomRecvAffiliation doGet(int index) {
    return new GroupChatRoomRecvAffiliation(NativeFunctionsJNI.AffiliationList_doGet(swigCPtr, this, index), false);
  }
}

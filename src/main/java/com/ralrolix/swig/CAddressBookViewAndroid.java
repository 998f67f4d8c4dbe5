/*
 * Java side of a native address book view. The public constructor creates the native object and
 * connects it back to this instance. Each Handle method takes a change record and passes both its
 * native pointer and the Java object to the matching native function. delete() frees the derived
 * native object only when it is owned, zeroes the pointer and then defers to CViewBase.
 */
package com.ralrolix.swig;

/**
 * Address book view that native code reports each roster change to, one Handle method per change
 * type. The app subclasses it.
 */
public class CAddressBookViewAndroid extends CViewBase {
  private transient long swigCPtr;

  protected CAddressBookViewAndroid(long cPtr, boolean cMemoryOwn) {
    // super receives the upcast pointer, so CViewBase works on its own pointer to the same native
    // object.
    super(NativeFunctionsJNI.CAddressBookViewAndroid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookViewAndroid obj) {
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
        // Runs at most once, because swigCMemOwn is cleared first and later calls find swigCPtr
        // already zero.
        NativeFunctionsJNI.delete_CAddressBookViewAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CAddressBookViewAndroid() {
    // Creates the native object and marks this wrapper as its owner, so delete() or the finalizer
    // will free it.
    this(NativeFunctionsJNI.new_CAddressBookViewAndroid(), true);
    // Must follow the this(...) call, because swigCPtr is only set once that constructor has run.
    // It passes this object and its pointer to the native connect function with both flags true.
    NativeFunctionsJNI.CAddressBookViewAndroid_director_connect(this, swigCPtr, true, true);
  }

  public void HandleClearEverything(CAddressBookChangeClearEverything change) {
    // A null change gives getCPtr 0. The change object itself is passed too, so it stays reachable
    // while native code reads it.
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleClearEverything(swigCPtr, this, CAddressBookChangeClearEverything.getCPtr(change), change);
  }

  public void HandleResetAllStatus(CAddressBookChangeResetStatus change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleResetAllStatus(swigCPtr, this, CAddressBookChangeResetStatus.getCPtr(change), change);
  }

  public void HandleAddGroupLocal(CAddressBookChangeAddGroupLocal change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddGroupLocal(swigCPtr, this, CAddressBookChangeAddGroupLocal.getCPtr(change), change);
  }

  public void HandleAddContactToGroup(CAddressBookChangeAddContactToGroup change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddContactToGroup(swigCPtr, this, CAddressBookChangeAddContactToGroup.getCPtr(change), change);
  }

  public void HandleAddContactToGroupLocal(CAddressBookChangeAddContactToGroupLocal change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddContactToGroupLocal(swigCPtr, this, CAddressBookChangeAddContactToGroupLocal.getCPtr(change), change);
  }

  public void HandleModifyContact(CAddressBookChangeModifyContact change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleModifyContact(swigCPtr, this, CAddressBookChangeModifyContact.getCPtr(change), change);
  }

  /**
   * Status changes carry the new status as an enum code, which
   * CAddressBookChangeStatus.getNewStatus decodes on the Java side.
   */
  public void HandleStatus(CAddressBookChangeStatus change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleStatus(swigCPtr, this, CAddressBookChangeStatus.getCPtr(change), change);
  }

  public void HandleAddContact(CAddressBookChangeAddContact change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddContact(swigCPtr, this, CAddressBookChangeAddContact.getCPtr(change), change);
  }

  public void HandleAddContactLocal(CAddressBookChangeAddContactLocal change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddContactLocal(swigCPtr, this, CAddressBookChangeAddContactLocal.getCPtr(change), change);
  }

  /**
   * Removal and local removal use separate entry points, matching the two distinct change record
   * types.
   */
  public void HandleRemoveContact(CAddressBookChangeRemoveContact change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleRemoveContact(swigCPtr, this, CAddressBookChangeRemoveContact.getCPtr(change), change);
  }

  public void HandleRemoveContactLocal(CAddressBookChangeRemoveContactLocal change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleRemoveContactLocal(swigCPtr, this, CAddressBookChangeRemoveContactLocal.getCPtr(change), change);
  }

  /**
   * The record given here also carries a group name, unlike the plain removal record.
   */
  public void HandleRemoveContactFromGroup(CAddressBookChangeRemoveContactFromGroup change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleRemoveContactFromGroup(swigCPtr, this, CAddressBookChangeRemoveContactFromGroup.getCPtr(change), change);
  }

  public void HandleAddGroup(CAddressBookChangeAddGroup change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddGroup(swigCPtr, this, CAddressBookChangeAddGroup.getCPtr(change), change);
  }

  public void HandleRemoveGroup(CAddressBookChangeRemoveGroup change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleRemoveGroup(swigCPtr, this, CAddressBookChangeRemoveGroup.getCPtr(change), change);
  }

  public void HandleMoveContact(CAddressBookChangeMoveContact change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleMoveContact(swigCPtr, this, CAddressBookChangeMoveContact.getCPtr(change), change);
  }

  public void HandleAddressBookChangeReload(CAddressBookChangeReload change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddressBookChangeReload(swigCPtr, this, CAddressBookChangeReload.getCPtr(change), change);
  }

  public void HandleAddSubRequest(CAddressBookChangeAddSubRequest change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleAddSubRequest(swigCPtr, this, CAddressBookChangeAddSubRequest.getCPtr(change), change);
  }

  /**
   * Takes the reply record whose accept flag is read through
   * CAddressBookChangeReplySubRequest.getAccept().
   */
  public void HandleReplySubRequest(CAddressBookChangeReplySubRequest change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleReplySubRequest(swigCPtr, this, CAddressBookChangeReplySubRequest.getCPtr(change), change);
  }

  public void HandleGroupOrder(CAddressBookChangeGroupOrder change) {
    NativeFunctionsJNI.CAddressBookViewAndroid_HandleGroupOrder(swigCPtr, this, CAddressBookChangeGroupOrder.getCPtr(change), change);
  }
}

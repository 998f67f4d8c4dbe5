/*
 * Wraps a native change record for removing a contact from a group. Each getter reads one field
 * from native memory, and delete() releases the object.
 */
package com.ralrolix.swig;

public class CAddressBookChangeRemoveContactFromGroup extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeRemoveContactFromGroup(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeRemoveContactFromGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeRemoveContactFromGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag is cleared before the native delete, so a second delete(), or the later
      // finalizer run, cannot free the same object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeRemoveContactFromGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the inherited flag has been cleared, so the base never sees ownership still held.
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContactFromGroup_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContactFromGroup_server_get(swigCPtr, this);
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContactFromGroup_groupName_get(swigCPtr, this);
  }
}

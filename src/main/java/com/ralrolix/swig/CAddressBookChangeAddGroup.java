/*
 * Wraps the native record of an address book change that adds a group; its only getter reads the
 * group name through one native call, and delete frees the record only when owned.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddGroup extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddGroup(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddGroup obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeAddGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeAddGroup_groupName_get(swigCPtr, this);
  }
}

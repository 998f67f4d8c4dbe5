/*
 * Wraps the native record of a local change that adds a group, reading the group name through one
 * native call; delete frees it through the derived pointer only when owned, then calls the base
 * delete.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddGroupLocal extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddGroupLocal(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddGroupLocal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddGroupLocal obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeAddGroupLocal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeAddGroupLocal_groupName_get(swigCPtr, this);
  }
}

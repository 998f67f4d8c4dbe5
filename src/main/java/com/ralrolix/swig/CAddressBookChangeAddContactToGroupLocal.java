/*
 * Wraps the native record of a local change that adds a contact to a group, with getters for
 * contact name, server and group name, each a single native call.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddContactToGroupLocal extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddContactToGroupLocal(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddContactToGroupLocal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddContactToGroupLocal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * super.delete runs even when this pointer is already zero, so the base still zeroes its own
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeAddContactToGroupLocal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroupLocal_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroupLocal_server_get(swigCPtr, this);
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroupLocal_groupName_get(swigCPtr, this);
  }
}

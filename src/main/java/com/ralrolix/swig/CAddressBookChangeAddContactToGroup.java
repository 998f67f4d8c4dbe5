/*
 * Wraps the native record of a change that adds a contact to a group, giving contact name, server
 * and group name, each read by one native call on the derived pointer.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddContactToGroup extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddContactToGroup(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddContactToGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns this class's own pointer, not the upcast one held by CChange.
   */
  protected static long getCPtr(CAddressBookChangeAddContactToGroup obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeAddContactToGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroup_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroup_server_get(swigCPtr, this);
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactToGroup_groupName_get(swigCPtr, this);
  }
}

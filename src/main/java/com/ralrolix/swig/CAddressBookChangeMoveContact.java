/*
 * Wraps the native record of a contact move, giving contact name, server and two group names, each
 * a single native call on the derived pointer.
 */
package com.ralrolix.swig;

public class CAddressBookChangeMoveContact extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeMoveContact(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeMoveContact_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeMoveContact obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeMoveContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeMoveContact_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeMoveContact_server_get(swigCPtr, this);
  }

  /**
   * Read from its own native field, separate from the one returned by getGroupName.
   */
  public String getFromGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeMoveContact_fromGroupName_get(swigCPtr, this);
  }

  public String getGroupName() {
    return NativeFunctionsJNI.CAddressBookChangeMoveContact_groupName_get(swigCPtr, this);
  }
}

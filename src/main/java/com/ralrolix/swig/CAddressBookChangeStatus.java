/*
 * Wraps a native change record for a contact's status change. It gives the contact name, the
 * server and the new status as a ContactStatus value, each read from native code on every call.
 */
package com.ralrolix.swig;

public class CAddressBookChangeStatus extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeStatus(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeStatus_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeStatus obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeStatus_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeStatus_server_get(swigCPtr, this);
  }

  public ContactStatus getNewStatus() {
    // The native call yields an int code, which ContactStatus.swigToEnum turns into the enum
    // constant before it is returned.
    return ContactStatus.swigToEnum(NativeFunctionsJNI.CAddressBookChangeStatus_newStatus_get(swigCPtr, this));
  }
}

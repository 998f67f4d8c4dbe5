/*
 * Wraps a native change record holding a contact name and server. It has the same shape as
 * CAddressBookChangeRemoveContact but its own native type and delete function.
 */
package com.ralrolix.swig;

public class CAddressBookChangeRemoveContactLocal extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeRemoveContactLocal(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeRemoveContactLocal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeRemoveContactLocal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the object was already deleted, so repeated calls do nothing here
    // before super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeRemoveContactLocal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    // Each call goes to native code, and nothing is cached in Java.
    return NativeFunctionsJNI.CAddressBookChangeRemoveContactLocal_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContactLocal_server_get(swigCPtr, this);
  }
}

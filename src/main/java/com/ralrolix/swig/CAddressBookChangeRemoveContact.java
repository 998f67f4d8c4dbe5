/*
 * Wraps a native change record for a contact removal and exposes its contact name and server as
 * strings fetched from native code. delete() releases the native object, and finalize() also calls
 * delete().
 */
package com.ralrolix.swig;

public class CAddressBookChangeRemoveContact extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeRemoveContact(long cPtr, boolean cMemoryOwn) {
    // super receives the pointer converted by the native upcast function, while swigCPtr keeps the
    // original for this class's own native calls.
    super(NativeFunctionsJNI.CAddressBookChangeRemoveContact_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeRemoveContact obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeRemoveContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContact_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeRemoveContact_server_get(swigCPtr, this);
  }
}

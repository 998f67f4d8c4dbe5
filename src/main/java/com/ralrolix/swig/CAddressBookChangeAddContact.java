/*
 * Wraps the native record of an address book change that adds a contact, giving contact name,
 * server and attached message, each fetched by one native call; the record's base part is handed
 * to CChange.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddContact extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddContact(long cPtr, boolean cMemoryOwn) {
    // CChange gets the pointer converted to its own type by the native upcast, while this class
    // keeps the original for its own getters.
    super(NativeFunctionsJNI.CAddressBookChangeAddContact_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddContact obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeAddContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContact_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeAddContact_server_get(swigCPtr, this);
  }

  public String getMessage() {
    return NativeFunctionsJNI.CAddressBookChangeAddContact_message_get(swigCPtr, this);
  }
}

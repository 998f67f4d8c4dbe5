/*
 * Wraps the native record of a contact modification, giving contact name, server, first name and
 * last name, each read by one native call with nothing cached on the Java side.
 */
package com.ralrolix.swig;

public class CAddressBookChangeModifyContact extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeModifyContact(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeModifyContact_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeModifyContact obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeModifyContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeModifyContact_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeModifyContact_server_get(swigCPtr, this);
  }

  /**
   * The first and last names are separate native fields, each read independently of the contact
   * name.
   */
  public String getFirstName() {
    return NativeFunctionsJNI.CAddressBookChangeModifyContact_firstName_get(swigCPtr, this);
  }

  public String getLastName() {
    return NativeFunctionsJNI.CAddressBookChangeModifyContact_lastName_get(swigCPtr, this);
  }
}

/*
 * Wraps the native record of a local add-contact change, giving contact name, server, first name
 * and last name through one native call each; its base part is managed by CChange.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddContactLocal extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddContactLocal(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddContactLocal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddContactLocal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The derived free runs first and clears the inherited ownership flag, so when super.delete runs
   * last it finds the flag already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeAddContactLocal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactLocal_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactLocal_server_get(swigCPtr, this);
  }

  public String getFirstName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactLocal_firstName_get(swigCPtr, this);
  }

  public String getLastName() {
    return NativeFunctionsJNI.CAddressBookChangeAddContactLocal_lastName_get(swigCPtr, this);
  }
}

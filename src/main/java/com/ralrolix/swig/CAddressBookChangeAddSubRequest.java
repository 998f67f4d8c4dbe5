/*
 * Wraps the native record of a subscription-request change, giving contact name, server and the
 * attached message, each a single native call on the derived pointer.
 */
package com.ralrolix.swig;

public class CAddressBookChangeAddSubRequest extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeAddSubRequest(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeAddSubRequest_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeAddSubRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is checked only once: after this clears the flag, the base delete no longer sees it
   * set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_CAddressBookChangeAddSubRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeAddSubRequest_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeAddSubRequest_server_get(swigCPtr, this);
  }

  public String getMessage() {
    return NativeFunctionsJNI.CAddressBookChangeAddSubRequest_message_get(swigCPtr, this);
  }
}

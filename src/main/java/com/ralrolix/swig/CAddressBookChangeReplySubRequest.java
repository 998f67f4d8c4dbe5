/*
 * Wraps a native reply record for a sub request, giving the contact name, the server and an accept
 * flag, each read from native code.
 */
package com.ralrolix.swig;

public class CAddressBookChangeReplySubRequest extends CChange {
  private transient long swigCPtr;

  protected CAddressBookChangeReplySubRequest(long cPtr, boolean cMemoryOwn) {
    super(NativeFunctionsJNI.CAddressBookChangeReplySubRequest_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CAddressBookChangeReplySubRequest obj) {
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
        NativeFunctionsJNI.delete_CAddressBookChangeReplySubRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getContactName() {
    return NativeFunctionsJNI.CAddressBookChangeReplySubRequest_contactName_get(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.CAddressBookChangeReplySubRequest_server_get(swigCPtr, this);
  }

  public boolean getAccept() {
    // Passing this along with swigCPtr keeps the Java wrapper reachable for the whole native call,
    // so the finalizer cannot free the native object while it is being read.
    return NativeFunctionsJNI.CAddressBookChangeReplySubRequest_accept_get(swigCPtr, this);
  }
}

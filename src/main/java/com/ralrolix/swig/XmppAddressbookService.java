/*
 * Wraps the native address book service. Instance builds a wrapper without ownership, so deleting
 * or finalizing it never frees the native service, and each call returns a new Java wrapper.
 * SetXMPPPresence passes the status as its int value, so a null status throws
 * NullPointerException.
 */
package com.ralrolix.swig;

public class XmppAddressbookService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected XmppAddressbookService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XmppAddressbookService obj) {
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
        NativeFunctionsJNI.delete_XmppAddressbookService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static XmppAddressbookService Instance() {
    long cPtr = NativeFunctionsJNI.XmppAddressbookService_Instance();
    return (cPtr == 0) ? null : new XmppAddressbookService(cPtr, false);
  }

  public void SetXMPPPresence(ContactStatus status) {
    NativeFunctionsJNI.XmppAddressbookService_SetXMPPPresence(swigCPtr, this, status.swigValue());
  }
}

/*
 * Wraps the native XMPP worker service. Its static Instance returns null for a 0 pointer, and
 * otherwise an XmppWorker built without ownership, so deleting that worker wrapper never frees the
 * native worker.
 */
package com.ralrolix.swig;

public class XmppWorkerService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected XmppWorkerService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XmppWorkerService obj) {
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
        NativeFunctionsJNI.delete_XmppWorkerService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static XmppWorker Instance() {
    long cPtr = NativeFunctionsJNI.XmppWorkerService_Instance();
    return (cPtr == 0) ? null : new XmppWorker(cPtr, false);
  }
}

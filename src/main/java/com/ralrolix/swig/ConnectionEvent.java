/*
 * Wraps a native connection event object that Java can only create and release. The public
 * constructor allocates and owns it, and delete frees it once before zeroing the stored address.
 */
package com.ralrolix.swig;

public class ConnectionEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_ConnectionEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConnectionEvent() {
    this(NativeFunctionsJNI.new_ConnectionEvent(), true);
  }

}

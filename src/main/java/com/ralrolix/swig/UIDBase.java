/*
 * Holds the address of a native id that the bare and full id wrappers build on, and reads its
 * parts through JNI. The ownership flag is protected so that subclasses can clear it, which stops
 * this delete from freeing an object a subclass already freed.
 */
package com.ralrolix.swig;

/**
 * Common base of the bare (user@server) and full (user@server/resource) ids.
 */
public class UIDBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UIDBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UIDBase obj) {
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
        NativeFunctionsJNI.delete_UIDBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public JID jid() {
    // Each call yields a fresh owning jid wrapper, or null when native code returns no address.
    long cPtr = NativeFunctionsJNI.UIDBase_jid(swigCPtr, this);
    return (cPtr == 0) ? null : new JID(cPtr, true);
  }

  public String getAccountName() {
    return NativeFunctionsJNI.UIDBase_getAccountName(swigCPtr, this);
  }

  public String getServer() {
    return NativeFunctionsJNI.UIDBase_getServer(swigCPtr, this);
  }

  public String getLogID() {
    return NativeFunctionsJNI.UIDBase_getLogID(swigCPtr, this);
  }
}

/*
 * Holds just the pointer to a native authenticated event and its ownership flag, so it can be
 * passed on and released; delete frees it only when owned and zeroes the pointer either way.
 */
package com.ralrolix.swig;

public class AuthenticatedEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AuthenticatedEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AuthenticatedEvent obj) {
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
        NativeFunctionsJNI.delete_AuthenticatedEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

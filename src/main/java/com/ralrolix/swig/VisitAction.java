/*
 * Wraps a native visit action and exposes its user field as a borrowed User wrapper.
 */
package com.ralrolix.swig;

public class VisitAction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VisitAction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VisitAction obj) {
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
        NativeFunctionsJNI.delete_VisitAction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public User getUser() {
    long cPtr = NativeFunctionsJNI.VisitAction_user_get(swigCPtr, this);
    // The User is built with ownership false, so its delete never frees the native user. A zero
    // address yields null.
    return (cPtr == 0) ? null : new User(cPtr, false);
  }
}

/*
 * Opaque handle to a native event that the login callbacks' URI-failure handler receives. It can
 * only be freed or handed on by address.
 */
package com.ralrolix.swig;

public class UriFailedEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UriFailedEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UriFailedEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning handle frees the native event.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_UriFailedEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

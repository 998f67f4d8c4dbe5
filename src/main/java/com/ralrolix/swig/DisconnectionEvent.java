/*
 * Wraps a native event record whose only field is a disconnection reason. The reason is stored
 * natively as its int code, so setReason sends value.swigValue() and getReason converts the stored
 * int back through DisconnectionReason.swigToEnum.
 */
package com.ralrolix.swig;

public class DisconnectionEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DisconnectionEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DisconnectionEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the pointer after the ownership check makes a second delete, including the one
    // finalize runs, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_DisconnectionEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setReason(DisconnectionReason value) {
    NativeFunctionsJNI.DisconnectionEvent_reason_set(swigCPtr, this, value.swigValue());
  }

  public DisconnectionReason getReason() {
    return DisconnectionReason.swigToEnum(NativeFunctionsJNI.DisconnectionEvent_reason_get(swigCPtr, this));
  }

  public DisconnectionEvent() {
    this(NativeFunctionsJNI.new_DisconnectionEvent(), true);
  }

}

/*
 * Wraps a native platform record and reads its polling interval, identifier and session-expired
 * URL pattern through NativeFunctionsJNI on each call. The polling interval comes back as a
 * non-owning wrapper, or null for a 0 address. The record itself is freed only by an owning
 * wrapper's delete or finalize.
 */
package com.ralrolix.swig;

public class Platform {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Platform(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Platform obj) {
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
        NativeFunctionsJNI.delete_Platform(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PollingInterval getPollingInterval() {
    long cPtr = NativeFunctionsJNI.Platform_pollingInterval_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PollingInterval(cPtr, false);
  }

  public String getIdentifier() {
    return NativeFunctionsJNI.Platform_identifier_get(swigCPtr, this);
  }

  public String getSessionExpiredUrlPattern() {
    return NativeFunctionsJNI.Platform_sessionExpiredUrlPattern_get(swigCPtr, this);
  }
}

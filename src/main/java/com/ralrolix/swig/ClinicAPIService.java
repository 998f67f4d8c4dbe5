/*
 * Forwards calls to a native service object, covering move-request bookkeeping, visit updates and
 * lookups by room id. Every call passes the stored native address and this instance to
 * NativeFunctionsJNI. Strings are passed directly, and wrapped arguments are passed by their
 * addresses. Results that are native objects come back as new wrappers created with ownership
 * true. Where a method checks for a zero address, it returns null instead.
 */
package com.ralrolix.swig;

public class ClinicAPIService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ClinicAPIService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ClinicAPIService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_ClinicAPIService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ClinicAPIService() {
    this(NativeFunctionsJNI.new_ClinicAPIService(), true);
  }

  public void OnStop() {
    NativeFunctionsJNI.ClinicAPIService_OnStop(swigCPtr, this);
  }

  public void InitObservers() {
    NativeFunctionsJNI.ClinicAPIService_InitObservers(swigCPtr, this);
  }

  public void repeatSendKeepAlive(String room_id) {
    NativeFunctionsJNI.ClinicAPIService_repeatSendKeepAlive(swigCPtr, this, room_id);
  }

  public void setMoveRequestInitiated(String requestId, String currentRoomId, String destinationId, String authCode, String authSecret, SWIGTYPE_p_std__functionT_void_fF_t api_success_cb) {
    // Only the callback's native address is passed, without the wrapper object itself, unlike the
    // other wrapped arguments in this class.
    NativeFunctionsJNI.ClinicAPIService_setMoveRequestInitiated(swigCPtr, this, requestId, currentRoomId, destinationId, authCode, authSecret, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(api_success_cb));
  }

  public Error setMoveRequestCompleted(String requestId, String destinationRoomId) {
    long cPtr = NativeFunctionsJNI.ClinicAPIService_setMoveRequestCompleted(swigCPtr, this, requestId, destinationRoomId);
    // Error resolves to this package's wrapper type, because java.lang.Error has no (long,
    // boolean) constructor. A zero address from the native call yields null.
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public Error setMoveRequestFailed(String requestId, String currentPayerRoomId, String reason) {
    long cPtr = NativeFunctionsJNI.ClinicAPIService_setMoveRequestFailed(swigCPtr, this, requestId, currentPayerRoomId, reason);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public boolean isMoveRequestPending(String callerAPIType, String callerRoomId) {
    return NativeFunctionsJNI.ClinicAPIService_isMoveRequestPending(swigCPtr, this, callerAPIType, callerRoomId);
  }

  public void clearPendingMoveRequests() {
    NativeFunctionsJNI.ClinicAPIService_clearPendingMoveRequests(swigCPtr, this);
  }

  public SWIGTYPE_p_std__setT_std__string_t getMemberVSeeIds(String room_id) {
    // Wrapped without a zero check, so the result is never null. The wrapper is created with
    // ownership true.
    return new SWIGTYPE_p_std__setT_std__string_t(NativeFunctionsJNI.ClinicAPIService_getMemberVSeeIds(swigCPtr, this, room_id), true);
  }

  public void updateCurrentVisits(String resource_path, VisitVector copy_visits) {
    NativeFunctionsJNI.ClinicAPIService_updateCurrentVisits(swigCPtr, this, resource_path, VisitVector.getCPtr(copy_visits), copy_visits);
  }

  public void clearCurrentVisits() {
    NativeFunctionsJNI.ClinicAPIService_clearCurrentVisits(swigCPtr, this);
  }

  public Visit getVisitForVSeeId(String room_id) {
    long cPtr = NativeFunctionsJNI.ClinicAPIService_getVisitForVSeeId(swigCPtr, this, room_id);
    return (cPtr == 0) ? null : new Visit(cPtr, true);
  }

  public Platform PlaceholderPlatform() {
    long cPtr = NativeFunctionsJNI.ClinicAPIService_PlaceholderPlatform(swigCPtr, this);
    return (cPtr == 0) ? null : new Platform(cPtr, true);
  }

  public static int getMOVE_REQUEST_TIMEOUT_VALUE() {
    // Static getter that reads a native constant on each call. It needs no instance and no native
    // object.
    return NativeFunctionsJNI.ClinicAPIService_MOVE_REQUEST_TIMEOUT_VALUE_get();
  }

}

/*
 * Wraps a native network manager object behind a Java handle. The public constructor creates the
 * native object and owns it, and every other method forwards its arguments, together with the
 * stored address, to a matching static native entry point. Object arguments are reduced to their
 * native addresses through their getCPtr helpers, so a null argument reaches native code as
 * address 0. Results that are native objects come back as thin wrappers around an address. Once
 * delete has run, the stored address is 0 and any later call forwards 0.
 */
package com.ralrolix.swig;

public class VseeNetworkManager {
  /**
   * True when this wrapper is responsible for freeing the native object; delete clears it before
   * freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object. 0 means there is no object, either from the start or after
   * delete.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing address, and cMemoryOwn decides whether delete frees it. Passing true for an
   * object that is freed elsewhere would free it twice.
   */
  protected VseeNetworkManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the address to hand to native code. A null wrapper yields 0, which is how a missing
   * argument is passed across.
   */
  protected static long getCPtr(VseeNetworkManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the wrapper, so an owned native object that
   * was never deleted explicitly is still freed, but at an unpredictable time.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Can be called more than once. The first call frees the native object if it is owned and zeroes
   * the address, and later calls see 0 and do nothing. A non-owning wrapper only forgets the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so the flag never claims an object that
        // has already been freed.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeNetworkManager(swigCPtr);
      }
      // Zeroed even when the object was not owned, so the wrapper stops pointing at an object it
      // no longer tracks.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native object and takes ownership of it, so delete or finalization frees it.
   */
  public VseeNetworkManager() {
    this(NativeFunctionsJNI.new_VseeNetworkManager(), true);
  }

  /**
   * Asks the native object whether its construction failed; the Java constructor itself does not
   * check.
   */
  public boolean HasConstructError() {
    return NativeFunctionsJNI.VseeNetworkManager_HasConstructError(swigCPtr, this);
  }

  public void Shutdown() {
    NativeFunctionsJNI.VseeNetworkManager_Shutdown(swigCPtr, this);
  }

  public boolean Logout(boolean keep_web_session) {
    return NativeFunctionsJNI.VseeNetworkManager_Logout__SWIG_0(swigCPtr, this, keep_web_session);
  }

  /**
   * This overload has its own native entry point, so the value used for keep_web_session here is
   * decided on the native side, not in Java.
   */
  public boolean Logout() {
    return NativeFunctionsJNI.VseeNetworkManager_Logout__SWIG_1(swigCPtr, this);
  }

  public void SetDisplayUdpAddress() {
    NativeFunctionsJNI.VseeNetworkManager_SetDisplayUdpAddress(swigCPtr, this);
  }

  public long StartupTime() {
    return NativeFunctionsJNI.VseeNetworkManager_StartupTime(swigCPtr, this);
  }

  /**
   * Returns null when the native address is 0. Otherwise the wrapper is built with false as its
   * second argument, unlike ObtainClient and its siblings, which pass true.
   */
  public SWIGTYPE_p_VseeNetwork Network() {
    long cPtr = NativeFunctionsJNI.VseeNetworkManager_Network(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeNetwork(cPtr, false);
  }

  public SWIGTYPE_p_ContactDirInt Directory() {
    long cPtr = NativeFunctionsJNI.VseeNetworkManager_Directory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ContactDirInt(cPtr, false);
  }

  public boolean LostDirectory() {
    return NativeFunctionsJNI.VseeNetworkManager_LostDirectory(swigCPtr, this);
  }

  public void ReadNetInstr(SWIGTYPE_p_VseeNetInstr ins) {
    NativeFunctionsJNI.VseeNetworkManager_ReadNetInstr(swigCPtr, this, SWIGTYPE_p_VseeNetInstr.getCPtr(ins));
  }

  public void Dispatch(SWIGTYPE_p_VseeMessage msg) {
    NativeFunctionsJNI.VseeNetworkManager_Dispatch(swigCPtr, this, SWIGTYPE_p_VseeMessage.getCPtr(msg));
  }

  /**
   * Each UID goes across both as its address and as the object itself; the object argument keeps
   * the UID reachable while native code uses its address.
   */
  public int Recvfrom(UID uid, short seek_type, String filter, int timeout_ms, long tick_upd) {
    return NativeFunctionsJNI.VseeNetworkManager_Recvfrom(swigCPtr, this, UID.getCPtr(uid), uid, seek_type, filter, timeout_ms, tick_upd);
  }

  /**
   * Unlike Recvfrom, this takes no filter or timeout and returns a message wrapper, or null when
   * the native result address is 0.
   */
  public SWIGTYPE_p_VseeMessage RecvFrom(UID uid, short seek_type, long tick_upd) {
    long cPtr = NativeFunctionsJNI.VseeNetworkManager_RecvFrom(swigCPtr, this, UID.getCPtr(uid), uid, seek_type, tick_upd);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeMessage(cPtr, false);
  }

  /**
   * Same arguments as Recvfrom, but calls the separate Any entry point.
   */
  public int RecvfromAny(UID uid, short seek_type, String filter, int timeout_ms, long tick_upd) {
    return NativeFunctionsJNI.VseeNetworkManager_RecvfromAny(swigCPtr, this, UID.getCPtr(uid), uid, seek_type, filter, timeout_ms, tick_upd);
  }

  public SWIGTYPE_p_VseeMessage RecvFromAny(UID uid, short seek_type, long tick_upd) {
    long cPtr = NativeFunctionsJNI.VseeNetworkManager_RecvFromAny(swigCPtr, this, UID.getCPtr(uid), uid, seek_type, tick_upd);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeMessage(cPtr, false);
  }

  public int Sendto(UID uid, SWIGTYPE_p_std__shared_ptrT_PackBuffer_t pkt) {
    return NativeFunctionsJNI.VseeNetworkManager_Sendto(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_std__shared_ptrT_PackBuffer_t.getCPtr(pkt));
  }

  /**
   * msg_type is the key that RemoveProcessor later uses, since RemoveProcessor takes no processor
   * argument.
   */
  public void SetProcessor(short msg_type, SWIGTYPE_p_VseeNetProcessor proc) {
    NativeFunctionsJNI.VseeNetworkManager_SetProcessor(swigCPtr, this, msg_type, SWIGTYPE_p_VseeNetProcessor.getCPtr(proc));
  }

  public void RemoveProcessor(short msg_type) {
    NativeFunctionsJNI.VseeNetworkManager_RemoveProcessor(swigCPtr, this, msg_type);
  }

  public boolean UseNewRelay() {
    return NativeFunctionsJNI.VseeNetworkManager_UseNewRelay(swigCPtr, this);
  }

  /**
   * Never returns null. The native result is wrapped without a zero check, unlike Network and
   * RecvFrom, so a zero native result still yields a non-null wrapper.
   */
  public SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t ObtainClient(UID uid) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t(NativeFunctionsJNI.VseeNetworkManager_ObtainClient(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public void SuspendConnections() {
    NativeFunctionsJNI.VseeNetworkManager_SuspendConnections(swigCPtr, this);
  }

  public SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t ContactSelf(UID uid) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t(NativeFunctionsJNI.VseeNetworkManager_ContactSelf(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public void DisconnectClient(UID uid) {
    NativeFunctionsJNI.VseeNetworkManager_DisconnectClient(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  /**
   * Same non-null wrapping as ObtainClient; FindActiveClient, FindConnection and
   * FindConnectionLegacy follow the same pattern.
   */
  public SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t FindClient(UID uid) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t(NativeFunctionsJNI.VseeNetworkManager_FindClient(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t FindActiveClient(UID uid) {
    return new SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t(NativeFunctionsJNI.VseeNetworkManager_FindActiveClient(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public SWIGTYPE_p_VseeAutoRefT_VseeConnection_t FindConnection(UID uid) {
    return new SWIGTYPE_p_VseeAutoRefT_VseeConnection_t(NativeFunctionsJNI.VseeNetworkManager_FindConnection(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public SWIGTYPE_p_VseeAutoRefT_VseeConnectionLegacy_t FindConnectionLegacy(UID uid) {
    return new SWIGTYPE_p_VseeAutoRefT_VseeConnectionLegacy_t(NativeFunctionsJNI.VseeNetworkManager_FindConnectionLegacy(swigCPtr, this, UID.getCPtr(uid), uid), true);
  }

  public int ConnectStatus(UID uid) {
    return NativeFunctionsJNI.VseeNetworkManager_ConnectStatus(swigCPtr, this, UID.getCPtr(uid), uid);
  }

  /**
   * The observer is passed by address. RemoveConnectionObserver takes the same uid and observer
   * pair.
   */
  public void AddConnectionObserver(UID uid, SWIGTYPE_p_std__shared_ptrT_VseeConnectionObserverInterface_t connObserver) {
    NativeFunctionsJNI.VseeNetworkManager_AddConnectionObserver(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_std__shared_ptrT_VseeConnectionObserverInterface_t.getCPtr(connObserver));
  }

  public void RemoveConnectionObserver(UID uid, SWIGTYPE_p_std__shared_ptrT_VseeConnectionObserverInterface_t connObserver) {
    NativeFunctionsJNI.VseeNetworkManager_RemoveConnectionObserver(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_std__shared_ptrT_VseeConnectionObserverInterface_t.getCPtr(connObserver));
  }

  /**
   * callback and param travel as raw addresses, and param is forwarded unchanged without any
   * inspection on the Java side.
   */
  public int ContactDirectory(SWIGTYPE_p_f_int_p_void__void callback, SWIGTYPE_p_void param) {
    return NativeFunctionsJNI.VseeNetworkManager_ContactDirectory(swigCPtr, this, SWIGTYPE_p_f_int_p_void__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(param));
  }

  /**
   * socialSignup is an array, which, unlike a plain boolean, can carry a value written by the
   * callee back to the caller.
   */
  public boolean AuthenticateWithProvider(String provider, SWIGTYPE_p_Json__Value extraData, boolean[] socialSignup) {
    return NativeFunctionsJNI.VseeNetworkManager_AuthenticateWithProvider(swigCPtr, this, provider, SWIGTYPE_p_Json__Value.getCPtr(extraData), socialSignup);
  }

  public boolean AuthenticateWithGoogle(String accessToken, String idToken, boolean[] socialSignup) {
    return NativeFunctionsJNI.VseeNetworkManager_AuthenticateWithGoogle(swigCPtr, this, accessToken, idToken, socialSignup);
  }

  public boolean AuthenticateWithApple(String accessToken, String email, String name, String firstName) {
    return NativeFunctionsJNI.VseeNetworkManager_AuthenticateWithApple(swigCPtr, this, accessToken, email, name, firstName);
  }

  public void SetIdentityBaseURL(String url) {
    NativeFunctionsJNI.VseeNetworkManager_SetIdentityBaseURL(swigCPtr, this, url);
  }

  /**
   * loginData goes across both as an address and as an object, as UID does, which keeps it
   * reachable during the call.
   */
  public int Login(VseeLoginData loginData) {
    return NativeFunctionsJNI.VseeNetworkManager_Login(swigCPtr, this, VseeLoginData.getCPtr(loginData), loginData);
  }

  public void SetPubUdpAddress(SWIGTYPE_p_VseePubUdpAddress newAddr) {
    NativeFunctionsJNI.VseeNetworkManager_SetPubUdpAddress(swigCPtr, this, SWIGTYPE_p_VseePubUdpAddress.getCPtr(newAddr));
  }

  public String WebServiceName() {
    return NativeFunctionsJNI.VseeNetworkManager_WebServiceName(swigCPtr, this);
  }

  public int WebServicePort() {
    return NativeFunctionsJNI.VseeNetworkManager_WebServicePort(swigCPtr, this);
  }

  public boolean GetCredentialValid() {
    return NativeFunctionsJNI.VseeNetworkManager_GetCredentialValid(swigCPtr, this);
  }

  public String GetProxyUsername() {
    return NativeFunctionsJNI.VseeNetworkManager_GetProxyUsername(swigCPtr, this);
  }

  public String GetProxyPassword() {
    return NativeFunctionsJNI.VseeNetworkManager_GetProxyPassword(swigCPtr, this);
  }

  /**
   * Returns nothing. Unlike GetProxyUsername and GetProxyPassword, any result stays on the native
   * side.
   */
  public void GetProxyCredentials() {
    NativeFunctionsJNI.VseeNetworkManager_GetProxyCredentials(swigCPtr, this);
  }

  public boolean ReconnectNow() {
    return NativeFunctionsJNI.VseeNetworkManager_ReconnectNow(swigCPtr, this);
  }

  public void SetReconnectNow(boolean value) {
    NativeFunctionsJNI.VseeNetworkManager_SetReconnectNow(swigCPtr, this, value);
  }

  public void SetInternetReachable() {
    NativeFunctionsJNI.VseeNetworkManager_SetInternetReachable(swigCPtr, this);
  }

  /**
   * Passes in_bps and out_bps as addresses of native unsigned ints; the method itself returns
   * nothing.
   */
  public void BitsPerSecond(SWIGTYPE_p_unsigned_int in_bps, SWIGTYPE_p_unsigned_int out_bps) {
    NativeFunctionsJNI.VseeNetworkManager_BitsPerSecond(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(in_bps), SWIGTYPE_p_unsigned_int.getCPtr(out_bps));
  }

  public String GetRelayServerAddr() {
    return NativeFunctionsJNI.VseeNetworkManager_GetRelayServerAddr(swigCPtr, this);
  }

  /**
   * Always returns a wrapper, with no zero check on the native result.
   */
  public SWIGTYPE_p_ConnectType_type GetConnectionType() {
    return new SWIGTYPE_p_ConnectType_type(NativeFunctionsJNI.VseeNetworkManager_GetConnectionType(swigCPtr, this), true);
  }

  public void InvokeAppChosenRate(float downloadKbps, float uploadKbps) {
    NativeFunctionsJNI.VseeNetworkManager_InvokeAppChosenRate(swigCPtr, this, downloadKbps, uploadKbps);
  }

  public void InvokeAppChosenUploadRate(float uploadKbps) {
    NativeFunctionsJNI.VseeNetworkManager_InvokeAppChosenUploadRate(swigCPtr, this, uploadKbps);
  }

  public void RevokeAppChosenRate() {
    NativeFunctionsJNI.VseeNetworkManager_RevokeAppChosenRate(swigCPtr, this);
  }

  public void RevokeAppChosenUploadRate() {
    NativeFunctionsJNI.VseeNetworkManager_RevokeAppChosenUploadRate(swigCPtr, this);
  }

  /**
   * The Kbps and KBPS getters return float, while the Rate getters return int or long. Each getter
   * is a separate native call, so values are read at different moments and need not agree with
   * each other.
   */
  public float MeasuredUploadKbps() {
    return NativeFunctionsJNI.VseeNetworkManager_MeasuredUploadKbps(swigCPtr, this);
  }

  public float MeasuredDownloadKbps() {
    return NativeFunctionsJNI.VseeNetworkManager_MeasuredDownloadKbps(swigCPtr, this);
  }

  public int DeterminedUploadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_DeterminedUploadRate(swigCPtr, this);
  }

  public int DeterminedDownloadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_DeterminedDownloadRate(swigCPtr, this);
  }

  public float DeterminedUploadKBPS() {
    return NativeFunctionsJNI.VseeNetworkManager_DeterminedUploadKBPS(swigCPtr, this);
  }

  public float DeterminedDownloadKBPS() {
    return NativeFunctionsJNI.VseeNetworkManager_DeterminedDownloadKBPS(swigCPtr, this);
  }

  public long CurrentUploadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_CurrentUploadRate(swigCPtr, this);
  }

  public long CurrentDownloadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_CurrentDownloadRate(swigCPtr, this);
  }

  public long MeasuredUploadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_MeasuredUploadRate(swigCPtr, this);
  }

  public long MeasuredDownloadRate() {
    return NativeFunctionsJNI.VseeNetworkManager_MeasuredDownloadRate(swigCPtr, this);
  }

  /**
   * Consumers are keyed by id, and DeregisterStatsConsumer takes only the id.
   */
  public void RegisterStatsConsumer(String id, SWIGTYPE_p_VseeNetStats__ConsumerCallback callback) {
    NativeFunctionsJNI.VseeNetworkManager_RegisterStatsConsumer(swigCPtr, this, id, SWIGTYPE_p_VseeNetStats__ConsumerCallback.getCPtr(callback));
  }

  public void DeregisterStatsConsumer(String id) {
    NativeFunctionsJNI.VseeNetworkManager_DeregisterStatsConsumer(swigCPtr, this, id);
  }

  public void UpdateProxyCredentials(String username, String password) {
    NativeFunctionsJNI.VseeNetworkManager_UpdateProxyCredentials(swigCPtr, this, username, password);
  }

  public void UpdateProxy(String host, int port, String scheme) {
    NativeFunctionsJNI.VseeNetworkManager_UpdateProxy(swigCPtr, this, host, port, scheme);
  }

  /**
   * callback is passed by address as a native function object; the Java side builds no callback of
   * its own.
   */
  public void RequestAccountInfo(String accountID, String partnerCode, boolean signup, SWIGTYPE_p_std__functionT_void_fboolF_t callback) {
    NativeFunctionsJNI.VseeNetworkManager_RequestAccountInfo(swigCPtr, this, accountID, partnerCode, signup, SWIGTYPE_p_std__functionT_void_fboolF_t.getCPtr(callback));
  }

  public void CheckAccountExists(String accountID, String partnerCode, SWIGTYPE_p_std__functionT_void_fbool_boolF_t callback) {
    NativeFunctionsJNI.VseeNetworkManager_CheckAccountExists(swigCPtr, this, accountID, partnerCode, SWIGTYPE_p_std__functionT_void_fbool_boolF_t.getCPtr(callback));
  }

  public void RegisterProtobufProcessor(SWIGTYPE_p_VseeProtobufMessageType msgType, SWIGTYPE_p_VSeeProtobufProcessorInterface processor) {
    NativeFunctionsJNI.VseeNetworkManager_RegisterProtobufProcessor(swigCPtr, this, SWIGTYPE_p_VseeProtobufMessageType.getCPtr(msgType), SWIGTYPE_p_VSeeProtobufProcessorInterface.getCPtr(processor));
  }

  public void UnregisterProtobufProcessor(SWIGTYPE_p_VseeProtobufMessageType msgType, SWIGTYPE_p_VSeeProtobufProcessorInterface processor) {
    NativeFunctionsJNI.VseeNetworkManager_UnregisterProtobufProcessor(swigCPtr, this, SWIGTYPE_p_VseeProtobufMessageType.getCPtr(msgType), SWIGTYPE_p_VSeeProtobufProcessorInterface.getCPtr(processor));
  }

  /**
   * data travels as a Java String with a separate len, and the Java side does not check that len
   * matches data.
   */
  public void OnRecvProtobufMessage(SWIGTYPE_p_VseeTransportInterface transport, UID uid, String data, long len) {
    NativeFunctionsJNI.VseeNetworkManager_OnRecvProtobufMessage(swigCPtr, this, SWIGTYPE_p_VseeTransportInterface.getCPtr(transport), UID.getCPtr(uid), uid, data, len);
  }

  /**
   * Wrapped without a zero check, so this never returns null.
   */
  public SWIGTYPE_p_std__shared_ptrT_VSeeProtoBufTransportInterface_t ProtobufTransport() {
    return new SWIGTYPE_p_std__shared_ptrT_VSeeProtoBufTransportInterface_t(NativeFunctionsJNI.VseeNetworkManager_ProtobufTransport(swigCPtr, this), true);
  }

}

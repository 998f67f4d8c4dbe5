/*
 * Wraps a native runtime-settings object so Java code can read and write its fields through JNI
 * calls. Each instance holds the native address in swigCPtr and passes it, along with itself, to a
 * static function in NativeFunctionsJNI for every get, set or action, so no field value is stored
 * on the Java side. Ownership of the native memory is tracked by an inherited flag; delete() frees
 * the object at most once and then clears the address, and the finalizer calls the same path. Two
 * nested option classes follow the same pattern for their own native structs, and getters for
 * struct- or vector-valued fields hand back wrappers that do not own the memory they point to.
 */
package com.ralrolix.swig;

/**
 * Extends BasicRuntimeSettings, so the base wrapper keeps its own pointer to the same native
 * object, viewed as the base type.
 */
public class VseeRuntimeSettings extends BasicRuntimeSettings {
  /**
   * Native address of the wrapped object, or 0 once delete() has run; transient so it is never
   * serialized, since an address has no meaning in another process.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native object; cMemoryOwn decides whether this wrapper's delete() will free
   * it (true when constructed by the public no-arg constructor, as that allocates a fresh object).
   */
  protected VseeRuntimeSettings(long cPtr, boolean cMemoryOwn) {
    // The native upcast converts the address to the base-class view before the base constructor
    // stores it, which can differ from cPtr, so this layer keeps cPtr separately.
    super(NativeFunctionsJNI.VseeRuntimeSettings_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Static rather than instance so a null argument maps to address 0 instead of throwing; other
   * wrappers use it to pass this object into native calls.
   */
  protected static long getCPtr(VseeRuntimeSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the garbage collector reclaims the wrapper, so an owned native object is
   * freed even if no caller invoked delete(); the annotation silences the warning for overriding
   * the deprecated finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and the finalizer cannot both pass the checks and free the same
   * native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is the inherited ownership flag; it is cleared before the native free, so a
      // second delete() on this object skips the free even if the first one threw midway.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeRuntimeSettings(swigCPtr);
      }
      // The address is zeroed whether or not the memory was owned, so a non-owning wrapper also
      // stops pointing at the object; accessors called afterwards pass 0 to the native side.
      swigCPtr = 0;
    }
    // Lets the base wrapper drop its own pointer as well; it runs after this class's cleanup, so
    // the derived native delete has already been issued when ownership was held.
    super.delete();
  }

  public VseeRuntimeSettings() {
    // Allocates a new native object and takes ownership, so this wrapper is responsible for
    // freeing it via delete() or finalization.
    this(NativeFunctionsJNI.new_VseeRuntimeSettings(), true);
  }

  /**
   * Asks the native object to reset its fields; which values count as defaults is decided on the
   * native side.
   */
  public void SetToDefaults() {
    NativeFunctionsJNI.VseeRuntimeSettings_SetToDefaults(swigCPtr, this);
  }

  /**
   * Every accessor below follows this shape: it passes swigCPtr and this, and the extra reference
   * keeps the wrapper reachable for the duration of the native call, so the finalizer cannot free
   * the object while the call is still using it.
   */
  public void setLoginDisplayName(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_LoginDisplayName_set(swigCPtr, this, value);
  }

  public String getLoginDisplayName() {
    return NativeFunctionsJNI.VseeRuntimeSettings_LoginDisplayName_get(swigCPtr, this);
  }

  public void setLoginId(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_LoginId_set(swigCPtr, this, value);
  }

  public String getLoginId() {
    return NativeFunctionsJNI.VseeRuntimeSettings_LoginId_get(swigCPtr, this);
  }

  public void setLoginFirstName(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_LoginFirstName_set(swigCPtr, this, value);
  }

  public String getLoginFirstName() {
    return NativeFunctionsJNI.VseeRuntimeSettings_LoginFirstName_get(swigCPtr, this);
  }

  public void setLoginLastName(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_LoginLastName_set(swigCPtr, this, value);
  }

  public String getLoginLastName() {
    return NativeFunctionsJNI.VseeRuntimeSettings_LoginLastName_get(swigCPtr, this);
  }

  public void setForceUsername(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_ForceUsername_set(swigCPtr, this, value);
  }

  public String getForceUsername() {
    return NativeFunctionsJNI.VseeRuntimeSettings_ForceUsername_get(swigCPtr, this);
  }

  public void setForcePassword(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_ForcePassword_set(swigCPtr, this, value);
  }

  public String getForcePassword() {
    return NativeFunctionsJNI.VseeRuntimeSettings_ForcePassword_get(swigCPtr, this);
  }

  public void setForceAuthToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_ForceAuthToken_set(swigCPtr, this, value);
  }

  public String getForceAuthToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_ForceAuthToken_get(swigCPtr, this);
  }

  public void setForceAuthSeries(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_ForceAuthSeries_set(swigCPtr, this, value);
  }

  public String getForceAuthSeries() {
    return NativeFunctionsJNI.VseeRuntimeSettings_ForceAuthSeries_get(swigCPtr, this);
  }

  public void setCredentialsExpiredToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_CredentialsExpiredToken_set(swigCPtr, this, value);
  }

  public String getCredentialsExpiredToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_CredentialsExpiredToken_get(swigCPtr, this);
  }

  /**
   * Unlike the plain field accessors above, this and the next method call dedicated native
   * functions rather than field get/set entries, so any logic they apply lives on the native side.
   */
  public String GetAuthTokenSeries() {
    return NativeFunctionsJNI.VseeRuntimeSettings_GetAuthTokenSeries(swigCPtr, this);
  }

  public void SetAuthTokenSeries(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_SetAuthTokenSeries(swigCPtr, this, value);
  }

  /**
   * Boolean fields use the same pattern; the value crosses JNI as a Java boolean with no
   * conversion in this class.
   */
  public void setRestartedFromCrash(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrash_set(swigCPtr, this, value);
  }

  public boolean getRestartedFromCrash() {
    return NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrash_get(swigCPtr, this);
  }

  public void setRestartedFromCrashUsername(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashUsername_set(swigCPtr, this, value);
  }

  public String getRestartedFromCrashUsername() {
    return NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashUsername_get(swigCPtr, this);
  }

  public void setRestartedFromCrashAuthToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashAuthToken_set(swigCPtr, this, value);
  }

  public String getRestartedFromCrashAuthToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashAuthToken_get(swigCPtr, this);
  }

  public void setRestartedFromCrashAuthSeries(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashAuthSeries_set(swigCPtr, this, value);
  }

  public String getRestartedFromCrashAuthSeries() {
    return NativeFunctionsJNI.VseeRuntimeSettings_RestartedFromCrashAuthSeries_get(swigCPtr, this);
  }

  /**
   * The URL and region strings are passed through unchanged; this class does no validation or
   * normalization of their contents.
   */
  public void setWebapiBaseUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_webapiBaseUrl_set(swigCPtr, this, value);
  }

  public String getWebapiBaseUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_webapiBaseUrl_get(swigCPtr, this);
  }

  public void setUpdateURL(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_updateURL_set(swigCPtr, this, value);
  }

  public String getUpdateURL() {
    return NativeFunctionsJNI.VseeRuntimeSettings_updateURL_get(swigCPtr, this);
  }

  public void setMacUpdateURL(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_macUpdateURL_set(swigCPtr, this, value);
  }

  public String getMacUpdateURL() {
    return NativeFunctionsJNI.VseeRuntimeSettings_macUpdateURL_get(swigCPtr, this);
  }

  public void setJicofoStatusUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_jicofoStatusUrl_set(swigCPtr, this, value);
  }

  public String getJicofoStatusUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_jicofoStatusUrl_get(swigCPtr, this);
  }

  public void setMeetBaseUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_meetBaseUrl_set(swigCPtr, this, value);
  }

  public String getMeetBaseUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_meetBaseUrl_get(swigCPtr, this);
  }

  public void setPhoneNumberListUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_phoneNumberListUrl_set(swigCPtr, this, value);
  }

  public String getPhoneNumberListUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_phoneNumberListUrl_get(swigCPtr, this);
  }

  public void setDialInPinUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_dialInPinUrl_set(swigCPtr, this, value);
  }

  public String getDialInPinUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_dialInPinUrl_get(swigCPtr, this);
  }

  public void setRegionUrl(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_regionUrl_set(swigCPtr, this, value);
  }

  public String getRegionUrl() {
    return NativeFunctionsJNI.VseeRuntimeSettings_regionUrl_get(swigCPtr, this);
  }

  public void setRegion(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_region_set(swigCPtr, this, value);
  }

  public String getRegion() {
    return NativeFunctionsJNI.VseeRuntimeSettings_region_get(swigCPtr, this);
  }

  public void setLocalIP(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_localIP_set(swigCPtr, this, value);
  }

  public String getLocalIP() {
    return NativeFunctionsJNI.VseeRuntimeSettings_localIP_get(swigCPtr, this);
  }

  public void setForcedRegion(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_forcedRegion_set(swigCPtr, this, value);
  }

  public String getForcedRegion() {
    return NativeFunctionsJNI.VseeRuntimeSettings_forcedRegion_get(swigCPtr, this);
  }

  public void setDemoAccountName(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_demoAccountName_set(swigCPtr, this, value);
  }

  public String getDemoAccountName() {
    return NativeFunctionsJNI.VseeRuntimeSettings_demoAccountName_get(swigCPtr, this);
  }

  public void setForceUseDataChannel(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_forceUseDataChannel_set(swigCPtr, this, value);
  }

  public boolean getForceUseDataChannel() {
    return NativeFunctionsJNI.VseeRuntimeSettings_forceUseDataChannel_get(swigCPtr, this);
  }

  public void setBridgeChannelVerbose(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_bridgeChannelVerbose_set(swigCPtr, this, value);
  }

  public boolean getBridgeChannelVerbose() {
    return NativeFunctionsJNI.VseeRuntimeSettings_bridgeChannelVerbose_get(swigCPtr, this);
  }

  public void setS3RecordingURL(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingURL_set(swigCPtr, this, value);
  }

  public String getS3RecordingURL() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingURL_get(swigCPtr, this);
  }

  public void setS3RecordingAccessKeyId(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingAccessKeyId_set(swigCPtr, this, value);
  }

  public String getS3RecordingAccessKeyId() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingAccessKeyId_get(swigCPtr, this);
  }

  public void setS3RecordingPolicy(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingPolicy_set(swigCPtr, this, value);
  }

  public String getS3RecordingPolicy() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingPolicy_get(swigCPtr, this);
  }

  public void setS3RecordingSignature(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingSignature_set(swigCPtr, this, value);
  }

  public String getS3RecordingSignature() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3RecordingSignature_get(swigCPtr, this);
  }

  public void setS3LogURL(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3LogURL_set(swigCPtr, this, value);
  }

  public String getS3LogURL() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3LogURL_get(swigCPtr, this);
  }

  public void setS3LogAccessKeyId(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3LogAccessKeyId_set(swigCPtr, this, value);
  }

  public String getS3LogAccessKeyId() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3LogAccessKeyId_get(swigCPtr, this);
  }

  public void setS3LogPolicy(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3LogPolicy_set(swigCPtr, this, value);
  }

  public String getS3LogPolicy() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3LogPolicy_get(swigCPtr, this);
  }

  public void setS3LogSignature(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_S3LogSignature_set(swigCPtr, this, value);
  }

  public String getS3LogSignature() {
    return NativeFunctionsJNI.VseeRuntimeSettings_S3LogSignature_get(swigCPtr, this);
  }

  public void setIronMQProjectID(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_IronMQProjectID_set(swigCPtr, this, value);
  }

  public String getIronMQProjectID() {
    return NativeFunctionsJNI.VseeRuntimeSettings_IronMQProjectID_get(swigCPtr, this);
  }

  public void setIronMQAuthToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_IronMQAuthToken_set(swigCPtr, this, value);
  }

  public String getIronMQAuthToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_IronMQAuthToken_get(swigCPtr, this);
  }

  public void setSubscriptionPlanCode(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_subscriptionPlanCode_set(swigCPtr, this, value);
  }

  public String getSubscriptionPlanCode() {
    return NativeFunctionsJNI.VseeRuntimeSettings_subscriptionPlanCode_get(swigCPtr, this);
  }

  public void setSubscriptionPlanSource(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_subscriptionPlanSource_set(swigCPtr, this, value);
  }

  public String getSubscriptionPlanSource() {
    return NativeFunctionsJNI.VseeRuntimeSettings_subscriptionPlanSource_get(swigCPtr, this);
  }

  public void setSdpVerbose(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_sdpVerbose_set(swigCPtr, this, value);
  }

  public boolean getSdpVerbose() {
    return NativeFunctionsJNI.VseeRuntimeSettings_sdpVerbose_get(swigCPtr, this);
  }

  public void setUuid(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_uuid_set(swigCPtr, this, value);
  }

  public String getUuid() {
    return NativeFunctionsJNI.VseeRuntimeSettings_uuid_get(swigCPtr, this);
  }

  public void setRequireTLS(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_requireTLS_set(swigCPtr, this, value);
  }

  public boolean getRequireTLS() {
    return NativeFunctionsJNI.VseeRuntimeSettings_requireTLS_get(swigCPtr, this);
  }

  public void setDisableXMPPStatusCheck(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_disableXMPPStatusCheck_set(swigCPtr, this, value);
  }

  public boolean getDisableXMPPStatusCheck() {
    return NativeFunctionsJNI.VseeRuntimeSettings_disableXMPPStatusCheck_get(swigCPtr, this);
  }

  public void setMultiLogin(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_multiLogin_set(swigCPtr, this, value);
  }

  public boolean getMultiLogin() {
    return NativeFunctionsJNI.VseeRuntimeSettings_multiLogin_get(swigCPtr, this);
  }

  public void setFixedResource(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_fixedResource_set(swigCPtr, this, value);
  }

  public boolean getFixedResource() {
    return NativeFunctionsJNI.VseeRuntimeSettings_fixedResource_get(swigCPtr, this);
  }

  /**
   * Passes both the raw address from StringVector.getCPtr and the wrapper itself; a null value
   * yields address 0, and the wrapper argument keeps the vector alive during the call.
   */
  public void setContactSecurityWhitelist(StringVector value) {
    NativeFunctionsJNI.VseeRuntimeSettings_contactSecurityWhitelist_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getContactSecurityWhitelist() {
    // The native getter returns an address inside the settings object, or 0.
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_contactSecurityWhitelist_get(swigCPtr, this);
    // Address 0 becomes Java null; otherwise the wrapper is built with ownership false, so
    // deleting or finalizing it never frees this memory.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  /**
   * Only the raw address is passed here, without the wrapper object, so this call does not keep
   * the argument reachable the way the vector setters do.
   */
  public void setVideoSettingsMap(SWIGTYPE_p_VseeVideoSettingsMap value) {
    NativeFunctionsJNI.VseeRuntimeSettings_videoSettingsMap_set(swigCPtr, this, SWIGTYPE_p_VseeVideoSettingsMap.getCPtr(value));
  }

  public SWIGTYPE_p_VseeVideoSettingsMap getVideoSettingsMap() {
    // Unlike the other getters there is no zero check, and the wrapper is built with ownership
    // true; how that opaque type uses the flag is defined in its own class.
    return new SWIGTYPE_p_VseeVideoSettingsMap(NativeFunctionsJNI.VseeRuntimeSettings_videoSettingsMap_get(swigCPtr, this), true);
  }

  public void setVideoCameraIndexList(IntVector value) {
    NativeFunctionsJNI.VseeRuntimeSettings_videoCameraIndexList_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }

  /**
   * Same null-or-non-owning rule as the string vector getter: a returned IntVector is a view and
   * must not be relied on to free anything.
   */
  public IntVector getVideoCameraIndexList() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_videoCameraIndexList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public void setApnsToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_apnsToken_set(swigCPtr, this, value);
  }

  public String getApnsToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_apnsToken_get(swigCPtr, this);
  }

  /**
   * Takes a raw buffer address and a byte count instead of a String; length crosses as a Java
   * long, and interpreting the bytes is left entirely to the native function.
   */
  public void SetAPNSToken(SWIGTYPE_p_void data, long length) {
    NativeFunctionsJNI.VseeRuntimeSettings_SetAPNSToken(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), length);
  }

  public void setVoipToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_voipToken_set(swigCPtr, this, value);
  }

  public String getVoipToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_voipToken_get(swigCPtr, this);
  }

  /**
   * Same buffer-plus-length form as SetAPNSToken, routed to a separate native entry.
   */
  public void SetVOIPToken(SWIGTYPE_p_void data, long length) {
    NativeFunctionsJNI.VseeRuntimeSettings_SetVOIPToken(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), length);
  }

  public void setFcmToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_fcmToken_set(swigCPtr, this, value);
  }

  public String getFcmToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_fcmToken_get(swigCPtr, this);
  }

  /**
   * Unlike SetAPNSToken and SetVOIPToken, this takes a Java String directly rather than a buffer
   * and length.
   */
  public void SetFCMToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_SetFCMToken(swigCPtr, this, value);
  }

  public void setAdmToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_admToken_set(swigCPtr, this, value);
  }

  public String getAdmToken() {
    return NativeFunctionsJNI.VseeRuntimeSettings_admToken_get(swigCPtr, this);
  }

  /**
   * String-based like SetFCMToken; it is a separate native call from setAdmToken, which only
   * writes the field.
   */
  public void SetADMToken(String value) {
    NativeFunctionsJNI.VseeRuntimeSettings_SetADMToken(swigCPtr, this, value);
  }

  /**
   * Despite the set prefix this takes no argument; it triggers a native action instead of writing
   * a supplied value.
   */
  public void setGDPRAccepted() {
    NativeFunctionsJNI.VseeRuntimeSettings_setGDPRAccepted(swigCPtr, this);
  }

  /**
   * Three overloads map to three distinct native entries; the shorter ones do not fill in the
   * missing ip or port on the Java side, so any default is native.
   */
  public void updateRegion(String region, String ip, long port) {
    NativeFunctionsJNI.VseeRuntimeSettings_updateRegion__SWIG_0(swigCPtr, this, region, ip, port);
  }

  /**
   * Overload without a port; calls its own native variant rather than forwarding to the
   * three-argument form.
   */
  public void updateRegion(String region, String ip) {
    NativeFunctionsJNI.VseeRuntimeSettings_updateRegion__SWIG_1(swigCPtr, this, region, ip);
  }

  /**
   * Region-only overload, again a separate native variant.
   */
  public void updateRegion(String region) {
    NativeFunctionsJNI.VseeRuntimeSettings_updateRegion__SWIG_2(swigCPtr, this, region);
  }

  /**
   * Takes no arguments and returns nothing, so any outcome is visible only through later getters
   * such as getRegion.
   */
  public void refreshRegion() {
    NativeFunctionsJNI.VseeRuntimeSettings_refreshRegion(swigCPtr, this);
  }

  /**
   * The map parameter is an opaque wrapper around a native std::map from string to an int32
   * rectangle type; Java cannot inspect its entries, only pass its address.
   */
  public void setVideoWindowLocations(SWIGTYPE_p_std__mapT_std__string_vst__plane__rect_typeT_int32_t_t_std__lessT_std__string_t_t value) {
    NativeFunctionsJNI.VseeRuntimeSettings_videoWindowLocations_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_vst__plane__rect_typeT_int32_t_t_std__lessT_std__string_t_t.getCPtr(value));
  }

  /**
   * Returns null for address 0, otherwise a non-owning opaque wrapper around the map held inside
   * the settings object.
   */
  public SWIGTYPE_p_std__mapT_std__string_vst__plane__rect_typeT_int32_t_t_std__lessT_std__string_t_t getVideoWindowLocations() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_videoWindowLocations_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_vst__plane__rect_typeT_int32_t_t_std__lessT_std__string_t_t(cPtr, false);
  }

  /**
   * Opaque native map from string to bool; as with the window locations, only its address is
   * passed.
   */
  public void setVideoWindowPinned(SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t value) {
    NativeFunctionsJNI.VseeRuntimeSettings_videoWindowPinned_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t.getCPtr(value));
  }

  /**
   * Same non-owning pattern: a returned wrapper refers to the map inside the settings object.
   */
  public SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t getVideoWindowPinned() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_videoWindowPinned_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t(cPtr, false);
  }

  /**
   * Passes the nested struct's address and the wrapper; a null argument becomes address 0.
   */
  public void setMergeVideoWindowOptions(mergeVideoWindowOptions_t value) {
    NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_set(swigCPtr, this, mergeVideoWindowOptions_t.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view of the embedded struct, so setters called on the result act on the
   * settings object's own copy as seen by the native side.
   */
  public mergeVideoWindowOptions_t getMergeVideoWindowOptions() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new mergeVideoWindowOptions_t(cPtr, false);
  }

  /**
   * Same address-plus-wrapper pattern as the merge options setter.
   */
  public void setChatWindowOptions(chatWindowOptions_t value) {
    NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_set(swigCPtr, this, chatWindowOptions_t.getCPtr(value), value);
  }

  /**
   * Null on address 0, otherwise a non-owning view of the embedded chat options struct.
   */
  public chatWindowOptions_t getChatWindowOptions() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new chatWindowOptions_t(cPtr, false);
  }

  /**
   * PlatformVector follows the same getCPtr-plus-wrapper convention as the other vector setters.
   */
  public void setClinicDashboardModules(PlatformVector value) {
    NativeFunctionsJNI.VseeRuntimeSettings_clinicDashboardModules_set(swigCPtr, this, PlatformVector.getCPtr(value), value);
  }

  /**
   * Non-owning view of the native vector, or null when the native getter reports 0.
   */
  public PlatformVector getClinicDashboardModules() {
    long cPtr = NativeFunctionsJNI.VseeRuntimeSettings_clinicDashboardModules_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PlatformVector(cPtr, false);
  }

  public void setIsPINSet(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_isPINSet_set(swigCPtr, this, value);
  }

  public boolean getIsPINSet() {
    return NativeFunctionsJNI.VseeRuntimeSettings_isPINSet_get(swigCPtr, this);
  }

  public void setEnablePINLock(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_enablePINLock_set(swigCPtr, this, value);
  }

  public boolean getEnablePINLock() {
    return NativeFunctionsJNI.VseeRuntimeSettings_enablePINLock_get(swigCPtr, this);
  }

  public void setPINLocked(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_PINLocked_set(swigCPtr, this, value);
  }

  public boolean getPINLocked() {
    return NativeFunctionsJNI.VseeRuntimeSettings_PINLocked_get(swigCPtr, this);
  }

  public void setRequireIdlePIN(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_requireIdlePIN_set(swigCPtr, this, value);
  }

  public boolean getRequireIdlePIN() {
    return NativeFunctionsJNI.VseeRuntimeSettings_requireIdlePIN_get(swigCPtr, this);
  }

  /**
   * Carried as a Java long; the unit and valid range are not checked in this class.
   */
  public void setRequiredPINTimeout(long value) {
    NativeFunctionsJNI.VseeRuntimeSettings_requiredPINTimeout_set(swigCPtr, this, value);
  }

  public long getRequiredPINTimeout() {
    return NativeFunctionsJNI.VseeRuntimeSettings_requiredPINTimeout_get(swigCPtr, this);
  }

  public void setDisableDialOut(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_disableDialOut_set(swigCPtr, this, value);
  }

  public boolean getDisableDialOut() {
    return NativeFunctionsJNI.VseeRuntimeSettings_disableDialOut_get(swigCPtr, this);
  }

  public void setDisableBreakoutRooms(boolean value) {
    NativeFunctionsJNI.VseeRuntimeSettings_disableBreakoutRooms_set(swigCPtr, this, value);
  }

  public boolean getDisableBreakoutRooms() {
    return NativeFunctionsJNI.VseeRuntimeSettings_disableBreakoutRooms_get(swigCPtr, this);
  }

  /**
   * An int count passed straight through; negative values are not rejected here.
   */
  public void setMaxBreakoutRoomsCount(int value) {
    NativeFunctionsJNI.VseeRuntimeSettings_maxBreakoutRoomsCount_set(swigCPtr, this, value);
  }

  public int getMaxBreakoutRoomsCount() {
    return NativeFunctionsJNI.VseeRuntimeSettings_maxBreakoutRoomsCount_get(swigCPtr, this);
  }

  /**
   * Wraps a native struct of video window merge options, either newly allocated and owned or a
   * non-owning view returned by getMergeVideoWindowOptions.
   */
  public static class mergeVideoWindowOptions_t {
    /**
     * Native struct address, zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * True only when this wrapper allocated the struct; views obtained from the settings getter
     * carry false.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Stores the address and ownership as given; protected so outside code gets instances through
     * the public constructor or the settings getter.
     */
    protected mergeVideoWindowOptions_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Maps null to 0 so the settings setter can pass an absent options object.
     */
    protected static long getCPtr(mergeVideoWindowOptions_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Frees an owned struct when the wrapper is collected; non-owning views skip the free inside
     * delete().
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Synchronized for the same reason as the outer delete(): the finalizer and an explicit call
     * must not both free the struct.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Ownership is cleared before freeing, so a repeated delete() cannot reach the native
          // free twice.
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeRuntimeSettings_mergeVideoWindowOptions_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Each field accessor passes swigCPtr and this, the latter keeping the wrapper reachable
     * during the native call.
     */
    public void setEnabled(boolean value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_enabled_set(swigCPtr, this, value);
    }

    public boolean getEnabled() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_enabled_get(swigCPtr, this);
    }

    public void setForce(boolean value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_force_set(swigCPtr, this, value);
    }

    public boolean getForce() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_force_get(swigCPtr, this);
    }

    public void setPinned(boolean value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_pinned_set(swigCPtr, this, value);
    }

    public boolean getPinned() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_pinned_get(swigCPtr, this);
    }

    /**
     * Width, height and the x and y coordinates are plain ints; no bounds or sign checks happen
     * here.
     */
    public void setWidth(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_width_set(swigCPtr, this, value);
    }

    public int getWidth() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_width_get(swigCPtr, this);
    }

    public void setHeight(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_height_set(swigCPtr, this, value);
    }

    public int getHeight() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_height_get(swigCPtr, this);
    }

    public void setX(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_x_set(swigCPtr, this, value);
    }

    public int getX() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_x_get(swigCPtr, this);
    }

    public void setY(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_y_set(swigCPtr, this, value);
    }

    public int getY() {
      return NativeFunctionsJNI.VseeRuntimeSettings_mergeVideoWindowOptions_t_y_get(swigCPtr, this);
    }

    /**
     * Allocates a fresh native struct and owns it; to store it in the settings object, pass it to
     * setMergeVideoWindowOptions.
     */
    public mergeVideoWindowOptions_t() {
      this(NativeFunctionsJNI.new_VseeRuntimeSettings_mergeVideoWindowOptions_t(), true);
    }

  }

  /**
   * Wraps a native struct of chat window edges and size, with the same ownership rules as
   * mergeVideoWindowOptions_t.
   */
  public static class chatWindowOptions_t {
    /**
     * Native address of the struct, or 0 after delete().
     */
    private transient long swigCPtr;
    /**
     * Whether delete() or the finalizer will free the struct; false for views returned by
     * getChatWindowOptions.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Protected wrapping constructor used by the settings getter with ownership false.
     */
    protected chatWindowOptions_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Null maps to 0, letting setChatWindowOptions pass a missing options object.
     */
    protected static long getCPtr(chatWindowOptions_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same finalization path as the other wrappers: delete() frees only owned memory.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Synchronized, clears ownership before the native free, then zeroes the address so later
     * calls cannot free again.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VseeRuntimeSettings_chatWindowOptions_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Edge values top, bottom, left and right are independent ints; this class does not check that
     * they are consistent with width and height.
     */
    public void setTop(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_top_set(swigCPtr, this, value);
    }

    public int getTop() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_top_get(swigCPtr, this);
    }

    public void setBottom(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_bottom_set(swigCPtr, this, value);
    }

    public int getBottom() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_bottom_get(swigCPtr, this);
    }

    public void setLeft(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_left_set(swigCPtr, this, value);
    }

    public int getLeft() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_left_get(swigCPtr, this);
    }

    public void setRight(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_right_set(swigCPtr, this, value);
    }

    public int getRight() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_right_get(swigCPtr, this);
    }

    public void setWidth(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_width_set(swigCPtr, this, value);
    }

    public int getWidth() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_width_get(swigCPtr, this);
    }

    public void setHeight(int value) {
      NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_height_set(swigCPtr, this, value);
    }

    public int getHeight() {
      return NativeFunctionsJNI.VseeRuntimeSettings_chatWindowOptions_t_height_get(swigCPtr, this);
    }

    /**
     * Allocates and owns a new native chat options struct, to be applied through
     * setChatWindowOptions.
     */
    public chatWindowOptions_t() {
      this(NativeFunctionsJNI.new_VseeRuntimeSettings_chatWindowOptions_t(), true);
    }

  }

}

/*
 * Wraps a native configuration object behind a Java class that keeps the object's address in
 * swigCPtr and forwards every setter and getter to a static method of NativeFunctionsJNI, passing
 * that address together with this. The public no-arg constructor allocates the native object and
 * marks the wrapper as its owner, while the protected constructor wraps an existing address with
 * or without ownership. delete() frees owned native memory at most once, and finalize() calls it
 * when the object is collected. Values of the nested AECmode enum cross the native boundary as
 * plain ints through swigValue() and swigToEnum().
 */
package com.ralrolix.swig;

public class VSeeConfig {
  /**
   * Address of the native object, or 0 once delete() has run or when the wrapper was built around
   * address 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; delete() clears it
   * before freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; with cMemoryOwn false, delete() only forgets the address and never
   * frees it.
   */
  protected VSeeConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper for native calls; a null wrapper maps to address 0 instead of throwing.
   */
  protected static long getCPtr(VSeeConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector finalizes the wrapper; after an explicit delete() it does
   * nothing, because swigCPtr is already 0. The annotation silences the deprecation warning on
   * Object.finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two callers, including the finalizer, cannot both free the same address;
   * a second call finds swigCPtr at 0 and returns. Afterwards every other method passes address 0
   * to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that a repeated or re-entrant delete on the same
        // thread never frees twice; synchronized locks are re-entrant in Java.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VSeeConfig(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the memory, which turns any later delete() into a
      // no-op.
      swigCPtr = 0;
    }
  }

  public VSeeConfig() {
    // Allocates a fresh native object and takes ownership, so delete() or finalization will free
    // it.
    this(NativeFunctionsJNI.new_VSeeConfig(), true);
  }

  public void SetShowFirstTimeUX(boolean show) {
      // Like every accessor below, passes this along with the raw address; as a native-call
      // argument the wrapper stays referenced until the call returns, so it cannot be finalized
      // mid-call.
      NativeFunctionsJNI.VSeeConfig_SetShowFirstTimeUX(this.swigCPtr, this, show);
  }

  public void SetShowInviteMorePeople(boolean show) {
      NativeFunctionsJNI.VSeeConfig_SetShowInviteMorePeople(this.swigCPtr, this, show);
  }

  public void SetDisablePTZRemoteControl(boolean disable) {
      NativeFunctionsJNI.VSeeConfig_SetDisablePTZRemoteControl(this.swigCPtr, this, disable);
  }

  public void SetRememberedUsername(String username) {
    NativeFunctionsJNI.VSeeConfig_SetRememberedUsername(swigCPtr, this, username);
  }

  /**
   * A Java short is signed, so ports above 32767 have to be cast: (short)40000 is -25536.
   */
  public void SetLocalTcp(short port) {
    NativeFunctionsJNI.VSeeConfig_SetLocalTcp(swigCPtr, this, port);
  }

  public void SetStaySignedin(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetStaySignedin(swigCPtr, this, on);
  }

  public void SetAudioDevice(String device) {
    NativeFunctionsJNI.VSeeConfig_SetAudioDevice(swigCPtr, this, device);
  }

  public void SetAudioOutDevice(String device) {
    NativeFunctionsJNI.VSeeConfig_SetAudioOutDevice(swigCPtr, this, device);
  }

  /**
   * Returns the boolean produced by the native call; history is handed over only as the raw
   * address taken from its own getCPtr.
   */
  public boolean SetBwHistory(long size, SWIGTYPE_p_VseeBWLocationHistory history) {
    return NativeFunctionsJNI.VSeeConfig_SetBwHistory(swigCPtr, this, size, SWIGTYPE_p_VseeBWLocationHistory.getCPtr(history));
  }

  public void SetAuthToken(String authToken) {
    NativeFunctionsJNI.VSeeConfig_SetAuthToken(swigCPtr, this, authToken);
  }

  public void SetAuthSeries(String authSeries) {
    NativeFunctionsJNI.VSeeConfig_SetAuthSeries(swigCPtr, this, authSeries);
  }

  public void SetLoginUUID(String loginUUID) {
    NativeFunctionsJNI.VSeeConfig_SetLoginUUID(swigCPtr, this, loginUUID);
  }

  public void SetAudioAGC(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAudioAGC(swigCPtr, this, on);
  }

  public void SetAudioRingOnDefault(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAudioRingOnDefault(swigCPtr, this, on);
  }

  /**
   * Sends the constant's swigValue (0 or 1 here), not its ordinal; a null mode throws
   * NullPointerException before any native call is made.
   */
  public void SetAudioAECmode(VSeeConfig.AECmode mode) {
    NativeFunctionsJNI.VSeeConfig_SetAudioAECmode(swigCPtr, this, mode.swigValue());
  }

  public void SetAudioMicLevel(int level) {
    NativeFunctionsJNI.VSeeConfig_SetAudioMicLevel(swigCPtr, this, level);
  }

  public void SetAudioStethoscope(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAudioStethoscope(swigCPtr, this, on);
  }

  public void SetExternalMicIsStethoscope(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetExternalMicIsStethoscope(swigCPtr, this, on);
  }

  public void SetAudioAlertLevel(int level) {
    NativeFunctionsJNI.VSeeConfig_SetAudioAlertLevel(swigCPtr, this, level);
  }

  public void SetAudioDeviceDefault(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAudioDeviceDefault(swigCPtr, this, on);
  }

  public void SetAudioOutDeviceDefault(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAudioOutDeviceDefault(swigCPtr, this, on);
  }

  public void SetClassicRingtone(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetClassicRingtone(swigCPtr, this, on);
  }

  public void SetSuppressNetworkConditionsWarning(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetSuppressNetworkConditionsWarning(swigCPtr, this, on);
  }

  public void SetMergeVideoWindows(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetMergeVideoWindows(swigCPtr, this, on);
  }

  public void SetResource(SWIGTYPE_p_vseeClientCaps caps, String resource) {
    NativeFunctionsJNI.VSeeConfig_SetResource(swigCPtr, this, SWIGTYPE_p_vseeClientCaps.getCPtr(caps), resource);
  }

  public void SetAndroidSDKCodecEnabled(boolean on) {
    NativeFunctionsJNI.VSeeConfig_SetAndroidSDKCodecEnabled(swigCPtr, this, on);
  }

  /**
   * The returned short is signed; localTcp() & 0xFFFF reads it as unsigned, so -25536 gives back
   * 40000.
   */
  public short localTcp() {
    return NativeFunctionsJNI.VSeeConfig_localTcp(swigCPtr, this);
  }

  public boolean staySignedin() {
    return NativeFunctionsJNI.VSeeConfig_staySignedin(swigCPtr, this);
  }

  public String rememberedUsername() {
    return NativeFunctionsJNI.VSeeConfig_rememberedUsername(swigCPtr, this);
  }

  public boolean showFirstTimeUX() {
    return NativeFunctionsJNI.VSeeConfig_showFirstTimeUX(swigCPtr, this);
  }

  public boolean showInviteMorePeople() {
    return NativeFunctionsJNI.VSeeConfig_showInviteMorePeople(swigCPtr, this);
  }

  public boolean disablePTZRemoteControl() {
    return NativeFunctionsJNI.VSeeConfig_disablePTZRemoteControl(swigCPtr, this);
  }

  public String audioDevice() {
    return NativeFunctionsJNI.VSeeConfig_audioDevice(swigCPtr, this);
  }

  public String audioOutDevice() {
    return NativeFunctionsJNI.VSeeConfig_audioOutDevice(swigCPtr, this);
  }

  public String GetAuthToken() {
    return NativeFunctionsJNI.VSeeConfig_GetAuthToken(swigCPtr, this);
  }

  public String GetAuthSeries() {
    return NativeFunctionsJNI.VSeeConfig_GetAuthSeries(swigCPtr, this);
  }

  public String GetLoginUUID() {
    return NativeFunctionsJNI.VSeeConfig_GetLoginUUID(swigCPtr, this);
  }

  /**
   * Builds a new wrapper object around the returned address on every call, passing true as the
   * second constructor argument.
   */
  public SWIGTYPE_p_vseeClientCaps GetResourceCaps() {
    return new SWIGTYPE_p_vseeClientCaps(NativeFunctionsJNI.VSeeConfig_GetResourceCaps(swigCPtr, this), true);
  }

  public String GetResource() {
    return NativeFunctionsJNI.VSeeConfig_GetResource(swigCPtr, this);
  }

  /**
   * Each overload has its own native entry point: this one takes a long selector, and the
   * no-argument form returns a vector wrapper.
   */
  public SWIGTYPE_p_VseeBWLocationHistory bwHistory(long what) {
    return new SWIGTYPE_p_VseeBWLocationHistory(NativeFunctionsJNI.VSeeConfig_bwHistory__SWIG_0(swigCPtr, this, what), true);
  }

  public SWIGTYPE_p_std__vectorT_VseeBWLocationHistory_t bwHistory() {
    return new SWIGTYPE_p_std__vectorT_VseeBWLocationHistory_t(NativeFunctionsJNI.VSeeConfig_bwHistory__SWIG_1(swigCPtr, this), true);
  }

  public boolean audioAGC() {
    return NativeFunctionsJNI.VSeeConfig_audioAGC(swigCPtr, this);
  }

  public boolean audioRingOnDefaultDevice() {
    return NativeFunctionsJNI.VSeeConfig_audioRingOnDefaultDevice(swigCPtr, this);
  }

  /**
   * Maps the native int back through swigToEnum, so any value other than 0 or 1 surfaces as an
   * IllegalArgumentException.
   */
  public VSeeConfig.AECmode audioAECmode() {
    return VSeeConfig.AECmode.swigToEnum(NativeFunctionsJNI.VSeeConfig_audioAECmode(swigCPtr, this));
  }

  public int audioMicLevel() {
    return NativeFunctionsJNI.VSeeConfig_audioMicLevel(swigCPtr, this);
  }

  public boolean audioStethoscope() {
    return NativeFunctionsJNI.VSeeConfig_audioStethoscope(swigCPtr, this);
  }

  public boolean externalMicIsStethoscope() {
    return NativeFunctionsJNI.VSeeConfig_externalMicIsStethoscope(swigCPtr, this);
  }

  public int audioAlertLevel() {
    return NativeFunctionsJNI.VSeeConfig_audioAlertLevel(swigCPtr, this);
  }

  public boolean classicRingtone() {
    return NativeFunctionsJNI.VSeeConfig_classicRingtone(swigCPtr, this);
  }

  public boolean suppressNetworkConditionsWarning() {
    return NativeFunctionsJNI.VSeeConfig_suppressNetworkConditionsWarning(swigCPtr, this);
  }

  public boolean mergeVideoWindows() {
    return NativeFunctionsJNI.VSeeConfig_mergeVideoWindows(swigCPtr, this);
  }

  public boolean audioDeviceDefault() {
    return NativeFunctionsJNI.VSeeConfig_audioDeviceDefault(swigCPtr, this);
  }

  public boolean audioOutDeviceDefault() {
    return NativeFunctionsJNI.VSeeConfig_audioOutDeviceDefault(swigCPtr, this);
  }

  /**
   * Video-feed methods key each feed by a short id, passed unchanged to the native side.
   */
  public boolean HasVideoFeed(short feedId) {
    return NativeFunctionsJNI.VSeeConfig_HasVideoFeed(swigCPtr, this, feedId);
  }

  public void RemoveVideoFeed(short feedId) {
    NativeFunctionsJNI.VSeeConfig_RemoveVideoFeed(swigCPtr, this, feedId);
  }

  /**
   * Wraps the returned address in a new object on each call, so two calls give two distinct Java
   * wrappers.
   */
  public SWIGTYPE_p_VseeVideoSettingsMap__videoSettingsMapt_t GetVideoSettings() {
    return new SWIGTYPE_p_VseeVideoSettingsMap__videoSettingsMapt_t(NativeFunctionsJNI.VSeeConfig_GetVideoSettings(swigCPtr, this), true);
  }

  public void SetVideoFeedSettings(short feedId, SWIGTYPE_p_VseeVideoSettings setting) {
    NativeFunctionsJNI.VSeeConfig_SetVideoFeedSettings(swigCPtr, this, feedId, SWIGTYPE_p_VseeVideoSettings.getCPtr(setting));
  }

  public void SetVideoFeedDevicePath(short feedId, String path) {
    NativeFunctionsJNI.VSeeConfig_SetVideoFeedDevicePath(swigCPtr, this, feedId, path);
  }

  public String VideoFeedDevicePath(short feedId) {
    return NativeFunctionsJNI.VSeeConfig_VideoFeedDevicePath(swigCPtr, this, feedId);
  }

  public void SetVideoFeedMirrored(short feedId, boolean mirrored) {
    NativeFunctionsJNI.VSeeConfig_SetVideoFeedMirrored(swigCPtr, this, feedId, mirrored);
  }

  public boolean IsVideoFeedMirrored(short feedId) {
    return NativeFunctionsJNI.VSeeConfig_IsVideoFeedMirrored(swigCPtr, this, feedId);
  }

  public void SetVideoFeedFPS(short feedId, int fps) {
    NativeFunctionsJNI.VSeeConfig_SetVideoFeedFPS(swigCPtr, this, feedId, fps);
  }

  public int VideoFeedFPS(short feedId) {
    return NativeFunctionsJNI.VSeeConfig_VideoFeedFPS(swigCPtr, this, feedId);
  }

  public void SetVideoFeedQuality(short feedId, SWIGTYPE_p_VseeVideoInput__EResolutionQuality val) {
    NativeFunctionsJNI.VSeeConfig_SetVideoFeedQuality(swigCPtr, this, feedId, SWIGTYPE_p_VseeVideoInput__EResolutionQuality.getCPtr(val));
  }

  public SWIGTYPE_p_VseeVideoInput__EResolutionQuality VideoFeedQuality(short feedId) {
    return new SWIGTYPE_p_VseeVideoInput__EResolutionQuality(NativeFunctionsJNI.VSeeConfig_VideoFeedQuality(swigCPtr, this, feedId), true);
  }

  public void SaveMainVideoSettingsFromUserConfig() {
    NativeFunctionsJNI.VSeeConfig_SaveMainVideoSettingsFromUserConfig(swigCPtr, this);
  }

  public SWIGTYPE_p_VseeVideoSettings GlobalMainVideoSettings() {
    return new SWIGTYPE_p_VseeVideoSettings(NativeFunctionsJNI.VSeeConfig_GlobalMainVideoSettings(swigCPtr, this), true);
  }

  public boolean androidSDKCodecEnabled() {
    return NativeFunctionsJNI.VSeeConfig_androidSDKCodecEnabled(swigCPtr, this);
  }

  /**
   * Each constant carries an explicit int, and that int is what crosses to native code;
   * declaration order only matters for the lookup shortcut in swigToEnum.
   */
  public enum AECmode {
    VSEE_AEC_NONE(0),
    VSEE_AEC(1);

    public final int swigValue() {
      return swigValue;
    }

    public static AECmode swigToEnum(int swigValue) {
      // getEnumConstants returns the constants in declaration order, so when values match their
      // positions, as 0 and 1 do here, the value itself can index the array.
      AECmode[] swigValues = AECmode.class.getEnumConstants();
      // Fast path: for 1, swigValues[1] is VSEE_AEC, whose value is 1, so it is returned at once;
      // the bounds checks reject values such as -1 or 2 before indexing.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan for constants whose values do not equal their positions.
      for (AECmode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for any value that matches no constant, e.g. 2 or -1.
      throw new IllegalArgumentException("No enum " + AECmode.class + " with value " + swigValue);
    }

    /**
     * Auto-numbering constructor: takes the value after the previously constructed constant, then
     * advances the counter.
     */
    AECmode() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Explicit value; also resets the counter to value+1, so an auto-numbered constant declared
     * next would get 2 after VSEE_AEC(1).
     */
    AECmode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value and continues numbering after it.
     */
    AECmode(AECmode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because enum constructors may not refer to the enum's own
     * non-constant static fields; this class is initialized on first use, inside the constant
     * constructors.
     */
    private static class SwigNext {
      private static int next;
    }
  }

}

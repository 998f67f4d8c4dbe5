/*
 * Wraps a native WebRTC transport for Java: each wrapper holds a native address and forwards every
 * call through NativeFunctionsJNI, passing that address and usually the wrapper itself. The nested
 * config classes are native structs whose fields are read and written one at a time through JNI
 * getters and setters, and a LocalTrackConfig_t is what AddVideoTrack takes. VideoCodec converts
 * between Java constants and the integer codes the native side uses. Wrappers made by public
 * constructors own their native object and free it once, on delete() or finalization, while some
 * getters hand out wrappers flagged as not owning. After delete() the stored address is 0, and
 * later calls still send that 0 to the native side.
 */
package com.ralrolix.swig;

public class VseeTransportWebRTC {
  /**
   * Native address of the wrapped object; 0 means no object, either never set or already released
   * by delete().
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object; when false the object's memory is left alone and
   * only the address is dropped.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership flag as given; the public constructor passes true so the new
   * native transport is freed by this wrapper.
   */
  protected VseeTransportWebRTC(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object into native calls; a null object becomes address 0
   * instead of throwing.
   */
  protected static long getCPtr(VseeTransportWebRTC obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector finalizes the wrapper, so an owned native object is freed
   * even if delete() was never called; finalize is deprecated, hence the suppression.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call twice: the ownership flag is cleared before the native delete,
   * and the address is zeroed whether or not the object was owned. A non-owning wrapper only drops
   * its address, and a second call sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VseeTransportWebRTC(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Native layer settings holding only a name, with the same ownership and delete() rules as the
   * outer class.
   */
  public static class LayerConfig_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected LayerConfig_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(LayerConfig_t obj) {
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
          NativeFunctionsJNI.delete_VseeTransportWebRTC_LayerConfig_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Passing this next to the address keeps the wrapper reachable, so it cannot be finalized and
     * freed while the native call is still running.
     */
    public void setLayerName(String value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LayerConfig_t_layerName_set(swigCPtr, this, value);
    }

    public String getLayerName() {
      return NativeFunctionsJNI.VseeTransportWebRTC_LayerConfig_t_layerName_get(swigCPtr, this);
    }

    /**
     * Allocates a fresh native struct and owns it, so delete() or finalization frees it.
     */
    public LayerConfig_t() {
      this(NativeFunctionsJNI.new_VseeTransportWebRTC_LayerConfig_t(), true);
    }

  }

  /**
   * Native settings for a local video track; every field lives in native memory and each accessor
   * makes a JNI round trip, so there is no Java-side copy to keep in sync.
   */
  public static class LocalTrackConfig_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected LocalTrackConfig_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(LocalTrackConfig_t obj) {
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
          NativeFunctionsJNI.delete_VseeTransportWebRTC_LocalTrackConfig_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Only the vector wrapper's address crosses to native; a null argument is sent as 0.
     */
    public void setLayerConfig(SWIGTYPE_p_std__vectorT_VseeTransportWebRTC__LayerConfig_t_t value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_layerConfig_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_VseeTransportWebRTC__LayerConfig_t_t.getCPtr(value));
    }

    /**
     * The returned view is built with ownership false, so deleting it never frees the native
     * vector; it is null only when the native side returns address 0.
     */
    public SWIGTYPE_p_std__vectorT_VseeTransportWebRTC__LayerConfig_t_t getLayerConfig() {
      long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_layerConfig_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_VseeTransportWebRTC__LayerConfig_t_t(cPtr, false);
    }

    /**
     * swigValue() is read in Java first, so a null codec throws NullPointerException before any
     * native call.
     */
    public void setCodec(VideoCodec value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_codec_set(swigCPtr, this, value.swigValue());
    }

    /**
     * The native integer is mapped back through swigToEnum, which throws IllegalArgumentException
     * for a code with no matching constant.
     */
    public VideoCodec getCodec() {
      return VideoCodec.swigToEnum(NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_codec_get(swigCPtr, this));
    }

    /**
     * Values go through unchecked; no range is enforced on the Java side for this or the width,
     * height and frame-rate fields below.
     */
    public void setMaxSendHeight(int value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_maxSendHeight_set(swigCPtr, this, value);
    }

    public int getMaxSendHeight() {
      return NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_maxSendHeight_get(swigCPtr, this);
    }

    public void setWidth(int value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_width_set(swigCPtr, this, value);
    }

    public int getWidth() {
      return NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_width_get(swigCPtr, this);
    }

    public void setHeight(int value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_height_set(swigCPtr, this, value);
    }

    public int getHeight() {
      return NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_height_get(swigCPtr, this);
    }

    public void setFrameRate(int value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_frameRate_set(swigCPtr, this, value);
    }

    public int getFrameRate() {
      return NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_frameRate_get(swigCPtr, this);
    }

    public void setCached_ssrcs(SWIGTYPE_p_std__vectorT_unsigned_int_t value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrcs_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(value));
    }

    /**
     * Same convention as getLayerConfig: a non-owning view, or null when the native side returns
     * 0.
     */
    public SWIGTYPE_p_std__vectorT_unsigned_int_t getCached_ssrcs() {
      long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrcs_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_unsigned_int_t(cPtr, false);
    }

    public void setCached_ssrc_groups(SWIGTYPE_p_std__vectorT_cricket__SsrcGroup_t value) {
      NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrc_groups_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_cricket__SsrcGroup_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__vectorT_cricket__SsrcGroup_t getCached_ssrc_groups() {
      long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrc_groups_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_cricket__SsrcGroup_t(cPtr, false);
    }

    /**
     * Allocates a fresh native config and owns it.
     */
    public LocalTrackConfig_t() {
      this(NativeFunctionsJNI.new_VseeTransportWebRTC_LocalTrackConfig_t(), true);
    }

  }

  /**
   * Native codes come from each constant's swigValue, not its ordinal, although with only implicit
   * values the two match.
   */
  public enum VideoCodec {
    VP8,
    VP9;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first and accepts it only if that constant carries the
     * same code, then falls back to a linear scan. For example 1 indexes VP9, whose code is 1, and
     * returns at once; 5 is out of range, matches nothing in the scan, and throws.
     */
    public static VideoCodec swigToEnum(int swigValue) {
      VideoCodec[] swigValues = VideoCodec.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (VideoCodec swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + VideoCodec.class + " with value " + swigValue);
    }

    /**
     * Both constants use this constructor, so in declaration order VP8 gets 0 and VP9 gets 1 from
     * the shared counter.
     */
    private VideoCodec() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Takes an explicit code and moves the counter past it, so an implicit constant declared after
     * one with code 5 would get 6.
     */
    private VideoCodec(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Reuses another constant's code and moves the counter past it, so implicit numbering
     * continues from the copied value.
     */
    private VideoCodec(VideoCodec swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Hands out consecutive native values to constants declared without an explicit one.
    private static class SwigNext {
      /**
       * Kept in a holder class because an enum constructor may not read the enum's own
       * non-constant static fields; starts at 0 and advances only while constants are built.
       */
      private static int next = 0;
    }
  }

  /**
   * A null codec throws NullPointerException in Java before reaching native code.
   */
  public String VideoCodecToString(VideoCodec codec) {
    return NativeFunctionsJNI.VseeTransportWebRTC_VideoCodecToString(swigCPtr, this, codec.swigValue());
  }

  /**
   * Creates a native transport bound to the given network and owns it; a null network is passed as
   * address 0.
   */
  public VseeTransportWebRTC(SWIGTYPE_p_VseeNetwork network) {
    this(NativeFunctionsJNI.new_VseeTransportWebRTC(SWIGTYPE_p_VseeNetwork.getCPtr(network)), true);
  }

  /**
   * Wrapper for a native stream observer with the same ownership and delete() rules as the outer
   * class; its two methods invoke the observer's callbacks from Java.
   */
  public static class ReceiveStreamObserverInterface {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ReceiveStreamObserverInterface(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ReceiveStreamObserverInterface obj) {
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
          NativeFunctionsJNI.delete_VseeTransportWebRTC_ReceiveStreamObserverInterface(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The transport goes over both as address and as object, keeping it reachable for the call; a
     * null transport becomes address 0.
     */
    public void OnAddStream(VseeTransportWebRTC transport, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__MediaStreamInterface_t stream) {
      NativeFunctionsJNI.VseeTransportWebRTC_ReceiveStreamObserverInterface_OnAddStream(swigCPtr, this, VseeTransportWebRTC.getCPtr(transport), transport, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__MediaStreamInterface_t.getCPtr(stream));
    }

    public void OnRemoveStream(VseeTransportWebRTC transport, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__MediaStreamInterface_t stream) {
      NativeFunctionsJNI.VseeTransportWebRTC_ReceiveStreamObserverInterface_OnRemoveStream(swigCPtr, this, VseeTransportWebRTC.getCPtr(transport), transport, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__MediaStreamInterface_t.getCPtr(stream));
    }

  }

  public String TransportName() {
    return NativeFunctionsJNI.VseeTransportWebRTC_TransportName(swigCPtr, this);
  }

  /**
   * Wraps the returned value with ownership true, the same flag this file's wrappers use to take
   * charge of freeing; unlike the pointer getters there is no null check.
   */
  public SWIGTYPE_p_ConnectType_type TransportType() {
    return new SWIGTYPE_p_ConnectType_type(NativeFunctionsJNI.VseeTransportWebRTC_TransportType(swigCPtr, this), true);
  }

  public void Connect() {
    NativeFunctionsJNI.VseeTransportWebRTC_Connect(swigCPtr, this);
  }

  public void Disconnect() {
    NativeFunctionsJNI.VseeTransportWebRTC_Disconnect(swigCPtr, this);
  }

  /**
   * Observers are passed as shared-pointer wrappers; only their address reaches native, and null
   * is sent as 0.
   */
  public void AddDataChannelObserver(SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcDataChannelObserverInterface_t observer) {
    NativeFunctionsJNI.VseeTransportWebRTC_AddDataChannelObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcDataChannelObserverInterface_t.getCPtr(observer));
  }

  public void RemoveDataChannelObserver(SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcDataChannelObserverInterface_t observer) {
    NativeFunctionsJNI.VseeTransportWebRTC_RemoveDataChannelObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcDataChannelObserverInterface_t.getCPtr(observer));
  }

  /**
   * The buffer goes over as a raw address with len as a separate length, and info as both address
   * and object; the int result is returned exactly as native produces it.
   */
  public int SendData(SWIGTYPE_p_unsigned_char data, long len, VseeNetworkDataInfo_t info) {
    return NativeFunctionsJNI.VseeTransportWebRTC_SendData(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), len, VseeNetworkDataInfo_t.getCPtr(info), info);
  }

  public void SendBinaryData(SWIGTYPE_p_unsigned_char data, long len) {
    NativeFunctionsJNI.VseeTransportWebRTC_SendBinaryData(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), len);
  }

  public void SendString(String str) {
    NativeFunctionsJNI.VseeTransportWebRTC_SendString(swigCPtr, this, str);
  }

  public int ConnectionPriority() {
    return NativeFunctionsJNI.VseeTransportWebRTC_ConnectionPriority(swigCPtr, this);
  }

  public int BytesSent() {
    return NativeFunctionsJNI.VseeTransportWebRTC_BytesSent(swigCPtr, this);
  }

  public int BytesRecv() {
    return NativeFunctionsJNI.VseeTransportWebRTC_BytesRecv(swigCPtr, this);
  }

  public int SendBytesPerSecond() {
    return NativeFunctionsJNI.VseeTransportWebRTC_SendBytesPerSecond(swigCPtr, this);
  }

  public int RecvBytesPerSecond() {
    return NativeFunctionsJNI.VseeTransportWebRTC_RecvBytesPerSecond(swigCPtr, this);
  }

  /**
   * Returns a wrapper constructed with ownership true around the native smart-pointer value, with
   * no null check.
   */
  public SWIGTYPE_p_rtc__scoped_refptrT_webrtc__PeerConnectionInterface_t GetCurrentWebrtcPeerConnection() {
    return new SWIGTYPE_p_rtc__scoped_refptrT_webrtc__PeerConnectionInterface_t(NativeFunctionsJNI.VseeTransportWebRTC_GetCurrentWebrtcPeerConnection(swigCPtr, this), true);
  }

  /**
   * Takes a wrapper for a raw track pointer; the p_ methods below take the same kind of track held
   * by a reference-counting smart-pointer wrapper instead.
   */
  public boolean AddAudioTrack(SWIGTYPE_p_webrtc__AudioTrackInterface track) {
    return NativeFunctionsJNI.VseeTransportWebRTC_AddAudioTrack(swigCPtr, this, SWIGTYPE_p_webrtc__AudioTrackInterface.getCPtr(track));
  }

  public void RemoveAudioTrack(SWIGTYPE_p_webrtc__AudioTrackInterface localAudioTrack) {
    NativeFunctionsJNI.VseeTransportWebRTC_RemoveAudioTrack(swigCPtr, this, SWIGTYPE_p_webrtc__AudioTrackInterface.getCPtr(localAudioTrack));
  }

  /**
   * Same removal as RemoveAudioTrack, but the track arrives inside a scoped_refptr wrapper.
   */
  public void p_RemoveAudioTrack(SWIGTYPE_p_rtc__scoped_refptrT_webrtc__AudioTrackInterface_t localAudioTrack) {
    NativeFunctionsJNI.VseeTransportWebRTC_p_RemoveAudioTrack(swigCPtr, this, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__AudioTrackInterface_t.getCPtr(localAudioTrack));
  }

  public void MuteTrack(SWIGTYPE_p_webrtc__AudioTrackInterface localAudioTrack, boolean mute) {
    NativeFunctionsJNI.VseeTransportWebRTC_MuteTrack(swigCPtr, this, SWIGTYPE_p_webrtc__AudioTrackInterface.getCPtr(localAudioTrack), mute);
  }

  /**
   * Each overload reaches its own native entry point; the shorter ones send no value for the
   * omitted active flag, or for both config and active, leaving those choices to the native side.
   */
  public boolean AddVideoTrack(SWIGTYPE_p_webrtc__VideoTrackInterface track, LocalTrackConfig_t config, boolean active) {
    return NativeFunctionsJNI.VseeTransportWebRTC_AddVideoTrack__SWIG_0(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(track), LocalTrackConfig_t.getCPtr(config), config, active);
  }

  public boolean AddVideoTrack(SWIGTYPE_p_webrtc__VideoTrackInterface track, LocalTrackConfig_t config) {
    return NativeFunctionsJNI.VseeTransportWebRTC_AddVideoTrack__SWIG_1(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(track), LocalTrackConfig_t.getCPtr(config), config);
  }

  public boolean AddVideoTrack(SWIGTYPE_p_webrtc__VideoTrackInterface track) {
    return NativeFunctionsJNI.VseeTransportWebRTC_AddVideoTrack__SWIG_2(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(track));
  }

  /**
   * The one-argument form calls entry point _1 and the two-argument form _0, the reverse of
   * AddVideoTrack's numbering, so match entry points by argument list when editing.
   */
  public void RemoveVideoTrack(SWIGTYPE_p_webrtc__VideoTrackInterface localVideoTrack) {
    NativeFunctionsJNI.VseeTransportWebRTC_RemoveVideoTrack__SWIG_1(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(localVideoTrack));
  }

  public void RemoveVideoTrack(SWIGTYPE_p_webrtc__VideoTrackInterface localVideoTrack, boolean deactivate) {
    NativeFunctionsJNI.VseeTransportWebRTC_RemoveVideoTrack__SWIG_0(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(localVideoTrack), deactivate);
  }

  /**
   * Smart-pointer counterpart of RemoveVideoTrack, with the same reversed _1/_0 pairing between
   * its two overloads.
   */
  public void p_RemoveVideoTrack(SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t localVideoTrack) {
    NativeFunctionsJNI.VseeTransportWebRTC_p_RemoveVideoTrack__SWIG_1(swigCPtr, this, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t.getCPtr(localVideoTrack));
  }

  public void p_RemoveVideoTrack(SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t localVideoTrack, boolean deactivate) {
    NativeFunctionsJNI.VseeTransportWebRTC_p_RemoveVideoTrack__SWIG_0(swigCPtr, this, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t.getCPtr(localVideoTrack), deactivate);
  }

  /**
   * media_quality and the dimensions below are passed unchecked; any range rules are applied only
   * on the native side, if at all.
   */
  public void UpdateVideoTrackSenderConstraint(SWIGTYPE_p_webrtc__VideoTrackInterface localVideoTrack, int media_quality) {
    NativeFunctionsJNI.VseeTransportWebRTC_UpdateVideoTrackSenderConstraint(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(localVideoTrack), media_quality);
  }

  public void UpdateVideoTrackResolution(SWIGTYPE_p_webrtc__VideoTrackInterface localVideoTrack, int width, int height, int maxFps) {
    NativeFunctionsJNI.VseeTransportWebRTC_UpdateVideoTrackResolution(swigCPtr, this, SWIGTYPE_p_webrtc__VideoTrackInterface.getCPtr(localVideoTrack), width, height, maxFps);
  }

  /**
   * Returns a non-owning wrapper, so deleting it leaves the network alone; null when the native
   * side returns 0.
   */
  public SWIGTYPE_p_VseeNetwork Network() {
    long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_Network(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_VseeNetwork(cPtr, false);
  }

  /**
   * Both stats getters build each result with ownership true, so every call yields a separate
   * wrapper responsible for its own native stats object; null when the address is 0.
   */
  public VSeeWebRTCStats GetWebRTCStats() {
    long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_GetWebRTCStats(swigCPtr, this);
    return (cPtr == 0) ? null : new VSeeWebRTCStats(cPtr, true);
  }

  public VSeeWebRTCStats WebRTCStats() {
    long cPtr = NativeFunctionsJNI.VseeTransportWebRTC_WebRTCStats(swigCPtr, this);
    return (cPtr == 0) ? null : new VSeeWebRTCStats(cPtr, true);
  }

  /**
   * Always returns a new owning UID wrapper; there is no null check on the returned address.
   */
  public UID GetUID() {
    return new UID(NativeFunctionsJNI.VseeTransportWebRTC_GetUID(swigCPtr, this), true);
  }

  /**
   * Registration takes a shared-pointer wrapper, not a ReceiveStreamObserverInterface instance,
   * and removal below takes the same type.
   */
  public void AddReceiveStreamObserver(SWIGTYPE_p_std__shared_ptrT_VseeTransportWebRTC__ReceiveStreamObserverInterface_t observer) {
    NativeFunctionsJNI.VseeTransportWebRTC_AddReceiveStreamObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeTransportWebRTC__ReceiveStreamObserverInterface_t.getCPtr(observer));
  }

  public void RemoveReceiveStreamObserver(SWIGTYPE_p_std__shared_ptrT_VseeTransportWebRTC__ReceiveStreamObserverInterface_t observer) {
    NativeFunctionsJNI.VseeTransportWebRTC_RemoveReceiveStreamObserver(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeTransportWebRTC__ReceiveStreamObserverInterface_t.getCPtr(observer));
  }

  public boolean HasPendingLocalOfferAndIsImpolite() {
    return NativeFunctionsJNI.VseeTransportWebRTC_HasPendingLocalOfferAndIsImpolite(swigCPtr, this);
  }

  /**
   * Same query as HasPendingLocalOfferAndIsImpolite, scoped to the given session id string.
   */
  public boolean HasPendingLocalOfferAndIsImpoliteBySessionId(String sessionId) {
    return NativeFunctionsJNI.VseeTransportWebRTC_HasPendingLocalOfferAndIsImpoliteBySessionId(swigCPtr, this, sessionId);
  }

  /**
   * Two forms of an incoming negotiation: a text message here, or a parsed session description in
   * the overload below; each returns the native boolean unchanged.
   */
  public boolean OnRecvNegotiation(String message) {
    return NativeFunctionsJNI.VseeTransportWebRTC_OnRecvNegotiation__SWIG_0(swigCPtr, this, message);
  }

  public boolean OnRecvNegotiation(SWIGTYPE_p_webrtc__SessionDescriptionInterface desc) {
    return NativeFunctionsJNI.VseeTransportWebRTC_OnRecvNegotiation__SWIG_1(swigCPtr, this, SWIGTYPE_p_webrtc__SessionDescriptionInterface.getCPtr(desc));
  }

  /**
   * Candidate arrives as a shared-pointer wrapper together with its mid string; the JSON variant
   * below takes one text payload instead.
   */
  public void OnRecvRemoteIceCandidate(String mid, SWIGTYPE_p_std__shared_ptrT_webrtc__IceCandidateInterface_t candidate) {
    NativeFunctionsJNI.VseeTransportWebRTC_OnRecvRemoteIceCandidate(swigCPtr, this, mid, SWIGTYPE_p_std__shared_ptrT_webrtc__IceCandidateInterface_t.getCPtr(candidate));
  }

  public void OnRecvRemoteIceCandidateJson(String json) {
    NativeFunctionsJNI.VseeTransportWebRTC_OnRecvRemoteIceCandidateJson(swigCPtr, this, json);
  }

  public void SetNetworkNegotiationHandler(SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcNegotiationHandlerInterface_t handler) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetNetworkNegotiationHandler(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_VseeTransportWebrtcNegotiationHandlerInterface_t.getCPtr(handler));
  }

  public void SetOverallUploadBitrate(int bps) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetOverallUploadBitrate(swigCPtr, this, bps);
  }

  /**
   * Paired with PreferPassiveConnection; no Java-side copy is kept, so the getter always asks
   * native.
   */
  public void SetPreferPassiveConnection(boolean preferPassive) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetPreferPassiveConnection(swigCPtr, this, preferPassive);
  }

  public boolean PreferPassiveConnection() {
    return NativeFunctionsJNI.VseeTransportWebRTC_PreferPassiveConnection(swigCPtr, this);
  }

  public void AddDataChannelConfig(String label, SWIGTYPE_p_webrtc__DataChannelInit config) {
    NativeFunctionsJNI.VseeTransportWebRTC_AddDataChannelConfig(swigCPtr, this, label, SWIGTYPE_p_webrtc__DataChannelInit.getCPtr(config));
  }

  /**
   * These flag setters hold no Java state; each enabled value goes straight to the native
   * transport.
   */
  public void SetInitiator(boolean enabled) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetInitiator(swigCPtr, this, enabled);
  }

  public void SetMidSignaling(boolean enabled) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetMidSignaling(swigCPtr, this, enabled);
  }

  public void SetReuseTransceiver(boolean enabled) {
    NativeFunctionsJNI.VseeTransportWebRTC_SetReuseTransceiver(swigCPtr, this, enabled);
  }

  /**
   * No-argument notification forwarded directly to the native transport.
   */
  public void XMPPConnected() {
    NativeFunctionsJNI.VseeTransportWebRTC_XMPPConnected(swigCPtr, this);
  }

}

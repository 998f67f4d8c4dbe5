/*
 * Exposes a native WebRTC statistics object and its nested per-stream record types to Java. Every
 * accessor forwards to a static function in NativeFunctionsJNI, passing the stored native address.
 * Each wrapper holds that address and a flag saying whether it must free the object, and
 * constructors either create a fresh native object (owning) or adopt an address returned by
 * another call. Nested types form chains such as AudioStats to AudioRecvStats to
 * InboundStreamStats: each level keeps its own view of the address, and the root level keeps the
 * one ownership flag they all share. delete() frees the native object at most once, finalize()
 * calls it as a fallback, and any accessor called after delete() sends address 0 to native code.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

/**
 * Top-level wrapper with no subclasses. Its ownership flag is private, whereas the nested root
 * types make theirs protected so their subclasses can clear it.
 */
public class VSeeWebRTCStats {
  /**
   * Native address of the wrapped object. Zero means there is no object, or it has already been
   * released by delete().
   */
  private transient long swigCPtr;
  /**
   * True when this Java object must free the native object in delete(). False for wrappers that
   * only borrow an address.
   */
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without creating anything. cMemoryOwn decides whether a
   * later delete() frees it or only forgets it.
   */
  protected VSeeWebRTCStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a wrapper so it can be passed to native calls. A null wrapper becomes address 0, so
   * callers can pass null through without a check.
   */
  protected static long getCPtr(VSeeWebRTCStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes ownership after construction. After passing false, delete() clears the address but no
   * longer frees the native object, so whoever now holds the address must free it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Fallback cleanup when the collector reclaims a wrapper that was never deleted explicitly.
   * Because delete() is idempotent, an earlier explicit call turns this into a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both see the flag set. The flag
   * is cleared before the native delete, so a repeated call skips freeing. The address is zeroed
   * in every case, including non-owned wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_VSeeWebRTCStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native object that this wrapper owns and frees on delete().
   */
  public VSeeWebRTCStats() {
    this(NativeFunctionsJNI.new_VSeeWebRTCStats(), true);
  }

  /**
   * Each call builds a new owning AudioStats wrapper, which the caller releases with its own
   * delete() or leaves to finalization. Passing this next to the address keeps the wrapper
   * reachable during the native call, so the finalizer cannot free the object mid-call.
   */
  public AudioStats audioStats() {
    return new AudioStats(NativeFunctionsJNI.VSeeWebRTCStats_audioStats(swigCPtr, this), true);
  }

  /**
   * Ownership follows audioStats(): the returned VideoStats wrapper owns its address and frees it
   * on its own delete().
   */
  public VideoStats videoStats() {
    return new VideoStats(NativeFunctionsJNI.VSeeWebRTCStats_videoStats(swigCPtr, this), true);
  }

  /**
   * The track-id set is passed as a raw address, and a null wrapper is sent as 0. A zero result
   * yields null; otherwise the result is a new owning wrapper whose lifetime is independent of
   * this one.
   */
  public VSeeWebRTCStats FilterStats(SWIGTYPE_p_std__unordered_setT_std__string_t filteredTrackIds) {
    long cPtr = NativeFunctionsJNI.VSeeWebRTCStats_FilterStats(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(filteredTrackIds));
    return (cPtr == 0) ? null : new VSeeWebRTCStats(cPtr, true);
  }

  /**
   * Sends the addresses of nine native vectors in the declared order. Each null wrapper goes as 0.
   * The argument wrappers are neither consumed nor freed here, so their owners keep them.
   */
  public void ProcessReportStats(SWIGTYPE_p_std__vectorT_webrtc__RTCMediaStreamTrackStats_const_p_t aTrackstats, SWIGTYPE_p_std__vectorT_webrtc__RTCInboundRTPStreamStats_const_p_t aRtpStreamStats, SWIGTYPE_p_std__vectorT_webrtc__RTCOutboundRTPStreamStats_const_p_t aOutRtpStreamStats, SWIGTYPE_p_std__vectorT_webrtc__RTCRemoteInboundRtpStreamStats_const_p_t aRemInRtpStreamStats, SWIGTYPE_p_std__vectorT_webrtc__RTCIceCandidatePairStats_const_p_t iceCandidatePairStats, SWIGTYPE_p_std__vectorT_webrtc__RTCRemoteIceCandidateStats_const_p_t aRemoteIceCandiateStats, SWIGTYPE_p_std__vectorT_webrtc__RTCTransportStats_const_p_t aTransport, SWIGTYPE_p_std__vectorT_webrtc__RTCCodecStats_const_p_t aCodecStatsVector, SWIGTYPE_p_std__vectorT_webrtc__RTCMediaStreamStats_const_p_t aStreamStatsVector) {
    NativeFunctionsJNI.VSeeWebRTCStats_ProcessReportStats(swigCPtr, this, SWIGTYPE_p_std__vectorT_webrtc__RTCMediaStreamTrackStats_const_p_t.getCPtr(aTrackstats), SWIGTYPE_p_std__vectorT_webrtc__RTCInboundRTPStreamStats_const_p_t.getCPtr(aRtpStreamStats), SWIGTYPE_p_std__vectorT_webrtc__RTCOutboundRTPStreamStats_const_p_t.getCPtr(aOutRtpStreamStats), SWIGTYPE_p_std__vectorT_webrtc__RTCRemoteInboundRtpStreamStats_const_p_t.getCPtr(aRemInRtpStreamStats), SWIGTYPE_p_std__vectorT_webrtc__RTCIceCandidatePairStats_const_p_t.getCPtr(iceCandidatePairStats), SWIGTYPE_p_std__vectorT_webrtc__RTCRemoteIceCandidateStats_const_p_t.getCPtr(aRemoteIceCandiateStats), SWIGTYPE_p_std__vectorT_webrtc__RTCTransportStats_const_p_t.getCPtr(aTransport), SWIGTYPE_p_std__vectorT_webrtc__RTCCodecStats_const_p_t.getCPtr(aCodecStatsVector), SWIGTYPE_p_std__vectorT_webrtc__RTCMediaStreamStats_const_p_t.getCPtr(aStreamStatsVector));
  }

  /**
   * From here through RemoteIceCandidateType, each accessor asks native code on every call.
   * Nothing is cached on the Java side, so two calls can differ if ProcessReportStats or SetReport
   * ran in between.
   */
  public int ReceivedAudioSamplerate() {
    return NativeFunctionsJNI.VSeeWebRTCStats_ReceivedAudioSamplerate(swigCPtr, this);
  }

  public double ReceivedAudioConcealmentRate() {
    return NativeFunctionsJNI.VSeeWebRTCStats_ReceivedAudioConcealmentRate(swigCPtr, this);
  }

  public int ReceivedVideo_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_ReceivedVideo_kbps(swigCPtr, this);
  }

  public int ReceivedAudio_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_ReceivedAudio_kbps(swigCPtr, this);
  }

  /**
   * BigInteger is used so that byte totals beyond the range of a signed long can still be
   * returned. TotalSentBytes below uses the same mapping.
   */
  public BigInteger TotalReceivedBytes() {
    return NativeFunctionsJNI.VSeeWebRTCStats_TotalReceivedBytes(swigCPtr, this);
  }

  public BigInteger TotalSentBytes() {
    return NativeFunctionsJNI.VSeeWebRTCStats_TotalSentBytes(swigCPtr, this);
  }

  public int SentVideo_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_SentVideo_kbps(swigCPtr, this);
  }

  public int SentAudio_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_SentAudio_kbps(swigCPtr, this);
  }

  public double AvailableIncomingBitrate_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_AvailableIncomingBitrate_kbps(swigCPtr, this);
  }

  public double AvailableOutgoingBitrate_kbps() {
    return NativeFunctionsJNI.VSeeWebRTCStats_AvailableOutgoingBitrate_kbps(swigCPtr, this);
  }

  public int VideoFramesSent() {
    return NativeFunctionsJNI.VSeeWebRTCStats_VideoFramesSent(swigCPtr, this);
  }

  public int VideoFramesReceived() {
    return NativeFunctionsJNI.VSeeWebRTCStats_VideoFramesReceived(swigCPtr, this);
  }

  public int VideoFramesDecoded() {
    return NativeFunctionsJNI.VSeeWebRTCStats_VideoFramesDecoded(swigCPtr, this);
  }

  public int VideoFramesDropped() {
    return NativeFunctionsJNI.VSeeWebRTCStats_VideoFramesDropped(swigCPtr, this);
  }

  /**
   * Round-trip and jitter values arrive as int, while AudioFractionLoss and the bitrate estimates
   * arrive as double. Convert explicitly when mixing them.
   */
  public int VideoRoundTripTime() {
    return NativeFunctionsJNI.VSeeWebRTCStats_VideoRoundTripTime(swigCPtr, this);
  }

  public int CurrentRoundTripTime() {
    return NativeFunctionsJNI.VSeeWebRTCStats_CurrentRoundTripTime(swigCPtr, this);
  }

  public int AudioJitterMsec() {
    return NativeFunctionsJNI.VSeeWebRTCStats_AudioJitterMsec(swigCPtr, this);
  }

  public int AudioRoundTripTime() {
    return NativeFunctionsJNI.VSeeWebRTCStats_AudioRoundTripTime(swigCPtr, this);
  }

  public double AudioFractionLoss() {
    return NativeFunctionsJNI.VSeeWebRTCStats_AudioFractionLoss(swigCPtr, this);
  }

  /**
   * Returned as a fresh Java String on each call. Changing it does not affect the native object.
   */
  public String RemoteIceCandidateIP() {
    return NativeFunctionsJNI.VSeeWebRTCStats_RemoteIceCandidateIP(swigCPtr, this);
  }

  public String RemoteIceCandidatesString() {
    return NativeFunctionsJNI.VSeeWebRTCStats_RemoteIceCandidatesString(swigCPtr, this);
  }

  public int RemoteIceCandidatePort() {
    return NativeFunctionsJNI.VSeeWebRTCStats_RemoteIceCandidatePort(swigCPtr, this);
  }

  public String RemoteIceCandidateProtocol() {
    return NativeFunctionsJNI.VSeeWebRTCStats_RemoteIceCandidateProtocol(swigCPtr, this);
  }

  public String RemoteIceCandidateType() {
    return NativeFunctionsJNI.VSeeWebRTCStats_RemoteIceCandidateType(swigCPtr, this);
  }

  /**
   * Returns a new owning wrapper around the native report handle. Deleting that wrapper releases
   * only the handle it holds, not this stats object.
   */
  public SWIGTYPE_p_rtc__scoped_refptrT_webrtc__RTCStatsReport_const_t GetReport() {
    return new SWIGTYPE_p_rtc__scoped_refptrT_webrtc__RTCStatsReport_const_t(NativeFunctionsJNI.VSeeWebRTCStats_GetReport(swigCPtr, this), true);
  }

  /**
   * Hands over the handle's address. A null wrapper is sent as 0, and the argument wrapper still
   * owns its own handle afterwards.
   */
  public void SetReport(SWIGTYPE_p_rtc__scoped_refptrT_webrtc__RTCStatsReport_const_t report) {
    NativeFunctionsJNI.VSeeWebRTCStats_SetReport(swigCPtr, this, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__RTCStatsReport_const_t.getCPtr(report));
  }

  /**
   * Wrapped as non-owning, unlike audioStats() and GetReport(). Dropping or deleting the returned
   * map wrapper therefore never frees the map. The three getters that follow behave the same way
   * for the other track kinds.
   */
  public SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioSendTrackStats_std__lessT_std__string_t_t GetAudioSendTrackStats() {
    return new SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioSendTrackStats_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeWebRTCStats_GetAudioSendTrackStats(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioRecvTrackStats_std__lessT_std__string_t_t GetAudioRecvTrackStats() {
    return new SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioRecvTrackStats_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeWebRTCStats_GetAudioRecvTrackStats(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoSendTrackStats_std__lessT_std__string_t_t GetVideoSendTrackStats() {
    return new SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoSendTrackStats_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeWebRTCStats_GetVideoSendTrackStats(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoRecvTrackStats_std__lessT_std__string_t_t GetVideoRecvTrackStats() {
    return new SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoRecvTrackStats_std__lessT_std__string_t_t(NativeFunctionsJNI.VSeeWebRTCStats_GetVideoRecvTrackStats(swigCPtr, this), false);
  }

  /**
   * Received-video record for one track. It adds a map from an int ssrc key to per-layer receive
   * stats on top of VideoRecvStats and InboundStreamStats.
   */
  public static class VideoRecvTrackStats extends VideoRecvStats {
    /**
     * Shadows the parent's private address field. This level holds its own view of the object,
     * while each parent level stores the upcast view it receives in its constructor.
     */
    private transient long swigCPtr;

    protected VideoRecvTrackStats(long cPtr, boolean cMemoryOwn) {
      // The native upcast converts this address into the parent-type address, which the parent
      // stores and uses for its own accessors. The ownership flag is passed up to the root, so the
      // whole chain shares one flag.
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvTrackStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoRecvTrackStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees the whole native object through this class's delete function and clears the shared
     * flag first. super.delete() then finds the flag false at every parent level and only zeroes
     * those addresses, so the object is freed once.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoRecvTrackStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Assigns the map behind value into the native field. A null wrapper sends 0, and the argument
     * wrapper keeps whatever ownership it had.
     */
    public void setSsrcToStats(SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvTrackStats_ssrcToStats_set(swigCPtr, this, SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t.getCPtr(value));
    }

    public SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t getSsrcToStats() {
      // Returns a non-owning view of the native field, or null when its address is 0. The view
      // never frees the map.
      long cPtr = NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvTrackStats_ssrcToStats_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t(cPtr, false);
    }

    /**
     * Creates a new native record owned by this wrapper and sets up the addresses at every level
     * of the chain.
     */
    public VideoRecvTrackStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoRecvTrackStats(), true);
    }

  }

  /**
   * Sent-video record for one track. It adds a map from an int ssrc key to per-layer send stats on
   * top of VideoSendStats and OutboundStreamStats.
   */
  public static class VideoSendTrackStats extends VideoSendStats {
    private transient long swigCPtr;

    protected VideoSendTrackStats(long cPtr, boolean cMemoryOwn) {
      // As in the receive variant, the parent receives the upcast address while this level keeps
      // its own. Both levels refer to the same native object.
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoSendTrackStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoSendTrackStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees through this class's delete function, then lets VideoSendStats and OutboundStreamStats
     * zero their addresses without freeing again, because the shared flag is already false.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoSendTrackStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Null value is sent as address 0. Layer-map ownership is unchanged by this call.
     */
    public void setSsrcToStats(SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerSendStats_t value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoSendTrackStats_ssrcToStats_set(swigCPtr, this, SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerSendStats_t.getCPtr(value));
    }

    /**
     * Non-owning view, or null when the native field's address is 0.
     */
    public SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerSendStats_t getSsrcToStats() {
      long cPtr = NativeFunctionsJNI.VSeeWebRTCStats_VideoSendTrackStats_ssrcToStats_get(swigCPtr, this);
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerSendStats_t(cPtr, false);
    }

    public VideoSendTrackStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoSendTrackStats(), true);
    }

  }

  /**
   * Receive-side layer record. It adds no fields beyond the frame size and codec inherited from
   * VideoLayerStats.
   */
  public static class VideoLayerRecvStats extends VideoLayerStats {
    private transient long swigCPtr;

    protected VideoLayerRecvStats(long cPtr, boolean cMemoryOwn) {
      // Stores the upcast address in VideoLayerStats so the frame-size and codec accessors there
      // reach the right native part.
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerRecvStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoLayerRecvStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees via this class's delete function, then the VideoLayerStats delete only clears its
     * address because the flag is already cleared.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoLayerRecvStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public VideoLayerRecvStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoLayerRecvStats(), true);
    }

  }

  /**
   * Send-side layer record, structurally identical to VideoLayerRecvStats. It is kept as a
   * distinct type so each map's value type matches.
   */
  public static class VideoLayerSendStats extends VideoLayerStats {
    private transient long swigCPtr;

    protected VideoLayerSendStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerSendStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoLayerSendStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * The single free happens here for an owning instance. The root VideoLayerStats step that
     * follows only zeroes its address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoLayerSendStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public VideoLayerSendStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoLayerSendStats(), true);
    }

  }

  /**
   * Root of the layer records. It owns the protected ownership flag that VideoLayerRecvStats and
   * VideoLayerSendStats read and clear.
   */
  public static class VideoLayerStats {
    private transient long swigCPtr;
    /**
     * Protected so that subclass delete() methods can clear it before freeing through their own
     * native delete function, which prevents a second free here.
     */
    protected transient boolean swigCMemOwn;

    protected VideoLayerStats(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoLayerStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * No super call follows at the root. When a subclass has already freed the object, the flag is
     * false here and only the address is reset.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoLayerStats(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Frame size is exchanged as long on both set and get. Values written are stored on the native
     * side only.
     */
    public void setFrameWidth(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_frameWidth_set(swigCPtr, this, value);
    }

    public long getFrameWidth() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_frameWidth_get(swigCPtr, this);
    }

    public void setFrameHeight(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_frameHeight_set(swigCPtr, this, value);
    }

    public long getFrameHeight() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_frameHeight_get(swigCPtr, this);
    }

    /**
     * Codec is passed as a Java String and stored natively. Each getCodec() call returns a new
     * String rather than a shared reference.
     */
    public void setCodec(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_codec_set(swigCPtr, this, value);
    }

    public String getCodec() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoLayerStats_codec_get(swigCPtr, this);
    }

    public VideoLayerStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoLayerStats(), true);
    }

  }

  /**
   * Adds nothing to VideoRecvStats. This is the type videoStats() returns, so it inherits all
   * frame, packet and byte counters.
   */
  public static class VideoStats extends VideoRecvStats {
    private transient long swigCPtr;

    protected VideoStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * For an owning VideoStats, the free happens here. VideoRecvStats and InboundStreamStats then
     * only zero their addresses, giving one native delete for a three-level chain.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public VideoStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoStats(), true);
    }

  }

  /**
   * Send-side video counters layered on OutboundStreamStats. It adds frames sent, frame rate and a
   * stored previous frames-sent value.
   */
  public static class VideoSendStats extends OutboundStreamStats {
    private transient long swigCPtr;

    protected VideoSendStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoSendStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees through this class's delete function when it owns the object. When it is the parent
     * level of VideoSendTrackStats, the flag is already false and only the address is cleared.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoSendStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public void setFramesSent(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_framesSent_set(swigCPtr, this, value);
    }

    public long getFramesSent() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_framesSent_get(swigCPtr, this);
    }

    public void setFramesPerSecond(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_framesPerSecond_set(swigCPtr, this, value);
    }

    public double getFramesPerSecond() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_framesPerSecond_get(swigCPtr, this);
    }

    /**
     * lastFramesSent is a plain stored field. Nothing in this class derives it from framesSent,
     * and writing one does not change the other.
     */
    public void setLastFramesSent(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_lastFramesSent_set(swigCPtr, this, value);
    }

    public long getLastFramesSent() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoSendStats_lastFramesSent_get(swigCPtr, this);
    }

    public VideoSendStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoSendStats(), true);
    }

  }

  /**
   * Receive-side video counters layered on InboundStreamStats. It is the parent of both
   * VideoRecvTrackStats and VideoStats.
   */
  public static class VideoRecvStats extends InboundStreamStats {
    private transient long swigCPtr;

    protected VideoRecvStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VideoRecvStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Whether this level frees depends on the shared flag. It is set only when a VideoRecvStats
     * was created owning directly; under a subclass it has already been cleared.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_VideoRecvStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * framesReceived is an int here while framesDecoded and framesDropped are long. Arithmetic
     * mixing them widens to long.
     */
    public void setFramesReceived(int value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesReceived_set(swigCPtr, this, value);
    }

    public int getFramesReceived() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesReceived_get(swigCPtr, this);
    }

    public void setFramesDecoded(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesDecoded_set(swigCPtr, this, value);
    }

    public long getFramesDecoded() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesDecoded_get(swigCPtr, this);
    }

    public void setFramesDropped(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesDropped_set(swigCPtr, this, value);
    }

    public long getFramesDropped() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesDropped_get(swigCPtr, this);
    }

    public void setFramesPerSecond(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesPerSecond_set(swigCPtr, this, value);
    }

    public double getFramesPerSecond() {
      return NativeFunctionsJNI.VSeeWebRTCStats_VideoRecvStats_framesPerSecond_get(swigCPtr, this);
    }

    public VideoRecvStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_VideoRecvStats(), true);
    }

  }

  /**
   * Received-audio record for one track. It adds no fields beyond AudioRecvStats and
   * InboundStreamStats, and it is the value type of GetAudioRecvTrackStats().
   */
  public static class AudioRecvTrackStats extends AudioRecvStats {
    private transient long swigCPtr;

    protected AudioRecvTrackStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvTrackStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AudioRecvTrackStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees through this class's delete function, then the two parent levels clear their addresses
     * without freeing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_AudioRecvTrackStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public AudioRecvTrackStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_AudioRecvTrackStats(), true);
    }

  }

  /**
   * Sent-audio record for one track, the value type of GetAudioSendTrackStats(). It adds nothing
   * beyond AudioSendStats and OutboundStreamStats.
   */
  public static class AudioSendTrackStats extends AudioSendStats {
    private transient long swigCPtr;

    protected AudioSendTrackStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_AudioSendTrackStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AudioSendTrackStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * An owning instance frees here once. AudioSendStats and OutboundStreamStats then only reset
     * their addresses.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_AudioSendTrackStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public AudioSendTrackStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_AudioSendTrackStats(), true);
    }

  }

  /**
   * Adds nothing to AudioRecvStats. This is the type audioStats() returns, wrapped as owning.
   */
  public static class AudioStats extends AudioRecvStats {
    private transient long swigCPtr;

    protected AudioStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_AudioStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AudioStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Trace for an owning AudioStats: this call frees through its own delete function and clears
     * the flag. AudioRecvStats.delete() then sees false and only zeroes its address, and
     * InboundStreamStats.delete() does the same, so exactly one native delete runs.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_AudioStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public AudioStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_AudioStats(), true);
    }

  }

  /**
   * Send-side audio record layered on OutboundStreamStats. It adds no audio-specific fields of its
   * own.
   */
  public static class AudioSendStats extends OutboundStreamStats {
    private transient long swigCPtr;

    protected AudioSendStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_AudioSendStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AudioSendStats obj) {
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
          NativeFunctionsJNI.delete_VSeeWebRTCStats_AudioSendStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public AudioSendStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_AudioSendStats(), true);
    }

  }

  /**
   * Receive-side audio fields on top of InboundStreamStats. It covers level, energy, echo values
   * and concealment counters, and is the parent of both AudioStats and AudioRecvTrackStats.
   */
  public static class AudioRecvStats extends InboundStreamStats {
    private transient long swigCPtr;

    protected AudioRecvStats(long cPtr, boolean cMemoryOwn) {
      super(NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AudioRecvStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees only when created directly as an owning AudioRecvStats. As the parent level of a
     * subclass, it finds the flag already cleared.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_AudioRecvStats(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public void setAudioLevel(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioLevel_set(swigCPtr, this, value);
    }

    public double getAudioLevel() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioLevel_get(swigCPtr, this);
    }

    public void setTotalAudioEnergy(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalAudioEnergy_set(swigCPtr, this, value);
    }

    public double getTotalAudioEnergy() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalAudioEnergy_get(swigCPtr, this);
    }

    public void setEchoReturnLoss(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_echoReturnLoss_set(swigCPtr, this, value);
    }

    public double getEchoReturnLoss() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_echoReturnLoss_get(swigCPtr, this);
    }

    public void setEchoReturnLossEnhancement(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_echoReturnLossEnhancement_set(swigCPtr, this, value);
    }

    public double getEchoReturnLossEnhancement() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_echoReturnLossEnhancement_get(swigCPtr, this);
    }

    /**
     * Sends the circular buffer's address into the native field. A null wrapper is sent as 0.
     */
    public void setAudioConcealmentSamples(SWIGTYPE_p_boost__circular_bufferT_std__pairT_uint64_t_uint64_t_t_t value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioConcealmentSamples_set(swigCPtr, this, SWIGTYPE_p_boost__circular_bufferT_std__pairT_uint64_t_uint64_t_t_t.getCPtr(value));
    }

    /**
     * Unlike getSsrcToStats(), this wrapper is created owning. Deleting or finalizing it frees the
     * native buffer it points at, separately from this record.
     */
    public SWIGTYPE_p_boost__circular_bufferT_std__pairT_uint64_t_uint64_t_t_t getAudioConcealmentSamples() {
      return new SWIGTYPE_p_boost__circular_bufferT_std__pairT_uint64_t_uint64_t_t_t(NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioConcealmentSamples_get(swigCPtr, this), true);
    }

    public void setAudioConcealmentRate(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioConcealmentRate_set(swigCPtr, this, value);
    }

    public double getAudioConcealmentRate() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_audioConcealmentRate_get(swigCPtr, this);
    }

    /**
     * Sample and concealment counters use BigInteger so values beyond a signed long's range
     * survive the round trip.
     */
    public void setTotalSamplesReceived(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalSamplesReceived_set(swigCPtr, this, value);
    }

    public BigInteger getTotalSamplesReceived() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalSamplesReceived_get(swigCPtr, this);
    }

    /**
     * totalSamplesDuration is a double, unlike the BigInteger sample counts next to it. Any ratio
     * between them has to be computed by the caller.
     */
    public void setTotalSamplesDuration(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalSamplesDuration_set(swigCPtr, this, value);
    }

    public double getTotalSamplesDuration() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_totalSamplesDuration_get(swigCPtr, this);
    }

    public void setConcealedSamples(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_concealedSamples_set(swigCPtr, this, value);
    }

    public BigInteger getConcealedSamples() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_concealedSamples_get(swigCPtr, this);
    }

    public void setConcealmentEvents(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_concealmentEvents_set(swigCPtr, this, value);
    }

    public BigInteger getConcealmentEvents() {
      return NativeFunctionsJNI.VSeeWebRTCStats_AudioRecvStats_concealmentEvents_get(swigCPtr, this);
    }

    public AudioRecvStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_AudioRecvStats(), true);
    }

  }

  /**
   * Standalone record of one media track's identity and state. It has no base class, so its own
   * delete() is the only level and always does the freeing when owning.
   */
  public static class TrackInfo_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected TrackInfo_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(TrackInfo_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Single-level delete: frees when owning, clears the flag first so a repeat or the finalizer
     * skips freeing, and always zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_TrackInfo_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setStreamId(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_streamId_set(swigCPtr, this, value);
    }

    public String getStreamId() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_streamId_get(swigCPtr, this);
    }

    /**
     * msid() has no setter and is a native method rather than a field accessor. Its value comes
     * from native code on each call.
     */
    public String msid() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_msid(swigCPtr, this);
    }

    /**
     * timestamp is exchanged as a Java long in both directions.
     */
    public void setTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_timestamp_set(swigCPtr, this, value);
    }

    public long getTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_timestamp_get(swigCPtr, this);
    }

    public void setTrackId(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_trackId_set(swigCPtr, this, value);
    }

    public String getTrackId() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_trackId_get(swigCPtr, this);
    }

    /**
     * The three boolean flags (remoteSource, ended, detached) are independent stored fields.
     * Setting one does not change the others.
     */
    public void setRemoteSource(boolean value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_remoteSource_set(swigCPtr, this, value);
    }

    public boolean getRemoteSource() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_remoteSource_get(swigCPtr, this);
    }

    public void setEnded(boolean value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_ended_set(swigCPtr, this, value);
    }

    public boolean getEnded() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_ended_get(swigCPtr, this);
    }

    public void setDetached(boolean value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_detached_set(swigCPtr, this, value);
    }

    public boolean getDetached() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_detached_get(swigCPtr, this);
    }

    public void setKind(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_kind_set(swigCPtr, this, value);
    }

    public String getKind() {
      return NativeFunctionsJNI.VSeeWebRTCStats_TrackInfo_t_kind_get(swigCPtr, this);
    }

    public TrackInfo_t() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_TrackInfo_t(), true);
    }

  }

  /**
   * Root of the send-side records. It owns the protected flag shared by AudioSendStats,
   * VideoSendStats and their track subclasses, and it stores packet, byte, encoding, bitrate and
   * round-trip counters.
   */
  public static class OutboundStreamStats {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected OutboundStreamStats(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(OutboundStreamStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * When reached from a subclass, the shared flag is already false, so this only resets the root
     * address and never frees a second time.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_OutboundStreamStats(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setStatsId(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_statsId_set(swigCPtr, this, value);
    }

    public String getStatsId() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_statsId_get(swigCPtr, this);
    }

    public void setStatsTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_statsTimestamp_set(swigCPtr, this, value);
    }

    public long getStatsTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_statsTimestamp_get(swigCPtr, this);
    }

    public void setPacketsSent(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_packetsSent_set(swigCPtr, this, value);
    }

    public long getPacketsSent() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_packetsSent_get(swigCPtr, this);
    }

    /**
     * Byte totals use BigInteger so values above Long.MAX_VALUE can be set and read.
     */
    public void setTotalBytesSent(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_totalBytesSent_set(swigCPtr, this, value);
    }

    public BigInteger getTotalBytesSent() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_totalBytesSent_get(swigCPtr, this);
    }

    public void setFramesEncoded(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_framesEncoded_set(swigCPtr, this, value);
    }

    public long getFramesEncoded() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_framesEncoded_get(swigCPtr, this);
    }

    public void setTargetBitrate(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_targetBitrate_set(swigCPtr, this, value);
    }

    public double getTargetBitrate() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_targetBitrate_get(swigCPtr, this);
    }

    public void setRoundTripTimeMS(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_roundTripTimeMS_set(swigCPtr, this, value);
    }

    public long getRoundTripTimeMS() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_roundTripTimeMS_get(swigCPtr, this);
    }

    public void setRemotePacketsLost(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_remotePacketsLost_set(swigCPtr, this, value);
    }

    public long getRemotePacketsLost() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_remotePacketsLost_get(swigCPtr, this);
    }

    /**
     * sentKbps is a plain stored int. Nothing in this class computes it from the byte totals or
     * the timestamps below.
     */
    public void setSentKbps(int value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_sentKbps_set(swigCPtr, this, value);
    }

    public int getSentKbps() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_sentKbps_get(swigCPtr, this);
    }

    /**
     * The outboundLastCalculate fields are stored values with plain get and set. Writing one does
     * not update the others, so keep them consistent yourself.
     */
    public void setOutboundLastCalculateRateTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateTimestamp_set(swigCPtr, this, value);
    }

    public long getOutboundLastCalculateRateTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateTimestamp_get(swigCPtr, this);
    }

    public void setOutboundLastCalculateRateSystemTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateSystemTimestamp_set(swigCPtr, this, value);
    }

    public long getOutboundLastCalculateRateSystemTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateSystemTimestamp_get(swigCPtr, this);
    }

    public void setOutboundLastCalculateTotalBytes(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateTotalBytes_set(swigCPtr, this, value);
    }

    public BigInteger getOutboundLastCalculateTotalBytes() {
      return NativeFunctionsJNI.VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateTotalBytes_get(swigCPtr, this);
    }

    public OutboundStreamStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_OutboundStreamStats(), true);
    }

  }

  /**
   * Root of the receive-side records. It owns the protected flag shared by AudioRecvStats,
   * VideoRecvStats and everything below them, and it stores packet, loss, jitter, byte and rate
   * fields.
   */
  public static class InboundStreamStats {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected InboundStreamStats(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(InboundStreamStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Reached last in every receive-side chain. Because subclasses clear the flag before freeing,
     * this level frees only a directly created owning InboundStreamStats.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_VSeeWebRTCStats_InboundStreamStats(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setStatsId(String value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_statsId_set(swigCPtr, this, value);
    }

    public String getStatsId() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_statsId_get(swigCPtr, this);
    }

    public void setPacketsReceived(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_packetsReceived_set(swigCPtr, this, value);
    }

    public long getPacketsReceived() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_packetsReceived_get(swigCPtr, this);
    }

    public void setTotalBytesReceived(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_totalBytesReceived_set(swigCPtr, this, value);
    }

    public BigInteger getTotalBytesReceived() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_totalBytesReceived_get(swigCPtr, this);
    }

    public void setPacketsLost(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_packetsLost_set(swigCPtr, this, value);
    }

    public long getPacketsLost() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_packetsLost_get(swigCPtr, this);
    }

    /**
     * fractionLost is a double stored as given. This class neither derives it from packetsLost and
     * packetsReceived nor clamps it to any range.
     */
    public void setFractionLost(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_fractionLost_set(swigCPtr, this, value);
    }

    public double getFractionLost() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_fractionLost_get(swigCPtr, this);
    }

    public void setInboundLastCalculatePacketsReceived(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsReceived_set(swigCPtr, this, value);
    }

    public long getInboundLastCalculatePacketsReceived() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsReceived_get(swigCPtr, this);
    }

    public void setInboundLastCalculatePacketsLost(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsLost_set(swigCPtr, this, value);
    }

    public long getInboundLastCalculatePacketsLost() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsLost_get(swigCPtr, this);
    }

    public void setJitter(double value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_jitter_set(swigCPtr, this, value);
    }

    public double getJitter() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_jitter_get(swigCPtr, this);
    }

    public void setInbound_rtpLastTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inbound_rtpLastTimestamp_set(swigCPtr, this, value);
    }

    public long getInbound_rtpLastTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inbound_rtpLastTimestamp_get(swigCPtr, this);
    }

    /**
     * receivedKbps is a plain stored int. Nothing here computes it from totalBytesReceived or the
     * inboundLastCalculate fields.
     */
    public void setReceivedKbps(int value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_receivedKbps_set(swigCPtr, this, value);
    }

    public int getReceivedKbps() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_receivedKbps_get(swigCPtr, this);
    }

    public void setInboundLastCalculateRateTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateTimestamp_set(swigCPtr, this, value);
    }

    public long getInboundLastCalculateRateTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateTimestamp_get(swigCPtr, this);
    }

    public void setInboundLastCalculateRateSystemTimestamp(long value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateSystemTimestamp_set(swigCPtr, this, value);
    }

    public long getInboundLastCalculateRateSystemTimestamp() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateSystemTimestamp_get(swigCPtr, this);
    }

    /**
     * The previous-calculation byte total is BigInteger, matching totalBytesReceived, so the
     * caller can subtract the two without losing range.
     */
    public void setInboundLastCalculateTotalBytes(BigInteger value) {
      NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateTotalBytes_set(swigCPtr, this, value);
    }

    public BigInteger getInboundLastCalculateTotalBytes() {
      return NativeFunctionsJNI.VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateTotalBytes_get(swigCPtr, this);
    }

    public InboundStreamStats() {
      this(NativeFunctionsJNI.new_VSeeWebRTCStats_InboundStreamStats(), true);
    }

  }

}

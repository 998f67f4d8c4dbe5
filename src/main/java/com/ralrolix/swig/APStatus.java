/*
 * Holds a status record in native memory and reaches every field through NativeFunctionsJNI,
 * passing the stored pointer together with this wrapper on each call. The fields cover connection
 * addresses and ports, speed and rate settings, traffic counters in kbps, loss and packet counts,
 * averages and text. Two map-valued fields are offered both as raw opaque handles and as map
 * objects. Nothing is cached in Java, so each getter goes to native code for its value. The public
 * constructor allocates and owns the native object, and delete frees it once; after that the
 * pointer is zero and later calls pass zero to native code.
 */
package com.ralrolix.swig;

public class APStatus {
  /**
   * Address of the native object, or zero once delete has run or when a zero pointer was wrapped;
   * transient, so it is never serialized with the object.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native object; protected so subclasses can read or change it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer without allocating; pass true only when this wrapper is to free the
   * native object, and false when another owner keeps it.
   */
  protected APStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that a null wrapper can be passed: null yields 0, which is the null pointer on the
   * native side.
   */
  protected static long getCPtr(APStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalization cannot both free the memory. A
   * non-owning wrapper only zeroes its pointer and leaves the native object to its owner, and a
   * second call finds zero and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a retry after a failed free never frees
        // a second time.
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_APStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public APStatus() {
    // Allocates a fresh native record and takes ownership, so this wrapper is the one that frees
    // it.
    this(NativeFunctionsJNI.new_APStatus(), true);
  }

  public void ClearCnxInfoPartial() {
    // This accessor, like every other one, passes the wrapper beside the pointer, which keeps it
    // reachable, and so not finalized, while the native call runs.
    NativeFunctionsJNI.APStatus_ClearCnxInfoPartial(swigCPtr, this);
  }

  public void setPubAddr(String value) {
    NativeFunctionsJNI.APStatus_pubAddr_set(swigCPtr, this, value);
  }

  public String getPubAddr() {
    return NativeFunctionsJNI.APStatus_pubAddr_get(swigCPtr, this);
  }

  /**
   * Ports are Java ints with no range check here, so values outside 0 to 65535 reach native code
   * unchanged.
   */
  public void setPubPort(int value) {
    NativeFunctionsJNI.APStatus_pubPort_set(swigCPtr, this, value);
  }

  public int getPubPort() {
    return NativeFunctionsJNI.APStatus_pubPort_get(swigCPtr, this);
  }

  public void setPrivAddr(String value) {
    NativeFunctionsJNI.APStatus_privAddr_set(swigCPtr, this, value);
  }

  public String getPrivAddr() {
    return NativeFunctionsJNI.APStatus_privAddr_get(swigCPtr, this);
  }

  public void setPrivPort(int value) {
    NativeFunctionsJNI.APStatus_privPort_set(swigCPtr, this, value);
  }

  public int getPrivPort() {
    return NativeFunctionsJNI.APStatus_privPort_get(swigCPtr, this);
  }

  /**
   * Each address has its own port field, and setting a pair takes two native calls with no lock on
   * this side. A reader between the two calls can see the new address with the old port.
   */
  public void setVpnAddr(String value) {
    NativeFunctionsJNI.APStatus_vpnAddr_set(swigCPtr, this, value);
  }

  public String getVpnAddr() {
    return NativeFunctionsJNI.APStatus_vpnAddr_get(swigCPtr, this);
  }

  public void setVpnPort(int value) {
    NativeFunctionsJNI.APStatus_vpnPort_set(swigCPtr, this, value);
  }

  public int getVpnPort() {
    return NativeFunctionsJNI.APStatus_vpnPort_get(swigCPtr, this);
  }

  public void setDirectoryAddr(String value) {
    NativeFunctionsJNI.APStatus_directoryAddr_set(swigCPtr, this, value);
  }

  public String getDirectoryAddr() {
    return NativeFunctionsJNI.APStatus_directoryAddr_get(swigCPtr, this);
  }

  public void setDirectoryIP(String value) {
    NativeFunctionsJNI.APStatus_directoryIP_set(swigCPtr, this, value);
  }

  public String getDirectoryIP() {
    return NativeFunctionsJNI.APStatus_directoryIP_get(swigCPtr, this);
  }

  public void setRelConnectTypeStr(String value) {
    NativeFunctionsJNI.APStatus_relConnectTypeStr_set(swigCPtr, this, value);
  }

  public String getRelConnectTypeStr() {
    return NativeFunctionsJNI.APStatus_relConnectTypeStr_get(swigCPtr, this);
  }

  public void setRelayAddr(String value) {
    NativeFunctionsJNI.APStatus_relayAddr_set(swigCPtr, this, value);
  }

  public String getRelayAddr() {
    return NativeFunctionsJNI.APStatus_relayAddr_get(swigCPtr, this);
  }

  public void setTurnConnectTypeStr(String value) {
    NativeFunctionsJNI.APStatus_turnConnectTypeStr_set(swigCPtr, this, value);
  }

  public String getTurnConnectTypeStr() {
    return NativeFunctionsJNI.APStatus_turnConnectTypeStr_get(swigCPtr, this);
  }

  public void setTurnAddress(String value) {
    NativeFunctionsJNI.APStatus_turnAddress_set(swigCPtr, this, value);
  }

  public String getTurnAddress() {
    return NativeFunctionsJNI.APStatus_turnAddress_get(swigCPtr, this);
  }

  public void setTurnAllocatedAddress(String value) {
    NativeFunctionsJNI.APStatus_turnAllocatedAddress_set(swigCPtr, this, value);
  }

  public String getTurnAllocatedAddress() {
    return NativeFunctionsJNI.APStatus_turnAllocatedAddress_get(swigCPtr, this);
  }

  public void setDirConnectTypeStr(String value) {
    NativeFunctionsJNI.APStatus_dirConnectTypeStr_set(swigCPtr, this, value);
  }

  public String getDirConnectTypeStr() {
    return NativeFunctionsJNI.APStatus_dirConnectTypeStr_get(swigCPtr, this);
  }

  public void setProxyname(String value) {
    NativeFunctionsJNI.APStatus_proxyname_set(swigCPtr, this, value);
  }

  public String getProxyname() {
    return NativeFunctionsJNI.APStatus_proxyname_get(swigCPtr, this);
  }

  /**
   * The time is carried as a Java long, with no unit or conversion applied on this side.
   */
  public void setDirLastRecvTime(long value) {
    NativeFunctionsJNI.APStatus_dirLastRecvTime_set(swigCPtr, this, value);
  }

  public long getDirLastRecvTime() {
    return NativeFunctionsJNI.APStatus_dirLastRecvTime_get(swigCPtr, this);
  }

  /**
   * Speed and rate values are plain ints passed through unchanged; no limits are checked here.
   */
  public void setUploadSpeed(int value) {
    NativeFunctionsJNI.APStatus_uploadSpeed_set(swigCPtr, this, value);
  }

  public int getUploadSpeed() {
    return NativeFunctionsJNI.APStatus_uploadSpeed_get(swigCPtr, this);
  }

  /**
   * Uses a short, not a boolean, so any short value, including values other than 0 and 1, is
   * passed through unchanged.
   */
  public void setUseDefaultUploadRate(short value) {
    NativeFunctionsJNI.APStatus_useDefaultUploadRate_set(swigCPtr, this, value);
  }

  public short getUseDefaultUploadRate() {
    return NativeFunctionsJNI.APStatus_useDefaultUploadRate_get(swigCPtr, this);
  }

  public void setMeasuredUploadRate(int value) {
    NativeFunctionsJNI.APStatus_measuredUploadRate_set(swigCPtr, this, value);
  }

  public int getMeasuredUploadRate() {
    return NativeFunctionsJNI.APStatus_measuredUploadRate_get(swigCPtr, this);
  }

  public void setDownloadSpeed(int value) {
    NativeFunctionsJNI.APStatus_downloadSpeed_set(swigCPtr, this, value);
  }

  public int getDownloadSpeed() {
    return NativeFunctionsJNI.APStatus_downloadSpeed_get(swigCPtr, this);
  }

  public void setUseDefaultDownloadRate(short value) {
    NativeFunctionsJNI.APStatus_useDefaultDownloadRate_set(swigCPtr, this, value);
  }

  public short getUseDefaultDownloadRate() {
    return NativeFunctionsJNI.APStatus_useDefaultDownloadRate_get(swigCPtr, this);
  }

  public void setMeasuredDownloadRate(int value) {
    NativeFunctionsJNI.APStatus_measuredDownloadRate_set(swigCPtr, this, value);
  }

  public int getMeasuredDownloadRate() {
    return NativeFunctionsJNI.APStatus_measuredDownloadRate_get(swigCPtr, this);
  }

  /**
   * The kbps counters are Java longs, so a value above the int range passes without truncation on
   * this side.
   */
  public void setVideobridge_send_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_send_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_send_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_send_kbps_get(swigCPtr, this);
  }

  public void setVideobridge_recv_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_recv_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_recv_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_recv_kbps_get(swigCPtr, this);
  }

  public void setVideobridge_audio_send_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_audio_send_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_audio_send_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_audio_send_kbps_get(swigCPtr, this);
  }

  public void setVideobridge_video_send_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_video_send_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_video_send_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_video_send_kbps_get(swigCPtr, this);
  }

  public void setVideobridge_audio_recv_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_audio_recv_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_audio_recv_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_audio_recv_kbps_get(swigCPtr, this);
  }

  public void setVideobridge_video_recv_kbps(long value) {
    NativeFunctionsJNI.APStatus_videobridge_video_recv_kbps_set(swigCPtr, this, value);
  }

  public long getVideobridge_video_recv_kbps() {
    return NativeFunctionsJNI.APStatus_videobridge_video_recv_kbps_get(swigCPtr, this);
  }

  /**
   * Loss is a double with no range check here, and the setter passes negative values and NaN
   * alike.
   */
  public void setVideobridge_upload_loss(double value) {
    NativeFunctionsJNI.APStatus_videobridge_upload_loss_set(swigCPtr, this, value);
  }

  public double getVideobridge_upload_loss() {
    return NativeFunctionsJNI.APStatus_videobridge_upload_loss_get(swigCPtr, this);
  }

  public void setVideobridge_download_loss(double value) {
    NativeFunctionsJNI.APStatus_videobridge_download_loss_set(swigCPtr, this, value);
  }

  public double getVideobridge_download_loss() {
    return NativeFunctionsJNI.APStatus_videobridge_download_loss_get(swigCPtr, this);
  }

  /**
   * Lost and total packet counts are separate fields, and no ratio between them is computed on
   * this side.
   */
  public void setVideobridge_outbound_packet_lost(long value) {
    NativeFunctionsJNI.APStatus_videobridge_outbound_packet_lost_set(swigCPtr, this, value);
  }

  public long getVideobridge_outbound_packet_lost() {
    return NativeFunctionsJNI.APStatus_videobridge_outbound_packet_lost_get(swigCPtr, this);
  }

  public void setVideobridge_outbound_packets(long value) {
    NativeFunctionsJNI.APStatus_videobridge_outbound_packets_set(swigCPtr, this, value);
  }

  public long getVideobridge_outbound_packets() {
    return NativeFunctionsJNI.APStatus_videobridge_outbound_packets_get(swigCPtr, this);
  }

  public void setVideobridge_inbound_packet_lost(long value) {
    NativeFunctionsJNI.APStatus_videobridge_inbound_packet_lost_set(swigCPtr, this, value);
  }

  public long getVideobridge_inbound_packet_lost() {
    return NativeFunctionsJNI.APStatus_videobridge_inbound_packet_lost_get(swigCPtr, this);
  }

  public void setVideobridge_inbound_packets(long value) {
    NativeFunctionsJNI.APStatus_videobridge_inbound_packets_set(swigCPtr, this, value);
  }

  public long getVideobridge_inbound_packets() {
    return NativeFunctionsJNI.APStatus_videobridge_inbound_packets_get(swigCPtr, this);
  }

  public void setEcho_send_kbps(long value) {
    NativeFunctionsJNI.APStatus_echo_send_kbps_set(swigCPtr, this, value);
  }

  public long getEcho_send_kbps() {
    return NativeFunctionsJNI.APStatus_echo_send_kbps_get(swigCPtr, this);
  }

  public void setEcho_recv_kbps(long value) {
    NativeFunctionsJNI.APStatus_echo_recv_kbps_set(swigCPtr, this, value);
  }

  public long getEcho_recv_kbps() {
    return NativeFunctionsJNI.APStatus_echo_recv_kbps_get(swigCPtr, this);
  }

  public void setVsee_send_kbps(long value) {
    NativeFunctionsJNI.APStatus_vsee_send_kbps_set(swigCPtr, this, value);
  }

  public long getVsee_send_kbps() {
    return NativeFunctionsJNI.APStatus_vsee_send_kbps_get(swigCPtr, this);
  }

  public void setVsee_recv_kbps(long value) {
    NativeFunctionsJNI.APStatus_vsee_recv_kbps_set(swigCPtr, this, value);
  }

  public long getVsee_recv_kbps() {
    return NativeFunctionsJNI.APStatus_vsee_recv_kbps_get(swigCPtr, this);
  }

  public void setSend_kbps(long value) {
    NativeFunctionsJNI.APStatus_send_kbps_set(swigCPtr, this, value);
  }

  public long getSend_kbps() {
    return NativeFunctionsJNI.APStatus_send_kbps_get(swigCPtr, this);
  }

  public void setRecv_kbps(long value) {
    NativeFunctionsJNI.APStatus_recv_kbps_set(swigCPtr, this, value);
  }

  public long getRecv_kbps() {
    return NativeFunctionsJNI.APStatus_recv_kbps_get(swigCPtr, this);
  }

  /**
   * Passes only the handle's pointer; a null handle becomes 0 through getCPtr.
   */
  public void setWebRTCStats(SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t value) {
    NativeFunctionsJNI.APStatus_webRTCStats_set(swigCPtr, this, SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t getWebRTCStats() {
    // A zero pointer gives null. Otherwise each call builds a new wrapper with the ownership flag
    // false, so two calls give distinct objects for the same pointer.
    long cPtr = NativeFunctionsJNI.APStatus_webRTCStats_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t(cPtr, false);
  }

  public void setCnxInfo(SWIGTYPE_p_UIDmapT_TConnectionInfo_t value) {
    // As with setWebRTCStats, the opaque handle is reduced to its pointer, and null becomes 0.
    NativeFunctionsJNI.APStatus_cnxInfo_set(swigCPtr, this, SWIGTYPE_p_UIDmapT_TConnectionInfo_t.getCPtr(value));
  }

  public SWIGTYPE_p_UIDmapT_TConnectionInfo_t getCnxInfo() {
    long cPtr = NativeFunctionsJNI.APStatus_cnxInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_UIDmapT_TConnectionInfo_t(cPtr, false);
  }

  /**
   * Unlike getCnxInfo, the result is built with the ownership flag true and has no zero check, so
   * it is never null. Each call yields a separate object.
   */
  public UIDToCnxInfoMap getCnxInfoAsMap() {
    return new UIDToCnxInfoMap(NativeFunctionsJNI.APStatus_getCnxInfoAsMap(swigCPtr, this), true);
  }

  /**
   * Follows the same rule as getCnxInfoAsMap: each call builds a new, non-null wrapper with the
   * ownership flag true.
   */
  public UIDToWebrtcStatsInfoListMap getWebRTCStatsAsMap() {
    return new UIDToWebrtcStatsInfoListMap(NativeFunctionsJNI.APStatus_getWebRTCStatsAsMap(swigCPtr, this), true);
  }

  /**
   * The averages are read and written as ints, and nothing is computed from the traffic counters
   * in Java.
   */
  public void setAvgVideo(int value) {
    NativeFunctionsJNI.APStatus_avgVideo_set(swigCPtr, this, value);
  }

  public int getAvgVideo() {
    return NativeFunctionsJNI.APStatus_avgVideo_get(swigCPtr, this);
  }

  public void setAvgAudio(int value) {
    NativeFunctionsJNI.APStatus_avgAudio_set(swigCPtr, this, value);
  }

  public int getAvgAudio() {
    return NativeFunctionsJNI.APStatus_avgAudio_get(swigCPtr, this);
  }

  public void setAvgAppShareRate(int value) {
    NativeFunctionsJNI.APStatus_avgAppShareRate_set(swigCPtr, this, value);
  }

  public int getAvgAppShareRate() {
    return NativeFunctionsJNI.APStatus_avgAppShareRate_get(swigCPtr, this);
  }

  public void setAvgTotalAudioSent(int value) {
    NativeFunctionsJNI.APStatus_avgTotalAudioSent_set(swigCPtr, this, value);
  }

  public int getAvgTotalAudioSent() {
    return NativeFunctionsJNI.APStatus_avgTotalAudioSent_get(swigCPtr, this);
  }

  public void setAvgTotalVideoSent(int value) {
    NativeFunctionsJNI.APStatus_avgTotalVideoSent_set(swigCPtr, this, value);
  }

  public int getAvgTotalVideoSent() {
    return NativeFunctionsJNI.APStatus_avgTotalVideoSent_get(swigCPtr, this);
  }

  public void setAvgTotalAppshareSent(int value) {
    NativeFunctionsJNI.APStatus_avgTotalAppshareSent_set(swigCPtr, this, value);
  }

  public int getAvgTotalAppshareSent() {
    return NativeFunctionsJNI.APStatus_avgTotalAppshareSent_get(swigCPtr, this);
  }

  public void setAvgTotalDataSent(int value) {
    NativeFunctionsJNI.APStatus_avgTotalDataSent_set(swigCPtr, this, value);
  }

  public int getAvgTotalDataSent() {
    return NativeFunctionsJNI.APStatus_avgTotalDataSent_get(swigCPtr, this);
  }

  public void setAQCText1(String value) {
    NativeFunctionsJNI.APStatus_AQCText1_set(swigCPtr, this, value);
  }

  public String getAQCText1() {
    return NativeFunctionsJNI.APStatus_AQCText1_get(swigCPtr, this);
  }

  public void setCongestionWatcher(SWIGTYPE_p_APLocalCongestionWatcher value) {
    NativeFunctionsJNI.APStatus_congestionWatcher_set(swigCPtr, this, SWIGTYPE_p_APLocalCongestionWatcher.getCPtr(value));
  }

  public SWIGTYPE_p_APLocalCongestionWatcher getCongestionWatcher() {
    return new SWIGTYPE_p_APLocalCongestionWatcher(NativeFunctionsJNI.APStatus_congestionWatcher_get(swigCPtr, this), true);
  }

  /**
   * Nothing is cached: each report call goes to native code anew.
   */
  public String videobridgeSimulcastStats() {
    return NativeFunctionsJNI.APStatus_videobridgeSimulcastStats(swigCPtr, this);
  }

  public String outgoingFeedSummaryReport() {
    return NativeFunctionsJNI.APStatus_outgoingFeedSummaryReport(swigCPtr, this);
  }

  public String userSummaryReport(UID user, boolean appshare) {
    // The UID is passed both as a pointer and as an object; a null user gives pointer 0.
    return NativeFunctionsJNI.APStatus_userSummaryReport(swigCPtr, this, UID.getCPtr(user), user, appshare);
  }

  public SWIGTYPE_p_Json__Value UserStatsJson(UID user) {
    // The JSON handle is built with the ownership flag true and no zero check, so it is never
    // null, and each call returns a new one.
    return new SWIGTYPE_p_Json__Value(NativeFunctionsJNI.APStatus_UserStatsJson(swigCPtr, this, UID.getCPtr(user), user), true);
  }

  public SWIGTYPE_p_Json__Value StatsJson() {
    // Follows the same construction rule as UserStatsJson, but for the whole record instead of one
    // user.
    return new SWIGTYPE_p_Json__Value(NativeFunctionsJNI.APStatus_StatsJson(swigCPtr, this), true);
  }

}

/*
 * Lets Java code fire the meeting event callbacks of a native observer. Each On method converts
 * its arguments and forwards them to the matching NativeFunctionsJNI entry point, together with
 * this wrapper's native address. UIDs travel as both a native address and the Java object, and
 * enums travel as their swigValue integers. Opaque native types, such as the UID set, the
 * connection status and the video track reference, travel only as addresses obtained through their
 * getCPtr. No constructor is public, so instances come only from existing native addresses through
 * the protected constructor. That constructor's ownership flag decides whether delete frees the
 * native observer.
 */
package com.ralrolix.swig;

public class JitsiMeetObserverInterface {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected JitsiMeetObserverInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JitsiMeetObserverInterface obj) {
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
        NativeFunctionsJNI.delete_JitsiMeetObserverInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The set of joined users is passed only as its native address, with no Java object alongside,
   * unlike the single UID arguments elsewhere.
   */
  public void OnUserJoin(SWIGTYPE_p_std__unordered_setT_UID_t join_uids) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserJoin(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_UID_t.getCPtr(join_uids));
  }

  public void OnUserLeft(UID left_uid) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserLeft(swigCPtr, this, UID.getCPtr(left_uid), left_uid);
  }

  public void OnUserKicked(UID kicked_uid) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserKicked(swigCPtr, this, UID.getCPtr(kicked_uid), kicked_uid);
  }

  /**
   * Every enum argument is dereferenced for swigValue, so a null enum throws NullPointerException
   * before any native call. This overload also carries actor_nick and reaches a separate native
   * entry point from the five-argument form.
   */
  public void OnUserAffiliationRoleChanged(UID uid, VseeMeetingAffiliation old_affi, VseeMeetingAffiliation new_affi, VseeMeetingRole old_role, VseeMeetingRole new_role, String actor_nick) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserAffiliationRoleChanged__SWIG_0(swigCPtr, this, UID.getCPtr(uid), uid, old_affi.swigValue(), new_affi.swigValue(), old_role.swigValue(), new_role.swigValue(), actor_nick);
  }

  /**
   * Same event without actor_nick, routed to its own native overload.
   */
  public void OnUserAffiliationRoleChanged(UID uid, VseeMeetingAffiliation old_affi, VseeMeetingAffiliation new_affi, VseeMeetingRole old_role, VseeMeetingRole new_role) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserAffiliationRoleChanged__SWIG_1(swigCPtr, this, UID.getCPtr(uid), uid, old_affi.swigValue(), new_affi.swigValue(), old_role.swigValue(), new_role.swigValue());
  }

  public void OnMediaSendingStart(boolean enable) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnMediaSendingStart(swigCPtr, this, enable);
  }

  public void OnEndpointConnectionStatusChanged(SWIGTYPE_p_connection_status_enum status) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnEndpointConnectionStatusChanged(swigCPtr, this, SWIGTYPE_p_connection_status_enum.getCPtr(status));
  }

  public void OnUserVideoBridgeConnectionStatusChanged(UID user, boolean status) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserVideoBridgeConnectionStatusChanged(swigCPtr, this, UID.getCPtr(user), user, status);
  }

  /**
   * vbridgeIdx is passed unchanged as a short, feedType as its integer value, and the track
   * reference only as a native address.
   */
  public void OnVideoTrackAdded(UID uid, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t track, short vbridgeIdx, FeedType_t feedType) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnVideoTrackAdded(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t.getCPtr(track), vbridgeIdx, feedType.swigValue());
  }

  public void OnVideoTrackRemoved(UID uid, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t track, short vbridgeIdx, FeedType_t feedType) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnVideoTrackRemoved(swigCPtr, this, UID.getCPtr(uid), uid, SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t.getCPtr(track), vbridgeIdx, feedType.swigValue());
  }

  public void OnPhoneBridgeUserUnavailable(UID phone_uid) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnPhoneBridgeUserUnavailable(swigCPtr, this, UID.getCPtr(phone_uid), phone_uid);
  }

  public void OnUserDisplayNickChanged(UID uid, String nick) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserDisplayNickChanged(swigCPtr, this, UID.getCPtr(uid), uid, nick);
  }

  /**
   * The status type is nested in VseeJitsiMeetService and is sent as its integer value.
   */
  public void OnUserMeetingStatusChanged(UID uid, VseeJitsiMeetService.MeetingStatusType status) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserMeetingStatusChanged(swigCPtr, this, UID.getCPtr(uid), uid, status.swigValue());
  }

  /**
   * Unlike the other user events, the user here is identified by a plain String rather than a UID.
   */
  public void OnTrackedUserNotInMeeting(String user) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnTrackedUserNotInMeeting(swigCPtr, this, user);
  }

  public void OnUserBridgeChannelConnectionChanged(UID uid, boolean isConnected) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnUserBridgeChannelConnectionChanged(swigCPtr, this, UID.getCPtr(uid), uid, isConnected);
  }

  public void OnBridgeChannelConnectionStabilized() {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnBridgeChannelConnectionStabilized(swigCPtr, this);
  }

  public void OnVisitChatAvailable(boolean is_available) {
    NativeFunctionsJNI.JitsiMeetObserverInterface_OnVisitChatAvailable(swigCPtr, this, is_available);
  }

}

/*
 * Exposes native library functions and global variables to Java as static methods, each forwarding
 * its arguments to the matching native declaration in NativeFunctionsJNI and returning what comes
 * back. Proxy arguments are unwrapped into a raw address with getCPtr, and most of them are also
 * passed as the proxy object itself. Enums cross the boundary as their swigValue ints and come
 * back through swigToEnum. Pointer results are wrapped again in proxies: most getters for native
 * globals pass false and turn a zero address into null, while most function results are wrapped
 * with true. Paired setX and getX methods read and write process-wide native globals, so any state
 * behind them is shared by every caller of this class.
 */
package com.ralrolix.swig;

import java.math.BigInteger;

/**
 * Declares no fields and keeps no state of its own, and every method is static, so whatever state
 * these calls touch lives on the native side. Implementing NativeFunctionsConstants also makes
 * that interface's constants reachable through this class's name.
 */
public class NativeFunctions implements NativeFunctionsConstants {
  /**
   * The percentage is passed on as given, with no clamping or range check on the Java side, so a
   * value such as 150 or -5 reaches native code unchanged.
   */
  public static void ChangeOutputVolume(int percent) {
    NativeFunctionsJNI.ChangeOutputVolume(percent);
  }

  /**
   * Sends both the raw address from UIDBare.getCPtr and the proxy object itself. Passing the proxy
   * keeps it strongly reachable until the native call returns, so the garbage collector cannot
   * reclaim it and release the native memory behind the address while native code is still reading
   * it. The same address-plus-object pattern recurs wherever a proxy argument appears below.
   */
  public static void CallUser(UIDBare user) {
    NativeFunctionsJNI.CallUser(UIDBare.getCPtr(user), user);
  }

  public static void startCalling(String dest_jid) {
    NativeFunctionsJNI.startCalling(dest_jid);
  }

  /**
   * Like startCalling, this passes a single string through without checking its format here.
   * IsPhoneNumber is a separate native query and is not consulted on this path.
   */
  public static void DialOut(String hybridAddress) {
    NativeFunctionsJNI.DialOut(hybridAddress);
  }

  public static boolean IsPhoneNumber(String _Str) {
    return NativeFunctionsJNI.IsPhoneNumber(_Str);
  }

  /**
   * The surface is typed as plain Object, so the compiler accepts any reference and no type check
   * happens on the Java side. An unsuitable object is only noticed, if at all, in native code. The
   * boolean result is returned straight from the native call.
   */
  public static boolean DrawLastVideoFrame(Object surface, boolean useStretch) {
    return NativeFunctionsJNI.DrawLastVideoFrame(surface, useStretch);
  }

  /**
   * Accept and reject take the full UID proxy rather than the UIDBare that CallUser uses. The
   * caller's proxy stays reachable for the duration of the call because it travels alongside its
   * address.
   */
  public static void GuiAcceptCall(UID caller) {
    NativeFunctionsJNI.GuiAcceptCall(UID.getCPtr(caller), caller);
  }

  public static void GuiRejectCall(UID caller) {
    NativeFunctionsJNI.GuiRejectCall(UID.getCPtr(caller), caller);
  }

  /**
   * The size travels separately from the byte array, and nothing here compares it with
   * bytes.length. The frame string is the same key that setRotation takes for the same frame.
   */
  public static void acceptCameraFrame(String frame, byte[] bytes, int size) {
    NativeFunctionsJNI.acceptCameraFrame(frame, bytes, size);
  }

  /**
   * The rotation is forwarded without being normalised into any range, so 450 is not reduced to 90
   * on this side.
   */
  public static void setRotation(String frame, int rotation) {
    NativeFunctionsJNI.setRotation(frame, rotation);
  }

  public static boolean VSeeAVServerIsAwake() {
    return NativeFunctionsJNI.VSeeAVServerIsAwake();
  }

  /**
   * Counterpart of VSeeAVServerIsAwake: this writes the local flag, and the query above reads the
   * native state.
   */
  public static void VSeeAVServerSetLocalAwake(boolean awake) {
    NativeFunctionsJNI.VSeeAVServerSetLocalAwake(awake);
  }

  /**
   * Builds a new UID proxy around the address that native code returns, passing true so the proxy
   * owns that native object. The result is a different Java object from eye even when the two
   * compare equal. Unlike the global getters further down, there is no zero-address check, so a
   * proxy is built whatever comes back.
   */
  public static UID non_null(UID eye) {
    return new UID(NativeFunctionsJNI.non_null(UID.getCPtr(eye), eye), true);
  }

  /**
   * The debug_show overloads are chosen at compile time from the declared type of the argument:
   * UIDBare, UID, JID or U_Feed_ID_type. Each overload reaches its own numbered native entry, from
   * __SWIG_0 to __SWIG_3.
   */
  public static String debug_show(UIDBare uid) {
    return NativeFunctionsJNI.debug_show__SWIG_0(UIDBare.getCPtr(uid), uid);
  }

  public static String debug_show(UID uid) {
    return NativeFunctionsJNI.debug_show__SWIG_1(UID.getCPtr(uid), uid);
  }

  /**
   * BigInteger lets the caller pass values beyond the signed range of a Java long. The result is
   * an opaque pointer wrapper owning its native value rather than a UID proxy.
   */
  public static SWIGTYPE_p_UID_struct UID_from_insignia(BigInteger n) {
    return new SWIGTYPE_p_UID_struct(NativeFunctionsJNI.UID_from_insignia(n), true);
  }

  /**
   * Each UID travels as its own address-and-object pair, so both proxies stay reachable while the
   * native comparison runs.
   */
  public static boolean UID_equal_to_UID(UID invalid, UID device_id) {
    return NativeFunctionsJNI.UID_equal_to_UID(UID.getCPtr(invalid), invalid, UID.getCPtr(device_id), device_id);
  }

  public static boolean UID_valid(UID user) {
    return NativeFunctionsJNI.UID_valid(UID.getCPtr(user), user);
  }

  /**
   * These two are native function calls made on every invocation, not reads of globals like the
   * getXMLNS_ accessors that follow. Nothing is cached on the Java side.
   */
  public static String UNKNOWN_XMPP_SERVER() {
    return NativeFunctionsJNI.UNKNOWN_XMPP_SERVER();
  }

  public static String UNKNOWN_XMPP_CONFERENCE_SERVER() {
    return NativeFunctionsJNI.UNKNOWN_XMPP_CONFERENCE_SERVER();
  }

  /**
   * Each getXMLNS_ method reads one native string global through JNI. None of them has a setter
   * here, so they are read-only from Java, and each call crosses into native code again. If a
   * value is needed repeatedly in a hot loop, keep it in a local variable.
   */
  public static String getXMLNS_CLIENT() {
    return NativeFunctionsJNI.XMLNS_CLIENT_get();
  }

  public static String getXMLNS_COMPONENT_ACCEPT() {
    return NativeFunctionsJNI.XMLNS_COMPONENT_ACCEPT_get();
  }

  public static String getXMLNS_COMPONENT_CONNECT() {
    return NativeFunctionsJNI.XMLNS_COMPONENT_CONNECT_get();
  }

  public static String getXMLNS_DISCO_INFO() {
    return NativeFunctionsJNI.XMLNS_DISCO_INFO_get();
  }

  public static String getXMLNS_DISCO_ITEMS() {
    return NativeFunctionsJNI.XMLNS_DISCO_ITEMS_get();
  }

  public static String getXMLNS_DISCO_PUBLISH() {
    return NativeFunctionsJNI.XMLNS_DISCO_PUBLISH_get();
  }

  public static String getXMLNS_ADHOC_COMMANDS() {
    return NativeFunctionsJNI.XMLNS_ADHOC_COMMANDS_get();
  }

  public static String getXMLNS_COMPRESSION() {
    return NativeFunctionsJNI.XMLNS_COMPRESSION_get();
  }

  public static String getXMLNS_OFFLINE() {
    return NativeFunctionsJNI.XMLNS_OFFLINE_get();
  }

  public static String getXMLNS_CHAT_STATES() {
    return NativeFunctionsJNI.XMLNS_CHAT_STATES_get();
  }

  public static String getXMLNS_AMP() {
    return NativeFunctionsJNI.XMLNS_AMP_get();
  }

  public static String getXMLNS_IBB() {
    return NativeFunctionsJNI.XMLNS_IBB_get();
  }

  public static String getXMLNS_FEATURE_NEG() {
    return NativeFunctionsJNI.XMLNS_FEATURE_NEG_get();
  }

  public static String getXMLNS_CHATNEG() {
    return NativeFunctionsJNI.XMLNS_CHATNEG_get();
  }

  public static String getXMLNS_XHTML_IM() {
    return NativeFunctionsJNI.XMLNS_XHTML_IM_get();
  }

  public static String getXMLNS_DELAY() {
    return NativeFunctionsJNI.XMLNS_DELAY_get();
  }

  public static String getXMLNS_ROSTER() {
    return NativeFunctionsJNI.XMLNS_ROSTER_get();
  }

  public static String getXMLNS_VERSION() {
    return NativeFunctionsJNI.XMLNS_VERSION_get();
  }

  public static String getXMLNS_REGISTER() {
    return NativeFunctionsJNI.XMLNS_REGISTER_get();
  }

  public static String getXMLNS_PRIVACY() {
    return NativeFunctionsJNI.XMLNS_PRIVACY_get();
  }

  public static String getXMLNS_AUTH() {
    return NativeFunctionsJNI.XMLNS_AUTH_get();
  }

  public static String getXMLNS_PRIVATE_XML() {
    return NativeFunctionsJNI.XMLNS_PRIVATE_XML_get();
  }

  public static String getXMLNS_LAST() {
    return NativeFunctionsJNI.XMLNS_LAST_get();
  }

  public static String getXMLNS_SEARCH() {
    return NativeFunctionsJNI.XMLNS_SEARCH_get();
  }

  public static String getXMLNS_IQ_OOB() {
    return NativeFunctionsJNI.XMLNS_IQ_OOB_get();
  }

  public static String getXMLNS_X_DATA() {
    return NativeFunctionsJNI.XMLNS_X_DATA_get();
  }

  public static String getXMLNS_X_EVENT() {
    return NativeFunctionsJNI.XMLNS_X_EVENT_get();
  }

  public static String getXMLNS_X_OOB() {
    return NativeFunctionsJNI.XMLNS_X_OOB_get();
  }

  public static String getXMLNS_X_DELAY() {
    return NativeFunctionsJNI.XMLNS_X_DELAY_get();
  }

  public static String getXMLNS_X_GPGSIGNED() {
    return NativeFunctionsJNI.XMLNS_X_GPGSIGNED_get();
  }

  public static String getXMLNS_X_GPGENCRYPTED() {
    return NativeFunctionsJNI.XMLNS_X_GPGENCRYPTED_get();
  }

  public static String getXMLNS_VCARD_TEMP() {
    return NativeFunctionsJNI.XMLNS_VCARD_TEMP_get();
  }

  public static String getXMLNS_X_VCARD_UPDATE() {
    return NativeFunctionsJNI.XMLNS_X_VCARD_UPDATE_get();
  }

  public static String getXMLNS_BOOKMARKS() {
    return NativeFunctionsJNI.XMLNS_BOOKMARKS_get();
  }

  public static String getXMLNS_ANNOTATIONS() {
    return NativeFunctionsJNI.XMLNS_ANNOTATIONS_get();
  }

  public static String getXMLNS_ROSTER_DELIMITER() {
    return NativeFunctionsJNI.XMLNS_ROSTER_DELIMITER_get();
  }

  public static String getXMLNS_XMPP_PING() {
    return NativeFunctionsJNI.XMLNS_XMPP_PING_get();
  }

  public static String getXMLNS_SI() {
    return NativeFunctionsJNI.XMLNS_SI_get();
  }

  public static String getXMLNS_SI_FT() {
    return NativeFunctionsJNI.XMLNS_SI_FT_get();
  }

  public static String getXMLNS_BYTESTREAMS() {
    return NativeFunctionsJNI.XMLNS_BYTESTREAMS_get();
  }

  /**
   * The multi-user chat namespace accessors from here to getXMLNS_MUC_REQUEST work like the other
   * getXMLNS_ methods: each one is a separate native read with no Java-side state.
   */
  public static String getXMLNS_MUC() {
    return NativeFunctionsJNI.XMLNS_MUC_get();
  }

  public static String getXMLNS_MUC_USER() {
    return NativeFunctionsJNI.XMLNS_MUC_USER_get();
  }

  public static String getXMLNS_MUC_ADMIN() {
    return NativeFunctionsJNI.XMLNS_MUC_ADMIN_get();
  }

  public static String getXMLNS_MUC_UNIQUE() {
    return NativeFunctionsJNI.XMLNS_MUC_UNIQUE_get();
  }

  public static String getXMLNS_MUC_MUCSUB() {
    return NativeFunctionsJNI.XMLNS_MUC_MUCSUB_get();
  }

  public static String getXMLNS_MUC_OWNER() {
    return NativeFunctionsJNI.XMLNS_MUC_OWNER_get();
  }

  public static String getXMLNS_MUC_ROOMINFO() {
    return NativeFunctionsJNI.XMLNS_MUC_ROOMINFO_get();
  }

  public static String getXMLNS_MUC_ROOMS() {
    return NativeFunctionsJNI.XMLNS_MUC_ROOMS_get();
  }

  public static String getXMLNS_MUC_REQUEST() {
    return NativeFunctionsJNI.XMLNS_MUC_REQUEST_get();
  }

  public static String getXMLNS_PUBSUB() {
    return NativeFunctionsJNI.XMLNS_PUBSUB_get();
  }

  public static String getXMLNS_PUBSUB_ERRORS() {
    return NativeFunctionsJNI.XMLNS_PUBSUB_ERRORS_get();
  }

  public static String getXMLNS_PUBSUB_EVENT() {
    return NativeFunctionsJNI.XMLNS_PUBSUB_EVENT_get();
  }

  public static String getXMLNS_PUBSUB_OWNER() {
    return NativeFunctionsJNI.XMLNS_PUBSUB_OWNER_get();
  }

  public static String getXMLNS_CAPS() {
    return NativeFunctionsJNI.XMLNS_CAPS_get();
  }

  public static String getXMLNS_FT_FASTMODE() {
    return NativeFunctionsJNI.XMLNS_FT_FASTMODE_get();
  }

  public static String getXMLNS_STREAM() {
    return NativeFunctionsJNI.XMLNS_STREAM_get();
  }

  public static String getXMLNS_XMPP_STREAM() {
    return NativeFunctionsJNI.XMLNS_XMPP_STREAM_get();
  }

  public static String getXMLNS_XMPP_STANZAS() {
    return NativeFunctionsJNI.XMLNS_XMPP_STANZAS_get();
  }

  public static String getXMLNS_STREAM_TLS() {
    return NativeFunctionsJNI.XMLNS_STREAM_TLS_get();
  }

  public static String getXMLNS_STREAM_SASL() {
    return NativeFunctionsJNI.XMLNS_STREAM_SASL_get();
  }

  public static String getXMLNS_STREAM_BIND() {
    return NativeFunctionsJNI.XMLNS_STREAM_BIND_get();
  }

  public static String getXMLNS_STREAM_SESSION() {
    return NativeFunctionsJNI.XMLNS_STREAM_SESSION_get();
  }

  public static String getXMLNS_STREAM_IQAUTH() {
    return NativeFunctionsJNI.XMLNS_STREAM_IQAUTH_get();
  }

  public static String getXMLNS_STREAM_IQREGISTER() {
    return NativeFunctionsJNI.XMLNS_STREAM_IQREGISTER_get();
  }

  public static String getXMLNS_STREAM_COMPRESS() {
    return NativeFunctionsJNI.XMLNS_STREAM_COMPRESS_get();
  }

  public static String getXMLNS_STREAM_ROSTERVERS() {
    return NativeFunctionsJNI.XMLNS_STREAM_ROSTERVERS_get();
  }

  public static String getXMLNS_HTTPBIND() {
    return NativeFunctionsJNI.XMLNS_HTTPBIND_get();
  }

  public static String getXMLNS_XMPP_BOSH() {
    return NativeFunctionsJNI.XMLNS_XMPP_BOSH_get();
  }

  public static String getXMLNS_RECEIPTS() {
    return NativeFunctionsJNI.XMLNS_RECEIPTS_get();
  }

  public static String getXMLNS_NICKNAME() {
    return NativeFunctionsJNI.XMLNS_NICKNAME_get();
  }

  /**
   * The Jingle namespace accessors below are separate globals. For example, getXMLNS_JINGLE_RTP
   * and getXMLNS_JINGLE_RTP_FEEDBACK each read their own string, and neither string is derived
   * from the other on the Java side.
   */
  public static String getXMLNS_JINGLE() {
    return NativeFunctionsJNI.XMLNS_JINGLE_get();
  }

  public static String getXMLNS_JINGLE_GROUP() {
    return NativeFunctionsJNI.XMLNS_JINGLE_GROUP_get();
  }

  public static String getXMLNS_JINGLE_ERRORS() {
    return NativeFunctionsJNI.XMLNS_JINGLE_ERRORS_get();
  }

  public static String getXMLNS_JINGLE_RTP() {
    return NativeFunctionsJNI.XMLNS_JINGLE_RTP_get();
  }

  public static String getXMLNS_JINGLE_ICE_UDP() {
    return NativeFunctionsJNI.XMLNS_JINGLE_ICE_UDP_get();
  }

  public static String getXMLNS_JINGLE_DTLS() {
    return NativeFunctionsJNI.XMLNS_JINGLE_DTLS_get();
  }

  public static String getXMLNS_JINGLE_FILE_TRANSFER() {
    return NativeFunctionsJNI.XMLNS_JINGLE_FILE_TRANSFER_get();
  }

  public static String getXMLNS_JINGLE_FILE_TRANSFER_MULTI() {
    return NativeFunctionsJNI.XMLNS_JINGLE_FILE_TRANSFER_MULTI_get();
  }

  public static String getXMLNS_JINGLE_SOURCE() {
    return NativeFunctionsJNI.XMLNS_JINGLE_SOURCE_get();
  }

  public static String getXMLNS_JINGLE_SOURCE_INFO() {
    return NativeFunctionsJNI.XMLNS_JINGLE_SOURCE_INFO_get();
  }

  public static String getXMLNS_JINGLE_COLIBRI_INFO() {
    return NativeFunctionsJNI.XMLNS_JINGLE_COLIBRI_INFO_get();
  }

  public static String getXMLNS_JITSI_FOCUS() {
    return NativeFunctionsJNI.XMLNS_JITSI_FOCUS_get();
  }

  public static String getXMLNS_JINGLE_RTP_FEEDBACK() {
    return NativeFunctionsJNI.XMLNS_JINGLE_RTP_FEEDBACK_get();
  }

  public static String getXMLNS_JINGLE_RTP_HEADER_EXTENSION() {
    return NativeFunctionsJNI.XMLNS_JINGLE_RTP_HEADER_EXTENSION_get();
  }

  public static String getXMLNS_DTLS_SCTP() {
    return NativeFunctionsJNI.XMLNS_DTLS_SCTP_get();
  }

  public static String getXMLNS_SHIM() {
    return NativeFunctionsJNI.XMLNS_SHIM_get();
  }

  public static String getXMLNS_ATTENTION() {
    return NativeFunctionsJNI.XMLNS_ATTENTION_get();
  }

  public static String getXMLNS_STREAM_MANAGEMENT() {
    return NativeFunctionsJNI.XMLNS_STREAM_MANAGEMENT_get();
  }

  public static String getXMLNS_STANZA_FORWARDING() {
    return NativeFunctionsJNI.XMLNS_STANZA_FORWARDING_get();
  }

  public static String getXMLNS_MESSAGE_CARBONS() {
    return NativeFunctionsJNI.XMLNS_MESSAGE_CARBONS_get();
  }

  public static String getXMLNS_CLIENT_STATE_INDICATION() {
    return NativeFunctionsJNI.XMLNS_CLIENT_STATE_INDICATION_get();
  }

  public static String getXMLNS_HASHES() {
    return NativeFunctionsJNI.XMLNS_HASHES_get();
  }

  public static String getXMLNS_IODATA() {
    return NativeFunctionsJNI.XMLNS_IODATA_get();
  }

  /**
   * The stream version parts come back as strings, not ints. Parse them before any numeric
   * comparison, because as text "10" sorts before "9".
   */
  public static String getXMPP_STREAM_VERSION_MAJOR() {
    return NativeFunctionsJNI.XMPP_STREAM_VERSION_MAJOR_get();
  }

  public static String getXMPP_STREAM_VERSION_MINOR() {
    return NativeFunctionsJNI.XMPP_STREAM_VERSION_MINOR_get();
  }

  /**
   * getGLOOX_VERSION reads a native global, while gloox_version further down calls a native
   * function. The two are separate paths, and nothing here checks that they agree.
   */
  public static String getGLOOX_VERSION() {
    return NativeFunctionsJNI.GLOOX_VERSION_get();
  }

  public static String getGLOOX_CAPS_NODE() {
    return NativeFunctionsJNI.GLOOX_CAPS_NODE_get();
  }

  public static String getXMLNS() {
    return NativeFunctionsJNI.XMLNS_get();
  }

  public static String getTYPE() {
    return NativeFunctionsJNI.TYPE_get();
  }

  public static String getEmptyString() {
    return NativeFunctionsJNI.EmptyString_get();
  }

  public static String gloox_version() {
    return NativeFunctionsJNI.gloox_version();
  }

  public static String debug_show(JID from) {
    return NativeFunctionsJNI.debug_show__SWIG_2(JID.getCPtr(from), from);
  }

  /**
   * status.swigValue() runs before the native call, so a null status throws NullPointerException
   * in Java and native code is never reached. shortForm selects between two renderings on the
   * native side.
   */
  public static String VseeStatusToString(ContactStatus status, boolean shortForm) {
    return NativeFunctionsJNI.VseeStatusToString(status.swigValue(), shortForm);
  }

  /**
   * Converts the enum the same way as VseeStatusToString, with the same NullPointerException for a
   * null status, but takes no shortForm flag.
   */
  public static String TextStatusValue(ContactStatus status) {
    return NativeFunctionsJNI.TextStatusValue(status.swigValue());
  }

  public static void Crash() {
    NativeFunctionsJNI.Crash();
  }

  /**
   * Only the boolean verdict returns. The parsed number, if native code produces one, is not
   * handed back to Java.
   */
  public static boolean IsInteger(String str) {
    return NativeFunctionsJNI.IsInteger(str);
  }

  /**
   * The three capability checks take a UIDBare address-and-object pair and return a native
   * boolean. Nothing here caches results, so each call re-queries native state.
   */
  public static boolean CheckXMPPMeetingChatCapabilityForXMPPMeetingUser(UIDBare recipientId) {
    return NativeFunctionsJNI.CheckXMPPMeetingChatCapabilityForXMPPMeetingUser(UIDBare.getCPtr(recipientId), recipientId);
  }

  public static boolean CheckPhotoMessageChatCapabilityForUser(UIDBare uid) {
    return NativeFunctionsJNI.CheckPhotoMessageChatCapabilityForUser(UIDBare.getCPtr(uid), uid);
  }

  public static boolean CheckPriorityMessageCapabilityForUser(UIDBare uid) {
    return NativeFunctionsJNI.CheckPriorityMessageCapabilityForUser(UIDBare.getCPtr(uid), uid);
  }

  /**
   * Opaque SWIGTYPE_ wrappers such as this one are passed as a bare address, with no object
   * alongside. The call itself therefore does not keep tickCount reachable, and the caller must
   * hold its own reference until the method returns.
   */
  public static long GetLastInput(SWIGTYPE_p_unsigned_int tickCount) {
    return NativeFunctionsJNI.GetLastInput(SWIGTYPE_p_unsigned_int.getCPtr(tickCount));
  }

  public static String GetVSeePlatform() {
    return NativeFunctionsJNI.GetVSeePlatform();
  }

  public static String GetVSeeAppID() {
    return NativeFunctionsJNI.GetVSeeAppID();
  }

  /**
   * Two overloads reach distinct native entries: this one passes action explicitly, and the
   * one-argument form below omits it, leaving that parameter to the native side's default.
   */
  public static void setCameraPath(String path, int action) {
    NativeFunctionsJNI.setCameraPath__SWIG_0(path, action);
  }

  public static void setCameraPath(String path) {
    NativeFunctionsJNI.setCameraPath__SWIG_1(path);
  }

  public static void restoreCamera(int action) {
    NativeFunctionsJNI.restoreCamera(action);
  }

  /**
   * Muting is queried per user through a UID, but setAudioMute and setVideoMute take only a flag
   * and name no user.
   */
  public static boolean isAudioMuted(UID user) {
    return NativeFunctionsJNI.isAudioMuted(UID.getCPtr(user), user);
  }

  public static void setAudioMute(boolean mute) {
    NativeFunctionsJNI.setAudioMute(mute);
  }

  public static void setVideoMute(boolean mute) {
    NativeFunctionsJNI.setVideoMute(mute);
  }

  /**
   * The start and stop calls take no handle, so any engine state lives natively. Nothing on the
   * Java side tracks whether the engine is running, which leaves ordering between the two calls to
   * the caller.
   */
  public static void startVoiceEngine() {
    NativeFunctionsJNI.startVoiceEngine();
  }

  public static void stopVoiceEngine() {
    NativeFunctionsJNI.stopVoiceEngine();
  }

  public static void setSuppressAudio(boolean suppress) {
    NativeFunctionsJNI.setSuppressAudio(suppress);
  }

  /**
   * Reads back the value most recently applied through setSuppressAudio, going by the native state
   * rather than any Java copy.
   */
  public static boolean getSuppressAudio() {
    return NativeFunctionsJNI.getSuppressAudio();
  }

  /**
   * These two overloads are not a default-argument pair. This one sends a subject and a message,
   * while the next sends a single text, and they reach different native entries. Both keep the
   * StringVector proxy reachable during the call.
   */
  public static boolean sendInvites(StringVector addresses, String subject, String message) {
    return NativeFunctionsJNI.sendInvites__SWIG_0(StringVector.getCPtr(addresses), addresses, subject, message);
  }

  public static boolean sendInvites(StringVector addresses, String text) {
    return NativeFunctionsJNI.sendInvites__SWIG_1(StringVector.getCPtr(addresses), addresses, text);
  }

  public static boolean checkAudioPermissionNotGranted(String parameters) {
    return NativeFunctionsJNI.checkAudioPermissionNotGranted(parameters);
  }

  /**
   * The Json::Value argument is an opaque address with no object, so the caller keeps the wrapper
   * alive. The returned StringVector is a new proxy constructed with true, so it owns the vector
   * that native code produced.
   */
  public static StringVector ParseUserLookupJson(SWIGTYPE_p_Json__Value json) {
    return new StringVector(NativeFunctionsJNI.ParseUserLookupJson(SWIGTYPE_p_Json__Value.getCPtr(json)), true);
  }

  /**
   * The result is a separate StringVector that owns its storage, not the input emails vector.
   * Changing one does not change the other through this call.
   */
  public static StringVector checkListOfEmails(StringVector emails) {
    return new StringVector(NativeFunctionsJNI.checkListOfEmails(StringVector.getCPtr(emails), emails), true);
  }

  /**
   * Each logRequestPermissions family member comes in two forms. The form with requestCode passes
   * it explicitly, and the shorter form omits it so the native side's default applies. The
   * Granted, Denied and Cancelled variants below follow the same scheme.
   */
  public static void logRequestPermissions(String permissions, int requestCode) {
    NativeFunctionsJNI.logRequestPermissions__SWIG_0(permissions, requestCode);
  }

  public static void logRequestPermissions(String permissions) {
    NativeFunctionsJNI.logRequestPermissions__SWIG_1(permissions);
  }

  public static void logRequestPermissionsGranted(String permissions, int requestCode) {
    NativeFunctionsJNI.logRequestPermissionsGranted__SWIG_0(permissions, requestCode);
  }

  public static void logRequestPermissionsGranted(String permissions) {
    NativeFunctionsJNI.logRequestPermissionsGranted__SWIG_1(permissions);
  }

  public static void logRequestPermissionsDenied(String permissions, int requestCode) {
    NativeFunctionsJNI.logRequestPermissionsDenied__SWIG_0(permissions, requestCode);
  }

  public static void logRequestPermissionsDenied(String permissions) {
    NativeFunctionsJNI.logRequestPermissionsDenied__SWIG_1(permissions);
  }

  /**
   * The Cancelled variant has no permissions string at all, only the optional requestCode.
   */
  public static void logRequestPermissionsCancelled(int requestCode) {
    NativeFunctionsJNI.logRequestPermissionsCancelled__SWIG_0(requestCode);
  }

  public static void logRequestPermissionsCancelled() {
    NativeFunctionsJNI.logRequestPermissionsCancelled__SWIG_1();
  }

  /**
   * Registers an observer on the native side. The method returns nothing and takes nothing, so no
   * registration handle comes back to Java, and no matching remove call appears in this class.
   */
  public static void addBreakoutRoomObserver() {
    NativeFunctionsJNI.addBreakoutRoomObserver();
  }

  public static String getBreakoutRoomsHost() {
    return NativeFunctionsJNI.getBreakoutRoomsHost();
  }

  public static void addVisitChatObserver() {
    NativeFunctionsJNI.addVisitChatObserver();
  }

  /**
   * The URL getters return strings built natively. getInviteContactsURL and
   * getDavincianInviteContactsURL take the user id as input, and the two parameterless getters
   * take none.
   */
  public static String getEditProfileURL() {
    return NativeFunctionsJNI.getEditProfileURL();
  }

  public static String getDeleteAccountURL() {
    return NativeFunctionsJNI.getDeleteAccountURL();
  }

  public static String getDavincianEditProfileURL() {
    return NativeFunctionsJNI.getDavincianEditProfileURL();
  }

  public static String getInviteContactsURL(String userId) {
    return NativeFunctionsJNI.getInviteContactsURL(userId);
  }

  public static String getDavincianInviteContactsURL(String userId) {
    return NativeFunctionsJNI.getDavincianInviteContactsURL(userId);
  }

  public static void AndroidSetCamera(String path) {
    NativeFunctionsJNI.AndroidSetCamera(path);
  }

  public static void LeaveAnyMeeting() {
    NativeFunctionsJNI.LeaveAnyMeeting();
  }

  /**
   * As with DrawLastVideoFrame, the window is typed as Object and reaches native code unchecked.
   */
  public static void AndroidGuiWindowDestroyed(Object w) {
    NativeFunctionsJNI.AndroidGuiWindowDestroyed(w);
  }

  /**
   * resumeVSeeServices and suspendVSeeServices take the same fromFreeze flag and return nothing.
   * Nothing on the Java side pairs or counts them, so balancing is left to the caller.
   */
  public static void resumeVSeeServices(boolean fromFreeze) {
    NativeFunctionsJNI.resumeVSeeServices(fromFreeze);
  }

  public static void suspendVSeeServices(boolean fromFreeze) {
    NativeFunctionsJNI.suspendVSeeServices(fromFreeze);
  }

  /**
   * Returns an int level for one UID. getVolume further down also takes a UID and returns an int,
   * but it reaches a different native entry.
   */
  public static int GetVolumeLevel(UID uid) {
    return NativeFunctionsJNI.GetVolumeLevel(UID.getCPtr(uid), uid);
  }

  public static void InitializeCurl() {
    NativeFunctionsJNI.InitializeCurl();
  }

  /**
   * RestoreLogin passes in a VseeLoginData pair. GetRememberedLogin and GetRestoredLogin return
   * void, so the only way they can hand login data to the caller directly is through the native
   * object behind cred.
   */
  public static void RestoreLogin(VseeLoginData cred) {
    NativeFunctionsJNI.RestoreLogin(VseeLoginData.getCPtr(cred), cred);
  }

  public static void GetRememberedLogin(VseeLoginData cred) {
    NativeFunctionsJNI.GetRememberedLogin(VseeLoginData.getCPtr(cred), cred);
  }

  public static void GetRestoredLogin(VseeLoginData cred) {
    NativeFunctionsJNI.GetRestoredLogin(VseeLoginData.getCPtr(cred), cred);
  }

  /**
   * The UID, session id and active flag travel together. The UID proxy stays reachable during the
   * call because it is passed beside its address.
   */
  public static void setActive(UID local_uid, int session_id, boolean is_active) {
    NativeFunctionsJNI.setActive(UID.getCPtr(local_uid), local_uid, session_id, is_active);
  }

  public static String GetAudioDataDir() {
    return NativeFunctionsJNI.GetAudioDataDir();
  }

  /**
   * vseeDoSessionLogout, vseeDoJavaLogout and vseeDoLogout further down are three separate native
   * entries. Calling one does not call the others from Java.
   */
  public static void vseeDoSessionLogout(boolean skipSessionfetch) {
    NativeFunctionsJNI.vseeDoSessionLogout(skipSessionfetch);
  }

  public static void vseeDoJavaLogout() {
    NativeFunctionsJNI.vseeDoJavaLogout();
  }

  public static void ResolveContact(String resolve_username, String resolve_fullname) {
    NativeFunctionsJNI.ResolveContact(resolve_username, resolve_fullname);
  }

  public static void SubscribeToRoom(String my_room) {
    NativeFunctionsJNI.SubscribeToRoom(my_room);
  }

  /**
   * This setter stores the requested mode. isStethoscopeModeActive is a separate native query, so
   * a true written here does not by itself mean the active query will return true.
   */
  public static void setExternalMicIsStethoscope(boolean requested) {
    NativeFunctionsJNI.setExternalMicIsStethoscope(requested);
  }

  public static boolean getExternalMicIsStethoscope() {
    return NativeFunctionsJNI.getExternalMicIsStethoscope();
  }

  public static boolean isStethoscopeModeActive() {
    return NativeFunctionsJNI.isStethoscopeModeActive();
  }

  /**
   * The requested and plugged flags are passed together in one call, so native code sees both
   * values from the same moment.
   */
  public static void updateExternalMicrophoneState(boolean requested, boolean plugged) {
    NativeFunctionsJNI.updateExternalMicrophoneState(requested, plugged);
  }

  /**
   * The three app-share notifications identify the feed by a UID pair plus an int feed id. Each
   * method name is used exactly as spelled in the native entry it calls.
   */
  public static void onAppShareSurfaceAvailble(UID obj_id, int feed_id) {
    NativeFunctionsJNI.onAppShareSurfaceAvailble(UID.getCPtr(obj_id), obj_id, feed_id);
  }

  public static void onAppShareCreated(UID obj_id, int feed_id) {
    NativeFunctionsJNI.onAppShareCreated(UID.getCPtr(obj_id), obj_id, feed_id);
  }

  public static void onAppShareDestoryed(UID obj_id, int feed_id) {
    NativeFunctionsJNI.onAppShareDestoryed(UID.getCPtr(obj_id), obj_id, feed_id);
  }

  public static void CheckAnnotationWarning() {
    NativeFunctionsJNI.CheckAnnotationWarning();
  }

  public static void setMode(boolean mode0, boolean mode1) {
    NativeFunctionsJNI.setMode(mode0, mode1);
  }

  public static void setOverrideForMeeting(String vseeId, String overrideName, boolean enable) {
    NativeFunctionsJNI.setOverrideForMeeting(vseeId, overrideName, enable);
  }

  public static void GetPhoneBridgeInfo() {
    NativeFunctionsJNI.GetPhoneBridgeInfo();
  }

  /**
   * These overloads differ only in the trailing forced flag. When forced is omitted, the native
   * entry chooses it. The rating enum is converted with swigValue, so a null rating throws before
   * any native call.
   */
  public static void AndroidLogCallSurveyFeedback(String callId, Rating rating, String description, boolean forced) {
    NativeFunctionsJNI.AndroidLogCallSurveyFeedback__SWIG_0(callId, rating.swigValue(), description, forced);
  }

  public static void AndroidLogCallSurveyFeedback(String callId, Rating rating, String description) {
    NativeFunctionsJNI.AndroidLogCallSurveyFeedback__SWIG_1(callId, rating.swigValue(), description);
  }

  public static boolean isMucSubSupported() {
    return NativeFunctionsJNI.isMucSubSupported();
  }

  /**
   * Takes a JNIEnv and a jclass as opaque addresses, not as Java objects. Both wrappers must
   * therefore wrap valid native pointers, and neither is kept alive by the call.
   */
  public static void Java_org_webrtc_PeerConnectionFactory_nativeInitializeAndroidGlobals(SWIGTYPE_p_JNIEnv jni, SWIGTYPE_p_jclass clazz) {
    NativeFunctionsJNI.Java_org_webrtc_PeerConnectionFactory_nativeInitializeAndroidGlobals(SWIGTYPE_p_JNIEnv.getCPtr(jni), SWIGTYPE_p_jclass.getCPtr(clazz));
  }

  public static void exitVSee(int ret) {
    NativeFunctionsJNI.exitVSee(ret);
  }

  /**
   * The GetSync counters return an int straight from native code. The BigInteger timestamp in the
   * BeforeTimestamp variants carries millisecond values beyond the range of a signed long if the
   * native type needs it.
   */
  public static int GetSyncRecentMessages() {
    return NativeFunctionsJNI.GetSyncRecentMessages();
  }

  public static int GetSyncRecentMUCChatMessages(String room) {
    return NativeFunctionsJNI.GetSyncRecentMUCChatMessages(room);
  }

  public static int GetSyncRecentMUCChatMarkers(String room) {
    return NativeFunctionsJNI.GetSyncRecentMUCChatMarkers(room);
  }

  /**
   * count and timestampMs together bound a page of history. For example, count 50 with the
   * timestamp of the oldest message already shown asks for messages before that point; the native
   * side decides what the returned int means.
   */
  public static int GetSyncSingleChatMessagesBeforeTimestamp(String jid, int count, BigInteger timestampMs) {
    return NativeFunctionsJNI.GetSyncSingleChatMessagesBeforeTimestamp(jid, count, timestampMs);
  }

  public static int GetSyncMUCChatMessagesBeforeTimestamp(String room, int count, BigInteger timestampMs) {
    return NativeFunctionsJNI.GetSyncMUCChatMessagesBeforeTimestamp(room, count, timestampMs);
  }

  public static void DeleteMessages(String jid) {
    NativeFunctionsJNI.DeleteMessages(jid);
  }

  public static void DeleteMUCMessages(String room) {
    NativeFunctionsJNI.DeleteMUCMessages(room);
  }

  /**
   * Returns a new StringVector that owns the native list it wraps. Its parameter is named text,
   * though the String variant below names the same idea room.
   */
  public static StringVector GetAllChatRoomMembers(String text) {
    return new StringVector(NativeFunctionsJNI.GetAllChatRoomMembers(text), true);
  }

  /**
   * The fallback string is handed to native code along with the room. Any choice between the two
   * is made natively, not in Java.
   */
  public static String GetAllChatRoomMembersString(String room, String fallback) {
    return NativeFunctionsJNI.GetAllChatRoomMembersString(room, fallback);
  }

  /**
   * The setter passes the proxy beside its address so it stays reachable during the store. The
   * getter below maps a zero address to null and otherwise wraps the global with false, giving a
   * borrowed view rather than an owning proxy.
   */
  public static void setDefaultSignUpService(VSeeSignUpServiceAndroid value) {
    NativeFunctionsJNI.defaultSignUpService_set(VSeeSignUpServiceAndroid.getCPtr(value), value);
  }

  public static VSeeSignUpServiceAndroid getDefaultSignUpService() {
    long cPtr = NativeFunctionsJNI.defaultSignUpService_get();
    return (cPtr == 0) ? null : new VSeeSignUpServiceAndroid(cPtr, false);
  }

  /**
   * Clears annotations for one user and feed id pair and reports a native boolean.
   */
  public static boolean clearAllAnnotationsForFeedId(UID user, int feedID) {
    return NativeFunctionsJNI.clearAllAnnotationsForFeedId(UID.getCPtr(user), user, feedID);
  }

  public static void clearAnnotation() {
    NativeFunctionsJNI.clearAnnotation();
  }

  /**
   * The annotation calls after this one take no handle, so the link between startTextAnnotation,
   * changeTextAnnotation, removeNumCharsFromAnnotation and endTextAnnotation is kept in native
   * state. Each returns a boolean that the caller can check at every step. The colour is passed as
   * a Java long, unchanged.
   */
  public static boolean startTextAnnotation(UID user, int feedID, int X, int Y, long color, boolean hideNames) {
    return NativeFunctionsJNI.startTextAnnotation(UID.getCPtr(user), user, feedID, X, Y, color, hideNames);
  }

  public static boolean changeTextAnnotation(String text) {
    return NativeFunctionsJNI.changeTextAnnotation(text);
  }

  public static boolean removeNumCharsFromAnnotation(int numChars) {
    return NativeFunctionsJNI.removeNumCharsFromAnnotation(numChars);
  }

  public static boolean endTextAnnotation() {
    return NativeFunctionsJNI.endTextAnnotation();
  }

  /**
   * Line annotations follow the same pattern: a start carrying user, feed and the first point,
   * addLineSegmentToPoint calls carrying bare coordinates, then an end. No handle ties these calls
   * together on the Java side.
   */
  public static boolean startLineAnnotation(UID user, int feedID, int X, int Y, long color) {
    return NativeFunctionsJNI.startLineAnnotation(UID.getCPtr(user), user, feedID, X, Y, color);
  }

  public static boolean addLineSegmentToPoint(int X, int Y) {
    return NativeFunctionsJNI.addLineSegmentToPoint(X, Y);
  }

  public static boolean endLineAnnotation() {
    return NativeFunctionsJNI.endLineAnnotation();
  }

  /**
   * The log mode is passed as a long without any interpretation here. The log_ helpers below
   * likewise forward to native logging state shared by the whole process.
   */
  public static void log_setmode(long logmodeArg) {
    NativeFunctionsJNI.log_setmode(logmodeArg);
  }

  public static void dumpMemoryLogToFile(String full_filename) {
    NativeFunctionsJNI.dumpMemoryLogToFile(full_filename);
  }

  /**
   * Returns a long straight from native code. The buffer argument is a Java String, so the caller
   * cannot observe any content written back through it.
   */
  public static long dumpMemoryLogToBuffer(String buffer) {
    return NativeFunctionsJNI.dumpMemoryLogToBuffer(buffer);
  }

  public static void log_setfilename(String filename) {
    NativeFunctionsJNI.log_setfilename(filename);
  }

  public static void log_systime(int mode) {
    NativeFunctionsJNI.log_systime(mode);
  }

  public static void log_disable_anonymous() {
    NativeFunctionsJNI.log_disable_anonymous();
  }

  /**
   * DP and the Log methods below each send one ready-made string, with no extra arguments
   * travelling beside it.
   */
  public static void DP(String _fmt) {
    NativeFunctionsJNI.DP(_fmt);
  }

  /**
   * log_entercs and log_exitcs take no arguments and return nothing. Nothing on the Java side
   * pairs them or counts nesting.
   */
  public static void log_entercs() {
    NativeFunctionsJNI.log_entercs();
  }

  public static void log_exitcs() {
    NativeFunctionsJNI.log_exitcs();
  }

  public static String log_trim(String fn) {
    return NativeFunctionsJNI.log_trim(fn);
  }

  /**
   * The callback is an opaque function-pointer wrapper passed as a bare address.
   * log_clear_callback removes it on the native side without taking the wrapper back.
   */
  public static void log_callback(SWIGTYPE_p_f_r_q_const__std__string__void cb) {
    NativeFunctionsJNI.log_callback(SWIGTYPE_p_f_r_q_const__std__string__void.getCPtr(cb));
  }

  public static void log_clear_callback() {
    NativeFunctionsJNI.log_clear_callback();
  }

  public static void LogOLD(String _fmt) {
    NativeFunctionsJNI.LogOLD(_fmt);
  }

  /**
   * The level is an int with no range check here. LogLevel below takes the same kind of int for a
   * single message.
   */
  public static void setLogLevel(int logLevel) {
    NativeFunctionsJNI.setLogLevel(logLevel);
  }

  public static void LogLevel(String _fmt, int level) {
    NativeFunctionsJNI.LogLevel(_fmt, level);
  }

  public static void LogError(String _fmt) {
    NativeFunctionsJNI.LogError(_fmt);
  }

  public static void LogWarning(String _fmt) {
    NativeFunctionsJNI.LogWarning(_fmt);
  }

  public static void LogInfo(String _fmt) {
    NativeFunctionsJNI.LogInfo(_fmt);
  }

  public static void LogDebug(String _fmt) {
    NativeFunctionsJNI.LogDebug(_fmt);
  }

  public static void LogVerbose(String _fmt) {
    NativeFunctionsJNI.LogVerbose(_fmt);
  }

  /**
   * The two overloads differ by the trailing exception pointer, which is passed as a bare address.
   * The shorter form leaves that argument to the native default.
   */
  public static boolean ReportNotFatal(String where, SWIGTYPE_p_std__exception e) {
    return NativeFunctionsJNI.ReportNotFatal__SWIG_0(where, SWIGTYPE_p_std__exception.getCPtr(e));
  }

  public static boolean ReportNotFatal(String where) {
    return NativeFunctionsJNI.ReportNotFatal__SWIG_1(where);
  }

  /**
   * The anon helpers return a new Java String built from native output.
   * addAnonSkipStringContaining changes native state that later anonLog calls may consult, with no
   * handle involved.
   */
  public static String anonId(String id) {
    return NativeFunctionsJNI.anonId(id);
  }

  public static String anonLog(String msg) {
    return NativeFunctionsJNI.anonLog(msg);
  }

  public static void addAnonSkipStringContaining(String open, String endChar) {
    NativeFunctionsJNI.addAnonSkipStringContaining(open, endChar);
  }

  public static String anonIP(String addr) {
    return NativeFunctionsJNI.anonIP(addr);
  }

  public static void OpenStatisticsWindow(boolean audioStats) {
    NativeFunctionsJNI.OpenStatisticsWindow(audioStats);
  }

  /**
   * Each kTemporalScaling getter wraps the native global's address in a new opaque wrapper
   * constructed with true. Two calls therefore yield two distinct Java objects for the same
   * global.
   */
  public static SWIGTYPE_p_std__arrayT_bool_4_t getKTemporalScalingNone() {
    return new SWIGTYPE_p_std__arrayT_bool_4_t(NativeFunctionsJNI.kTemporalScalingNone_get(), true);
  }

  public static SWIGTYPE_p_std__arrayT_bool_4_t getKTemporalScalingALayers() {
    return new SWIGTYPE_p_std__arrayT_bool_4_t(NativeFunctionsJNI.kTemporalScalingALayers_get(), true);
  }

  public static SWIGTYPE_p_std__arrayT_bool_4_t getKTemporalScalingBLayers() {
    return new SWIGTYPE_p_std__arrayT_bool_4_t(NativeFunctionsJNI.kTemporalScalingBLayers_get(), true);
  }

  public static SWIGTYPE_p_std__arrayT_bool_4_t getKTemporalScalingCLayers() {
    return new SWIGTYPE_p_std__arrayT_bool_4_t(NativeFunctionsJNI.kTemporalScalingCLayers_get(), true);
  }

  /**
   * The three scaling factors are plain doubles read fresh from native globals on every call, with
   * no setters here.
   */
  public static double getKTemporalScalingFactorA() {
    return NativeFunctionsJNI.kTemporalScalingFactorA_get();
  }

  public static double getKTemporalScalingFactorB() {
    return NativeFunctionsJNI.kTemporalScalingFactorB_get();
  }

  public static double getKTemporalScalingFactorC() {
    return NativeFunctionsJNI.kTemporalScalingFactorC_get();
  }

  public static String MediaFlowToString(EMediaFlow flow) {
    return NativeFunctionsJNI.MediaFlowToString(flow.swigValue());
  }

  /**
   * Unlike the view and controller getters below, this one wraps a non-zero address with true, so
   * the proxy is created as an owner of the global. A zero address still becomes null.
   */
  public static CAddressBookModel getGAddressBookModel() {
    long cPtr = NativeFunctionsJNI.gAddressBookModel_get();
    return (cPtr == 0) ? null : new CAddressBookModel(cPtr, true);
  }

  /**
   * The view and controller globals are set by passing the proxy beside its address. Their getters
   * return null for a zero address and otherwise a borrowed proxy constructed with false.
   */
  public static void setGAddressBookViewAndroid(CAddressBookViewAndroid value) {
    NativeFunctionsJNI.gAddressBookViewAndroid_set(CAddressBookViewAndroid.getCPtr(value), value);
  }

  public static CAddressBookViewAndroid getGAddressBookViewAndroid() {
    long cPtr = NativeFunctionsJNI.gAddressBookViewAndroid_get();
    return (cPtr == 0) ? null : new CAddressBookViewAndroid(cPtr, false);
  }

  public static void setGAddressBookControllerGUI(CAddressBookControllerGUI value) {
    NativeFunctionsJNI.gAddressBookControllerGUI_set(CAddressBookControllerGUI.getCPtr(value), value);
  }

  public static CAddressBookControllerGUI getGAddressBookControllerGUI() {
    long cPtr = NativeFunctionsJNI.gAddressBookControllerGUI_get();
    return (cPtr == 0) ? null : new CAddressBookControllerGUI(cPtr, false);
  }

  /**
   * MAX_IDLE comes back as a Java long, read from native code on each call, with no setter here.
   */
  public static long getMAX_IDLE() {
    return NativeFunctionsJNI.MAX_IDLE_get();
  }

  /**
   * The four USER_TYPE_ strings have both setters and getters. A set changes the native global
   * that later getters and native code read, so the value is shared across the process.
   */
  public static void setUSER_TYPE_API(String value) {
    NativeFunctionsJNI.USER_TYPE_API_set(value);
  }

  public static String getUSER_TYPE_API() {
    return NativeFunctionsJNI.USER_TYPE_API_get();
  }

  public static void setUSER_TYPE_IMPORTED_API(String value) {
    NativeFunctionsJNI.USER_TYPE_IMPORTED_API_set(value);
  }

  public static String getUSER_TYPE_IMPORTED_API() {
    return NativeFunctionsJNI.USER_TYPE_IMPORTED_API_get();
  }

  public static void setUSER_TYPE_NO_API(String value) {
    NativeFunctionsJNI.USER_TYPE_NO_API_set(value);
  }

  public static String getUSER_TYPE_NO_API() {
    return NativeFunctionsJNI.USER_TYPE_NO_API_get();
  }

  public static void setUSER_TYPE_TIMED_OUT(String value) {
    NativeFunctionsJNI.USER_TYPE_TIMED_OUT_set(value);
  }

  public static String getUSER_TYPE_TIMED_OUT() {
    return NativeFunctionsJNI.USER_TYPE_TIMED_OUT_get();
  }

  /**
   * The status global is stored as the enum's int. The getter below maps it back with swigToEnum,
   * and a null value throws NullPointerException before anything is stored.
   */
  public static void setGMyStatus(ContactStatus value) {
    NativeFunctionsJNI.gMyStatus_set(value.swigValue());
  }

  public static ContactStatus getGMyStatus() {
    return ContactStatus.swigToEnum(NativeFunctionsJNI.gMyStatus_get());
  }

  /**
   * InitializeGlobalAddressBook and ShutdownGlobalAddressBook take no handle.
   * OnAddressbookInitialized is a separate native entry that nothing in this class calls.
   */
  public static void InitializeGlobalAddressBook() {
    NativeFunctionsJNI.InitializeGlobalAddressBook();
  }

  public static void ShutdownGlobalAddressBook() {
    NativeFunctionsJNI.ShutdownGlobalAddressBook();
  }

  public static void OnAddressbookInitialized() {
    NativeFunctionsJNI.OnAddressbookInitialized();
  }

  /**
   * IsOnline is a native decision on the enum's int, so which statuses count as online is defined
   * in native code.
   */
  public static boolean IsOnline(ContactStatus s) {
    return NativeFunctionsJNI.IsOnline(s.swigValue());
  }

  public static boolean isAddressBookReceivingFromNetwork() {
    return NativeFunctionsJNI.isAddressBookReceivingFromNetwork();
  }

  public static void OpenAddressBookGUI(int mode) {
    NativeFunctionsJNI.OpenAddressBookGUI(mode);
  }

  public static void CloseAddressBookGUI() {
    NativeFunctionsJNI.CloseAddressBookGUI();
  }

  /**
   * Only the single-string overload, which reaches __SWIG_0, appears here.
   */
  public static boolean IsApiUser(String username) {
    return NativeFunctionsJNI.IsApiUser__SWIG_0(username);
  }

  public static boolean ShouldHideUserName(String username, String type) {
    return NativeFunctionsJNI.ShouldHideUserName(username, type);
  }

  public static void UpdateUserStatus() {
    NativeFunctionsJNI.UpdateUserStatus();
  }

  public static void SetLocalUserStatus(ContactStatus status) {
    NativeFunctionsJNI.SetLocalUserStatus(status.swigValue());
  }

  public static void IdleStatusWorker() {
    NativeFunctionsJNI.IdleStatusWorker();
  }

  /**
   * The functor is an opaque wrapper around a native callable, passed as a bare address. The call
   * returns void, so any answer can only arrive through that functor, and the caller must keep the
   * wrapper alive.
   */
  public static void IsValidVSeeUser(String userId, SWIGTYPE_p_std__functionT_void_fbool_std__stringF_t functor) {
    NativeFunctionsJNI.IsValidVSeeUser(userId, SWIGTYPE_p_std__functionT_void_fbool_std__stringF_t.getCPtr(functor));
  }

  /**
   * searchForUser returns nothing, while searchForUserAsync returns a SearchResults proxy that
   * owns its native result. Both take the same three strings, including a promise id.
   */
  public static void searchForUser(String search_str, String promise_id, String encoded_api_data) {
    NativeFunctionsJNI.searchForUser(search_str, promise_id, encoded_api_data);
  }

  public static SearchResults searchForUserAsync(String search_str, String promise_id, String encoded_api_data) {
    return new SearchResults(NativeFunctionsJNI.searchForUserAsync(search_str, promise_id, encoded_api_data), true);
  }

  /**
   * Turns an opaque Json::Value address into a SearchResults proxy constructed with true, just as
   * searchForUserAsync returns one.
   */
  public static SearchResults parseSearchResults(SWIGTYPE_p_Json__Value root) {
    return new SearchResults(NativeFunctionsJNI.parseSearchResults(SWIGTYPE_p_Json__Value.getCPtr(root)), true);
  }

  public static void sendInvite(String to, String subject, String message, String inviteFriendsLink) {
    NativeFunctionsJNI.sendInvite(to, subject, message, inviteFriendsLink);
  }

  /**
   * Returns a native boolean about the email's form. The name leaves room for false positives, so
   * a true here does not prove the address exists.
   */
  public static boolean mightBeValidEmail(String email) {
    return NativeFunctionsJNI.mightBeValidEmail(email);
  }

  public static String displayNameForUser(UserT user) {
    return NativeFunctionsJNI.displayNameForUser(UserT.getCPtr(user), user);
  }

  public static void addUserToAddressBook(String vsee_id) {
    NativeFunctionsJNI.addUserToAddressBook(vsee_id);
  }

  /**
   * capSize is a Java long, and abbreviateInput selects whether native code shortens the input.
   * Only the resulting string comes back.
   */
  public static String countAndAbbreviateString(String input, long capSize, boolean abbreviateInput) {
    return NativeFunctionsJNI.countAndAbbreviateString(input, capSize, abbreviateInput);
  }

  public static String VseeMeetingEventTypeToString(VseeMeetingEventType type) {
    return NativeFunctionsJNI.VseeMeetingEventTypeToString(type.swigValue());
  }

  public static boolean IsJoinEvent(VseeMeetingEventType type) {
    return NativeFunctionsJNI.IsJoinEvent(type.swigValue());
  }

  /**
   * These two overloads differ by the trailing entryCode. The shorter one leaves it to the native
   * default. The status enum converts with swigValue before the call.
   */
  public static void DialingStatus(String pszUserId, EDialingStatus newStatus, String serverText, String entryCode) {
    NativeFunctionsJNI.DialingStatus__SWIG_0(pszUserId, newStatus.swigValue(), serverText, entryCode);
  }

  public static void DialingStatus(String pszUserId, EDialingStatus newStatus, String serverText) {
    NativeFunctionsJNI.DialingStatus__SWIG_1(pszUserId, newStatus.swigValue(), serverText);
  }

  /**
   * The status-string methods target a window given as an opaque address. Nothing here checks that
   * the window still exists.
   */
  public static void ShowCompatibilityWarning(SWIGTYPE_p_vseeUIWindow target, String rec_platform, boolean incomplete_mobile) {
    NativeFunctionsJNI.ShowCompatibilityWarning(SWIGTYPE_p_vseeUIWindow.getCPtr(target), rec_platform, incomplete_mobile);
  }

  public static void ShowStatusString(SWIGTYPE_p_vseeUIWindow target, int disp_type, String str) {
    NativeFunctionsJNI.ShowStatusString(SWIGTYPE_p_vseeUIWindow.getCPtr(target), disp_type, str);
  }

  public static void ClearStatusStrings(SWIGTYPE_p_vseeUIWindow target) {
    NativeFunctionsJNI.ClearStatusStrings(SWIGTYPE_p_vseeUIWindow.getCPtr(target));
  }

  public static void ShowWaitForCallDialog() {
    NativeFunctionsJNI.ShowWaitForCallDialog();
  }

  /**
   * Alert resources are set per alert type. GetAlertResource reads back the current setting, and
   * GetDefaultResource the built-in one, both as enums mapped through swigToEnum.
   */
  public static void SetAlertResource(VseeUIAlertType which, VseeUIAlertResource id) {
    NativeFunctionsJNI.SetAlertResource(which.swigValue(), id.swigValue());
  }

  public static void SetAlertVolume(int percentage) {
    NativeFunctionsJNI.SetAlertVolume(percentage);
  }

  public static void PlayAlert(VseeUIAlertType which) {
    NativeFunctionsJNI.PlayAlert(which.swigValue());
  }

  public static void StopAlert(VseeUIAlertType which) {
    NativeFunctionsJNI.StopAlert(which.swigValue());
  }

  /**
   * Takes a native string wrapper rather than a Java String, passed as a bare address.
   */
  public static VseeUIAlertResource AlertResourceFromFilename(SWIGTYPE_p_std__string resourcePath) {
    return VseeUIAlertResource.swigToEnum(NativeFunctionsJNI.AlertResourceFromFilename(SWIGTYPE_p_std__string.getCPtr(resourcePath)));
  }

  public static String AlertResourceToFilename(VseeUIAlertResource id) {
    return NativeFunctionsJNI.AlertResourceToFilename(id.swigValue());
  }

  public static VseeUIAlertResource GetDefaultResource(VseeUIAlertType which) {
    return VseeUIAlertResource.swigToEnum(NativeFunctionsJNI.GetDefaultResource(which.swigValue()));
  }

  public static VseeUIAlertResource GetAlertResource(VseeUIAlertType which) {
    return VseeUIAlertResource.swigToEnum(NativeFunctionsJNI.GetAlertResource(which.swigValue()));
  }

  /**
   * PlayAlertInternal adds two extra parameters to PlayAlert: a flag and a fade-in length in
   * seconds as a float, for example 1.5f for one and a half seconds.
   */
  public static void PlayAlertInternal(VseeUIAlertType which, boolean mediaElementHack, float fadeInSecs) {
    NativeFunctionsJNI.PlayAlertInternal(which.swigValue(), mediaElementHack, fadeInSecs);
  }

  /**
   * feed_id is a short on this path. FeedTypeToJitsiVideoType below maps in the opposite direction
   * but takes no feed id.
   */
  public static FeedType_t JitsiVideoTypeToFeedType(String video_type, short feed_id) {
    return FeedType_t.swigToEnum(NativeFunctionsJNI.JitsiVideoTypeToFeedType(video_type, feed_id));
  }

  public static String FeedTypeToJitsiVideoType(FeedType_t feed_type) {
    return NativeFunctionsJNI.FeedTypeToJitsiVideoType(feed_type.swigValue());
  }

  /**
   * Read-only int global, named exactly as in the native declaration.
   */
  public static int getJitsiRemapFeedIdOffet() {
    return NativeFunctionsJNI.JitsiRemapFeedIdOffet_get();
  }

  /**
   * Feed ids cross as Java short, which is a signed 16-bit type. Compare returned ids with
   * getInvalid_FeedID rather than assuming a particular sentinel value.
   */
  public static short getInvalid_FeedID() {
    return NativeFunctionsJNI.Invalid_FeedID_get();
  }

  public static short getMainFeedID() {
    return NativeFunctionsJNI.MainFeedID_get();
  }

  public static String debug_show(U_Feed_ID_type feed) {
    return NativeFunctionsJNI.debug_show__SWIG_3(U_Feed_ID_type.getCPtr(feed), feed);
  }

  /**
   * gConnect, gPTZModel and gUrlHelp are read-write native globals. A set from Java is visible to
   * native code and to later getters.
   */
  public static void setGConnect(String value) {
    NativeFunctionsJNI.gConnect_set(value);
  }

  public static String getGConnect() {
    return NativeFunctionsJNI.gConnect_get();
  }

  public static void setGPTZModel(int value) {
    NativeFunctionsJNI.gPTZModel_set(value);
  }

  public static int getGPTZModel() {
    return NativeFunctionsJNI.gPTZModel_get();
  }

  public static void setGUrlHelp(String value) {
    NativeFunctionsJNI.gUrlHelp_set(value);
  }

  public static String getGUrlHelp() {
    return NativeFunctionsJNI.gUrlHelp_get();
  }

  /**
   * The session and startup calls take no arguments. VseeLogoutSession and VseeShutdownSession
   * return an int, and the Pre and Post startup calls return a boolean.
   */
  public static void VseeStartSession() {
    NativeFunctionsJNI.VseeStartSession();
  }

  public static int VseeLogoutSession() {
    return NativeFunctionsJNI.VseeLogoutSession();
  }

  public static void VseeResetConfig() {
    NativeFunctionsJNI.VseeResetConfig();
  }

  public static int VseeShutdownSession() {
    return NativeFunctionsJNI.VseeShutdownSession();
  }

  public static boolean VseePreStartupMain() {
    return NativeFunctionsJNI.VseePreStartupMain();
  }

  public static boolean VseePostStartupMain() {
    return NativeFunctionsJNI.VseePostStartupMain();
  }

  public static void VseeShutdownMain() {
    NativeFunctionsJNI.VseeShutdownMain();
  }

  public static void VseeStartupMainAndroid() {
    NativeFunctionsJNI.VseeStartupMainAndroid();
  }

  /**
   * VSeeSuspendServices and VSeeResumeServices differ from suspendVSeeServices and
   * resumeVSeeServices above: these take no fromFreeze flag and reach other native entries.
   */
  public static void VSeeSuspendServices() {
    NativeFunctionsJNI.VSeeSuspendServices();
  }

  public static void VSeeResumeServices() {
    NativeFunctionsJNI.VSeeResumeServices();
  }

  public static boolean VSeeAPIKeyValidated() {
    return NativeFunctionsJNI.VSeeAPIKeyValidated();
  }

  public static void SendMobileAudioInputDeviceChange(UID remote_uid, boolean isExternal) {
    NativeFunctionsJNI.SendMobileAudioInputDeviceChange(UID.getCPtr(remote_uid), remote_uid, isExternal);
  }

  /**
   * muteAudio and muteVideo are separate entries from setAudioMute and setVideoMute above.
   * muteAudioState and muteVideoState further down read the native state.
   */
  public static void muteAudio(boolean mute) {
    NativeFunctionsJNI.muteAudio(mute);
  }

  public static void muteVideo(boolean mute) {
    NativeFunctionsJNI.muteVideo(mute);
  }

  public static void muteVideoTemporary(boolean mute) {
    NativeFunctionsJNI.muteVideoTemporary(mute);
  }

  public static void checkAutoMuteVideoBeforeCall(boolean mute) {
    NativeFunctionsJNI.checkAutoMuteVideoBeforeCall(mute);
  }

  public static boolean isAutoMutedVideoBeforeCall() {
    return NativeFunctionsJNI.isAutoMutedVideoBeforeCall();
  }

  /**
   * The volume comes first and the UID second, the reverse of the order in getVolume's native
   * entry.
   */
  public static void setVolume(int volume, UID remote_uid) {
    NativeFunctionsJNI.setVolume(volume, UID.getCPtr(remote_uid), remote_uid);
  }

  public static int getVolume(UID remote_uid) {
    return NativeFunctionsJNI.getVolume(UID.getCPtr(remote_uid), remote_uid);
  }

  public static void SetAudioQuality(boolean high) {
    NativeFunctionsJNI.SetAudioQuality(high);
  }

  public static boolean muteVideoState() {
    return NativeFunctionsJNI.muteVideoState();
  }

  public static boolean muteAudioState() {
    return NativeFunctionsJNI.muteAudioState();
  }

  public static void vseeDoLogout(boolean skipSessionfetch) {
    NativeFunctionsJNI.vseeDoLogout(skipSessionfetch);
  }

  public static void restartWithRestoredCredentials() {
    NativeFunctionsJNI.restartWithRestoredCredentials();
  }

  /**
   * startupWait and startupNotify take no handle, so whatever the waiting side blocks on is native
   * state. A wait with no matching notify gets no Java-side timeout.
   */
  public static void startupWait() {
    NativeFunctionsJNI.startupWait();
  }

  public static void startupNotify() {
    NativeFunctionsJNI.startupNotify();
  }

  /**
   * The PIN calls share native state. testPIN and the two storePIN overloads return booleans, and
   * the no-argument storePIN leaves the PIN to the native default. minPINLength and
   * unlockPINTriesLeft expose native limits as ints.
   */
  public static boolean testPIN(String pin) {
    return NativeFunctionsJNI.testPIN(pin);
  }

  public static boolean storePIN(String pin) {
    return NativeFunctionsJNI.storePIN__SWIG_0(pin);
  }

  public static boolean storePIN() {
    return NativeFunctionsJNI.storePIN__SWIG_1();
  }

  public static boolean setEnablePINLock(boolean enable) {
    return NativeFunctionsJNI.setEnablePINLock(enable);
  }

  public static void unlockPINLock() {
    NativeFunctionsJNI.unlockPINLock();
  }

  public static void requestPINSet() {
    NativeFunctionsJNI.requestPINSet();
  }

  public static void requestPINLock() {
    NativeFunctionsJNI.requestPINLock();
  }

  public static int minPINLength() {
    return NativeFunctionsJNI.minPINLength();
  }

  public static int unlockPINTriesLeft() {
    return NativeFunctionsJNI.unlockPINTriesLeft();
  }

  /**
   * The local video window handle is an opaque global. Its getter builds a new owning wrapper on
   * every call and does not check for zero.
   */
  public static void setLocalVideoWindowHandle(SWIGTYPE_p_vseeUIWindow value) {
    NativeFunctionsJNI.localVideoWindowHandle_set(SWIGTYPE_p_vseeUIWindow.getCPtr(value));
  }

  public static SWIGTYPE_p_vseeUIWindow getLocalVideoWindowHandle() {
    return new SWIGTYPE_p_vseeUIWindow(NativeFunctionsJNI.localVideoWindowHandle_get(), true);
  }

  public static SWIGTYPE_p_vseeUIWindow guiHandleFromWindowname(String windowname) {
    return new SWIGTYPE_p_vseeUIWindow(NativeFunctionsJNI.guiHandleFromWindowname(windowname), true);
  }

  /**
   * buffer and size are passed as given, and only the boolean returns to Java. A String parameter
   * cannot carry text back to the caller.
   */
  public static boolean windowNameFromGuiHandle(SWIGTYPE_p_vseeUIWindow opaque, String buffer, long size) {
    return NativeFunctionsJNI.windowNameFromGuiHandle(SWIGTYPE_p_vseeUIWindow.getCPtr(opaque), buffer, size);
  }

  public static void GuiMakeWindowTopmost(SWIGTYPE_p_vseeUIWindow nativeWindowHandle) {
    NativeFunctionsJNI.GuiMakeWindowTopmost(SWIGTYPE_p_vseeUIWindow.getCPtr(nativeWindowHandle));
  }

  public static void GuiRestoreLocalVideoWindow() {
    NativeFunctionsJNI.GuiRestoreLocalVideoWindow();
  }

  public static boolean GuiCloseWindows(String reason_str) {
    return NativeFunctionsJNI.GuiCloseWindows(reason_str);
  }

  public static void GuiWindowDestroyed(SWIGTYPE_p_vseeUIWindow handle) {
    NativeFunctionsJNI.GuiWindowDestroyed(SWIGTYPE_p_vseeUIWindow.getCPtr(handle));
  }

  public static void GuiVideoShowCompatibilityWarning(UID remoteid, String rec_platform, boolean incomplete_mobile) {
    NativeFunctionsJNI.GuiVideoShowCompatibilityWarning(UID.getCPtr(remoteid), remoteid, rec_platform, incomplete_mobile);
  }

  public static void updateVideoWindowTitlesAfterLogin(String vsee_id, String session_id) {
    NativeFunctionsJNI.updateVideoWindowTitlesAfterLogin(vsee_id, session_id);
  }

  /**
   * The createGUIWindow overloads drop trailing parameters one at a time: height, then width, then
   * FeedSource. A five-argument call reaches __SWIG_3, and native defaults fill the rest.
   */
  public static boolean createGUIWindow(String title, UID uid, boolean local_window, SWIGTYPE_p_vseeUIWindow guiwindow, short feedid, String FeedSource, int width, int height) {
    return NativeFunctionsJNI.createGUIWindow__SWIG_0(title, UID.getCPtr(uid), uid, local_window, SWIGTYPE_p_vseeUIWindow.getCPtr(guiwindow), feedid, FeedSource, width, height);
  }

  public static boolean createGUIWindow(String title, UID uid, boolean local_window, SWIGTYPE_p_vseeUIWindow guiwindow, short feedid, String FeedSource, int width) {
    return NativeFunctionsJNI.createGUIWindow__SWIG_1(title, UID.getCPtr(uid), uid, local_window, SWIGTYPE_p_vseeUIWindow.getCPtr(guiwindow), feedid, FeedSource, width);
  }

  public static boolean createGUIWindow(String title, UID uid, boolean local_window, SWIGTYPE_p_vseeUIWindow guiwindow, short feedid, String FeedSource) {
    return NativeFunctionsJNI.createGUIWindow__SWIG_2(title, UID.getCPtr(uid), uid, local_window, SWIGTYPE_p_vseeUIWindow.getCPtr(guiwindow), feedid, FeedSource);
  }

  public static boolean createGUIWindow(String title, UID uid, boolean local_window, SWIGTYPE_p_vseeUIWindow guiwindow, short feedid) {
    return NativeFunctionsJNI.createGUIWindow__SWIG_3(title, UID.getCPtr(uid), uid, local_window, SWIGTYPE_p_vseeUIWindow.getCPtr(guiwindow), feedid);
  }

  /**
   * Returns a new owning wrapper around whatever window address native code yields, with no zero
   * check.
   */
  public static SWIGTYPE_p_vseeUIWindow CreateAuxCamWindow(UID peer, String auxCamTitle, short feedid) {
    return new SWIGTYPE_p_vseeUIWindow(NativeFunctionsJNI.CreateAuxCamWindow(UID.getCPtr(peer), peer, auxCamTitle, feedid), true);
  }

  /**
   * The network manager global follows the view and controller pattern: the proxy is passed beside
   * its address when set, and the getter returns null for zero and otherwise a borrowed proxy.
   */
  public static void setGNetworkManager(VseeNetworkManager value) {
    NativeFunctionsJNI.gNetworkManager_set(VseeNetworkManager.getCPtr(value), value);
  }

  public static VseeNetworkManager getGNetworkManager() {
    long cPtr = NativeFunctionsJNI.gNetworkManager_get();
    return (cPtr == 0) ? null : new VseeNetworkManager(cPtr, false);
  }

  /**
   * All three sets are opaque addresses. Going by the parameter names, the second and third
   * receive the split, but the call returns nothing, so the outcome is visible only through those
   * native sets.
   */
  public static void SplitUsersByProtocol(SWIGTYPE_p_boost__container__flat_setT_UID_t participants, SWIGTYPE_p_boost__container__flat_setT_UID_t sipParticipants, SWIGTYPE_p_boost__container__flat_setT_UID_t jitsiParticipants) {
    NativeFunctionsJNI.SplitUsersByProtocol(SWIGTYPE_p_boost__container__flat_setT_UID_t.getCPtr(participants), SWIGTYPE_p_boost__container__flat_setT_UID_t.getCPtr(sipParticipants), SWIGTYPE_p_boost__container__flat_setT_UID_t.getCPtr(jitsiParticipants));
  }

  /**
   * Three overloads drop trailing arguments in turn: description, then expectedRating.
   */
  public static void LogCallSurveyFeedback(String callId, Rating rating, boolean expectedRating, String description) {
    NativeFunctionsJNI.LogCallSurveyFeedback__SWIG_0(callId, rating.swigValue(), expectedRating, description);
  }

  public static void LogCallSurveyFeedback(String callId, Rating rating, boolean expectedRating) {
    NativeFunctionsJNI.LogCallSurveyFeedback__SWIG_1(callId, rating.swigValue(), expectedRating);
  }

  public static void LogCallSurveyFeedback(String callId, Rating rating) {
    NativeFunctionsJNI.LogCallSurveyFeedback__SWIG_2(callId, rating.swigValue());
  }

  public static boolean ShouldDisplayCallSurvey() {
    return NativeFunctionsJNI.ShouldDisplayCallSurvey();
  }

  /**
   * The shorter form leaves postReportComplete to the native default.
   */
  public static void ReportIssue(String reason, boolean postReportComplete) {
    NativeFunctionsJNI.ReportIssue__SWIG_0(reason, postReportComplete);
  }

  public static void ReportIssue(String reason) {
    NativeFunctionsJNI.ReportIssue__SWIG_1(reason);
  }

  /**
   * Both the payload and the key travel as plain Java strings, and the result is a new Java
   * String.
   */
  public static String DecryptPushPayload(String encodedPayload, String apikey) {
    return NativeFunctionsJNI.DecryptPushPayload(encodedPayload, apikey);
  }

  /**
   * The ReadJson overloads differ only in the config type of c: VSeeConfig, VSeeConfigUser or
   * VSeeConfigApi. Java picks the overload from the declared type, and each overload keeps its
   * proxy reachable during the call.
   */
  public static boolean ReadJson(String filename, long line, VSeeConfig c) {
    return NativeFunctionsJNI.ReadJson__SWIG_0(filename, line, VSeeConfig.getCPtr(c), c);
  }

  public static void LoadRegConfig(VSeeInstallConfig c) {
    NativeFunctionsJNI.LoadRegConfig(VSeeInstallConfig.getCPtr(c), c);
  }

  /**
   * The short array is handed to native code as it is, alongside an opaque buffer address. The int
   * result comes straight from native code.
   */
  public static int parseIPs(String addresses, SWIGTYPE_p_a_128__char ips, short[] u) {
    return NativeFunctionsJNI.parseIPs(addresses, SWIGTYPE_p_a_128__char.getCPtr(ips), u);
  }

  /**
   * The config getters return null for a zero address and otherwise a borrowed proxy constructed
   * with false. The native global remains the one object behind every proxy returned.
   */
  public static VSeeConfig getGConfig() {
    long cPtr = NativeFunctionsJNI.gConfig_get();
    return (cPtr == 0) ? null : new VSeeConfig(cPtr, false);
  }

  public static VSeeInstallConfig getGInstallConfig() {
    long cPtr = NativeFunctionsJNI.gInstallConfig_get();
    return (cPtr == 0) ? null : new VSeeInstallConfig(cPtr, false);
  }

  public static boolean ReadJson(String filename, long line, VSeeConfigUser c) {
    return NativeFunctionsJNI.ReadJson__SWIG_1(filename, line, VSeeConfigUser.getCPtr(c), c);
  }

  public static String WriteJson(VSeeConfigUser c) {
    return NativeFunctionsJNI.WriteJson(VSeeConfigUser.getCPtr(c), c);
  }

  public static VSeeConfigUser getGConfigUser() {
    long cPtr = NativeFunctionsJNI.gConfigUser_get();
    return (cPtr == 0) ? null : new VSeeConfigUser(cPtr, false);
  }

  public static boolean ReadJson(String filename, long line, VSeeConfigApi c) {
    return NativeFunctionsJNI.ReadJson__SWIG_2(filename, line, VSeeConfigApi.getCPtr(c), c);
  }

  public static VSeeConfigApi getGConfigApi() {
    long cPtr = NativeFunctionsJNI.gConfigApi_get();
    return (cPtr == 0) ? null : new VSeeConfigApi(cPtr, false);
  }

  /**
   * gPreservedSettings can be replaced from Java, unlike gRuntimeSettings, which has only a getter
   * here.
   */
  public static void setGPreservedSettings(PreservedSettings value) {
    NativeFunctionsJNI.gPreservedSettings_set(PreservedSettings.getCPtr(value), value);
  }

  public static PreservedSettings getGPreservedSettings() {
    long cPtr = NativeFunctionsJNI.gPreservedSettings_get();
    return (cPtr == 0) ? null : new PreservedSettings(cPtr, false);
  }

  public static VseeRuntimeSettings getGRuntimeSettings() {
    long cPtr = NativeFunctionsJNI.gRuntimeSettings_get();
    return (cPtr == 0) ? null : new VseeRuntimeSettings(cPtr, false);
  }

  /**
   * The flags from here down to gXMPPConsole are plain booleans read and written in native
   * globals. Each set is visible at once to native code and to later getters.
   */
  public static void setGAutoAccept(boolean value) {
    NativeFunctionsJNI.gAutoAccept_set(value);
  }

  public static boolean getGAutoAccept() {
    return NativeFunctionsJNI.gAutoAccept_get();
  }

  public static void setGGuiEnabled(boolean value) {
    NativeFunctionsJNI.gGuiEnabled_set(value);
  }

  public static boolean getGGuiEnabled() {
    return NativeFunctionsJNI.gGuiEnabled_get();
  }

  public static void setGWatermark(boolean value) {
    NativeFunctionsJNI.gWatermark_set(value);
  }

  public static boolean getGWatermark() {
    return NativeFunctionsJNI.gWatermark_get();
  }

  public static void setGVerbose(boolean value) {
    NativeFunctionsJNI.gVerbose_set(value);
  }

  public static boolean getGVerbose() {
    return NativeFunctionsJNI.gVerbose_get();
  }

  public static void setGLogout(boolean value) {
    NativeFunctionsJNI.gLogout_set(value);
  }

  public static boolean getGLogout() {
    return NativeFunctionsJNI.gLogout_get();
  }

  public static void setGLogoutClean(boolean value) {
    NativeFunctionsJNI.gLogoutClean_set(value);
  }

  public static boolean getGLogoutClean() {
    return NativeFunctionsJNI.gLogoutClean_get();
  }

  /**
   * gExit, vseeServicesSuspended and the logout flags above are separate globals. Setting one does
   * not change another from Java.
   */
  public static void setGExit(boolean value) {
    NativeFunctionsJNI.gExit_set(value);
  }

  public static boolean getGExit() {
    return NativeFunctionsJNI.gExit_get();
  }

  public static void setVseeServicesSuspended(boolean value) {
    NativeFunctionsJNI.vseeServicesSuspended_set(value);
  }

  public static boolean getVseeServicesSuspended() {
    return NativeFunctionsJNI.vseeServicesSuspended_get();
  }

  /**
   * The connect protocol is an opaque value passed by address. Its getter wraps a new owning
   * object on every call.
   */
  public static void setGConnectProtocol(SWIGTYPE_p_ConnectProtocol_Type value) {
    NativeFunctionsJNI.gConnectProtocol_set(SWIGTYPE_p_ConnectProtocol_Type.getCPtr(value));
  }

  public static SWIGTYPE_p_ConnectProtocol_Type getGConnectProtocol() {
    return new SWIGTYPE_p_ConnectProtocol_Type(NativeFunctionsJNI.gConnectProtocol_get(), true);
  }

  /**
   * The setters in this block do not consult each other. For example, gForceHttp and gForceHttps,
   * or gForceRelay and gNoRelay, can both be true at once, and how such combinations are resolved
   * is up to native code.
   */
  public static void setGForceHttp(boolean value) {
    NativeFunctionsJNI.gForceHttp_set(value);
  }

  public static boolean getGForceHttp() {
    return NativeFunctionsJNI.gForceHttp_get();
  }

  public static void setGForceHttps(boolean value) {
    NativeFunctionsJNI.gForceHttps_set(value);
  }

  public static boolean getGForceHttps() {
    return NativeFunctionsJNI.gForceHttps_get();
  }

  public static void setGForcePrivateAddr(boolean value) {
    NativeFunctionsJNI.gForcePrivateAddr_set(value);
  }

  public static boolean getGForcePrivateAddr() {
    return NativeFunctionsJNI.gForcePrivateAddr_get();
  }

  public static void setGForceRelay(boolean value) {
    NativeFunctionsJNI.gForceRelay_set(value);
  }

  public static boolean getGForceRelay() {
    return NativeFunctionsJNI.gForceRelay_get();
  }

  public static void setGForcedTURNServer(boolean value) {
    NativeFunctionsJNI.gForcedTURNServer_set(value);
  }

  public static boolean getGForcedTURNServer() {
    return NativeFunctionsJNI.gForcedTURNServer_get();
  }

  public static void setGForceTURN(boolean value) {
    NativeFunctionsJNI.gForceTURN_set(value);
  }

  public static boolean getGForceTURN() {
    return NativeFunctionsJNI.gForceTURN_get();
  }

  public static void setGForceServer(boolean value) {
    NativeFunctionsJNI.gForceServer_set(value);
  }

  public static boolean getGForceServer() {
    return NativeFunctionsJNI.gForceServer_get();
  }

  public static void setGNoRelay(boolean value) {
    NativeFunctionsJNI.gNoRelay_set(value);
  }

  public static boolean getGNoRelay() {
    return NativeFunctionsJNI.gNoRelay_get();
  }

  public static void setGForceOcto(boolean value) {
    NativeFunctionsJNI.gForceOcto_set(value);
  }

  public static boolean getGForceOcto() {
    return NativeFunctionsJNI.gForceOcto_get();
  }

  public static void setGForceXMPPBosh(boolean value) {
    NativeFunctionsJNI.gForceXMPPBosh_set(value);
  }

  public static boolean getGForceXMPPBosh() {
    return NativeFunctionsJNI.gForceXMPPBosh_get();
  }

  public static void setGNoTURN(boolean value) {
    NativeFunctionsJNI.gNoTURN_set(value);
  }

  public static boolean getGNoTURN() {
    return NativeFunctionsJNI.gNoTURN_get();
  }

  public static void setGCommandlineRelay(boolean value) {
    NativeFunctionsJNI.gCommandlineRelay_set(value);
  }

  public static boolean getGCommandlineRelay() {
    return NativeFunctionsJNI.gCommandlineRelay_get();
  }

  public static void setGNoMeeting(boolean value) {
    NativeFunctionsJNI.gNoMeeting_set(value);
  }

  public static boolean getGNoMeeting() {
    return NativeFunctionsJNI.gNoMeeting_get();
  }

  public static void setGXMPPVerbose(boolean value) {
    NativeFunctionsJNI.gXMPPVerbose_set(value);
  }

  public static boolean getGXMPPVerbose() {
    return NativeFunctionsJNI.gXMPPVerbose_get();
  }

  public static void setGClinicVerbose(boolean value) {
    NativeFunctionsJNI.gClinicVerbose_set(value);
  }

  public static boolean getGClinicVerbose() {
    return NativeFunctionsJNI.gClinicVerbose_get();
  }

  public static void setGXMPPConsole(boolean value) {
    NativeFunctionsJNI.gXMPPConsole_set(value);
  }

  public static boolean getGXMPPConsole() {
    return NativeFunctionsJNI.gXMPPConsole_get();
  }

  /**
   * The packet length and local port are ints with no range check here. A port outside 0 to 65535
   * passes through unchanged.
   */
  public static void setGCombinedPacketLength(int value) {
    NativeFunctionsJNI.gCombinedPacketLength_set(value);
  }

  public static int getGCombinedPacketLength() {
    return NativeFunctionsJNI.gCombinedPacketLength_get();
  }

  public static void setGNetworkLocalPort(int value) {
    NativeFunctionsJNI.gNetworkLocalPort_set(value);
  }

  public static int getGNetworkLocalPort() {
    return NativeFunctionsJNI.gNetworkLocalPort_get();
  }

  /**
   * GetServer and SetServer, GetServerAddress and SetServerAddress, and the status and assets URL
   * pairs each read and write native state. SetForceProductionServer affects what
   * isProductionServer reports only as far as native code links them.
   */
  public static String GetServer() {
    return NativeFunctionsJNI.GetServer();
  }

  public static String GetServerAddress() {
    return NativeFunctionsJNI.GetServerAddress();
  }

  public static void SetServer(String server) {
    NativeFunctionsJNI.SetServer(server);
  }

  public static void SetServerAddress(String presenceIP) {
    NativeFunctionsJNI.SetServerAddress(presenceIP);
  }

  public static String GetMUCServer() {
    return NativeFunctionsJNI.GetMUCServer();
  }

  public static String GetStatusURL() {
    return NativeFunctionsJNI.GetStatusURL();
  }

  public static void SetStatusURL(String server) {
    NativeFunctionsJNI.SetStatusURL(server);
  }

  public static void SetForceProductionServer(boolean force) {
    NativeFunctionsJNI.SetForceProductionServer(force);
  }

  public static boolean isProductionServer() {
    return NativeFunctionsJNI.isProductionServer();
  }

  public static String GetAssetsURL() {
    return NativeFunctionsJNI.GetAssetsURL();
  }

  public static void SetAssetsURL(String server) {
    NativeFunctionsJNI.SetAssetsURL(server);
  }

  /**
   * The one-argument Vsee2JID leaves the resource to the native default. J2VseeID below converts
   * in the opposite direction, taking a single JID string.
   */
  public static String Vsee2JID(String vseeID, String resource) {
    return NativeFunctionsJNI.Vsee2JID__SWIG_0(vseeID, resource);
  }

  public static String Vsee2JID(String vseeID) {
    return NativeFunctionsJNI.Vsee2JID__SWIG_1(vseeID);
  }

  public static String J2VseeID(String jid) {
    return NativeFunctionsJNI.J2VseeID(jid);
  }

  public static String account_name_from(JID jid) {
    return NativeFunctionsJNI.account_name_from(JID.getCPtr(jid), jid);
  }

  /**
   * Init takes login data as a proxy pair. Shutdown returns an int, and IsConnected, ReconnectNow
   * and SetInternetReachable act on native connection state without any handle.
   */
  public static void Init(VseeLoginData l) {
    NativeFunctionsJNI.Init(VseeLoginData.getCPtr(l), l);
  }

  public static int Shutdown() {
    return NativeFunctionsJNI.Shutdown();
  }

  public static boolean IsConnected() {
    return NativeFunctionsJNI.IsConnected();
  }

  public static void ReconnectNow() {
    NativeFunctionsJNI.ReconnectNow();
  }

  public static void SetInternetReachable() {
    NativeFunctionsJNI.SetInternetReachable();
  }

  /**
   * Both overloads return a new owning wrapper around a native list of strings. The no-argument
   * form leaves the server to the native default.
   */
  public static SWIGTYPE_p_std__listT_std__string_t GetServerHostnameList(String server) {
    return new SWIGTYPE_p_std__listT_std__string_t(NativeFunctionsJNI.GetServerHostnameList__SWIG_0(server), true);
  }

  public static SWIGTYPE_p_std__listT_std__string_t GetServerHostnameList() {
    return new SWIGTYPE_p_std__listT_std__string_t(NativeFunctionsJNI.GetServerHostnameList__SWIG_1(), true);
  }

  public static void Setup() {
    NativeFunctionsJNI.Setup();
  }

  public static boolean SetupComplete() {
    return NativeFunctionsJNI.SetupComplete();
  }

  public static void Logout(boolean isSwitching) {
    NativeFunctionsJNI.Logout(isSwitching);
  }

  /**
   * Server time arrives as a BigInteger count of milliseconds, which can hold values beyond the
   * signed range of a Java long.
   */
  public static BigInteger GetServerTimeUTCMilliSecs() {
    return NativeFunctionsJNI.GetServerTimeUTCMilliSecs();
  }

  public static long GetMilliSinceLastCallEvent() {
    return NativeFunctionsJNI.GetMilliSinceLastCallEvent();
  }

  public static String GetEquipmentResource() {
    return NativeFunctionsJNI.GetEquipmentResource();
  }

  public static void ClearEquipmentResource() {
    NativeFunctionsJNI.ClearEquipmentResource();
  }

  public static String GetBreakoutRoomsHost() {
    return NativeFunctionsJNI.GetBreakoutRoomsHost();
  }

  public static void SetBreakoutRoomsHost(String bbhost) {
    NativeFunctionsJNI.SetBreakoutRoomsHost(bbhost);
  }

  /**
   * The shorter overload omits the message. The presence enum converts with swigValue, and the
   * result maps back through swigToEnum.
   */
  public static ContactStatus xmppToVSeeStatusType(PresenceRecvType presence, String user, String message) {
    return ContactStatus.swigToEnum(NativeFunctionsJNI.xmppToVSeeStatusType__SWIG_0(presence.swigValue(), user, message));
  }

  public static ContactStatus xmppToVSeeStatusType(PresenceRecvType presence, String user) {
    return ContactStatus.swigToEnum(NativeFunctionsJNI.xmppToVSeeStatusType__SWIG_1(presence.swigValue(), user));
  }

  /**
   * gXMPPProcessor follows the borrowed-global pattern: the proxy is passed beside its address
   * when set, and the getter returns null for zero and otherwise a non-owning proxy.
   */
  public static void setGXMPPProcessor(Processor value) {
    NativeFunctionsJNI.gXMPPProcessor_set(Processor.getCPtr(value), value);
  }

  public static Processor getGXMPPProcessor() {
    long cPtr = NativeFunctionsJNI.gXMPPProcessor_get();
    return (cPtr == 0) ? null : new Processor(cPtr, false);
  }

  public static int NumAliveId() {
    return NativeFunctionsJNI.NumAliveId();
  }

  public static int NumAVCalls() {
    return NativeFunctionsJNI.NumAVCalls();
  }

  /**
   * NumCalls returns a numAVCalls proxy that owns its native value, while NumAVCalls and
   * NumAllCalls return plain numbers.
   */
  public static numAVCalls NumCalls() {
    return new numAVCalls(NativeFunctionsJNI.NumCalls(), true);
  }

  public static long NumAllCalls() {
    return NativeFunctionsJNI.NumAllCalls();
  }

  public static boolean LocalVideoOpenNotInCall() {
    return NativeFunctionsJNI.LocalVideoOpenNotInCall();
  }

  /**
   * vseeHangup works from a UID and reports a boolean, while vseeHangupUser takes a username
   * string and returns nothing.
   */
  public static boolean vseeHangup(UID remote_uid) {
    return NativeFunctionsJNI.vseeHangup(UID.getCPtr(remote_uid), remote_uid);
  }

  public static void vseeHangupUser(String username) {
    NativeFunctionsJNI.vseeHangupUser(username);
  }

  public static void vseeRemoveFromMeeting(UID remote_uid) {
    NativeFunctionsJNI.vseeRemoveFromMeeting(UID.getCPtr(remote_uid), remote_uid);
  }

  public static void vseeCloseAllVideoCalls(boolean announce_end) {
    NativeFunctionsJNI.vseeCloseAllVideoCalls(announce_end);
  }

  public static boolean IsInMeetingMode() {
    return NativeFunctionsJNI.IsInMeetingMode();
  }

  public static boolean IsAdHocMeetingMode() {
    return NativeFunctionsJNI.IsAdHocMeetingMode();
  }

  public static boolean IsMeetingMember(UID uid) {
    return NativeFunctionsJNI.IsMeetingMember(UID.getCPtr(uid), uid);
  }

  public static String RoleToString(VseeMeetingRole role) {
    return NativeFunctionsJNI.RoleToString(role.swigValue());
  }

  public static String AffiliationToString(VseeMeetingAffiliation affiliation) {
    return NativeFunctionsJNI.AffiliationToString(affiliation.swigValue());
  }

  /**
   * Both permission checks send five enum ints: the acting party's role and affiliation, the
   * target's role and affiliation, then the requested new value. A null in any position throws
   * before the call.
   */
  public static boolean CanChangeRole(VseeMeetingRole fromWho, VseeMeetingAffiliation fromWhoAffiliation, VseeMeetingRole forWho, VseeMeetingAffiliation forWhoAffiliation, VseeMeetingRole newRole) {
    return NativeFunctionsJNI.CanChangeRole(fromWho.swigValue(), fromWhoAffiliation.swigValue(), forWho.swigValue(), forWhoAffiliation.swigValue(), newRole.swigValue());
  }

  public static boolean CanChangeAffiliation(VseeMeetingRole fromWho, VseeMeetingAffiliation fromWhoAffiliation, VseeMeetingRole forWho, VseeMeetingAffiliation forWhoAffiliation, VseeMeetingAffiliation newAffiliation) {
    return NativeFunctionsJNI.CanChangeAffiliation(fromWho.swigValue(), fromWhoAffiliation.swigValue(), forWho.swigValue(), forWhoAffiliation.swigValue(), newAffiliation.swigValue());
  }

  public static String UserMeetingStateName(VseeMeeting.UserMeetingState state) {
    return NativeFunctionsJNI.UserMeetingStateName(state.swigValue());
  }

  public static boolean getPARSE_URI_DECODE_PERCENT() {
    return NativeFunctionsJNI.PARSE_URI_DECODE_PERCENT_get();
  }

  public static String getSECK() {
    return NativeFunctionsJNI.SECK_get();
  }

  /**
   * These command-line and API globals are read-write from Java. call_acceptnames returns a
   * borrowed StringVector, or null when the address is zero.
   */
  public static void setCall_autoaccept(boolean value) {
    NativeFunctionsJNI.call_autoaccept_set(value);
  }

  public static boolean getCall_autoaccept() {
    return NativeFunctionsJNI.call_autoaccept_get();
  }

  public static void setCall_acceptnames(StringVector value) {
    NativeFunctionsJNI.call_acceptnames_set(StringVector.getCPtr(value), value);
  }

  public static StringVector getCall_acceptnames() {
    long cPtr = NativeFunctionsJNI.call_acceptnames_get();
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public static void setCommandline_uri_parsed(boolean value) {
    NativeFunctionsJNI.commandline_uri_parsed_set(value);
  }

  public static boolean getCommandline_uri_parsed() {
    return NativeFunctionsJNI.commandline_uri_parsed_get();
  }

  public static void setApiExitExecuted(boolean value) {
    NativeFunctionsJNI.apiExitExecuted_set(value);
  }

  public static boolean getApiExitExecuted() {
    return NativeFunctionsJNI.apiExitExecuted_get();
  }

  public static void setApiServerHostName(String value) {
    NativeFunctionsJNI.apiServerHostName_set(value);
  }

  public static String getApiServerHostName() {
    return NativeFunctionsJNI.apiServerHostName_get();
  }

  public static void setStored_commandline_uri_raw(String value) {
    NativeFunctionsJNI.stored_commandline_uri_raw_set(value);
  }

  public static String getStored_commandline_uri_raw() {
    return NativeFunctionsJNI.stored_commandline_uri_raw_get();
  }

  public static void setCrash_recovery(boolean value) {
    NativeFunctionsJNI.crash_recovery_set(value);
  }

  public static boolean getCrash_recovery() {
    return NativeFunctionsJNI.crash_recovery_get();
  }

  /**
   * The URI handlers pass the raw string to native code and return its boolean. run_commands takes
   * the stored raw text, the kind of value getStored_commandline_uri_raw returns.
   */
  public static boolean handle_commandline_uri(String uri) {
    return NativeFunctionsJNI.handle_commandline_uri(uri);
  }

  public static boolean handle_incoming_uri(String uri) {
    return NativeFunctionsJNI.handle_incoming_uri(uri);
  }

  public static void run_commands(String stored_commands_raw) {
    NativeFunctionsJNI.run_commands(stored_commands_raw);
  }

  public static void defocus_foreground_window() {
    NativeFunctionsJNI.defocus_foreground_window();
  }

  public static void wait_startup() {
    NativeFunctionsJNI.wait_startup();
  }

  public static void trigger_onCallWaitAbort() {
    NativeFunctionsJNI.trigger_onCallWaitAbort();
  }

  public static void setVseeAudioServiceStartedEvent() {
    NativeFunctionsJNI.setVseeAudioServiceStartedEvent();
  }

  public static void setReadyForCallEvent() {
    NativeFunctionsJNI.setReadyForCallEvent();
  }

  public static String get_enforced_login_apikey() {
    return NativeFunctionsJNI.get_enforced_login_apikey();
  }

  /**
   * The shorter setUsernameTag leaves the timestamp to the native default. Tags are keyed by
   * vseeID, and clearUsernameTag removes the tag for that same key.
   */
  public static void setUsernameTag(String vseeID, String tag, BigInteger timestampMs) {
    NativeFunctionsJNI.setUsernameTag__SWIG_0(vseeID, tag, timestampMs);
  }

  public static void setUsernameTag(String vseeID, String tag) {
    NativeFunctionsJNI.setUsernameTag__SWIG_1(vseeID, tag);
  }

  public static void clearUsernameTag(String vseeID) {
    NativeFunctionsJNI.clearUsernameTag(vseeID);
  }

  public static String getUsernameTag(String vseeID) {
    return NativeFunctionsJNI.getUsernameTag(vseeID);
  }

  public static void terminate() {
    NativeFunctionsJNI.terminate();
  }

  /**
   * The state and wizard enums convert with swigValue, so a null throws before the native update.
   */
  public static void activeapiUpdateGeneralState(GeneralState state, String roomId) {
    NativeFunctionsJNI.activeapiUpdateGeneralState(state.swigValue(), roomId);
  }

  public static void activeapiUpdateStateAVSetup(AVWizardState wizardState) {
    NativeFunctionsJNI.activeapiUpdateStateAVSetup(wizardState.swigValue());
  }

  public static void activeapiRecordingStarted(String roomId) {
    NativeFunctionsJNI.activeapiRecordingStarted(roomId);
  }

  public static void activeapiRecordingFinished(String roomId) {
    NativeFunctionsJNI.activeapiRecordingFinished(roomId);
  }

  public static boolean recover_from_crash() {
    return NativeFunctionsJNI.recover_from_crash();
  }

  public static void clear_crash_recovery() {
    NativeFunctionsJNI.clear_crash_recovery();
  }

  public static boolean check_autoaccept(String uid) {
    return NativeFunctionsJNI.check_autoaccept(uid);
  }

  /**
   * The reply code maps back to CredentialReply through swigToEnum. The key and secret travel as
   * plain strings.
   */
  public static CredentialReply validateAPICredentials(String api_key, String api_secret) {
    return CredentialReply.swigToEnum(NativeFunctionsJNI.validateAPICredentials(api_key, api_secret));
  }

  public static String getDefaultPresenceServer() {
    return NativeFunctionsJNI.defaultPresenceServer_get();
  }

  public static String getPlaceholderId() {
    return NativeFunctionsJNI.placeholderId_get();
  }

  /**
   * errorCodeToMessageMap is a read-write global. Its getter returns a borrowed StringMap, or
   * null, and getErrorMessageFromCode further down performs the lookup natively.
   */
  public static void setErrorCodeToMessageMap(StringMap value) {
    NativeFunctionsJNI.errorCodeToMessageMap_set(StringMap.getCPtr(value), value);
  }

  public static StringMap getErrorCodeToMessageMap() {
    long cPtr = NativeFunctionsJNI.errorCodeToMessageMap_get();
    return (cPtr == 0) ? null : new StringMap(cPtr, false);
  }

  public static PlatformVector getPlatforms() {
    return new PlatformVector(NativeFunctionsJNI.getPlatforms(), true);
  }

  /**
   * Platform lookups return null when native code yields a zero address, and otherwise an owning
   * proxy. getPlatforms always returns a new owning vector.
   */
  public static Platform getPlatformForVSeeId(String vseeId) {
    long cPtr = NativeFunctionsJNI.getPlatformForVSeeId(vseeId);
    return (cPtr == 0) ? null : new Platform(cPtr, true);
  }

  public static Platform getPlatformWithIdentifier(String platformIdentifier) {
    long cPtr = NativeFunctionsJNI.getPlatformWithIdentifier(platformIdentifier);
    return (cPtr == 0) ? null : new Platform(cPtr, true);
  }

  /**
   * login, loginAutomatically and refreshTokenIfNeeded return a TokenErrorPair that owns its
   * native pair. getCurrentToken returns null when there is no token address.
   */
  public static TokenErrorPair login(String platformIdentifier) {
    return new TokenErrorPair(NativeFunctionsJNI.login(platformIdentifier), true);
  }

  public static TokenErrorPair loginAutomatically() {
    return new TokenErrorPair(NativeFunctionsJNI.loginAutomatically(), true);
  }

  public static void enableClinicDashboard(boolean enable) {
    NativeFunctionsJNI.enableClinicDashboard(enable);
  }

  public static boolean isClinicDashboardEnabled() {
    return NativeFunctionsJNI.isClinicDashboardEnabled();
  }

  public static boolean shouldStartCallForVisit(Visit visit) {
    return NativeFunctionsJNI.shouldStartCallForVisit(Visit.getCPtr(visit), visit);
  }

  /**
   * The WithMeetingId variants take meeting ids and a canSwitch flag in place of a Visit proxy, so
   * a caller can run the same checks without building a Visit.
   */
  public static boolean shouldStartCallForVisitWithMeetingId(String meetingId, boolean canSwitch) {
    return NativeFunctionsJNI.shouldStartCallForVisitWithMeetingId(meetingId, canSwitch);
  }

  public static boolean shouldShowWarningForGroupCall(Visit visit) {
    return NativeFunctionsJNI.shouldShowWarningForGroupCall(Visit.getCPtr(visit), visit);
  }

  public static boolean shouldShowWarningForGroupCallWithMeetingId(String currentMeeting, boolean canSwitch, String otherMeeting) {
    return NativeFunctionsJNI.shouldShowWarningForGroupCallWithMeetingId(currentMeeting, canSwitch, otherMeeting);
  }

  public static Token getCurrentToken(String platformIdentifier) {
    long cPtr = NativeFunctionsJNI.getCurrentToken(platformIdentifier);
    return (cPtr == 0) ? null : new Token(cPtr, true);
  }

  public static TokenErrorPair refreshTokenIfNeeded(String platformIdentifier) {
    return new TokenErrorPair(NativeFunctionsJNI.refreshTokenIfNeeded(platformIdentifier), true);
  }

  /**
   * A zero address from native code becomes null, so callers of logout and the other
   * Error-returning calls below test for null before using the Error.
   */
  public static Error logout(String username, String platformIdentifier, String logoutReason, String logoutTokenReason) {
    long cPtr = NativeFunctionsJNI.logout(username, platformIdentifier, logoutReason, logoutTokenReason);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static void logoutAllPlatformsAsync() {
    NativeFunctionsJNI.logoutAllPlatformsAsync();
  }

  /**
   * filters travels as a StringMap pair, and the result is an owning VisitVectorErrorPair.
   * getVisitDetail returns an opaque owning wrapper instead.
   */
  public static VisitVectorErrorPair queryVisits(String origin, StringMap filters) {
    return new VisitVectorErrorPair(NativeFunctionsJNI.queryVisits(origin, StringMap.getCPtr(filters), filters), true);
  }

  public static SWIGTYPE_p_std__pairT_std__shared_ptrT_Clinic__Visit_t_std__shared_ptrT_Clinic__Error_t_t getVisitDetail(String registrationId, String platformIdentifier) {
    return new SWIGTYPE_p_std__pairT_std__shared_ptrT_Clinic__Visit_t_std__shared_ptrT_Clinic__Error_t_t(NativeFunctionsJNI.getVisitDetail(registrationId, platformIdentifier), true);
  }

  /**
   * The takeVisit overloads drop trailing strings in turn: credentials, license number, region
   * abbreviation, then taxonomy. A call with only visitId, vseeId and platformIdentifier reaches
   * __SWIG_4.
   */
  public static Error takeVisit(String visitId, String vseeId, String platformIdentifier, String taxonomy, String providerRegionAbbreviation, String providerLicenseNumber, String credentials) {
    long cPtr = NativeFunctionsJNI.takeVisit__SWIG_0(visitId, vseeId, platformIdentifier, taxonomy, providerRegionAbbreviation, providerLicenseNumber, credentials);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error takeVisit(String visitId, String vseeId, String platformIdentifier, String taxonomy, String providerRegionAbbreviation, String providerLicenseNumber) {
    long cPtr = NativeFunctionsJNI.takeVisit__SWIG_1(visitId, vseeId, platformIdentifier, taxonomy, providerRegionAbbreviation, providerLicenseNumber);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error takeVisit(String visitId, String vseeId, String platformIdentifier, String taxonomy, String providerRegionAbbreviation) {
    long cPtr = NativeFunctionsJNI.takeVisit__SWIG_2(visitId, vseeId, platformIdentifier, taxonomy, providerRegionAbbreviation);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error takeVisit(String visitId, String vseeId, String platformIdentifier, String taxonomy) {
    long cPtr = NativeFunctionsJNI.takeVisit__SWIG_3(visitId, vseeId, platformIdentifier, taxonomy);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error takeVisit(String visitId, String vseeId, String platformIdentifier) {
    long cPtr = NativeFunctionsJNI.takeVisit__SWIG_4(visitId, vseeId, platformIdentifier);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  /**
   * Returns an int from native code. unobserveMeetingState takes an int facilityId, and nothing on
   * the Java side records the link between the two.
   */
  public static int observeMeetingState(String meetingId, String owner) {
    return NativeFunctionsJNI.observeMeetingState(meetingId, owner);
  }

  public static void unobserveMeetingState(int facilityId) {
    NativeFunctionsJNI.unobserveMeetingState(facilityId);
  }

  /**
   * The meeting state is an opaque Json::Value passed by bare address, so the caller keeps it
   * alive.
   */
  public static Error setEvent(String visitId, String vseeId, String platformIdentifier, String eventName, SWIGTYPE_p_Json__Value meetingState) {
    long cPtr = NativeFunctionsJNI.setEvent(visitId, vseeId, platformIdentifier, eventName, SWIGTYPE_p_Json__Value.getCPtr(meetingState));
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  /**
   * The connected ids travel as a StringVector pair. A non-zero result becomes an owning Error.
   */
  public static Error setCallConnected(String vseeId, String visitId, StringVector vseeIdsConnected) {
    long cPtr = NativeFunctionsJNI.setCallConnected(vseeId, visitId, StringVector.getCPtr(vseeIdsConnected), vseeIdsConnected);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error sendMoveRequestCompleted(String visitId, String platformIdentifier, String meetingId, String movedByUser, String smsMessage) {
    long cPtr = NativeFunctionsJNI.sendMoveRequestCompleted(visitId, platformIdentifier, meetingId, movedByUser, smsMessage);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static Error sendMoveRequestFailed(String visitId, String platformIdentifier, String meetingId, String movedByUser, String smsMessage, String reason) {
    long cPtr = NativeFunctionsJNI.sendMoveRequestFailed(visitId, platformIdentifier, meetingId, movedByUser, smsMessage, reason);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  public static String getErrorMessageFromCode(String error) {
    return NativeFunctionsJNI.getErrorMessageFromCode(error);
  }

  public static Error closeVisit(String currentMeetingId, String originMeetingId) {
    long cPtr = NativeFunctionsJNI.closeVisit(currentMeetingId, originMeetingId);
    return (cPtr == 0) ? null : new Error(cPtr, true);
  }

  /**
   * refreshPresences takes no arguments. setPresenceServer changes native state that the next
   * presence activity may use.
   */
  public static void refreshPresences() {
    NativeFunctionsJNI.refreshPresences();
  }

  public static void setPresenceServer(String server) {
    NativeFunctionsJNI.setPresenceServer(server);
  }

}

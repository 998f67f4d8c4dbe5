// Stand-in for the native engine library (libVSee), which can't be had: plain Java, no network, no media.
// It declares every native method that the swig proxies call. Native objects are Java objects in a handle
// table; the engine's state is kept here and the Java side is called back the way the library does it:
// through the @ExportToNative methods (looked up by name, as JNI does) and the director classes.
package com.ralrolix.swig;

import com.ralrolix.core.utilities.ApplicationHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class NativeFunctionsJNI {

  // ---- Native objects: a handle per object (0 is null), fields by name, containers as Java collections ----

  static final class Obj {
    final String type;
    final long h;
    final Map<String, Object> f = new HashMap<>();
    List<Object> list;        // vectors and lists
    Map<Object, Object> map;  // maps
    Object peer;              // the Java object of a director class
    boolean kept;             // held by another object: its proxy's delete leaves it in the table
    Obj(String type, long h) { this.type = type; this.h = h; }
  }

  private static final Map<Long, Obj> objects = new HashMap<>();
  private static long lastHandle;

  static synchronized Obj o(long h) { return objects.get(h); }

  /** The object's handle, in the table again if a proxy had freed it while the object lives on. */
  static synchronized long h(Obj x) {
    if (x == null) return 0;
    objects.put(x.h, x);
    return x.h;
  }

  /** A handle of its own for a by-value result, so that the proxy's delete leaves the stored object. */
  static synchronized long own(Obj x) {
    if (x == null) return 0;
    objects.put(++lastHandle, x);
    return lastHandle;
  }

  static synchronized long mk(String type) {
    Obj x = new Obj(type, ++lastHandle);
    objects.put(x.h, x);
    return x.h;
  }

  static synchronized void free(long h) {
    Obj x = objects.get(h);
    if (x != null && !(x.kept && x.h == h)) objects.remove(h);
  }

  /** An object that goes into a field or container of another. */
  static synchronized Obj keep(long h) {
    Obj x = o(h);
    if (x != null) x.kept = true;
    return x;
  }

  /** A copy: the same fields and elements in a new object. */
  static synchronized long copy(long h, String type) {
    long c = mk(type);
    Obj x = o(h);
    if (x != null) {
      o(c).f.putAll(x.f);
      if (x.list != null) list(c).addAll(x.list);
      if (x.map != null) map(c).putAll(x.map);
    }
    return c;
  }

  /** The Java object of a director class (a subclass that the engine calls back). */
  static synchronized void peer(long h, Object javaObject) {
    Obj x = o(h);
    if (x != null) x.peer = javaObject;
  }

  /** A stored field, or the typed default when unset. */
  @SuppressWarnings("unchecked")
  static synchronized <T> T get(long h, String k, T dflt) {
    Obj x = o(h);
    Object v = x == null ? null : x.f.get(k.toLowerCase(Locale.ROOT));
    return dflt.getClass().isInstance(v) ? (T) v : dflt;
  }

  static synchronized void set(long h, String k, Object v) {
    Obj x = o(h);
    if (x != null) x.f.put(k.toLowerCase(Locale.ROOT), v);
  }

  /** A struct-typed field: the stored object, made on first use when make is set. */
  static synchronized Obj sub(long h, String k, String type, boolean make) {
    Obj x = o(h);
    if (x == null) return null;
    k = k.toLowerCase(Locale.ROOT);
    if (make && !(x.f.get(k) instanceof Obj)) x.f.put(k, o(mk(type)));
    return x.f.get(k) instanceof Obj ? (Obj) x.f.get(k) : null;
  }

  /** A pointer field: the stored object or null. */
  static Obj ptr(long h, String k) { return sub(h, k, "", false); }

  static synchronized List<Object> list(long h) {
    Obj x = o(h);
    if (x == null) return new ArrayList<>();
    if (x.list == null) x.list = new ArrayList<>();
    return x.list;
  }

  static synchronized Map<Object, Object> map(long h) {
    Obj x = o(h);
    if (x == null) return new LinkedHashMap<>();
    if (x.map == null) x.map = new LinkedHashMap<>();
    return x.map;
  }

  /** A new vector holding the given elements. */
  static synchronized long vec(String type, List<?> elements) {
    long v = mk(type);
    list(v).addAll(elements);
    return v;
  }

  /** A map iterator: its map and position. */
  static synchronized long iter(long m, int pos) {
    long it = mk("Iterator");
    set(it, "map", o(m));
    set(it, "pos", pos);
    return it;
  }

  static synchronized Map.Entry<Object, Object> entry(long it) {
    return new ArrayList<>(map(h(ptr(it, "map"))).entrySet()).get(get(it, "pos", 0));
  }

  /** The handle of an object element, key or value. */
  static long ref(Object o) { return o instanceof Obj ? h((Obj) o) : 0; }

  /** Calls a Java method by class and name, as the library does through JNI. */
  static Object java(String cls, Object target, String name, Object... args) {
    try {
      for (Method m : Class.forName("com.ralrolix." + cls).getDeclaredMethods()) {
        if (m.getName().equals(name) && m.getParameterCount() == args.length) {
          m.setAccessible(true);
          return m.invoke(target, args);
        }
      }
      throw new NoSuchMethodError(cls + "." + name);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  // ---- User ids: UIDBare (user@server), UID (with a resource) and JID ----

  static long uid(String type, String user, String server, String resource) {
    long h = mk(type);
    set(h, "user", user);
    set(h, "server", server);
    set(h, "resource", resource);
    return h;
  }

  static String bare(long h) {
    String user = get(h, "user", ""), server = get(h, "server", "");
    return user.isEmpty() ? server : server.isEmpty() ? user : user + "@" + server;
  }

  static String full(long h) {
    String resource = get(h, "resource", "");
    return resource.isEmpty() ? bare(h) : bare(h) + "/" + resource;
  }

  static boolean setJID(long h, String jid) {
    int slash = jid.indexOf('/'), at = jid.lastIndexOf('@', slash < 0 ? jid.length() : slash);
    set(h, "user", at < 0 ? "" : jid.substring(0, at));
    set(h, "server", jid.substring(at + 1, slash < 0 ? jid.length() : slash));
    set(h, "resource", slash < 0 ? "" : jid.substring(slash + 1));
    return !get(h, "server", "").isEmpty();
  }

  /** XEP-0106: "\20" and the like back to the characters they stand for. */
  static String unescapeNode(String node) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < node.length(); i++) {
      int c = i + 3 <= node.length() && node.charAt(i) == '\\' ? "20 22 26 27 2f 3a 3c 3e 40 5c".indexOf(node.substring(i + 1, i + 3)) : -1;
      if (c >= 0 && c % 3 == 0) {
        s.append((char) Integer.parseInt(node.substring(i + 1, i + 3), 16));
        i += 2;
      } else {
        s.append(node.charAt(i));
      }
    }
    return s.toString();
  }

  // ---- The engine: its globals, services and start ----

  /** The engine's global variables (gConfig, gRuntimeSettings, ...), as the fields of one object. */
  static final long G = mk("globals");

  /** A service singleton (XmppWorkerService.Instance() and the like), made on first use. */
  static long service(String name, String type) { return own(sub(G, name, type, true)); }

  /** The settings objects are the library's global variables: they exist as soon as it is loaded. */
  static {
    String[] settings = {"gRuntimeSettings", "VseeRuntimeSettings", "gConfig", "VSeeConfig", "gConfigUser", "VSeeConfigUser",
        "gConfigApi", "VSeeConfigApi", "gInstallConfig", "VSeeInstallConfig"};
    for (int i = 0; i < settings.length; i += 2) sub(G, settings[i], settings[i + 1], true);
    runtimeDefaults(h(ptr(G, "gRuntimeSettings")));
  }

  /** VseeStartupMainAndroid: the address book and network objects come to exist. */
  static void startup() {
    String[] globals = {"gAddressBookModel", "CAddressBookModel", "gAddressBookControllerGUI", "CAddressBookControllerGUI",
        "gNetworkManager", "VseeNetworkManager", "gXMPPProcessor", "Processor"};
    for (int i = 0; i < globals.length; i += 2) sub(G, globals[i], globals[i + 1], true);
  }

  /** Runtime settings that are on unless an app turns them off (as VSeeKit builds do before login). */
  static synchronized void runtimeDefaults(long settings) {
    if (o(settings) != null) o(settings).f.clear();
    set(settings, "showCallButton", true);
    set(settings, "showChatButton", true);
    set(settings, "showAddContactButton", true);
  }

  /** LoginService.ContactDirectory: pre-login work is done and the directory answers; the login service is idle. */
  static void contactDirectory() {
    java("al.VSeeInitialization", null, "preLoginComplete");
    Obj callbacks = ptr(G, "loginCallbacks");
    if (callbacks != null && callbacks.peer != null) {
      ((VSeeLoginServiceCallbackManagerAndroid) callbacks.peer).eventXmppConnected(new XMPPSetupEvent(mk("XMPPSetupEvent"), true));
    }
  }

  // ---- Control surface: the other party (a contact who writes or calls, a patient in a waiting room) acts only
  // through the methods here; nothing in the engine answers by itself. ----

  // ---- The native methods, in name order ----

  static String APStatus_AQCText1_get(long a, APStatus b) { return get(a, "aqctext1", ""); }
  static void APStatus_AQCText1_set(long a, APStatus b, String c) { set(a, "aqctext1", c); }
  static void APStatus_ClearCnxInfoPartial(long a, APStatus b) {}
  static long APStatus_StatsJson(long a, APStatus b) { return mk("SWIGTYPE_p_Json__Value"); }
  static long APStatus_UserStatsJson(long a, APStatus b, long c, UID d) { return mk("SWIGTYPE_p_Json__Value"); }
  static int APStatus_avgAppShareRate_get(long a, APStatus b) { return get(a, "avgappsharerate", 0); }
  static void APStatus_avgAppShareRate_set(long a, APStatus b, int c) { set(a, "avgappsharerate", c); }
  static int APStatus_avgAudio_get(long a, APStatus b) { return get(a, "avgaudio", 0); }
  static void APStatus_avgAudio_set(long a, APStatus b, int c) { set(a, "avgaudio", c); }
  static int APStatus_avgTotalAppshareSent_get(long a, APStatus b) { return get(a, "avgtotalappsharesent", 0); }
  static void APStatus_avgTotalAppshareSent_set(long a, APStatus b, int c) { set(a, "avgtotalappsharesent", c); }
  static int APStatus_avgTotalAudioSent_get(long a, APStatus b) { return get(a, "avgtotalaudiosent", 0); }
  static void APStatus_avgTotalAudioSent_set(long a, APStatus b, int c) { set(a, "avgtotalaudiosent", c); }
  static int APStatus_avgTotalDataSent_get(long a, APStatus b) { return get(a, "avgtotaldatasent", 0); }
  static void APStatus_avgTotalDataSent_set(long a, APStatus b, int c) { set(a, "avgtotaldatasent", c); }
  static int APStatus_avgTotalVideoSent_get(long a, APStatus b) { return get(a, "avgtotalvideosent", 0); }
  static void APStatus_avgTotalVideoSent_set(long a, APStatus b, int c) { set(a, "avgtotalvideosent", c); }
  static int APStatus_avgVideo_get(long a, APStatus b) { return get(a, "avgvideo", 0); }
  static void APStatus_avgVideo_set(long a, APStatus b, int c) { set(a, "avgvideo", c); }
  static long APStatus_cnxInfo_get(long a, APStatus b) { return h(sub(a, "cnxinfo", "SWIGTYPE_p_UIDmapT_TConnectionInfo_t", true)); }
  static void APStatus_cnxInfo_set(long a, APStatus b, long c) { set(a, "cnxinfo", keep(c)); }
  static long APStatus_congestionWatcher_get(long a, APStatus b) { return own(sub(a, "congestionwatcher", "SWIGTYPE_p_APLocalCongestionWatcher", true)); }
  static void APStatus_congestionWatcher_set(long a, APStatus b, long c) { set(a, "congestionwatcher", keep(c)); }
  static String APStatus_dirConnectTypeStr_get(long a, APStatus b) { return get(a, "dirconnecttypestr", ""); }
  static void APStatus_dirConnectTypeStr_set(long a, APStatus b, String c) { set(a, "dirconnecttypestr", c); }
  static long APStatus_dirLastRecvTime_get(long a, APStatus b) { return get(a, "dirlastrecvtime", 0L); }
  static void APStatus_dirLastRecvTime_set(long a, APStatus b, long c) { set(a, "dirlastrecvtime", c); }
  static String APStatus_directoryAddr_get(long a, APStatus b) { return get(a, "directoryaddr", ""); }
  static void APStatus_directoryAddr_set(long a, APStatus b, String c) { set(a, "directoryaddr", c); }
  static String APStatus_directoryIP_get(long a, APStatus b) { return get(a, "directoryip", ""); }
  static void APStatus_directoryIP_set(long a, APStatus b, String c) { set(a, "directoryip", c); }
  static int APStatus_downloadSpeed_get(long a, APStatus b) { return get(a, "downloadspeed", 0); }
  static void APStatus_downloadSpeed_set(long a, APStatus b, int c) { set(a, "downloadspeed", c); }
  static long APStatus_echo_recv_kbps_get(long a, APStatus b) { return get(a, "echo_recv_kbps", 0L); }
  static void APStatus_echo_recv_kbps_set(long a, APStatus b, long c) { set(a, "echo_recv_kbps", c); }
  static long APStatus_echo_send_kbps_get(long a, APStatus b) { return get(a, "echo_send_kbps", 0L); }
  static void APStatus_echo_send_kbps_set(long a, APStatus b, long c) { set(a, "echo_send_kbps", c); }
  static long APStatus_getCnxInfoAsMap(long a, APStatus b) { return mk("UIDToCnxInfoMap"); }
  static long APStatus_getWebRTCStatsAsMap(long a, APStatus b) { return mk("UIDToWebrtcStatsInfoListMap"); }
  static int APStatus_measuredDownloadRate_get(long a, APStatus b) { return get(a, "measureddownloadrate", 0); }
  static void APStatus_measuredDownloadRate_set(long a, APStatus b, int c) { set(a, "measureddownloadrate", c); }
  static int APStatus_measuredUploadRate_get(long a, APStatus b) { return get(a, "measureduploadrate", 0); }
  static void APStatus_measuredUploadRate_set(long a, APStatus b, int c) { set(a, "measureduploadrate", c); }
  static String APStatus_outgoingFeedSummaryReport(long a, APStatus b) { return ""; }
  static String APStatus_privAddr_get(long a, APStatus b) { return get(a, "privaddr", ""); }
  static void APStatus_privAddr_set(long a, APStatus b, String c) { set(a, "privaddr", c); }
  static int APStatus_privPort_get(long a, APStatus b) { return get(a, "privport", 0); }
  static void APStatus_privPort_set(long a, APStatus b, int c) { set(a, "privport", c); }
  static String APStatus_proxyname_get(long a, APStatus b) { return get(a, "proxyname", ""); }
  static void APStatus_proxyname_set(long a, APStatus b, String c) { set(a, "proxyname", c); }
  static String APStatus_pubAddr_get(long a, APStatus b) { return get(a, "pubaddr", ""); }
  static void APStatus_pubAddr_set(long a, APStatus b, String c) { set(a, "pubaddr", c); }
  static int APStatus_pubPort_get(long a, APStatus b) { return get(a, "pubport", 0); }
  static void APStatus_pubPort_set(long a, APStatus b, int c) { set(a, "pubport", c); }
  static long APStatus_recv_kbps_get(long a, APStatus b) { return get(a, "recv_kbps", 0L); }
  static void APStatus_recv_kbps_set(long a, APStatus b, long c) { set(a, "recv_kbps", c); }
  static String APStatus_relConnectTypeStr_get(long a, APStatus b) { return get(a, "relconnecttypestr", ""); }
  static void APStatus_relConnectTypeStr_set(long a, APStatus b, String c) { set(a, "relconnecttypestr", c); }
  static String APStatus_relayAddr_get(long a, APStatus b) { return get(a, "relayaddr", ""); }
  static void APStatus_relayAddr_set(long a, APStatus b, String c) { set(a, "relayaddr", c); }
  static long APStatus_send_kbps_get(long a, APStatus b) { return get(a, "send_kbps", 0L); }
  static void APStatus_send_kbps_set(long a, APStatus b, long c) { set(a, "send_kbps", c); }
  static String APStatus_turnAddress_get(long a, APStatus b) { return get(a, "turnaddress", ""); }
  static void APStatus_turnAddress_set(long a, APStatus b, String c) { set(a, "turnaddress", c); }
  static String APStatus_turnAllocatedAddress_get(long a, APStatus b) { return get(a, "turnallocatedaddress", ""); }
  static void APStatus_turnAllocatedAddress_set(long a, APStatus b, String c) { set(a, "turnallocatedaddress", c); }
  static String APStatus_turnConnectTypeStr_get(long a, APStatus b) { return get(a, "turnconnecttypestr", ""); }
  static void APStatus_turnConnectTypeStr_set(long a, APStatus b, String c) { set(a, "turnconnecttypestr", c); }
  static int APStatus_uploadSpeed_get(long a, APStatus b) { return get(a, "uploadspeed", 0); }
  static void APStatus_uploadSpeed_set(long a, APStatus b, int c) { set(a, "uploadspeed", c); }
  static short APStatus_useDefaultDownloadRate_get(long a, APStatus b) { return get(a, "usedefaultdownloadrate", (short) 0); }
  static void APStatus_useDefaultDownloadRate_set(long a, APStatus b, short c) { set(a, "usedefaultdownloadrate", c); }
  static short APStatus_useDefaultUploadRate_get(long a, APStatus b) { return get(a, "usedefaultuploadrate", (short) 0); }
  static void APStatus_useDefaultUploadRate_set(long a, APStatus b, short c) { set(a, "usedefaultuploadrate", c); }
  static String APStatus_userSummaryReport(long a, APStatus b, long c, UID d, boolean e) { return ""; }
  static String APStatus_videobridgeSimulcastStats(long a, APStatus b) { return ""; }
  static long APStatus_videobridge_audio_recv_kbps_get(long a, APStatus b) { return get(a, "videobridge_audio_recv_kbps", 0L); }
  static void APStatus_videobridge_audio_recv_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_audio_recv_kbps", c); }
  static long APStatus_videobridge_audio_send_kbps_get(long a, APStatus b) { return get(a, "videobridge_audio_send_kbps", 0L); }
  static void APStatus_videobridge_audio_send_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_audio_send_kbps", c); }
  static double APStatus_videobridge_download_loss_get(long a, APStatus b) { return get(a, "videobridge_download_loss", 0.0); }
  static void APStatus_videobridge_download_loss_set(long a, APStatus b, double c) { set(a, "videobridge_download_loss", c); }
  static long APStatus_videobridge_inbound_packet_lost_get(long a, APStatus b) { return get(a, "videobridge_inbound_packet_lost", 0L); }
  static void APStatus_videobridge_inbound_packet_lost_set(long a, APStatus b, long c) { set(a, "videobridge_inbound_packet_lost", c); }
  static long APStatus_videobridge_inbound_packets_get(long a, APStatus b) { return get(a, "videobridge_inbound_packets", 0L); }
  static void APStatus_videobridge_inbound_packets_set(long a, APStatus b, long c) { set(a, "videobridge_inbound_packets", c); }
  static long APStatus_videobridge_outbound_packet_lost_get(long a, APStatus b) { return get(a, "videobridge_outbound_packet_lost", 0L); }
  static void APStatus_videobridge_outbound_packet_lost_set(long a, APStatus b, long c) { set(a, "videobridge_outbound_packet_lost", c); }
  static long APStatus_videobridge_outbound_packets_get(long a, APStatus b) { return get(a, "videobridge_outbound_packets", 0L); }
  static void APStatus_videobridge_outbound_packets_set(long a, APStatus b, long c) { set(a, "videobridge_outbound_packets", c); }
  static long APStatus_videobridge_recv_kbps_get(long a, APStatus b) { return get(a, "videobridge_recv_kbps", 0L); }
  static void APStatus_videobridge_recv_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_recv_kbps", c); }
  static long APStatus_videobridge_send_kbps_get(long a, APStatus b) { return get(a, "videobridge_send_kbps", 0L); }
  static void APStatus_videobridge_send_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_send_kbps", c); }
  static double APStatus_videobridge_upload_loss_get(long a, APStatus b) { return get(a, "videobridge_upload_loss", 0.0); }
  static void APStatus_videobridge_upload_loss_set(long a, APStatus b, double c) { set(a, "videobridge_upload_loss", c); }
  static long APStatus_videobridge_video_recv_kbps_get(long a, APStatus b) { return get(a, "videobridge_video_recv_kbps", 0L); }
  static void APStatus_videobridge_video_recv_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_video_recv_kbps", c); }
  static long APStatus_videobridge_video_send_kbps_get(long a, APStatus b) { return get(a, "videobridge_video_send_kbps", 0L); }
  static void APStatus_videobridge_video_send_kbps_set(long a, APStatus b, long c) { set(a, "videobridge_video_send_kbps", c); }
  static String APStatus_vpnAddr_get(long a, APStatus b) { return get(a, "vpnaddr", ""); }
  static void APStatus_vpnAddr_set(long a, APStatus b, String c) { set(a, "vpnaddr", c); }
  static int APStatus_vpnPort_get(long a, APStatus b) { return get(a, "vpnport", 0); }
  static void APStatus_vpnPort_set(long a, APStatus b, int c) { set(a, "vpnport", c); }
  static long APStatus_vsee_recv_kbps_get(long a, APStatus b) { return get(a, "vsee_recv_kbps", 0L); }
  static void APStatus_vsee_recv_kbps_set(long a, APStatus b, long c) { set(a, "vsee_recv_kbps", c); }
  static long APStatus_vsee_send_kbps_get(long a, APStatus b) { return get(a, "vsee_send_kbps", 0L); }
  static void APStatus_vsee_send_kbps_set(long a, APStatus b, long c) { set(a, "vsee_send_kbps", c); }
  static long APStatus_webRTCStats_get(long a, APStatus b) { return h(sub(a, "webrtcstats", "SWIGTYPE_p_UIDmapT_std__vectorT_webrtcStatsInfo_t_t_t", true)); }
  static void APStatus_webRTCStats_set(long a, APStatus b, long c) { set(a, "webrtcstats", keep(c)); }
  static void AVCaptureStateMachine_StartCapture(long a, AVCaptureStateMachine b, int c) { EngineCalls.startCapture(); }
  static void AVCaptureStateMachine_StopCapture(long a, AVCaptureStateMachine b, int c) {}
  static long AVCaptureState_Instance() { return service("AVCaptureState", "AVCaptureStateMachine"); }
  static long AffiliationList_doGet(long a, AffiliationList b, int c) { return h((Obj) list(a).get(c)); }
  static int AffiliationList_doSize(long a, AffiliationList b) { return list(a).size(); }
  static String AffiliationToString(int a) { return ""; }
  static int AlertResourceFromFilename(long a) { return 0; }
  static String AlertResourceToFilename(int a) { return ""; }
  static void AndroidGuiWindowDestroyed(Object a) {}
  static void AndroidLogCallSurveyFeedback__SWIG_0(String a, int b, String c, boolean d) { EngineCalls.surveyFeedback(a, b, c, d); }
  static void AndroidLogCallSurveyFeedback__SWIG_1(String a, int b, String c) { EngineCalls.surveyFeedback(a, b, c, false); }
  static void AndroidSetCamera(String a) {}
  static String ArchiveChatFileExtData_fileName_get(long a, ArchiveChatFileExtData b) { return get(a, "filename", ""); }
  static long ArchiveChatFileExtData_fileSize_get(long a, ArchiveChatFileExtData b) { return get(a, "filesize", 0L); }
  static String ArchiveChatFileExtData_fileType_get(long a, ArchiveChatFileExtData b) { return get(a, "filetype", ""); }
  static String ArchiveChatFileExtData_fileUrl_get(long a, ArchiveChatFileExtData b) { return get(a, "fileurl", ""); }
  static String ArchiveChatImageExtData_imgAlt_get(long a, ArchiveChatImageExtData b) { return get(a, "imgalt", ""); }
  static String ArchiveChatImageExtData_imgUrl_get(long a, ArchiveChatImageExtData b) { return get(a, "imgurl", ""); }
  static boolean BasicRuntimeSettings_disableAccountOperations_get(long a, BasicRuntimeSettings b) { return get(a, "disableaccountoperations", false); }
  static boolean BasicRuntimeSettings_disableAddressbook_get(long a, BasicRuntimeSettings b) { return get(a, "disableaddressbook", false); }
  static void BasicRuntimeSettings_disableAddressbook_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "disableaddressbook", c); }
  static void BasicRuntimeSettings_disableCallSurvey_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "disablecallsurvey", c); }
  static String BasicRuntimeSettings_disableChatMsg_get(long a, BasicRuntimeSettings b) { return get(a, "disablechatmsg", ""); }
  static boolean BasicRuntimeSettings_disableChat_get(long a, BasicRuntimeSettings b) { return get(a, "disablechat", false); }
  static boolean BasicRuntimeSettings_disableFileShare_get(long a, BasicRuntimeSettings b) { return get(a, "disablefileshare", false); }
  static boolean BasicRuntimeSettings_disableHistory_get(long a, BasicRuntimeSettings b) { return get(a, "disablehistory", false); }
  static void BasicRuntimeSettings_disableHistory_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "disablehistory", c); }
  static boolean BasicRuntimeSettings_disableMucSubRoomSyncing_get(long a, BasicRuntimeSettings b) { return get(a, "disablemucsubroomsyncing", false); }
  static boolean BasicRuntimeSettings_disablePriorityMessageSend_get(long a, BasicRuntimeSettings b) { return get(a, "disableprioritymessagesend", false); }
  static void BasicRuntimeSettings_disableSaveConfigUserSettings_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "disablesaveconfigusersettings", c); }
  static boolean BasicRuntimeSettings_disableStatisticsWindow_get(long a, BasicRuntimeSettings b) { return get(a, "disablestatisticswindow", false); }
  static boolean BasicRuntimeSettings_enablePhoneBridge_get(long a, BasicRuntimeSettings b) { return get(a, "enablephonebridge", false); }
  static boolean BasicRuntimeSettings_gdpr_accepted_get(long a, BasicRuntimeSettings b) { return get(a, "gdpr_accepted", false); }
  static boolean BasicRuntimeSettings_hideJoinUrl_get(long a, BasicRuntimeSettings b) { return get(a, "hidejoinurl", false); }
  static boolean BasicRuntimeSettings_hideUsername_get(long a, BasicRuntimeSettings b) { return get(a, "hideusername", false); }
  static void BasicRuntimeSettings_hideUsername_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "hideusername", c); }
  static void BasicRuntimeSettings_ignoreUpdateNeeded_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "ignoreupdateneeded", c); }
  static boolean BasicRuntimeSettings_restoreLogin_get(long a, BasicRuntimeSettings b) { return get(a, "restorelogin", false); }
  static void BasicRuntimeSettings_showAddContactButton_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "showaddcontactbutton", c); }
  static boolean BasicRuntimeSettings_showCallButton_get(long a, BasicRuntimeSettings b) { return get(a, "showcallbutton", false); }
  static void BasicRuntimeSettings_showCallButton_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "showcallbutton", c); }
  static boolean BasicRuntimeSettings_showChatButton_get(long a, BasicRuntimeSettings b) { return get(a, "showchatbutton", false); }
  static void BasicRuntimeSettings_showChatButton_set(long a, BasicRuntimeSettings b, boolean c) { set(a, "showchatbutton", c); }
  static boolean BasicRuntimeSettings_uriLogin_get(long a, BasicRuntimeSettings b) { return get(a, "urilogin", false); }
  static long CAddressBookChangeAddContactLocal_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddContactLocal_contactName_get(long a, CAddressBookChangeAddContactLocal b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeAddContactLocal_firstName_get(long a, CAddressBookChangeAddContactLocal b) { return get(a, "firstname", ""); }
  static String CAddressBookChangeAddContactLocal_lastName_get(long a, CAddressBookChangeAddContactLocal b) { return get(a, "lastname", ""); }
  static String CAddressBookChangeAddContactLocal_server_get(long a, CAddressBookChangeAddContactLocal b) { return get(a, "server", ""); }
  static long CAddressBookChangeAddContactToGroupLocal_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddContactToGroupLocal_contactName_get(long a, CAddressBookChangeAddContactToGroupLocal b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeAddContactToGroupLocal_groupName_get(long a, CAddressBookChangeAddContactToGroupLocal b) { return get(a, "groupname", ""); }
  static String CAddressBookChangeAddContactToGroupLocal_server_get(long a, CAddressBookChangeAddContactToGroupLocal b) { return get(a, "server", ""); }
  static long CAddressBookChangeAddContactToGroup_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddContactToGroup_contactName_get(long a, CAddressBookChangeAddContactToGroup b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeAddContactToGroup_groupName_get(long a, CAddressBookChangeAddContactToGroup b) { return get(a, "groupname", ""); }
  static String CAddressBookChangeAddContactToGroup_server_get(long a, CAddressBookChangeAddContactToGroup b) { return get(a, "server", ""); }
  static long CAddressBookChangeAddContact_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddContact_contactName_get(long a, CAddressBookChangeAddContact b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeAddContact_message_get(long a, CAddressBookChangeAddContact b) { return get(a, "message", ""); }
  static String CAddressBookChangeAddContact_server_get(long a, CAddressBookChangeAddContact b) { return get(a, "server", ""); }
  static long CAddressBookChangeAddGroupLocal_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddGroupLocal_groupName_get(long a, CAddressBookChangeAddGroupLocal b) { return get(a, "groupname", ""); }
  static long CAddressBookChangeAddGroup_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddGroup_groupName_get(long a, CAddressBookChangeAddGroup b) { return get(a, "groupname", ""); }
  static long CAddressBookChangeAddSubRequest_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeAddSubRequest_contactName_get(long a, CAddressBookChangeAddSubRequest b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeAddSubRequest_message_get(long a, CAddressBookChangeAddSubRequest b) { return get(a, "message", ""); }
  static String CAddressBookChangeAddSubRequest_server_get(long a, CAddressBookChangeAddSubRequest b) { return get(a, "server", ""); }
  static long CAddressBookChangeClearEverything_SWIGUpcast(long a) { return a; }
  static long CAddressBookChangeGroupOrder_SWIGUpcast(long a) { return a; }
  static long CAddressBookChangeModifyContact_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeModifyContact_contactName_get(long a, CAddressBookChangeModifyContact b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeModifyContact_firstName_get(long a, CAddressBookChangeModifyContact b) { return get(a, "firstname", ""); }
  static String CAddressBookChangeModifyContact_lastName_get(long a, CAddressBookChangeModifyContact b) { return get(a, "lastname", ""); }
  static String CAddressBookChangeModifyContact_server_get(long a, CAddressBookChangeModifyContact b) { return get(a, "server", ""); }
  static long CAddressBookChangeMoveContact_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeMoveContact_contactName_get(long a, CAddressBookChangeMoveContact b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeMoveContact_fromGroupName_get(long a, CAddressBookChangeMoveContact b) { return get(a, "fromgroupname", ""); }
  static String CAddressBookChangeMoveContact_groupName_get(long a, CAddressBookChangeMoveContact b) { return get(a, "groupname", ""); }
  static String CAddressBookChangeMoveContact_server_get(long a, CAddressBookChangeMoveContact b) { return get(a, "server", ""); }
  static long CAddressBookChangeReload_SWIGUpcast(long a) { return a; }
  static long CAddressBookChangeRemoveContactFromGroup_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeRemoveContactFromGroup_contactName_get(long a, CAddressBookChangeRemoveContactFromGroup b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeRemoveContactFromGroup_groupName_get(long a, CAddressBookChangeRemoveContactFromGroup b) { return get(a, "groupname", ""); }
  static String CAddressBookChangeRemoveContactFromGroup_server_get(long a, CAddressBookChangeRemoveContactFromGroup b) { return get(a, "server", ""); }
  static long CAddressBookChangeRemoveContactLocal_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeRemoveContactLocal_contactName_get(long a, CAddressBookChangeRemoveContactLocal b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeRemoveContactLocal_server_get(long a, CAddressBookChangeRemoveContactLocal b) { return get(a, "server", ""); }
  static long CAddressBookChangeRemoveContact_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeRemoveContact_contactName_get(long a, CAddressBookChangeRemoveContact b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeRemoveContact_server_get(long a, CAddressBookChangeRemoveContact b) { return get(a, "server", ""); }
  static long CAddressBookChangeRemoveGroup_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeRemoveGroup_groupName_get(long a, CAddressBookChangeRemoveGroup b) { return get(a, "groupname", ""); }
  static long CAddressBookChangeReplySubRequest_SWIGUpcast(long a) { return a; }
  static boolean CAddressBookChangeReplySubRequest_accept_get(long a, CAddressBookChangeReplySubRequest b) { return get(a, "accept", false); }
  static String CAddressBookChangeReplySubRequest_contactName_get(long a, CAddressBookChangeReplySubRequest b) { return get(a, "contactname", ""); }
  static String CAddressBookChangeReplySubRequest_server_get(long a, CAddressBookChangeReplySubRequest b) { return get(a, "server", ""); }
  static String CAddressBookChangeResetStatus_GetType(long a, CAddressBookChangeResetStatus b) { return ""; }
  static long CAddressBookChangeResetStatus_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeResetStatus_StaticGetType() { return ""; }
  static long CAddressBookChangeStatus_SWIGUpcast(long a) { return a; }
  static String CAddressBookChangeStatus_contactName_get(long a, CAddressBookChangeStatus b) { return get(a, "contactname", ""); }
  static int CAddressBookChangeStatus_newStatus_get(long a, CAddressBookChangeStatus b) { return get(a, "newstatus", 0); }
  static String CAddressBookChangeStatus_server_get(long a, CAddressBookChangeStatus b) { return get(a, "server", ""); }
  static void CAddressBookControllerGUI_AddContactToGroup__SWIG_0(long a, CAddressBookControllerGUI b, String c, String d, String e, String f) { EngineContacts.addContactToGroup(c, d, e); }
  static void CAddressBookControllerGUI_AddContactToGroup__SWIG_1(long a, CAddressBookControllerGUI b, String c, String d, String e) { EngineContacts.addContactToGroup(c, d, e); }
  static void CAddressBookControllerGUI_AddGroup(long a, CAddressBookControllerGUI b, String c) { EngineContacts.addGroup(c); }
  static void CAddressBookControllerGUI_MoveContact(long a, CAddressBookControllerGUI b, String c, String d, String e, String f) { EngineContacts.moveContact(c, d, e, f); }
  static void CAddressBookControllerGUI_RemoveContactFromGroup(long a, CAddressBookControllerGUI b, String c, String d, String e) { EngineContacts.removeContactFromGroup(c, d, e); }
  static void CAddressBookControllerGUI_RemoveGroup(long a, CAddressBookControllerGUI b, String c) { EngineContacts.removeGroup(c); }
  static void CAddressBookModel_AddContactLocal__SWIG_0(long a, CAddressBookModel b, String c, String d, String e, String f, String g, boolean h) {}
  static void CAddressBookModel_AddContactLocal__SWIG_1(long a, CAddressBookModel b, String c, String d, String e, String f, String g) {}
  static void CAddressBookModel_AddContactToGroup__SWIG_0(long a, CAddressBookModel b, String c, String d, String e, boolean f) {}
  static void CAddressBookModel_AddContactToGroup__SWIG_1(long a, CAddressBookModel b, String c, String d, String e) {}
  static void CAddressBookModel_AddContact__SWIG_0(long a, CAddressBookModel b, String c, String d, String e, String f) {}
  static void CAddressBookModel_AddContact__SWIG_1(long a, CAddressBookModel b, String c, String d, String e) {}
  static void CAddressBookModel_AddContact__SWIG_2(long a, CAddressBookModel b, String c, String d) {}
  static void CAddressBookModel_AddGroup__SWIG_0(long a, CAddressBookModel b, String c, boolean d) {}
  static void CAddressBookModel_AddGroup__SWIG_1(long a, CAddressBookModel b, String c) {}
  static void CAddressBookModel_AddSubscriptionRejectUser(long a, CAddressBookModel b, String c) { EngineContacts.reply(c, false, true); }
  static void CAddressBookModel_AddSubscriptionRequest(long a, CAddressBookModel b, String c, String d, String e) {}
  static void CAddressBookModel_AddTempContact__SWIG_0(long a, CAddressBookModel b, String c, String d, String e, String f, String g, boolean h) {}
  static void CAddressBookModel_AddTempContact__SWIG_1(long a, CAddressBookModel b, String c, String d, String e, String f, String g) {}
  static void CAddressBookModel_ChangeGroupOrder(long a, CAddressBookModel b, String c, String d) {}
  static void CAddressBookModel_ClearEverything(long a, CAddressBookModel b) {}
  static long CAddressBookModel_CreateResolutionRequests() { return mk("SWIGTYPE_p_std__shared_ptrT_std__setT_CAddressBookRequest_CAddressBookRequest__compare_t_t"); }
  static String CAddressBookModel_DEFAULT_GROUP_get() { return get(G, "caddressbookmodel_default_group", ""); }
  static void CAddressBookModel_DEFAULT_GROUP_set(String a) { set(G, "caddressbookmodel_default_group", a); }
  static void CAddressBookModel_GetAllContacts__SWIG_0(long a, CAddressBookModel b, long c, CUserRefVector d, String e) {}
  static void CAddressBookModel_GetAllContacts__SWIG_1(long a, CAddressBookModel b, long c, CUserRefVector d) {}
  static void CAddressBookModel_GetAllContacts__SWIG_2(long a, CAddressBookModel b, long c, StringVector d, long e, StringVector f, long g, StringVector h, long i, StringVector j, String k) {}
  static void CAddressBookModel_GetAllContacts__SWIG_3(long a, CAddressBookModel b, long c, StringVector d, long e, StringVector f, long g, StringVector h, long i, StringVector j) { EngineContacts.allContacts(c, e, g, i); }
  static void CAddressBookModel_GetAllGroups__SWIG_0(long a, CAddressBookModel b, long c, StringVector d, int e) { EngineContacts.allGroups(c); }
  static void CAddressBookModel_GetAllGroups__SWIG_1(long a, CAddressBookModel b, long c, StringVector d) { EngineContacts.allGroups(c); }
  static long CAddressBookModel_GetAllResourcesForUser__SWIG_0(long a, CAddressBookModel b, String c, String d, boolean e) { return mk("StringVector"); }
  static long CAddressBookModel_GetAllResourcesForUser__SWIG_1(long a, CAddressBookModel b, String c, String d) { return mk("StringVector"); }
  static String CAddressBookModel_GetContactDisplayName(long a, CAddressBookModel b, String c, String d) { return ""; }
  static boolean CAddressBookModel_GetContactExists__SWIG_0(long a, CAddressBookModel b, String c, String d, boolean e) { return EngineContacts.exists(c, e); }
  static boolean CAddressBookModel_GetContactExists__SWIG_1(long a, CAddressBookModel b, String c, String d) { return EngineContacts.exists(c, false); }
  static String CAddressBookModel_GetContactFirstName(long a, CAddressBookModel b, String c, String d) { return EngineContacts.firstName(c); }
  static String CAddressBookModel_GetContactLastName(long a, CAddressBookModel b, String c, String d) { return EngineContacts.lastName(c); }
  static long CAddressBookModel_GetContactSize(long a, CAddressBookModel b) { return 0; }
  static void CAddressBookModel_GetContactsInGroup__SWIG_0(long a, CAddressBookModel b, String c, long d, CUserRefVector e, int f) {}
  static void CAddressBookModel_GetContactsInGroup__SWIG_1(long a, CAddressBookModel b, String c, long d, CUserRefVector e) { EngineContacts.contactsInGroup(c, d); }
  static boolean CAddressBookModel_GetGroupExists(long a, CAddressBookModel b, String c) { return false; }
  static void CAddressBookModel_GetGroupsFromContact__SWIG_0(long a, CAddressBookModel b, String c, String d, long e, StringVector f, int g) {}
  static void CAddressBookModel_GetGroupsFromContact__SWIG_1(long a, CAddressBookModel b, String c, String d, long e, StringVector f) {}
  static void CAddressBookModel_GetModificationLock(long a, CAddressBookModel b) {}
  static int CAddressBookModel_GetStatus__SWIG_0(long a, CAddressBookModel b, String c, String d, String e) { return 0; }
  static int CAddressBookModel_GetStatus__SWIG_1(long a, CAddressBookModel b, String c, String d) { return EngineContacts.statusOf(c); }
  static boolean CAddressBookModel_IsApiUser(long a, CAddressBookModel b, String c, String d) { return false; }
  static boolean CAddressBookModel_IsSubscriptionRejectUser(long a, CAddressBookModel b, String c) { return false; }
  static void CAddressBookModel_ModifyContact(long a, CAddressBookModel b, String c, String d, String e, String f) {}
  static void CAddressBookModel_MoveContactToGroup(long a, CAddressBookModel b, String c, String d, String e, String f) {}
  static void CAddressBookModel_PopulateContacts(long a, CAddressBookModel b, long c) {}
  static void CAddressBookModel_ReleaseModificationLock(long a, CAddressBookModel b) {}
  static void CAddressBookModel_RemoveContactFromGroup(long a, CAddressBookModel b, String c, String d, String e) {}
  static void CAddressBookModel_RemoveContact__SWIG_0(long a, CAddressBookModel b, String c, String d, boolean e) {}
  static void CAddressBookModel_RemoveContact__SWIG_1(long a, CAddressBookModel b, String c, String d) {}
  static void CAddressBookModel_RemoveGroup(long a, CAddressBookModel b, String c) {}
  static void CAddressBookModel_RemoveSubscriptionRejectUser(long a, CAddressBookModel b, String c) {}
  static void CAddressBookModel_RemoveUserFromAllGroups(long a, CAddressBookModel b, String c, String d) {}
  static void CAddressBookModel_ReplySubscriptionRequest(long a, CAddressBookModel b, String c, String d, boolean e) { EngineContacts.reply(c, e, false); }
  static void CAddressBookModel_RequestContact(long a, CAddressBookModel b, String c, String d) { EngineContacts.request(c); }
  static void CAddressBookModel_ResetAllStatus(long a, CAddressBookModel b) {}
  static void CAddressBookModel_ResetTempStatusReliable(long a, CAddressBookModel b, String c, String d) {}
  static void CAddressBookModel_ResolveContact(long a, CAddressBookModel b, String c, String d, long e) {}
  static boolean CAddressBookModel_ResolveContactSync(long a, CAddressBookModel b, long c, String d, String e) { return false; }
  static long CAddressBookModel_SWIGSmartPtrUpcast(long a) { return a; }
  static void CAddressBookModel_SetLocalStatus__SWIG_0(long a, CAddressBookModel b, String c, int d, int e) {}
  static void CAddressBookModel_SetLocalStatus__SWIG_1(long a, CAddressBookModel b, String c, int d) {}
  static void CAddressBookModel_SetStatus__SWIG_0(long a, CAddressBookModel b, String c, String d, int e, String f, boolean g) {}
  static void CAddressBookModel_SetStatus__SWIG_1(long a, CAddressBookModel b, String c, String d, int e, String f) {}
  static void CAddressBookModel_SetStatus__SWIG_2(long a, CAddressBookModel b, String c, String d, int e) {}
  static void CAddressBookModel_SetSubscribed(long a, CAddressBookModel b, String c, String d, boolean e) {}
  static boolean CAddressBookModel_ShouldHideUsername(long a, CAddressBookModel b, String c, String d) { return false; }
  static boolean CAddressBookModel_Subscribed(long a, CAddressBookModel b, String c, String d) { return false; }
  static long CAddressBookModel_SubscriptionRequestUserRefs(long a, CAddressBookModel b) { return mk("CUserRefVector"); }
  static long CAddressBookModel_SubscriptionRequests(long a, CAddressBookModel b) { return EngineContacts.subscriptionRequests(); }
  static void CAddressBookModel_WaitForAllRequests(long a, CAddressBookModel b, long c) {}
  static void CAddressBookViewAndroid_HandleAddContact(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddContact d) {}
  static void CAddressBookViewAndroid_HandleAddContactLocal(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddContactLocal d) {}
  static void CAddressBookViewAndroid_HandleAddContactToGroup(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddContactToGroup d) {}
  static void CAddressBookViewAndroid_HandleAddContactToGroupLocal(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddContactToGroupLocal d) {}
  static void CAddressBookViewAndroid_HandleAddGroup(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddGroup d) {}
  static void CAddressBookViewAndroid_HandleAddGroupLocal(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddGroupLocal d) {}
  static void CAddressBookViewAndroid_HandleAddSubRequest(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeAddSubRequest d) {}
  static void CAddressBookViewAndroid_HandleAddressBookChangeReload(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeReload d) {}
  static void CAddressBookViewAndroid_HandleClearEverything(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeClearEverything d) {}
  static void CAddressBookViewAndroid_HandleGroupOrder(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeGroupOrder d) {}
  static void CAddressBookViewAndroid_HandleModifyContact(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeModifyContact d) {}
  static void CAddressBookViewAndroid_HandleMoveContact(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeMoveContact d) {}
  static void CAddressBookViewAndroid_HandleRemoveContact(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeRemoveContact d) {}
  static void CAddressBookViewAndroid_HandleRemoveContactFromGroup(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeRemoveContactFromGroup d) {}
  static void CAddressBookViewAndroid_HandleRemoveContactLocal(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeRemoveContactLocal d) {}
  static void CAddressBookViewAndroid_HandleRemoveGroup(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeRemoveGroup d) {}
  static void CAddressBookViewAndroid_HandleReplySubRequest(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeReplySubRequest d) {}
  static void CAddressBookViewAndroid_HandleResetAllStatus(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeResetStatus d) {}
  static void CAddressBookViewAndroid_HandleStatus(long a, CAddressBookViewAndroid b, long c, CAddressBookChangeStatus d) {}
  static long CAddressBookViewAndroid_SWIGUpcast(long a) { return a; }
  static void CAddressBookViewAndroid_director_connect(CAddressBookViewAndroid a, long b, boolean c, boolean d) { peer(b, a); }
  static String CChangeNull_GetType(long a, CChangeNull b) { return ""; }
  static long CChangeNull_SWIGUpcast(long a) { return a; }
  static String CChangeNull_StaticGetType() { return ""; }
  static String CChangeWakeFromSuspension_GetType(long a, CChangeWakeFromSuspension b) { return ""; }
  static long CChangeWakeFromSuspension_SWIGUpcast(long a) { return a; }
  static String CChangeWakeFromSuspension_StaticGetType() { return ""; }
  static String CChange_GetType(long a, CChange b) { return ""; }
  static long CUserRefMessageMap_Iterator_getKey(long a, CUserRefMessageMap.Iterator b) { return ref(entry(a).getKey()); }
  static long CUserRefMessageMap_Iterator_getNextUnchecked(long a, CUserRefMessageMap.Iterator b) { return iter(h(ptr(a, "map")), get(a, "pos", 0) + 1); }
  static String CUserRefMessageMap_Iterator_getValue(long a, CUserRefMessageMap.Iterator b) { return (String) entry(a).getValue(); }
  static boolean CUserRefMessageMap_Iterator_isNot(long a, CUserRefMessageMap.Iterator b, long c, CUserRefMessageMap.Iterator d) { return !get(a, "pos", 0).equals(get(c, "pos", 0)); }
  static long CUserRefMessageMap_begin(long a, CUserRefMessageMap b) { return iter(a, 0); }
  static long CUserRefMessageMap_end(long a, CUserRefMessageMap b) { return iter(a, map(a).size()); }
  static int CUserRefMessageMap_sizeImpl(long a, CUserRefMessageMap b) { return map(a).size(); }
  static long CUserRefVector_capacity(long a, CUserRefVector b) { return list(a).size(); }
  static void CUserRefVector_clear(long a, CUserRefVector b) { list(a).clear(); }
  static void CUserRefVector_doAdd__SWIG_0(long a, CUserRefVector b, long c, CUserRef d) { list(a).add(keep(c)); }
  static void CUserRefVector_doAdd__SWIG_1(long a, CUserRefVector b, int c, long d, CUserRef e) { list(a).add(c, keep(d)); }
  static long CUserRefVector_doGet(long a, CUserRefVector b, int c) { return h((Obj) list(a).get(c)); }
  static long CUserRefVector_doRemove(long a, CUserRefVector b, int c) { return own((Obj) list(a).remove(c)); }
  static void CUserRefVector_doRemoveRange(long a, CUserRefVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static long CUserRefVector_doSet(long a, CUserRefVector b, int c, long d, CUserRef e) { return own((Obj) list(a).set(c, keep(d))); }
  static int CUserRefVector_doSize(long a, CUserRefVector b) { return list(a).size(); }
  static boolean CUserRefVector_isEmpty(long a, CUserRefVector b) { return list(a).isEmpty(); }
  static void CUserRefVector_reserve(long a, CUserRefVector b, long c) {}
  static String CUserRef_server_get(long a, CUserRef b) { return get(a, "server", ""); }
  static String CUserRef_username_get(long a, CUserRef b) { return get(a, "username", ""); }
  static void CViewBase_Destroy(long a, CViewBase b) {}
  static void CViewBase_OnModelChanged(long a, CViewBase b, long c, CChange d) {}
  static void CViewBase_OnModelDestroyed(long a, CViewBase b) {}
  static void CViewBase_ProcessChange(long a, CViewBase b, long c, CChange d) {}
  static void CViewBase_ProcessModelDestroyed(long a, CViewBase b) {}
  static void CViewBase_SetModel(long a, CViewBase b, long c, CModel d) {}
  static void CallUser(long a, UIDBare b) { EngineCalls.callUser(a); }
  static boolean CanChangeAffiliation(int a, int b, int c, int d, int e) { return false; }
  static boolean CanChangeRole(int a, int b, int c, int d, int e) { return false; }
  static void ChangeOutputVolume(int a) {}
  static long CharVector_capacity(long a, CharVector b) { return list(a).size(); }
  static void CharVector_clear(long a, CharVector b) { list(a).clear(); }
  static void CharVector_doAdd__SWIG_0(long a, CharVector b, char c) { list(a).add(c); }
  static void CharVector_doAdd__SWIG_1(long a, CharVector b, int c, char d) { list(a).add(c, d); }
  static char CharVector_doGet(long a, CharVector b, int c) { return (char) list(a).get(c); }
  static char CharVector_doRemove(long a, CharVector b, int c) { return (char) list(a).remove(c); }
  static void CharVector_doRemoveRange(long a, CharVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static char CharVector_doSet(long a, CharVector b, int c, char d) { return (char) list(a).set(c, d); }
  static int CharVector_doSize(long a, CharVector b) { return list(a).size(); }
  static boolean CharVector_isEmpty(long a, CharVector b) { return list(a).isEmpty(); }
  static void CharVector_reserve(long a, CharVector b, long c) {}
  static boolean ChatMarkerRecv_isFromMe_get(long a, ChatMarkerRecv b) { return get(a, "isfromme", false); }
  static String ChatMarkerRecv_marker_get(long a, ChatMarkerRecv b) { return get(a, "marker", ""); }
  static String ChatMarkerRecv_messageId_get(long a, ChatMarkerRecv b) { return get(a, "messageid", ""); }
  static String ChatMarkerRecv_thread_get(long a, ChatMarkerRecv b) { return get(a, "thread", ""); }
  static long ChatMarkerRecv_uid_get(long a, ChatMarkerRecv b) { return h(sub(a, "uid", "UID", true)); }
  static void CheckAnnotationWarning() {}
  static boolean CheckPhotoMessageChatCapabilityForUser(long a, UIDBare b) { return true; }
  static boolean CheckPriorityMessageCapabilityForUser(long a, UIDBare b) { return true; }
  static boolean CheckXMPPMeetingChatCapabilityForXMPPMeetingUser(long a, UIDBare b) { return EngineCalls.meetingChatCapable(a); }
  static void ClearEquipmentResource() {}
  static void ClearStatusStrings(long a) {}
  static void ClinicAPIService_InitObservers(long a, ClinicAPIService b) {}
  static int ClinicAPIService_MOVE_REQUEST_TIMEOUT_VALUE_get() { return get(G, "clinicapiservice_move_request_timeout_value", 0); }
  static void ClinicAPIService_OnStop(long a, ClinicAPIService b) {}
  static long ClinicAPIService_PlaceholderPlatform(long a, ClinicAPIService b) { return 0; }
  static void ClinicAPIService_clearCurrentVisits(long a, ClinicAPIService b) {}
  static void ClinicAPIService_clearPendingMoveRequests(long a, ClinicAPIService b) {}
  static long ClinicAPIService_getMemberVSeeIds(long a, ClinicAPIService b, String c) { return mk("SWIGTYPE_p_std__setT_std__string_t"); }
  static long ClinicAPIService_getVisitForVSeeId(long a, ClinicAPIService b, String c) { return 0; }
  static boolean ClinicAPIService_isMoveRequestPending(long a, ClinicAPIService b, String c, String d) { return false; }
  static void ClinicAPIService_repeatSendKeepAlive(long a, ClinicAPIService b, String c) {}
  static long ClinicAPIService_setMoveRequestCompleted(long a, ClinicAPIService b, String c, String d) { return 0; }
  static long ClinicAPIService_setMoveRequestFailed(long a, ClinicAPIService b, String c, String d, String e) { return 0; }
  static void ClinicAPIService_setMoveRequestInitiated(long a, ClinicAPIService b, String c, String d, String e, String f, String g, long h) {}
  static void ClinicAPIService_updateCurrentVisits(long a, ClinicAPIService b, String c, long d, VisitVector e) {}
  static void CloseAddressBookGUI() {}
  static void Crash() {}
  static long CreateAuxCamWindow(long a, UID b, String c, short d) { return mk("SWIGTYPE_p_vseeUIWindow"); }
  static void DP(String a) {}
  static String DecryptPushPayload(String a, String b) { return ""; }
  static void DeleteMUCMessages(String a) { EngineChat.delete(a); }
  static void DeleteMessages(String a) { EngineChat.delete(a); }
  static void DialOut(String a) { EngineCalls.dialOut(a); }
  static void DialingStatus__SWIG_0(String a, int b, String c, String d) {}
  static void DialingStatus__SWIG_1(String a, int b, String c) {}
  static int DisconnectionEvent_reason_get(long a, DisconnectionEvent b) { return get(a, "reason", 0); }
  static void DisconnectionEvent_reason_set(long a, DisconnectionEvent b, int c) { set(a, "reason", c); }
  static boolean DrawLastVideoFrame(Object a, boolean b) { return false; }
  static String EmptyString_get() { return get(G, "emptystring", ""); }
  static String Error_code_get(long a, Error b) { return get(a, "code", ""); }
  static void Error_code_set(long a, Error b, String c) { set(a, "code", c); }
  static String Error_message_get(long a, Error b) { return get(a, "message", ""); }
  static void Error_message_set(long a, Error b, String c) { set(a, "message", c); }
  static String FeedTypeToJitsiVideoType(int a) { return ""; }
  static String GLOOX_CAPS_NODE_get() { return get(G, "gloox_caps_node", ""); }
  static String GLOOX_VERSION_get() { return get(G, "gloox_version", ""); }
  static int GetAlertResource(int a) { return 0; }
  static long GetAllChatRoomMembers(String a) { return EngineChat.roomMembers(a); }
  static String GetAllChatRoomMembersString(String a, String b) { return EngineChat.membersString(a, b); }
  static String GetAssetsURL() { return EngineChat.assetsUrl; }
  static String GetAudioDataDir() { return ApplicationHolder.getApplication().getFilesDir().getPath(); }
  static String GetBreakoutRoomsHost() { return ""; }
  static int GetDefaultResource(int a) { return 0; }
  static String GetEquipmentResource() { return ""; }
  static long GetLastInput(long a) { return 0; }
  static String GetMUCServer() { return ""; }
  static long GetMilliSinceLastCallEvent() { return EngineMisc.milliSinceLastCallEvent(); }
  static void GetPhoneBridgeInfo() { EngineCalls.phoneBridgeInfo(); }
  static void GetRememberedLogin(long a, VseeLoginData b) { EngineLogin.rememberedLogin(a); }
  static void GetRestoredLogin(long a, VseeLoginData b) {}
  static String GetServer() { return ""; }
  static String GetServerAddress() { return ""; }
  static long GetServerHostnameList__SWIG_0(String a) { return mk("SWIGTYPE_p_std__listT_std__string_t"); }
  static long GetServerHostnameList__SWIG_1() { return mk("SWIGTYPE_p_std__listT_std__string_t"); }
  static BigInteger GetServerTimeUTCMilliSecs() { return BigInteger.valueOf(System.currentTimeMillis()); }
  static String GetStatusURL() { return ""; }
  static int GetSyncMUCChatMessagesBeforeTimestamp(String a, int b, BigInteger c) { return EngineChat.syncBefore(a, b, c, true); }
  static int GetSyncRecentMUCChatMarkers(String a) { return EngineChat.syncRoomMarkers(a); }
  static int GetSyncRecentMUCChatMessages(String a) { return EngineChat.syncBefore(a, 20, BigInteger.ZERO, true); }
  static int GetSyncRecentMessages() { return EngineChat.syncRecent(); }
  static int GetSyncSingleChatMessagesBeforeTimestamp(String a, int b, BigInteger c) { return EngineChat.syncBefore(a, b, c, false); }
  static String GetVSeeAppID() { return ""; }
  static String GetVSeePlatform() { return ""; }
  static int GetVolumeLevel(long a, UID b) { return EngineCalls.volume(a); }
  static long GroupChatMarkerList_capacity(long a, GroupChatMarkerList b) { return list(a).size(); }
  static void GroupChatMarkerList_clear(long a, GroupChatMarkerList b) { list(a).clear(); }
  static void GroupChatMarkerList_doAdd__SWIG_0(long a, GroupChatMarkerList b, long c, GroupChatMarker d) { list(a).add(keep(c)); }
  static void GroupChatMarkerList_doAdd__SWIG_1(long a, GroupChatMarkerList b, int c, long d, GroupChatMarker e) { list(a).add(c, keep(d)); }
  static long GroupChatMarkerList_doGet(long a, GroupChatMarkerList b, int c) { return h((Obj) list(a).get(c)); }
  static long GroupChatMarkerList_doRemove(long a, GroupChatMarkerList b, int c) { return own((Obj) list(a).remove(c)); }
  static void GroupChatMarkerList_doRemoveRange(long a, GroupChatMarkerList b, int c, int d) { list(a).subList(c, d).clear(); }
  static long GroupChatMarkerList_doSet(long a, GroupChatMarkerList b, int c, long d, GroupChatMarker e) { return own((Obj) list(a).set(c, keep(d))); }
  static int GroupChatMarkerList_doSize(long a, GroupChatMarkerList b) { return list(a).size(); }
  static boolean GroupChatMarkerList_isEmpty(long a, GroupChatMarkerList b) { return list(a).isEmpty(); }
  static void GroupChatMarkerList_reserve(long a, GroupChatMarkerList b, long c) {}
  static BigInteger GroupChatMarker_timestampMs_get(long a, GroupChatMarker b) { return get(a, "timestampms", BigInteger.ZERO); }
  static String GroupChatMarker_vseeId_get(long a, GroupChatMarker b) { return get(a, "vseeid", ""); }
  static int GroupChatRoomOccupant_affiliation_get(long a, GroupChatRoomOccupant b) { return get(a, "affiliation", 0); }
  static int GroupChatRoomOccupant_role_get(long a, GroupChatRoomOccupant b) { return get(a, "role", 0); }
  static int GroupChatRoomOccupant_status_get(long a, GroupChatRoomOccupant b) { return get(a, "status", 0); }
  static long GroupChatRoomOccupant_uid_get(long a, GroupChatRoomOccupant b) { return h(sub(a, "uid", "UID", true)); }
  static int GroupChatRoomRecvAffiliation_affiliation_get(long a, GroupChatRoomRecvAffiliation b) { return get(a, "affiliation", 0); }
  static void GroupChatRoomRecvAffiliation_affiliation_set(long a, GroupChatRoomRecvAffiliation b, int c) { set(a, "affiliation", c); }
  static boolean GroupChatRoomRecvAffiliation_fromSubscription_get(long a, GroupChatRoomRecvAffiliation b) { return get(a, "fromsubscription", false); }
  static void GroupChatRoomRecvAffiliation_fromSubscription_set(long a, GroupChatRoomRecvAffiliation b, boolean c) { set(a, "fromsubscription", c); }
  static int GroupChatRoomRecvAffiliation_role_get(long a, GroupChatRoomRecvAffiliation b) { return get(a, "role", 0); }
  static void GroupChatRoomRecvAffiliation_role_set(long a, GroupChatRoomRecvAffiliation b, int c) { set(a, "role", c); }
  static long GroupChatRoomRecvAffiliation_uid_get(long a, GroupChatRoomRecvAffiliation b) { return h(sub(a, "uid", "UID", true)); }
  static void GroupChatRoomRecvAffiliation_uid_set(long a, GroupChatRoomRecvAffiliation b, long c, UID d) { set(a, "uid", keep(c)); }
  static String GroupChatRoomRecvMessage_messageId_get(long a, GroupChatRoomRecvMessage b) { return get(a, "messageid", ""); }
  static String GroupChatRoomRecvMessage_roomName_get(long a, GroupChatRoomRecvMessage b) { return get(a, "roomname", ""); }
  static String GroupChatRoomRecvMessage_vseeId_get(long a, GroupChatRoomRecvMessage b) { return get(a, "vseeid", ""); }
  static void GuiAcceptCall(long a, UID b) { EngineCalls.acceptCall(a); }
  static boolean GuiCloseWindows(String a) { return false; }
  static void GuiMakeWindowTopmost(long a) {}
  static void GuiRejectCall(long a, UID b) { EngineCalls.rejectCall(a); }
  static void GuiRestoreLocalVideoWindow() { EngineCalls.restoreLocalWindow(); }
  static void GuiVideoShowCompatibilityWarning(long a, UID b, String c, boolean d) {}
  static void GuiWindowDestroyed(long a) {}
  static void IdleStatusWorker() {}
  static void Init(long a, VseeLoginData b) {}
  static void InitializeCurl() {}
  static void InitializeGlobalAddressBook() {}
  static long IntVector_capacity(long a, IntVector b) { return list(a).size(); }
  static void IntVector_clear(long a, IntVector b) { list(a).clear(); }
  static void IntVector_doAdd__SWIG_0(long a, IntVector b, int c) { list(a).add(c); }
  static void IntVector_doAdd__SWIG_1(long a, IntVector b, int c, int d) { list(a).add(c, d); }
  static int IntVector_doGet(long a, IntVector b, int c) { return (int) list(a).get(c); }
  static int IntVector_doRemove(long a, IntVector b, int c) { return (int) list(a).remove(c); }
  static void IntVector_doRemoveRange(long a, IntVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static int IntVector_doSet(long a, IntVector b, int c, int d) { return (int) list(a).set(c, d); }
  static int IntVector_doSize(long a, IntVector b) { return list(a).size(); }
  static boolean IntVector_isEmpty(long a, IntVector b) { return list(a).isEmpty(); }
  static void IntVector_reserve(long a, IntVector b, long c) {}
  static short Invalid_FeedID_get() { return get(G, "invalid_feedid", (short) 0); }
  static boolean IsAdHocMeetingMode() { return false; }
  static boolean IsApiUser__SWIG_0(String a) { return false; }
  static boolean IsConnected() { return EngineChat.connected; }
  static boolean IsInMeetingMode() { return false; }
  static boolean IsInteger(String a) { return false; }
  static boolean IsJoinEvent(int a) { return false; }
  static boolean IsMeetingMember(long a, UID b) { return false; }
  static boolean IsOnline(int a) { return false; }
  static boolean IsPhoneNumber(String a) { return EngineCalls.isPhoneNumber(a); }
  static void IsValidVSeeUser(String a, long b) {}
  static String J2VseeID(String a) { return ""; }
  static String JID_bare(long a, JID b) { return bare(a); }
  static String JID_full(long a, JID b) { return full(a); }
  static String JID_server(long a, JID b) { return get(a, "server", ""); }
  static boolean JID_setJID(long a, JID b, String c) { return setJID(a, c); }
  static String JID_unescapeNode(String a) { return unescapeNode(a); }
  static String JID_username(long a, JID b) { return get(a, "user", ""); }
  static void Java_org_webrtc_PeerConnectionFactory_nativeInitializeAndroidGlobals(long a, long b) {}
  static long JitsiBridgeChannelStats_downloadBitrate_get(long a, JitsiBridgeChannelStats b) { return get(a, "downloadbitrate", 0L); }
  static void JitsiBridgeChannelStats_downloadBitrate_set(long a, JitsiBridgeChannelStats b, long c) { set(a, "downloadbitrate", c); }
  static long JitsiBridgeChannelStats_downloadPacketLoss_get(long a, JitsiBridgeChannelStats b) { return get(a, "downloadpacketloss", 0L); }
  static void JitsiBridgeChannelStats_downloadPacketLoss_set(long a, JitsiBridgeChannelStats b, long c) { set(a, "downloadpacketloss", c); }
  static long JitsiBridgeChannelStats_jvbRTT_get(long a, JitsiBridgeChannelStats b) { return get(a, "jvbrtt", 0L); }
  static void JitsiBridgeChannelStats_jvbRTT_set(long a, JitsiBridgeChannelStats b, long c) { set(a, "jvbrtt", c); }
  static String JitsiBridgeChannelStats_serverRegion_get(long a, JitsiBridgeChannelStats b) { return get(a, "serverregion", ""); }
  static void JitsiBridgeChannelStats_serverRegion_set(long a, JitsiBridgeChannelStats b, String c) { set(a, "serverregion", c); }
  static long JitsiBridgeChannelStats_uploadBitrate_get(long a, JitsiBridgeChannelStats b) { return get(a, "uploadbitrate", 0L); }
  static void JitsiBridgeChannelStats_uploadBitrate_set(long a, JitsiBridgeChannelStats b, long c) { set(a, "uploadbitrate", c); }
  static long JitsiBridgeChannelStats_uploadPacketLoss_get(long a, JitsiBridgeChannelStats b) { return get(a, "uploadpacketloss", 0L); }
  static void JitsiBridgeChannelStats_uploadPacketLoss_set(long a, JitsiBridgeChannelStats b, long c) { set(a, "uploadpacketloss", c); }
  static void JitsiMeetObserverInterface_OnBridgeChannelConnectionStabilized(long a, JitsiMeetObserverInterface b) {}
  static void JitsiMeetObserverInterface_OnEndpointConnectionStatusChanged(long a, JitsiMeetObserverInterface b, long c) {}
  static void JitsiMeetObserverInterface_OnMediaSendingStart(long a, JitsiMeetObserverInterface b, boolean c) {}
  static void JitsiMeetObserverInterface_OnPhoneBridgeUserUnavailable(long a, JitsiMeetObserverInterface b, long c, UID d) {}
  static void JitsiMeetObserverInterface_OnTrackedUserNotInMeeting(long a, JitsiMeetObserverInterface b, String c) {}
  static void JitsiMeetObserverInterface_OnUserAffiliationRoleChanged__SWIG_0(long a, JitsiMeetObserverInterface b, long c, UID d, int e, int f, int g, int h, String i) {}
  static void JitsiMeetObserverInterface_OnUserAffiliationRoleChanged__SWIG_1(long a, JitsiMeetObserverInterface b, long c, UID d, int e, int f, int g, int h) {}
  static void JitsiMeetObserverInterface_OnUserBridgeChannelConnectionChanged(long a, JitsiMeetObserverInterface b, long c, UID d, boolean e) {}
  static void JitsiMeetObserverInterface_OnUserDisplayNickChanged(long a, JitsiMeetObserverInterface b, long c, UID d, String e) {}
  static void JitsiMeetObserverInterface_OnUserJoin(long a, JitsiMeetObserverInterface b, long c) {}
  static void JitsiMeetObserverInterface_OnUserKicked(long a, JitsiMeetObserverInterface b, long c, UID d) {}
  static void JitsiMeetObserverInterface_OnUserLeft(long a, JitsiMeetObserverInterface b, long c, UID d) {}
  static void JitsiMeetObserverInterface_OnUserMeetingStatusChanged(long a, JitsiMeetObserverInterface b, long c, UID d, int e) {}
  static void JitsiMeetObserverInterface_OnUserVideoBridgeConnectionStatusChanged(long a, JitsiMeetObserverInterface b, long c, UID d, boolean e) {}
  static void JitsiMeetObserverInterface_OnVideoTrackAdded(long a, JitsiMeetObserverInterface b, long c, UID d, long e, short f, int g) {}
  static void JitsiMeetObserverInterface_OnVideoTrackRemoved(long a, JitsiMeetObserverInterface b, long c, UID d, long e, short f, int g) {}
  static void JitsiMeetObserverInterface_OnVisitChatAvailable(long a, JitsiMeetObserverInterface b, boolean c) {}
  static String JitsiPhoneNumberStruct_country_get(long a, JitsiPhoneNumberStruct b) { return get(a, "country", ""); }
  static void JitsiPhoneNumberStruct_country_set(long a, JitsiPhoneNumberStruct b, String c) { set(a, "country", c); }
  static long JitsiPhoneNumberStruct_numbers_get(long a, JitsiPhoneNumberStruct b) { return h(sub(a, "numbers", "StringVector", true)); }
  static void JitsiPhoneNumberStruct_numbers_set(long a, JitsiPhoneNumberStruct b, long c, StringVector d) { set(a, "numbers", keep(c)); }
  static int JitsiRemapFeedIdOffet_get() { return get(G, "jitsiremapfeedidoffet", 0); }
  static int JitsiVideoTypeToFeedType(String a, short b) { return 0; }
  static void LeaveAnyMeeting() { EngineCalls.leaveAnyMeeting(); EngineKit.leaveMeeting(); }
  static void LoadRegConfig(long a, VSeeInstallConfig b) {}
  static boolean LocalVideoOpenNotInCall() { return false; }
  static void LogCallSurveyFeedback__SWIG_0(String a, int b, boolean c, String d) {}
  static void LogCallSurveyFeedback__SWIG_1(String a, int b, boolean c) {}
  static void LogCallSurveyFeedback__SWIG_2(String a, int b) {}
  static void LogDebug(String a) {}
  static void LogError(String a) {}
  static void LogInfo(String a) {}
  static void LogLevel(String a, int b) {}
  static void LogOLD(String a) {}
  static void LogVerbose(String a) {}
  static void LogWarning(String a) {}
  static int LoginFailedEvent_m_reason_get(long a, LoginFailedEvent b) { return get(a, "m_reason", 0); }
  static long LoginService_CallbackManager(long a, LoginService b) { return h(sub(a, "callbackmanager()", "VseeCallbackManager", true)); }
  static boolean LoginService_CanAutoLogin(long a, LoginService b) { return EngineLogin.canAutoLogin(); }
  static void LoginService_ContactDirectory(long a, LoginService b) { contactDirectory(); }
  static boolean LoginService_IsLoggedIn(long a, LoginService b) { return EngineLogin.loggedIn; }
  static void LoginService_LoadStartLoginData(long a, LoginService b) {}
  static void LoginService_Logout(long a, LoginService b) {}
  static void LoginService_OnFailed(long a, LoginService b, int c) {}
  static void LoginService_OnStop(long a, LoginService b) {}
  static void LoginService_OnSuccess(long a, LoginService b) {}
  static void LoginService_OnXMPPSetup(long a, LoginService b) {}
  static long LoginService_SWIGSmartPtrUpcast(long a) { return a; }
  static void LoginService_SetIdentity(long a, LoginService b, String c, String d) {}
  static void LoginService_SetUIAvailable(long a, LoginService b, boolean c) { set(a, "uiavailable", c); }
  static void LoginService_StartLogin(long a, LoginService b, long c, LoginService.StartLoginData d) { EngineLogin.startLogin(c); }
  static String LoginService_StartLoginData_authSeries_get(long a, LoginService.StartLoginData b) { return get(a, "authseries", ""); }
  static void LoginService_StartLoginData_authSeries_set(long a, LoginService.StartLoginData b, String c) { set(a, "authseries", c); }
  static String LoginService_StartLoginData_authToken_get(long a, LoginService.StartLoginData b) { return get(a, "authtoken", ""); }
  static void LoginService_StartLoginData_authToken_set(long a, LoginService.StartLoginData b, String c) { set(a, "authtoken", c); }
  static String LoginService_StartLoginData_password_get(long a, LoginService.StartLoginData b) { return get(a, "password", ""); }
  static void LoginService_StartLoginData_password_set(long a, LoginService.StartLoginData b, String c) { set(a, "password", c); }
  static String LoginService_StartLoginData_username_get(long a, LoginService.StartLoginData b) { return get(a, "username", ""); }
  static void LoginService_StartLoginData_username_set(long a, LoginService.StartLoginData b, String c) { set(a, "username", c); }
  static void Logout(boolean a) {}
  static long MAX_IDLE_get() { return get(G, "max_idle", 0L); }
  static short MainFeedID_get() { return get(G, "mainfeedid", (short) 0); }
  static String MediaFlowToString(int a) { return ""; }
  static String Meeting_visitChatJid_get(long a, Meeting b) { return get(a, "visitchatjid", ""); }
  static void MessageArchiveService_AcknowledgeClinicPriorityMessagesNotInDashboard(long a, MessageArchiveService b, String c, long d, ResultChatMessageList e, long f) {}
  static void MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_0(long a, MessageArchiveService b, boolean c) {}
  static void MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_1(long a, MessageArchiveService b) {}
  static void MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_2(long a, MessageArchiveService b, String c, boolean d) {}
  static void MessageArchiveService_AcknowledgeClinicPriorityMessages__SWIG_3(long a, MessageArchiveService b, String c) {}
  static void MessageArchiveService_AcknowledgePriorityMessages__SWIG_0(long a, MessageArchiveService b, String c, boolean d) { EngineChat.acknowledgePriorityMessages(c); }
  static void MessageArchiveService_AcknowledgePriorityMessages__SWIG_1(long a, MessageArchiveService b, String c) { EngineChat.acknowledgePriorityMessages(c); }
  static void MessageArchiveService_AddRecentChat__SWIG_0(long a, MessageArchiveService b, String c, BigInteger d, boolean e) { EngineChat.setRecent(c, true); }
  static void MessageArchiveService_AddRecentChat__SWIG_1(long a, MessageArchiveService b, String c, BigInteger d) { EngineChat.setRecent(c, true); }
  static void MessageArchiveService_ArchiveMarker(long a, MessageArchiveService b, long c, UIDBare d, String e, String f, String g, String h, String i) {}
  static void MessageArchiveService_ArchiveMessage__SWIG_0(long a, MessageArchiveService b, long c, long d, long e, boolean f) {}
  static void MessageArchiveService_ArchiveMessage__SWIG_1(long a, MessageArchiveService b, long c, long d, long e) {}
  static void MessageArchiveService_ArchiveMessage__SWIG_2(long a, MessageArchiveService b, long c, long d, long e) {}
  static void MessageArchiveService_ArchiveMessage__SWIG_3(long a, MessageArchiveService b, long c) {}
  static void MessageArchiveService_DeleteMUCMessages__SWIG_0(long a, MessageArchiveService b, String c, long d, long e) {}
  static void MessageArchiveService_DeleteMUCMessages__SWIG_1(long a, MessageArchiveService b, String c, long d) {}
  static void MessageArchiveService_DeleteMUCMessages__SWIG_2(long a, MessageArchiveService b, String c) {}
  static void MessageArchiveService_DeleteSingleChatMessages__SWIG_0(long a, MessageArchiveService b, String c, long d, long e) {}
  static void MessageArchiveService_DeleteSingleChatMessages__SWIG_1(long a, MessageArchiveService b, String c, long d) {}
  static void MessageArchiveService_DeleteSingleChatMessages__SWIG_2(long a, MessageArchiveService b, String c) {}
  static void MessageArchiveService_EngageGroupChatParticipant__SWIG_0(long a, MessageArchiveService b, String c, String d, long e) {}
  static void MessageArchiveService_EngageGroupChatParticipant__SWIG_1(long a, MessageArchiveService b, String c, String d, BigInteger e) {}
  static long MessageArchiveService_GetAllChatRoomMembers(long a, MessageArchiveService b, String c) { return mk("SWIGTYPE_p_std__setT_std__string_t"); }
  static void MessageArchiveService_GetClinicNewPriorityMessages(long a, MessageArchiveService b, long c, ResultChatMessageList d) {}
  static void MessageArchiveService_GetClinicUnacknowledgedMessages(long a, MessageArchiveService b, long c, ResultChatMessageList d) {}
  static long MessageArchiveService_GetGroupChatMarkerBetweenTimestamp(long a, MessageArchiveService b, String c, BigInteger d, BigInteger e) { return mk("GroupChatMarkerList"); }
  static void MessageArchiveService_GetGroupChatMessages__SWIG_0(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h, boolean i, boolean j) {}
  static void MessageArchiveService_GetGroupChatMessages__SWIG_1(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h, boolean i) {}
  static void MessageArchiveService_GetGroupChatMessages__SWIG_2(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h) {}
  static void MessageArchiveService_GetGroupChatMessages__SWIG_3(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f) { EngineChat.messages(c, e, f, 0); }
  static void MessageArchiveService_GetGroupChatMessages__SWIG_4(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g, boolean h, boolean i) {}
  static void MessageArchiveService_GetGroupChatMessages__SWIG_5(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g, boolean h) {}
  static void MessageArchiveService_GetGroupChatMessages__SWIG_6(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g) {}
  static String MessageArchiveService_GetGroupChatName(long a, MessageArchiveService b, String c) { return EngineChat.roomName(c); }
  static boolean MessageArchiveService_GetGroupChatPersistent(long a, MessageArchiveService b, String c) { return EngineChat.isRoom(c); }
  static long MessageArchiveService_GetHiddenChat(long a, MessageArchiveService b, String c) { return mk("RecentChat"); }
  static long MessageArchiveService_GetHiddenChats(long a, MessageArchiveService b) { return EngineChat.recentChats(false); }
  static long MessageArchiveService_GetLastAcknowledgedChatMarker(long a, MessageArchiveService b, String c, boolean d) { return EngineChat.acknowledgedByOther(c); }
  static long MessageArchiveService_GetLastDisplayedChatMarker(long a, MessageArchiveService b, String c, boolean d) { return mk("SingleChatMarker"); }
  static BigInteger MessageArchiveService_GetLastDisplayedChatMarkerTimestamp(long a, MessageArchiveService b, String c, boolean d) { return EngineChat.seenByOther(c); }
  static BigInteger MessageArchiveService_GetLastMessageSyncTimestamp(long a, MessageArchiveService b, String c) { return BigInteger.ZERO; }
  static BigInteger MessageArchiveService_GetLastMessageTimestampMS(long a, MessageArchiveService b, String c, boolean d) { return BigInteger.ZERO; }
  static BigInteger MessageArchiveService_GetMessageTimestampMS__SWIG_0(long a, MessageArchiveService b, long c, MessageID d) { return BigInteger.ZERO; }
  static BigInteger MessageArchiveService_GetMessageTimestampMS__SWIG_1(long a, MessageArchiveService b) { return BigInteger.ZERO; }
  static void MessageArchiveService_GetNewPriorityMessages(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e) { EngineChat.newPriorityMessages(c, e); }
  static BigInteger MessageArchiveService_GetNewestMessageSyncTimestamp(long a, MessageArchiveService b, String c, boolean d) { return BigInteger.ZERO; }
  static long MessageArchiveService_GetRecentChats(long a, MessageArchiveService b) { return EngineChat.recentChats(true); }
  static void MessageArchiveService_GetSingleChatMessages__SWIG_0(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h, boolean i, boolean j) {}
  static void MessageArchiveService_GetSingleChatMessages__SWIG_1(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h, boolean i) {}
  static void MessageArchiveService_GetSingleChatMessages__SWIG_2(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, long g, MessageID h) {}
  static void MessageArchiveService_GetSingleChatMessages__SWIG_3(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f) { EngineChat.messages(c, e, f, 0); }
  static void MessageArchiveService_GetSingleChatMessages__SWIG_4(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g, boolean h, boolean i) {}
  static void MessageArchiveService_GetSingleChatMessages__SWIG_5(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g, boolean h) {}
  static void MessageArchiveService_GetSingleChatMessages__SWIG_6(long a, MessageArchiveService b, long c, ResultChatMessageList d, String e, int f, BigInteger g) {}
  static int MessageArchiveService_GetSyncMUCChatMarkers(long a, MessageArchiveService b, String c, long d, long e) { return 0; }
  static int MessageArchiveService_GetSyncMUCChatMessagesBeforeTimestamp(long a, MessageArchiveService b, String c, int d, long e, long f, BigInteger g) { return 0; }
  static int MessageArchiveService_GetSyncRecentMUCChatMessages(long a, MessageArchiveService b, String c, long d, long e) { return 0; }
  static int MessageArchiveService_GetSyncRecentMessages(long a, MessageArchiveService b, long c, long d) { return 0; }
  static int MessageArchiveService_GetSyncSingleChatMarkers(long a, MessageArchiveService b, String c, long d, long e) { return 0; }
  static int MessageArchiveService_GetSyncSingleChatMessagesBeforeTimestamp(long a, MessageArchiveService b, String c, int d, long e, long f, BigInteger g) { return 0; }
  static void MessageArchiveService_IfUnknownAddRecentChat__SWIG_0(long a, MessageArchiveService b, String c, boolean d) {}
  static void MessageArchiveService_IfUnknownAddRecentChat__SWIG_1(long a, MessageArchiveService b, String c) {}
  static void MessageArchiveService_IfUnknownHideChat__SWIG_0(long a, MessageArchiveService b, String c, boolean d) {}
  static void MessageArchiveService_IfUnknownHideChat__SWIG_1(long a, MessageArchiveService b, String c) {}
  static boolean MessageArchiveService_IsChatIdVisible(long a, MessageArchiveService b, String c) { return false; }
  static boolean MessageArchiveService_IsGroupChatInRecentChats(long a, MessageArchiveService b, String c) { return false; }
  static boolean MessageArchiveService_IsInRecentChats(long a, MessageArchiveService b, String c) { return false; }
  static boolean MessageArchiveService_IsPriorityMessageAcknowledged(long a, MessageArchiveService b, String c) { return EngineChat.priorityAcknowledged(c); }
  static boolean MessageArchiveService_IsRosterDownloaded(long a, MessageArchiveService b) { return get(a, "rosterdownloaded", false); }
  static void MessageArchiveService_OnDeleteChatMessageComplete(long a, MessageArchiveService b, String c) {}
  static void MessageArchiveService_OnDeleteChatMessageError(long a, MessageArchiveService b, String c, String d) {}
  static void MessageArchiveService_OnReceiveArchiveChatMessage(long a, MessageArchiveService b, long c) {}
  static void MessageArchiveService_OnRequestArchiveChatMessageComplete(long a, MessageArchiveService b, String c, String d, String e, int f, boolean g) {}
  static void MessageArchiveService_OnRequestArchiveChatMessageError(long a, MessageArchiveService b, String c, long d) {}
  static void MessageArchiveService_OnStop(long a, MessageArchiveService b) {}
  static void MessageArchiveService_PersistDatabaseChange(long a, MessageArchiveService b) {}
  static void MessageArchiveService_RemoveRecentChat(long a, MessageArchiveService b, String c) { EngineChat.setRecent(c, false); }
  static void MessageArchiveService_ResetMessageIDMap(long a, MessageArchiveService b) {}
  static long MessageArchiveService_SWIGSmartPtrUpcast(long a) { return a; }
  static void MessageArchiveService_SetChatIdVisible(long a, MessageArchiveService b, String c, boolean d) {}
  static void MessageArchiveService_SetChatMessageAcked(long a, MessageArchiveService b, String c, String d) {}
  static void MessageArchiveService_SetGroupChatInfo(long a, MessageArchiveService b, String c, String d, boolean e) {}
  static void MessageArchiveService_SetRosterDownloaded(long a, MessageArchiveService b, boolean c) { set(a, "rosterdownloaded", c); }
  static boolean MessageArchiveService_ShouldSendChatMarker__SWIG_0(long a, MessageArchiveService b, String c, int d) { return false; }
  static boolean MessageArchiveService_ShouldSendChatMarker__SWIG_1(long a, MessageArchiveService b, String c) { return false; }
  static void MessageArchiveService_StopSyncRequest(long a, MessageArchiveService b, int c) {}
  static int MessageArchiveService_SyncingRequestCount(long a, MessageArchiveService b) { return 0; }
  static void MessageArchiveService_TrackMessage(long a, MessageArchiveService b, long c) {}
  static String MessageEventRecv_messageId_get(long a, MessageEventRecv b) { return get(a, "messageid", ""); }
  static int MessageEventRecv_type_get(long a, MessageEventRecv b) { return get(a, "type", 0); }
  static long MessageEventRecv_uid_get(long a, MessageEventRecv b) { return h(sub(a, "uid", "UID", true)); }
  static String MessageExtensionFileData_fileName_get(long a, MessageExtensionFileData b) { return get(a, "filename", ""); }
  static long MessageExtensionFileData_fileSize_get(long a, MessageExtensionFileData b) { return get(a, "filesize", 0L); }
  static String MessageExtensionFileData_fileType_get(long a, MessageExtensionFileData b) { return get(a, "filetype", ""); }
  static String MessageExtensionFileData_fileUrl_get(long a, MessageExtensionFileData b) { return get(a, "fileurl", ""); }
  static String MessageExtensionImageData_imageAlt_get(long a, MessageExtensionImageData b) { return get(a, "imagealt", ""); }
  static String MessageExtensionImageData_imageUrl_get(long a, MessageExtensionImageData b) { return get(a, "imageurl", ""); }
  static String MessageRecvWaitingRoom_callUUID_get(long a, MessageRecvWaitingRoom b) { return get(a, "calluuid", ""); }
  static void MessageRecvWaitingRoom_callUUID_set(long a, MessageRecvWaitingRoom b, String c) { set(a, "calluuid", c); }
  static BigInteger MessageRecvWaitingRoom_expireTime_get(long a, MessageRecvWaitingRoom b) { return get(a, "expiretime", BigInteger.ZERO); }
  static void MessageRecvWaitingRoom_expireTime_set(long a, MessageRecvWaitingRoom b, BigInteger c) { set(a, "expiretime", c); }
  static boolean MessageRecv_isFromMe_get(long a, MessageRecv b) { return get(a, "isfromme", false); }
  static boolean MessageRecv_markable_get(long a, MessageRecv b) { return get(a, "markable", false); }
  static String MessageRecv_messageId_get(long a, MessageRecv b) { return get(a, "messageid", ""); }
  static long MessageRecv_priority_get(long a, MessageRecv b) { return h(sub(a, "priority", "XmppWorker_messagePriority_t", true)); }
  static long MessageRecv_uid_get(long a, MessageRecv b) { return h(sub(a, "uid", "UID", true)); }
  static int NumAVCalls() { return 0; }
  static int NumAliveId() { return 0; }
  static long NumAllCalls() { return 0; }
  static long NumCalls() { return mk("numAVCalls"); }
  static void OnAddressbookInitialized() {}
  static void OpenAddressBookGUI(int a) {}
  static void OpenStatisticsWindow(boolean a) { EngineMisc.openStatistics(); }
  static boolean PARSE_URI_DECODE_PERCENT_get() { return get(G, "parse_uri_decode_percent", false); }
  static int PairIntInt_first_get(long a, PairIntInt b) { return get(a, "first", 0); }
  static void PairIntInt_first_set(long a, PairIntInt b, int c) { set(a, "first", c); }
  static int PairIntInt_second_get(long a, PairIntInt b) { return get(a, "second", 0); }
  static void PairIntInt_second_set(long a, PairIntInt b, int c) { set(a, "second", c); }
  static long ParseUserLookupJson(long a) { return mk("StringVector"); }
  static long PlatformVector_capacity(long a, PlatformVector b) { return list(a).size(); }
  static void PlatformVector_clear(long a, PlatformVector b) { list(a).clear(); }
  static void PlatformVector_doAdd__SWIG_0(long a, PlatformVector b, long c, Platform d) { list(a).add(keep(c)); }
  static void PlatformVector_doAdd__SWIG_1(long a, PlatformVector b, int c, long d, Platform e) { list(a).add(c, keep(d)); }
  static long PlatformVector_doGet(long a, PlatformVector b, int c) { return own((Obj) list(a).get(c)); }
  static long PlatformVector_doRemove(long a, PlatformVector b, int c) { return own((Obj) list(a).remove(c)); }
  static void PlatformVector_doRemoveRange(long a, PlatformVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static long PlatformVector_doSet(long a, PlatformVector b, int c, long d, Platform e) { return own((Obj) list(a).set(c, keep(d))); }
  static int PlatformVector_doSize(long a, PlatformVector b) { return list(a).size(); }
  static boolean PlatformVector_isEmpty(long a, PlatformVector b) { return list(a).isEmpty(); }
  static void PlatformVector_reserve(long a, PlatformVector b, long c) {}
  static String Platform_identifier_get(long a, Platform b) { return get(a, "identifier", ""); }
  static long Platform_pollingInterval_get(long a, Platform b) { return h(sub(a, "pollinginterval", "PollingInterval", true)); }
  static String Platform_sessionExpiredUrlPattern_get(long a, Platform b) { return get(a, "sessionexpiredurlpattern", ""); }
  static void PlayAlert(int a) {}
  static void PlayAlertInternal(int a, boolean b, float c) {}
  static BigInteger PollingInterval_activeDashboard_get(long a, PollingInterval b) { return get(a, "activedashboard", BigInteger.ZERO); }
  static void PollingInterval_activeDashboard_set(long a, PollingInterval b, BigInteger c) { set(a, "activedashboard", c); }
  static BigInteger PollingInterval_inactiveDashboard_get(long a, PollingInterval b) { return get(a, "inactivedashboard", BigInteger.ZERO); }
  static void PollingInterval_inactiveDashboard_set(long a, PollingInterval b, BigInteger c) { set(a, "inactivedashboard", c); }
  static boolean PreservedSettings_disableAccountOperations_get(long a, PreservedSettings b) { return get(a, "disableaccountoperations", false); }
  static void PreservedSettings_disableAccountOperations_set(long a, PreservedSettings b, boolean c) { set(a, "disableaccountoperations", c); }
  static void Processor_AddBreakoutRoom(long a, Processor b, String c, String d) {}
  static void Processor_BlockIncomingPresence(long a, Processor b) {}
  static void Processor_CloseConnection(long a, Processor b) {}
  static void Processor_DiscardJingleSession(long a, Processor b, String c) {}
  static boolean Processor_EnableCarbonRequest(long a, Processor b) { return false; }
  static boolean Processor_EnablePushRequest(long a, Processor b, String c, String d, String e) { return false; }
  static void Processor_GetClientSoftwareInfo(long a, Processor b, long c, UID d, long e) {}
  static boolean Processor_GetPresence(long a, Processor b, long c, UIDBare d, long e) { return false; }
  static BigInteger Processor_GetServerTimeMS(long a, Processor b) { return BigInteger.ZERO; }
  static void Processor_GetServerVSeeOSTime(long a, Processor b, long c) {}
  static boolean Processor_GetTestResponder(long a, Processor b, String c) { return false; }
  static void Processor_GetUserFeatures(long a, Processor b, long c, UID d, long e) {}
  static boolean Processor_GetVCard(long a, Processor b, long c, UIDBare d, long e) { return false; }
  static void Processor_GetXMPPServerIdentities(long a, Processor b, long c) {}
  static void Processor_HandleTestResponder(long a, Processor b, String c) {}
  static boolean Processor_InvalidateToken(long a, Processor b, String c, String d) { return false; }
  static void Processor_ListChatRoom(long a, Processor b, long c) {}
  static void Processor_MUCChangeSubject(long a, Processor b, String c, String d) {}
  static void Processor_MUCConfigureGroupChat(long a, Processor b, String c, String d) {}
  static void Processor_MUCConfigureMeetingMUC(long a, Processor b) {}
  static void Processor_MUCDecline(long a, Processor b, long c, JID d, long e, JID f) {}
  static void Processor_MUCDestroy(long a, Processor b, String c) {}
  static void Processor_MUCGetInfo__SWIG_0(long a, Processor b, String c, long d) {}
  static void Processor_MUCGetInfo__SWIG_1(long a, Processor b, String c) {}
  static void Processor_MUCGetItems__SWIG_0(long a, Processor b, String c) {}
  static void Processor_MUCGetItems__SWIG_1(long a, Processor b) {}
  static void Processor_MUCInvite__SWIG_0(long a, Processor b, long c, UIDBare d, String e, String f) {}
  static void Processor_MUCInvite__SWIG_1(long a, Processor b, long c, UIDBare d, String e) {}
  static void Processor_MUCInvite__SWIG_2(long a, Processor b, long c, UIDBare d) {}
  static void Processor_MUCJoinJitsiMeet(long a, Processor b, long c, JID d, int e, long f) {}
  static void Processor_MUCJoin__SWIG_0(long a, Processor b, long c, JID d, boolean e, long f) {}
  static void Processor_MUCJoin__SWIG_1(long a, Processor b, long c, JID d, boolean e) {}
  static void Processor_MUCJoin__SWIG_2(long a, Processor b, long c, JID d) {}
  static void Processor_MUCLeaveAll(long a, Processor b) {}
  static void Processor_MUCLeave__SWIG_0(long a, Processor b, String c) {}
  static void Processor_MUCLeave__SWIG_1(long a, Processor b) {}
  static void Processor_MUCQuit(long a, Processor b, String c) {}
  static void Processor_MUCRemove__SWIG_0(long a, Processor b, String c, String d, String e) {}
  static void Processor_MUCRemove__SWIG_1(long a, Processor b, String c, String d) {}
  static void Processor_MUCRequestConfig(long a, Processor b, String c) {}
  static void Processor_MUCRequestListAffiliation(long a, Processor b, String c, int d) {}
  static void Processor_MUCRequestSubscribers(long a, Processor b, String c) {}
  static void Processor_MUCRoomListSync(long a, Processor b) {}
  static boolean Processor_MUCSendChatMarker__SWIG_0(long a, Processor b, String c, String d, String e, String f) { return false; }
  static boolean Processor_MUCSendChatMarker__SWIG_1(long a, Processor b, String c, String d, String e) { return false; }
  static void Processor_MUCSendChat__SWIG_0(long a, Processor b, String c, String d, String e, String f) {}
  static void Processor_MUCSendChat__SWIG_1(long a, Processor b, String c, String d, String e) {}
  static void Processor_MUCSendChat__SWIG_2(long a, Processor b, String c, String d) {}
  static void Processor_MUCSendFile__SWIG_0(long a, Processor b, String c, String d, String e, String f, long g, String h, String i) {}
  static void Processor_MUCSendFile__SWIG_1(long a, Processor b, String c, String d, String e, String f, long g, String h) {}
  static void Processor_MUCSendFile__SWIG_2(long a, Processor b, String c, String d, String e, String f, long g) {}
  static void Processor_MUCSendImage__SWIG_0(long a, Processor b, String c, String d, String e, String f, String g) {}
  static void Processor_MUCSendImage__SWIG_1(long a, Processor b, String c, String d, String e, String f) {}
  static void Processor_MUCSendImage__SWIG_2(long a, Processor b, String c, String d, String e) {}
  static void Processor_MUCSendPresence(long a, Processor b, String c, int d, long e) {}
  static void Processor_MUCSetAffRole__SWIG_0(long a, Processor b, String c, int d, int e, String f) {}
  static void Processor_MUCSetAffRole__SWIG_1(long a, Processor b, String c, int d, int e) {}
  static void Processor_MUCSetAffiliation__SWIG_0(long a, Processor b, String c, int d, String e, long f) {}
  static void Processor_MUCSetAffiliation__SWIG_1(long a, Processor b, String c, int d, String e) {}
  static void Processor_MUCSetAffiliation__SWIG_2(long a, Processor b, String c, int d) {}
  static void Processor_MUCSetAnonymous(long a, Processor b, String c, boolean d) {}
  static void Processor_MUCSetRole__SWIG_0(long a, Processor b, String c, int d, String e) {}
  static void Processor_MUCSetRole__SWIG_1(long a, Processor b, String c, int d) {}
  static void Processor_MUCSetSubscribed(long a, Processor b, String c) {}
  static void Processor_MUCSubscribe__SWIG_0(long a, Processor b, String c, String d, String e) {}
  static void Processor_MUCSubscribe__SWIG_1(long a, Processor b, String c, String d) {}
  static void Processor_MUCUnsubscribe__SWIG_0(long a, Processor b, String c, String d) {}
  static void Processor_MUCUnsubscribe__SWIG_1(long a, Processor b, String c) {}
  static boolean Processor_MessageArchiveDelete(long a, Processor b, String c) { return false; }
  static boolean Processor_MessageArchiveMUCDelete(long a, Processor b, String c) { return false; }
  static boolean Processor_MessageArchiveRequestLatestMessages(long a, Processor b, String c) { return false; }
  static boolean Processor_MessageArchiveRequestMUCChatMarker(long a, Processor b, String c, String d, int e) { return false; }
  static boolean Processor_MessageArchiveRequestMUCChatMessageBeforeIndex(long a, Processor b, String c, String d, String e, int f) { return false; }
  static boolean Processor_MessageArchiveRequestMUCChatMessageBeforeTimestamp(long a, Processor b, String c, String d, String e, int f) { return false; }
  static boolean Processor_MessageArchiveRequestMUCChatMessageBetweenTimestamp(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMUCMessageBeforeIndex(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMUCMessageBeforeTimestamp(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMUCMessageBetweenTimestamp(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMessageBeforeIndex(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMessageBeforeTimestamp(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestMessageBetweenTimestamp(long a, Processor b, String c, String d, String e, String f, int g) { return false; }
  static boolean Processor_MessageArchiveRequestPreference(long a, Processor b) { return false; }
  static boolean Processor_MessageArchiveRequestSingleChatMarker(long a, Processor b, String c, String d, int e) { return false; }
  static boolean Processor_MessageArchiveSetPreference(long a, Processor b, String c, long d, long e) { return false; }
  static void Processor_MoveContact(long a, Processor b, long c, UID d, String e, String f) {}
  static void Processor_MoveParticipantToBreakoutRoom(long a, Processor b, String c, String d) {}
  static void Processor_MoveUserToRoom(long a, Processor b, long c, UIDBare d, String e) {}
  static void Processor_RecordingStart(long a, Processor b, String c) {}
  static void Processor_RecordingStop(long a, Processor b, String c) {}
  static boolean Processor_RegPushRequest(long a, Processor b) { return false; }
  static boolean Processor_RegVOIPPushRequest(long a, Processor b) { return false; }
  static void Processor_RejectMoveToRoom(long a, Processor b, String c, String d, String e) {}
  static void Processor_RemoveBreakoutRoom(long a, Processor b, String c) {}
  static void Processor_ReplySubscriptionReq(long a, Processor b, long c, UID d, boolean e) {}
  static void Processor_RequestEntityTime(long a, Processor b, String c) {}
  static boolean Processor_RequestPresence(long a, Processor b, long c, UID d) { return false; }
  static void Processor_ResumeConnection(long a, Processor b) {}
  static boolean Processor_Search__SWIG_0(long a, Processor b, long c, String d, String e, String f, String g, String h, String i, String j, String k) { return false; }
  static boolean Processor_Search__SWIG_1(long a, Processor b, long c, String d, String e, String f, String g, String h, String i, String j) { return false; }
  static boolean Processor_Search__SWIG_2(long a, Processor b, long c, String d, String e, String f, String g, String h, String i) { return false; }
  static boolean Processor_Search__SWIG_3(long a, Processor b, long c, String d, String e, String f, String g, String h) { return false; }
  static boolean Processor_Search__SWIG_4(long a, Processor b, long c, String d, String e, String f, String g) { return false; }
  static boolean Processor_Search__SWIG_5(long a, Processor b, long c, String d, String e, String f) { return false; }
  static boolean Processor_Search__SWIG_6(long a, Processor b, long c, String d, String e) { return false; }
  static boolean Processor_Search__SWIG_7(long a, Processor b, long c, String d) { return false; }
  static boolean Processor_SendCallLog(long a, Processor b, String c, String d, String e) { return false; }
  static boolean Processor_SendCallRejectLegacy(long a, Processor b, long c, UID d, long e, long f) { return false; }
  static void Processor_SendCallRequest(long a, Processor b, long c, UIDBare d, String e, int f) {}
  static boolean Processor_SendCallRequestLegacy(long a, Processor b, long c, UID d, long e, long f, long g, long h, long i, long j, long k) { return false; }
  static void Processor_SendCallResponse(long a, Processor b, long c, UID d, boolean e, String f, int g) {}
  static boolean Processor_SendChatMarker__SWIG_0(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i, BigInteger j) { return false; }
  static boolean Processor_SendChatMarker__SWIG_1(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i) { return false; }
  static boolean Processor_SendChatMarker__SWIG_2(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h) { return false; }
  static boolean Processor_SendChatMarker__SWIG_3(long a, Processor b, long c, UIDBare d, String e, String f, String g) { return false; }
  static boolean Processor_SendChatMarker__SWIG_4(long a, Processor b, long c, UIDBare d, String e, String f) { return false; }
  static boolean Processor_SendChatState(long a, Processor b, long c, UID d, int e) { return false; }
  static void Processor_SendChat__SWIG_0(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i, int j, BigInteger k, String l, BigInteger m) {}
  static void Processor_SendChat__SWIG_1(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i, int j, BigInteger k, String l) {}
  static void Processor_SendChat__SWIG_2(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i, int j, BigInteger k) {}
  static void Processor_SendChat__SWIG_3(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i, int j) {}
  static void Processor_SendChat__SWIG_4(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, boolean i) {}
  static void Processor_SendChat__SWIG_5(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h) {}
  static void Processor_SendChat__SWIG_6(long a, Processor b, long c, UIDBare d, String e, String f, String g) {}
  static void Processor_SendConnectionEvent(long a, Processor b) {}
  static void Processor_SendDialOut(long a, Processor b, long c, JID d, String e, String f) {}
  static void Processor_SendExternalServiceDiscoveryReq(long a, Processor b) {}
  static void Processor_SendFile__SWIG_0(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, String i, long j, String k) {}
  static void Processor_SendFile__SWIG_1(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, String i, long j) {}
  static void Processor_SendImage__SWIG_0(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h, String i) {}
  static void Processor_SendImage__SWIG_1(long a, Processor b, long c, UIDBare d, String e, String f, String g, String h) {}
  static void Processor_SendJingleContentModify(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleSessionAccept(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleSessionInfo(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleSessionInitiate(long a, Processor b, long c, UID d, long e, UID f, String g, long h) {}
  static void Processor_SendJingleSessionTerminate(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleSourceAdd(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleSourceRemove(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleTransportAccept(long a, Processor b, String c, long d) {}
  static void Processor_SendJingleTransportInfo(long a, Processor b, String c, long d) {}
  static void Processor_SendJitsiConferenceStart(long a, Processor b, String c, boolean d, int e, long f, long g) {}
  static void Processor_SendJitsiMuteRemoteUserAudio(long a, Processor b, long c, JID d, long e, JID f, boolean g) {}
  static boolean Processor_SendLoginTokenRequest(long a, Processor b, String c, String d) { return false; }
  static void Processor_SendMeetingLeave(long a, Processor b, String c, String d) {}
  static void Processor_SendMeetingRequest(long a, Processor b, long c, UID d, String e, String f, String g, boolean h, boolean i) {}
  static void Processor_SendMeetingResponse(long a, Processor b, long c, UID d, String e, String f, String g, String h, String i, boolean j, boolean k) {}
  static boolean Processor_SendMessageEvent(long a, Processor b, long c, UID d, String e, int f) { return false; }
  static void Processor_SendPing(long a, Processor b) {}
  static boolean Processor_SendReportService(long a, Processor b, String c, String d, String e) { return false; }
  static boolean Processor_SendShareDesktopRequest__SWIG_0(long a, Processor b, long c, UID d, boolean e) { return false; }
  static boolean Processor_SendShareDesktopRequest__SWIG_1(long a, Processor b, long c, UID d) { return false; }
  static boolean Processor_SendShareDesktopResponse(long a, Processor b, long c, UID d, boolean e) { return false; }
  static void Processor_SendUnreadCountRequest__SWIG_0(long a, Processor b, long c, String d) {}
  static void Processor_SendUnreadCountRequest__SWIG_1(long a, Processor b, long c) {}
  static void Processor_SendUnreadCountRequest__SWIG_2(long a, Processor b) {}
  static boolean Processor_SendXML(long a, Processor b, String c) { return false; }
  static void Processor_SetCurrentChat(long a, Processor b, String c, boolean d) { EngineChat.setCurrentChat(c, d); }
  static void Processor_SetCurrentChatVisible(long a, Processor b, boolean c) { EngineChat.setCurrentChatVisible(c); }
  static void Processor_SetPassword(long a, Processor b, String c, boolean d) {}
  static void Processor_SetPresence(long a, Processor b, int c) { set(a, "presence", c); }
  static void Processor_Subscribe__SWIG_0(long a, Processor b, long c, UID d, String e, String f) {}
  static void Processor_Subscribe__SWIG_1(long a, Processor b, long c, UID d, String e) {}
  static void Processor_UnblockIncomingPresence(long a, Processor b) {}
  static void Processor_Unsubscribe(long a, Processor b, long c, UID d, String e) {}
  static long Processor_receiveEvent(long a, Processor b, int c) { return mk("SWIGTYPE_p_Event"); }
  static int RECT_bottom_get(long a, RECT b) { return get(a, "bottom", 0); }
  static void RECT_bottom_set(long a, RECT b, int c) { set(a, "bottom", c); }
  static int RECT_left_get(long a, RECT b) { return get(a, "left", 0); }
  static void RECT_left_set(long a, RECT b, int c) { set(a, "left", c); }
  static int RECT_right_get(long a, RECT b) { return get(a, "right", 0); }
  static void RECT_right_set(long a, RECT b, int c) { set(a, "right", c); }
  static int RECT_top_get(long a, RECT b) { return get(a, "top", 0); }
  static void RECT_top_set(long a, RECT b, int c) { set(a, "top", c); }
  static boolean ReadJson__SWIG_0(String a, long b, long c, VSeeConfig d) { return false; }
  static boolean ReadJson__SWIG_1(String a, long b, long c, VSeeConfigUser d) { return false; }
  static boolean ReadJson__SWIG_2(String a, long b, long c, VSeeConfigApi d) { return false; }
  static long RecentChatList_capacity(long a, RecentChatList b) { return list(a).size(); }
  static void RecentChatList_clear(long a, RecentChatList b) { list(a).clear(); }
  static void RecentChatList_doAdd__SWIG_0(long a, RecentChatList b, long c, RecentChat d) { list(a).add(keep(c)); }
  static void RecentChatList_doAdd__SWIG_1(long a, RecentChatList b, int c, long d, RecentChat e) { list(a).add(c, keep(d)); }
  static long RecentChatList_doGet(long a, RecentChatList b, int c) { return h((Obj) list(a).get(c)); }
  static long RecentChatList_doRemove(long a, RecentChatList b, int c) { return own((Obj) list(a).remove(c)); }
  static void RecentChatList_doRemoveRange(long a, RecentChatList b, int c, int d) { list(a).subList(c, d).clear(); }
  static long RecentChatList_doSet(long a, RecentChatList b, int c, long d, RecentChat e) { return own((Obj) list(a).set(c, keep(d))); }
  static int RecentChatList_doSize(long a, RecentChatList b) { return list(a).size(); }
  static boolean RecentChatList_isEmpty(long a, RecentChatList b) { return list(a).isEmpty(); }
  static void RecentChatList_reserve(long a, RecentChatList b, long c) {}
  static String RecentChat_chatId_get(long a, RecentChat b) { return get(a, "chatid", ""); }
  static boolean RecentChat_isGroupChat_get(long a, RecentChat b) { return get(a, "isgroupchat", false); }
  static void ReconnectNow() {}
  static void ReportIssue__SWIG_0(String a, boolean b) {}
  static void ReportIssue__SWIG_1(String a) {}
  static boolean ReportNotFatal__SWIG_0(String a, long b) { return false; }
  static boolean ReportNotFatal__SWIG_1(String a) { return false; }
  static void ResolveContact(String a, String b) { EngineContacts.resolve(a, b); }
  static void RestoreLogin(long a, VseeLoginData b) {}
  static long ResultChatMessageList_doGet(long a, ResultChatMessageList b, int c) { return h((Obj) list(a).get(c)); }
  static int ResultChatMessageList_doSize(long a, ResultChatMessageList b) { return list(a).size(); }
  static BigInteger ResultChatMessagePriority_alertExpireTime_get(long a, ResultChatMessagePriority b) { return get(a, "alertexpiretime", BigInteger.ZERO); }
  static int ResultChatMessagePriority_alertInterval_get(long a, ResultChatMessagePriority b) { return get(a, "alertinterval", 0); }
  static String ResultChatMessage_body_get(long a, ResultChatMessage b) { return get(a, "body", ""); }
  static int ResultChatMessage_direction_get(long a, ResultChatMessage b) { return get(a, "direction", 0); }
  static long ResultChatMessage_extDataFileExt_get(long a, ResultChatMessage b) { return h(sub(a, "extdatafileext", "ArchiveChatFileExtData", true)); }
  static long ResultChatMessage_extDataImageExt_get(long a, ResultChatMessage b) { return h(sub(a, "extdataimageext", "ArchiveChatImageExtData", true)); }
  static boolean ResultChatMessage_isWaitingRoom_get(long a, ResultChatMessage b) { return get(a, "iswaitingroom", false); }
  static boolean ResultChatMessage_markable_get(long a, ResultChatMessage b) { return get(a, "markable", false); }
  static long ResultChatMessage_messagePriority_get(long a, ResultChatMessage b) { return h(ptr(a, "messagepriority")); }
  static int ResultChatMessage_messageType_get(long a, ResultChatMessage b) { return get(a, "messagetype", 0); }
  static String ResultChatMessage_remoteVSeeId_get(long a, ResultChatMessage b) { return get(a, "remotevseeid", ""); }
  static String ResultChatMessage_roomName_get(long a, ResultChatMessage b) { return get(a, "roomname", ""); }
  static String ResultChatMessage_senderMessageId_get(long a, ResultChatMessage b) { return get(a, "sendermessageid", ""); }
  static String ResultChatMessage_senderVSeeId_get(long a, ResultChatMessage b) { return get(a, "sendervseeid", ""); }
  static BigInteger ResultChatMessage_timestampMs_get(long a, ResultChatMessage b) { return get(a, "timestampms", BigInteger.ZERO); }
  static String RoleToString(int a) { return ""; }
  static String Room_name_get(long a, Room b) { return get(a, "name", ""); }
  static String SECK_get() { return get(G, "seck", ""); }
  static String SearchResult_email_get(long a, SearchResult b) { return get(a, "email", ""); }
  static void SearchResult_email_set(long a, SearchResult b, String c) { set(a, "email", c); }
  static String SearchResult_firstName_get(long a, SearchResult b) { return get(a, "firstname", ""); }
  static void SearchResult_firstName_set(long a, SearchResult b, String c) { set(a, "firstname", c); }
  static String SearchResult_lastName_get(long a, SearchResult b) { return get(a, "lastname", ""); }
  static void SearchResult_lastName_set(long a, SearchResult b, String c) { set(a, "lastname", c); }
  static String SearchResult_nickName_get(long a, SearchResult b) { return get(a, "nickname", ""); }
  static void SearchResult_nickName_set(long a, SearchResult b, String c) { set(a, "nickname", c); }
  static String SearchResult_orgName_get(long a, SearchResult b) { return get(a, "orgname", ""); }
  static void SearchResult_orgName_set(long a, SearchResult b, String c) { set(a, "orgname", c); }
  static String SearchResult_orgUnit_get(long a, SearchResult b) { return get(a, "orgunit", ""); }
  static void SearchResult_orgUnit_set(long a, SearchResult b, String c) { set(a, "orgunit", c); }
  static String SearchResult_vseeId_get(long a, SearchResult b) { return get(a, "vseeid", ""); }
  static void SearchResult_vseeId_set(long a, SearchResult b, String c) { set(a, "vseeid", c); }
  static long SearchResults_searchResults_get(long a, SearchResults b) { return h(sub(a, "searchresults", "UserVector", true)); }
  static void SearchResults_searchResults_set(long a, SearchResults b, long c, UserVector d) { set(a, "searchresults", keep(c)); }
  static boolean SearchResults_success_get(long a, SearchResults b) { return get(a, "success", false); }
  static void SearchResults_success_set(long a, SearchResults b, boolean c) { set(a, "success", c); }
  static void SendMobileAudioInputDeviceChange(long a, UID b, boolean c) {}
  static void SetAlertResource(int a, int b) {}
  static void SetAlertVolume(int a) {}
  static void SetAssetsURL(String a) {}
  static void SetAudioQuality(boolean a) {}
  static void SetBreakoutRoomsHost(String a) {}
  static void SetForceProductionServer(boolean a) {}
  static void SetInternetReachable() { EngineMisc.internetReachable(); }
  static void SetLocalUserStatus(int a) {}
  static void SetServer(String a) { set(G, "server", a); }
  static void SetServerAddress(String a) {}
  static void SetStatusURL(String a) {}
  static void Setup() {}
  static boolean SetupComplete() { return false; }
  static boolean ShouldDisplayCallSurvey() { return false; }
  static boolean ShouldHideUserName(String a, String b) { return false; }
  static void ShowCompatibilityWarning(long a, String b, boolean c) {}
  static void ShowStatusString(long a, int b, String c) {}
  static void ShowWaitForCallDialog() {}
  static int Shutdown() { return 0; }
  static void ShutdownGlobalAddressBook() {}
  static void SignUpCallback_director_connect(SignUpCallback a, long b, boolean c, boolean d) { peer(b, a); }
  static void SignUpCallback_onStateChange(long a, SignUpCallback b) {}
  static int SingleChatMarker_direction_get(long a, SingleChatMarker b) { return get(a, "direction", 0); }
  static void SingleChatMarker_direction_set(long a, SingleChatMarker b, int c) { set(a, "direction", c); }
  static long SingleChatMarker_id_get(long a, SingleChatMarker b) { return h(sub(a, "id", "MessageID", true)); }
  static void SingleChatMarker_id_set(long a, SingleChatMarker b, long c, MessageID d) { set(a, "id", keep(c)); }
  static String SingleChatMarker_marker_get(long a, SingleChatMarker b) { return get(a, "marker", ""); }
  static void SingleChatMarker_marker_set(long a, SingleChatMarker b, String c) { set(a, "marker", c); }
  static int SingleChatMarker_messageOrder_get(long a, SingleChatMarker b) { return get(a, "messageorder", 0); }
  static void SingleChatMarker_messageOrder_set(long a, SingleChatMarker b, int c) { set(a, "messageorder", c); }
  static String SingleChatMarker_remoteVSeeId_get(long a, SingleChatMarker b) { return get(a, "remotevseeid", ""); }
  static void SingleChatMarker_remoteVSeeId_set(long a, SingleChatMarker b, String c) { set(a, "remotevseeid", c); }
  static String SingleChatMarker_senderMessageId_get(long a, SingleChatMarker b) { return get(a, "sendermessageid", ""); }
  static void SingleChatMarker_senderMessageId_set(long a, SingleChatMarker b, String c) { set(a, "sendermessageid", c); }
  static boolean SingleChatMarker_serverAcked_get(long a, SingleChatMarker b) { return get(a, "serveracked", false); }
  static void SingleChatMarker_serverAcked_set(long a, SingleChatMarker b, boolean c) { set(a, "serveracked", c); }
  static String SingleChatMarker_threadId_get(long a, SingleChatMarker b) { return get(a, "threadid", ""); }
  static void SingleChatMarker_threadId_set(long a, SingleChatMarker b, String c) { set(a, "threadid", c); }
  static BigInteger SingleChatMarker_timestampMs_get(long a, SingleChatMarker b) { return get(a, "timestampms", BigInteger.ZERO); }
  static void SingleChatMarker_timestampMs_set(long a, SingleChatMarker b, BigInteger c) { set(a, "timestampms", c); }
  static void SplitUsersByProtocol(long a, long b, long c) {}
  static void StopAlert(int a) {}
  static String StringMap_Iterator_getKey(long a, StringMap.Iterator b) { return (String) entry(a).getKey(); }
  static long StringMap_Iterator_getNextUnchecked(long a, StringMap.Iterator b) { return iter(h(ptr(a, "map")), get(a, "pos", 0) + 1); }
  static String StringMap_Iterator_getValue(long a, StringMap.Iterator b) { return (String) entry(a).getValue(); }
  static boolean StringMap_Iterator_isNot(long a, StringMap.Iterator b, long c, StringMap.Iterator d) { return !get(a, "pos", 0).equals(get(c, "pos", 0)); }
  static long StringMap_begin(long a, StringMap b) { return iter(a, 0); }
  static long StringMap_end(long a, StringMap b) { return iter(a, map(a).size()); }
  static int StringMap_sizeImpl(long a, StringMap b) { return map(a).size(); }
  static void StringVector_doAdd__SWIG_0(long a, StringVector b, String c) { list(a).add(c); }
  static void StringVector_doAdd__SWIG_1(long a, StringVector b, int c, String d) { list(a).add(c, d); }
  static String StringVector_doGet(long a, StringVector b, int c) { return (String) list(a).get(c); }
  static String StringVector_doRemove(long a, StringVector b, int c) { return (String) list(a).remove(c); }
  static void StringVector_doRemoveRange(long a, StringVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static String StringVector_doSet(long a, StringVector b, int c, String d) { return (String) list(a).set(c, d); }
  static int StringVector_doSize(long a, StringVector b) { return list(a).size(); }
  static void SubscribeToRoom(String a) { EngineChat.subscribeToRoom(a); }
  static String TYPE_get() { return get(G, "type", ""); }
  static String TextStatusValue(int a) { return ""; }
  static String Token_token_get(long a, Token b) { return get(a, "token", ""); }
  static long UIDBare_SWIGUpcast(long a) { return a; }
  static String UIDBare_asString(long a, UIDBare b) { return bare(a); }
  static boolean UIDBare_isMyAccount(long a, UIDBare b) { return EngineChat.isMe(get(a, "user", "")); }
  static long UIDBare_myself() { return NativeFunctionsJNI.uid("UIDBare", EngineChat.me(), UNKNOWN_XMPP_SERVER(), ""); }
  static long UIDBare_toUID_THIS_INDICATES_SOMETHING_BROKEN(long a, UIDBare b) { return uid("UID", get(a, "user", ""), get(a, "server", ""), ""); }
  static String UIDBase_getAccountName(long a, UIDBase b) { return get(a, "user", ""); }
  static String UIDBase_getLogID(long a, UIDBase b) { return bare(a); }
  static String UIDBase_getServer(long a, UIDBase b) { return get(a, "server", ""); }
  static long UIDBase_jid(long a, UIDBase b) { return uid("JID", get(a, "user", ""), get(a, "server", ""), get(a, "resource", "")); }
  static long UID_Bare(long a, UID b) { return uid("UIDBare", get(a, "user", ""), get(a, "server", ""), ""); }
  static long UID_SWIGUpcast(long a) { return a; }
  static boolean UID_equal_to_UID(long a, UID b, long c, UID d) { return full(a).equals(full(c)); }
  static long UID_from_insignia(BigInteger a) { return mk("SWIGTYPE_p_UID_struct"); }
  static long UID_getAccount(long a, UID b) { return uid("UIDBare", get(a, "user", ""), get(a, "server", ""), ""); }
  static boolean UID_isMyEndpoint(long a, UID b) { return EngineChat.isMe(get(a, "user", "")); }
  static boolean UID_is_my_account(long a, UID b) { return EngineChat.isMe(get(a, "user", "")); }
  static long UID_myself() { return NativeFunctionsJNI.uid("UID", EngineChat.me(), UNKNOWN_XMPP_SERVER(), ""); }
  static String UID_user(long a, UID b) { return get(a, "user", ""); }
  static boolean UID_valid(long a, UID b) { return !get(a, "user", "").isEmpty(); }
  static String UNKNOWN_XMPP_CONFERENCE_SERVER() { return ""; }
  static String UNKNOWN_XMPP_SERVER() { return ""; }
  static String USER_TYPE_API_get() { return get(G, "user_type_api", ""); }
  static void USER_TYPE_API_set(String a) { set(G, "user_type_api", a); }
  static String USER_TYPE_IMPORTED_API_get() { return get(G, "user_type_imported_api", ""); }
  static void USER_TYPE_IMPORTED_API_set(String a) { set(G, "user_type_imported_api", a); }
  static String USER_TYPE_NO_API_get() { return get(G, "user_type_no_api", ""); }
  static void USER_TYPE_NO_API_set(String a) { set(G, "user_type_no_api", a); }
  static String USER_TYPE_TIMED_OUT_get() { return get(G, "user_type_timed_out", ""); }
  static void USER_TYPE_TIMED_OUT_set(String a) { set(G, "user_type_timed_out", a); }
  static void UpdateUserStatus() {}
  static String UserMeetingStateName(int a) { return ""; }
  static String UserT_firstName_get(long a, UserT b) { return get(a, "firstname", ""); }
  static String UserT_lastName_get(long a, UserT b) { return get(a, "lastname", ""); }
  static long UserVector_doGet(long a, UserVector b, int c) { return h((Obj) list(a).get(c)); }
  static int UserVector_doSize(long a, UserVector b) { return list(a).size(); }
  static String User_fullName_get(long a, User b) { return get(a, "fullname", ""); }
  static String User_vseeId_get(long a, User b) { return get(a, "vseeid", ""); }
  static boolean VSeeAPIKeyValidated() { return EngineKit.keyValidated(); }
  static boolean VSeeAVServerIsAwake() { return false; }
  static void VSeeAVServerSetLocalAwake(boolean a) {}
  static void VSeeConfigApi_SetRestoredUsername(long a, VSeeConfigApi b, String c) { set(a, "restoredusername", c); }
  static String VSeeConfigApi_restoredUsername(long a, VSeeConfigApi b) { return get(a, "restoredusername", ""); }
  static long VSeeConfigUser_GetClinicTokens(long a, VSeeConfigUser b) { return mk("SWIGTYPE_p_std__mapT_std__string_std__shared_ptrT_Clinic__Token_t_std__lessT_std__string_t_t"); }
  static boolean VSeeConfigUser_IsAllVideoFeedMuted(long a, VSeeConfigUser b) { return EngineCalls.videoMuted(); }
  static void VSeeConfigUser_LogoutCleanup__SWIG_0(String a) {}
  static void VSeeConfigUser_LogoutCleanup__SWIG_1() {}
  static void VSeeConfigUser_MuteAllVideoFeed(long a, VSeeConfigUser b, boolean c) {}
  static void VSeeConfigUser_RemoveClinicToken(long a, VSeeConfigUser b, String c) {}
  static void VSeeConfigUser_Reset(long a, VSeeConfigUser b) {}
  static void VSeeConfigUser_SaveClinicToken(long a, VSeeConfigUser b, long c, Token d) {}
  static long VSeeConfigUser_SavedLayoutInfo_height_get(long a, VSeeConfigUser.SavedLayoutInfo b) { return h(sub(a, "height", "IntVector", true)); }
  static void VSeeConfigUser_SavedLayoutInfo_height_set(long a, VSeeConfigUser.SavedLayoutInfo b, long c, IntVector d) { set(a, "height", keep(c)); }
  static long VSeeConfigUser_SavedLayoutInfo_width_get(long a, VSeeConfigUser.SavedLayoutInfo b) { return h(sub(a, "width", "IntVector", true)); }
  static void VSeeConfigUser_SavedLayoutInfo_width_set(long a, VSeeConfigUser.SavedLayoutInfo b, long c, IntVector d) { set(a, "width", keep(c)); }
  static long VSeeConfigUser_SavedLayoutInfo_windowsPin_get(long a, VSeeConfigUser.SavedLayoutInfo b) { return h(sub(a, "windowspin", "SWIGTYPE_p_std__vectorT_bool_t", true)); }
  static void VSeeConfigUser_SavedLayoutInfo_windowsPin_set(long a, VSeeConfigUser.SavedLayoutInfo b, long c) { set(a, "windowspin", keep(c)); }
  static long VSeeConfigUser_SavedLayoutInfo_x_get(long a, VSeeConfigUser.SavedLayoutInfo b) { return h(sub(a, "x", "IntVector", true)); }
  static void VSeeConfigUser_SavedLayoutInfo_x_set(long a, VSeeConfigUser.SavedLayoutInfo b, long c, IntVector d) { set(a, "x", keep(c)); }
  static long VSeeConfigUser_SavedLayoutInfo_y_get(long a, VSeeConfigUser.SavedLayoutInfo b) { return h(sub(a, "y", "IntVector", true)); }
  static void VSeeConfigUser_SavedLayoutInfo_y_set(long a, VSeeConfigUser.SavedLayoutInfo b, long c, IntVector d) { set(a, "y", keep(c)); }
  static void VSeeConfigUser_SetAddrBookGroupExpandedErase(long a, VSeeConfigUser b, String c) { set(a, "addrbookgroupexpandederase", c); }
  static void VSeeConfigUser_SetAddrBookGroupExpanded__SWIG_0(long a, VSeeConfigUser b, String c, boolean d, boolean e) {}
  static void VSeeConfigUser_SetAddrBookGroupExpanded__SWIG_1(long a, VSeeConfigUser b, String c, boolean d) {}
  static void VSeeConfigUser_SetAddressbook(long a, VSeeConfigUser b, long c, RECT d) {}
  static void VSeeConfigUser_SetAutoAccept(long a, VSeeConfigUser b, boolean c) { set(a, "autoaccept", c); }
  static void VSeeConfigUser_SetAutoAcceptAll(long a, VSeeConfigUser b, boolean c) { set(a, "autoacceptall", c); }
  static void VSeeConfigUser_SetCallSurveyLastShown(long a, VSeeConfigUser b, BigInteger c) { set(a, "callsurveylastshown", c); }
  static void VSeeConfigUser_SetClinicDashboardEnabled(long a, VSeeConfigUser b, boolean c) { set(a, "clinicdashboardenabled", c); }
  static void VSeeConfigUser_SetFileViaChatDownloadDirectory(long a, VSeeConfigUser b, String c) { set(a, "fileviachatdownloaddirectory", c); }
  static void VSeeConfigUser_SetHideOfflineContacts(long a, VSeeConfigUser b, boolean c) { set(a, "hideofflinecontacts", c); }
  static void VSeeConfigUser_SetMuteAlertsInCall(long a, VSeeConfigUser b, boolean c) { set(a, "mutealertsincall", c); }
  static boolean VSeeConfigUser_addrBookGroupExpanded(long a, VSeeConfigUser b, String c) { return false; }
  static long VSeeConfigUser_addrBookGroupsExpanded(long a, VSeeConfigUser b) { return mk("SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t"); }
  static long VSeeConfigUser_addressbook(long a, VSeeConfigUser b) { return mk("RECT"); }
  static boolean VSeeConfigUser_autoAccept(long a, VSeeConfigUser b) { return get(a, "autoaccept", false); }
  static boolean VSeeConfigUser_autoAcceptAll(long a, VSeeConfigUser b) { return get(a, "autoacceptall", false); }
  static BigInteger VSeeConfigUser_callSurveyLastShown(long a, VSeeConfigUser b) { return get(a, "callsurveylastshown", BigInteger.ZERO); }
  static boolean VSeeConfigUser_clinicDashboardEnabled(long a, VSeeConfigUser b) { return get(a, "clinicdashboardenabled", false); }
  static String VSeeConfigUser_fileViaChatDownloadDirectory(long a, VSeeConfigUser b) { return get(a, "fileviachatdownloaddirectory", ""); }
  static boolean VSeeConfigUser_hideOfflineContacts(long a, VSeeConfigUser b) { return get(a, "hideofflinecontacts", false); }
  static boolean VSeeConfigUser_muteAlertsInCall(long a, VSeeConfigUser b) { return get(a, "mutealertsincall", false); }
  static String VSeeConfig_GetAuthSeries(long a, VSeeConfig b) { return get(a, "authseries", ""); }
  static String VSeeConfig_GetAuthToken(long a, VSeeConfig b) { return get(a, "authtoken", ""); }
  static String VSeeConfig_GetLoginUUID(long a, VSeeConfig b) { return get(a, "loginuuid", ""); }
  static String VSeeConfig_GetResource(long a, VSeeConfig b) { return ""; }
  static long VSeeConfig_GetResourceCaps(long a, VSeeConfig b) { return mk("SWIGTYPE_p_vseeClientCaps"); }
  static long VSeeConfig_GetVideoSettings(long a, VSeeConfig b) { return mk("SWIGTYPE_p_VseeVideoSettingsMap__videoSettingsMapt_t"); }
  static long VSeeConfig_GlobalMainVideoSettings(long a, VSeeConfig b) { return mk("SWIGTYPE_p_VseeVideoSettings"); }
  static boolean VSeeConfig_HasVideoFeed(long a, VSeeConfig b, short c) { return false; }
  static boolean VSeeConfig_IsVideoFeedMirrored(long a, VSeeConfig b, short c) { return false; }
  static void VSeeConfig_RemoveVideoFeed(long a, VSeeConfig b, short c) {}
  static void VSeeConfig_SaveMainVideoSettingsFromUserConfig(long a, VSeeConfig b) {}
  static void VSeeConfig_SetAndroidSDKCodecEnabled(long a, VSeeConfig b, boolean c) { set(a, "androidsdkcodecenabled", c); }
  static void VSeeConfig_SetAudioAECmode(long a, VSeeConfig b, int c) { set(a, "audioaecmode", c); }
  static void VSeeConfig_SetAudioAGC(long a, VSeeConfig b, boolean c) { set(a, "audioagc", c); }
  static void VSeeConfig_SetAudioAlertLevel(long a, VSeeConfig b, int c) { set(a, "audioalertlevel", c); }
  static void VSeeConfig_SetAudioDevice(long a, VSeeConfig b, String c) { set(a, "audiodevice", c); }
  static void VSeeConfig_SetAudioDeviceDefault(long a, VSeeConfig b, boolean c) { set(a, "audiodevicedefault", c); }
  static void VSeeConfig_SetAudioMicLevel(long a, VSeeConfig b, int c) { set(a, "audiomiclevel", c); }
  static void VSeeConfig_SetAudioOutDevice(long a, VSeeConfig b, String c) { set(a, "audiooutdevice", c); }
  static void VSeeConfig_SetAudioOutDeviceDefault(long a, VSeeConfig b, boolean c) { set(a, "audiooutdevicedefault", c); }
  static void VSeeConfig_SetAudioRingOnDefault(long a, VSeeConfig b, boolean c) { set(a, "audioringondefault", c); }
  static void VSeeConfig_SetAudioStethoscope(long a, VSeeConfig b, boolean c) { set(a, "audiostethoscope", c); }
  static void VSeeConfig_SetAuthSeries(long a, VSeeConfig b, String c) { EngineLogin.config("authseries", c); }
  static void VSeeConfig_SetAuthToken(long a, VSeeConfig b, String c) { EngineLogin.config("authtoken", c); }
  static boolean VSeeConfig_SetBwHistory(long a, VSeeConfig b, long c, long d) { return false; }
  static void VSeeConfig_SetClassicRingtone(long a, VSeeConfig b, boolean c) { set(a, "classicringtone", c); }
  static void VSeeConfig_SetDisablePTZRemoteControl(long a, VSeeConfig b, boolean c) { set(a, "disableptzremotecontrol", c); }
  static void VSeeConfig_SetExternalMicIsStethoscope(long a, VSeeConfig b, boolean c) { set(a, "externalmicisstethoscope", c); }
  static void VSeeConfig_SetLocalTcp(long a, VSeeConfig b, short c) { set(a, "localtcp", c); }
  static void VSeeConfig_SetLoginUUID(long a, VSeeConfig b, String c) { set(a, "loginuuid", c); }
  static void VSeeConfig_SetMergeVideoWindows(long a, VSeeConfig b, boolean c) { set(a, "mergevideowindows", c); }
  static void VSeeConfig_SetRememberedUsername(long a, VSeeConfig b, String c) { EngineLogin.config("rememberedusername", c); }
  static void VSeeConfig_SetResource(long a, VSeeConfig b, long c, String d) {}
  static void VSeeConfig_SetShowFirstTimeUX(long a, VSeeConfig b, boolean c) { set(a, "showfirsttimeux", c); }
  static void VSeeConfig_SetShowInviteMorePeople(long a, VSeeConfig b, boolean c) { set(a, "showinvitemorepeople", c); }
  static void VSeeConfig_SetStaySignedin(long a, VSeeConfig b, boolean c) { EngineLogin.config("staysignedin", c); }
  static void VSeeConfig_SetSuppressNetworkConditionsWarning(long a, VSeeConfig b, boolean c) { set(a, "suppressnetworkconditionswarning", c); }
  static void VSeeConfig_SetVideoFeedDevicePath(long a, VSeeConfig b, short c, String d) {}
  static void VSeeConfig_SetVideoFeedFPS(long a, VSeeConfig b, short c, int d) {}
  static void VSeeConfig_SetVideoFeedMirrored(long a, VSeeConfig b, short c, boolean d) {}
  static void VSeeConfig_SetVideoFeedQuality(long a, VSeeConfig b, short c, long d) {}
  static void VSeeConfig_SetVideoFeedSettings(long a, VSeeConfig b, short c, long d) {}
  static String VSeeConfig_VideoFeedDevicePath(long a, VSeeConfig b, short c) { return ""; }
  static int VSeeConfig_VideoFeedFPS(long a, VSeeConfig b, short c) { return 0; }
  static long VSeeConfig_VideoFeedQuality(long a, VSeeConfig b, short c) { return mk("SWIGTYPE_p_VseeVideoInput__EResolutionQuality"); }
  static boolean VSeeConfig_androidSDKCodecEnabled(long a, VSeeConfig b) { return get(a, "androidsdkcodecenabled", false); }
  static int VSeeConfig_audioAECmode(long a, VSeeConfig b) { return get(a, "audioaecmode", 0); }
  static boolean VSeeConfig_audioAGC(long a, VSeeConfig b) { return get(a, "audioagc", false); }
  static int VSeeConfig_audioAlertLevel(long a, VSeeConfig b) { return get(a, "audioalertlevel", 0); }
  static String VSeeConfig_audioDevice(long a, VSeeConfig b) { return get(a, "audiodevice", ""); }
  static boolean VSeeConfig_audioDeviceDefault(long a, VSeeConfig b) { return get(a, "audiodevicedefault", false); }
  static int VSeeConfig_audioMicLevel(long a, VSeeConfig b) { return get(a, "audiomiclevel", 0); }
  static String VSeeConfig_audioOutDevice(long a, VSeeConfig b) { return get(a, "audiooutdevice", ""); }
  static boolean VSeeConfig_audioOutDeviceDefault(long a, VSeeConfig b) { return get(a, "audiooutdevicedefault", false); }
  static boolean VSeeConfig_audioRingOnDefaultDevice(long a, VSeeConfig b) { return false; }
  static boolean VSeeConfig_audioStethoscope(long a, VSeeConfig b) { return get(a, "audiostethoscope", false); }
  static long VSeeConfig_bwHistory__SWIG_0(long a, VSeeConfig b, long c) { return mk("SWIGTYPE_p_VseeBWLocationHistory"); }
  static long VSeeConfig_bwHistory__SWIG_1(long a, VSeeConfig b) { return mk("SWIGTYPE_p_std__vectorT_VseeBWLocationHistory_t"); }
  static boolean VSeeConfig_classicRingtone(long a, VSeeConfig b) { return get(a, "classicringtone", false); }
  static boolean VSeeConfig_disablePTZRemoteControl(long a, VSeeConfig b) { return get(a, "disableptzremotecontrol", false); }
  static boolean VSeeConfig_externalMicIsStethoscope(long a, VSeeConfig b) { return get(a, "externalmicisstethoscope", false); }
  static short VSeeConfig_localTcp(long a, VSeeConfig b) { return get(a, "localtcp", (short) 0); }
  static boolean VSeeConfig_mergeVideoWindows(long a, VSeeConfig b) { return get(a, "mergevideowindows", false); }
  static String VSeeConfig_rememberedUsername(long a, VSeeConfig b) { return get(a, "rememberedusername", ""); }
  static boolean VSeeConfig_showFirstTimeUX(long a, VSeeConfig b) { return get(a, "showfirsttimeux", false); }
  static boolean VSeeConfig_showInviteMorePeople(long a, VSeeConfig b) { return get(a, "showinvitemorepeople", false); }
  static boolean VSeeConfig_staySignedin(long a, VSeeConfig b) { return get(a, "staysignedin", false); }
  static boolean VSeeConfig_suppressNetworkConditionsWarning(long a, VSeeConfig b) { return get(a, "suppressnetworkconditionswarning", true); }
  static void VSeeLoginServiceCallbackManagerAndroid_connect(long a, VSeeLoginServiceCallbackManagerAndroid b) { set(G, "loginCallbacks", keep(a)); }
  static void VSeeLoginServiceCallbackManagerAndroid_director_connect(VSeeLoginServiceCallbackManagerAndroid a, long b, boolean c, boolean d) { peer(b, a); }
  static void VSeeLoginServiceCallbackManagerAndroid_eventAuthenticated(long a, VSeeLoginServiceCallbackManagerAndroid b, long c, AuthenticatedEvent d) {}
  static void VSeeLoginServiceCallbackManagerAndroid_eventLoginFailed(long a, VSeeLoginServiceCallbackManagerAndroid b, long c, LoginFailedEvent d) {}
  static void VSeeLoginServiceCallbackManagerAndroid_eventLoginSuccess(long a, VSeeLoginServiceCallbackManagerAndroid b, long c, LoginSucceededEvent d) {}
  static void VSeeLoginServiceCallbackManagerAndroid_eventUriFailed(long a, VSeeLoginServiceCallbackManagerAndroid b, long c, UriFailedEvent d) {}
  static void VSeeLoginServiceCallbackManagerAndroid_eventXmppConnected(long a, VSeeLoginServiceCallbackManagerAndroid b, long c, XMPPSetupEvent d) {}
  static long VSeeLoginService_Instance() { return service("VSeeLoginService", "LoginService"); }
  static long VSeeMessageArchiveService_Instance() { return service("VSeeMessageArchiveService", "MessageArchiveService"); }
  static void VSeeResumeServices() {}
  static void VSeeSignUpServiceAndroid_Activate(long a, VSeeSignUpServiceAndroid b, String c) { EngineSignUp.activate(c); }
  static void VSeeSignUpServiceAndroid_FinishSignUp(long a, VSeeSignUpServiceAndroid b, long c, VseeSignUpData d) { EngineSignUp.finishSignUp(c); }
  static String VSeeSignUpServiceAndroid_GetMessage(long a, VSeeSignUpServiceAndroid b) { return EngineSignUp.message(); }
  static int VSeeSignUpServiceAndroid_GetState(long a, VSeeSignUpServiceAndroid b) { return EngineSignUp.state(); }
  static void VSeeSignUpServiceAndroid_Reset(long a, VSeeSignUpServiceAndroid b) { EngineSignUp.reset(); }
  static void VSeeSignUpServiceAndroid_SetCallback(long a, VSeeSignUpServiceAndroid b, long c, SignUpCallback d) { EngineSignUp.setCallback(d); }
  static void VSeeSignUpServiceAndroid_SignUp(long a, VSeeSignUpServiceAndroid b, long c, VseeSignUpData d) { EngineSignUp.signUp(c); }
  static void VSeeSuspendServices() {}
  static double VSeeWebRTCStats_AudioFractionLoss(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_AudioJitterMsec(long a, VSeeWebRTCStats b) { return 0; }
  static long VSeeWebRTCStats_AudioRecvStats_SWIGUpcast(long a) { return a; }
  static double VSeeWebRTCStats_AudioRecvStats_audioConcealmentRate_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "audioconcealmentrate", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_audioConcealmentRate_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "audioconcealmentrate", c); }
  static long VSeeWebRTCStats_AudioRecvStats_audioConcealmentSamples_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return own(sub(a, "audioconcealmentsamples", "SWIGTYPE_p_boost__circular_bufferT_std__pairT_uint64_t_uint64_t_t_t", true)); }
  static void VSeeWebRTCStats_AudioRecvStats_audioConcealmentSamples_set(long a, VSeeWebRTCStats.AudioRecvStats b, long c) { set(a, "audioconcealmentsamples", keep(c)); }
  static double VSeeWebRTCStats_AudioRecvStats_audioLevel_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "audiolevel", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_audioLevel_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "audiolevel", c); }
  static BigInteger VSeeWebRTCStats_AudioRecvStats_concealedSamples_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "concealedsamples", BigInteger.ZERO); }
  static void VSeeWebRTCStats_AudioRecvStats_concealedSamples_set(long a, VSeeWebRTCStats.AudioRecvStats b, BigInteger c) { set(a, "concealedsamples", c); }
  static BigInteger VSeeWebRTCStats_AudioRecvStats_concealmentEvents_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "concealmentevents", BigInteger.ZERO); }
  static void VSeeWebRTCStats_AudioRecvStats_concealmentEvents_set(long a, VSeeWebRTCStats.AudioRecvStats b, BigInteger c) { set(a, "concealmentevents", c); }
  static double VSeeWebRTCStats_AudioRecvStats_echoReturnLossEnhancement_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "echoreturnlossenhancement", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_echoReturnLossEnhancement_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "echoreturnlossenhancement", c); }
  static double VSeeWebRTCStats_AudioRecvStats_echoReturnLoss_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "echoreturnloss", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_echoReturnLoss_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "echoreturnloss", c); }
  static double VSeeWebRTCStats_AudioRecvStats_totalAudioEnergy_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "totalaudioenergy", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_totalAudioEnergy_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "totalaudioenergy", c); }
  static double VSeeWebRTCStats_AudioRecvStats_totalSamplesDuration_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "totalsamplesduration", 0.0); }
  static void VSeeWebRTCStats_AudioRecvStats_totalSamplesDuration_set(long a, VSeeWebRTCStats.AudioRecvStats b, double c) { set(a, "totalsamplesduration", c); }
  static BigInteger VSeeWebRTCStats_AudioRecvStats_totalSamplesReceived_get(long a, VSeeWebRTCStats.AudioRecvStats b) { return get(a, "totalsamplesreceived", BigInteger.ZERO); }
  static void VSeeWebRTCStats_AudioRecvStats_totalSamplesReceived_set(long a, VSeeWebRTCStats.AudioRecvStats b, BigInteger c) { set(a, "totalsamplesreceived", c); }
  static long VSeeWebRTCStats_AudioRecvTrackStats_SWIGUpcast(long a) { return a; }
  static int VSeeWebRTCStats_AudioRoundTripTime(long a, VSeeWebRTCStats b) { return 0; }
  static long VSeeWebRTCStats_AudioSendStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_AudioSendTrackStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_AudioStats_SWIGUpcast(long a) { return a; }
  static double VSeeWebRTCStats_AvailableIncomingBitrate_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static double VSeeWebRTCStats_AvailableOutgoingBitrate_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_CurrentRoundTripTime(long a, VSeeWebRTCStats b) { return 0; }
  static long VSeeWebRTCStats_FilterStats(long a, VSeeWebRTCStats b, long c) { return 0; }
  static long VSeeWebRTCStats_GetAudioRecvTrackStats(long a, VSeeWebRTCStats b) { return h(sub(a, "getaudiorecvtrackstats()", "SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioRecvTrackStats_std__lessT_std__string_t_t", true)); }
  static long VSeeWebRTCStats_GetAudioSendTrackStats(long a, VSeeWebRTCStats b) { return h(sub(a, "getaudiosendtrackstats()", "SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__AudioSendTrackStats_std__lessT_std__string_t_t", true)); }
  static long VSeeWebRTCStats_GetReport(long a, VSeeWebRTCStats b) { return mk("SWIGTYPE_p_rtc__scoped_refptrT_webrtc__RTCStatsReport_const_t"); }
  static long VSeeWebRTCStats_GetVideoRecvTrackStats(long a, VSeeWebRTCStats b) { return h(sub(a, "getvideorecvtrackstats()", "SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoRecvTrackStats_std__lessT_std__string_t_t", true)); }
  static long VSeeWebRTCStats_GetVideoSendTrackStats(long a, VSeeWebRTCStats b) { return h(sub(a, "getvideosendtrackstats()", "SWIGTYPE_p_std__mapT_std__string_VSeeWebRTCStats__VideoSendTrackStats_std__lessT_std__string_t_t", true)); }
  static double VSeeWebRTCStats_InboundStreamStats_fractionLost_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "fractionlost", 0.0); }
  static void VSeeWebRTCStats_InboundStreamStats_fractionLost_set(long a, VSeeWebRTCStats.InboundStreamStats b, double c) { set(a, "fractionlost", c); }
  static long VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsLost_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inboundlastcalculatepacketslost", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsLost_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "inboundlastcalculatepacketslost", c); }
  static long VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsReceived_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inboundlastcalculatepacketsreceived", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_inboundLastCalculatePacketsReceived_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "inboundlastcalculatepacketsreceived", c); }
  static long VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateSystemTimestamp_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inboundlastcalculateratesystemtimestamp", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateSystemTimestamp_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "inboundlastcalculateratesystemtimestamp", c); }
  static long VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateTimestamp_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inboundlastcalculateratetimestamp", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateRateTimestamp_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "inboundlastcalculateratetimestamp", c); }
  static BigInteger VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateTotalBytes_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inboundlastcalculatetotalbytes", BigInteger.ZERO); }
  static void VSeeWebRTCStats_InboundStreamStats_inboundLastCalculateTotalBytes_set(long a, VSeeWebRTCStats.InboundStreamStats b, BigInteger c) { set(a, "inboundlastcalculatetotalbytes", c); }
  static long VSeeWebRTCStats_InboundStreamStats_inbound_rtpLastTimestamp_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "inbound_rtplasttimestamp", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_inbound_rtpLastTimestamp_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "inbound_rtplasttimestamp", c); }
  static double VSeeWebRTCStats_InboundStreamStats_jitter_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "jitter", 0.0); }
  static void VSeeWebRTCStats_InboundStreamStats_jitter_set(long a, VSeeWebRTCStats.InboundStreamStats b, double c) { set(a, "jitter", c); }
  static long VSeeWebRTCStats_InboundStreamStats_packetsLost_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "packetslost", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_packetsLost_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "packetslost", c); }
  static long VSeeWebRTCStats_InboundStreamStats_packetsReceived_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "packetsreceived", 0L); }
  static void VSeeWebRTCStats_InboundStreamStats_packetsReceived_set(long a, VSeeWebRTCStats.InboundStreamStats b, long c) { set(a, "packetsreceived", c); }
  static int VSeeWebRTCStats_InboundStreamStats_receivedKbps_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "receivedkbps", 0); }
  static void VSeeWebRTCStats_InboundStreamStats_receivedKbps_set(long a, VSeeWebRTCStats.InboundStreamStats b, int c) { set(a, "receivedkbps", c); }
  static String VSeeWebRTCStats_InboundStreamStats_statsId_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "statsid", ""); }
  static void VSeeWebRTCStats_InboundStreamStats_statsId_set(long a, VSeeWebRTCStats.InboundStreamStats b, String c) { set(a, "statsid", c); }
  static BigInteger VSeeWebRTCStats_InboundStreamStats_totalBytesReceived_get(long a, VSeeWebRTCStats.InboundStreamStats b) { return get(a, "totalbytesreceived", BigInteger.ZERO); }
  static void VSeeWebRTCStats_InboundStreamStats_totalBytesReceived_set(long a, VSeeWebRTCStats.InboundStreamStats b, BigInteger c) { set(a, "totalbytesreceived", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_framesEncoded_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "framesencoded", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_framesEncoded_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "framesencoded", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateSystemTimestamp_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "outboundlastcalculateratesystemtimestamp", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateSystemTimestamp_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "outboundlastcalculateratesystemtimestamp", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateTimestamp_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "outboundlastcalculateratetimestamp", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateRateTimestamp_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "outboundlastcalculateratetimestamp", c); }
  static BigInteger VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateTotalBytes_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "outboundlastcalculatetotalbytes", BigInteger.ZERO); }
  static void VSeeWebRTCStats_OutboundStreamStats_outboundLastCalculateTotalBytes_set(long a, VSeeWebRTCStats.OutboundStreamStats b, BigInteger c) { set(a, "outboundlastcalculatetotalbytes", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_packetsSent_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "packetssent", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_packetsSent_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "packetssent", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_remotePacketsLost_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "remotepacketslost", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_remotePacketsLost_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "remotepacketslost", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_roundTripTimeMS_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "roundtriptimems", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_roundTripTimeMS_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "roundtriptimems", c); }
  static int VSeeWebRTCStats_OutboundStreamStats_sentKbps_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "sentkbps", 0); }
  static void VSeeWebRTCStats_OutboundStreamStats_sentKbps_set(long a, VSeeWebRTCStats.OutboundStreamStats b, int c) { set(a, "sentkbps", c); }
  static String VSeeWebRTCStats_OutboundStreamStats_statsId_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "statsid", ""); }
  static void VSeeWebRTCStats_OutboundStreamStats_statsId_set(long a, VSeeWebRTCStats.OutboundStreamStats b, String c) { set(a, "statsid", c); }
  static long VSeeWebRTCStats_OutboundStreamStats_statsTimestamp_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "statstimestamp", 0L); }
  static void VSeeWebRTCStats_OutboundStreamStats_statsTimestamp_set(long a, VSeeWebRTCStats.OutboundStreamStats b, long c) { set(a, "statstimestamp", c); }
  static double VSeeWebRTCStats_OutboundStreamStats_targetBitrate_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "targetbitrate", 0.0); }
  static void VSeeWebRTCStats_OutboundStreamStats_targetBitrate_set(long a, VSeeWebRTCStats.OutboundStreamStats b, double c) { set(a, "targetbitrate", c); }
  static BigInteger VSeeWebRTCStats_OutboundStreamStats_totalBytesSent_get(long a, VSeeWebRTCStats.OutboundStreamStats b) { return get(a, "totalbytessent", BigInteger.ZERO); }
  static void VSeeWebRTCStats_OutboundStreamStats_totalBytesSent_set(long a, VSeeWebRTCStats.OutboundStreamStats b, BigInteger c) { set(a, "totalbytessent", c); }
  static void VSeeWebRTCStats_ProcessReportStats(long a, VSeeWebRTCStats b, long c, long d, long e, long f, long g, long h, long i, long j, long k) {}
  static double VSeeWebRTCStats_ReceivedAudioConcealmentRate(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_ReceivedAudioSamplerate(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_ReceivedAudio_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_ReceivedVideo_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static String VSeeWebRTCStats_RemoteIceCandidateIP(long a, VSeeWebRTCStats b) { return ""; }
  static int VSeeWebRTCStats_RemoteIceCandidatePort(long a, VSeeWebRTCStats b) { return 0; }
  static String VSeeWebRTCStats_RemoteIceCandidateProtocol(long a, VSeeWebRTCStats b) { return ""; }
  static String VSeeWebRTCStats_RemoteIceCandidateType(long a, VSeeWebRTCStats b) { return ""; }
  static String VSeeWebRTCStats_RemoteIceCandidatesString(long a, VSeeWebRTCStats b) { return ""; }
  static int VSeeWebRTCStats_SentAudio_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_SentVideo_kbps(long a, VSeeWebRTCStats b) { return 0; }
  static void VSeeWebRTCStats_SetReport(long a, VSeeWebRTCStats b, long c) { set(a, "report", c); }
  static BigInteger VSeeWebRTCStats_TotalReceivedBytes(long a, VSeeWebRTCStats b) { return BigInteger.ZERO; }
  static BigInteger VSeeWebRTCStats_TotalSentBytes(long a, VSeeWebRTCStats b) { return BigInteger.ZERO; }
  static boolean VSeeWebRTCStats_TrackInfo_t_detached_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "detached", false); }
  static void VSeeWebRTCStats_TrackInfo_t_detached_set(long a, VSeeWebRTCStats.TrackInfo_t b, boolean c) { set(a, "detached", c); }
  static boolean VSeeWebRTCStats_TrackInfo_t_ended_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "ended", false); }
  static void VSeeWebRTCStats_TrackInfo_t_ended_set(long a, VSeeWebRTCStats.TrackInfo_t b, boolean c) { set(a, "ended", c); }
  static String VSeeWebRTCStats_TrackInfo_t_kind_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "kind", ""); }
  static void VSeeWebRTCStats_TrackInfo_t_kind_set(long a, VSeeWebRTCStats.TrackInfo_t b, String c) { set(a, "kind", c); }
  static String VSeeWebRTCStats_TrackInfo_t_msid(long a, VSeeWebRTCStats.TrackInfo_t b) { return ""; }
  static boolean VSeeWebRTCStats_TrackInfo_t_remoteSource_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "remotesource", false); }
  static void VSeeWebRTCStats_TrackInfo_t_remoteSource_set(long a, VSeeWebRTCStats.TrackInfo_t b, boolean c) { set(a, "remotesource", c); }
  static String VSeeWebRTCStats_TrackInfo_t_streamId_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "streamid", ""); }
  static void VSeeWebRTCStats_TrackInfo_t_streamId_set(long a, VSeeWebRTCStats.TrackInfo_t b, String c) { set(a, "streamid", c); }
  static long VSeeWebRTCStats_TrackInfo_t_timestamp_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "timestamp", 0L); }
  static void VSeeWebRTCStats_TrackInfo_t_timestamp_set(long a, VSeeWebRTCStats.TrackInfo_t b, long c) { set(a, "timestamp", c); }
  static String VSeeWebRTCStats_TrackInfo_t_trackId_get(long a, VSeeWebRTCStats.TrackInfo_t b) { return get(a, "trackid", ""); }
  static void VSeeWebRTCStats_TrackInfo_t_trackId_set(long a, VSeeWebRTCStats.TrackInfo_t b, String c) { set(a, "trackid", c); }
  static int VSeeWebRTCStats_VideoFramesDecoded(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_VideoFramesDropped(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_VideoFramesReceived(long a, VSeeWebRTCStats b) { return 0; }
  static int VSeeWebRTCStats_VideoFramesSent(long a, VSeeWebRTCStats b) { return 0; }
  static long VSeeWebRTCStats_VideoLayerRecvStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_VideoLayerSendStats_SWIGUpcast(long a) { return a; }
  static String VSeeWebRTCStats_VideoLayerStats_codec_get(long a, VSeeWebRTCStats.VideoLayerStats b) { return get(a, "codec", ""); }
  static void VSeeWebRTCStats_VideoLayerStats_codec_set(long a, VSeeWebRTCStats.VideoLayerStats b, String c) { set(a, "codec", c); }
  static long VSeeWebRTCStats_VideoLayerStats_frameHeight_get(long a, VSeeWebRTCStats.VideoLayerStats b) { return get(a, "frameheight", 0L); }
  static void VSeeWebRTCStats_VideoLayerStats_frameHeight_set(long a, VSeeWebRTCStats.VideoLayerStats b, long c) { set(a, "frameheight", c); }
  static long VSeeWebRTCStats_VideoLayerStats_frameWidth_get(long a, VSeeWebRTCStats.VideoLayerStats b) { return get(a, "framewidth", 0L); }
  static void VSeeWebRTCStats_VideoLayerStats_frameWidth_set(long a, VSeeWebRTCStats.VideoLayerStats b, long c) { set(a, "framewidth", c); }
  static long VSeeWebRTCStats_VideoRecvStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_VideoRecvStats_framesDecoded_get(long a, VSeeWebRTCStats.VideoRecvStats b) { return get(a, "framesdecoded", 0L); }
  static void VSeeWebRTCStats_VideoRecvStats_framesDecoded_set(long a, VSeeWebRTCStats.VideoRecvStats b, long c) { set(a, "framesdecoded", c); }
  static long VSeeWebRTCStats_VideoRecvStats_framesDropped_get(long a, VSeeWebRTCStats.VideoRecvStats b) { return get(a, "framesdropped", 0L); }
  static void VSeeWebRTCStats_VideoRecvStats_framesDropped_set(long a, VSeeWebRTCStats.VideoRecvStats b, long c) { set(a, "framesdropped", c); }
  static double VSeeWebRTCStats_VideoRecvStats_framesPerSecond_get(long a, VSeeWebRTCStats.VideoRecvStats b) { return get(a, "framespersecond", 0.0); }
  static void VSeeWebRTCStats_VideoRecvStats_framesPerSecond_set(long a, VSeeWebRTCStats.VideoRecvStats b, double c) { set(a, "framespersecond", c); }
  static int VSeeWebRTCStats_VideoRecvStats_framesReceived_get(long a, VSeeWebRTCStats.VideoRecvStats b) { return get(a, "framesreceived", 0); }
  static void VSeeWebRTCStats_VideoRecvStats_framesReceived_set(long a, VSeeWebRTCStats.VideoRecvStats b, int c) { set(a, "framesreceived", c); }
  static long VSeeWebRTCStats_VideoRecvTrackStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_VideoRecvTrackStats_ssrcToStats_get(long a, VSeeWebRTCStats.VideoRecvTrackStats b) { return h(sub(a, "ssrctostats", "SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerRecvStats_t", true)); }
  static void VSeeWebRTCStats_VideoRecvTrackStats_ssrcToStats_set(long a, VSeeWebRTCStats.VideoRecvTrackStats b, long c) { set(a, "ssrctostats", keep(c)); }
  static int VSeeWebRTCStats_VideoRoundTripTime(long a, VSeeWebRTCStats b) { return 0; }
  static long VSeeWebRTCStats_VideoSendStats_SWIGUpcast(long a) { return a; }
  static double VSeeWebRTCStats_VideoSendStats_framesPerSecond_get(long a, VSeeWebRTCStats.VideoSendStats b) { return get(a, "framespersecond", 0.0); }
  static void VSeeWebRTCStats_VideoSendStats_framesPerSecond_set(long a, VSeeWebRTCStats.VideoSendStats b, double c) { set(a, "framespersecond", c); }
  static long VSeeWebRTCStats_VideoSendStats_framesSent_get(long a, VSeeWebRTCStats.VideoSendStats b) { return get(a, "framessent", 0L); }
  static void VSeeWebRTCStats_VideoSendStats_framesSent_set(long a, VSeeWebRTCStats.VideoSendStats b, long c) { set(a, "framessent", c); }
  static long VSeeWebRTCStats_VideoSendStats_lastFramesSent_get(long a, VSeeWebRTCStats.VideoSendStats b) { return get(a, "lastframessent", 0L); }
  static void VSeeWebRTCStats_VideoSendStats_lastFramesSent_set(long a, VSeeWebRTCStats.VideoSendStats b, long c) { set(a, "lastframessent", c); }
  static long VSeeWebRTCStats_VideoSendTrackStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_VideoSendTrackStats_ssrcToStats_get(long a, VSeeWebRTCStats.VideoSendTrackStats b) { return h(sub(a, "ssrctostats", "SWIGTYPE_p_std__unordered_mapT_int_VSeeWebRTCStats__VideoLayerSendStats_t", true)); }
  static void VSeeWebRTCStats_VideoSendTrackStats_ssrcToStats_set(long a, VSeeWebRTCStats.VideoSendTrackStats b, long c) { set(a, "ssrctostats", keep(c)); }
  static long VSeeWebRTCStats_VideoStats_SWIGUpcast(long a) { return a; }
  static long VSeeWebRTCStats_audioStats(long a, VSeeWebRTCStats b) { return mk("AudioStats"); }
  static long VSeeWebRTCStats_videoStats(long a, VSeeWebRTCStats b) { return mk("VideoStats"); }
  static long VectorIntInt_capacity(long a, VectorIntInt b) { return list(a).size(); }
  static void VectorIntInt_clear(long a, VectorIntInt b) { list(a).clear(); }
  static void VectorIntInt_doAdd__SWIG_0(long a, VectorIntInt b, long c, PairIntInt d) { list(a).add(keep(c)); }
  static void VectorIntInt_doAdd__SWIG_1(long a, VectorIntInt b, int c, long d, PairIntInt e) { list(a).add(c, keep(d)); }
  static long VectorIntInt_doGet(long a, VectorIntInt b, int c) { return h((Obj) list(a).get(c)); }
  static long VectorIntInt_doRemove(long a, VectorIntInt b, int c) { return own((Obj) list(a).remove(c)); }
  static void VectorIntInt_doRemoveRange(long a, VectorIntInt b, int c, int d) { list(a).subList(c, d).clear(); }
  static long VectorIntInt_doSet(long a, VectorIntInt b, int c, long d, PairIntInt e) { return own((Obj) list(a).set(c, keep(d))); }
  static int VectorIntInt_doSize(long a, VectorIntInt b) { return list(a).size(); }
  static boolean VectorIntInt_isEmpty(long a, VectorIntInt b) { return list(a).isEmpty(); }
  static void VectorIntInt_reserve(long a, VectorIntInt b, long c) {}
  static int VideoConstraints_maxHeight_get(long a, VideoConstraints b) { return get(a, "maxheight", 0); }
  static void VideoConstraints_maxHeight_set(long a, VideoConstraints b, int c) { set(a, "maxheight", c); }
  static long VisitAction_user_get(long a, VisitAction b) { return h(sub(a, "user", "User", true)); }
  static boolean VisitVM_hideJoinInfo_get(long a, VisitVM b) { return get(a, "hidejoininfo", false); }
  static void VisitVM_hideJoinInfo_set(long a, VisitVM b, boolean c) { set(a, "hidejoininfo", c); }
  static String VisitVM_overrideUrl_get(long a, VisitVM b) { return get(a, "overrideurl", ""); }
  static void VisitVM_overrideUrl_set(long a, VisitVM b, String c) { set(a, "overrideurl", c); }
  static boolean VisitVM_recordingAudioOnly_get(long a, VisitVM b) { return get(a, "recordingaudioonly", false); }
  static void VisitVM_recordingAudioOnly_set(long a, VisitVM b, boolean c) { set(a, "recordingaudioonly", c); }
  static boolean VisitVM_recordingEnabled_get(long a, VisitVM b) { return get(a, "recordingenabled", false); }
  static void VisitVM_recordingEnabled_set(long a, VisitVM b, boolean c) { set(a, "recordingenabled", c); }
  static BigInteger VisitVM_tagTimeout_get(long a, VisitVM b) { return get(a, "tagtimeout", BigInteger.ZERO); }
  static void VisitVM_tagTimeout_set(long a, VisitVM b, BigInteger c) { set(a, "tagtimeout", c); }
  static String VisitVM_tag_get(long a, VisitVM b) { return get(a, "tag", ""); }
  static void VisitVM_tag_set(long a, VisitVM b, String c) { set(a, "tag", c); }
  static long VisitVectorErrorPair_first_get(long a, VisitVectorErrorPair b) { return h(sub(a, "first", "VisitVector", true)); }
  static long VisitVectorErrorPair_second_get(long a, VisitVectorErrorPair b) { return h(ptr(a, "second")); }
  static long VisitVector_capacity(long a, VisitVector b) { return list(a).size(); }
  static void VisitVector_clear(long a, VisitVector b) { list(a).clear(); }
  static void VisitVector_doAdd__SWIG_0(long a, VisitVector b, long c, Visit d) { list(a).add(keep(c)); }
  static void VisitVector_doAdd__SWIG_1(long a, VisitVector b, int c, long d, Visit e) { list(a).add(c, keep(d)); }
  static long VisitVector_doGet(long a, VisitVector b, int c) { return own((Obj) list(a).get(c)); }
  static long VisitVector_doRemove(long a, VisitVector b, int c) { return own((Obj) list(a).remove(c)); }
  static void VisitVector_doRemoveRange(long a, VisitVector b, int c, int d) { list(a).subList(c, d).clear(); }
  static long VisitVector_doSet(long a, VisitVector b, int c, long d, Visit e) { return own((Obj) list(a).set(c, keep(d))); }
  static int VisitVector_doSize(long a, VisitVector b) { return list(a).size(); }
  static boolean VisitVector_isEmpty(long a, VisitVector b) { return list(a).isEmpty(); }
  static void VisitVector_reserve(long a, VisitVector b, long c) {}
  static String Visit_accountCode_get(long a, Visit b) { return get(a, "accountcode", ""); }
  static void Visit_accountCode_set(long a, Visit b, String c) { set(a, "accountcode", c); }
  static long Visit_account_get(long a, Visit b) { return own(ptr(a, "account")); }
  static void Visit_account_set(long a, Visit b, long c, Account d) { set(a, "account", keep(c)); }
  static String Visit_getLastActionString(long a, Visit b) { return EngineClinic.lastActionString(a); }
  static String Visit_getVisitDetailURL(long a, Visit b, String c) { return EngineClinic.visitDetailURL(a, c); }
  static String Visit_id_get(long a, Visit b) { return get(a, "id", ""); }
  static void Visit_id_set(long a, Visit b, String c) { set(a, "id", c); }
  static boolean Visit_isCheckedOut(long a, Visit b) { return false; }
  static boolean Visit_isExclusive_get(long a, Visit b) { return get(a, "isexclusive", false); }
  static void Visit_isExclusive_set(long a, Visit b, boolean c) { set(a, "isexclusive", c); }
  static long Visit_lastAction_get(long a, Visit b) { return own(ptr(a, "lastaction")); }
  static void Visit_lastAction_set(long a, Visit b, long c, VisitAction d) { set(a, "lastaction", keep(c)); }
  static long Visit_meeting_get(long a, Visit b) { return own(ptr(a, "meeting")); }
  static void Visit_meeting_set(long a, Visit b, long c, Meeting d) { set(a, "meeting", keep(c)); }
  static String Visit_memberId_get(long a, Visit b) { return get(a, "memberid", ""); }
  static void Visit_memberId_set(long a, Visit b, String c) { set(a, "memberid", c); }
  static long Visit_member_get(long a, Visit b) { return own(ptr(a, "member")); }
  static void Visit_member_set(long a, Visit b, long c, User d) { set(a, "member", keep(c)); }
  static long Visit_platform_get(long a, Visit b) { return own(ptr(a, "platform")); }
  static void Visit_platform_set(long a, Visit b, long c, Platform d) { set(a, "platform", keep(c)); }
  static long Visit_provider_get(long a, Visit b) { return own(ptr(a, "provider")); }
  static void Visit_provider_set(long a, Visit b, long c, User d) { set(a, "provider", keep(c)); }
  static String Visit_roomId_get(long a, Visit b) { return get(a, "roomid", ""); }
  static void Visit_roomId_set(long a, Visit b, String c) { set(a, "roomid", c); }
  static long Visit_room_get(long a, Visit b) { return own(ptr(a, "room")); }
  static void Visit_room_set(long a, Visit b, long c, Room d) { set(a, "room", keep(c)); }
  static boolean Visit_showWarningForGroupCall_get(long a, Visit b) { return get(a, "showwarningforgroupcall", false); }
  static void Visit_showWarningForGroupCall_set(long a, Visit b, boolean c) { set(a, "showwarningforgroupcall", c); }
  static BigInteger Visit_start_get(long a, Visit b) { return get(a, "start", BigInteger.ZERO); }
  static void Visit_start_set(long a, Visit b, BigInteger c) { set(a, "start", c); }
  static BigInteger Visit_status_get(long a, Visit b) { return get(a, "status", BigInteger.ZERO); }
  static void Visit_status_set(long a, Visit b, BigInteger c) { set(a, "status", c); }
  static BigInteger Visit_type_get(long a, Visit b) { return get(a, "type", BigInteger.ZERO); }
  static void Visit_type_set(long a, Visit b, BigInteger c) { set(a, "type", c); }
  static long Visit_vm_get(long a, Visit b) { return h(sub(a, "vm", "SWIGTYPE_p_std__shared_ptrT_Clinic__VisitVM_t", true)); }
  static void Visit_vm_set(long a, Visit b, long c) { set(a, "vm", keep(c)); }
  static void VolumeAndTrafficService_StartMonitoring(long a, VolumeAndTrafficService b) {}
  static void VolumeAndTrafficService_StopMonitoring(long a, VolumeAndTrafficService b) {}
  static long VolumeAndTraffic_Instance() { return service("VolumeAndTraffic", "VolumeAndTrafficService"); }
  static String Vsee2JID__SWIG_0(String a, String b) { return ""; }
  static String Vsee2JID__SWIG_1(String a) { return ""; }
  static long VseeAPJitsiMeet_Instance() { return service("VseeAPJitsiMeet", "VseeJitsiMeetService"); }
  static int VseeCallbackEvent_type(long a, VseeCallbackEvent b) { return 0; }
  static int VseeCallbackManager_Connect(long a, VseeCallbackManager b, int c, long d, long e) { return 0; }
  static int VseeCallbackManager_Disconnect(long a, VseeCallbackManager b, int c, long d) { return 0; }
  static void VseeCallbackManager_DisconnectAll(long a, VseeCallbackManager b, long c) {}
  static void VseeCallbackManager_RegisterSignal(long a, VseeCallbackManager b, int c) {}
  static void VseeCallbackManager_Signal(long a, VseeCallbackManager b, int c, long d, VseeCallbackEvent e) {}
  static void VseeCallbackManager_StopAllSignal(long a, VseeCallbackManager b, boolean c) {}
  static void VseeJitsiMeetService_AddBreakoutRoom(long a, VseeJitsiMeetService b) { EngineBreakout.addRoom(); }
  static void VseeJitsiMeetService_AddBroadcastTrack(long a, VseeJitsiMeetService b, short c, int d) {}
  static void VseeJitsiMeetService_AddDisplayNickObserver(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_AddObserver(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_AudioMuteByFocus(long a, VseeJitsiMeetService b, long c, JID d, long e, JID f) {}
  static boolean VseeJitsiMeetService_CanMakeHost(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static int VseeJitsiMeetService_DEFAULT_MAX_HEIGHT_get(long a, VseeJitsiMeetService b) { return get(a, "default_max_height", 0); }
  static long VseeJitsiMeetService_DialInPhoneNumbers() { return mk("SWIGTYPE_p_std__vectorT_JitsiPhoneNumberStruct_t"); }
  static String VseeJitsiMeetService_DialInPinNumber(String a) { return ""; }
  static void VseeJitsiMeetService_Dispatch(long a, VseeJitsiMeetService b, long c) {}
  static String VseeJitsiMeetService_GetBridgeChannel(long a, VseeJitsiMeetService b) { return ""; }
  static int VseeJitsiMeetService_GetBridgeChannelDisconnectCount(long a, VseeJitsiMeetService b) { return 0; }
  static int VseeJitsiMeetService_GetBridgeCount(long a, VseeJitsiMeetService b) { return 0; }
  static String VseeJitsiMeetService_GetBridgeRegion(long a, VseeJitsiMeetService b) { return ""; }
  static long VseeJitsiMeetService_GetDominantSpeaker(long a, VseeJitsiMeetService b) { return mk("UID"); }
  static long VseeJitsiMeetService_GetEndpoint(long a, VseeJitsiMeetService b) { return mk("SWIGTYPE_p_VseeAutoRefT_VseeTransportWebRTC_t"); }
  static String VseeJitsiMeetService_GetFocusResource(long a, VseeJitsiMeetService b) { return ""; }
  static int VseeJitsiMeetService_GetLastN(long a, VseeJitsiMeetService b) { return get(a, "lastn", 0); }
  static String VseeJitsiMeetService_GetMUCNick(long a, VseeJitsiMeetService b) { return ""; }
  static String VseeJitsiMeetService_GetMeetingMemberMUCNick(long a, VseeJitsiMeetService b, long c, UID d) { return ""; }
  static String VseeJitsiMeetService_GetMeetingMemberNick(long a, VseeJitsiMeetService b, long c, UID d) { return ""; }
  static long VseeJitsiMeetService_GetMeetingMemberUID(long a, VseeJitsiMeetService b, String c) { return mk("UID"); }
  static int VseeJitsiMeetService_GetNumParticipants(long a, VseeJitsiMeetService b) { return 0; }
  static long VseeJitsiMeetService_GetOwnersList(long a, VseeJitsiMeetService b) { return mk("SWIGTYPE_p_std__setT_std__string_t"); }
  static long VseeJitsiMeetService_GetParticipants(long a, VseeJitsiMeetService b) { return mk("SWIGTYPE_p_std__setT_UID_t"); }
  static void VseeJitsiMeetService_GetPhoneBridgeInfo(long a, VseeJitsiMeetService b, long c, long d) {}
  static String VseeJitsiMeetService_GetPhoneNumber(long a, VseeJitsiMeetService b, long c, UID d) { return ""; }
  static long VseeJitsiMeetService_GetReceiverConstraint(long a, VseeJitsiMeetService b) { return mk("ReceiverVideoConstraints"); }
  static String VseeJitsiMeetService_GetRemoteIceCandidate(long a, VseeJitsiMeetService b) { return ""; }
  static String VseeJitsiMeetService_GetUserDisplayNick(long a, VseeJitsiMeetService b, long c, UID d) { return ""; }
  static String VseeJitsiMeetService_GetUserMUCNick(long a, VseeJitsiMeetService b, long c, UID d) { return ""; }
  static long VseeJitsiMeetService_GetUserStats(long a, VseeJitsiMeetService b, long c, UID d) { return mk("SWIGTYPE_p_JitsiUserStats_t"); }
  static long VseeJitsiMeetService_GetUserVideoInfo(long a, VseeJitsiMeetService b, long c, UID d) { return 0; }
  static long VseeJitsiMeetService_GetUsers(long a, VseeJitsiMeetService b) { return mk("SWIGTYPE_p_boost__container__flat_setT_UID_t"); }
  static long VseeJitsiMeetService_GetUsersConnectedToVideoBridge(long a, VseeJitsiMeetService b) { return mk("SWIGTYPE_p_boost__container__flat_setT_UID_t"); }
  static boolean VseeJitsiMeetService_GetVideoFeedIdAndType(long a, VseeJitsiMeetService b, String c, String d, long e, long f) { return false; }
  static boolean VseeJitsiMeetService_GetVideoFeedIdAndTypeLegacy(long a, VseeJitsiMeetService b, long c, UID d, long e, long f) { return false; }
  static boolean VseeJitsiMeetService_GetVideoFeedInfoBySourceName(long a, VseeJitsiMeetService b, long c, UID d, String e, long f, long g, boolean[] h) { return false; }
  static long VseeJitsiMeetService_GetWebRTCStats(long a, VseeJitsiMeetService b, long c, UID d) { return 0; }
  static boolean VseeJitsiMeetService_HasModeratorRights(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_HaveOverrideInfo(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_HideMeetingInfo(long a, VseeJitsiMeetService b) { return false; }
  static void VseeJitsiMeetService_InsertDtmf__SWIG_0(long a, VseeJitsiMeetService b, String c, int d, int e) {}
  static void VseeJitsiMeetService_InsertDtmf__SWIG_1(long a, VseeJitsiMeetService b, String c, int d) {}
  static void VseeJitsiMeetService_InsertDtmf__SWIG_2(long a, VseeJitsiMeetService b, String c) {}
  static boolean VseeJitsiMeetService_IsBridgeChannelConnected(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_IsConnectedToVideoBridge(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_IsInMeeting(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_IsInterestedInJingleSession(long a, VseeJitsiMeetService b, String c) { return false; }
  static boolean VseeJitsiMeetService_IsLocalOwner(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_IsMemberNick(long a, VseeJitsiMeetService b, long c, JID d) { return false; }
  static boolean VseeJitsiMeetService_IsOctoEnabled(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_IsPhoneBridgeUserAccount(String a) { return false; }
  static boolean VseeJitsiMeetService_IsRecorderUser(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_IsRemoteAudioMuted(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_IsRemoteVideoMuted(long a, VseeJitsiMeetService b, long c, UID d, short e) { return false; }
  static boolean VseeJitsiMeetService_IsSendingMediaToVideoBridge(long a, VseeJitsiMeetService b) { return false; }
  static boolean VseeJitsiMeetService_IsUserConnectedToBridgeChannel(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_IsUserConnectedToVideoBridge(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static boolean VseeJitsiMeetService_IsUserInLastN(long a, VseeJitsiMeetService b, long c, UID d) { return false; }
  static long VseeJitsiMeetService_JingleSessionHandler(long a, VseeJitsiMeetService b) { return 0; }
  static void VseeJitsiMeetService_JoinMeeting__SWIG_0(long a, VseeJitsiMeetService b, String c, String d, boolean e, String f) {}
  static void VseeJitsiMeetService_JoinMeeting__SWIG_1(long a, VseeJitsiMeetService b, String c, String d, boolean e) {}
  static void VseeJitsiMeetService_LeaveMeeting__SWIG_0(long a, VseeJitsiMeetService b, boolean c) {}
  static void VseeJitsiMeetService_LeaveMeeting__SWIG_1(long a, VseeJitsiMeetService b) {}
  static int VseeJitsiMeetService_MAX_HEIGHT_MINIMUM_get(long a, VseeJitsiMeetService b) { return get(a, "max_height_minimum", 0); }
  static void VseeJitsiMeetService_MakeHost(long a, VseeJitsiMeetService b, long c, UID d) {}
  static boolean VseeJitsiMeetService_MayMuteRemoteAudio(long a, VseeJitsiMeetService b) { return EngineCalls.iAmHost(); }
  static String VseeJitsiMeetService_MeetingJid(long a, VseeJitsiMeetService b) { return ""; }
  static String VseeJitsiMeetService_MeetingUrl(long a, VseeJitsiMeetService b) { return EngineCalls.meetingUrl(); }
  static void VseeJitsiMeetService_MoveParticipantToBreakoutRoom(long a, VseeJitsiMeetService b, String c, String d) {}
  static void VseeJitsiMeetService_MuteEveryOneElseAudio__SWIG_0(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_MuteEveryOneElseAudio__SWIG_1(long a, VseeJitsiMeetService b) { EngineCalls.muteEveryoneElse(); }
  static void VseeJitsiMeetService_MuteUserAudio(long a, VseeJitsiMeetService b, long c, UID d) {}
  static void VseeJitsiMeetService_OnMUCPresence(long a, VseeJitsiMeetService b, long c, MUCPresence d) {}
  static void VseeJitsiMeetService_OnMicrophonePermissionChanged(long a, VseeJitsiMeetService b, boolean c) {}
  static void VseeJitsiMeetService_OnSample(long a, VseeJitsiMeetService b, short c, long d) {}
  static void VseeJitsiMeetService_RejoinWithDifferentNick(long a, VseeJitsiMeetService b, String c) {}
  static void VseeJitsiMeetService_RemoveBreakoutRoom(long a, VseeJitsiMeetService b, String c) {}
  static void VseeJitsiMeetService_RemoveBroadcastTrack(long a, VseeJitsiMeetService b, short c) {}
  static void VseeJitsiMeetService_RemoveDisplayNickObserver(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_RemoveFromMeeting(long a, VseeJitsiMeetService b, long c, UID d) {}
  static void VseeJitsiMeetService_RemoveObserver(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_RemoveVideoFeedInfo(long a, VseeJitsiMeetService b, short c) {}
  static void VseeJitsiMeetService_ResumeService(long a, VseeJitsiMeetService b) {}
  static long VseeJitsiMeetService_SWIGSmartPtrUpcast(long a) { return a; }
  static void VseeJitsiMeetService_SendDialOut(long a, VseeJitsiMeetService b, String c) {}
  static void VseeJitsiMeetService_SendProtobufMessage(long a, VseeJitsiMeetService b, long c, long d, long e) {}
  static boolean VseeJitsiMeetService_SetAffiliation(long a, VseeJitsiMeetService b, long c, UID d, int e) { return false; }
  static void VseeJitsiMeetService_SetAudioMuted(long a, VseeJitsiMeetService b, boolean c) { set(a, "audiomuted", c); }
  static void VseeJitsiMeetService_SetHiddenDomain(long a, VseeJitsiMeetService b, String c) { set(a, "hiddendomain", c); }
  static void VseeJitsiMeetService_SetLastN(long a, VseeJitsiMeetService b, int c) { set(a, "lastn", c); }
  static void VseeJitsiMeetService_SetOverrideInfo(long a, VseeJitsiMeetService b, long c, VseeMeeting.meetingOverrideInfo_t d) {}
  static void VseeJitsiMeetService_SetOwnersList(long a, VseeJitsiMeetService b, long c) { set(a, "ownerslist", c); }
  static boolean VseeJitsiMeetService_SetRole(long a, VseeJitsiMeetService b, long c, UID d, int e) { return false; }
  static void VseeJitsiMeetService_SetVideoCapabilitiesMap(long a, VseeJitsiMeetService b, long c) { set(a, "videocapabilitiesmap", c); }
  static void VseeJitsiMeetService_SetVideoFeedInfo(long a, VseeJitsiMeetService b, short c, int d, boolean e) {}
  static void VseeJitsiMeetService_SetVideoMuted(long a, VseeJitsiMeetService b, short c, boolean d) {}
  static void VseeJitsiMeetService_SetWindowJitsiStatus(long a, VseeJitsiMeetService b, long c, UID d) {}
  static void VseeJitsiMeetService_StartBroadcast(long a, VseeJitsiMeetService b) {}
  static void VseeJitsiMeetService_StopBroadcast(long a, VseeJitsiMeetService b) {}
  static boolean VseeJitsiMeetService_SupportRemoteAudioMute(long a, VseeJitsiMeetService b, long c, UID d) { return true; }
  static void VseeJitsiMeetService_SuspendService(long a, VseeJitsiMeetService b) {}
  static void VseeJitsiMeetService_UpdateMeetingMembers(long a, VseeJitsiMeetService b, long c, MUCItemsRecv d) {}
  static int VseeJitsiMeetService_UserAffiliation(long a, VseeJitsiMeetService b, long c, UID d) { return 0; }
  static int VseeJitsiMeetService_UserMeetingStatus(long a, VseeJitsiMeetService b, long c, UID d) { return 0; }
  static int VseeJitsiMeetService_UserRole(long a, VseeJitsiMeetService b, long c, UID d) { return 0; }
  static void VseeJitsiMeetService_VideoConstraintsAddOnstageSources(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_VideoConstraintsAddSelectedSources(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_VideoConstraintsRemove(long a, VseeJitsiMeetService b, long c, U_Feed_ID_type d) {}
  static void VseeJitsiMeetService_VideoConstraintsRemoveAll(long a, VseeJitsiMeetService b, long c, UID d) {}
  static void VseeJitsiMeetService_VideoConstraintsRemoveOnstageSources(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_VideoConstraintsRemoveSelectedSources(long a, VseeJitsiMeetService b, long c) {}
  static void VseeJitsiMeetService_VideoConstraintsSet__SWIG_0(long a, VseeJitsiMeetService b, long c, VideoConstraints d) {}
  static void VseeJitsiMeetService_VideoConstraintsSet__SWIG_1(long a, VseeJitsiMeetService b, long c, U_Feed_ID_type d, long e, VideoConstraints f) {}
  static boolean VseeJitsiMeetService_VideoInfo_t_bMuted_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return get(a, "bmuted", false); }
  static void VseeJitsiMeetService_VideoInfo_t_bMuted_set(long a, VseeJitsiMeetService.VideoInfo_t b, boolean c) { set(a, "bmuted", c); }
  static short VseeJitsiMeetService_VideoInfo_t_feedId_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return get(a, "feedid", (short) 0); }
  static void VseeJitsiMeetService_VideoInfo_t_feedId_set(long a, VseeJitsiMeetService.VideoInfo_t b, short c) { set(a, "feedid", c); }
  static int VseeJitsiMeetService_VideoInfo_t_feedType_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return get(a, "feedtype", 0); }
  static void VseeJitsiMeetService_VideoInfo_t_feedType_set(long a, VseeJitsiMeetService.VideoInfo_t b, int c) { set(a, "feedtype", c); }
  static String VseeJitsiMeetService_VideoInfo_t_msid_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return get(a, "msid", ""); }
  static void VseeJitsiMeetService_VideoInfo_t_msid_set(long a, VseeJitsiMeetService.VideoInfo_t b, String c) { set(a, "msid", c); }
  static String VseeJitsiMeetService_VideoInfo_t_sourceName_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return get(a, "sourcename", ""); }
  static void VseeJitsiMeetService_VideoInfo_t_sourceName_set(long a, VseeJitsiMeetService.VideoInfo_t b, String c) { set(a, "sourcename", c); }
  static long VseeJitsiMeetService_VideoInfo_t_videoTrack_get(long a, VseeJitsiMeetService.VideoInfo_t b) { return own(sub(a, "videotrack", "SWIGTYPE_p_rtc__scoped_refptrT_webrtc__VideoTrackInterface_t", true)); }
  static void VseeJitsiMeetService_VideoInfo_t_videoTrack_set(long a, VseeJitsiMeetService.VideoInfo_t b, long c) { set(a, "videotrack", keep(c)); }
  static String VseeJitsiMeetService_VisitChatJid(long a, VseeJitsiMeetService b) { return ""; }
  static void VseeJitsiMeetService_XMPPConnectionChanged(long a, VseeJitsiMeetService b, boolean c) {}
  static long VseeJitsiMeetService_focusServer() { return mk("JID"); }
  static boolean VseeJitsiMeetService_isJitsiFocusJid(long a, JID b) { return false; }
  static boolean VseeJitsiMeetService_isJitsiRoomJid(long a, JID b) { return false; }
  static BigInteger VseeJitsiMeetService_lastSpokenUser_t_lastSpokenTimeEpochSeconds_get(long a, VseeJitsiMeetService.lastSpokenUser_t b) { return get(a, "lastspokentimeepochseconds", BigInteger.ZERO); }
  static void VseeJitsiMeetService_lastSpokenUser_t_lastSpokenTimeEpochSeconds_set(long a, VseeJitsiMeetService.lastSpokenUser_t b, BigInteger c) { set(a, "lastspokentimeepochseconds", c); }
  static long VseeJitsiMeetService_lastSpokenUser_t_uid_get(long a, VseeJitsiMeetService.lastSpokenUser_t b) { return h(sub(a, "uid", "UID", true)); }
  static void VseeJitsiMeetService_lastSpokenUser_t_uid_set(long a, VseeJitsiMeetService.lastSpokenUser_t b, long c, UID d) { set(a, "uid", keep(c)); }
  static void VseeJitsiMeetService_setMaxHeight(long a, VseeJitsiMeetService b, int c) { set(a, "maxheight", c); }
  static long VseeJitsiMeet_Instance() { return service("VseeJitsiMeet", "VseeJitsiMeetService"); }
  static String VseeLoginData_authToken_get(long a, VseeLoginData b) { return get(a, "authtoken", ""); }
  static void VseeLoginData_discoName_set(long a, VseeLoginData b, String c) { set(a, "disconame", c); }
  static void VseeLoginData_discoType_set(long a, VseeLoginData b, String c) { set(a, "discotype", c); }
  static String VseeLoginData_password_get(long a, VseeLoginData b) { return get(a, "password", ""); }
  static void VseeLoginData_password_set(long a, VseeLoginData b, String c) { set(a, "password", c); }
  static String VseeLoginData_username_get(long a, VseeLoginData b) { return get(a, "username", ""); }
  static void VseeLoginData_username_set(long a, VseeLoginData b, String c) { set(a, "username", c); }
  static int VseeLogoutSession() { return 0; }
  static boolean VseeMediaInputFactory_ApplyChange(long a, VseeMediaInputFactory b, long c, long d, VseeMediaInput.Change e) { return false; }
  static long VseeMediaInputFactory_Create(long a, VseeMediaInputFactory b) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeMediaInput_t"); }
  static void VseeMediaInputReceiver_OnSample(long a, VseeMediaInputReceiver b, long c) {}
  static void VseeMediaInputReceiver_OnSourceDied(long a, VseeMediaInputReceiver b) {}
  static void VseeMediaInputReceiver_OnStart(long a, VseeMediaInputReceiver b) {}
  static void VseeMediaInputReceiver_OnStop(long a, VseeMediaInputReceiver b) {}
  static long VseeMediaInputReceiver_get_recipients(long a, VseeMediaInputReceiver b) { return mk("SWIGTYPE_p_boost__container__flat_setT_UID_t"); }
  static void VseeMediaInput_AddReceiver(long a, VseeMediaInput b, long c, VseeMediaInputReceiver d) {}
  static long VseeMediaInput_CreateSample__SWIG_0(long a, VseeMediaInput b, long c) { return 0; }
  static long VseeMediaInput_CreateSample__SWIG_1(long a, VseeMediaInput b) { return 0; }
  static long VseeMediaInput_GetMediaFormat(long a, VseeMediaInput b) { return 0; }
  static int VseeMediaInput_Initialize(long a, VseeMediaInput b) { return 0; }
  static boolean VseeMediaInput_IsStarted(long a, VseeMediaInput b) { return false; }
  static void VseeMediaInput_RemoveReceiver(long a, VseeMediaInput b, long c, VseeMediaInputReceiver d) {}
  static int VseeMediaInput_Start(long a, VseeMediaInput b) { return 0; }
  static void VseeMediaInput_Stop(long a, VseeMediaInput b) {}
  static void VseeMediaInput_Uninitialize(long a, VseeMediaInput b) {}
  static long VseeMediaInput_get_recipients(long a, VseeMediaInput b) { return mk("SWIGTYPE_p_boost__container__flat_setT_UID_t"); }
  static long VseeMeetingChatService_Instance() { return service("VseeMeetingChatService", "VseeMeetingChatService"); }
  static void VseeMeetingChatService_SendMeetingChat(long a, VseeMeetingChatService b, String c, String d, String e) { EngineCalls.sendMeetingChat(d, e); }
  static void VseeMeetingChatService_SendMeetingFile(long a, VseeMeetingChatService b, String c, String d, String e, String f, long g, String h) {}
  static void VseeMeetingChatService_SendMeetingImage(long a, VseeMeetingChatService b, String c, String d, String e, String f) {}
  static String VseeMeetingEventTypeToString(int a) { return ""; }
  static void VseeMeetingHistoryAccess_DeleteMeetingRecord(long a, VseeMeetingHistoryAccess b, long c) { EngineHistory.delete(c); }
  static long VseeMeetingHistoryAccess_GetMeetingRecordsBeforeTime(long a, VseeMeetingHistoryAccess b, long c, int d) { return EngineHistory.recordsBefore(c, d); }
  static long VseeMeetingHistoryAccess_Instance() { return service("VseeMeetingHistoryAccess", "VseeMeetingHistoryAccess"); }
  static long VseeMeetingRecordVector_doGet(long a, VseeMeetingRecordVector b, int c) { return h((Obj) list(a).get(c)); }
  static int VseeMeetingRecordVector_doSize(long a, VseeMeetingRecordVector b) { return list(a).size(); }
  static long VseeMeetingRecord_EndTime(long a, VseeMeetingRecord b) { return get(a, "end", 0L); }
  static String VseeMeetingRecord_GetDisplayName(long a, VseeMeetingRecord b) { return get(a, "displayname", ""); }
  static long VseeMeetingRecord_GetFirstUserRecord(long a, VseeMeetingRecord b) { return h(ptr(a, "first")); }
  static String VseeMeetingRecord_GetGroupMeetingId(long a, VseeMeetingRecord b) { return get(a, "groupmeetingid", ""); }
  static long VseeMeetingRecord_GetPhoneRecords(long a, VseeMeetingRecord b) { return own(sub(a, "phones", "VseeMeetingUserRecordMap", true)); }
  static long VseeMeetingRecord_GetVseeUserRecords(long a, VseeMeetingRecord b) { return own(sub(a, "users", "VseeMeetingUserRecordMap", true)); }
  static boolean VseeMeetingRecord_IsGroupMeeting(long a, VseeMeetingRecord b) { return get(a, "group", false); }
  static String VseeMeetingRecord_MeetingId(long a, VseeMeetingRecord b) { return get(a, "meetingid", ""); }
  static long VseeMeetingRecord_MeetingRecordId(long a, VseeMeetingRecord b) { return get(a, "id", 0L); }
  static long VseeMeetingRecord_StartTime(long a, VseeMeetingRecord b) { return get(a, "start", 0L); }
  static long VseeMeetingService_Instance() { return service("VseeMeetingService", "VseeMeeting"); }
  static long VseeMeetingUserEventRecordVector_doGet(long a, VseeMeetingUserEventRecordVector b, int c) { return h((Obj) list(a).get(c)); }
  static int VseeMeetingUserEventRecordVector_doSize(long a, VseeMeetingUserEventRecordVector b) { return list(a).size(); }
  static int VseeMeetingUserEventRecord_t_event_get(long a, VseeMeetingUserEventRecord_t b) { return get(a, "event", 0); }
  static String VseeMeetingUserRecordMap_Iterator_getKey(long a, VseeMeetingUserRecordMap.Iterator b) { return (String) entry(a).getKey(); }
  static long VseeMeetingUserRecordMap_Iterator_getNextUnchecked(long a, VseeMeetingUserRecordMap.Iterator b) { return iter(h(ptr(a, "map")), get(a, "pos", 0) + 1); }
  static long VseeMeetingUserRecordMap_Iterator_getValue(long a, VseeMeetingUserRecordMap.Iterator b) { return ref(entry(a).getValue()); }
  static boolean VseeMeetingUserRecordMap_Iterator_isNot(long a, VseeMeetingUserRecordMap.Iterator b, long c, VseeMeetingUserRecordMap.Iterator d) { return !get(a, "pos", 0).equals(get(c, "pos", 0)); }
  static long VseeMeetingUserRecordMap_begin(long a, VseeMeetingUserRecordMap b) { return iter(a, 0); }
  static long VseeMeetingUserRecordMap_end(long a, VseeMeetingUserRecordMap b) { return iter(a, map(a).size()); }
  static int VseeMeetingUserRecordMap_sizeImpl(long a, VseeMeetingUserRecordMap b) { return map(a).size(); }
  static long VseeMeetingUserRecord_GetEvents(long a, VseeMeetingUserRecord b) { return own(sub(a, "events", "VseeMeetingUserEventRecordVector", true)); }
  static void VseeMeeting_AddBreakoutRoom(long a, VseeMeeting b) {}
  static boolean VseeMeeting_CanDialOut(long a, VseeMeeting b) { return EngineCalls.canDialOut(); }
  static boolean VseeMeeting_CanInviteOthersIntoMeeting(long a, VseeMeeting b) { return false; }
  static boolean VseeMeeting_CanKickUser__SWIG_0(long a, VseeMeeting b, long c, UID d) { return EngineCalls.canActOn(c); }
  static boolean VseeMeeting_CanKickUser__SWIG_1(long a, VseeMeeting b, String c) { return false; }
  static boolean VseeMeeting_CanMakeHost(long a, VseeMeeting b, long c, UID d) { return EngineCalls.canActOn(c); }
  static void VseeMeeting_DialOut(long a, VseeMeeting b, String c) { EngineCalls.dialOut(c); }
  static void VseeMeeting_Dispatch(long a, VseeMeeting b, long c) {}
  static long VseeMeeting_DispatchQueue(long a, VseeMeeting b) { return mk("SWIGTYPE_p_std__shared_ptrT_vst__dispatch__sequential_queue_t"); }
  static int VseeMeeting_GetNumUsers(long a, VseeMeeting b) { return 0; }
  static long VseeMeeting_GetUser(long a, VseeMeeting b, long c, UID d) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t"); }
  static long VseeMeeting_GetUserByVseeId(long a, VseeMeeting b, String c) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeMeetingUser_t"); }
  static long VseeMeeting_GetUserMeetingInfo(long a, VseeMeeting b, long c, UIDBare d) { return mk("userMeetingInfo_t"); }
  static long VseeMeeting_GetUserMeetingInfos(long a, VseeMeeting b) { return mk("SWIGTYPE_p_std__mapT_UIDBare_VseeMeeting__userMeetingInfo_t_std__lessT_UIDBare_t_t"); }
  static long VseeMeeting_GetUsers__SWIG_0(long a, VseeMeeting b) { return mk("SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t"); }
  static long VseeMeeting_GetUsers__SWIG_1(long a, VseeMeeting b, String c) { return mk("SWIGTYPE_p_std__setT_std__shared_ptrT_VseeMeetingUser_t_t"); }
  static void VseeMeeting_HangUpUser__SWIG_0(long a, VseeMeeting b, long c, UID d) {}
  static void VseeMeeting_HangUpUser__SWIG_1(long a, VseeMeeting b, long c, UIDBare d) {}
  static void VseeMeeting_HangUpUser__SWIG_2(long a, VseeMeeting b, String c) {}
  static boolean VseeMeeting_HasModeratorRights(long a, VseeMeeting b, long c, UID d) { return EngineCalls.isHost(c); }
  static boolean VseeMeeting_IsAdHocMeeting(long a, VseeMeeting b) { return false; }
  static boolean VseeMeeting_IsInMeeting(long a, VseeMeeting b) { return false; }
  static void VseeMeeting_JoinMeeting(long a, VseeMeeting b, String c) {}
  static void VseeMeeting_JoinMeetingById(long a, VseeMeeting b, String c) { EngineKit.joinMeeting(c); }
  static boolean VseeMeeting_JoinMeetingByIdOrUrl(long a, VseeMeeting b, String c, long d) { return false; }
  static boolean VseeMeeting_KickUser__SWIG_0(long a, VseeMeeting b, long c, UID d) { return EngineCalls.kick(c); }
  static boolean VseeMeeting_KickUser__SWIG_1(long a, VseeMeeting b, String c) { return false; }
  static void VseeMeeting_LeaveMeeting(long a, VseeMeeting b) {}
  static String VseeMeeting_MUCNick(long a, VseeMeeting b) { return ""; }
  static void VseeMeeting_MakeHost(long a, VseeMeeting b, long c, UID d) { EngineCalls.makeHost(c); }
  static boolean VseeMeeting_MayMuteRemoteAudio(long a, VseeMeeting b) { return EngineCalls.iAmHost(); }
  static String VseeMeeting_MeetingId(long a, VseeMeeting b) { return ""; }
  static String VseeMeeting_MeetingIdToJid(String a) { return ""; }
  static String VseeMeeting_MeetingJid(long a, VseeMeeting b) { return ""; }
  static void VseeMeeting_MoveParticipantToBreakoutRoom(long a, VseeMeeting b, String c, String d) { EngineBreakout.move(c, d); }
  static void VseeMeeting_MoveToBreakoutRoom(long a, VseeMeeting b, String c) {}
  static void VseeMeeting_MuteEveryoneElseAudio__SWIG_0(long a, VseeMeeting b, long c) {}
  static void VseeMeeting_MuteEveryoneElseAudio__SWIG_1(long a, VseeMeeting b) {}
  static void VseeMeeting_MuteUserAudio(long a, VseeMeeting b, long c, UID d) { EngineCalls.muteUser(c); }
  static void VseeMeeting_OnReceiveMeetingRequest(long a, VseeMeeting b, long c, UID d, String e, String f, String g, boolean h, boolean i) {}
  static void VseeMeeting_OnReceiveMeetingResponse(long a, VseeMeeting b, long c, UID d, String e, String f, String g, String h, String i, boolean j, boolean k) {}
  static void VseeMeeting_RejoinWithDifferentNick(long a, VseeMeeting b) {}
  static void VseeMeeting_RemoveBreakoutRoom(long a, VseeMeeting b, String c) { EngineBreakout.removeRoom(c); }
  static long VseeMeeting_SWIGSmartPtrUpcast(long a) { return a; }
  static boolean VseeMeeting_SetAffiliation__SWIG_0(long a, VseeMeeting b, long c, UID d, int e) { return false; }
  static boolean VseeMeeting_SetAffiliation__SWIG_1(long a, VseeMeeting b, String c, int d) { return false; }
  static void VseeMeeting_SetOverrideInfo__SWIG_0(long a, VseeMeeting b, String c, String d, boolean e) {}
  static void VseeMeeting_SetOverrideInfo__SWIG_1(long a, VseeMeeting b, long c, VseeMeeting.meetingOverrideInfo_t d) {}
  static boolean VseeMeeting_SetRole__SWIG_0(long a, VseeMeeting b, long c, UID d, int e) { return false; }
  static boolean VseeMeeting_SetRole__SWIG_1(long a, VseeMeeting b, String c, int d) { return false; }
  static void VseeMeeting_SetTrackedUserOnJoin(long a, VseeMeeting b, String c) { set(a, "trackeduseronjoin", c); }
  static void VseeMeeting_SetXmppProcessor(long a, VseeMeeting b, long c, Processor d) {}
  static void VseeMeeting_StartMeeting(long a, VseeMeeting b) {}
  static int VseeMeeting_SubscribeAffiliationRoleChange(long a, VseeMeeting b, long c) { return 0; }
  static int VseeMeeting_SubscribeAffiliationRoleUIDBareChange(long a, VseeMeeting b, long c) { return 0; }
  static int VseeMeeting_SubscribeMeetingStateChange(long a, VseeMeeting b, long c) { return 0; }
  static int VseeMeeting_SubscribeMeetingStateUIDBareChange(long a, VseeMeeting b, long c) { return 0; }
  static boolean VseeMeeting_SupportRemoteAudioMute(long a, VseeMeeting b, long c, UID d) { return true; }
  static void VseeMeeting_UnSubscribeAffiliationRoleChange(long a, VseeMeeting b, int c) {}
  static void VseeMeeting_UnSubscribeMeetingStateChange(long a, VseeMeeting b, int c) {}
  static int VseeMeeting_UserAffiliation(long a, VseeMeeting b, long c, UID d) { return 0; }
  static int VseeMeeting_UserRole(long a, VseeMeeting b, long c, UID d) { return 0; }
  static long VseeMeeting_consolidatedUserMeetingInfo_t_SWIGUpcast(long a) { return a; }
  static void VseeMeeting_consolidatedUserMeetingInfo_t_UpdateAffiliationRole(long a, VseeMeeting.consolidatedUserMeetingInfo_t b) {}
  static void VseeMeeting_consolidatedUserMeetingInfo_t_UpdateMeetingState(long a, VseeMeeting.consolidatedUserMeetingInfo_t b) {}
  static long VseeMeeting_consolidatedUserMeetingInfo_t_mapUIDToMeetingInfo_get(long a, VseeMeeting.consolidatedUserMeetingInfo_t b) { return h(sub(a, "mapuidtomeetinginfo", "SWIGTYPE_p_std__mapT_UID_VseeMeeting__userMeetingInfo_t_std__lessT_UID_t_t", true)); }
  static void VseeMeeting_consolidatedUserMeetingInfo_t_mapUIDToMeetingInfo_set(long a, VseeMeeting.consolidatedUserMeetingInfo_t b, long c) { set(a, "mapuidtomeetinginfo", keep(c)); }
  static boolean VseeMeeting_meetingOverrideInfo_t_hideMeetingInfo_get(long a, VseeMeeting.meetingOverrideInfo_t b) { return get(a, "hidemeetinginfo", false); }
  static void VseeMeeting_meetingOverrideInfo_t_hideMeetingInfo_set(long a, VseeMeeting.meetingOverrideInfo_t b, boolean c) { set(a, "hidemeetinginfo", c); }
  static String VseeMeeting_meetingOverrideInfo_t_meetingJid_get(long a, VseeMeeting.meetingOverrideInfo_t b) { return get(a, "meetingjid", ""); }
  static void VseeMeeting_meetingOverrideInfo_t_meetingJid_set(long a, VseeMeeting.meetingOverrideInfo_t b, String c) { set(a, "meetingjid", c); }
  static String VseeMeeting_meetingOverrideInfo_t_overrideUrl_get(long a, VseeMeeting.meetingOverrideInfo_t b) { return get(a, "overrideurl", ""); }
  static void VseeMeeting_meetingOverrideInfo_t_overrideUrl_set(long a, VseeMeeting.meetingOverrideInfo_t b, String c) { set(a, "overrideurl", c); }
  static String VseeMeeting_meetingOverrideInfo_t_visitChatJid_get(long a, VseeMeeting.meetingOverrideInfo_t b) { return get(a, "visitchatjid", ""); }
  static void VseeMeeting_meetingOverrideInfo_t_visitChatJid_set(long a, VseeMeeting.meetingOverrideInfo_t b, String c) { set(a, "visitchatjid", c); }
  static int VseeMeeting_meetingStateChange_t_errorState_get(long a, VseeMeeting.meetingStateChange_t b) { return get(a, "errorstate", 0); }
  static void VseeMeeting_meetingStateChange_t_errorState_set(long a, VseeMeeting.meetingStateChange_t b, int c) { set(a, "errorstate", c); }
  static int VseeMeeting_meetingStateChange_t_leftReason_get(long a, VseeMeeting.meetingStateChange_t b) { return get(a, "leftreason", 0); }
  static void VseeMeeting_meetingStateChange_t_leftReason_set(long a, VseeMeeting.meetingStateChange_t b, int c) { set(a, "leftreason", c); }
  static int VseeMeeting_meetingStateChange_t_newState_get(long a, VseeMeeting.meetingStateChange_t b) { return get(a, "newstate", 0); }
  static void VseeMeeting_meetingStateChange_t_newState_set(long a, VseeMeeting.meetingStateChange_t b, int c) { set(a, "newstate", c); }
  static int VseeMeeting_meetingStateChange_t_oldState_get(long a, VseeMeeting.meetingStateChange_t b) { return get(a, "oldstate", 0); }
  static void VseeMeeting_meetingStateChange_t_oldState_set(long a, VseeMeeting.meetingStateChange_t b, int c) { set(a, "oldstate", c); }
  static int VseeMeeting_userMeetingInfo_t__affiliation_get(long a, VseeMeeting.userMeetingInfo_t b) { return get(a, "_affiliation", 0); }
  static void VseeMeeting_userMeetingInfo_t__affiliation_set(long a, VseeMeeting.userMeetingInfo_t b, int c) { set(a, "_affiliation", c); }
  static int VseeMeeting_userMeetingInfo_t__meetingState_get(long a, VseeMeeting.userMeetingInfo_t b) { return get(a, "_meetingstate", 0); }
  static void VseeMeeting_userMeetingInfo_t__meetingState_set(long a, VseeMeeting.userMeetingInfo_t b, int c) { set(a, "_meetingstate", c); }
  static int VseeMeeting_userMeetingInfo_t__role_get(long a, VseeMeeting.userMeetingInfo_t b) { return get(a, "_role", 0); }
  static void VseeMeeting_userMeetingInfo_t__role_set(long a, VseeMeeting.userMeetingInfo_t b, int c) { set(a, "_role", c); }
  static void VseeNetworkManager_AddConnectionObserver(long a, VseeNetworkManager b, long c, UID d, long e) {}
  static boolean VseeNetworkManager_AuthenticateWithApple(long a, VseeNetworkManager b, String c, String d, String e, String f) { return EngineSignUp.authenticate(d); }
  static boolean VseeNetworkManager_AuthenticateWithGoogle(long a, VseeNetworkManager b, String c, String d, boolean[] e) { return EngineSignUp.authenticate(d); }
  static boolean VseeNetworkManager_AuthenticateWithProvider(long a, VseeNetworkManager b, String c, long d, boolean[] e) { return false; }
  static void VseeNetworkManager_BitsPerSecond(long a, VseeNetworkManager b, long c, long d) {}
  static void VseeNetworkManager_CheckAccountExists(long a, VseeNetworkManager b, String c, String d, long e) {}
  static int VseeNetworkManager_ConnectStatus(long a, VseeNetworkManager b, long c, UID d) { return 0; }
  static int VseeNetworkManager_ContactDirectory(long a, VseeNetworkManager b, long c, long d) { return 0; }
  static long VseeNetworkManager_ContactSelf(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t"); }
  static long VseeNetworkManager_CurrentDownloadRate(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_CurrentUploadRate(long a, VseeNetworkManager b) { return 0; }
  static void VseeNetworkManager_DeregisterStatsConsumer(long a, VseeNetworkManager b, String c) {}
  static float VseeNetworkManager_DeterminedDownloadKBPS(long a, VseeNetworkManager b) { return 0; }
  static int VseeNetworkManager_DeterminedDownloadRate(long a, VseeNetworkManager b) { return 0; }
  static float VseeNetworkManager_DeterminedUploadKBPS(long a, VseeNetworkManager b) { return 0; }
  static int VseeNetworkManager_DeterminedUploadRate(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_Directory(long a, VseeNetworkManager b) { return 0; }
  static void VseeNetworkManager_DisconnectClient(long a, VseeNetworkManager b, long c, UID d) {}
  static void VseeNetworkManager_Dispatch(long a, VseeNetworkManager b, long c) {}
  static long VseeNetworkManager_FindActiveClient(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t"); }
  static long VseeNetworkManager_FindClient(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t"); }
  static long VseeNetworkManager_FindConnection(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_VseeAutoRefT_VseeConnection_t"); }
  static long VseeNetworkManager_FindConnectionLegacy(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_VseeAutoRefT_VseeConnectionLegacy_t"); }
  static long VseeNetworkManager_GetConnectionType(long a, VseeNetworkManager b) { return mk("SWIGTYPE_p_ConnectType_type"); }
  static boolean VseeNetworkManager_GetCredentialValid(long a, VseeNetworkManager b) { return false; }
  static void VseeNetworkManager_GetProxyCredentials(long a, VseeNetworkManager b) {}
  static String VseeNetworkManager_GetProxyPassword(long a, VseeNetworkManager b) { return ""; }
  static String VseeNetworkManager_GetProxyUsername(long a, VseeNetworkManager b) { return ""; }
  static String VseeNetworkManager_GetRelayServerAddr(long a, VseeNetworkManager b) { return ""; }
  static boolean VseeNetworkManager_HasConstructError(long a, VseeNetworkManager b) { return false; }
  static void VseeNetworkManager_InvokeAppChosenRate(long a, VseeNetworkManager b, float c, float d) {}
  static void VseeNetworkManager_InvokeAppChosenUploadRate(long a, VseeNetworkManager b, float c) {}
  static int VseeNetworkManager_Login(long a, VseeNetworkManager b, long c, VseeLoginData d) { return 0; }
  static boolean VseeNetworkManager_Logout__SWIG_0(long a, VseeNetworkManager b, boolean c) { return false; }
  static boolean VseeNetworkManager_Logout__SWIG_1(long a, VseeNetworkManager b) { return false; }
  static boolean VseeNetworkManager_LostDirectory(long a, VseeNetworkManager b) { return EngineMisc.lostDirectory(); }
  static float VseeNetworkManager_MeasuredDownloadKbps(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_MeasuredDownloadRate(long a, VseeNetworkManager b) { return 0; }
  static float VseeNetworkManager_MeasuredUploadKbps(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_MeasuredUploadRate(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_Network(long a, VseeNetworkManager b) { return 0; }
  static long VseeNetworkManager_ObtainClient(long a, VseeNetworkManager b, long c, UID d) { return mk("SWIGTYPE_p_std__shared_ptrT_VseeConnectionContextImpl_t"); }
  static void VseeNetworkManager_OnRecvProtobufMessage(long a, VseeNetworkManager b, long c, long d, UID e, String f, long g) {}
  static long VseeNetworkManager_ProtobufTransport(long a, VseeNetworkManager b) { return mk("SWIGTYPE_p_std__shared_ptrT_VSeeProtoBufTransportInterface_t"); }
  static void VseeNetworkManager_ReadNetInstr(long a, VseeNetworkManager b, long c) {}
  static boolean VseeNetworkManager_ReconnectNow(long a, VseeNetworkManager b) { return get(a, "reconnectnow", false); }
  static long VseeNetworkManager_RecvFrom(long a, VseeNetworkManager b, long c, UID d, short e, long f) { return 0; }
  static long VseeNetworkManager_RecvFromAny(long a, VseeNetworkManager b, long c, UID d, short e, long f) { return 0; }
  static int VseeNetworkManager_Recvfrom(long a, VseeNetworkManager b, long c, UID d, short e, String f, int g, long h) { return 0; }
  static int VseeNetworkManager_RecvfromAny(long a, VseeNetworkManager b, long c, UID d, short e, String f, int g, long h) { return 0; }
  static void VseeNetworkManager_RegisterProtobufProcessor(long a, VseeNetworkManager b, long c, long d) {}
  static void VseeNetworkManager_RegisterStatsConsumer(long a, VseeNetworkManager b, String c, long d) {}
  static void VseeNetworkManager_RemoveConnectionObserver(long a, VseeNetworkManager b, long c, UID d, long e) {}
  static void VseeNetworkManager_RemoveProcessor(long a, VseeNetworkManager b, short c) {}
  static void VseeNetworkManager_RequestAccountInfo(long a, VseeNetworkManager b, String c, String d, boolean e, long f) {}
  static void VseeNetworkManager_RevokeAppChosenRate(long a, VseeNetworkManager b) {}
  static void VseeNetworkManager_RevokeAppChosenUploadRate(long a, VseeNetworkManager b) {}
  static int VseeNetworkManager_Sendto(long a, VseeNetworkManager b, long c, UID d, long e) { return 0; }
  static void VseeNetworkManager_SetDisplayUdpAddress(long a, VseeNetworkManager b) {}
  static void VseeNetworkManager_SetIdentityBaseURL(long a, VseeNetworkManager b, String c) { set(a, "identitybaseurl", c); }
  static void VseeNetworkManager_SetInternetReachable(long a, VseeNetworkManager b) { EngineMisc.internetReachable(); }
  static void VseeNetworkManager_SetProcessor(long a, VseeNetworkManager b, short c, long d) {}
  static void VseeNetworkManager_SetPubUdpAddress(long a, VseeNetworkManager b, long c) { set(a, "pubudpaddress", c); }
  static void VseeNetworkManager_SetReconnectNow(long a, VseeNetworkManager b, boolean c) { set(a, "reconnectnow", c); }
  static void VseeNetworkManager_Shutdown(long a, VseeNetworkManager b) {}
  static long VseeNetworkManager_StartupTime(long a, VseeNetworkManager b) { return 0; }
  static void VseeNetworkManager_SuspendConnections(long a, VseeNetworkManager b) {}
  static void VseeNetworkManager_UnregisterProtobufProcessor(long a, VseeNetworkManager b, long c, long d) {}
  static void VseeNetworkManager_UpdateProxy(long a, VseeNetworkManager b, String c, int d, String e) {}
  static void VseeNetworkManager_UpdateProxyCredentials(long a, VseeNetworkManager b, String c, String d) {}
  static boolean VseeNetworkManager_UseNewRelay(long a, VseeNetworkManager b) { return false; }
  static String VseeNetworkManager_WebServiceName(long a, VseeNetworkManager b) { return ""; }
  static int VseeNetworkManager_WebServicePort(long a, VseeNetworkManager b) { return 0; }
  static boolean VseePostStartupMain() { return false; }
  static boolean VseePreStartupMain() { return false; }
  static void VseeResetConfig() {}
  static String VseeRuntimeSettings_CredentialsExpiredToken_get(long a, VseeRuntimeSettings b) { return get(a, "credentialsexpiredtoken", ""); }
  static void VseeRuntimeSettings_CredentialsExpiredToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "credentialsexpiredtoken", c); }
  static String VseeRuntimeSettings_ForceAuthSeries_get(long a, VseeRuntimeSettings b) { return get(a, "forceauthseries", ""); }
  static void VseeRuntimeSettings_ForceAuthSeries_set(long a, VseeRuntimeSettings b, String c) { set(a, "forceauthseries", c); }
  static String VseeRuntimeSettings_ForceAuthToken_get(long a, VseeRuntimeSettings b) { return get(a, "forceauthtoken", ""); }
  static void VseeRuntimeSettings_ForceAuthToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "forceauthtoken", c); }
  static String VseeRuntimeSettings_ForcePassword_get(long a, VseeRuntimeSettings b) { return get(a, "forcepassword", ""); }
  static void VseeRuntimeSettings_ForcePassword_set(long a, VseeRuntimeSettings b, String c) { set(a, "forcepassword", c); }
  static String VseeRuntimeSettings_ForceUsername_get(long a, VseeRuntimeSettings b) { return get(a, "forceusername", ""); }
  static void VseeRuntimeSettings_ForceUsername_set(long a, VseeRuntimeSettings b, String c) { set(a, "forceusername", c); }
  static String VseeRuntimeSettings_GetAuthTokenSeries(long a, VseeRuntimeSettings b) { return get(a, "authtokenseries", ""); }
  static String VseeRuntimeSettings_IronMQAuthToken_get(long a, VseeRuntimeSettings b) { return get(a, "ironmqauthtoken", ""); }
  static void VseeRuntimeSettings_IronMQAuthToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "ironmqauthtoken", c); }
  static String VseeRuntimeSettings_IronMQProjectID_get(long a, VseeRuntimeSettings b) { return get(a, "ironmqprojectid", ""); }
  static void VseeRuntimeSettings_IronMQProjectID_set(long a, VseeRuntimeSettings b, String c) { set(a, "ironmqprojectid", c); }
  static String VseeRuntimeSettings_LoginDisplayName_get(long a, VseeRuntimeSettings b) { return get(a, "logindisplayname", ""); }
  static void VseeRuntimeSettings_LoginDisplayName_set(long a, VseeRuntimeSettings b, String c) { set(a, "logindisplayname", c); }
  static String VseeRuntimeSettings_LoginFirstName_get(long a, VseeRuntimeSettings b) { return get(a, "loginfirstname", ""); }
  static void VseeRuntimeSettings_LoginFirstName_set(long a, VseeRuntimeSettings b, String c) { set(a, "loginfirstname", c); }
  static String VseeRuntimeSettings_LoginId_get(long a, VseeRuntimeSettings b) { return get(a, "loginid", ""); }
  static void VseeRuntimeSettings_LoginId_set(long a, VseeRuntimeSettings b, String c) { set(a, "loginid", c); }
  static String VseeRuntimeSettings_LoginLastName_get(long a, VseeRuntimeSettings b) { return get(a, "loginlastname", ""); }
  static void VseeRuntimeSettings_LoginLastName_set(long a, VseeRuntimeSettings b, String c) { set(a, "loginlastname", c); }
  static boolean VseeRuntimeSettings_PINLocked_get(long a, VseeRuntimeSettings b) { return get(a, "pinlocked", false); }
  static void VseeRuntimeSettings_PINLocked_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "pinlocked", c); }
  static String VseeRuntimeSettings_RestartedFromCrashAuthSeries_get(long a, VseeRuntimeSettings b) { return get(a, "restartedfromcrashauthseries", ""); }
  static void VseeRuntimeSettings_RestartedFromCrashAuthSeries_set(long a, VseeRuntimeSettings b, String c) { set(a, "restartedfromcrashauthseries", c); }
  static String VseeRuntimeSettings_RestartedFromCrashAuthToken_get(long a, VseeRuntimeSettings b) { return get(a, "restartedfromcrashauthtoken", ""); }
  static void VseeRuntimeSettings_RestartedFromCrashAuthToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "restartedfromcrashauthtoken", c); }
  static String VseeRuntimeSettings_RestartedFromCrashUsername_get(long a, VseeRuntimeSettings b) { return get(a, "restartedfromcrashusername", ""); }
  static void VseeRuntimeSettings_RestartedFromCrashUsername_set(long a, VseeRuntimeSettings b, String c) { set(a, "restartedfromcrashusername", c); }
  static boolean VseeRuntimeSettings_RestartedFromCrash_get(long a, VseeRuntimeSettings b) { return get(a, "restartedfromcrash", false); }
  static void VseeRuntimeSettings_RestartedFromCrash_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "restartedfromcrash", c); }
  static String VseeRuntimeSettings_S3LogAccessKeyId_get(long a, VseeRuntimeSettings b) { return get(a, "s3logaccesskeyid", ""); }
  static void VseeRuntimeSettings_S3LogAccessKeyId_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3logaccesskeyid", c); }
  static String VseeRuntimeSettings_S3LogPolicy_get(long a, VseeRuntimeSettings b) { return get(a, "s3logpolicy", ""); }
  static void VseeRuntimeSettings_S3LogPolicy_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3logpolicy", c); }
  static String VseeRuntimeSettings_S3LogSignature_get(long a, VseeRuntimeSettings b) { return get(a, "s3logsignature", ""); }
  static void VseeRuntimeSettings_S3LogSignature_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3logsignature", c); }
  static String VseeRuntimeSettings_S3LogURL_get(long a, VseeRuntimeSettings b) { return get(a, "s3logurl", ""); }
  static void VseeRuntimeSettings_S3LogURL_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3logurl", c); }
  static String VseeRuntimeSettings_S3RecordingAccessKeyId_get(long a, VseeRuntimeSettings b) { return get(a, "s3recordingaccesskeyid", ""); }
  static void VseeRuntimeSettings_S3RecordingAccessKeyId_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3recordingaccesskeyid", c); }
  static String VseeRuntimeSettings_S3RecordingPolicy_get(long a, VseeRuntimeSettings b) { return get(a, "s3recordingpolicy", ""); }
  static void VseeRuntimeSettings_S3RecordingPolicy_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3recordingpolicy", c); }
  static String VseeRuntimeSettings_S3RecordingSignature_get(long a, VseeRuntimeSettings b) { return get(a, "s3recordingsignature", ""); }
  static void VseeRuntimeSettings_S3RecordingSignature_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3recordingsignature", c); }
  static String VseeRuntimeSettings_S3RecordingURL_get(long a, VseeRuntimeSettings b) { return get(a, "s3recordingurl", ""); }
  static void VseeRuntimeSettings_S3RecordingURL_set(long a, VseeRuntimeSettings b, String c) { set(a, "s3recordingurl", c); }
  static long VseeRuntimeSettings_SWIGUpcast(long a) { return a; }
  static void VseeRuntimeSettings_SetADMToken(long a, VseeRuntimeSettings b, String c) { set(a, "admtoken", c); }
  static void VseeRuntimeSettings_SetAPNSToken(long a, VseeRuntimeSettings b, long c, long d) {}
  static void VseeRuntimeSettings_SetAuthTokenSeries(long a, VseeRuntimeSettings b, String c) { set(a, "authtokenseries", c); }
  static void VseeRuntimeSettings_SetFCMToken(long a, VseeRuntimeSettings b, String c) { set(a, "fcmtoken", c); }
  static void VseeRuntimeSettings_SetToDefaults(long a, VseeRuntimeSettings b) { runtimeDefaults(a); }
  static void VseeRuntimeSettings_SetVOIPToken(long a, VseeRuntimeSettings b, long c, long d) {}
  static String VseeRuntimeSettings_admToken_get(long a, VseeRuntimeSettings b) { return get(a, "admtoken", ""); }
  static void VseeRuntimeSettings_admToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "admtoken", c); }
  static String VseeRuntimeSettings_apnsToken_get(long a, VseeRuntimeSettings b) { return get(a, "apnstoken", ""); }
  static void VseeRuntimeSettings_apnsToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "apnstoken", c); }
  static boolean VseeRuntimeSettings_bridgeChannelVerbose_get(long a, VseeRuntimeSettings b) { return get(a, "bridgechannelverbose", false); }
  static void VseeRuntimeSettings_bridgeChannelVerbose_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "bridgechannelverbose", c); }
  static long VseeRuntimeSettings_chatWindowOptions_get(long a, VseeRuntimeSettings b) { return h(sub(a, "chatwindowoptions", "chatWindowOptions_t", true)); }
  static void VseeRuntimeSettings_chatWindowOptions_set(long a, VseeRuntimeSettings b, long c, VseeRuntimeSettings.chatWindowOptions_t d) { set(a, "chatwindowoptions", keep(c)); }
  static int VseeRuntimeSettings_chatWindowOptions_t_bottom_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "bottom", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_bottom_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "bottom", c); }
  static int VseeRuntimeSettings_chatWindowOptions_t_height_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "height", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_height_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "height", c); }
  static int VseeRuntimeSettings_chatWindowOptions_t_left_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "left", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_left_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "left", c); }
  static int VseeRuntimeSettings_chatWindowOptions_t_right_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "right", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_right_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "right", c); }
  static int VseeRuntimeSettings_chatWindowOptions_t_top_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "top", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_top_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "top", c); }
  static int VseeRuntimeSettings_chatWindowOptions_t_width_get(long a, VseeRuntimeSettings.chatWindowOptions_t b) { return get(a, "width", 0); }
  static void VseeRuntimeSettings_chatWindowOptions_t_width_set(long a, VseeRuntimeSettings.chatWindowOptions_t b, int c) { set(a, "width", c); }
  static long VseeRuntimeSettings_clinicDashboardModules_get(long a, VseeRuntimeSettings b) { return h(sub(a, "clinicdashboardmodules", "PlatformVector", true)); }
  static void VseeRuntimeSettings_clinicDashboardModules_set(long a, VseeRuntimeSettings b, long c, PlatformVector d) { set(a, "clinicdashboardmodules", keep(c)); }
  static long VseeRuntimeSettings_contactSecurityWhitelist_get(long a, VseeRuntimeSettings b) { return h(sub(a, "contactsecuritywhitelist", "StringVector", true)); }
  static void VseeRuntimeSettings_contactSecurityWhitelist_set(long a, VseeRuntimeSettings b, long c, StringVector d) { set(a, "contactsecuritywhitelist", keep(c)); }
  static String VseeRuntimeSettings_demoAccountName_get(long a, VseeRuntimeSettings b) { return get(a, "demoaccountname", ""); }
  static void VseeRuntimeSettings_demoAccountName_set(long a, VseeRuntimeSettings b, String c) { set(a, "demoaccountname", c); }
  static String VseeRuntimeSettings_dialInPinUrl_get(long a, VseeRuntimeSettings b) { return get(a, "dialinpinurl", ""); }
  static void VseeRuntimeSettings_dialInPinUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "dialinpinurl", c); }
  static boolean VseeRuntimeSettings_disableBreakoutRooms_get(long a, VseeRuntimeSettings b) { return get(a, "disablebreakoutrooms", false); }
  static void VseeRuntimeSettings_disableBreakoutRooms_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "disablebreakoutrooms", c); }
  static boolean VseeRuntimeSettings_disableDialOut_get(long a, VseeRuntimeSettings b) { return get(a, "disabledialout", false); }
  static void VseeRuntimeSettings_disableDialOut_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "disabledialout", c); }
  static boolean VseeRuntimeSettings_disableXMPPStatusCheck_get(long a, VseeRuntimeSettings b) { return get(a, "disablexmppstatuscheck", false); }
  static void VseeRuntimeSettings_disableXMPPStatusCheck_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "disablexmppstatuscheck", c); }
  static boolean VseeRuntimeSettings_enablePINLock_get(long a, VseeRuntimeSettings b) { return get(a, "enablepinlock", false); }
  static void VseeRuntimeSettings_enablePINLock_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "enablepinlock", c); }
  static String VseeRuntimeSettings_fcmToken_get(long a, VseeRuntimeSettings b) { return get(a, "fcmtoken", ""); }
  static void VseeRuntimeSettings_fcmToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "fcmtoken", c); }
  static boolean VseeRuntimeSettings_fixedResource_get(long a, VseeRuntimeSettings b) { return get(a, "fixedresource", false); }
  static void VseeRuntimeSettings_fixedResource_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "fixedresource", c); }
  static boolean VseeRuntimeSettings_forceUseDataChannel_get(long a, VseeRuntimeSettings b) { return get(a, "forceusedatachannel", false); }
  static void VseeRuntimeSettings_forceUseDataChannel_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "forceusedatachannel", c); }
  static String VseeRuntimeSettings_forcedRegion_get(long a, VseeRuntimeSettings b) { return get(a, "forcedregion", ""); }
  static void VseeRuntimeSettings_forcedRegion_set(long a, VseeRuntimeSettings b, String c) { set(a, "forcedregion", c); }
  static boolean VseeRuntimeSettings_isPINSet_get(long a, VseeRuntimeSettings b) { return get(a, "ispinset", false); }
  static void VseeRuntimeSettings_isPINSet_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "ispinset", c); }
  static String VseeRuntimeSettings_jicofoStatusUrl_get(long a, VseeRuntimeSettings b) { return get(a, "jicofostatusurl", ""); }
  static void VseeRuntimeSettings_jicofoStatusUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "jicofostatusurl", c); }
  static String VseeRuntimeSettings_localIP_get(long a, VseeRuntimeSettings b) { return get(a, "localip", ""); }
  static void VseeRuntimeSettings_localIP_set(long a, VseeRuntimeSettings b, String c) { set(a, "localip", c); }
  static String VseeRuntimeSettings_macUpdateURL_get(long a, VseeRuntimeSettings b) { return get(a, "macupdateurl", ""); }
  static void VseeRuntimeSettings_macUpdateURL_set(long a, VseeRuntimeSettings b, String c) { set(a, "macupdateurl", c); }
  static int VseeRuntimeSettings_maxBreakoutRoomsCount_get(long a, VseeRuntimeSettings b) { return get(a, "maxbreakoutroomscount", 0); }
  static void VseeRuntimeSettings_maxBreakoutRoomsCount_set(long a, VseeRuntimeSettings b, int c) { set(a, "maxbreakoutroomscount", c); }
  static String VseeRuntimeSettings_meetBaseUrl_get(long a, VseeRuntimeSettings b) { return get(a, "meetbaseurl", ""); }
  static void VseeRuntimeSettings_meetBaseUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "meetbaseurl", c); }
  static long VseeRuntimeSettings_mergeVideoWindowOptions_get(long a, VseeRuntimeSettings b) { return h(sub(a, "mergevideowindowoptions", "mergeVideoWindowOptions_t", true)); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_set(long a, VseeRuntimeSettings b, long c, VseeRuntimeSettings.mergeVideoWindowOptions_t d) { set(a, "mergevideowindowoptions", keep(c)); }
  static boolean VseeRuntimeSettings_mergeVideoWindowOptions_t_enabled_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "enabled", false); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_enabled_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, boolean c) { set(a, "enabled", c); }
  static boolean VseeRuntimeSettings_mergeVideoWindowOptions_t_force_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "force", false); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_force_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, boolean c) { set(a, "force", c); }
  static int VseeRuntimeSettings_mergeVideoWindowOptions_t_height_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "height", 0); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_height_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, int c) { set(a, "height", c); }
  static boolean VseeRuntimeSettings_mergeVideoWindowOptions_t_pinned_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "pinned", false); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_pinned_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, boolean c) { set(a, "pinned", c); }
  static int VseeRuntimeSettings_mergeVideoWindowOptions_t_width_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "width", 0); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_width_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, int c) { set(a, "width", c); }
  static int VseeRuntimeSettings_mergeVideoWindowOptions_t_x_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "x", 0); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_x_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, int c) { set(a, "x", c); }
  static int VseeRuntimeSettings_mergeVideoWindowOptions_t_y_get(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b) { return get(a, "y", 0); }
  static void VseeRuntimeSettings_mergeVideoWindowOptions_t_y_set(long a, VseeRuntimeSettings.mergeVideoWindowOptions_t b, int c) { set(a, "y", c); }
  static boolean VseeRuntimeSettings_multiLogin_get(long a, VseeRuntimeSettings b) { return get(a, "multilogin", false); }
  static void VseeRuntimeSettings_multiLogin_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "multilogin", c); }
  static String VseeRuntimeSettings_phoneNumberListUrl_get(long a, VseeRuntimeSettings b) { return get(a, "phonenumberlisturl", ""); }
  static void VseeRuntimeSettings_phoneNumberListUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "phonenumberlisturl", c); }
  static void VseeRuntimeSettings_refreshRegion(long a, VseeRuntimeSettings b) {}
  static String VseeRuntimeSettings_regionUrl_get(long a, VseeRuntimeSettings b) { return get(a, "regionurl", ""); }
  static void VseeRuntimeSettings_regionUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "regionurl", c); }
  static String VseeRuntimeSettings_region_get(long a, VseeRuntimeSettings b) { return get(a, "region", ""); }
  static void VseeRuntimeSettings_region_set(long a, VseeRuntimeSettings b, String c) { set(a, "region", c); }
  static boolean VseeRuntimeSettings_requireIdlePIN_get(long a, VseeRuntimeSettings b) { return get(a, "requireidlepin", false); }
  static void VseeRuntimeSettings_requireIdlePIN_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "requireidlepin", c); }
  static boolean VseeRuntimeSettings_requireTLS_get(long a, VseeRuntimeSettings b) { return get(a, "requiretls", false); }
  static void VseeRuntimeSettings_requireTLS_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "requiretls", c); }
  static long VseeRuntimeSettings_requiredPINTimeout_get(long a, VseeRuntimeSettings b) { return get(a, "requiredpintimeout", 0L); }
  static void VseeRuntimeSettings_requiredPINTimeout_set(long a, VseeRuntimeSettings b, long c) { set(a, "requiredpintimeout", c); }
  static boolean VseeRuntimeSettings_sdpVerbose_get(long a, VseeRuntimeSettings b) { return get(a, "sdpverbose", false); }
  static void VseeRuntimeSettings_sdpVerbose_set(long a, VseeRuntimeSettings b, boolean c) { set(a, "sdpverbose", c); }
  static void VseeRuntimeSettings_setGDPRAccepted(long a, VseeRuntimeSettings b) { EngineLogin.acceptEula(); }
  static String VseeRuntimeSettings_subscriptionPlanCode_get(long a, VseeRuntimeSettings b) { return get(a, "subscriptionplancode", ""); }
  static void VseeRuntimeSettings_subscriptionPlanCode_set(long a, VseeRuntimeSettings b, String c) { set(a, "subscriptionplancode", c); }
  static String VseeRuntimeSettings_subscriptionPlanSource_get(long a, VseeRuntimeSettings b) { return get(a, "subscriptionplansource", ""); }
  static void VseeRuntimeSettings_subscriptionPlanSource_set(long a, VseeRuntimeSettings b, String c) { set(a, "subscriptionplansource", c); }
  static void VseeRuntimeSettings_updateRegion__SWIG_0(long a, VseeRuntimeSettings b, String c, String d, long e) {}
  static void VseeRuntimeSettings_updateRegion__SWIG_1(long a, VseeRuntimeSettings b, String c, String d) {}
  static void VseeRuntimeSettings_updateRegion__SWIG_2(long a, VseeRuntimeSettings b, String c) {}
  static String VseeRuntimeSettings_updateURL_get(long a, VseeRuntimeSettings b) { return get(a, "updateurl", ""); }
  static void VseeRuntimeSettings_updateURL_set(long a, VseeRuntimeSettings b, String c) { set(a, "updateurl", c); }
  static String VseeRuntimeSettings_uuid_get(long a, VseeRuntimeSettings b) { return get(a, "uuid", ""); }
  static void VseeRuntimeSettings_uuid_set(long a, VseeRuntimeSettings b, String c) { set(a, "uuid", c); }
  static long VseeRuntimeSettings_videoCameraIndexList_get(long a, VseeRuntimeSettings b) { return h(sub(a, "videocameraindexlist", "IntVector", true)); }
  static void VseeRuntimeSettings_videoCameraIndexList_set(long a, VseeRuntimeSettings b, long c, IntVector d) { set(a, "videocameraindexlist", keep(c)); }
  static long VseeRuntimeSettings_videoSettingsMap_get(long a, VseeRuntimeSettings b) { return own(sub(a, "videosettingsmap", "SWIGTYPE_p_VseeVideoSettingsMap", true)); }
  static void VseeRuntimeSettings_videoSettingsMap_set(long a, VseeRuntimeSettings b, long c) { set(a, "videosettingsmap", keep(c)); }
  static long VseeRuntimeSettings_videoWindowLocations_get(long a, VseeRuntimeSettings b) { return h(sub(a, "videowindowlocations", "SWIGTYPE_p_std__mapT_std__string_vst__plane__rect_typeT_int32_t_t_std__lessT_std__string_t_t", true)); }
  static void VseeRuntimeSettings_videoWindowLocations_set(long a, VseeRuntimeSettings b, long c) { set(a, "videowindowlocations", keep(c)); }
  static long VseeRuntimeSettings_videoWindowPinned_get(long a, VseeRuntimeSettings b) { return h(sub(a, "videowindowpinned", "SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t", true)); }
  static void VseeRuntimeSettings_videoWindowPinned_set(long a, VseeRuntimeSettings b, long c) { set(a, "videowindowpinned", keep(c)); }
  static String VseeRuntimeSettings_voipToken_get(long a, VseeRuntimeSettings b) { return get(a, "voiptoken", ""); }
  static void VseeRuntimeSettings_voipToken_set(long a, VseeRuntimeSettings b, String c) { set(a, "voiptoken", c); }
  static String VseeRuntimeSettings_webapiBaseUrl_get(long a, VseeRuntimeSettings b) { return get(a, "webapibaseurl", ""); }
  static void VseeRuntimeSettings_webapiBaseUrl_set(long a, VseeRuntimeSettings b, String c) { set(a, "webapibaseurl", c); }
  static void VseeShutdownMain() {}
  static int VseeShutdownSession() { return 0; }
  static String VseeSignUpData_Email_get(long a, VseeSignUpData b) { return get(a, "email", ""); }
  static void VseeSignUpData_Email_set(long a, VseeSignUpData b, String c) { set(a, "email", c); }
  static String VseeSignUpData_FirstName_get(long a, VseeSignUpData b) { return get(a, "firstname", ""); }
  static void VseeSignUpData_FirstName_set(long a, VseeSignUpData b, String c) { set(a, "firstname", c); }
  static String VseeSignUpData_LastName_get(long a, VseeSignUpData b) { return get(a, "lastname", ""); }
  static void VseeSignUpData_LastName_set(long a, VseeSignUpData b, String c) { set(a, "lastname", c); }
  static String VseeSignUpData_Password_get(long a, VseeSignUpData b) { return get(a, "password", ""); }
  static void VseeSignUpData_Password_set(long a, VseeSignUpData b, String c) { set(a, "password", c); }
  static String VseeSignUpData_signupToken_get(long a, VseeSignUpData b) { return get(a, "signuptoken", ""); }
  static void VseeSignUpData_signupToken_set(long a, VseeSignUpData b, String c) { set(a, "signuptoken", c); }
  static void VseeStartSession() {}
  static void VseeStartupMainAndroid() { startup(); EngineLogin.loadConfig(); }
  static String VseeStatusToString(int a, boolean b) { return ""; }
  static boolean VseeTransportWebRTC_AddAudioTrack(long a, VseeTransportWebRTC b, long c) { return false; }
  static void VseeTransportWebRTC_AddDataChannelConfig(long a, VseeTransportWebRTC b, String c, long d) {}
  static void VseeTransportWebRTC_AddDataChannelObserver(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_AddReceiveStreamObserver(long a, VseeTransportWebRTC b, long c) {}
  static boolean VseeTransportWebRTC_AddVideoTrack__SWIG_0(long a, VseeTransportWebRTC b, long c, long d, VseeTransportWebRTC.LocalTrackConfig_t e, boolean f) { return false; }
  static boolean VseeTransportWebRTC_AddVideoTrack__SWIG_1(long a, VseeTransportWebRTC b, long c, long d, VseeTransportWebRTC.LocalTrackConfig_t e) { return false; }
  static boolean VseeTransportWebRTC_AddVideoTrack__SWIG_2(long a, VseeTransportWebRTC b, long c) { return false; }
  static int VseeTransportWebRTC_BytesRecv(long a, VseeTransportWebRTC b) { return 0; }
  static int VseeTransportWebRTC_BytesSent(long a, VseeTransportWebRTC b) { return 0; }
  static void VseeTransportWebRTC_Connect(long a, VseeTransportWebRTC b) {}
  static int VseeTransportWebRTC_ConnectionPriority(long a, VseeTransportWebRTC b) { return 0; }
  static void VseeTransportWebRTC_Disconnect(long a, VseeTransportWebRTC b) {}
  static long VseeTransportWebRTC_GetCurrentWebrtcPeerConnection(long a, VseeTransportWebRTC b) { return mk("SWIGTYPE_p_rtc__scoped_refptrT_webrtc__PeerConnectionInterface_t"); }
  static long VseeTransportWebRTC_GetUID(long a, VseeTransportWebRTC b) { return mk("UID"); }
  static long VseeTransportWebRTC_GetWebRTCStats(long a, VseeTransportWebRTC b) { return 0; }
  static boolean VseeTransportWebRTC_HasPendingLocalOfferAndIsImpolite(long a, VseeTransportWebRTC b) { return false; }
  static boolean VseeTransportWebRTC_HasPendingLocalOfferAndIsImpoliteBySessionId(long a, VseeTransportWebRTC b, String c) { return false; }
  static String VseeTransportWebRTC_LayerConfig_t_layerName_get(long a, VseeTransportWebRTC.LayerConfig_t b) { return get(a, "layername", ""); }
  static void VseeTransportWebRTC_LayerConfig_t_layerName_set(long a, VseeTransportWebRTC.LayerConfig_t b, String c) { set(a, "layername", c); }
  static long VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrc_groups_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return h(sub(a, "cached_ssrc_groups", "SWIGTYPE_p_std__vectorT_cricket__SsrcGroup_t", true)); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrc_groups_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, long c) { set(a, "cached_ssrc_groups", keep(c)); }
  static long VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrcs_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return h(sub(a, "cached_ssrcs", "SWIGTYPE_p_std__vectorT_unsigned_int_t", true)); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_cached_ssrcs_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, long c) { set(a, "cached_ssrcs", keep(c)); }
  static int VseeTransportWebRTC_LocalTrackConfig_t_codec_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return get(a, "codec", 0); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_codec_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, int c) { set(a, "codec", c); }
  static int VseeTransportWebRTC_LocalTrackConfig_t_frameRate_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return get(a, "framerate", 0); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_frameRate_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, int c) { set(a, "framerate", c); }
  static int VseeTransportWebRTC_LocalTrackConfig_t_height_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return get(a, "height", 0); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_height_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, int c) { set(a, "height", c); }
  static long VseeTransportWebRTC_LocalTrackConfig_t_layerConfig_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return h(sub(a, "layerconfig", "SWIGTYPE_p_std__vectorT_VseeTransportWebRTC__LayerConfig_t_t", true)); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_layerConfig_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, long c) { set(a, "layerconfig", keep(c)); }
  static int VseeTransportWebRTC_LocalTrackConfig_t_maxSendHeight_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return get(a, "maxsendheight", 0); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_maxSendHeight_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, int c) { set(a, "maxsendheight", c); }
  static int VseeTransportWebRTC_LocalTrackConfig_t_width_get(long a, VseeTransportWebRTC.LocalTrackConfig_t b) { return get(a, "width", 0); }
  static void VseeTransportWebRTC_LocalTrackConfig_t_width_set(long a, VseeTransportWebRTC.LocalTrackConfig_t b, int c) { set(a, "width", c); }
  static void VseeTransportWebRTC_MuteTrack(long a, VseeTransportWebRTC b, long c, boolean d) {}
  static long VseeTransportWebRTC_Network(long a, VseeTransportWebRTC b) { return 0; }
  static boolean VseeTransportWebRTC_OnRecvNegotiation__SWIG_0(long a, VseeTransportWebRTC b, String c) { return false; }
  static boolean VseeTransportWebRTC_OnRecvNegotiation__SWIG_1(long a, VseeTransportWebRTC b, long c) { return false; }
  static void VseeTransportWebRTC_OnRecvRemoteIceCandidate(long a, VseeTransportWebRTC b, String c, long d) {}
  static void VseeTransportWebRTC_OnRecvRemoteIceCandidateJson(long a, VseeTransportWebRTC b, String c) {}
  static boolean VseeTransportWebRTC_PreferPassiveConnection(long a, VseeTransportWebRTC b) { return get(a, "preferpassiveconnection", false); }
  static void VseeTransportWebRTC_ReceiveStreamObserverInterface_OnAddStream(long a, VseeTransportWebRTC.ReceiveStreamObserverInterface b, long c, VseeTransportWebRTC d, long e) {}
  static void VseeTransportWebRTC_ReceiveStreamObserverInterface_OnRemoveStream(long a, VseeTransportWebRTC.ReceiveStreamObserverInterface b, long c, VseeTransportWebRTC d, long e) {}
  static int VseeTransportWebRTC_RecvBytesPerSecond(long a, VseeTransportWebRTC b) { return 0; }
  static void VseeTransportWebRTC_RemoveAudioTrack(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_RemoveDataChannelObserver(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_RemoveReceiveStreamObserver(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_RemoveVideoTrack__SWIG_0(long a, VseeTransportWebRTC b, long c, boolean d) {}
  static void VseeTransportWebRTC_RemoveVideoTrack__SWIG_1(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_SendBinaryData(long a, VseeTransportWebRTC b, long c, long d) {}
  static int VseeTransportWebRTC_SendBytesPerSecond(long a, VseeTransportWebRTC b) { return 0; }
  static int VseeTransportWebRTC_SendData(long a, VseeTransportWebRTC b, long c, long d, long e, VseeNetworkDataInfo_t f) { return 0; }
  static void VseeTransportWebRTC_SendString(long a, VseeTransportWebRTC b, String c) {}
  static void VseeTransportWebRTC_SetInitiator(long a, VseeTransportWebRTC b, boolean c) { set(a, "initiator", c); }
  static void VseeTransportWebRTC_SetMidSignaling(long a, VseeTransportWebRTC b, boolean c) { set(a, "midsignaling", c); }
  static void VseeTransportWebRTC_SetNetworkNegotiationHandler(long a, VseeTransportWebRTC b, long c) { set(a, "networknegotiationhandler", c); }
  static void VseeTransportWebRTC_SetOverallUploadBitrate(long a, VseeTransportWebRTC b, int c) { set(a, "overalluploadbitrate", c); }
  static void VseeTransportWebRTC_SetPreferPassiveConnection(long a, VseeTransportWebRTC b, boolean c) { set(a, "preferpassiveconnection", c); }
  static void VseeTransportWebRTC_SetReuseTransceiver(long a, VseeTransportWebRTC b, boolean c) { set(a, "reusetransceiver", c); }
  static String VseeTransportWebRTC_TransportName(long a, VseeTransportWebRTC b) { return ""; }
  static long VseeTransportWebRTC_TransportType(long a, VseeTransportWebRTC b) { return mk("SWIGTYPE_p_ConnectType_type"); }
  static void VseeTransportWebRTC_UpdateVideoTrackResolution(long a, VseeTransportWebRTC b, long c, int d, int e, int f) {}
  static void VseeTransportWebRTC_UpdateVideoTrackSenderConstraint(long a, VseeTransportWebRTC b, long c, int d) {}
  static String VseeTransportWebRTC_VideoCodecToString(long a, VseeTransportWebRTC b, int c) { return ""; }
  static long VseeTransportWebRTC_WebRTCStats(long a, VseeTransportWebRTC b) { return 0; }
  static void VseeTransportWebRTC_XMPPConnected(long a, VseeTransportWebRTC b) {}
  static void VseeTransportWebRTC_p_RemoveAudioTrack(long a, VseeTransportWebRTC b, long c) {}
  static void VseeTransportWebRTC_p_RemoveVideoTrack__SWIG_0(long a, VseeTransportWebRTC b, long c, boolean d) {}
  static void VseeTransportWebRTC_p_RemoveVideoTrack__SWIG_1(long a, VseeTransportWebRTC b, long c) {}
  static String WriteJson(long a, VSeeConfigUser b) { return ""; }
  static String XMLNS_ADHOC_COMMANDS_get() { return get(G, "xmlns_adhoc_commands", ""); }
  static String XMLNS_AMP_get() { return get(G, "xmlns_amp", ""); }
  static String XMLNS_ANNOTATIONS_get() { return get(G, "xmlns_annotations", ""); }
  static String XMLNS_ATTENTION_get() { return get(G, "xmlns_attention", ""); }
  static String XMLNS_AUTH_get() { return get(G, "xmlns_auth", ""); }
  static String XMLNS_BOOKMARKS_get() { return get(G, "xmlns_bookmarks", ""); }
  static String XMLNS_BYTESTREAMS_get() { return get(G, "xmlns_bytestreams", ""); }
  static String XMLNS_CAPS_get() { return get(G, "xmlns_caps", ""); }
  static String XMLNS_CHATNEG_get() { return get(G, "xmlns_chatneg", ""); }
  static String XMLNS_CHAT_STATES_get() { return get(G, "xmlns_chat_states", ""); }
  static String XMLNS_CLIENT_STATE_INDICATION_get() { return get(G, "xmlns_client_state_indication", ""); }
  static String XMLNS_CLIENT_get() { return get(G, "xmlns_client", ""); }
  static String XMLNS_COMPONENT_ACCEPT_get() { return get(G, "xmlns_component_accept", ""); }
  static String XMLNS_COMPONENT_CONNECT_get() { return get(G, "xmlns_component_connect", ""); }
  static String XMLNS_COMPRESSION_get() { return get(G, "xmlns_compression", ""); }
  static String XMLNS_DELAY_get() { return get(G, "xmlns_delay", ""); }
  static String XMLNS_DISCO_INFO_get() { return get(G, "xmlns_disco_info", ""); }
  static String XMLNS_DISCO_ITEMS_get() { return get(G, "xmlns_disco_items", ""); }
  static String XMLNS_DISCO_PUBLISH_get() { return get(G, "xmlns_disco_publish", ""); }
  static String XMLNS_DTLS_SCTP_get() { return get(G, "xmlns_dtls_sctp", ""); }
  static String XMLNS_FEATURE_NEG_get() { return get(G, "xmlns_feature_neg", ""); }
  static String XMLNS_FT_FASTMODE_get() { return get(G, "xmlns_ft_fastmode", ""); }
  static String XMLNS_HASHES_get() { return get(G, "xmlns_hashes", ""); }
  static String XMLNS_HTTPBIND_get() { return get(G, "xmlns_httpbind", ""); }
  static String XMLNS_IBB_get() { return get(G, "xmlns_ibb", ""); }
  static String XMLNS_IODATA_get() { return get(G, "xmlns_iodata", ""); }
  static String XMLNS_IQ_OOB_get() { return get(G, "xmlns_iq_oob", ""); }
  static String XMLNS_JINGLE_COLIBRI_INFO_get() { return get(G, "xmlns_jingle_colibri_info", ""); }
  static String XMLNS_JINGLE_DTLS_get() { return get(G, "xmlns_jingle_dtls", ""); }
  static String XMLNS_JINGLE_ERRORS_get() { return get(G, "xmlns_jingle_errors", ""); }
  static String XMLNS_JINGLE_FILE_TRANSFER_MULTI_get() { return get(G, "xmlns_jingle_file_transfer_multi", ""); }
  static String XMLNS_JINGLE_FILE_TRANSFER_get() { return get(G, "xmlns_jingle_file_transfer", ""); }
  static String XMLNS_JINGLE_GROUP_get() { return get(G, "xmlns_jingle_group", ""); }
  static String XMLNS_JINGLE_ICE_UDP_get() { return get(G, "xmlns_jingle_ice_udp", ""); }
  static String XMLNS_JINGLE_RTP_FEEDBACK_get() { return get(G, "xmlns_jingle_rtp_feedback", ""); }
  static String XMLNS_JINGLE_RTP_HEADER_EXTENSION_get() { return get(G, "xmlns_jingle_rtp_header_extension", ""); }
  static String XMLNS_JINGLE_RTP_get() { return get(G, "xmlns_jingle_rtp", ""); }
  static String XMLNS_JINGLE_SOURCE_INFO_get() { return get(G, "xmlns_jingle_source_info", ""); }
  static String XMLNS_JINGLE_SOURCE_get() { return get(G, "xmlns_jingle_source", ""); }
  static String XMLNS_JINGLE_get() { return get(G, "xmlns_jingle", ""); }
  static String XMLNS_JITSI_FOCUS_get() { return get(G, "xmlns_jitsi_focus", ""); }
  static String XMLNS_LAST_get() { return get(G, "xmlns_last", ""); }
  static String XMLNS_MESSAGE_CARBONS_get() { return get(G, "xmlns_message_carbons", ""); }
  static String XMLNS_MUC_ADMIN_get() { return get(G, "xmlns_muc_admin", ""); }
  static String XMLNS_MUC_MUCSUB_get() { return get(G, "xmlns_muc_mucsub", ""); }
  static String XMLNS_MUC_OWNER_get() { return get(G, "xmlns_muc_owner", ""); }
  static String XMLNS_MUC_REQUEST_get() { return get(G, "xmlns_muc_request", ""); }
  static String XMLNS_MUC_ROOMINFO_get() { return get(G, "xmlns_muc_roominfo", ""); }
  static String XMLNS_MUC_ROOMS_get() { return get(G, "xmlns_muc_rooms", ""); }
  static String XMLNS_MUC_UNIQUE_get() { return get(G, "xmlns_muc_unique", ""); }
  static String XMLNS_MUC_USER_get() { return get(G, "xmlns_muc_user", ""); }
  static String XMLNS_MUC_get() { return get(G, "xmlns_muc", ""); }
  static String XMLNS_NICKNAME_get() { return get(G, "xmlns_nickname", ""); }
  static String XMLNS_OFFLINE_get() { return get(G, "xmlns_offline", ""); }
  static String XMLNS_PRIVACY_get() { return get(G, "xmlns_privacy", ""); }
  static String XMLNS_PRIVATE_XML_get() { return get(G, "xmlns_private_xml", ""); }
  static String XMLNS_PUBSUB_ERRORS_get() { return get(G, "xmlns_pubsub_errors", ""); }
  static String XMLNS_PUBSUB_EVENT_get() { return get(G, "xmlns_pubsub_event", ""); }
  static String XMLNS_PUBSUB_OWNER_get() { return get(G, "xmlns_pubsub_owner", ""); }
  static String XMLNS_PUBSUB_get() { return get(G, "xmlns_pubsub", ""); }
  static String XMLNS_RECEIPTS_get() { return get(G, "xmlns_receipts", ""); }
  static String XMLNS_REGISTER_get() { return get(G, "xmlns_register", ""); }
  static String XMLNS_ROSTER_DELIMITER_get() { return get(G, "xmlns_roster_delimiter", ""); }
  static String XMLNS_ROSTER_get() { return get(G, "xmlns_roster", ""); }
  static String XMLNS_SEARCH_get() { return get(G, "xmlns_search", ""); }
  static String XMLNS_SHIM_get() { return get(G, "xmlns_shim", ""); }
  static String XMLNS_SI_FT_get() { return get(G, "xmlns_si_ft", ""); }
  static String XMLNS_SI_get() { return get(G, "xmlns_si", ""); }
  static String XMLNS_STANZA_FORWARDING_get() { return get(G, "xmlns_stanza_forwarding", ""); }
  static String XMLNS_STREAM_BIND_get() { return get(G, "xmlns_stream_bind", ""); }
  static String XMLNS_STREAM_COMPRESS_get() { return get(G, "xmlns_stream_compress", ""); }
  static String XMLNS_STREAM_IQAUTH_get() { return get(G, "xmlns_stream_iqauth", ""); }
  static String XMLNS_STREAM_IQREGISTER_get() { return get(G, "xmlns_stream_iqregister", ""); }
  static String XMLNS_STREAM_MANAGEMENT_get() { return get(G, "xmlns_stream_management", ""); }
  static String XMLNS_STREAM_ROSTERVERS_get() { return get(G, "xmlns_stream_rostervers", ""); }
  static String XMLNS_STREAM_SASL_get() { return get(G, "xmlns_stream_sasl", ""); }
  static String XMLNS_STREAM_SESSION_get() { return get(G, "xmlns_stream_session", ""); }
  static String XMLNS_STREAM_TLS_get() { return get(G, "xmlns_stream_tls", ""); }
  static String XMLNS_STREAM_get() { return get(G, "xmlns_stream", ""); }
  static String XMLNS_VCARD_TEMP_get() { return get(G, "xmlns_vcard_temp", ""); }
  static String XMLNS_VERSION_get() { return get(G, "xmlns_version", ""); }
  static String XMLNS_XHTML_IM_get() { return get(G, "xmlns_xhtml_im", ""); }
  static String XMLNS_XMPP_BOSH_get() { return get(G, "xmlns_xmpp_bosh", ""); }
  static String XMLNS_XMPP_PING_get() { return get(G, "xmlns_xmpp_ping", ""); }
  static String XMLNS_XMPP_STANZAS_get() { return get(G, "xmlns_xmpp_stanzas", ""); }
  static String XMLNS_XMPP_STREAM_get() { return get(G, "xmlns_xmpp_stream", ""); }
  static String XMLNS_X_DATA_get() { return get(G, "xmlns_x_data", ""); }
  static String XMLNS_X_DELAY_get() { return get(G, "xmlns_x_delay", ""); }
  static String XMLNS_X_EVENT_get() { return get(G, "xmlns_x_event", ""); }
  static String XMLNS_X_GPGENCRYPTED_get() { return get(G, "xmlns_x_gpgencrypted", ""); }
  static String XMLNS_X_GPGSIGNED_get() { return get(G, "xmlns_x_gpgsigned", ""); }
  static String XMLNS_X_OOB_get() { return get(G, "xmlns_x_oob", ""); }
  static String XMLNS_X_VCARD_UPDATE_get() { return get(G, "xmlns_x_vcard_update", ""); }
  static String XMLNS_get() { return get(G, "xmlns", ""); }
  static String XMPP_STREAM_VERSION_MAJOR_get() { return get(G, "xmpp_stream_version_major", ""); }
  static String XMPP_STREAM_VERSION_MINOR_get() { return get(G, "xmpp_stream_version_minor", ""); }
  static long XmppAddressbookService_Instance() { return service("XmppAddressbookService", "XmppAddressbookService"); }
  static void XmppAddressbookService_SetXMPPPresence(long a, XmppAddressbookService b, int c) { EngineMisc.setPresence(a, c); }
  static long XmppGroupChatRoomService_Instance() { return service("XmppGroupChatRoomService", "XmppGroupChatRoom"); }
  static String XmppGroupChatRoom_CreatePersistentRoom(long a, XmppGroupChatRoom b, String c) { return EngineChat.createRoom(c); }
  static void XmppGroupChatRoom_DestroyRoom(long a, XmppGroupChatRoom b, String c) { EngineChat.destroyRoom(c); }
  static void XmppGroupChatRoom_InviteToRoom(long a, XmppGroupChatRoom b, String c, String d) { EngineChat.invite(c, d); }
  static boolean XmppGroupChatRoom_IsCurrentVisitRoomId(long a, XmppGroupChatRoom b, String c) { return false; }
  static boolean XmppGroupChatRoom_IsVisitChatRoomId(String a) { return EngineClinic.isVisitChatRoom(a); }
  static void XmppGroupChatRoom_LeaveAllRooms(long a, XmppGroupChatRoom b) {}
  static void XmppGroupChatRoom_QuitRoom(long a, XmppGroupChatRoom b, String c) { EngineChat.quitRoom(c); }
  static void XmppGroupChatRoom_RemoveFromRoom(long a, XmppGroupChatRoom b, String c, String d) { EngineChat.removeFromRoom(c, d); }
  static long XmppGroupChatRoom_SWIGSmartPtrUpcast(long a) { return a; }
  static void XmppGroupChatRoom_SendFile(long a, XmppGroupChatRoom b, String c, String d, String e, String f, long g, String h) { EngineChat.sendRoomFile(c, d, e, f, g, h); }
  static void XmppGroupChatRoom_SendImage(long a, XmppGroupChatRoom b, String c, String d, String e, String f) { EngineChat.sendRoomImage(c, d, e, f); }
  static void XmppGroupChatRoom_SendMessage(long a, XmppGroupChatRoom b, String c, String d, String e) { EngineChat.sendRoomMessage(c, d, e); }
  static void XmppGroupChatRoom_SetAffiliation(long a, XmppGroupChatRoom b, String c, String d, int e) { EngineChat.setAffiliation(c, d, e); }
  static void XmppGroupChatRoom_SetRoomConfig(long a, XmppGroupChatRoom b, String c, String d) { EngineChat.setRoomName(c, d); }
  static void XmppGroupChatRoom_SubscribeToRoom(long a, XmppGroupChatRoom b, String c) { EngineChat.subscribeToRoom(c); }
  static String XmppGroupChatRoom_TrimMUCRoomName(String a) { return a.replaceFirst("_chat(@.*)?$", ""); }
  static long XmppWorkerService_Instance() { return service("XmppWorkerService", "XmppWorker"); }
  static void XmppWorker_SendChatState(long a, XmppWorker b, long c, UID d, int e) { EngineChat.sendChatState(c, e); }
  static void XmppWorker_SendFileMessage(long a, XmppWorker b, long c, UIDBare d, String e, String f, String g, long h, String i) { EngineChat.sendFile(get(c, "user", ""), e, f, g, h, i); }
  static void XmppWorker_SendImageMessage(long a, XmppWorker b, long c, UIDBare d, String e, String f, String g) { EngineChat.sendImage(get(c, "user", ""), e, f, g); }
  static void XmppWorker_SendMessage(long a, XmppWorker b, long c, XmppWorker.message_t d) { EngineChat.sendMessage(c); }
  static void XmppWorker_SetADMToken(long a, XmppWorker b, String c) { EngineMisc.pushToken(a, "admtoken", c); }
  static void XmppWorker_SetFCMToken(long a, XmppWorker b, String c) { EngineMisc.pushToken(a, "fcmtoken", c); }
  static int XmppWorker_messagePriority_t_alertIntervalSec_get(long a, XmppWorker.messagePriority_t b) { return get(a, "alertintervalsec", 0); }
  static BigInteger XmppWorker_messagePriority_t_expireTime_get(long a, XmppWorker.messagePriority_t b) { return get(a, "expiretime", BigInteger.ZERO); }
  static boolean XmppWorker_messagePriority_t_hasPriority_get(long a, XmppWorker.messagePriority_t b) { return get(a, "haspriority", false); }
  static void XmppWorker_messagePriority_t_hasPriority_set(long a, XmppWorker.messagePriority_t b, boolean c) { set(a, "haspriority", c); }
  static void XmppWorker_message_t_priority_set(long a, XmppWorker.message_t b, long c, XmppWorker.messagePriority_t d) { set(a, "priority", keep(c)); }
  static void acceptCameraFrame(String a, byte[] b, int c) {}
  static String account_name_from(long a, JID b) { return ""; }
  static void activeapiRecordingFinished(String a) {}
  static void activeapiRecordingStarted(String a) {}
  static void activeapiUpdateGeneralState(int a, String b) {}
  static void activeapiUpdateStateAVSetup(int a) {}
  static void addAnonSkipStringContaining(String a, String b) {}
  static void addBreakoutRoomObserver() { EngineBreakout.observe(); }
  static boolean addLineSegmentToPoint(int a, int b) { return EngineAppShare.addLinePoint(a, b); }
  static void addUserToAddressBook(String a) {}
  static void addVisitChatObserver() {}
  static String anonIP(String a) { return ""; }
  static String anonId(String a) { return ""; }
  static String anonLog(String a) { return a; }
  static boolean apiExitExecuted_get() { return get(G, "apiexitexecuted", false); }
  static void apiExitExecuted_set(boolean a) { set(G, "apiexitexecuted", a); }
  static String apiServerHostName_get() { return get(G, "apiserverhostname", ""); }
  static void apiServerHostName_set(String a) { set(G, "apiserverhostname", a); }
  static long call_acceptnames_get() { return h(sub(G, "call_acceptnames", "StringVector", true)); }
  static void call_acceptnames_set(long a, StringVector b) { set(G, "call_acceptnames", keep(a)); }
  static boolean call_autoaccept_get() { return get(G, "call_autoaccept", false); }
  static void call_autoaccept_set(boolean a) { set(G, "call_autoaccept", a); }
  static boolean changeTextAnnotation(String a) { return EngineAppShare.changeText(a); }
  static boolean checkAudioPermissionNotGranted(String a) { return false; }
  static void checkAutoMuteVideoBeforeCall(boolean a) {}
  static long checkListOfEmails(long a, StringVector b) { return mk("StringVector"); }
  static boolean check_autoaccept(String a) { return false; }
  static boolean clearAllAnnotationsForFeedId(long a, UID b, int c) { return EngineAppShare.clear(a, c); }
  static void clearAnnotation() {}
  static void clearUsernameTag(String a) {}
  static void clear_crash_recovery() {}
  static long closeVisit(String a, String b) { return EngineClinic.closeVisit(a, b); }
  static boolean commandline_uri_parsed_get() { return get(G, "commandline_uri_parsed", false); }
  static void commandline_uri_parsed_set(boolean a) { set(G, "commandline_uri_parsed", a); }
  static String countAndAbbreviateString(String a, long b, boolean c) { return ""; }
  static boolean crash_recovery_get() { return get(G, "crash_recovery", false); }
  static void crash_recovery_set(boolean a) { set(G, "crash_recovery", a); }
  static boolean createGUIWindow__SWIG_0(String a, long b, UID c, boolean d, long e, short f, String g, int h, int i) { return false; }
  static boolean createGUIWindow__SWIG_1(String a, long b, UID c, boolean d, long e, short f, String g, int h) { return false; }
  static boolean createGUIWindow__SWIG_2(String a, long b, UID c, boolean d, long e, short f, String g) { return false; }
  static boolean createGUIWindow__SWIG_3(String a, long b, UID c, boolean d, long e, short f) { return false; }
  static String debug_show__SWIG_0(long a, UIDBare b) { return ""; }
  static String debug_show__SWIG_1(long a, UID b) { return ""; }
  static String debug_show__SWIG_2(long a, JID b) { return ""; }
  static String debug_show__SWIG_3(long a, U_Feed_ID_type b) { return ""; }
  static String defaultPresenceServer_get() { return get(G, "defaultpresenceserver", ""); }
  static long defaultSignUpService_get() { return service("defaultSignUpService", "VSeeSignUpServiceAndroid"); }
  static void defaultSignUpService_set(long a, VSeeSignUpServiceAndroid b) { set(G, "defaultsignupservice", keep(a)); }
  static void defocus_foreground_window() {}
  static void delete_APStatus(long a) { free(a); }
  static void delete_AVCaptureState(long a) { free(a); }
  static void delete_AVCaptureStateMachine(long a) { free(a); }
  static void delete_Account(long a) { free(a); }
  static void delete_AffiliationList(long a) { free(a); }
  static void delete_ArchiveChatFileExtData(long a) { free(a); }
  static void delete_ArchiveChatImageExtData(long a) { free(a); }
  static void delete_AuthenticatedEvent(long a) { free(a); }
  static void delete_BasicRuntimeSettings(long a) { free(a); }
  static void delete_CAddressBookChangeAddContact(long a) { free(a); }
  static void delete_CAddressBookChangeAddContactLocal(long a) { free(a); }
  static void delete_CAddressBookChangeAddContactToGroup(long a) { free(a); }
  static void delete_CAddressBookChangeAddContactToGroupLocal(long a) { free(a); }
  static void delete_CAddressBookChangeAddGroup(long a) { free(a); }
  static void delete_CAddressBookChangeAddGroupLocal(long a) { free(a); }
  static void delete_CAddressBookChangeAddSubRequest(long a) { free(a); }
  static void delete_CAddressBookChangeClearEverything(long a) { free(a); }
  static void delete_CAddressBookChangeGroupOrder(long a) { free(a); }
  static void delete_CAddressBookChangeModifyContact(long a) { free(a); }
  static void delete_CAddressBookChangeMoveContact(long a) { free(a); }
  static void delete_CAddressBookChangeReload(long a) { free(a); }
  static void delete_CAddressBookChangeRemoveContact(long a) { free(a); }
  static void delete_CAddressBookChangeRemoveContactFromGroup(long a) { free(a); }
  static void delete_CAddressBookChangeRemoveContactLocal(long a) { free(a); }
  static void delete_CAddressBookChangeRemoveGroup(long a) { free(a); }
  static void delete_CAddressBookChangeReplySubRequest(long a) { free(a); }
  static void delete_CAddressBookChangeResetStatus(long a) { free(a); }
  static void delete_CAddressBookChangeStatus(long a) { free(a); }
  static void delete_CAddressBookControllerGUI(long a) { free(a); }
  static void delete_CAddressBookModel(long a) { free(a); }
  static void delete_CAddressBookViewAndroid(long a) { free(a); }
  static void delete_CChange(long a) { free(a); }
  static void delete_CChangeNull(long a) { free(a); }
  static void delete_CChangeWakeFromSuspension(long a) { free(a); }
  static void delete_CModel(long a) { free(a); }
  static void delete_CUserRef(long a) { free(a); }
  static void delete_CUserRefMessageMap(long a) { free(a); }
  static void delete_CUserRefMessageMap_Iterator(long a) { free(a); }
  static void delete_CUserRefVector(long a) { free(a); }
  static void delete_CViewBase(long a) { free(a); }
  static void delete_CharVector(long a) { free(a); }
  static void delete_ChatMarkerRecv(long a) { free(a); }
  static void delete_ClinicAPIService(long a) { free(a); }
  static void delete_ConnectionEvent(long a) { free(a); }
  static void delete_DisconnectionEvent(long a) { free(a); }
  static void delete_Error(long a) { free(a); }
  static void delete_GroupChatMarker(long a) { free(a); }
  static void delete_GroupChatMarkerList(long a) { free(a); }
  static void delete_GroupChatRoomOccupant(long a) { free(a); }
  static void delete_GroupChatRoomRecvAffiliation(long a) { free(a); }
  static void delete_GroupChatRoomRecvMessage(long a) { free(a); }
  static void delete_IntVector(long a) { free(a); }
  static void delete_JID(long a) { free(a); }
  static void delete_JitsiBridgeChannelStats(long a) { free(a); }
  static void delete_JitsiMeetObserverInterface(long a) { free(a); }
  static void delete_JitsiPhoneNumberStruct(long a) { free(a); }
  static void delete_LoginFailedEvent(long a) { free(a); }
  static void delete_LoginService(long a) { free(a); }
  static void delete_LoginService_StartLoginData(long a) { free(a); }
  static void delete_LoginSucceededEvent(long a) { free(a); }
  static void delete_MUCItemsRecv(long a) { free(a); }
  static void delete_MUCPresence(long a) { free(a); }
  static void delete_Meeting(long a) { free(a); }
  static void delete_MessageArchiveService(long a) { free(a); }
  static void delete_MessageEventRecv(long a) { free(a); }
  static void delete_MessageExtensionFileData(long a) { free(a); }
  static void delete_MessageExtensionImageData(long a) { free(a); }
  static void delete_MessageID(long a) { free(a); }
  static void delete_MessageRecv(long a) { free(a); }
  static void delete_MessageRecvWaitingRoom(long a) { free(a); }
  static void delete_NoEvent(long a) { free(a); }
  static void delete_PairIntInt(long a) { free(a); }
  static void delete_Platform(long a) { free(a); }
  static void delete_PlatformVector(long a) { free(a); }
  static void delete_PollingInterval(long a) { free(a); }
  static void delete_PreservedSettings(long a) { free(a); }
  static void delete_Processor(long a) { free(a); }
  static void delete_RECT(long a) { free(a); }
  static void delete_ReceiverVideoConstraints(long a) { free(a); }
  static void delete_RecentChat(long a) { free(a); }
  static void delete_RecentChatList(long a) { free(a); }
  static void delete_ResultChatMessage(long a) { free(a); }
  static void delete_ResultChatMessageList(long a) { free(a); }
  static void delete_ResultChatMessagePriority(long a) { free(a); }
  static void delete_Room(long a) { free(a); }
  static void delete_SearchResult(long a) { free(a); }
  static void delete_SearchResults(long a) { free(a); }
  static void delete_SignUpCallback(long a) { free(a); }
  static void delete_SingleChatMarker(long a) { free(a); }
  static void delete_StringMap(long a) { free(a); }
  static void delete_StringMap_Iterator(long a) { free(a); }
  static void delete_StringVector(long a) { free(a); }
  static void delete_Token(long a) { free(a); }
  static void delete_TokenErrorPair(long a) { free(a); }
  static void delete_UID(long a) { free(a); }
  static void delete_UIDBare(long a) { free(a); }
  static void delete_UIDBase(long a) { free(a); }
  static void delete_UIDToCnxInfoMap(long a) { free(a); }
  static void delete_UIDToWebrtcStatsInfoListMap(long a) { free(a); }
  static void delete_U_Feed_ID_type(long a) { free(a); }
  static void delete_UriFailedEvent(long a) { free(a); }
  static void delete_User(long a) { free(a); }
  static void delete_UserT(long a) { free(a); }
  static void delete_UserVector(long a) { free(a); }
  static void delete_VSeeConfig(long a) { free(a); }
  static void delete_VSeeConfigApi(long a) { free(a); }
  static void delete_VSeeConfigUser(long a) { free(a); }
  static void delete_VSeeConfigUser_SavedLayoutInfo(long a) { free(a); }
  static void delete_VSeeInstallConfig(long a) { free(a); }
  static void delete_VSeeLoginService(long a) { free(a); }
  static void delete_VSeeLoginServiceCallbackManagerAndroid(long a) { free(a); }
  static void delete_VSeeMessageArchiveService(long a) { free(a); }
  static void delete_VSeeSignUpServiceAndroid(long a) { free(a); }
  static void delete_VSeeWebRTCStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_AudioRecvStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_AudioRecvTrackStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_AudioSendStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_AudioSendTrackStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_AudioStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_InboundStreamStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_OutboundStreamStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_TrackInfo_t(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoLayerRecvStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoLayerSendStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoLayerStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoRecvStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoRecvTrackStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoSendStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoSendTrackStats(long a) { free(a); }
  static void delete_VSeeWebRTCStats_VideoStats(long a) { free(a); }
  static void delete_VectorIntInt(long a) { free(a); }
  static void delete_VideoConstraints(long a) { free(a); }
  static void delete_Visit(long a) { free(a); }
  static void delete_VisitAction(long a) { free(a); }
  static void delete_VisitVM(long a) { free(a); }
  static void delete_VisitVector(long a) { free(a); }
  static void delete_VisitVectorErrorPair(long a) { free(a); }
  static void delete_VolumeAndTraffic(long a) { free(a); }
  static void delete_VolumeAndTrafficService(long a) { free(a); }
  static void delete_VseeAPJitsiMeet(long a) { free(a); }
  static void delete_VseeCallbackEvent(long a) { free(a); }
  static void delete_VseeCallbackManager(long a) { free(a); }
  static void delete_VseeEventData(long a) { free(a); }
  static void delete_VseeJitsiMeet(long a) { free(a); }
  static void delete_VseeJitsiMeetService(long a) { free(a); }
  static void delete_VseeJitsiMeetService_VideoInfo_t(long a) { free(a); }
  static void delete_VseeJitsiMeetService_feedId_field(long a) { free(a); }
  static void delete_VseeJitsiMeetService_lastSpokenTimeField(long a) { free(a); }
  static void delete_VseeJitsiMeetService_lastSpokenUIDField(long a) { free(a); }
  static void delete_VseeJitsiMeetService_lastSpokenUser_t(long a) { free(a); }
  static void delete_VseeJitsiMeetService_sourceName_field(long a) { free(a); }
  static void delete_VseeLoginData(long a) { free(a); }
  static void delete_VseeMediaInput(long a) { free(a); }
  static void delete_VseeMediaInputFactory(long a) { free(a); }
  static void delete_VseeMediaInputReceiver(long a) { free(a); }
  static void delete_VseeMediaInput_Change(long a) { free(a); }
  static void delete_VseeMeeting(long a) { free(a); }
  static void delete_VseeMeetingChatService(long a) { free(a); }
  static void delete_VseeMeetingHistoryAccess(long a) { free(a); }
  static void delete_VseeMeetingRecord(long a) { free(a); }
  static void delete_VseeMeetingRecordVector(long a) { free(a); }
  static void delete_VseeMeetingService(long a) { free(a); }
  static void delete_VseeMeetingUserEventRecordVector(long a) { free(a); }
  static void delete_VseeMeetingUserEventRecord_t(long a) { free(a); }
  static void delete_VseeMeetingUserRecord(long a) { free(a); }
  static void delete_VseeMeetingUserRecordMap(long a) { free(a); }
  static void delete_VseeMeetingUserRecordMap_Iterator(long a) { free(a); }
  static void delete_VseeMeeting_consolidatedUserMeetingInfo_t(long a) { free(a); }
  static void delete_VseeMeeting_meetingOverrideInfo_t(long a) { free(a); }
  static void delete_VseeMeeting_meetingStateChange_t(long a) { free(a); }
  static void delete_VseeMeeting_userMeetingInfo_t(long a) { free(a); }
  static void delete_VseeNetworkDataInfo_t(long a) { free(a); }
  static void delete_VseeNetworkManager(long a) { free(a); }
  static void delete_VseeRuntimeSettings(long a) { free(a); }
  static void delete_VseeRuntimeSettings_chatWindowOptions_t(long a) { free(a); }
  static void delete_VseeRuntimeSettings_mergeVideoWindowOptions_t(long a) { free(a); }
  static void delete_VseeSignUpData(long a) { free(a); }
  static void delete_VseeTransportWebRTC(long a) { free(a); }
  static void delete_VseeTransportWebRTC_LayerConfig_t(long a) { free(a); }
  static void delete_VseeTransportWebRTC_LocalTrackConfig_t(long a) { free(a); }
  static void delete_VseeTransportWebRTC_ReceiveStreamObserverInterface(long a) { free(a); }
  static void delete_XMPPSetupEvent(long a) { free(a); }
  static void delete_XmppAddressbookService(long a) { free(a); }
  static void delete_XmppGroupChatRoom(long a) { free(a); }
  static void delete_XmppGroupChatRoomService(long a) { free(a); }
  static void delete_XmppWorker(long a) { free(a); }
  static void delete_XmppWorkerService(long a) { free(a); }
  static void delete_XmppWorker_messagePriority_t(long a) { free(a); }
  static void delete_XmppWorker_message_t(long a) { free(a); }
  static void delete_numAVCalls(long a) { free(a); }
  static String displayNameForUser(long a, UserT b) { return ""; }
  static long dumpMemoryLogToBuffer(String a) { return 0; }
  static void dumpMemoryLogToFile(String a) {}
  static void enableClinicDashboard(boolean a) { EngineClinic.enableDashboard(a); }
  static boolean endLineAnnotation() { return EngineAppShare.endLine(); }
  static boolean endTextAnnotation() { return EngineAppShare.endText(); }
  static long errorCodeToMessageMap_get() { return h(sub(G, "errorcodetomessagemap", "StringMap", true)); }
  static void errorCodeToMessageMap_set(long a, StringMap b) { set(G, "errorcodetomessagemap", keep(a)); }
  static void exitVSee(int a) {}
  static long gAddressBookControllerGUI_get() { return own(ptr(G, "gaddressbookcontrollergui")); }
  static void gAddressBookControllerGUI_set(long a, CAddressBookControllerGUI b) { set(G, "gaddressbookcontrollergui", keep(a)); }
  static long gAddressBookModel_get() { return own(ptr(G, "gaddressbookmodel")); }
  static long gAddressBookViewAndroid_get() { return own(ptr(G, "gaddressbookviewandroid")); }
  static void gAddressBookViewAndroid_set(long a, CAddressBookViewAndroid b) { set(G, "gaddressbookviewandroid", keep(a)); }
  static boolean gAutoAccept_get() { return get(G, "gautoaccept", false); }
  static void gAutoAccept_set(boolean a) { set(G, "gautoaccept", a); }
  static boolean gClinicVerbose_get() { return get(G, "gclinicverbose", false); }
  static void gClinicVerbose_set(boolean a) { set(G, "gclinicverbose", a); }
  static int gCombinedPacketLength_get() { return get(G, "gcombinedpacketlength", 0); }
  static void gCombinedPacketLength_set(int a) { set(G, "gcombinedpacketlength", a); }
  static boolean gCommandlineRelay_get() { return get(G, "gcommandlinerelay", false); }
  static void gCommandlineRelay_set(boolean a) { set(G, "gcommandlinerelay", a); }
  static long gConfigApi_get() { return h(ptr(G, "gconfigapi")); }
  static long gConfigUser_get() { return h(ptr(G, "gconfiguser")); }
  static long gConfig_get() { return h(ptr(G, "gconfig")); }
  static long gConnectProtocol_get() { return own(sub(G, "gconnectprotocol", "SWIGTYPE_p_ConnectProtocol_Type", true)); }
  static void gConnectProtocol_set(long a) { set(G, "gconnectprotocol", keep(a)); }
  static String gConnect_get() { return get(G, "gconnect", ""); }
  static void gConnect_set(String a) { set(G, "gconnect", a); }
  static boolean gExit_get() { return get(G, "gexit", false); }
  static void gExit_set(boolean a) { set(G, "gexit", a); }
  static boolean gForceHttp_get() { return get(G, "gforcehttp", false); }
  static void gForceHttp_set(boolean a) { set(G, "gforcehttp", a); }
  static boolean gForceHttps_get() { return get(G, "gforcehttps", false); }
  static void gForceHttps_set(boolean a) { set(G, "gforcehttps", a); }
  static boolean gForceOcto_get() { return get(G, "gforceocto", false); }
  static void gForceOcto_set(boolean a) { set(G, "gforceocto", a); }
  static boolean gForcePrivateAddr_get() { return get(G, "gforceprivateaddr", false); }
  static void gForcePrivateAddr_set(boolean a) { set(G, "gforceprivateaddr", a); }
  static boolean gForceRelay_get() { return get(G, "gforcerelay", false); }
  static void gForceRelay_set(boolean a) { set(G, "gforcerelay", a); }
  static boolean gForceServer_get() { return get(G, "gforceserver", false); }
  static void gForceServer_set(boolean a) { set(G, "gforceserver", a); }
  static boolean gForceTURN_get() { return get(G, "gforceturn", false); }
  static void gForceTURN_set(boolean a) { set(G, "gforceturn", a); }
  static boolean gForceXMPPBosh_get() { return get(G, "gforcexmppbosh", false); }
  static void gForceXMPPBosh_set(boolean a) { set(G, "gforcexmppbosh", a); }
  static boolean gForcedTURNServer_get() { return get(G, "gforcedturnserver", false); }
  static void gForcedTURNServer_set(boolean a) { set(G, "gforcedturnserver", a); }
  static boolean gGuiEnabled_get() { return get(G, "gguienabled", false); }
  static void gGuiEnabled_set(boolean a) { set(G, "gguienabled", a); }
  static long gInstallConfig_get() { return h(ptr(G, "ginstallconfig")); }
  static boolean gLogoutClean_get() { return get(G, "glogoutclean", false); }
  static void gLogoutClean_set(boolean a) { set(G, "glogoutclean", a); }
  static boolean gLogout_get() { return get(G, "glogout", false); }
  static void gLogout_set(boolean a) { set(G, "glogout", a); }
  static int gMyStatus_get() { return get(G, "gmystatus", 0); }
  static void gMyStatus_set(int a) { set(G, "gmystatus", a); }
  static int gNetworkLocalPort_get() { return get(G, "gnetworklocalport", 0); }
  static void gNetworkLocalPort_set(int a) { set(G, "gnetworklocalport", a); }
  static long gNetworkManager_get() { return h(ptr(G, "gnetworkmanager")); }
  static void gNetworkManager_set(long a, VseeNetworkManager b) { set(G, "gnetworkmanager", keep(a)); }
  static boolean gNoMeeting_get() { return get(G, "gnomeeting", false); }
  static void gNoMeeting_set(boolean a) { set(G, "gnomeeting", a); }
  static boolean gNoRelay_get() { return get(G, "gnorelay", false); }
  static void gNoRelay_set(boolean a) { set(G, "gnorelay", a); }
  static boolean gNoTURN_get() { return get(G, "gnoturn", false); }
  static void gNoTURN_set(boolean a) { set(G, "gnoturn", a); }
  static int gPTZModel_get() { return get(G, "gptzmodel", 0); }
  static void gPTZModel_set(int a) { set(G, "gptzmodel", a); }
  static long gPreservedSettings_get() { return h(ptr(G, "gpreservedsettings")); }
  static void gPreservedSettings_set(long a, PreservedSettings b) { set(G, "gpreservedsettings", keep(a)); }
  static long gRuntimeSettings_get() { return h(ptr(G, "gruntimesettings")); }
  static String gUrlHelp_get() { return get(G, "gurlhelp", ""); }
  static void gUrlHelp_set(String a) { set(G, "gurlhelp", a); }
  static boolean gVerbose_get() { return get(G, "gverbose", false); }
  static void gVerbose_set(boolean a) { set(G, "gverbose", a); }
  static boolean gWatermark_get() { return get(G, "gwatermark", false); }
  static void gWatermark_set(boolean a) { set(G, "gwatermark", a); }
  static boolean gXMPPConsole_get() { return get(G, "gxmppconsole", false); }
  static void gXMPPConsole_set(boolean a) { set(G, "gxmppconsole", a); }
  static long gXMPPProcessor_get() { return h(ptr(G, "gxmppprocessor")); }
  static void gXMPPProcessor_set(long a, Processor b) { set(G, "gxmppprocessor", keep(a)); }
  static boolean gXMPPVerbose_get() { return get(G, "gxmppverbose", false); }
  static void gXMPPVerbose_set(boolean a) { set(G, "gxmppverbose", a); }
  static String getBreakoutRoomsHost() { return get(G, "breakoutRoomsHost", ""); }
  static long getCurrentToken(String a) { return EngineClinic.currentToken(a); }
  static String getDavincianEditProfileURL() { return ""; }
  static String getDavincianInviteContactsURL(String a) { return ""; }
  static String getDeleteAccountURL() { return EngineMisc.accountPage("/account/delete"); }
  static String getEditProfileURL() { return EngineMisc.accountPage("/account/profile"); }
  static String getErrorMessageFromCode(String a) { return ""; }
  static boolean getExternalMicIsStethoscope() { return EngineMisc.stethoscope(); }
  static String getInviteContactsURL(String a) { return ""; }
  static long getPlatformForVSeeId(String a) { return 0; }
  static long getPlatformWithIdentifier(String a) { return 0; }
  static long getPlatforms() { return EngineClinic.getPlatforms(); }
  static boolean getSuppressAudio() { return false; }
  static String getUsernameTag(String a) { return ""; }
  static long getVisitDetail(String a, String b) { return mk("SWIGTYPE_p_std__pairT_std__shared_ptrT_Clinic__Visit_t_std__shared_ptrT_Clinic__Error_t_t"); }
  static int getVolume(long a, UID b) { return 0; }
  static String get_enforced_login_apikey() { return ""; }
  static String gloox_version() { return ""; }
  static long guiHandleFromWindowname(String a) { return mk("SWIGTYPE_p_vseeUIWindow"); }
  static boolean handle_commandline_uri(String a) { return false; }
  static boolean handle_incoming_uri(String a) { return EngineLogin.incomingUri(a); }
  static boolean isAddressBookReceivingFromNetwork() { return false; }
  static boolean isAudioMuted(long a, UID b) { return false; }
  static boolean isAutoMutedVideoBeforeCall() { return false; }
  static boolean isClinicDashboardEnabled() { return EngineClinic.dashboardEnabled(); }
  static boolean isMucSubSupported() { return false; }
  static boolean isProductionServer() { return false; }
  static boolean isStethoscopeModeActive() { return false; }
  static long kTemporalScalingALayers_get() { return own(sub(G, "ktemporalscalingalayers", "SWIGTYPE_p_std__arrayT_bool_4_t", true)); }
  static long kTemporalScalingBLayers_get() { return own(sub(G, "ktemporalscalingblayers", "SWIGTYPE_p_std__arrayT_bool_4_t", true)); }
  static long kTemporalScalingCLayers_get() { return own(sub(G, "ktemporalscalingclayers", "SWIGTYPE_p_std__arrayT_bool_4_t", true)); }
  static double kTemporalScalingFactorA_get() { return get(G, "ktemporalscalingfactora", 0.0); }
  static double kTemporalScalingFactorB_get() { return get(G, "ktemporalscalingfactorb", 0.0); }
  static double kTemporalScalingFactorC_get() { return get(G, "ktemporalscalingfactorc", 0.0); }
  static long kTemporalScalingNone_get() { return own(sub(G, "ktemporalscalingnone", "SWIGTYPE_p_std__arrayT_bool_4_t", true)); }
  static long localVideoWindowHandle_get() { return own(sub(G, "localvideowindowhandle", "SWIGTYPE_p_vseeUIWindow", true)); }
  static void localVideoWindowHandle_set(long a) { set(G, "localvideowindowhandle", keep(a)); }
  static void logRequestPermissionsCancelled__SWIG_0(int a) {}
  static void logRequestPermissionsCancelled__SWIG_1() {}
  static void logRequestPermissionsDenied__SWIG_0(String a, int b) {}
  static void logRequestPermissionsDenied__SWIG_1(String a) {}
  static void logRequestPermissionsGranted__SWIG_0(String a, int b) {}
  static void logRequestPermissionsGranted__SWIG_1(String a) {}
  static void logRequestPermissions__SWIG_0(String a, int b) {}
  static void logRequestPermissions__SWIG_1(String a) {}
  static void log_callback(long a) {}
  static void log_clear_callback() {}
  static void log_disable_anonymous() {}
  static void log_entercs() {}
  static void log_exitcs() {}
  static void log_setfilename(String a) {}
  static void log_setmode(long a) {}
  static void log_systime(int a) {}
  static String log_trim(String a) { return ""; }
  static long login(String a) { return mk("TokenErrorPair"); }
  static long loginAutomatically() { return mk("TokenErrorPair"); }
  static long logout(String a, String b, String c, String d) { return 0; }
  static void logoutAllPlatformsAsync() {}
  static boolean mightBeValidEmail(String a) { return false; }
  static int minPINLength() { return EngineLogin.MIN_PIN_LENGTH; }
  static void muteAudio(boolean a) { EngineCalls.muteAudio(a); }
  static boolean muteAudioState() { return EngineCalls.audioMuted; }
  static void muteVideo(boolean a) { EngineCalls.muteVideo(a); }
  static boolean muteVideoState() { return EngineCalls.videoMuted; }
  static void muteVideoTemporary(boolean a) {}
  static long new_APStatus() { return mk("APStatus"); }
  static long new_AVCaptureState() { return mk("AVCaptureState"); }
  static long new_CAddressBookChangeResetStatus() { return mk("CAddressBookChangeResetStatus"); }
  static long new_CAddressBookModel() { return mk("CAddressBookModel"); }
  static long new_CAddressBookViewAndroid() { return mk("CAddressBookViewAndroid"); }
  static long new_CChangeNull() { return mk("CChangeNull"); }
  static long new_CChangeWakeFromSuspension() { return mk("CChangeWakeFromSuspension"); }
  static long new_CUserRefVector__SWIG_0() { return mk("CUserRefVector"); }
  static long new_CUserRefVector__SWIG_1(long a, CUserRefVector b) { return copy(a, "CUserRefVector"); }
  static long new_CUserRefVector__SWIG_2(int a, long b, CUserRef c) { return vec("CUserRefVector", Collections.nCopies(a, keep(b))); }
  static long new_CharVector__SWIG_0() { return mk("CharVector"); }
  static long new_CharVector__SWIG_1(long a, CharVector b) { return copy(a, "CharVector"); }
  static long new_CharVector__SWIG_2(int a, char b) { return vec("CharVector", Collections.nCopies(a, b)); }
  static long new_ClinicAPIService() { return mk("ClinicAPIService"); }
  static long new_ConnectionEvent() { return mk("ConnectionEvent"); }
  static long new_DisconnectionEvent() { return mk("DisconnectionEvent"); }
  static long new_Error() { return mk("Error"); }
  static long new_GroupChatMarkerList__SWIG_0() { return mk("GroupChatMarkerList"); }
  static long new_GroupChatMarkerList__SWIG_1(long a, GroupChatMarkerList b) { return copy(a, "GroupChatMarkerList"); }
  static long new_GroupChatMarkerList__SWIG_2(int a, long b, GroupChatMarker c) { return vec("GroupChatMarkerList", Collections.nCopies(a, keep(b))); }
  static long new_GroupChatRoomRecvAffiliation__SWIG_0(long a, UID b, int c, int d) { long h = mk("GroupChatRoomRecvAffiliation"); set(h, "uid", keep(a)); set(h, "affiliation", c); set(h, "role", d); return h; }
  static long new_GroupChatRoomRecvAffiliation__SWIG_1(long a, UID b) { long h = mk("GroupChatRoomRecvAffiliation"); set(h, "uid", keep(a)); return h; }
  static long new_IntVector__SWIG_0() { return mk("IntVector"); }
  static long new_IntVector__SWIG_1(long a, IntVector b) { return copy(a, "IntVector"); }
  static long new_IntVector__SWIG_2(int a, int b) { return vec("IntVector", Collections.nCopies(a, b)); }
  static long new_JID() { return mk("JID"); }
  static long new_JitsiBridgeChannelStats() { return mk("JitsiBridgeChannelStats"); }
  static long new_JitsiPhoneNumberStruct() { return mk("JitsiPhoneNumberStruct"); }
  static long new_LoginService() { return mk("LoginService"); }
  static long new_LoginService_StartLoginData() { return mk("LoginService_StartLoginData"); }
  static long new_MessageArchiveService() { return mk("MessageArchiveService"); }
  static long new_MessageRecvWaitingRoom() { return mk("MessageRecvWaitingRoom"); }
  static long new_NoEvent() { return mk("NoEvent"); }
  static long new_PairIntInt__SWIG_0() { return mk("PairIntInt"); }
  static long new_PairIntInt__SWIG_1(int a, int b) { long h = mk("PairIntInt"); set(h, "first", a); set(h, "second", b); return h; }
  static long new_PairIntInt__SWIG_2(long a, PairIntInt b) { return copy(a, "PairIntInt"); }
  static long new_PlatformVector__SWIG_0() { return mk("PlatformVector"); }
  static long new_PlatformVector__SWIG_1(long a, PlatformVector b) { return copy(a, "PlatformVector"); }
  static long new_PlatformVector__SWIG_2(int a, long b, Platform c) { return vec("PlatformVector", Collections.nCopies(a, keep(b))); }
  static long new_PollingInterval() { return mk("PollingInterval"); }
  static long new_PreservedSettings() { return mk("PreservedSettings"); }
  static long new_Processor(long a) { return mk("Processor"); }
  static long new_RECT() { return mk("RECT"); }
  static long new_RecentChatList__SWIG_0() { return mk("RecentChatList"); }
  static long new_RecentChatList__SWIG_1(long a, RecentChatList b) { return copy(a, "RecentChatList"); }
  static long new_RecentChatList__SWIG_2(int a, long b, RecentChat c) { return vec("RecentChatList", Collections.nCopies(a, keep(b))); }
  static long new_ResultChatMessageList__SWIG_0() { return mk("ResultChatMessageList"); }
  static long new_SearchResult() { return mk("SearchResult"); }
  static long new_SearchResults() { return mk("SearchResults"); }
  static long new_SignUpCallback() { return mk("SignUpCallback"); }
  static long new_SingleChatMarker() { return mk("SingleChatMarker"); }
  static long new_StringMap__SWIG_0() { return mk("StringMap"); }
  static long new_StringVector__SWIG_0() { return mk("StringVector"); }
  static long new_UID(String a, String b, String c) { return uid("UID", a, b, c); }
  static long new_UIDBare__SWIG_0() { return mk("UIDBare"); }
  static long new_UIDBare__SWIG_1(String a, String b) { return uid("UIDBare", a, b, ""); }
  static long new_UIDBare__SWIG_2(long a, JID b) { return uid("UIDBare", get(a, "user", ""), get(a, "server", ""), ""); }
  static long new_VSeeConfig() { return mk("VSeeConfig"); }
  static long new_VSeeConfigUser() { return mk("VSeeConfigUser"); }
  static long new_VSeeConfigUser_SavedLayoutInfo() { return mk("VSeeConfigUser_SavedLayoutInfo"); }
  static long new_VSeeLoginService() { return mk("VSeeLoginService"); }
  static long new_VSeeLoginServiceCallbackManagerAndroid() { return mk("VSeeLoginServiceCallbackManagerAndroid"); }
  static long new_VSeeMessageArchiveService() { return mk("VSeeMessageArchiveService"); }
  static long new_VSeeWebRTCStats() { return mk("VSeeWebRTCStats"); }
  static long new_VSeeWebRTCStats_AudioRecvStats() { return mk("VSeeWebRTCStats_AudioRecvStats"); }
  static long new_VSeeWebRTCStats_AudioRecvTrackStats() { return mk("VSeeWebRTCStats_AudioRecvTrackStats"); }
  static long new_VSeeWebRTCStats_AudioSendStats() { return mk("VSeeWebRTCStats_AudioSendStats"); }
  static long new_VSeeWebRTCStats_AudioSendTrackStats() { return mk("VSeeWebRTCStats_AudioSendTrackStats"); }
  static long new_VSeeWebRTCStats_AudioStats() { return mk("VSeeWebRTCStats_AudioStats"); }
  static long new_VSeeWebRTCStats_InboundStreamStats() { return mk("VSeeWebRTCStats_InboundStreamStats"); }
  static long new_VSeeWebRTCStats_OutboundStreamStats() { return mk("VSeeWebRTCStats_OutboundStreamStats"); }
  static long new_VSeeWebRTCStats_TrackInfo_t() { return mk("VSeeWebRTCStats_TrackInfo_t"); }
  static long new_VSeeWebRTCStats_VideoLayerRecvStats() { return mk("VSeeWebRTCStats_VideoLayerRecvStats"); }
  static long new_VSeeWebRTCStats_VideoLayerSendStats() { return mk("VSeeWebRTCStats_VideoLayerSendStats"); }
  static long new_VSeeWebRTCStats_VideoLayerStats() { return mk("VSeeWebRTCStats_VideoLayerStats"); }
  static long new_VSeeWebRTCStats_VideoRecvStats() { return mk("VSeeWebRTCStats_VideoRecvStats"); }
  static long new_VSeeWebRTCStats_VideoRecvTrackStats() { return mk("VSeeWebRTCStats_VideoRecvTrackStats"); }
  static long new_VSeeWebRTCStats_VideoSendStats() { return mk("VSeeWebRTCStats_VideoSendStats"); }
  static long new_VSeeWebRTCStats_VideoSendTrackStats() { return mk("VSeeWebRTCStats_VideoSendTrackStats"); }
  static long new_VSeeWebRTCStats_VideoStats() { return mk("VSeeWebRTCStats_VideoStats"); }
  static long new_VectorIntInt__SWIG_0() { return mk("VectorIntInt"); }
  static long new_VectorIntInt__SWIG_1(long a, VectorIntInt b) { return copy(a, "VectorIntInt"); }
  static long new_VectorIntInt__SWIG_2(int a, long b, PairIntInt c) { return vec("VectorIntInt", Collections.nCopies(a, keep(b))); }
  static long new_VideoConstraints() { return mk("VideoConstraints"); }
  static long new_Visit() { return mk("Visit"); }
  static long new_VisitVM() { return mk("VisitVM"); }
  static long new_VisitVector__SWIG_0() { return mk("VisitVector"); }
  static long new_VisitVector__SWIG_1(long a, VisitVector b) { return copy(a, "VisitVector"); }
  static long new_VisitVector__SWIG_2(int a, long b, Visit c) { return vec("VisitVector", Collections.nCopies(a, keep(b))); }
  static long new_VolumeAndTraffic() { return mk("VolumeAndTraffic"); }
  static long new_VseeAPJitsiMeet() { return mk("VseeAPJitsiMeet"); }
  static long new_VseeCallbackManager() { return mk("VseeCallbackManager"); }
  static long new_VseeEventData() { return mk("VseeEventData"); }
  static long new_VseeJitsiMeet() { return mk("VseeJitsiMeet"); }
  static long new_VseeJitsiMeetService() { return mk("VseeJitsiMeetService"); }
  static long new_VseeJitsiMeetService_VideoInfo_t() { return mk("VseeJitsiMeetService_VideoInfo_t"); }
  static long new_VseeJitsiMeetService_feedId_field() { return mk("VseeJitsiMeetService_feedId_field"); }
  static long new_VseeJitsiMeetService_lastSpokenTimeField() { return mk("VseeJitsiMeetService_lastSpokenTimeField"); }
  static long new_VseeJitsiMeetService_lastSpokenUIDField() { return mk("VseeJitsiMeetService_lastSpokenUIDField"); }
  static long new_VseeJitsiMeetService_lastSpokenUser_t() { return mk("VseeJitsiMeetService_lastSpokenUser_t"); }
  static long new_VseeJitsiMeetService_sourceName_field() { return mk("VseeJitsiMeetService_sourceName_field"); }
  static long new_VseeLoginData() { return mk("VseeLoginData"); }
  static long new_VseeMediaInputReceiver() { return mk("VseeMediaInputReceiver"); }
  static long new_VseeMediaInput_Change() { return mk("VseeMediaInput_Change"); }
  static long new_VseeMeeting() { return mk("VseeMeeting"); }
  static long new_VseeMeeting_consolidatedUserMeetingInfo_t() { return mk("VseeMeeting_consolidatedUserMeetingInfo_t"); }
  static long new_VseeMeeting_meetingOverrideInfo_t() { return mk("VseeMeeting_meetingOverrideInfo_t"); }
  static long new_VseeMeeting_meetingStateChange_t() { return mk("VseeMeeting_meetingStateChange_t"); }
  static long new_VseeMeeting_userMeetingInfo_t() { return mk("VseeMeeting_userMeetingInfo_t"); }
  static long new_VseeNetworkManager() { return mk("VseeNetworkManager"); }
  static long new_VseeRuntimeSettings() { return mk("VseeRuntimeSettings"); }
  static long new_VseeRuntimeSettings_chatWindowOptions_t() { return mk("VseeRuntimeSettings_chatWindowOptions_t"); }
  static long new_VseeRuntimeSettings_mergeVideoWindowOptions_t() { return mk("VseeRuntimeSettings_mergeVideoWindowOptions_t"); }
  static long new_VseeSignUpData() { return mk("VseeSignUpData"); }
  static long new_VseeTransportWebRTC(long a) { return mk("VseeTransportWebRTC"); }
  static long new_VseeTransportWebRTC_LayerConfig_t() { return mk("VseeTransportWebRTC_LayerConfig_t"); }
  static long new_VseeTransportWebRTC_LocalTrackConfig_t() { return mk("VseeTransportWebRTC_LocalTrackConfig_t"); }
  static long new_XmppWorker_messagePriority_t() { return mk("XmppWorker_messagePriority_t"); }
  static long new_XmppWorker_message_t(long a, UIDBare b, String c, String d) { long h = mk("XmppWorker_message_t"); set(h, "to", keep(a)); set(h, "body", c); set(h, "id", d); return h; }
  static long non_null(long a, UID b) { return mk("UID"); }
  static int observeMeetingState(String a, String b) { return 0; }
  static void onAppShareCreated(long a, UID b, int c) {}
  static void onAppShareDestoryed(long a, UID b, int c) { EngineAppShare.destroyed(a, c); }
  static void onAppShareSurfaceAvailble(long a, UID b, int c) {}
  static int parseIPs(String a, long b, short[] c) { return 0; }
  static long parseSearchResults(long a) { return mk("SearchResults"); }
  static String placeholderId_get() { return get(G, "placeholderid", ""); }
  static long queryVisits(String a, long b, StringMap c) { return EngineClinic.queryVisits(a); }
  static boolean recover_from_crash() { return false; }
  static void refreshPresences() {}
  static long refreshTokenIfNeeded(String a) { return mk("TokenErrorPair"); }
  static boolean removeNumCharsFromAnnotation(int a) { return false; }
  static void requestPINLock() { EngineLogin.requestPinLock(); }
  static void requestPINSet() { EngineLogin.requestPinSet(); }
  static void restartWithRestoredCredentials() {}
  static void restoreCamera(int a) {}
  static void resumeVSeeServices(boolean a) { EngineMisc.resume(a); }
  static void run_commands(String a) {}
  static void searchForUser(String a, String b, String c) {}
  static long searchForUserAsync(String a, String b, String c) { return EngineContacts.search(a); }
  static void sendInvite(String a, String b, String c, String d) {}
  static boolean sendInvites__SWIG_0(long a, StringVector b, String c, String d) { return EngineContacts.sendInvites(a); }
  static boolean sendInvites__SWIG_1(long a, StringVector b, String c) { return EngineContacts.sendInvites(a); }
  static long sendMoveRequestCompleted(String a, String b, String c, String d, String e) { return 0; }
  static long sendMoveRequestFailed(String a, String b, String c, String d, String e, String f) { return 0; }
  static void setActive(long a, UID b, int c, boolean d) {}
  static void setAudioMute(boolean a) {}
  static long setCallConnected(String a, String b, long c, StringVector d) { return 0; }
  static void setCameraPath__SWIG_0(String a, int b) { EngineCalls.setCameraPath(a); }
  static void setCameraPath__SWIG_1(String a) { EngineCalls.setCameraPath(a); }
  static boolean setEnablePINLock(boolean a) { return EngineLogin.enablePinLock(a); }
  static long setEvent(String a, String b, String c, String d, long e) { return 0; }
  static void setExternalMicIsStethoscope(boolean a) { EngineMisc.setStethoscope(a); }
  static void setLogLevel(int a) {}
  static void setMode(boolean a, boolean b) { EngineKit.setMode(a, b); }
  static void setOverrideForMeeting(String a, String b, boolean c) {}
  static void setPresenceServer(String a) {}
  static void setReadyForCallEvent() {}
  static void setRotation(String a, int b) {}
  static void setSuppressAudio(boolean a) {}
  static void setUsernameTag__SWIG_0(String a, String b, BigInteger c) {}
  static void setUsernameTag__SWIG_1(String a, String b) {}
  static void setVideoMute(boolean a) {}
  static void setVolume(int a, long b, UID c) { EngineCalls.setVolume(a, b); }
  static void setVseeAudioServiceStartedEvent() {}
  static boolean shouldShowWarningForGroupCall(long a, Visit b) { return get(a, "showwarningforgroupcall", false); }
  static boolean shouldShowWarningForGroupCallWithMeetingId(String a, boolean b, String c) { return false; }
  static boolean shouldStartCallForVisit(long a, Visit b) { return EngineClinic.shouldStartCall(); }
  static boolean shouldStartCallForVisitWithMeetingId(String a, boolean b) { return false; }
  static void startCalling(String a) { EngineCalls.callUser(uid("UIDBare", a, "", "")); }
  static boolean startLineAnnotation(long a, UID b, int c, int d, int e, long f) { return EngineAppShare.startLine(a, c, d, e, f); }
  static boolean startTextAnnotation(long a, UID b, int c, int d, int e, long f, boolean g) { return EngineAppShare.startText(a, c, d, e, f); }
  static void startVoiceEngine() {}
  static void startupNotify() {}
  static void startupWait() {}
  static void stopVoiceEngine() {}
  static boolean storePIN__SWIG_0(String a) { return EngineLogin.storePin(a); }
  static boolean storePIN__SWIG_1() { return false; }
  static String stored_commandline_uri_raw_get() { return get(G, "stored_commandline_uri_raw", ""); }
  static void stored_commandline_uri_raw_set(String a) { set(G, "stored_commandline_uri_raw", a); }
  static void suspendVSeeServices(boolean a) { EngineMisc.suspend(a); }
  static long takeVisit__SWIG_0(String a, String b, String c, String d, String e, String f, String g) { return 0; }
  static long takeVisit__SWIG_1(String a, String b, String c, String d, String e, String f) { return 0; }
  static long takeVisit__SWIG_2(String a, String b, String c, String d, String e) { return 0; }
  static long takeVisit__SWIG_3(String a, String b, String c, String d) { return 0; }
  static long takeVisit__SWIG_4(String a, String b, String c) { return EngineClinic.takeVisit(a, b, c); }
  static void terminate() {}
  static boolean testPIN(String a) { return EngineLogin.testPin(a); }
  static void trigger_onCallWaitAbort() { EngineCalls.abortWait(); }
  static void unlockPINLock() { EngineLogin.unlockPinLock(); }
  static int unlockPINTriesLeft() { return EngineLogin.pinTriesLeft(); }
  static void unobserveMeetingState(int a) {}
  static void updateExternalMicrophoneState(boolean a, boolean b) {}
  static void updateVideoWindowTitlesAfterLogin(String a, String b) {}
  static int validateAPICredentials(String a, String b) { return CredentialReply.credentialReply_Invalid.swigValue(); }
  static void vseeCloseAllVideoCalls(boolean a) {}
  static void vseeDoJavaLogout() {}
  static void vseeDoLogout(boolean a) {}
  static void vseeDoSessionLogout(boolean a) { EngineLogin.logout(); }
  static boolean vseeHangup(long a, UID b) { return EngineCalls.hangup(NativeFunctionsJNI.bare(a)); }
  static void vseeHangupUser(String a) { EngineCalls.hangup(a); }
  static void vseeRemoveFromMeeting(long a, UID b) {}
  static boolean vseeServicesSuspended_get() { return get(G, "vseeservicessuspended", false); }
  static void vseeServicesSuspended_set(boolean a) { set(G, "vseeservicessuspended", a); }
  static void wait_startup() {}
  static boolean windowNameFromGuiHandle(long a, String b, long c) { return false; }
  static int xmppToVSeeStatusType__SWIG_0(int a, String b, String c) { return 0; }
  static int xmppToVSeeStatusType__SWIG_1(int a, String b) { return 0; }
}

// Stand-in for the native engine's calls (part of the NativeFunctionsJNI stand-in): dialing, incoming calls,
// the video windows (no frames are drawn), microphone and camera mute, volume, dial-out, the meeting's chat, the
// post-call survey and the wait for a call, in plain Java. The engine answers the app through the @ExportToNative
// methods of VideoWindowManager, VideoWindow, NotificationCenter, CallManager, ChatManager and VSeeInitialization;
// the other party acts only through the control surface at the end of this file.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.bare;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.list;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EngineCalls {
  private EngineCalls() {}

  /** A call with one other account: dialing, ringing here (incoming) or connected, and its remote window. */
  static final class Leg {
    final String user;
    final boolean incoming;
    Object window;
    boolean connected;
    Leg(String user, boolean incoming) { this.user = user; this.incoming = incoming; }
  }

  static final Map<String, Leg> legs = new LinkedHashMap<>();
  static final Map<String, Integer> volumes = new HashMap<>();
  /** The ratings that the app handed over: {callId, Rating value, description, attach log}. */
  public static final List<Object[]> surveys = new ArrayList<>();
  static volatile Object local;
  static boolean audioMuted, videoMuted;
  private static int lastCall;
  static String callId = "";
  /** Callees whose dial failed in the last call attempt. */
  private static final Set<String> failed = new LinkedHashSet<>();

  /** The engine's network thread: the server's answers arrive from it. */
  private static final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "engine-calls");
    t.setDaemon(true);
    return t;
  });

  private static final String VWM = "al.video.VideoWindowManager", CM = "al.chat.ChatManager";

  /** The local (camera) window; the engine makes it once, as the library does after login. No lock is held while
   * the app makes it on its main thread (the app keeps one local window, so a second request gets the same one). */
  static Object localWindow() {
    Object window = local;
    if (window == null) {
      window = java(VWM, null, "newWindow", EngineChat.me(), "android", 0, 640, 480, true, false, false);
      local = window;
    }
    return window;
  }

  /** The name the engine shows for an account: its first and last name, else the account. */
  static String name(String user) {
    String name = (EngineContacts.firstName(user) + " " + EngineContacts.lastName(user)).trim();
    return name.isEmpty() ? user : name;
  }

  static void dialing(String user, EDialingStatus status, String reason) {
    java("al.notification.NotificationCenter", null, "dialingStatusChanged", user, status.swigValue(), name(user), reason);
  }

  static boolean offline(String user) {
    long model = h(ptr(G, "gAddressBookModel"));
    return NativeFunctionsJNI.CAddressBookModel_GetStatus__SWIG_1(model, null, user, "") == ContactStatus.VSEE_STATUS_LOGOUT.swigValue();
  }

  /** CallUser: the callee is dialed (or fails at once when offline) and the call screen shows the local window. */
  static void callUser(long uid) {
    String user = bare(uid);
    if (user.isEmpty() || EngineChat.isMe(user)) return;
    synchronized (EngineCalls.class) {
      failed.remove(user);
    }
    addLeg(new Leg(user, false), EngineChat.me());
    dialing(user, EDialingStatus.dialing_Dialing, "");
    java(VWM, null, "showWindowStatic", localWindow());
    if (offline(user)) {
      // The server's answer for a callee who is not signed in comes back a moment later.
      net.schedule(() -> {
        synchronized (EngineCalls.class) {
          legs.remove(user);
          failed.add(user);
        }
        dialing(user, EDialingStatus.dialing_Offline, "offline");
      }, 3, TimeUnit.SECONDS);
    }
  }

  // ---- Waiting for a call (the "vsee:wait" link) ----

  /** The call screen shows the local window and the wait dialog (the app dismisses it once a call's window opens). */
  static boolean waitForCall() {
    if (!EngineLogin.loggedIn) return false;
    java("al.notification.NotificationCenter", null, "showWaitForCallDialog");
    java(VWM, null, "showWindowStatic", localWindow());
    return true;
  }

  /** trigger_onCallWaitAbort: the wait ends; with no call on, the call screen that it opened closes. */
  static void abortWait() {
    synchronized (EngineCalls.class) {
      if (!legs.isEmpty()) return;
    }
    java(VWM, null, "closeWindowStatic", localWindow(), false);
  }

  /** After login the engine makes the local window (not shown until the call screen or a call shows it). */
  static void loggedIn() {
    localWindow();
  }

  /** At logout the engine ends its calls (no rating is asked for) and its failed dials. */
  static void loggedOut() {
    List<String> users;
    synchronized (EngineCalls.class) {
      callId = "";
      users = new ArrayList<>(legs.keySet());
    }
    for (String user : users) hangup(user);
    endFailedDials();
    synchronized (EngineCalls.class) {
      local = null;
      host = "";
    }
  }

  /** A leg joins the call; the first one starts a new call with that host, and the last call attempt is over. */
  private static void addLeg(Leg leg, String callHost) {
    boolean newCall;
    synchronized (EngineCalls.class) {
      newCall = legs.isEmpty();
      if (newCall) {
        callId = "call-" + (++lastCall);
        host = callHost;
      }
      legs.put(leg.user, leg);
    }
    if (newCall) endFailedDials();
  }

  /** A new call: the last call attempt is over, and the dials that failed in it end. */
  private static void endFailedDials() {
    List<String> ended;
    synchronized (EngineCalls.class) {
      ended = new ArrayList<>(failed);
      failed.clear();
    }
    for (String u : ended) dialing(u, EDialingStatus.dialing_Ended, "");
  }

  /** GuiRestoreLocalVideoWindow: the app asks for the local window. */
  static void restoreLocalWindow() {
    localWindow();
  }

  static synchronized Leg leg(String user) { return legs.get(user); }

  static Leg leg(long uid) { return leg(bare(uid)); }

  /** The other party is connected: its remote window opens and shows. */
  private static void connect(Leg leg) {
    leg.connected = true;
    if (leg.window == null) leg.window = newRemoteWindow(leg.user);
    java("al.video.VideoWindow", leg.window, "removeAcceptRejectBanner");
    java(VWM, null, "showWindowStatic", leg.window);
    EngineBreakout.joined(leg.user);
    java(CM, null, "userAddedToMeetingChat", new UIDBare(leg.user, ""));
  }

  private static Object newRemoteWindow(String user) {
    Object window = java(VWM, null, "newWindow", user, "android", 0, 640, 480, false, false, false);
    java("al.video.VideoWindow", window, "setTitle", name(user));
    return window;
  }

  /** A connected or ringing call with the user ends: its window closes, and the engine asks for a rating. */
  private static void end(Leg leg) {
    synchronized (EngineCalls.class) {
      legs.remove(leg.user);
    }
    EngineBreakout.left(leg.user);
    EngineHistory.callEnded(leg.user, leg.incoming, leg.connected);
    if (leg.connected && !callId.isEmpty()) {
      java("al.VSeeInitialization", null, "ShowCallSurvey", false, "", callId);
    }
    EngineAppShare.participantStopsSharing(leg.user);
    if (leg.window != null) java(VWM, null, "closeWindowStatic", leg.window, false);
    java(CM, null, "userRemovedFromMeetingChat", new UIDBare(leg.user, ""));
  }

  /** vseeHangupUser / vseeHangup: this user hangs up on one person, dialing or connected. */
  static boolean hangup(String user) {
    Leg leg = leg(user);
    if (leg == null) {
      dialing(user, EDialingStatus.dialing_Ended, "");
      return false;
    }
    if (!leg.connected && !leg.incoming) dialing(user, EDialingStatus.dialing_Ended, "");
    end(leg);
    return true;
  }

  static void acceptCall(long uid) {
    Leg leg = leg(uid);
    if (leg != null && !leg.connected) connect(leg);
  }

  static void rejectCall(long uid) {
    Leg leg = leg(uid);
    if (leg != null && !leg.connected) end(leg);
  }

  static void leaveAnyMeeting() {
    synchronized (EngineCalls.class) {
      if (legs.isEmpty()) callId = "";
    }
  }

  static void muteAudio(boolean mute) { audioMuted = mute; }

  static void muteVideo(boolean mute) { videoMuted = mute; }

  static boolean videoMuted() { return videoMuted; }

  /** AVCaptureState StartCapture: the camera (the first one, unless one is chosen) starts and the local window shows. */
  static void startCapture() {
    if ((Integer) java("al.camera.VSeeCameraManager", null, "getNumberOfCameras") > 0
        && java("al.camera.VSeeCameraManager", java("al.camera.VSeeCameraManager", null, "instance"), "getCurrentCamera") == null) {
      setCameraPath("0");
    }
    Object window = localWindow();
    net.execute(() -> java(VWM, null, "showWindowStatic", window));
  }

  /** setCameraPath: capture moves to that camera, which the app's camera manager selects. */
  static void setCameraPath(String path) {
    java("al.camera.VSeeCameraManager", null, "setCamera", path);
  }

  static void setVolume(int level, long uid) { volumes.put(bare(uid), level); }

  static int volume(long uid) {
    Integer level = volumes.get(bare(uid));
    return level == null ? -1 : level;
  }

  static boolean autoAccepts(String caller) {
    if (!NativeFunctionsJNI.call_autoaccept_get()) return false;
    List<Object> names = list(NativeFunctionsJNI.call_acceptnames_get());
    if (!names.isEmpty() && !names.contains(caller)) return false;
    return !(Boolean) java("al.manager.CallManager", null, "disableAutoAccept");
  }

  /** A number the phone bridge can dial: digits with an optional leading +, spaces, dashes, dots, brackets. */
  static boolean isPhoneNumber(String s) {
    String digits = s.replaceAll("[\\s().-]", "");
    return digits.matches("\\+?\\d{7,15}");
  }

  // ---- The call's meeting: its host, the phone bridge, host actions ----

  /** The meeting's phone bridge, as the service gives it. */
  static final String BRIDGE_URL = "https://meet.example.com/", BRIDGE_PHONE = "+1 555 0199", BRIDGE_PIN = "4711";
  /** The host of the call: who placed it, until the host hands it on. */
  static String host = "";

  static boolean isHost(long uid) { return !host.isEmpty() && host.equalsIgnoreCase(bare(uid)); }

  static boolean iAmHost() { return EngineChat.isMe(host); }

  static String meetingUrl() { return callId.isEmpty() ? "" : BRIDGE_URL + callId; }

  /** GetPhoneBridgeInfo: the service's answer comes back a moment later. */
  static void phoneBridgeInfo() {
    if (callId.isEmpty()) {
      net.schedule(() -> java(VWM, null, "OnPhoneBridgeError", "Not in a meeting"), 1, TimeUnit.SECONDS);
    } else {
      net.schedule(() -> java(VWM, null, "OnPhoneBridgeAvailable", meetingUrl(), BRIDGE_PHONE, BRIDGE_PIN), 1, TimeUnit.SECONDS);
    }
  }

  static boolean canActOn(long uid) { return iAmHost() && !EngineChat.isMe(bare(uid)) && leg(uid) != null; }

  private static void audioMuted(Leg leg) {
    if (leg.window != null) java("al.video.VideoWindow", leg.window, "OnAudioMuteChanged", true);
  }

  static void muteUser(long uid) {
    Leg leg = leg(uid);
    if (leg != null && iAmHost()) audioMuted(leg);
  }

  static synchronized List<Leg> connected() {
    List<Leg> result = new ArrayList<>();
    for (Leg leg : legs.values()) {
      if (leg.connected) result.add(leg);
    }
    return result;
  }

  static void muteEveryoneElse() {
    if (!iAmHost()) return;
    for (Leg leg : connected()) audioMuted(leg);
  }

  static boolean kick(long uid) {
    Leg leg = leg(uid);
    if (leg == null || !iAmHost()) return false;
    end(leg);
    return true;
  }

  static void makeHost(long uid) {
    Leg leg = leg(uid);
    if (leg == null || !iAmHost()) return;
    host = leg.user;
    if (leg.window != null) java("al.video.VideoWindow", leg.window, "setHost", true);
  }

  /** VseeMeeting CanDialOut: the phone bridge can be dialed from a connected call. */
  static synchronized boolean canDialOut() {
    for (Leg leg : legs.values()) {
      if (leg.connected) return true;
    }
    return false;
  }

  /** VseeMeeting DialOut / DialOut: the phone bridge calls the number, which joins the call as a participant. */
  static void dialOut(String number) {
    Leg leg = new Leg(number, false);
    synchronized (EngineCalls.class) {
      legs.put(number, leg);
    }
    net.execute(() -> connect(leg));
  }

  /** AndroidLogCallSurveyFeedback: the rating goes to the service. */
  static void surveyFeedback(String callId, int rating, String description, boolean forced) {
    synchronized (surveys) {
      surveys.add(new Object[] {callId, rating, description, forced});
    }
  }

  // ---- The meeting's chat: everyone connected in the call ----

  private static int lastMeetingMessage;

  /** CheckXMPPMeetingChatCapabilityForXMPPMeetingUser: an account in the call can chat, a dialed-out phone can't. */
  static boolean meetingChatCapable(long uid) {
    Leg leg = leg(uid);
    return leg != null && leg.connected && !isPhoneNumber(leg.user);
  }

  /** VseeMeetingChatService SendMeetingChat: the message goes to the call; the server echoes it back to the sender. */
  static void sendMeetingChat(String body, String messageId) {
    net.execute(() -> java(CM, null, "receiveMeetingChat", new UIDBare(EngineChat.me(), ""), body, messageId));
  }

  // ---- Control surface: what the other party does ----

  /** A participant of the call writes in the meeting's chat. */
  public static void participantWritesInMeeting(String user, String text) {
    Leg leg = leg(user);
    if (leg == null || !leg.connected) return;
    String messageId;
    synchronized (EngineCalls.class) {
      messageId = callId + "-chat-" + (++lastMeetingMessage);
    }
    java(CM, null, "receiveMeetingChat", new UIDBare(user, ""), text, messageId);
  }

  /** The callee picks up: the remote window opens and the call connects. False when he is not being dialed. */
  public static boolean contactAnswers(String user) {
    Leg leg = leg(user);
    if (leg == null || leg.connected) return false;
    connect(leg);
    dialing(user, EDialingStatus.dialing_Ended, "");
    return true;
  }

  /** The callee declines: the dialing fails. */
  public static void contactDeclines(String user) {
    Leg leg = leg(user);
    if (leg == null || leg.connected) return;
    synchronized (EngineCalls.class) {
      legs.remove(user);
      failed.add(user);
    }
    EngineHistory.callEnded(user, false, false);
    dialing(user, EDialingStatus.dialing_Failed, "declined");
  }

  /** Another account calls this one: the banner to accept or reject, or an answer by itself when auto-accept allows. */
  public static void contactCalls(String user) {
    Leg leg = new Leg(user, true);
    addLeg(leg, user);
    java(VWM, null, "showWindowStatic", localWindow());
    leg.window = newRemoteWindow(user);
    if (autoAccepts(user)) {
      connect(leg);
    } else {
      java("al.video.VideoWindow", leg.window, "displayAcceptRejectBanner");
    }
  }

  /** The other party hangs up. */
  public static void contactHangsUp(String user) {
    Leg leg = leg(user);
    if (leg == null) return;
    end(leg);
    // An incoming call that hangs up before it was answered is reported as missed.
    if (leg.incoming && !leg.connected) java("al.notification.NotificationCenter", null, "showMissedCallNotification", user);
  }
}

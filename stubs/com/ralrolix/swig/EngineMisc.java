// Stand-in for the native engine's presence, settings effects, statistics, push registration, background suspension
// and network reachability (part of the NativeFunctionsJNI stand-in), in plain Java. It answers the app through the
// @ExportToNative methods of AddressBookManager, APModelManager, NotificationCenter and NetworkManager; the server's
// pushes and the device's network act only through the control surface at the end of this file.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.get;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EngineMisc {
  private EngineMisc() {}

  static volatile boolean reachable = true;
  static volatile boolean suspended;
  /** When the last call signal reached the engine (its start until then). */
  static volatile long lastCallEvent = System.currentTimeMillis();

  /** The engine's network thread: the server's answers arrive from it, after the request returns. */
  private static final ExecutorService net = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "engine-misc");
    t.setDaemon(true);
    return t;
  });

  private static long runtime() { return h(ptr(G, "gRuntimeSettings")); }

  private static long config() { return h(ptr(G, "gConfig")); }

  // ---- Presence ----

  /** XmppAddressbookService.SetXMPPPresence: the presence goes out, and the engine reports the account's own status. */
  static void setPresence(long service, int status) {
    set(service, "xmpppresence", status);
    java("al.contacts.AddressBookManager", null, "handleLocalUserStatus", status);
  }

  // ---- Account pages and settings ----

  /** The web pages of the account, on the web API server that the app set (the production one by default). */
  static String accountPage(String path) {
    String base = get(runtime(), "webapibaseurl", "");
    return (base.isEmpty() ? "https://client.example" : base) + path;
  }

  static void setStethoscope(boolean on) { set(config(), "externalmicisstethoscope", on); }

  static boolean stethoscope() { return get(config(), "externalmicisstethoscope", false); }

  // ---- Statistics ----

  /** OpenStatisticsWindow: the engine reports its current status to the statistics model. */
  static void openStatistics() {
    long status = mk("APStatus");
    String server = get(G, "server", "");
    if (server.isEmpty()) server = EngineChat.me().substring(EngineChat.me().indexOf('@') + 1);
    boolean connected = EngineChat.connected;
    set(status, "directoryAddr", connected ? server + ":5222" : "");
    set(status, "dirConnectTypeStr", connected ? "TCP" : "");
    String local = reachable ? InetAddress.getLoopbackAddress().getHostAddress() : "";
    set(status, "privAddr", local);
    set(status, "pubAddr", local);
    // No media runs through the stand-in: no speed is measured and nothing is sent or received.
    set(status, "uploadSpeed", -1);
    set(status, "downloadSpeed", -1);
    set(status, "AQCText1", connected ? "Connected to " + server : "Not connected");
    java("al.ap.APModelManager", null, "updateAPStatus", new APStatus(status, true));
  }

  static boolean lostDirectory() { return !reachable || suspended; }

  // ---- Push registration ----

  /** A push token sent to the server while logged in: the server's answer registers it. */
  static void pushToken(long worker, String key, String token) {
    set(worker, key, token);
    // The answer comes over the network, so after the app's own call (which clears the flag first) has returned.
    net.execute(() -> {
      try {
        Thread.sleep(300);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      java("al.notification.NotificationCenter", null, "setPushNotificationRegistered", !token.isEmpty());
    });
  }

  /** Login success: the login gets its push uuid, and a token stored before login is registered with it. */
  static void loggedIn() {
    String uuid = UUID.randomUUID().toString();
    set(G, "loginuuid", uuid);
    java("al.notification.NotificationCenter", null, "setLoginUUID", uuid);
    String fcm = get(runtime(), "fcmtoken", ""), adm = get(runtime(), "admtoken", "");
    if (!fcm.isEmpty() || !adm.isEmpty()) {
      java("al.notification.NotificationCenter", null, "setPushNotificationRegistered", true);
    }
  }

  // ---- Background ----

  static long milliSinceLastCallEvent() { return System.currentTimeMillis() - lastCallEvent; }

  /** Services suspended: the XMPP connection is closed (the server pushes instead when push is on). */
  static void suspend(boolean pushEnabled) {
    suspended = true;
    EngineChat.connected = false;
  }

  static void resume(boolean pushEnabled) {
    suspended = false;
    reconnect();
  }

  // ---- Network ----

  /** The app says that the internet is reachable again: the engine reconnects if it had lost its connection. */
  static void internetReachable() {
    boolean was = reachable;
    reachable = true;
    if (!was) reconnect();
  }

  private static void reconnect() {
    if (EngineChat.connected || suspended || !reachable || EngineChat.me().isEmpty()) return;
    EngineChat.connected = true;
    java("al.manager.NetworkManager", null, "setConnectionStatus", true);
  }

  // ---- Control surface: what the server and the network do ----

  /** The data of a push message that the server sends to this login (category and sender), as Firebase delivers it. */
  public static Map<String, String> serverPush(String category, String userName) {
    Map<String, String> data = new HashMap<>();
    data.put("category", category);
    data.put("userName", userName);
    data.put("uuid", get(G, "loginuuid", ""));
    return data;
  }

  /** The device loses its network: the engine's connections drop. */
  public static void networkLost() {
    reachable = false;
    if (EngineChat.connected) {
      EngineChat.connected = false;
      java("al.manager.NetworkManager", null, "setConnectionStatus", false);
    }
  }
}

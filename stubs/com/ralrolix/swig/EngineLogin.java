// Stand-in for the native engine's login service (part of the NativeFunctionsJNI stand-in), in plain Java: the
// server's accounts come from engine-data.json; a login is answered through the registered login callbacks
// (LoginServiceCallbackManager) and LoginManager's @ExportToNative methods; the stay-signed-in tokens and the PIN
// are kept in the engine's config file in the app's files. The server acts only through the control surface at the end.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.Obj;
import static com.ralrolix.swig.NativeFunctionsJNI.get;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;

import com.ralrolix.core.utilities.ApplicationHolder;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EngineLogin {
  private EngineLogin() {}

  /** The engine's config file in the app's files, and the config entries it keeps there. */
  static final String CONFIG_FILE = "vsee-config.json";
  private static final String[] SAVED = {"rememberedusername", "authseries", "authtoken", "staysignedin", "pin", "enablepinlock"};
  static final int MIN_PIN_LENGTH = 4;
  static final int PIN_TRIES = 3;
  static final long PIN_TIMEOUT_SECONDS = 300;

  /** The login service talks to the server on a thread of its own. */
  private static final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "engine-login");
    t.setDaemon(true);
    return t;
  });

  /** Server side: tokens issued in this run (token -> account), accounts with an expired password. */
  private static final Map<String, String> issued = new HashMap<>();
  private static final Set<String> expired = new HashSet<>();
  private static final Set<String> eulaAccepted = new HashSet<>();
  private static volatile boolean newerVersionRequired;
  static volatile boolean loggedIn;
  private static volatile int pinTriesLeft = PIN_TRIES;

  private static long config() { return h(ptr(G, "gConfig")); }

  private static long runtime() { return h(ptr(G, "gRuntimeSettings")); }

  private static Object loginManager() {
    return java("al.sl.VSeeAL", java("al.sl.VSeeAL", null, "instance"), "getLoginManager");
  }

  private static VSeeLoginServiceCallbackManagerAndroid callbacks() {
    Obj c = ptr(G, "loginCallbacks");
    return c == null ? null : (VSeeLoginServiceCallbackManagerAndroid) c.peer;
  }

  // ---- The config file ----

  private static File configFile() { return new File(ApplicationHolder.getApplication().getFilesDir(), CONFIG_FILE); }

  /** At startup the engine reads its config; stay-signed-in is on until an app turns it off. */
  static synchronized void loadConfig() {
    set(config(), "staysignedin", true);
    set(runtime(), "requiredpintimeout", PIN_TIMEOUT_SECONDS);
    try {
      if (!configFile().exists()) return;
      JSONObject saved = new JSONObject(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
      for (String k : SAVED) if (saved.has(k)) set(config(), k, saved.get(k));
      set(runtime(), "enablepinlock", get(config(), "enablepinlock", false));
      set(runtime(), "ispinset", !get(config(), "pin", "").isEmpty());
    } catch (Exception e) {
      throw new IllegalStateException(CONFIG_FILE, e);
    }
  }

  /** A config setter: the value, then the file. */
  static synchronized void config(String key, Object value) {
    set(config(), key, value);
    try {
      JSONObject saved = new JSONObject();
      for (String k : SAVED) saved.put(k, get(config(), k, ""));
      saved.put("staysignedin", get(config(), "staysignedin", true));
      saved.put("enablepinlock", get(config(), "enablepinlock", false));
      Files.write(configFile().toPath(), saved.toString().getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new IllegalStateException(CONFIG_FILE, e);
    }
  }

  // ---- Login ----

  /** GetRememberedLogin: the remembered user and the tokens of the last login. */
  static void rememberedLogin(long loginData) {
    set(loginData, "username", get(config(), "rememberedusername", ""));
    set(loginData, "authseries", get(config(), "authseries", ""));
    set(loginData, "authtoken", get(config(), "authtoken", ""));
  }

  /** CanAutoLogin: a remembered user with a token. */
  static boolean canAutoLogin() {
    return !get(config(), "rememberedusername", "").isEmpty() && !get(config(), "authtoken", "").isEmpty();
  }

  /** StartLogin with a user name and password, or (no data) with the remembered user's token. */
  static void startLogin(long data) {
    String user = (data == 0 ? get(config(), "rememberedusername", "") : get(data, "username", "")).trim();
    String password = data == 0 ? null : get(data, "password", "");
    String token = get(config(), "authtoken", "");
    // A login link's forced credentials serve this one attempt; the server's answer to it comes a moment later, when
    // the link's launch screen has given way to the login screen.
    boolean link = !get(runtime(), "forceusername", "").isEmpty();
    set(runtime(), "forceusername", "");
    set(runtime(), "forcepassword", "");
    net.schedule(() -> answer(user, password, token), link ? 3 : 0, TimeUnit.SECONDS);
  }

  private static void answer(String user, String password, String token) {
    if (newerVersionRequired) {
      java("al.manager.LoginManager", loginManager(), "requireUpdate", true, false);
      return;
    }
    JSONObject account = EngineContacts.account(user);
    FailedReason failure = null;
    if (account == null) {
      failure = password == null ? FailedReason.failed_Relogin : FailedReason.failed_BadPassword;
    } else if (password != null && !password.equals(account.optString("password"))) {
      failure = FailedReason.failed_BadPassword;
    } else if (password == null && !(user.equalsIgnoreCase(issued(token)) || token.equals(account.optString("authToken")))) {
      failure = FailedReason.failed_Relogin;
    } else if (expired.contains(user.toLowerCase(Locale.ROOT))) {
      failure = FailedReason.failed_ExpiredCredentials;
    }
    VSeeLoginServiceCallbackManagerAndroid callbacks = callbacks();
    if (failure != null) {
      long event = mk("LoginFailedEvent");
      set(event, "m_reason", failure.swigValue());
      if (callbacks != null) callbacks.eventLoginFailed(new LoginFailedEvent(event, true));
      return;
    }
    String loginId = account.optString("username");
    set(runtime(), "loginid", loginId);
    synchronized (eulaAccepted) { set(runtime(), "gdpr_accepted", account.optBoolean("eulaAccepted") || eulaAccepted.contains(loginId)); }
    set(runtime(), "enablephonebridge", account.optBoolean("enablePhoneBridge"));
    set(runtime(), "disablefileshare", account.optBoolean("disableFileShare"));
    // A login issues a new token for the next one; it is kept only when the user stays signed in.
    String newToken = UUID.randomUUID().toString();
    synchronized (issued) { issued.put(newToken, loginId); }
    boolean stay = get(config(), "staysignedin", true);
    config("authseries", stay ? UUID.randomUUID().toString() : "");
    config("authtoken", stay ? newToken : "");
    loggedIn = true;
    pinTriesLeft = PIN_TRIES;
    if (callbacks != null) {
      callbacks.eventAuthenticated(new AuthenticatedEvent(mk("AuthenticatedEvent"), true));
      callbacks.eventLoginSuccess(new LoginSucceededEvent(mk("LoginSucceededEvent"), true));
    }
    EngineContacts.download(loginId);
    java("al.manager.LoginManager", loginManager(), "doContactsDownloaded");
    EngineChat.loggedIn();
    EngineMisc.loggedIn();
    EngineCalls.loggedIn();
    // A call link opened while nobody was signed in calls its account now; a login link's page goes to the app.
    String connect = NativeFunctionsJNI.gConnect_get();
    NativeFunctionsJNI.gConnect_set("");
    if (!connect.isEmpty()) NativeFunctionsJNI.startCalling(connect);
    if (!linkPage.isEmpty()) {
      java("al.manager.LoginManager", loginManager(), "openUri", linkPage, true);
      linkPage = "";
    }
  }

  private static String issued(String token) {
    synchronized (issued) { return issued.get(token); }
  }

  /** vseeDoSessionLogout: the session ends and its tokens are forgotten, so the next start shows the login; a URI
   * login's mark ends with it. */
  static void logout() {
    loggedIn = false;
    set(runtime(), "urilogin", false);
    set(runtime(), "loginid", "");
    config("authseries", "");
    config("authtoken", "");
    config("pin", "");
    enablePinLock(false);
    set(runtime(), "ispinset", false);
    EngineContacts.loggedOut();
    EngineChat.loggedOut();
    EngineCalls.loggedOut();
  }

  /** setGDPRAccepted: the account's acceptance of the EULA goes to the server. */
  static void acceptEula() {
    set(runtime(), "gdpr_accepted", true);
    synchronized (eulaAccepted) { eulaAccepted.add(get(runtime(), "loginid", "")); }
  }

  // ---- Links ----

  /** The page that a login link names, handed to the app once that login has succeeded. */
  private static String linkPage = "";

  /** handle_incoming_uri: "vsee:<user>" names an account to call, which becomes gConnect (called at the next login
   * when nobody is signed in); "vsee:login?user=<account>&password=<password>[&page=<url>]" signs in as the account
   * (a URI login); "vsee:wait" waits for a call. Other links are not the engine's. */
  static boolean incomingUri(String uri) {
    if (!uri.regionMatches(true, 0, "vsee:", 0, 5)) return false;
    String[] link = uri.substring(5).replaceFirst("^//", "").replaceFirst("#.*$", "").split("\\?", 2);
    String user = link[0].toLowerCase(Locale.ROOT);
    if (user.equals("wait")) return EngineCalls.waitForCall();
    if (user.equals("login")) return uriLogin(link.length > 1 ? link[1] : "");
    if (user.isEmpty() || EngineContacts.account(user) == null) return false;
    set(G, "gconnect", user);
    return true;
  }

  /** A login link: the runtime marks the URI login with its account, and the app is asked to sign in. */
  private static boolean uriLogin(String query) {
    Map<String, String> args = new HashMap<>();
    for (String arg : query.split("&")) {
      String[] kv = arg.split("=", 2);
      args.put(kv[0], kv.length > 1 ? kv[1] : "");
    }
    String user = args.getOrDefault("user", ""), password = args.getOrDefault("password", "");
    if (loggedIn || user.isEmpty()) return false;
    set(runtime(), "urilogin", true);
    set(runtime(), "forceusername", user);
    set(runtime(), "forcepassword", password);
    linkPage = args.getOrDefault("page", "");
    java("al.manager.LoginManager", loginManager(), "doAskLoginStartLogin", user, password, false);
    return true;
  }

  // ---- PIN (kept in the config file) ----

  static boolean storePin(String pin) {
    config("pin", pin);
    set(runtime(), "ispinset", !pin.isEmpty());
    pinTriesLeft = PIN_TRIES;
    return true;
  }

  static boolean enablePinLock(boolean on) {
    config("enablepinlock", on);
    set(runtime(), "enablepinlock", on);
    return true;
  }

  /** requestPINLock: with a PIN lock on, the signed-in app locks until the PIN is given. */
  static void requestPinLock() {
    if (!loggedIn || !get(runtime(), "enablepinlock", false) || get(config(), "pin", "").isEmpty()) return;
    set(runtime(), "pinlocked", true);
    java("al.manager.LoginManager", loginManager(), "LockUntilPin");
  }

  static void requestPinSet() { java("al.manager.LoginManager", loginManager(), "RequirePinSet"); }

  static void unlockPinLock() { set(runtime(), "pinlocked", false); }

  static int pinTriesLeft() { return pinTriesLeft; }

  /** testPIN: the right PIN unlocks; each wrong one costs a try, and with none left the session is signed out
   * (the tries stay at none until the next login). */
  static boolean testPin(String pin) {
    if (!pin.isEmpty() && pin.equals(get(config(), "pin", ""))) {
      pinTriesLeft = PIN_TRIES;
      unlockPinLock();
      return true;
    }
    if (--pinTriesLeft <= 0) {
      pinTriesLeft = 0;
      logout();
      java("al.manager.LoginManager", loginManager(), "doLogoutImpl");
    }
    return false;
  }

  // ---- Control surface: what the server does ----

  /** The server requires a newer app version: before login when nobody is signed in, else after login. */
  public static void serverRequiresNewerVersion() {
    newerVersionRequired = !loggedIn;
    java("al.manager.LoginManager", loginManager(), "requireUpdate", !loggedIn, false);
  }

  /** The server marks the account's password expired: its next login fails until the password is updated. */
  public static void passwordExpires(String user) {
    expired.add(user.toLowerCase(Locale.ROOT));
  }
}

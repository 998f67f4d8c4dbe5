// Stand-in for the native engine's clinic side (part of the NativeFunctionsJNI stand-in), in plain Java: the
// signed-in provider's platform and its waiting room (visits) come from engine-data.json ("platform" of the
// account); taking a visit, checking a patient out and the dashboard switch change that state. The app hears of
// changes through ClinicWaitingRoomTabFragment.OnClinicDashboardRefresh and, as the server would send it, the
// waiting-room push. A patient arrives, and the clinic server fails or recovers, only through the control surface.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.Obj;
import static com.ralrolix.swig.NativeFunctionsJNI.get;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.keep;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.o;
import static com.ralrolix.swig.NativeFunctionsJNI.own;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;
import static com.ralrolix.swig.NativeFunctionsJNI.sub;
import static com.ralrolix.swig.NativeFunctionsJNI.vec;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EngineClinic {
  private EngineClinic() {}

  /** The platforms of the signed-in account and their visits, by platform identifier. */
  private static final Map<String, Obj> platforms = new LinkedHashMap<>();
  private static final Map<String, List<Obj>> visits = new LinkedHashMap<>();
  private static String loadedFor = "";
  private static int lastVisit;
  /** The error code that the clinic server answers with, or null while it works. */
  private static String serverError;

  /** The platforms of the account that is signed in, read from the data when it signs in. */
  static synchronized List<Obj> platforms() {
    String me = EngineChat.me();
    if (!me.equals(loadedFor)) {
      loadedFor = me;
      platforms.clear();
      visits.clear();
      JSONObject account = me.isEmpty() ? null : EngineContacts.account(me);
      JSONObject p = account == null ? null : account.optJSONObject("platform");
      if (p != null) {
        long platform = mk("Platform");
        String id = p.optString("identifier");
        set(platform, "identifier", id);
        set(platform, "url", p.optString("url", "https://" + id + ".clinic.example.com"));
        set(platform, "sessionexpiredurlpattern", "/session-expired");
        set(h(sub(platform, "token", "Token", true)), "token", id + "-token-" + me);
        platforms.put(id, keep(platform));
        visits.put(id, new ArrayList<>());
        JSONArray v = p.optJSONArray("visits");
        for (int i = 0; v != null && i < v.length(); i++) {
          JSONObject visit = v.optJSONObject(i);
          addVisit(id, visit.optString("patient"), visit.optString("room"), visit.optString("visitChatRoom"));
        }
      }
    }
    return new ArrayList<>(platforms.values());
  }

  static long getPlatforms() { return vec("PlatformVector", platforms()); }

  private static synchronized long user(String vseeId) {
    long user = mk("User");
    JSONObject account = EngineContacts.account(vseeId);
    set(user, "vseeid", vseeId);
    set(user, "fullname", account == null ? vseeId : (account.optString("firstName") + " " + account.optString("lastName")).trim());
    return user;
  }

  private static synchronized Obj addVisit(String platformId, String patient, String room, String visitChatRoom) {
    long visit = mk("Visit");
    set(visit, "id", "visit-" + (++lastVisit));
    set(visit, "start", BigInteger.valueOf(System.currentTimeMillis()));
    set(visit, "platform", platforms.get(platformId));
    set(visit, "member", keep(user(patient)));
    long r = mk("Room");
    set(r, "name", room.isEmpty() ? "Waiting room" : room);
    set(visit, "room", keep(r));
    if (!visitChatRoom.isEmpty()) {
      long meeting = mk("Meeting");
      set(meeting, "visitchatjid", visitChatRoom + "_chat@conference.clinic.example.com");
      set(visit, "meeting", keep(meeting));
    }
    visits.get(platformId).add(keep(visit));
    return o(visit);
  }

  private static synchronized Obj visit(String platformId, String visitId) {
    for (Obj visit : visits.getOrDefault(platformId, new ArrayList<>())) {
      if (get(h(visit), "id", "").equals(visitId)) return visit;
    }
    return null;
  }

  /** Whether the room is the visit chat room of a visit in a waiting room. */
  static synchronized boolean isVisitChatRoom(String room) {
    for (List<Obj> list : visits.values()) {
      for (Obj visit : list) {
        Obj meeting = ptr(h(visit), "meeting");
        if (meeting != null && room.equals(XmppGroupChatRoom.TrimMUCRoomName(get(h(meeting), "visitchatjid", "")))) return true;
      }
    }
    return false;
  }

  private static long error(String code, String message) {
    long error = mk("Error");
    set(error, "code", code);
    set(error, "message", message);
    return error;
  }

  /** queryVisits: the platform's waiting room, or the server's error. */
  static synchronized long queryVisits(String platformId) {
    platforms();
    long pair = mk("VisitVectorErrorPair");
    if (serverError != null) {
      set(pair, "second", o(error(serverError, "The clinic server does not answer")));
    } else {
      set(pair, "first", o(vec("VisitVector", visits.getOrDefault(platformId, new ArrayList<>()))));
    }
    return pair;
  }

  /** takeVisit: this provider attends the visit; its last action is now theirs. */
  static synchronized long takeVisit(String visitId, String vseeId, String platformId) {
    Obj visit = visit(platformId, visitId);
    if (visit == null) return error("404", "The visit has ended");
    long me = user(EngineChat.me());
    set(h(visit), "provider", keep(me));
    long action = mk("VisitAction");
    set(action, "user", keep(me));
    set(action, "text", "Taken by " + get(me, "fullname", ""));
    set(h(visit), "lastaction", keep(action));
    return 0;
  }

  /** closeVisit: the patient is checked out and leaves the waiting room. */
  static long closeVisit(String platformId, String visitId) {
    Obj visit;
    synchronized (EngineClinic.class) {
      visit = visit(platformId, visitId);
      if (visit == null) return error("404", "The visit has ended");
      visits.get(platformId).remove(visit);
    }
    refresh(platformId);
    return 0;
  }

  static String lastActionString(long visit) {
    Obj action = ptr(visit, "lastaction");
    if (action != null) return get(h(action), "text", "");
    long start = get(visit, "start", BigInteger.ZERO).longValue();
    return "Waiting " + TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - start) + " min";
  }

  /** The visit's page on its platform's site; the current token signs the user in there. */
  static String visitDetailURL(long visit, String token) {
    Obj platform = ptr(visit, "platform");
    return get(h(platform), "url", "") + "/visits/" + get(visit, "id", "") + "?token=" + token;
  }

  static long currentToken(String platformId) {
    platforms();
    Obj platform;
    synchronized (EngineClinic.class) {
      platform = platforms.get(platformId);
    }
    return platform == null ? 0 : own(sub(h(platform), "token", "Token", true));
  }

  static boolean dashboardEnabled() { return get(h(ptr(G, "gConfigUser")), "clinicdashboardenabled", true); }

  static void enableDashboard(boolean enable) { set(h(ptr(G, "gConfigUser")), "clinicdashboardenabled", enable); }

  /** A visit call starts unless a call is already running. */
  static boolean shouldStartCall() {
    synchronized (EngineCalls.class) {
      return EngineCalls.legs.isEmpty();
    }
  }

  private static void refresh(String platformId) {
    Obj platform;
    synchronized (EngineClinic.class) {
      platform = platforms.get(platformId);
    }
    if (platform != null) {
      java("vm.fragment.ClinicWaitingRoomTabFragment", null, "OnClinicDashboardRefresh", new Platform(h(platform), false));
    }
  }

  // ---- Control surface: what the patient and the clinic server do ----

  /** A patient enters the platform's waiting room: the dashboard changes and the server pushes the arrival. */
  public static String patientEnters(String platformId, String patient) {
    platforms();
    String id = get(h(addVisit(platformId, patient, "", "")), "id", "");
    refresh(platformId);
    Map<String, String> push = EngineMisc.serverPush("VSeeChatWaitingRoom", patient);
    push.put("userJID", patient);
    Object center = java("al.notification.NotificationCenter", null, "instance");
    java("al.notification.NotificationCenter", center, "handleFirebaseNotification", push);
    return id;
  }

  /** The clinic server fails with the error code (code "1": it is down), or works again with null. */
  public static synchronized void serverFails(String code) {
    serverError = code;
  }
}

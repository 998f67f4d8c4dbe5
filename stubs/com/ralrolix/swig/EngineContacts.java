// Stand-in for the native engine's address book (part of the NativeFunctionsJNI stand-in): the roster of the signed-in
// account (contacts, their groups and presence), contact requests, user look-ups and e-mail invitations, in plain
// Java. Changes reach the app through the registered address-book view (AddressBookManager's Handle* methods) and
// AddressBookManager.onRequestContactComplete; the other party acts only through the control surface at the end.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.Obj;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.list;
import static com.ralrolix.swig.NativeFunctionsJNI.map;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;

public final class EngineContacts {
  private EngineContacts() {}

  /** A contact of the roster: its names, the groups that hold it. */
  static final class Entry {
    final String user, server;
    String first = "", last = "";
    final Set<String> groups = new LinkedHashSet<>();
    Entry(String user, String server) { this.user = user; this.server = server; }
  }

  static final Map<String, Entry> roster = new LinkedHashMap<>();
  static final Set<String> groups = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
  /** Pending requests of other accounts to be added: account -> personal message. */
  static final Map<String, String> requests = new LinkedHashMap<>();
  static final Set<String> rejected = new LinkedHashSet<>();
  static final Set<String> temporary = new LinkedHashSet<>();
  /** Presence of the service's accounts, as the server reports it to a subscribed contact. */
  static final Map<String, Integer> presence = new LinkedHashMap<>();
  /** Accounts this user asked to add (the server sends them the request). */
  public static final List<String> sentRequests = new ArrayList<>();
  /** E-mail addresses that sendInvites sent an invitation to. */
  public static final List<String> invited = new ArrayList<>();

  private static JSONObject data;

  private static String key(String user) { return user.toLowerCase(Locale.ROOT); }

  /** The service's accounts from engine-data.json, by user name. */
  static synchronized JSONObject account(String user) {
    try {
      if (data == null) {
        try (InputStream in = EngineContacts.class.getResourceAsStream("/com/ralrolix/swig/engine-data.json")) {
          data = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
      }
      JSONArray accounts = data.getJSONArray("accounts");
      for (int i = 0; i < accounts.length(); i++) {
        JSONObject a = accounts.getJSONObject(i);
        if (a.optString("username", a.optString("email")).equalsIgnoreCase(user)) return a;
      }
      return null;
    } catch (Exception e) {
      throw new IllegalStateException("engine-data.json", e);
    }
  }

  /** Sign-up: the server's new account (EngineSignUp). */
  static synchronized void addAccount(JSONObject a) {
    account("");
    data.optJSONArray("accounts").put(a);
  }

  static int status(String name) {
    switch (name == null ? "" : name.toLowerCase(Locale.ROOT)) {
      case "online": return ContactStatus.VSEE_STATUS_LOGIN.swigValue();
      case "idle": return ContactStatus.VSEE_STATUS_IDLE.swigValue();
      case "mobile": return ContactStatus.VSEE_STATUS_MOBILE.swigValue();
      case "away": return ContactStatus.VSEE_STATUS_AWAY.swigValue();
      case "busy": return ContactStatus.VSEE_STATUS_BUSY.swigValue();
      default: return ContactStatus.VSEE_STATUS_LOGOUT.swigValue();
    }
  }

  // ---- The address-book view that the app registered (gAddressBookViewAndroid) ----

  private static CAddressBookViewAndroid view() {
    Obj v = ptr(G, "gAddressBookViewAndroid");
    return v == null ? null : (CAddressBookViewAndroid) v.peer;
  }

  /** A change object of the given type with its fields (name, value, ...). */
  private static long change(String type, Object... fields) {
    long c = mk(type);
    for (int i = 0; i < fields.length; i += 2) set(c, (String) fields[i], fields[i + 1]);
    return c;
  }

  // ---- Sign-in and sign-out ----

  /** The first download after login: the account's roster from the data file, then a reload of the view. */
  static void download(String loginId) {
    synchronized (EngineContacts.class) {
      clear();
      JSONObject me = account(loginId);
      JSONArray contacts = me == null ? new JSONArray() : me.optJSONArray("contacts");
      for (int i = 0; contacts != null && i < contacts.length(); i++) {
        JSONObject c = contacts.optJSONObject(i);
        String user = c == null ? contacts.optString(i) : c.optString("username", c.optString("email"));
        JSONObject a = account(user);
        Entry e = entry(user, "");
        e.first = c != null && c.has("firstName") ? c.optString("firstName") : a == null ? "" : a.optString("firstName");
        e.last = c != null && c.has("lastName") ? c.optString("lastName") : a == null ? "" : a.optString("lastName");
        String group = c == null ? "" : c.optString("group");
        group = group.isEmpty() ? "Contacts" : group;
        e.groups.add(group);
        groups.add(group);
        String st = c != null && c.has("status") ? c.optString("status") : a == null ? "" : a.optString("status");
        presence.put(key(user), status(st));
      }
    }
    CAddressBookViewAndroid v = view();
    if (v != null) v.HandleAddressBookChangeReload(new CAddressBookChangeReload(change("CAddressBookChangeReload"), true));
  }

  static void loggedOut() {
    clear();
    CAddressBookViewAndroid v = view();
    if (v != null) v.HandleClearEverything(new CAddressBookChangeClearEverything(change("CAddressBookChangeClearEverything"), true));
  }

  private static synchronized void clear() {
    roster.clear();
    groups.clear();
    requests.clear();
    rejected.clear();
    temporary.clear();
    presence.clear();
  }

  private static synchronized Entry entry(String user, String server) {
    Entry e = roster.get(key(user));
    if (e == null) roster.put(key(user), e = new Entry(user, server));
    return e;
  }

  // ---- CAddressBookModel ----

  /** In the roster; with tempOk also an account that the model was asked for (a temporary contact). */
  static synchronized boolean exists(String user, boolean tempOk) {
    return roster.containsKey(key(user)) || tempOk && temporary.contains(key(user));
  }

  static synchronized void request(String user) {
    if (account(user) != null) temporary.add(key(user));
  }

  static synchronized int statusOf(String user) {
    if (!roster.containsKey(key(user))) return ContactStatus.VSEE_STATUS_LOGOUT.swigValue();
    Integer s = presence.get(key(user));
    return s == null ? ContactStatus.VSEE_STATUS_LOGOUT.swigValue() : s;
  }

  static synchronized String firstName(String user) {
    Entry e = roster.get(key(user));
    JSONObject a = account(user);
    return e != null ? e.first : a == null ? "" : a.optString("firstName");
  }

  static synchronized String lastName(String user) {
    Entry e = roster.get(key(user));
    JSONObject a = account(user);
    return e != null ? e.last : a == null ? "" : a.optString("lastName");
  }

  /** GetAllContacts(names, servers, first names, last names). */
  static synchronized void allContacts(long names, long servers, long firsts, long lasts) {
    for (Entry e : roster.values()) {
      list(names).add(e.user);
      list(servers).add(e.server);
      list(firsts).add(e.first);
      list(lasts).add(e.last);
    }
  }

  static synchronized void allGroups(long names) {
    list(names).addAll(groups);
  }

  static synchronized void contactsInGroup(String group, long users) {
    for (Entry e : roster.values()) {
      if (e.groups.contains(group)) list(users).add(userRef(e.user, e.server));
    }
  }

  private static Obj userRef(String user, String server) {
    long r = mk("CUserRef");
    set(r, "username", user);
    set(r, "server", server);
    return NativeFunctionsJNI.keep(r);
  }

  static synchronized long subscriptionRequests() {
    long m = mk("CUserRefMessageMap");
    for (Map.Entry<String, String> r : requests.entrySet()) map(m).put(userRef(r.getKey(), ""), r.getValue());
    return m;
  }

  /** ReplySubscriptionRequest(false) and AddSubscriptionRejectUser: the request is gone; a spammer asks no more. */
  static synchronized void reply(String user, boolean accept, boolean spam) {
    requests.remove(key(user));
    if (spam) rejected.add(key(user));
  }

  // ---- CAddressBookControllerGUI: each change is stored, then the view hears of it ----

  static void addContactToGroup(String user, String server, String group) {
    boolean added;
    synchronized (EngineContacts.class) {
      added = !roster.containsKey(key(user));
      Entry e = entry(user, server);
      if (added) {
        e.first = firstName(user);
        e.last = lastName(user);
        // A contact whose request this accepts is subscribed both ways at once; others get the request.
        if (requests.remove(key(user)) == null) sentRequests.add(user);
        JSONObject a = account(user);
        presence.put(key(user), status(a == null ? "" : a.optString("status")));
      }
      e.groups.add(group);
      groups.add(group);
    }
    CAddressBookViewAndroid v = view();
    if (v == null) return;
    v.HandleAddContactToGroup(new CAddressBookChangeAddContactToGroup(
        change("CAddressBookChangeAddContactToGroup", "contactName", user, "server", server, "groupName", group), true));
    if (added) {
      v.HandleStatus(new CAddressBookChangeStatus(
          change("CAddressBookChangeStatus", "contactName", user, "server", server, "newStatus", statusOf(user)), true));
    }
  }

  static void removeContactFromGroup(String user, String server, String group) {
    boolean gone;
    synchronized (EngineContacts.class) {
      Entry e = roster.get(key(user));
      if (e == null || !e.groups.remove(group)) return;
      gone = e.groups.isEmpty();
      if (gone) roster.remove(key(user));
    }
    CAddressBookViewAndroid v = view();
    if (v == null) return;
    v.HandleRemoveContactFromGroup(new CAddressBookChangeRemoveContactFromGroup(
        change("CAddressBookChangeRemoveContactFromGroup", "contactName", user, "server", server, "groupName", group), true));
    if (gone) {
      v.HandleRemoveContact(new CAddressBookChangeRemoveContact(
          change("CAddressBookChangeRemoveContact", "contactName", user, "server", server), true));
    }
  }

  static void moveContact(String user, String server, String from, String to) {
    synchronized (EngineContacts.class) {
      Entry e = roster.get(key(user));
      if (e == null || !e.groups.remove(from)) return;
      e.groups.add(to);
      groups.add(to);
    }
    CAddressBookViewAndroid v = view();
    if (v != null) {
      v.HandleMoveContact(new CAddressBookChangeMoveContact(
          change("CAddressBookChangeMoveContact", "contactName", user, "server", server, "fromGroupName", from, "groupName", to), true));
    }
  }

  static void addGroup(String group) {
    synchronized (EngineContacts.class) {
      if (!groups.add(group)) return;
    }
    CAddressBookViewAndroid v = view();
    if (v != null) v.HandleAddGroup(new CAddressBookChangeAddGroup(change("CAddressBookChangeAddGroup", "groupName", group), true));
  }

  static void removeGroup(String group) {
    synchronized (EngineContacts.class) {
      if (!groups.remove(group)) return;
      for (Entry e : roster.values()) e.groups.remove(group);
    }
    CAddressBookViewAndroid v = view();
    if (v != null) v.HandleRemoveGroup(new CAddressBookChangeRemoveGroup(change("CAddressBookChangeRemoveGroup", "groupName", group), true));
  }

  // ---- Look-ups and invitations ----

  /** ResolveContact: the server knows the account or not. */
  static void resolve(String user, String server) {
    java("al.contacts.AddressBookManager", null, "onRequestContactComplete", new UIDBare(user, server), account(user) != null);
  }

  /** searchForUserAsync: the accounts whose user name is the query, or whose name holds it. */
  static long search(String query) {
    long results = mk("SearchResults");
    long users = NativeFunctionsJNI.h(NativeFunctionsJNI.sub(results, "searchResults", "UserVector", true));
    account(query);
    JSONArray accounts = data.optJSONArray("accounts");
    for (int i = 0; accounts != null && i < accounts.length(); i++) {
      JSONObject a = accounts.optJSONObject(i);
      String name = (a.optString("firstName") + " " + a.optString("lastName")).toLowerCase(Locale.ROOT);
      if (a.optString("username", a.optString("email")).equalsIgnoreCase(query) || name.contains(query.toLowerCase(Locale.ROOT))) {
        long u = mk("UserT");
        set(u, "firstName", a.optString("firstName"));
        set(u, "lastName", a.optString("lastName"));
        list(users).add(NativeFunctionsJNI.keep(u));
      }
    }
    set(results, "success", true);
    return results;
  }

  static synchronized boolean sendInvites(long emails) {
    for (Object e : list(emails)) invited.add((String) e);
    return true;
  }

  // ---- Control surface: what another account does ----

  /** Another account asks to be added to this user's contacts, with a personal message or none (""). */
  public static void contactAsksToBeAdded(String from, String message) {
    synchronized (EngineContacts.class) {
      if (rejected.contains(key(from)) || roster.containsKey(key(from))) return;
      requests.put(key(from), message);
    }
    CAddressBookViewAndroid v = view();
    if (v != null) {
      v.HandleAddSubRequest(new CAddressBookChangeAddSubRequest(
          change("CAddressBookChangeAddSubRequest", "contactName", from, "server", "", "message", message), true));
    }
  }
}

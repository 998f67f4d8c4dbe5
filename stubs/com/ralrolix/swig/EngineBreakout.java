// Stand-in for the native engine's breakout rooms (part of the NativeFunctionsJNI stand-in): the meeting's main room
// and the rooms that its host adds, with who is in each, in plain Java. The engine reports the rooms through the
// @ExportToNative room callbacks of CallManager (OnAddRoom ... OnClearEverything), a move of this user through
// transferredToRoom, and a host hand-over to this user through madeHostByRemote; the other party acts only through
// the control surface at the end of this file.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EngineBreakout {
  private EngineBreakout() {}

  /** The meeting server's breakout component and the most rooms that it lets a meeting have. */
  static final String HOST = "breakout.meet.example.com";
  static final int MAX_ROOMS = 5;

  /** A room of the meeting and the accounts in it. */
  static final class Room {
    final String jid, title;
    final boolean main;
    final Set<String> users = new LinkedHashSet<>();
    Room(String jid, String title, boolean main) { this.jid = jid; this.title = title; this.main = main; }
  }

  static final Map<String, Room> rooms = new LinkedHashMap<>();
  private static int lastRoom;

  private static final String CM = "al.manager.CallManager";

  private static void added(Room room, String user) {
    room.users.add(user);
    String grant = EngineCalls.host.equalsIgnoreCase(user) ? "moderator" : "participant";
    java(CM, null, "OnAddParticipantToRoom", user, EngineCalls.name(user), user, grant, room.jid);
  }

  private static synchronized Room roomOf(String user) {
    for (Room room : rooms.values()) {
      if (room.users.contains(user)) return room;
    }
    return null;
  }

  private static synchronized Room main() {
    for (Room room : rooms.values()) {
      if (room.main) return room;
    }
    return null;
  }

  /** addBreakoutRoomObserver (at call start): the server names its breakout component and room limit, and the
   * engine reports the main room with the call's people. */
  static synchronized void observe() {
    set(G, "breakoutRoomsHost", HOST);
    set(h(ptr(G, "gRuntimeSettings")), "maxBreakoutRoomsCount", MAX_ROOMS);
    if (!rooms.isEmpty()) return;
    Room main = new Room(EngineCalls.callId + "@conference.meet.example.com", "Main room", true);
    rooms.put(main.jid, main);
    java(CM, null, "OnAddRoom", main.jid, main.title, true);
    added(main, EngineChat.me());
    for (EngineCalls.Leg leg : EngineCalls.connected()) added(main, leg.user);
  }

  /** A participant who connects joins the main room. */
  static synchronized void joined(String user) {
    if (main() != null && roomOf(user) == null) added(main(), user);
  }

  /** A participant who leaves leaves the room; when nobody else is left, the rooms are gone. */
  static synchronized void left(String user) {
    Room room = roomOf(user);
    if (room != null) {
      room.users.remove(user);
      java(CM, null, "OnRemoveParticipantFromRoom", user, room.jid);
    }
    if (!rooms.isEmpty() && EngineCalls.legs.isEmpty()) {
      rooms.clear();
      java(CM, null, "OnClearEverything");
    }
  }

  /** AddBreakoutRoom: the host opens a new, empty room. */
  static synchronized void addRoom() {
    if (main() == null || !EngineCalls.iAmHost()) return;
    Room room = new Room("room-" + (++lastRoom) + "@" + HOST, "Breakout room " + lastRoom, false);
    rooms.put(room.jid, room);
    java(CM, null, "OnAddRoom", room.jid, room.title, false);
  }

  /** MoveParticipantToBreakoutRoom: the host moves someone (a full jid), or itself, into a room. */
  static synchronized void move(String jid, String roomJid) {
    String user = jid.split("/")[0];
    Room from = roomOf(user), to = rooms.get(roomJid);
    if (from == null || to == null || from == to || !EngineCalls.iAmHost()) return;
    from.users.remove(user);
    java(CM, null, "OnRemoveParticipantFromRoom", user, from.jid);
    added(to, user);
    if (EngineChat.isMe(user)) java(CM, null, "transferredToRoom", to.title);
  }

  /** RemoveBreakoutRoom: the host closes a room; the people in it go back to the main room. */
  static synchronized void removeRoom(String roomJid) {
    Room room = rooms.get(roomJid);
    if (room == null || room.main || !EngineCalls.iAmHost()) return;
    for (String user : new ArrayList<>(room.users)) move(user, main().jid);
    rooms.remove(roomJid);
    java(CM, null, "OnRemoveRoom", roomJid);
  }

  // ---- Control surface: what the other party does ----

  /** The host of the call hands the host role to this user. */
  public static void hostMakesMeHost(String user) {
    if (!EngineCalls.host.equalsIgnoreCase(user)) return;
    EngineCalls.host = EngineChat.me();
    java(CM, null, "madeHostByRemote");
  }
}

// Stand-in for the native engine's chat (part of the NativeFunctionsJNI stand-in): XMPP one-to-one chat, the message
// archive and its sync, group rooms, chat markers and typing states, in plain Java. The server's answers come back on
// an engine thread through the @ExportToNative methods of ChatManager and NetworkManager; the other party acts only
// through the control surface at the end of this file.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.G;
import static com.ralrolix.swig.NativeFunctionsJNI.Obj;
import static com.ralrolix.swig.NativeFunctionsJNI.get;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.list;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.o;
import static com.ralrolix.swig.NativeFunctionsJNI.ptr;
import static com.ralrolix.swig.NativeFunctionsJNI.set;
import static com.ralrolix.swig.NativeFunctionsJNI.sub;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EngineChat {
  private EngineChat() {}

  /** One archived message. */
  static final class Msg {
    String id, from, body = "", imageUrl = "", imageAlt = "", fileUrl = "", fileName = "", fileType = "";
    long time, fileSize;
    boolean mine, priority, acknowledged;
  }

  /** A chat of the archive: a one-to-one chat keyed by the other account, or a group room keyed by its id. */
  static final class ChatLog {
    final String id;
    final boolean group;
    final List<Msg> messages = new ArrayList<>();
    boolean recent = true;
    long seenByOther, acknowledgedByOther;
    int unread;
    String name = "";
    final Map<String, MUCRoomAffiliation> members = new LinkedHashMap<>();
    ChatLog(String id, boolean group) { this.id = id; this.group = group; }
    long last() { return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).time; }
  }

  static final Map<String, ChatLog> chats = new LinkedHashMap<>();
  /** The typing state that each contact last got from this user. */
  static final Map<String, String> sentStates = new HashMap<>();
  static volatile boolean connected;
  /** The server's assets URL (uploads go there): a setting, which tests point at a local HTTP server. */
  public static volatile String assetsUrl = "https://assets.example.com/assets";
  private static int lastRequest, lastRoom, lastMessage;
  private static long lastTime;

  /** The engine's network thread: answers to the app's requests arrive from it, after the request returns. */
  private static final ExecutorService net = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "engine-chat");
    t.setDaemon(true);
    return t;
  });

  static String me() { return get(h(ptr(G, "gRuntimeSettings")), "loginid", ""); }

  static boolean isMe(String user) { return !user.isEmpty() && user.equalsIgnoreCase(me()); }

  /** Server time in ms, strictly increasing so that messages keep their order. */
  static synchronized long now() {
    lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
    return lastTime;
  }

  static synchronized ChatLog chat(String id, boolean group) {
    ChatLog c = chats.get(id);
    if (c == null) chats.put(id, c = new ChatLog(id, group));
    return c;
  }

  static synchronized int nextRequest() { return ++lastRequest; }

  // ---- Connection ----

  /** Logged in: XMPP is connected, the room list arrives, and the recent messages are synced when the app asks. */
  static void loggedIn() {
    connected = true;
    net.execute(() -> {
      java("al.manager.NetworkManager", null, "setConnectingMessage", "Updating messages…");
      java("al.manager.NetworkManager", null, "setConnectionStatus", true);
      HashSet<Object> rooms = new HashSet<>();
      for (ChatLog c : snapshot()) {
        if (c.group && c.members.containsKey(me())) rooms.add(java("al.chat.ChatManager", null, "createPair", c.id, false));
      }
      java("al.chat.ChatManager", null, "HandleChatRoomList", rooms, true);
    });
  }

  static void loggedOut() {
    connected = false;
    net.execute(() -> java("al.manager.NetworkManager", null, "setRecentMessagesSynced", false));
  }

  static synchronized List<ChatLog> snapshot() { return new ArrayList<>(chats.values()); }

  // ---- Archive (MessageArchiveService) ----

  static long recentChats(boolean recent) {
    long l = mk("RecentChatList");
    List<ChatLog> all = snapshot();
    all.sort((a, b) -> Long.compare(a.last(), b.last()));
    for (ChatLog c : all) {
      if (c.recent != recent || (c.group && !c.members.containsKey(me()))) continue;
      long r = mk("RecentChat");
      set(r, "chatId", c.id);
      set(r, "isGroupChat", c.group);
      list(l).add(o(r));
    }
    return l;
  }

  static void setRecent(String id, boolean recent) {
    ChatLog c = chats.get(id);
    if (c != null) c.recent = recent;
  }

  /** Up to n messages of a chat before the time (0: the newest), newest first. */
  static void messages(long result, String id, int n, long before) {
    ChatLog c = chats.get(id);
    if (c == null) return;
    List<Object> out = list(result);
    synchronized (EngineChat.class) {
      for (int i = c.messages.size() - 1; i >= 0 && n > 0; i--) {
        Msg m = c.messages.get(i);
        if (before != 0 && m.time >= before) continue;
        out.add(o(result(c, m)));
        n--;
      }
    }
  }

  private static long result(ChatLog c, Msg m) {
    long r = mk("ResultChatMessage");
    set(r, "messageType", (c.group ? ResultChatMessage.MessageType.MESSAGE_GROUP_CHAT : ResultChatMessage.MessageType.MESSAGE_SINGLE_CHAT).swigValue());
    set(r, "direction", (m.mine ? ResultChatMessage.MessageDirection.MESSAGE_TO : ResultChatMessage.MessageDirection.MESSAGE_FROM).swigValue());
    set(r, "remoteVSeeId", c.group ? "" : c.id);
    set(r, "senderVSeeId", m.from);
    set(r, "roomName", c.group ? c.id : "");
    set(r, "senderMessageId", m.id);
    set(r, "body", m.body);
    set(r, "timestampMs", BigInteger.valueOf(m.time));
    set(r, "markable", !c.group);
    if (m.priority) sub(r, "messagePriority", "ResultChatMessagePriority", true);
    set(h(sub(r, "extDataImageExt", "ArchiveChatImageExtData", true)), "imgUrl", m.imageUrl);
    set(h(sub(r, "extDataImageExt", "ArchiveChatImageExtData", true)), "imgAlt", m.imageAlt);
    long file = h(sub(r, "extDataFileExt", "ArchiveChatFileExtData", true));
    set(file, "fileUrl", m.fileUrl);
    set(file, "fileName", m.fileName);
    set(file, "fileType", m.fileType);
    set(file, "fileSize", m.fileSize);
    return r;
  }

  static BigInteger seenByOther(String id) {
    ChatLog c = chats.get(id);
    return BigInteger.valueOf(c == null ? 0 : c.seenByOther);
  }

  static long acknowledgedByOther(String id) {
    ChatLog c = chats.get(id);
    long marker = mk("SingleChatMarker");
    set(marker, "timestampMs", BigInteger.valueOf(c == null ? 0 : c.acknowledgedByOther));
    set(marker, "marker", "acknowledged");
    return marker;
  }

  /** Priority messages of the other party that this user has not acknowledged yet. */
  static synchronized void newPriorityMessages(long result, String id) {
    ChatLog c = chats.get(id);
    if (c == null) return;
    for (Msg m : c.messages) {
      if (!m.mine && m.priority && !m.acknowledged) list(result).add(o(result(c, m)));
    }
  }

  static synchronized void acknowledgePriorityMessages(String id) {
    ChatLog c = chats.get(id);
    if (c == null) return;
    for (Msg m : c.messages) {
      if (!m.mine && m.priority) m.acknowledged = true;
    }
  }

  static synchronized boolean priorityAcknowledged(String messageId) {
    for (ChatLog c : chats.values()) {
      for (Msg m : c.messages) {
        if (m.id.equals(messageId)) return m.acknowledged;
      }
    }
    return false;
  }

  static String roomName(String id) {
    ChatLog c = chats.get(id);
    return c == null ? "" : c.name;
  }

  static boolean isRoom(String id) {
    ChatLog c = chats.get(id);
    return c != null && c.group;
  }

  static void delete(String id) {
    synchronized (EngineChat.class) {
      ChatLog c = chats.get(id);
      if (c != null) c.messages.clear();
    }
  }

  // ---- Sync requests: the answer comes later from the engine thread ----

  /** The recent chats are all in the archive already (the app reads them from it), so the sync brings no extra
   * messages; then the server reports the messages that arrived while this user was away as unread. */
  static int syncRecent() {
    int id = nextRequest();
    net.execute(() -> {
      java("al.chat.ChatManager", null, "onSyncChatResult", id, new ResultChatMessageList(mk("ResultChatMessageList"), true), true, true, 0L);
      java("al.manager.NetworkManager", null, "setRecentMessagesSynced", true);
      for (ChatLog c : snapshot()) {
        if (c.unread == 0) continue;
        long jid = mk("JID");
        set(jid, "user", c.id);
        java("al.chat.ChatManager", null, "setChatUnreadCount", c.group, new JID(jid, true), c.unread, 0L);
        c.unread = 0;
      }
      java("al.chat.ChatManager", null, "chatUnreadInitialized");
    });
    return id;
  }

  /** The chat that the app shows (SetCurrentChat) and whether its screen is visible (SetCurrentChatVisible). */
  private static volatile String current = "";
  private static volatile boolean currentGroup, currentVisible;

  static void setCurrentChat(String id, boolean group) {
    current = id;
    currentGroup = group;
    markCurrentRead();
  }

  static void setCurrentChatVisible(boolean visible) {
    currentVisible = visible;
    markCurrentRead();
  }

  /** The shown, visible chat is read: the server reports its unread count as 0. */
  private static void markCurrentRead() {
    String id = current;
    boolean group = currentGroup;
    if (id.isEmpty() || !currentVisible) return;
    synchronized (EngineChat.class) {
      ChatLog c = chats.get(id);
      if (c != null) c.unread = 0;
    }
    long jid = mk("JID");
    set(jid, "user", id);
    net.execute(() -> java("al.chat.ChatManager", null, "setChatUnreadCount", group, new JID(jid, true), 0, now()));
  }

  static int syncBefore(String id, int n, BigInteger before, boolean group) {
    int request = nextRequest();
    net.execute(() -> {
      long l = mk("ResultChatMessageList");
      messages(l, id, n, before.longValue());
      java("al.chat.ChatManager", null, "onSyncChatResult", request, new ResultChatMessageList(l, true), !group, false, 0L);
    });
    return request;
  }

  static int syncRoomMarkers(String room) {
    int request = nextRequest();
    net.execute(() -> java("al.chat.ChatManager", null, "onSyncMarkerResult", request, false));
    return request;
  }

  // ---- Sending: stored in the archive, then the server acknowledges ----

  static synchronized Msg store(String chatId, boolean group, String from, String id) {
    ChatLog c = chat(chatId, group);
    c.recent = true;
    Msg m = new Msg();
    m.id = id == null || id.isEmpty() ? "e" + (++lastMessage) : id;
    m.from = from;
    m.mine = isMe(from);
    m.time = now();
    c.messages.add(m);
    return m;
  }

  static void sendMessage(long message) {
    String to = get(h(ptr(message, "to")), "user", "");
    Msg m = store(to, false, me(), get(message, "id", ""));
    m.body = get(message, "body", "");
    Obj priority = ptr(message, "priority");
    m.priority = priority != null && get(h(priority), "haspriority", false);
    ack(to, m.id);
  }

  static void sendImage(String to, String url, String alt, String id) {
    Msg m = store(to, false, me(), id);
    m.imageUrl = url;
    m.imageAlt = alt;
    ack(to, m.id);
  }

  static void sendFile(String to, String url, String name, String type, long size, String id) {
    Msg m = store(to, false, me(), id);
    m.fileUrl = url;
    m.fileName = name;
    m.fileType = type;
    m.fileSize = size;
    ack(to, m.id);
  }

  /** The server's acknowledgement of a sent message, after a network round trip. */
  private static void ack(String to, String messageId) {
    net.execute(() -> {
      try {
        Thread.sleep(150);
      } catch (InterruptedException e) {
        return;
      }
      long event = mk("MessageEventRecv");
      set(h(sub(event, "uid", "UID", true)), "user", to);
      set(event, "messageId", messageId);
      set(event, "type", MessageEvent.MESSAGE_EVENT_SERVER_ACK.swigValue());
      java("al.chat.ChatManager", null, "chatMessageEvent", new MessageEventRecv(event, true));
    });
  }

  static void sendChatState(long uid, int state) {
    sentStates.put(get(uid, "user", ""), ChatState.swigToEnum(state).name());
  }

  // ---- Group rooms ----

  static String createRoom(String name) {
    String room;
    synchronized (EngineChat.class) {
      room = "room" + (++lastRoom) + "_" + Long.toString(now(), 36);
      ChatLog c = chat(room, true);
      c.name = name;
      c.members.put(me(), MUCRoomAffiliation.AffiliationOwner);
    }
    net.execute(() -> {
      java("al.chat.ChatManager", null, "handleGroupChatRoomInfo", room, name, true);
      occupant(room, me(), GroupChatRoomOccupantChange.OccupantAddExisting);
    });
    return room;
  }

  static void invite(String room, String user) {
    ChatLog c = chat(room, true);
    if (c.members.containsKey(user)) return;
    c.members.put(user, MUCRoomAffiliation.AffiliationMember);
    net.execute(() -> occupant(room, user, GroupChatRoomOccupantChange.OccupantAddNew));
  }

  static void removeFromRoom(String room, String user) {
    ChatLog c = chat(room, true);
    if (c.members.remove(user) == null) return;
    net.execute(() -> occupant(room, user, GroupChatRoomOccupantChange.OccupantRemove));
  }

  static void setAffiliation(String room, String user, int affiliation) {
    ChatLog c = chat(room, true);
    c.members.put(user, MUCRoomAffiliation.swigToEnum(affiliation));
    net.execute(() -> occupant(room, user, GroupChatRoomOccupantChange.OccupantUpdate));
  }

  static void setRoomName(String room, String name) {
    chat(room, true).name = name;
    net.execute(() -> java("al.chat.ChatManager", null, "handleGroupChatRoomInfo", room, name, true));
  }

  static void quitRoom(String room) {
    chat(room, true).members.remove(me());
  }

  static void destroyRoom(String room) {
    synchronized (EngineChat.class) {
      chats.remove(room);
    }
  }

  static void subscribeToRoom(String room) {
    ChatLog c = chat(room, true);
    c.members.putIfAbsent(me(), MUCRoomAffiliation.AffiliationMember);
    net.execute(() -> {
      occupant(room, me(), GroupChatRoomOccupantChange.OccupantAddExisting);
      java("al.chat.ChatManager", null, "onSubscribeToRoomComplete", room, true);
    });
  }

  static long roomMembers(String room) {
    ChatLog c = chats.get(room);
    return NativeFunctionsJNI.vec("StringVector", c == null ? new ArrayList<>() : new ArrayList<>(c.members.keySet()));
  }

  static String membersString(String room, String nobody) {
    ChatLog c = chats.get(room);
    return c == null || c.members.isEmpty() ? nobody : String.join(",", c.members.keySet());
  }

  private static void occupant(String room, String user, GroupChatRoomOccupantChange change) {
    long occupant = mk("GroupChatRoomOccupant");
    set(h(sub(occupant, "uid", "UID", true)), "user", user);
    MUCRoomAffiliation affiliation = chat(room, true).members.getOrDefault(user, MUCRoomAffiliation.AffiliationNone);
    set(occupant, "affiliation", affiliation.swigValue());
    set(occupant, "role", MUCRoomRole.RoleParticipant.swigValue());
    java("al.chat.ChatManager", null, "handleGroupChatRoomOccupant", room, new UIDBare(user, ""),
        new GroupChatRoomOccupant(occupant, true), change);
  }

  /** A room message goes to every member; this user gets it back as the room's echo. */
  static void sendRoomMessage(String room, String body, String id) {
    Msg m = store(room, true, me(), id);
    m.body = body;
    net.execute(() -> roomMessage(room, m));
  }

  static void sendRoomImage(String room, String url, String alt, String id) {
    Msg m = store(room, true, me(), id);
    m.imageUrl = url;
    m.imageAlt = alt;
    net.execute(() -> roomMessage(room, m));
  }

  static void sendRoomFile(String room, String url, String name, String type, long size, String id) {
    Msg m = store(room, true, me(), id);
    m.fileUrl = url;
    m.fileName = name;
    m.fileType = type;
    m.fileSize = size;
    net.execute(() -> roomMessage(room, m));
  }

  private static void roomMessage(String room, Msg m) {
    long message = mk("GroupChatRoomRecvMessage");
    set(message, "roomName", room);
    set(message, "vseeId", m.from);
    set(message, "messageId", m.id);
    GroupChatRoomRecvMessage recv = new GroupChatRoomRecvMessage(message, true);
    if (!m.imageUrl.isEmpty()) {
      long data = mk("MessageExtensionImageData");
      set(data, "imageUrl", m.imageUrl);
      set(data, "imageAlt", m.imageAlt);
      java("al.chat.ChatManager", null, "handleGroupChatRoomRecvImage", recv, m.time, new MessageExtensionImageData(data, true));
    } else if (!m.fileUrl.isEmpty()) {
      java("al.chat.ChatManager", null, "handleGroupChatRoomRecvFile", recv, m.time, new MessageExtensionFileData(fileData(m), true));
    } else {
      java("al.chat.ChatManager", null, "handleGroupChatRoomRecvMessage", recv, m.time, m.body.getBytes(StandardCharsets.UTF_8));
    }
  }

  private static long fileData(Msg m) {
    long data = mk("MessageExtensionFileData");
    set(data, "fileUrl", m.fileUrl);
    set(data, "fileName", m.fileName);
    set(data, "fileType", m.fileType);
    set(data, "fileSize", m.fileSize);
    return data;
  }

  // ---- Control surface: what the other party does ----

  private static MessageRecv recv(String from, String messageId, boolean priority) {
    long message = mk("MessageRecv");
    set(h(sub(message, "uid", "UID", true)), "user", from);
    set(message, "messageId", messageId);
    set(message, "markable", true);
    set(h(sub(message, "priority", "XmppWorker_messagePriority_t", true)), "hasPriority", priority);
    return new MessageRecv(message, true);
  }

  /** A contact writes a text message to this user (kept for the next login while this user is offline). */
  public static void contactWrites(String from, String text) {
    write(from, text, false);
  }

  /** A contact writes a priority message to this user. */
  public static void contactWritesPriority(String from, String text) {
    write(from, text, true);
  }

  /** While this user is offline the server keeps the message; it is unread at the next login. */
  private static void write(String from, String text, boolean priority) {
    Msg m = store(from, false, from, null);
    m.body = text;
    m.priority = priority;
    if (!connected) {
      chat(from, false).unread++;
      return;
    }
    java("al.chat.ChatManager", null, "receiveChatMessage", ChatMessageType.chatType_Normal, recv(from, m.id, priority),
        text.getBytes(StandardCharsets.UTF_8), m.time);
  }

  /** A contact sends this user a photo, stored at the url. */
  public static void contactSendsImage(String from, String url) {
    Msg m = store(from, false, from, null);
    m.imageUrl = url;
    long data = mk("MessageExtensionImageData");
    set(data, "imageUrl", url);
    java("al.chat.ChatManager", null, "receiveImageMessage", ChatMessageType.chatType_Normal, recv(from, m.id, false),
        new MessageExtensionImageData(data, true), m.time);
  }

  /** A contact sends this user a file, stored at the url. */
  public static void contactSendsFile(String from, String url, String name, String type, long size) {
    Msg m = store(from, false, from, null);
    m.fileUrl = url;
    m.fileName = name;
    m.fileType = type;
    m.fileSize = size;
    java("al.chat.ChatManager", null, "receiveFileMessage", ChatMessageType.chatType_Normal, recv(from, m.id, false),
        new MessageExtensionFileData(fileData(m), true), m.time);
  }

  /** A contact starts (true) or stops (false) typing in the chat with this user. */
  public static void contactTypes(String from, boolean composing) {
    ChatState state = composing ? ChatState.CHAT_STATE_COMPOSING : ChatState.CHAT_STATE_PAUSED;
    java("al.chat.ChatManager", null, "receiveChatState", new UIDBare(from, ""), state.swigValue());
  }

  /** A contact reads this user's messages (displayed marker), or acknowledges the priority ones. */
  public static void contactReads(String from, boolean acknowledge) {
    ChatLog c = chat(from, false);
    long time = now();
    if (acknowledge) c.acknowledgedByOther = time;
    else c.seenByOther = time;
    long marker = mk("ChatMarkerRecv");
    set(h(sub(marker, "uid", "UID", true)), "user", from);
    set(marker, "marker", acknowledge ? "acknowledged" : "displayed");
    set(marker, "messageId", c.messages.isEmpty() ? "" : c.messages.get(c.messages.size() - 1).id);
    java("al.chat.ChatManager", null, "receiveChatMarker", new ChatMarkerRecv(marker, true), time);
  }

  /** A member writes in a group room. */
  public static void memberWrites(String room, String from, String text) {
    Msg m = store(room, true, from, null);
    m.body = text;
    roomMessage(room, m);
  }

  /** A member reads a group room up to now. */
  public static void memberReads(String room, String from) {
    java("al.chat.ChatManager", null, "receiveGroupChatMarker", "", room, new UIDBare(from, ""), "displayed", now(), false);
  }

  /** A contact invites this user into a room of their own, named name; returns its id. */
  public static String contactCreatesRoom(String owner, String name, String... members) {
    String room;
    synchronized (EngineChat.class) {
      room = "room" + (++lastRoom) + "_" + Long.toString(now(), 36);
      ChatLog c = chat(room, true);
      c.name = name;
      c.members.put(owner, MUCRoomAffiliation.AffiliationOwner);
      for (String member : members) c.members.put(member, MUCRoomAffiliation.AffiliationMember);
    }
    HashSet<Object> rooms = new HashSet<>();
    rooms.add(java("al.chat.ChatManager", null, "createPair", room, false));
    java("al.chat.ChatManager", null, "handleGroupChatRoomInfo", room, name, true);
    for (String member : new ArrayList<>(chat(room, true).members.keySet())) occupant(room, member, GroupChatRoomOccupantChange.OccupantAddExisting);
    java("al.chat.ChatManager", null, "HandleChatRoomList", rooms, true);
    return room;
  }

  /** The typing state that this user's app last sent to the contact ("CHAT_STATE_COMPOSING", ...), or null. */
  public static String stateSentTo(String contact) {
    return sentStates.get(contact);
  }
}

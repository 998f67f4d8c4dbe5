// Stand-in for the native engine's meeting history (part of the NativeFunctionsJNI stand-in), in plain Java:
// every call that ends leaves a meeting record (incoming, outgoing, missed; a meeting with several people is a
// group record), kept newest first and pushed to the app through MeetingHistoryManager.handleMeetingHistory.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.Obj;
import static com.ralrolix.swig.NativeFunctionsJNI.get;
import static com.ralrolix.swig.NativeFunctionsJNI.h;
import static com.ralrolix.swig.NativeFunctionsJNI.java;
import static com.ralrolix.swig.NativeFunctionsJNI.list;
import static com.ralrolix.swig.NativeFunctionsJNI.map;
import static com.ralrolix.swig.NativeFunctionsJNI.mk;
import static com.ralrolix.swig.NativeFunctionsJNI.o;
import static com.ralrolix.swig.NativeFunctionsJNI.set;
import static com.ralrolix.swig.NativeFunctionsJNI.sub;
import static com.ralrolix.swig.NativeFunctionsJNI.vec;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class EngineHistory {
  private EngineHistory() {}

  /** The records, newest first. */
  private static final List<Obj> records = new LinkedList<>();
  private static long lastId;

  /** A call with one user ended: answered or not, placed here (outgoing) or there (incoming). */
  public static void callEnded(String user, boolean incoming, boolean answered) {
    VseeMeetingEventType event = incoming
        ? (answered ? VseeMeetingEventType.INCOMING_CALL_ACCEPTED : VseeMeetingEventType.INCOMING_CALL_MISSED_EVENT)
        : (answered ? VseeMeetingEventType.OUTGOING_CALL_ACCEPTED : VseeMeetingEventType.OUTGOING_CALL_MISSED_EVENT);
    record(false, event, user);
  }

  /** A meeting with several users ended. */
  public static void groupCallEnded(String... users) {
    record(true, VseeMeetingEventType.LEAVE_EVENT, users);
  }

  private static void record(boolean group, VseeMeetingEventType event, String... users) {
    long now = System.currentTimeMillis(), r = mk("VseeMeetingRecord");
    List<String> names = new ArrayList<>();
    for (String user : users) {
      names.add(user);
      long u = mk("VseeMeetingUserRecord");
      long e = mk("VseeMeetingUserEventRecord_t");
      set(e, "event", event.swigValue());
      list(h(sub(u, "events", "VseeMeetingUserEventRecordVector", true))).add(o(e));
      map(h(sub(r, "users", "VseeMeetingUserRecordMap", true))).put(user, o(u));
      if (names.size() == 1) set(r, "first", o(u));
    }
    synchronized (EngineHistory.class) {
      set(r, "id", ++lastId);
      records.add(0, o(r));
    }
    set(r, "group", group);
    set(r, "start", now);
    set(r, "end", now);
    set(r, "meetingid", "meeting-" + get(r, "id", 0L));
    // Consecutive calls with the same people share a grouping id, and so one entry of the list.
    set(r, "groupmeetingid", String.join(",", names));
    set(r, "displayname", String.join(", ", names));
    java("al.manager.MeetingHistoryManager", null, "handleMeetingHistory", new VseeMeetingRecord(r, false));
  }

  /** GetMeetingRecordsBeforeTime: up to max records that started before the time, newest first. */
  static synchronized long recordsBefore(long timeMs, int max) {
    List<Obj> result = new ArrayList<>();
    for (Obj r : records) {
      if (result.size() < max && get(h(r), "start", 0L) <= timeMs) result.add(r);
    }
    return vec("VseeMeetingRecordVector", result);
  }

  static synchronized void delete(long recordId) {
    records.removeIf(r -> get(h(r), "id", 0L) == recordId);
  }
}

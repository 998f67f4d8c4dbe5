// Stand-in for the native engine's app share (part of the NativeFunctionsJNI stand-in): a participant's shared
// screen and the annotations drawn on it, per feed, in plain Java (no frames are drawn). The engine opens and closes
// the share windows through the @ExportToNative methods of VideoWindowManager and VideoWindow; the other party acts
// only through the control surface at the end of this file.
package com.ralrolix.swig;

import static com.ralrolix.swig.NativeFunctionsJNI.bare;
import static com.ralrolix.swig.NativeFunctionsJNI.java;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EngineAppShare {
  private EngineAppShare() {}

  /** A line drawn on a share: its colour (ARGB) and its points {x, y} in the shared screen's pixels. */
  public static final class Line {
    public final int color;
    public final List<int[]> points = new ArrayList<>();
    Line(int color) { this.color = color; }
  }

  /** A text put on a share: its colour, place and what was typed. */
  public static final class Text {
    public final int color, x, y;
    public String text = "";
    Text(int color, int x, int y) { this.color = color; this.x = x; this.y = y; }
  }

  /** A shared screen: its feed, its window and the annotations on it. */
  public static final class Share {
    final String user;
    final int feed;
    Object window;
    public final List<Line> lines = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    Share(String user, int feed) { this.user = user; this.feed = feed; }
  }

  private static final Map<String, Share> shares = new LinkedHashMap<>();
  private static int lastFeed;
  private static Line line;
  private static Text text;

  private static final String VWM = "al.video.VideoWindowManager";

  private static String key(String user, int feed) { return user + "#" + feed; }

  /** The share on the feed of that user, or null. */
  public static synchronized Share share(String user, int feed) { return shares.get(key(user, feed)); }

  static Share share(long uid, int feed) { return share(bare(uid), feed); }

  static synchronized boolean startLine(long uid, int feed, int x, int y, long color) {
    Share share = share(uid, feed);
    if (share == null) return false;
    line = new Line((int) color);
    line.points.add(new int[] {x, y});
    share.lines.add(line);
    return true;
  }

  static synchronized boolean addLinePoint(int x, int y) {
    if (line == null) return false;
    line.points.add(new int[] {x, y});
    return true;
  }

  static synchronized boolean endLine() {
    boolean drawing = line != null;
    line = null;
    return drawing;
  }

  static synchronized boolean startText(long uid, int feed, int x, int y, long color) {
    Share share = share(uid, feed);
    if (share == null) return false;
    text = new Text((int) color, x, y);
    share.texts.add(text);
    return true;
  }

  static synchronized boolean changeText(String s) {
    if (text == null) return false;
    text.text = s;
    return true;
  }

  /** The text is done; one left empty is dropped. */
  static synchronized boolean endText() {
    if (text == null) return false;
    if (text.text.isEmpty()) {
      for (Share share : shares.values()) share.texts.remove(text);
    }
    text = null;
    return true;
  }

  static synchronized boolean clear(long uid, int feed) {
    Share share = share(uid, feed);
    if (share == null) return false;
    share.lines.clear();
    share.texts.clear();
    return true;
  }

  /** onAppShareDestoryed: the app closed the share's window; the share and its annotations are gone. */
  static synchronized void destroyed(long uid, int feed) {
    shares.remove(key(bare(uid), feed));
  }

  // ---- Control surface: what the other party does ----

  /** A participant of the call shares his screen: a share window opens with his name as its title. */
  public static void participantShares(String user) {
    EngineCalls.Leg leg = EngineCalls.leg(user);
    if (leg == null || !leg.connected) return;
    Share share;
    synchronized (EngineAppShare.class) {
      share = new Share(user, ++lastFeed);
      shares.put(key(user, share.feed), share);
    }
    share.window = java(VWM, null, "newWindow", user, "android", share.feed, 1280, 800, false, false, true);
    java("al.video.VideoWindow", share.window, "setTitle", EngineCalls.name(user));
  }

  /** The participant stops sharing (or leaves the call): his share windows close. */
  public static void participantStopsSharing(String user) {
    List<Object> windows = new ArrayList<>();
    synchronized (EngineAppShare.class) {
      for (Share share : shares.values()) {
        if (share.user.equalsIgnoreCase(user)) windows.add(share.window);
      }
    }
    for (Object window : windows) java(VWM, null, "closeWindowStatic", window, false);
  }
}

// Stand-in for the native engine's kit side (part of the NativeFunctionsJNI stand-in): the build mode, the API key
// state and joining a meeting by id, in plain Java. The licence server can't be had: validateAPICredentials
// always refuses, so in kit mode no key is ever validated. Outside kit builds the engine asks for no key.
package com.ralrolix.swig;

public final class EngineKit {
  private EngineKit() {}

  private static volatile boolean kitMode;
  private static volatile String meeting = "";

  /** setMode(debug, vseeKit): the build the engine serves; only kit builds need a validated API key. */
  static void setMode(boolean debug, boolean vseeKit) {
    kitMode = vseeKit;
  }

  /** VSeeAPIKeyValidated: no key is ever validated here, so only builds that need none pass. */
  static boolean keyValidated() {
    return !kitMode;
  }

  /** VseeMeeting.JoinMeetingById: this user enters the meeting room; the call screen shows the local window. */
  static void joinMeeting(String meetingId) {
    meeting = meetingId;
    NativeFunctionsJNI.java("al.video.VideoWindowManager", null, "showWindowStatic", EngineCalls.localWindow());
  }

  /** The meeting that this user is in ("" when none), as the meeting's server sees it. */
  public static String meeting() {
    return meeting;
  }

  /** LeaveAnyMeeting: this user leaves the meeting room. */
  static void leaveMeeting() {
    meeting = "";
  }
}

/*
 * Stand-in for org.webrtc.Loggable of Google's WebRTC Java library, which is not served here.
 * Written for this app from its callers: the logger that WebRTC log lines are handed to.
 */
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}

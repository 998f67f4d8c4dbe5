/*
 * Stand-in for org.webrtc.Logging of Google's WebRTC Java library, which is not served here.
 * Written for this app from its callers: only the severity levels that VSeeInitialization passes
 * and switches on.
 */
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    private Logging() {
    }
}

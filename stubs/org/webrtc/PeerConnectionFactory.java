/*
 * Stand-in for org.webrtc.PeerConnectionFactory of Google's WebRTC Java library, which is not
 * served here. Written for this app from its callers: initialize() keeps the options it is given
 * (native library name, tracer flag, injected logger) and reports through that logger; there is no
 * media engine behind it.
 */
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static InitializationOptions sOptions;

    private PeerConnectionFactory() {
    }

    /**
     * Unlike WebRTC's own initialize, which loads the named native library and sets up the
     * internal tracer and the injected logger, this stub only keeps the options and sends the
     * logger one line when its severity is LS_INFO or LS_VERBOSE.
     */
    public static synchronized void initialize(InitializationOptions options) {
        sOptions = options;
        if (options.loggable != null && options.loggableSeverity.ordinal() <= Logging.Severity.LS_INFO.ordinal()) {
            options.loggable.onLogMessage("PeerConnectionFactory initialized for " + options.nativeLibraryName,
                    Logging.Severity.LS_INFO, "PeerConnectionFactory");
        }
    }

    public static class InitializationOptions {
        final Context applicationContext;
        final boolean enableInternalTracer;
        final String nativeLibraryName;
        final Loggable loggable;
        final Logging.Severity loggableSeverity;

        private InitializationOptions(Builder builder) {
            applicationContext = builder.applicationContext;
            enableInternalTracer = builder.enableInternalTracer;
            nativeLibraryName = builder.nativeLibraryName;
            loggable = builder.loggable;
            loggableSeverity = builder.loggableSeverity;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private boolean enableInternalTracer = false;
            private String nativeLibraryName = "jingle_peerconnection_so";
            private Loggable loggable;
            private Logging.Severity loggableSeverity = Logging.Severity.LS_INFO;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                this.enableInternalTracer = enableInternalTracer;
                return this;
            }

            public Builder setNativeLibraryName(String nativeLibraryName) {
                this.nativeLibraryName = nativeLibraryName;
                return this;
            }

            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                this.loggable = loggable;
                this.loggableSeverity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(this);
            }
        }
    }
}

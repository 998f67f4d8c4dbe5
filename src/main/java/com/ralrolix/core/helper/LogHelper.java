package com.ralrolix.core.helper;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logging front end. Messages are printf-style (java.util.Formatter): the text is formatted only
 * when arguments are given, so a plain message may contain '%'. Every emitted line passes through
 * the installed transformation, is written to android.util.Log, kept in a small in-memory buffer
 * (getLogcat) and handed to the save-log listener.
 */
public final class LogHelper {

    /**
     * Rewrites each message before it is written, e.g. to redact it. Returning the message keeps it.
     */
    public interface LogTransformation {
        String transform(String message);
    }

    /**
     * Receives every emitted line, after the transformation.
     */
    public interface SaveLogListener {
        void onSaveLog(String line);
    }

    private static final int MAX_SAVED_LINES = 2000;

    private static volatile boolean sDebugEnabled = true;
    private static volatile LogTransformation sLogTransformation = null;
    private static volatile SaveLogListener sSaveLogListener = null;

    // Set while the transformation runs on this thread. A line logged from inside the
    // transformation is written as it is instead of being transformed again.
    private static final ThreadLocal<Boolean> sInTransformation = new ThreadLocal<>();

    private static final ArrayDeque<String> sSavedLines = new ArrayDeque<>();
    private static final SimpleDateFormat sTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    private LogHelper() {
    }

    public static void d(String tag, String format, Object... args) {
        if (sDebugEnabled) {
            log(Log.DEBUG, tag, format(format, args), null);
        }
    }

    public static void v(String tag, String format, Object... args) {
        if (sDebugEnabled) {
            log(Log.VERBOSE, tag, format(format, args), null);
        }
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, format(format, args), null);
    }

    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, tag, format(format, args), null);
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format(format, args), null);
    }

    /**
     * Logs the message (not formatted) followed by the stack trace of t.
     */
    public static void e(String tag, String message, Throwable t) {
        log(Log.ERROR, tag, message, t);
    }

    /**
     * Null removes the transformation.
     */
    public static void setLogTransformation(LogTransformation transformation) {
        sLogTransformation = transformation;
    }

    /**
     * When false, d and v messages are dropped; i, w and e always pass.
     */
    public static void setDebugEnabled(boolean enabled) {
        sDebugEnabled = enabled;
    }

    /**
     * One listener; a later call replaces it, null removes it.
     */
    public static void setSaveLogListener(SaveLogListener listener) {
        sSaveLogListener = listener;
    }

    /**
     * The most recent lines logged through this class in this process, oldest first. Never null.
     */
    public static String getLogcat() {
        StringBuilder builder = new StringBuilder();
        synchronized (sSavedLines) {
            for (String line : sSavedLines) {
                builder.append(line).append('\n');
            }
        }
        return builder.toString();
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            format = "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            // A bad format is logged as it is, followed by its arguments.
            return format + " " + Arrays.toString(args);
        }
    }

    private static void log(int priority, String tag, String message, Throwable t) {
        if (message == null) {
            message = "null";
        }
        message = transform(message);
        if (t != null) {
            message = message + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tag, message);

        String line = levelLetter(priority) + "/" + tag + ": " + message;
        synchronized (sSavedLines) {
            sSavedLines.addLast(sTimeFormat.format(new Date()) + " " + line);
            while (sSavedLines.size() > MAX_SAVED_LINES) {
                sSavedLines.removeFirst();
            }
        }
        SaveLogListener listener = sSaveLogListener;
        if (listener != null) {
            listener.onSaveLog(line);
        }
    }

    private static String transform(String message) {
        LogTransformation transformation = sLogTransformation;
        if (transformation == null || sInTransformation.get() != null) {
            return message;
        }
        sInTransformation.set(Boolean.TRUE);
        try {
            String transformed = transformation.transform(message);
            return transformed != null ? transformed : message;
        } catch (RuntimeException | LinkageError e) {
            // Logging must not fail because of the filter; the line is kept unchanged.
            return message;
        } finally {
            sInTransformation.remove();
        }
    }

    private static String levelLetter(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            default:
                return "E";
        }
    }
}

package com.ralrolix.vm;

import com.ralrolix.core.helper.LogHelper;

/**
 * Default handler for uncaught exceptions. The crash is written to the log, which also feeds the
 * Crashlytics log, and then handed to the handler that was the default before this one (the crash
 * reporter or the platform's), which records it and ends the process.
 */
public class VSeeExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler mPreviousHandler;

    public VSeeExceptionHandler() {
        mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogHelper.e("VSee", "VSeeExceptionHandler.uncaughtException(): Uncaught exception in thread " + thread.getName(), throwable);
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, throwable);
        }
    }
}

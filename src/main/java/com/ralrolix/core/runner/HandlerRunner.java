/*
 * Adapts a Handler to Runner: the thread check compares the caller's looper with the handler's,
 * and post queues work on that looper.
 */
package com.ralrolix.core.runner;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the looper thread of a Handler.
 */
public class HandlerRunner implements Runner {
    private final Handler mHandler;

    public HandlerRunner(Handler handler) {
        mHandler = handler;
    }

    @Override
    public boolean isCurrentThread() {
        return Looper.myLooper() == mHandler.getLooper();
    }

    @Override
    public void post(Runnable r) {
        mHandler.post(r);
    }
}

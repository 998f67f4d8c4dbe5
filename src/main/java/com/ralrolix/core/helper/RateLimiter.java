package com.ralrolix.core.helper;

import java.util.concurrent.TimeUnit;

/**
 * Merges bursts of submits into one run of the action. The first submit schedules the action
 * periodMillis later on a background thread; submits made until it starts are merged into that
 * run. A submit made while the action runs schedules another run, so the last submit is always
 * followed by a run. Runs never overlap.
 */
public class RateLimiter {
    private final Runnable mAction;
    private final long mPeriodMillis;
    private final Object mRunLock = new Object();
    private boolean mScheduled = false;

    public RateLimiter(Runnable action, long periodMillis) {
        mAction = action;
        mPeriodMillis = periodMillis;
    }

    public synchronized void submit() {
        if (mScheduled) {
            return;
        }
        mScheduled = true;
        ExecutorHelper.scheduleToBackground(this::run, mPeriodMillis, TimeUnit.MILLISECONDS);
    }

    private void run() {
        synchronized (mRunLock) {
            synchronized (this) {
                mScheduled = false;
            }
            try {
                mAction.run();
            } catch (RuntimeException e) {
                LogHelper.e("VSee", "RateLimiter.run(): Action failed.", e);
            }
        }
    }
}

/*
 * Holds process-wide executors: a cached pool for background tasks, a scheduled pool for delayed
 * tasks and a Handler on the main looper, and the static methods only forward to them. Both pools
 * get their threads from threadFactory, which names each thread after its pool.
 */
package com.ralrolix.core.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared background executors and the main-thread handler.
 */
public final class ExecutorHelper {
    /**
     * Pool for background work; a task may block or sleep without holding up the others.
     */
    public static final ExecutorService executorService = Executors.newCachedThreadPool(threadFactory("background"));
    /**
     * Two core threads, so when more than two scheduled tasks are due at once, the rest wait for a
     * free thread.
     */
    public static final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(2, threadFactory("scheduled"));
    /**
     * Bound to the main looper when the class loads, so it can be posted to from any thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ExecutorHelper() {
    }

    public static Future<?> submitToBackground(Runnable r) {
        return executorService.submit(r);
    }

    public static void postToForeground(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayedToForeground(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    public static ScheduledFuture<?> scheduleToBackground(Runnable r, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(r, delay, unit);
    }

    // Daemon threads, so pending background work does not keep the process alive.
    private static ThreadFactory threadFactory(String name) {
        // One counter per factory, so each pool numbers its own threads, e.g.
        // ExecutorHelper-background-1, then ExecutorHelper-background-2.
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(r, "ExecutorHelper-" + name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}

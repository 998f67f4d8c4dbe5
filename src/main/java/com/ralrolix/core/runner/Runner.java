package com.ralrolix.core.runner;

/**
 * A thread that work can be handed to, see ActivityHolder.callOnThread.
 */
public interface Runner {
    /**
     * True when the calling thread is the runner's thread.
     */
    boolean isCurrentThread();

    void post(Runnable r);
}

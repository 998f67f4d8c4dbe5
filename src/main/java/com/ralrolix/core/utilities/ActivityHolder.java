package com.ralrolix.core.utilities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.runner.Runner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Tracks the app's activities: the resumed one, whether the app is in the background and whether
 * it has launched. Runs work on the main thread, and queued work on the current activity.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {

    public interface RunnableWithActivity {
        void run(Activity activity);
    }

    /**
     * Called on the main thread when the app comes to the foreground (also on its first launch)
     * and when its last activity stops.
     */
    public interface VSeeStateReceiver {
        void onForeground();

        void onBackground();
    }

    private static ActivityHolder sInstance = null;

    private Application mApplication = null;
    private volatile Activity mCurrentActivity = null;
    private volatile boolean mInBackground = true;
    private volatile boolean mAppLaunched = false;
    private int mStartedCount = 0;
    private final List<VSeeStateReceiver> mStateReceivers = new CopyOnWriteArrayList<>();

    // Main thread only. Work waiting for a (matching) current activity, and whether such work is
    // running now: work queued while it runs waits for the next resumed activity.
    private final List<PendingRun> mPendingRuns = new ArrayList<>();
    private boolean mDispatching = false;

    private static class PendingRun {
        final RunnableWithActivity runnable;
        final Class<? extends Activity> activityClass;

        PendingRun(RunnableWithActivity runnable, Class<? extends Activity> activityClass) {
            this.runnable = runnable;
            this.activityClass = activityClass;
        }

        boolean accepts(Activity activity) {
            return activity != null && (activityClass == null || activityClass.isInstance(activity));
        }
    }

    /**
     * Creates the holder and registers it for the activity callbacks of ApplicationHolder's
     * application (again whenever that application changes).
     */
    public static synchronized ActivityHolder instance() {
        if (sInstance == null) {
            sInstance = new ActivityHolder();
        }
        sInstance.registerWithApplication(ApplicationHolder.getApplication());
        return sInstance;
    }

    private ActivityHolder() {
    }

    private void registerWithApplication(Application application) {
        if (application == null || application == mApplication) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        mCurrentActivity = null;
        mStartedCount = 0;
        mInBackground = true;
        mAppLaunched = false;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The resumed activity, or null.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * True while no activity of the app is started, including before the first one.
     */
    public boolean isInBackground() {
        return mInBackground;
    }

    /**
     * False until the first activity of the process is created.
     */
    public boolean isAppLaunchedYet() {
        return mAppLaunched;
    }

    public void addStateChangeReceiver(VSeeStateReceiver receiver) {
        mStateReceivers.add(receiver);
    }

    /**
     * Runs r right away on the main thread, otherwise posts it there.
     */
    public void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            ExecutorHelper.mainHandler.post(r);
        }
    }

    /**
     * Always posts r to the main thread, even from the main thread.
     */
    public void postOnMainThread(Runnable r) {
        ExecutorHelper.mainHandler.post(r);
    }

    /**
     * Runs c on the main thread and returns its result; from another thread this blocks until c
     * has run there.
     */
    public <T> T callOnMainThread(Callable<T> c) {
        return call(isMainThread(), ExecutorHelper.mainHandler::post, c);
    }

    /**
     * Runs c on the runner's thread and returns its result; from another thread this blocks until
     * c has run there.
     */
    public <T> T callOnThread(Runner runner, Callable<T> c) {
        return call(runner.isCurrentThread(), runner::post, c);
    }

    /**
     * Runs r on the main thread with the current activity. When there is none, r waits until an
     * activity resumes.
     */
    public void runWithCurrentActivity(RunnableWithActivity r) {
        runWithCurrentActivity(r, null, true);
    }

    /**
     * Runs r on the main thread once the current activity is an instance of activityClass.
     */
    public void runWithCurrentActivity(RunnableWithActivity r, Class<? extends Activity> activityClass) {
        runWithCurrentActivity(r, activityClass, true);
    }

    /**
     * With waitForActivity false, r runs now on the main thread, with null when no activity is
     * current.
     */
    public void runWithCurrentActivity(RunnableWithActivity r, boolean waitForActivity) {
        runWithCurrentActivity(r, null, waitForActivity);
    }

    private void runWithCurrentActivity(RunnableWithActivity r, Class<? extends Activity> activityClass, boolean waitForActivity) {
        runOnMainThread(() -> {
            Activity activity = mCurrentActivity;
            if (!waitForActivity) {
                r.run(activity);
                return;
            }
            PendingRun pending = new PendingRun(r, activityClass);
            if (!mDispatching && pending.accepts(activity)) {
                dispatch(activity, Collections.singletonList(pending));
            } else {
                mPendingRuns.add(pending);
            }
        });
    }

    private void dispatch(Activity activity, List<PendingRun> runs) {
        mDispatching = true;
        try {
            for (PendingRun run : runs) {
                run.runnable.run(activity);
            }
        } finally {
            mDispatching = false;
        }
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private interface Poster {
        void post(Runnable r);
    }

    private static <T> T call(boolean onTargetThread, Poster poster, Callable<T> c) {
        if (onTargetThread) {
            try {
                return c.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        FutureTask<T> task = new FutureTask<>(c);
        poster.post(task);
        try {
            return task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /*** Activity life cycle **********************************************************************/

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppLaunched = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mInBackground) {
            mInBackground = false;
            for (VSeeStateReceiver receiver : mStateReceivers) {
                receiver.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
        if (mPendingRuns.isEmpty()) {
            return;
        }
        List<PendingRun> ready = new ArrayList<>();
        for (Iterator<PendingRun> it = mPendingRuns.iterator(); it.hasNext(); ) {
            PendingRun pending = it.next();
            if (pending.accepts(activity)) {
                ready.add(pending);
                it.remove();
            }
        }
        dispatch(activity, ready);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount = Math.max(0, mStartedCount - 1);
        // A configuration change restarts the activity at once; the app stays in the foreground.
        if (mStartedCount == 0 && !mInBackground && !activity.isChangingConfigurations()) {
            mInBackground = true;
            for (VSeeStateReceiver receiver : mStateReceivers) {
                receiver.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}

/*
 * Registers the app's activities and fragments as EventBus subscribers for as long as they exist,
 * driven by lifecycle callbacks. Activities are registered when started and unregistered when
 * destroyed. Fragments are registered and unregistered the same way, through callbacks on each
 * started FragmentActivity's support fragment manager. A toggleable name-prefix filter decides
 * which classes take part. The manager also subscribes to SubscriberExceptionEvent, so exceptions
 * thrown by subscribers are logged.
 */
package com.ralrolix.al.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

/**
 * Automatically registers all activities and fragments with EventBus.
 */
public class EventBusManager extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Built eagerly. The constructor registers with EventBus and with the application's lifecycle,
     * so ApplicationHolder must already hold the application.
     */
    private static final EventBusManager sInstance = new EventBusManager();

    public static EventBusManager instance() {
        return sInstance;
    }

    /**
     * Only here so this object can be instantiated.
     */
    public static void start() {
        instance();
    }

    private static final String[] CLASS_FILTER_INCLUDES = {"com.ralrolix"};
    private static final String[] CLASS_FILTER_EXCLUDES = {"com.ralrolix.kit.example"};

    /**
     * Each fragment manager is held here once. Destroyed managers are pruned at the next activity
     * start, not when their activity is destroyed.
     */
    private final Set<FragmentManager> mRegisteredFragmentManagers = new HashSet<>();
    /**
     * When false, every activity and fragment is registered. The setting applies only to lifecycle
     * events after the change.
     */
    private boolean mFilterRegistrations = true;

    private EventBusManager() {
        //add self as an EventBus subscriber
        EventBus.getDefault().register(this);

        //make sure we see all activity and fragment lifecycle events
        Application app = ApplicationHolder.getApplication();
        app.registerActivityLifecycleCallbacks(this);
    }

    public void setFilterRegistrations(boolean enable) {
        mFilterRegistrations = enable;
    }

    private boolean doesClassMatchAny(String[] filter, Object o) {
        for (String f : filter) {
            if (o.getClass().getName().startsWith(f)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True means skip. Example: with filtering on, a class under com.ralrolix.kit.example matches
     * the exclude list and is skipped, and a class outside com.ralrolix fails the include list and
     * is skipped.
     */
    private boolean isClassFlitered(Object o) {
        return mFilterRegistrations && (!doesClassMatchAny(CLASS_FILTER_INCLUDES, o) || doesClassMatchAny(CLASS_FILTER_EXCLUDES, o));
    }

    /*
     * Bind on activity start and unbind on activity destroy.
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Returning here also skips pruning and fragment-manager registration, so fragments of a
        // filtered activity get no callbacks from this manager.
        if (isClassFlitered(activity)) {
            LogHelper.d("VSee", "EventBusManager.onActivityStarted(): Didn't register EventBus for activity %s because it was filtered.",
                    activity.getClass().getName());
            return;
        }

        try {
            // onActivityStarted runs on every start, but unregistering happens only on destroy. A
            // restarted activity is therefore still registered, and this check skips the duplicate
            // register, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().register(activity);
                LogHelper.d("VSee", "EventBusManager.onActivityStarted(): Registered EventBus for activity %s", activity.getClass().getSimpleName());
            } else {
                LogHelper.d("VSee", "EventBusManager.onActivityStarted(): Didn't register EventBus for activity %s because it is already registered.",
                        activity.getClass().getSimpleName());
            }
        } catch (EventBusException e) {
            // EventBus register throws this, for example, for a class with no @Subscribe methods.
            // Such activities are logged and left unregistered.
            LogHelper.d("VSee", "EventBusManager.onActivityStarted(): Did not register EventBus for activity %s because: %s", activity.getClass().getSimpleName(),
                    e.getMessage());
        }

        // Unregisters and drops managers that are already destroyed, which keeps the set from
        // holding onto old activities' managers.
        Iterator<FragmentManager> it = mRegisteredFragmentManagers.iterator();
        while (it.hasNext()) {
            FragmentManager old = it.next();
            if (old.isDestroyed()) {
                old.unregisterFragmentLifecycleCallbacks(this);
                it.remove();
            }
        }

        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!mRegisteredFragmentManagers.contains(manager)) {
                // Passing true also delivers callbacks for child fragments. The set ensures each
                // manager is registered only once.
                manager.registerFragmentLifecycleCallbacks(this, true);
                mRegisteredFragmentManagers.add(manager);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only activities that were registered are unregistered, so filtered or failed activities
        // are skipped.
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
            LogHelper.d("VSee", "EventBusManager.onActivityDestroyed(): Unregistered EventBus for activity %s", activity.getClass().getSimpleName());
        }
    }

    /*
     * Bind on fragment start and unbind on fragment destroy.
     */

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        // The same filter is applied to fragments as to activities.
        if (isClassFlitered(f)) {
            LogHelper.d("VSee", "EventBusManager.onFragmentStarted(): Didn't register EventBus for fragment %s because it was filtered.",
                    f.getClass().getName());
            return;
        }

        try {
            // A fragment can start more than once before it is destroyed, so an existing
            // registration is kept instead of registered again.
            if (!EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().register(f);
                LogHelper.d("VSee", "EventBusManager.onFragmentStarted(): Registered EventBus for fragment %s", f.getClass().getSimpleName());
            } else {
                LogHelper.d("VSee", "EventBusManager.onFragmentStarted(): Didn't register EventBus for fragment %s because it is already registered.",
                        f.getClass().getSimpleName());
            }
        } catch (EventBusException e) {
            LogHelper.d("VSee", "EventBusManager.onFragmentStarted(): Did not register EventBus for fragment %s because: %s", f.getClass().getSimpleName(),
                    e.getMessage());
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // Unregisters only if registered, matching the start-side checks.
        if (EventBus.getDefault().isRegistered(f)) {
            EventBus.getDefault().unregister(f);
            LogHelper.d("VSee", "EventBusManager.onFragmentDestroyed(): Unregistered EventBus for fragment %s", f.getClass().getSimpleName());
        }
    }

    /**
     * EventBus posts this event when a subscriber method throws. The event and subscriber class
     * names are logged together with the throwable.
     */
    @Subscribe
    public void onEvent(SubscriberExceptionEvent event) {
        //TODO report this somehow
        LogHelper.e("VSee", String.format("EventBusManager caught subcriber exception for event %s in class %s: %s", event.causingEvent.getClass().getSimpleName(),
                event.causingSubscriber.getClass().getSimpleName(), event.throwable.getMessage()), event.throwable);
    }
}

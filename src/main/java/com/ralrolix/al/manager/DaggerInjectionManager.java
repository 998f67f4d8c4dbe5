/*
 * Injects Dagger dependencies into activities and their fragments as they are created, by
 * listening to application activity callbacks and to each activity's support fragment manager.
 * Classes are injected only if their names start with an include prefix and not with an exclude
 * prefix, unless filtering is turned off. Activities are injected at pre-create on platforms that
 * deliver that callback, and at create otherwise. After handling an allowed FragmentActivity, the
 * manager registers for its fragment callbacks so fragments are injected before they attach.
 * Injection failures are logged, not rethrown.
 */
package com.ralrolix.al.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import java.util.HashSet;
import java.util.Set;

/**
 * Performs dependency injection on activities and fragments.
 */
public class DaggerInjectionManager extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Built eagerly. The constructor registers the lifecycle callbacks, so ApplicationHolder must
     * already hold the application when this class is initialised.
     */
    private static final DaggerInjectionManager sInstance = new DaggerInjectionManager();

    public static DaggerInjectionManager instance() {
        return sInstance;
    }

    /**
     * Only here so this object can be instantiated.
     */
    public static void start() {
        // Calling instance() forces class initialisation, which builds the singleton.
        instance();
    }

    /**
     * These are plain prefix matches on the fully qualified class name. Example: a class under
     * com.ralrolix.kit.example matches both lists, so it is excluded.
     */
    private static final String[] CLASS_FILTER_INCLUDES = {"com.ralrolix"};
    private static final String[] CLASS_FILTER_EXCLUDES = {"com.ralrolix.kit.example"};

    private final Set<FragmentManager> mRegisteredFragmentManagers = new HashSet<>();
    /**
     * When false, every class is allowed. The setting affects only activities and fragments
     * handled after the change.
     */
    private boolean mFilterRegistrations = true;
    /**
     * Becomes true at the first onActivityPreCreated. That callback comes before
     * onActivityCreated, so once it is seen onActivityCreated stops injecting, which avoids a
     * second injection.
     */
    private boolean mPreCreatedSupported = false;

    private DaggerInjectionManager() {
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

    private boolean isClassAllowed(Object o) {
        // True if filtering is off, or if the name matches an include prefix and no exclude
        // prefix.
        return !mFilterRegistrations || (doesClassMatchAny(CLASS_FILTER_INCLUDES, o) && !doesClassMatchAny(CLASS_FILTER_EXCLUDES, o));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Until any pre-create callback has been seen, injection happens here.
        if (!mPreCreatedSupported) {
            doInjection(activity);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        mPreCreatedSupported = true;
        doInjection(activity);
    }

    private void doInjection(Activity activity) {
        if (isClassAllowed(activity)) {
            try {
                // Any RuntimeException from injection is caught and logged, and the activity
                // continues without injection.
                AndroidInjection.inject(activity);
                LogHelper.d("VSee", "DaggerInjectionManager.onActivityStarted(): Injected activity %s", activity.getClass().getSimpleName());
            } catch (RuntimeException e) {
                LogHelper.d("VSee", "DaggerInjectionManager.onActivityStarted(): Did not inject activity %s because: %s", activity.getClass().getSimpleName(), e.getMessage());
            }
        } else {
            LogHelper.d("VSee", "DaggerInjectionManager.onActivityPreCreated(): Didn't inject activity %s because it was filtered.",
                    activity.getClass().getName());
            // Filtered activities get no fragment callbacks registered, so this manager never
            // injects their fragments.
            return;
        }

        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // The set keeps each fragment manager from being registered more than once. Passing
            // true also covers child fragments. Entries are removed when the activity is destroyed.
            if (!mRegisteredFragmentManagers.contains(manager)) {
                manager.registerFragmentLifecycleCallbacks(this, true);
                mRegisteredFragmentManagers.add(manager);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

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
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // remove returns true only for managers this class registered, so only those are
            // unregistered.
            if (mRegisteredFragmentManagers.remove(manager)) {
                manager.unregisterFragmentLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        // Fragments are injected before they attach, and the same class filter applies as for
        // activities.
        if (isClassAllowed(f)) {
            try {
                // As with activities, a RuntimeException here is logged, and the fragment attaches
                // without injection.
                AndroidSupportInjection.inject(f);
                LogHelper.d("VSee", "DaggerInjectionManager.onActivityStarted(): Injected fragment %s", f.getClass().getSimpleName());
            } catch (RuntimeException e) {
                LogHelper.d("VSee", "DaggerInjectionManager.onActivityStarted(): Did not inject fragment %s because: %s", f.getClass().getSimpleName(), e.getMessage());
            }
        } else {
            LogHelper.d("VSee", "DaggerInjectionManager.onActivityStarted(): Didn't inject fragment %s because it was filtered.",
                    f.getClass().getName());
        }
    }
}

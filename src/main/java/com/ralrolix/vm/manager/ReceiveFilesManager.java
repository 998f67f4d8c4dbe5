/*
 * Keeps the shared-files receiver component enabled or disabled to match a runtime setting each
 * time the user logs in. The singleton registers itself with the default EventBus in its
 * constructor, so no events arrive until instance() has been called once. After that, each
 * LoginStateChange is delivered on the main thread, and only a change to LOGGED_IN alters the
 * component.
 */
package com.ralrolix.vm.manager;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.NativeFunctions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveFilesManager {

    /**
     * Lazily created on the first instance() call and kept for the life of the process.
     */
    private static ReceiveFilesManager sInstance;

    private ReceiveFilesManager(){
        initialize();
    }

    /**
     * Synchronized so that concurrent first calls build one object, which registers with the bus a
     * single time.
     */
    public static synchronized ReceiveFilesManager instance()
    {
        if (sInstance == null)
        {
            sInstance = new ReceiveFilesManager();
        }

        return sInstance;
    }

    private void initialize()
    {
        EventBus.getDefault().register(this);
    }

    // enable or disable the shared files receiver according to disableFileShare info
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange e)
    {
        // Any other login state leaves the component as it was last set.
        if (e.newState == VSeeServerConnection.LoginState.LOGGED_IN)
        {
            boolean isDisable = NativeFunctions.getGRuntimeSettings().getDisableFileShare();
            // The component is found under the installed application id of this build.
            ComponentName componentName = new ComponentName(ApplicationHolder.getApplication().getPackageName(), "com.ralrolix.ReceiveSharedFiles");
            // A true setting maps to COMPONENT_ENABLED_STATE_DISABLED and a false one to
            // COMPONENT_ENABLED_STATE_ENABLED.
            int setState = isDisable ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            // DONT_KILL_APP keeps the running app process alive while the component state changes.
            ApplicationHolder.getApplication().getPackageManager().setComponentEnabledSetting(componentName, setState, PackageManager.DONT_KILL_APP);
        }
    }
}

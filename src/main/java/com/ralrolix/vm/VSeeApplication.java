package com.ralrolix.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ralrolix.al.VSeeInitialization;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.service.BackgroundService;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.settings.Settings;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.bean.ContactOrderManager;
import com.ralrolix.vm.customizer.ChatCustomizer;
import com.ralrolix.vm.customizer.NotificationCustomizer;
import com.ralrolix.vm.customizer.VideoCustomizer;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vm.manager.ReceiveFilesManager;
import com.ralrolix.vm.service.VSeeBackgroundService;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vm.settings.FlavorFeaturesSettings;
import com.ralrolix.vm.settings.VSeeSettings;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The application. It installs the app's settings, starts the kit and turns on the app's
 * customizers before any screen is created.
 */
public class VSeeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The settings are read from the kit start-up on, so they are installed first.
        Settings.setInstance(new VSeeSettings());
        FeaturesSettings.setInstance(new FlavorFeaturesSettings());

        VSee.instance().getKit().setContext(this);
        // The app's own service keeps the process alive (sticky) in place of the kit's default.
        BackgroundService.registerBackgroundService(VSeeBackgroundService.class);

        // The environment chosen in Settings is stored globally and takes effect at the next start;
        // it must be set before the initialization runs.
        boolean useStage = CacheHelper.instance().getGlobalPreferences().getBoolean(getString(R.string.pref_use_stage_key), false);
        VSeeInitialization.instance().setUseStagingServer(useStage);

        FirebaseHelper.instance().setupCrashlytics();

        ChatCustomizer.instance().customizeChatActivity();
        VideoCustomizer.instance().customizeCallActivity();
        NotificationCustomizer.instance().customize();
        ReceiveFilesManager.instance();
        // Follows the address book from the start, so the contact list is ordered once the first
        // download completes, before the Contacts tab is first shown.
        ContactOrderManager.instance();

        // Registered after CacheHelper, so on LOGGED_IN the current user's preference file is
        // already selected when onEvent reads it.
        EventBus.getDefault().register(this);
    }

    /**
     * Hands the current user's auto-accept settings to the server connection. An empty allow-list
     * accepts calls from everybody.
     */
    public void updateAutoAcceptPreference() {
        CacheHelper cacheHelper = CacheHelper.instance();
        boolean autoAccept = cacheHelper.getBoolean(getString(R.string.pref_auto_accept_key), false);
        String whiteList = cacheHelper.getString(getString(R.string.pref_auto_accept_white_list_key), "");

        List<String> names = new ArrayList<>();
        for (String name : TextUtils.split(whiteList == null ? "" : whiteList, ",")) {
            String trimmed = name.trim();
            if (!trimmed.isEmpty()) {
                names.add(trimmed);
            }
        }
        LogHelper.d("VSee", "VSeeApplication.updateAutoAcceptPreference(): auto-accept %b for %s", autoAccept, names);
        VSeeServerConnection serverConnection = VSee.instance().getServerConnection();
        serverConnection.setAutoAccept(autoAccept);
        serverConnection.setAutoAcceptNames(names);
    }

    /**
     * Each user's auto-accept settings apply from their login on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange event) {
        if (event.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
            updateAutoAcceptPreference();
        }
    }
}

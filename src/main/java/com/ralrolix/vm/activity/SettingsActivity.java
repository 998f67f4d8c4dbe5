/*
 * Hosts the settings screens and turns each change in the current user's preferences into its side
 * effect. These effects include refreshing auto-accept rules, clearing chat notifications, pushing
 * flags to the native config, reordering contacts, restarting the camera, or logging out to switch
 * server environment. onBuildHeaders registers the change listener on the current-user
 * preferences, and onDestroy unregisters it from the same stored instance. onCreate first copies
 * the live codec and staging values into those preferences so the screens open showing current
 * state. Most branches also report the new value to analytics through FirebaseHelper.
 */
package com.ralrolix.vm.activity;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.ralrolix.al.VSeeInitialization;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.widget.AppCompatPreferenceActivity;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.VSeeApplication;
import com.ralrolix.vm.bean.ContactOrderManager;
import com.ralrolix.vm.helpers.ChatPickerHelper;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vm.preference.AdvancedPreferenceFragment;
import com.ralrolix.vm.preference.StockPreferenceFragment;
import com.ralrolix.vsee.R;

import java.util.List;

public class SettingsActivity extends AppCompatPreferenceActivity {
    /**
     * Set to true only around the staging write in onCreate; while true, the listener skips the
     * environment branch entirely.
     */
    private boolean mIgnoreEnvironmentChange = false;
    /**
     * Keeps the exact preferences instance the listener was registered on, so onDestroy
     * unregisters from that one instead of fetching it again; null means there is nothing to
     * unregister.
     */
    private SharedPreferences mRegisteredPreferences;
    /**
     * Dispatches on the changed key by comparing it with each resource key string in turn, and
     * ignores a key that matches none. Each branch reads with its own default: notifications and
     * the network warning default to true, the rest to false.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mPreferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            Application application;
            // Only a VSeeApplication can reload the auto-accept rules; under any other Application
            // the refresh is skipped, but the value is still logged and tracked.
            if(key.equals(getString(R.string.pref_auto_accept_key))) {
                application = ApplicationHolder.getApplication();
                if (application instanceof VSeeApplication) {
                    ((VSeeApplication)application).updateAutoAcceptPreference();
                }
                boolean autoAccept = prefs.getBoolean(key, false);
                LogHelper.d("VSee", "EditPreferences.onSharedPreferenceChange(): Setting auto-accept to " + autoAccept);
                FirebaseHelper.instance().trackOptionItemEvent(key, autoAccept);
            }
            else if(key.equals(getString(R.string.pref_auto_accept_white_list_key))) {
                LogHelper.d("VSee", "EditPreferences.onSharedPreferenceChange(): Setting auto-accept white list to " + prefs.getString(key, ""));
                application = ApplicationHolder.getApplication();
                if (application instanceof VSeeApplication) {
                    ((VSeeApplication)application).updateAutoAcceptPreference();
                }
            }
            else if(key.equals(getString(R.string.pref_notifications_key))) {
                // A missing value counts as enabled, so only an explicit false clears
                // notifications.
                boolean notificationsEnabled = prefs.getBoolean(key, true);
                if(!notificationsEnabled) {
                    // notifications turned off: drop the ones already shown
                    clearAllChatNotifications();
                }
                FirebaseHelper.instance().trackOptionItemEvent(key, notificationsEnabled);
            }
            else if(key.equals(getString(R.string.pref_suppress_warning_key))) {
                boolean suppress = prefs.getBoolean(key, true);
                // Pushes the flag straight into the native global config, so it applies without
                // restarting anything.
                NativeFunctions.getGConfig().SetSuppressNetworkConditionsWarning(suppress);
                FirebaseHelper.instance().trackOptionItemEvent(key, suppress);
            }
            else if(key.equals(getString(R.string.pref_stethoscope_audio_input_key))) {
                boolean useStethoscope = prefs.getBoolean(key, false);
                NativeFunctions.setExternalMicIsStethoscope(useStethoscope);
                FirebaseHelper.instance().trackOptionItemEvent(key, useStethoscope);
            }
            else if(key.equals(getString(R.string.pref_contactlist_hide_offline_key))) {
                // The contact order is rebuilt on any change of this key, whether offline contacts
                // are now hidden or shown.
                ContactOrderManager.instance().reOrder();
                boolean hideOffline = prefs.getBoolean(key, false);
                FirebaseHelper.instance().trackOptionItemEvent(key, hideOffline);
            }
            else if(key.equals(getString(R.string.pref_use_hardware_optimized_codec_key))) {
                boolean use_android_sdk_codec = prefs.getBoolean(key, false);
                NativeFunctions.getGConfig().SetAndroidSDKCodecEnabled(use_android_sdk_codec);
                // After the codec flag changes, the camera is restarted, but only if camera
                // permission is already granted. This key is not sent to analytics.
                restoreCameraIfPermissionGranted();
            }
            else if(key.equals(getString(R.string.pref_use_stage_key))) {
                if(!mIgnoreEnvironmentChange) {
                    // logout and switch environment
                    boolean use_stage = prefs.getBoolean(key, false);
                    // Acts only when the new value differs from the live environment. For example,
                    // true while isUseStagingServer() is already true does nothing; true while it
                    // is false writes, shows the toast and logs out.
                    if(use_stage != VSeeInitialization.instance().isUseStagingServer()) {
                        LogHelper.d("VSee", "Changing environment to " + (use_stage? "staging" : "production"));
                        // Mirrors the choice into the global preferences, a store separate from
                        // the per-user one this listener watches.
                        CacheHelper.instance().getGlobalPreferences().edit().putBoolean(key, use_stage).apply();
                        // The toast is skipped once the activity is finishing, but the logout
                        // still goes ahead.
                        if(!isFinishing()) {
                            Toast.makeText(SettingsActivity.this, R.string.vsee_kit_loging_out, Toast.LENGTH_LONG).show();
                        }
                        // ChatPickerHelper.instance() is resolved when this method reference is
                        // created; its clear method is handed to logout as the callback.
                        VSee.instance().getServerConnection().logout(ChatPickerHelper.instance()::clear);
                    }
                }
            }
        }

        private void clearAllChatNotifications() {
            AbstractChat.clearAllChatNotifications();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        // Show the Up button in the action bar.
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // init the setting with kit value
        SharedPreferences.Editor editor = CacheHelper.instance().getCurrentUserPreferences().edit();
        // Seeds the per-user preferences from the native config so the codec switch reflects the
        // real state rather than a stale stored value.
        editor.putBoolean(getString(R.string.pref_use_hardware_optimized_codec_key), NativeFunctions.getGConfig().androidSDKCodecEnabled());

        // don't change environment - simple update
        mIgnoreEnvironmentChange = true;
        // The value written equals isUseStagingServer(), so when the listener is notified its
        // comparison finds no difference and no logout starts.
        editor.putBoolean(getString(R.string.pref_use_stage_key), VSeeInitialization.instance().isUseStagingServer());
        mIgnoreEnvironmentChange = false;
        // apply() updates memory at once and writes to disk asynchronously; both values go in one
        // batch.
        editor.apply();
    }

    /**
     * Restarts the camera through native code, but only when camera permission is already held, so
     * no permission prompt is raised from settings.
     */
    private void restoreCameraIfPermissionGranted() {
        if(PermissionHelper.instance().isCameraGranted(this)) {
            NativeFunctions.restoreCamera(0);
        }
    }

    @Override
    public void onBuildHeaders(List<PreferenceActivity.Header> target) {
        SharedPreferences prefs = CacheHelper.instance().getCurrentUserPreferences();
        // SharedPreferences holds change listeners only weakly, so the mPreferenceListener field
        // is what keeps this listener alive until onDestroy removes it.
        prefs.registerOnSharedPreferenceChangeListener(mPreferenceListener);
        mRegisteredPreferences = prefs;

        loadHeadersFromResource(R.xml.preference_headers, target);
    }

    @Override
    protected void onDestroy() {
        // Guards the case where onBuildHeaders never ran, so no listener was registered.
        if (mRegisteredPreferences != null) {
            mRegisteredPreferences.unregisterOnSharedPreferenceChangeListener(mPreferenceListener);
            mRegisteredPreferences = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The Up arrow behaves exactly like Back and returns to the previous screen.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // Only these two fragment classes may be loaded by name; any other fragment name, such as
        // one passed in an intent, is rejected.
        return StockPreferenceFragment.class.getName().equals(fragmentName) || AdvancedPreferenceFragment.class.getName().equals(fragmentName);
    }
}

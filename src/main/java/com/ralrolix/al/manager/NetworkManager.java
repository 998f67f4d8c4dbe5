/*
 * Connects device connectivity, the native service layer and app lifecycle state. A connectivity
 * broadcast receiver asks the native layer whether the Internet is reachable, records the result
 * and may trigger a login, while a network callback shows or dismisses a lost-connection dialog.
 * Native code calls the static exported methods to report connection status, sync results and
 * messages, which are rebroadcast on the EventBus. In the background a self-rescheduling task
 * suspends native services once no call, dial or recent chat sync blocks it, and doForeground
 * resumes them and cancels that task. Most state is static and shared by the single instance.
 */
package com.ralrolix.al.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.broadcastreceiver.VSeeBackgroundServiceAlarmReceiver;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.al.events.VSeeServiceSuspendEvent;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.al.helpers.PicassoHelper;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.service.SuspensionService;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.al.utilities.NativeUtils;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Static synchronized methods lock the class object while instance synchronized methods lock the
 * singleton, so the two groups do not exclude each other unless both locks are taken, as
 * updateLastCallEvent does.
 */
public class NetworkManager {

    private static NetworkManager sInstance;
    /**
     * Longest time since the last call event during which an ongoing chat sync still postpones
     * suspension.
     */
    private static final int MAX_SYNCING_CHAT_TIMEOUT_MILLI = 3 * 1000; // 3 seconds
    /**
     * Both the polling interval of the suspend task and the quiet period required since the last
     * call event.
     */
    private static final int AUTO_SUSPEND_TIMEOUT_MILLI = 500;

    /**
     * Last text set by setConnectingMessage; subscribers to the posted ConnectionStateChangeEvent
     * read it from here.
     */
    public static String mConnectionMessage = "";

    private static boolean recentMessagesSynced;

    /**
     * Created in initialize; scheduling before then would pass null to the executor.
     */
    private static Runnable suspendServicesRunnable;
    /**
     * Non-null exactly while a suspend run is pending; suspendServicesEvent treats null as
     * cancelled and exits.
     */
    private static Future autoSuspendFuture;
    private static boolean servicesSuspended;
    /**
     * When true, doBackgroundIfNeeded never schedules suspension.
     */
    private static boolean keepServicesAlive;

    /**
     * Non-null only between fireKeepAliveAlarm and cancelKeepAliveAlarm, which makes the alarm
     * one-shot until cancelled.
     */
    private static AlarmManager alarmMgr;
    private static PendingIntent alarmIntent;

    /**
     * Matches Internet-capable networks over Wi-Fi or cellular transport.
     */
    private static final NetworkRequest NETWORK_REQUEST = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build();

    private static final ConnectivityManager.NetworkCallback NETWORK_CALLBACK = new ConnectivityManager.NetworkCallback() {

        // The dialog shown by onLost, kept so onAvailable can dismiss it.
        private AlertDialog dialog;

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);

            // When we regain our connection, if we have dialog showing, dismiss it.
            ActivityHolder.instance().runWithCurrentActivity(activity -> {
                if (activity == null) {
                    return;
                }

                // Clears the reference after dismissing so a later onAvailable with no new loss
                // does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);

            // If we lose our connection, show a little alert.
            ActivityHolder.instance().runWithCurrentActivity(activity -> {
                if (activity == null) {
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.vsee_kit_lost_internet_connection);
                builder.setPositiveButton(R.string.vsee_kit_ok, null);
                // Stores the shown dialog so it can be dismissed once a matching network becomes
                // available again.
                dialog = builder.show();
            });
        }
    };

    /**
     * Written by the broadcast receiver from the native reachability check, not from the broadcast
     * contents.
     */
    private AtomicBoolean isConnected = new AtomicBoolean(false);

    private BroadcastReceiver mNetworkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle extras = intent.getExtras();

            // Broadcasts without extras are ignored entirely, including the login attempt below.
            if (extras != null) {

                // Force a VSee Internet check.
                if (NativeUtils.isInternetReachable()) {
                    LogHelper.d("Network", "NetworkManager.mNetworkStateReceiver.onReceive(): Network is connected.");

                    // Set flag.
                    isConnected.set(true);

                    // Alert VSeeKit if initialized.
                    if (VSeeAL.instance().getLoginManager().isInitialized()) {
                        // Only told about reachability after the login manager has initialized;
                        // loss of reachability is not forwarded from here.
                        NativeFunctions.SetInternetReachable();
                    }
                } else {
                    LogHelper.d("Network", "NetworkManager.mNetworkStateReceiver.onReceive(): Network is disconnected.");

                    // Set flag.
                    isConnected.set(false);
                }

                // Attempt a login if we're connected and are NOT logged in, but are initialized.
                if (isConnected.get() && !VSeeAL.instance().getLoginManager().isLoggedIn() && VSeeAL.instance().getLoginManager().isInitialized()) {

                    // Only while the app has not been launched yet.
                    if (!ActivityHolder.instance().isAppLaunchedYet()) {
                        // Login is attempted only before any activity has launched, so a
                        // connectivity change during normal use never logs in from here.
                        LogHelper.d("Login", "BackgroundService.mNetworkStateReceiver.onReceive(): Attempting login.");
                        VSeeAL.instance().getLoginManager().loginWithAuth();
                    }
                }
            }
        }
    };

    /**
     * Lazily creates the singleton; the constructor registers receivers, so the first call must
     * come after the application is available through ApplicationHolder.
     */
    public static synchronized NetworkManager instance() {

        if (sInstance == null) {
            sInstance = new NetworkManager();
        }

        return sInstance;
    }

    /**
     * Registration happens on construction, so each new instance registers its own receiver and
     * callback.
     */
    public NetworkManager() {
        initialize();
    }

    public void initialize() {

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ApplicationHolder.getApplication().registerReceiver(mNetworkStateReceiver, filter);
        ApplicationHolder.getApplication().getSystemService(ConnectivityManager.class)
                .requestNetwork(NETWORK_REQUEST, NETWORK_CALLBACK);

        // Must run before any scheduling, since the suspend paths pass this runnable to the
        // executor.
        suspendServicesRunnable = () -> suspendServicesEvent();
    }

    public void uninitialize() {
        // The broadcast receiver and the network callback are unregistered here.
        if (mNetworkStateReceiver != null) {
            // The receiver is created with the instance, so this check always passes in practice.
            ApplicationHolder.getApplication().unregisterReceiver(mNetworkStateReceiver);
        }
        // Unregisters the shared static callback; a later initialize registers it again.
        ApplicationHolder.getApplication().getSystemService(ConnectivityManager.class)
                .unregisterNetworkCallback(NETWORK_CALLBACK);
    }

    @ExportToNative
    //Called by the Native Layer indirectly
    public static synchronized void updateLastCallEvent() {
        LogHelper.d("Service", "NetworkManager.updateLastCallEvent");
        NetworkManager manager = instance();
        // Takes the instance lock as well, so this runs exclusively with the instance's
        // synchronized suspend and resume methods.
        synchronized (manager) {
            manager.doForeground();

            // Resumes first, then, if still backgrounded, schedules a new suspend attempt 500 ms
            // later so the services go back to sleep after the call event.
            if (ActivityHolder.instance().isInBackground()) {
                autoSuspendFuture = ExecutorHelper.scheduleToBackground(suspendServicesRunnable, AUTO_SUSPEND_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Only checked by doBackgroundIfNeeded, so setting it does not cancel a suspend already
     * pending.
     */
    public static synchronized void setKeepServicesAlive(boolean keepAlive) {
        LogHelper.d("Service", "NetworkManager.setKeepServicesAlive: " + keepAlive);
        keepServicesAlive = keepAlive;
    }

    public synchronized boolean isRecentMessagesSynced() {
        return recentMessagesSynced;
    }

    /**
     * Switches to the main thread before posting, so subscribers receive the event there.
     */
    @ExportToNative
    public static synchronized void setConnectionStatus(final boolean didConnect) {
        ActivityHolder.instance().runOnMainThread(() -> {
            LogHelper.d("Network", "NetworkManager.setConnectionStatus(): " + (didConnect ? "Connected" : "Not connected") + ", XMPP Connected: " + NativeFunctions.IsConnected());

            // End the suspension service, and post the event to all relative components.
            long delay = 0;
            // A disconnect waits 2000 ms before ending the suspension service; a connect ends it
            // immediately with zero delay.
            if (!didConnect) { //Only when disconnected, we delay ending the service.
                delay = 2000;
            }
            ExecutorHelper.postDelayedToForeground(SuspensionService::endService, delay);

            ConnectionStateChangeEvent connectionStateChangeEvent = new ConnectionStateChangeEvent();
            connectionStateChangeEvent.didConnect = didConnect;
            EventBus.getDefault().post(connectionStateChangeEvent);
        });
    }

    /**
     * Stores the flag and notifies subscribers even when the value is false.
     */
    @ExportToNative
    public static synchronized void setRecentMessagesSynced(boolean isSynced) {
        LogHelper.d("Network", "NetworkManager.setRecentMessagesSynced(): " + isSynced);
        recentMessagesSynced = isSynced;
        VSeeEvents.RecentChatsSyncComplete event = new VSeeEvents.RecentChatsSyncComplete();
        event.synced = isSynced;
        EventBus.getDefault().post(event);
    }

    @ExportToNative
    public static synchronized void setConnectingMessage(final String message) {
        ActivityHolder.instance().runOnMainThread(() -> {
            LogHelper.d("Network", "NetworkManager.setConnectingMessage(): Setting message to: " + message);
            mConnectionMessage = message;

            // A fresh event whose didConnect is never set here; it mainly signals that
            // mConnectionMessage changed.
            EventBus.getDefault().post(new ConnectionStateChangeEvent());
        });
    }

    /**
     * Polled on the background executor while the app sits in the background. Each run, unless
     * doForeground has cleared the pending future, either suspends the services or schedules
     * itself again after AUTO_SUSPEND_TIMEOUT_MILLI, so it
     * keeps retrying until none of the blocking conditions hold.
     */
    private synchronized void suspendServicesEvent() {
        // A null future means doForeground ran under the same lock after this run was queued, so
        // the run is abandoned.
        if (autoSuspendFuture == null) {
            return;
        }
        // Suspension waits while a call with other participants is active, while dialing, within
        // 500 ms of the last call event, or while chats sync within 3000 ms of it. For example, at
        // 1200 ms with a sync running, 1200 > 500 but <= 3000 blocks, so it retries every 500 ms
        // until past 3000.
        LogHelper.d("VSee", "suspendServicesEvent Time Elapsed Since Last Call Event: " + NativeFunctions.GetMilliSinceLastCallEvent() + "ms");

        // Conditions to wait for
        boolean vseeServicesShouldSuspend =
                !((CallManager.instance().isInCall() && !CallManager.instance().isAloneInCall())
                        || CallManager.instance().isDialing()
                        || NativeFunctions.GetMilliSinceLastCallEvent() <= AUTO_SUSPEND_TIMEOUT_MILLI
                        || (ChatManager.instance().isSyncingChatMessages() && NativeFunctions.GetMilliSinceLastCallEvent() <= MAX_SYNCING_CHAT_TIMEOUT_MILLI));

        // Order matters: the flag and event come first, so subscribers learn of suspension before
        // native services stop and call audio is torn down.
        if (vseeServicesShouldSuspend) {
            servicesSuspended = true;
            EventBus.getDefault().post(new VSeeServiceSuspendEvent(true));
            SuspendVSeeServices();
            // uninitialize call audio
            VSeeAVManager.instance().uninitializeCallAudio();
            autoSuspendFuture = null;
        } else {
            //Reschedule this task again
            autoSuspendFuture = ExecutorHelper.scheduleToBackground(suspendServicesRunnable, AUTO_SUSPEND_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The alarm is only used when push notifications are disabled and the user is logged in.
     */
    public synchronized void fireKeepAliveAlarm() {
        if (NotificationCenter.instance().enabledPushNotification()) {
            return;
        }

        if (!VSeeAL.instance().getLoginManager().isLoggedIn()) {
            return;
        }

        // Setting the alarm only when none exists keeps repeated calls from rearming it; it fires
        // 10 * 60 * 1000 = 600000 ms, ten minutes, after the first call.
        if (alarmMgr == null) {
            alarmMgr = (AlarmManager) ApplicationHolder.getApplication().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent treminateIntent = new Intent(ApplicationHolder.getApplication().getApplicationContext(), VSeeBackgroundServiceAlarmReceiver.class);
            // Request code 0 with FLAG_IMMUTABLE; the same intent is later passed to cancel.
            alarmIntent = PendingIntent.getBroadcast(ApplicationHolder.getApplication().getApplicationContext(), 0, treminateIntent, PendingIntent.FLAG_IMMUTABLE);

            // From API 23 the alarm may fire during Doze idle; older versions use a plain wakeup
            // alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000, alarmIntent);
            } else {
                alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000, alarmIntent);
            }
        }
    }

    public synchronized void cancelKeepAliveAlarm() {
        if (alarmMgr != null) {
            alarmMgr.cancel(alarmIntent); // Cancel the keep alive alarm
            alarmMgr = null;
        }
    }

    /**
     * Tells native code whether push is enabled, arms the keep-alive alarm, then clears the
     * Picasso and client caches.
     */
    private synchronized void SuspendVSeeServices() {
        boolean isEnabledPushNotification = NotificationCenter.instance().enabledPushNotification();
        LogHelper.d("Network", "NetworkManager.SuspendVSeeServices, pushEnabled:" + isEnabledPushNotification);
        NativeFunctions.suspendVSeeServices(isEnabledPushNotification);

        instance().fireKeepAliveAlarm(); // Schedule the keep alive alarm.

        // Force clear our picasso cache.
        PicassoHelper.clear();

        // Clear up our client instances.
        ClientHelper.clear();

    }

    /**
     * Mirrors SuspendVSeeServices: resumes native services with the push flag and drops the
     * keep-alive alarm.
     */
    private synchronized void ResumeVSeeServices() {
        boolean isEnabledPushNotification = NotificationCenter.instance().enabledPushNotification();
        LogHelper.d("Network", "NetworkManager.ResumeVSeeServices, pushEnabled:" + isEnabledPushNotification);
        NativeFunctions.resumeVSeeServices(isEnabledPushNotification);

        // Clearing alarmMgr there lets the next suspension arm a new alarm.
        instance().cancelKeepAliveAlarm();  // Cancel the keep alive alarm
    }

    /**
     * Reads the flag without taking a lock.
     */
    public boolean isServicesSuspended() {
        return servicesSuspended;
    }

    /**
     * Safe to call repeatedly: the suspension service is always ended, while resume and the event
     * only happen if services were suspended.
     */
    public synchronized void doForeground() {
        // Stop the suspension service since we are back to the Foreground again
        SuspensionService.endService();

        // Resume the suspended services.
        if (servicesSuspended) {
            servicesSuspended = false;
            EventBus.getDefault().post(new VSeeServiceSuspendEvent(false));

            ResumeVSeeServices();
        }

        // Cancel the pending auto suspend, if any.
        if (autoSuspendFuture != null) {
            // Interrupts a pending or running suspend; clearing the field also makes an already
            // started run return at its null check.
            autoSuspendFuture.cancel(true);
            autoSuspendFuture = null;
        }
    }

    /**
     * Checked in order, any of these stops background suspension: contacts still downloading, an
     * active multi-party call or dialing, or keepServicesAlive.
     */
    public synchronized void doBackgroundIfNeeded() {
        if (!AddressBookManager.instance().isAllContactsDownloaded()) {
            return; // Do nothing until we're done downloading contacts.
        }

        if ((CallManager.instance().isInCall() && !CallManager.instance().isAloneInCall()) || CallManager.instance().isDialing()) {
            return;
        }

        if (keepServicesAlive) {
            return;
        }

        // Schedule suspension of the services while in background.
        if (ActivityHolder.instance().isInBackground()) {
            // Start suspension service if Power Save mode is enabled.
            if (((PowerManager) ApplicationHolder.getApplication().getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
                // In power save mode a suspension service is started; doForeground and
                // setConnectionStatus later end it.
                SuspensionService.startService();
            }

            // Read again after the power check; while still backgrounded the first attempt runs
            // with no delay, otherwise after 500 ms.
            boolean isCurrentInBackground = ActivityHolder.instance().isInBackground();
            // Keeps a single pending suspend chain; later calls do not add another one.
            if (autoSuspendFuture == null) { // Only schedule if nothing is pending.
                autoSuspendFuture = ExecutorHelper.scheduleToBackground(suspendServicesRunnable, isCurrentInBackground ? 0 : AUTO_SUSPEND_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Only logs the invite URL it receives.
     */
    @ExportToNative
    //Called by the Native Layer indirectly
    public static synchronized void getMeetingInviteURLSucceed(String meetingInviteURL) {
        LogHelper.d("Service", "NetworkManager.getMeetingInviteURLSucceed: " + meetingInviteURL);
    }

    /**
     * Only logs the value it receives.
     */
    @ExportToNative
    //Called by the Native Layer indirectly
    public static synchronized void getMeetingInviteURLError(String meetingInviteURL) {
        LogHelper.d("Service", "NetworkManager.getMeetingInviteURLError: " + meetingInviteURL);
    }

}

/*
 * Receives push payloads, decrypts and checks them, and turns them into local notifications for
 * incoming calls, chats, waiting-room entries and contact requests. Each such notification is
 * posted on the default EventBus as a VSeeEvents.Notification, and subscribers decide how to show
 * it; this class uses NotificationManager only to create channels. It is a lazily created
 * singleton. Its constructor creates the Android notification channels on API 26 and up, loads the
 * saved group-chat ignore list from SharedPreferences, and registers on EventBus so onEvent can
 * show alert dialogs. Native code calls the static @ExportToNative methods to store push
 * registration state and the login UUID, report missed calls, and report dialing progress, which
 * is kept in a map the UI queries. Push tokens are handed to the native XMPP worker when logged
 * in, or to native runtime settings when logged out.
 */
package com.ralrolix.al.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.VSeeInitialization;
import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.bean.DialingInfo;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.DisplayAlertDialogEvent;
import com.ralrolix.al.events.ShowWaitForCallEvent;
import com.ralrolix.al.events.chat.UserEnterWaitingRoom;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.helpers.NotificationSoundHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.al.service.BackgroundIntentService;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.EDialingStatus;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.XmppWorkerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NotificationCenter implements VSeeNotificationCenter {

    /**
     * User-visible channel names, shown in the system notification settings. createChannels pairs
     * each name with one of the channel IDs below.
     */
    private final static String VSEE_CHAT_CHANNEL_NAME = "VSee Normal Chat Channel";
    private final static String VSEE_CHAT_DURING_CALL_CHANNEL_NAME = "VSee Normal Chat Channel During Call";
    private final static String VSEE_PRIORITY_CHAT_CHANNEL_NAME = "VSee Priority Chat Channel";
    private final static String VSEE_PRIORITY_CHAT_DURING_CALL_CHANNEL_NAME = "VSee Priority Chat Channel During Call";
    private final static String VSEE_WAITING_ROOM_CHAT_CHANNEL_NAME = "VSee Waiting Room Chat Channel";
    private final static String VSEE_WAITING_ROOM_CHAT_DURING_CALL_CHANNEL_NAME = "VSee Waiting Room Chat Channel During Call";
    private final static String VSEE_CALL_CHANNEL_NAME = "VSee Call Channel";
    private final static String VSEE_SUSPENSION_SERVICE_CHANNEL_NAME = "VSee Suspension Service Channel";
    private final static String VSEE_INCOMING_CALL_CHANNEL_NAME = "VSee Incoming Call Channel";
    private final static String VSEE_CONTACT_CHANNEL_NAME = "VSee Contact Channel";
    private final static String VSEE_CONTACT_DURING_CALL_CHANNEL_NAME = "VSee Contact During Call Channel";
    private final static String VSEE_SYSTEM_CHANNEL_NAME = "VSee System Channel";

    /**
     * Channel IDs. Android keeps a channel's sound, vibration and importance as first created
     * under its ID, so changing those settings in createChannels has no effect on devices that
     * already have the channel unless the ID changes too.
     */
    public final static String VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_ID = "com.ralrolix.notification.chat.normal";
    public final static String VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_DURING_CALL_ID = "com.ralrolix.notification.chat.incall";
    public final static String VSEE_NOTIFICATION_CHANNEL_PRIORITY_CHAT_ID = "com.ralrolix.notification.chat.priority";
    public final static String VSEE_NOTIFICATION_CHANNEL_PRIORITY_CHAT_DURING_CALL_ID = "com.ralrolix.notification.chat.priority.incall";
    public final static String VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_ID = "com.ralrolix.notification.chat.waitingroom";
    public final static String VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_DURING_CALL_ID = "com.ralrolix.notification.chat.waitingroom.incall";
    public final static String VSEE_NOTIFICATION_CHANNEL_SUSPENSION_SERVICE_ID = "com.ralrolix.notification.suspensionservice";

    private final static String VSEE_NOTIFICATION_CHANNEL_CALL_ID = "com.ralrolix.notification.call";
    private final static String VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_ID = "com.ralrolix.notification.contact.request";
    private final static String VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_DURING_CALL_ID = "com.ralrolix.notification.contact.request.incall";
    private final static String VSEE_NOTIFICATION_CHANNEL_INCOMING_CALL_ID = "com.ralrolix.notification.incomingcall";
    private final static String VSEE_NOTIFICATION_CHANNEL_SYSTEM_ID = "com.ralrolix.notification.system";

    /**
     * Set once by instance() and never reset, so the EventBus registration made in the constructor
     * lasts for the life of the process.
     */
    private static NotificationCenter sInstance;

    /**
     * All keys live in the single private preferences file named by
     * VSEE_NOTIFICATION_CENTER_PREFERENCE. That file holds the registration flag, the login UUID
     * checked against pushes, and the ignore set.
     */
    private final static String PREF_PUSH_TOKEN_REGISTERED = "PREF_PUSH_TOKEN_REGISTERED";
    private final static String PREF_LOGIN_UUID = "PREF_LOGIN_UUID";
    private final static String PREF_GROUP_CHAT_NOTIFICATIONS_IGNORE_LIST = "PREF_GROUP_CHAT_NOTIFICATIONS_IGNORE_LIST";
    private static final String VSEE_NOTIFICATION_CENTER_PREFERENCE = "VSEE_NOTIFICATION_CENTER";

    private final static int alertNotificationId = 1336;
    /**
     * Static counter added to MISSED_CALL_ID so each missed call gets its own notification ID and
     * PendingIntent request code. The first missed call uses 1001, the second 1002, and so on; the
     * counter is never reset here.
     */
    private static int mNumMissedCalls = 0;
    /**
     * These IDs serve both as notification IDs in the posted events and as PendingIntent request
     * codes, so reusing one replaces the earlier notification and the earlier intent's extras.
     */
    private static final int INCOMING_CALL_ID = 1200;
    private static final int MISSED_CALL_ID = 1001;
    private static final int INCOMING_REQUEST_ID = 1202;
    public static final int MADE_HOST_NOTIFICATION_ID = 1337;
    public static final int BREAKOUT_ROOM_TRANSFER_NOTIFICATION_ID = 1338;
    /**
     * Extras keys put into every notification bundle built here; the getBundle* methods read them
     * back from the Bundle of the activity launched by a tap.
     */
    private final static String VSeeKitBundleMissedCallUserNameKey = "VSEE_MISSED_CALL_USER_NAME_KEY";
    public final static String VSeeKitBundleChatChatIdKey = "VSEE_CHAT_CHAT_ID_KEY";
    public final static String VSeeKitBundleNotificationTypeKey = "VSEE_NOTIFICATION_TYPE_KEY";
    public final static String VSeeKitBundleWaitingRoomPatientIdKey = "VSEE_WAITING_ROOM_PATIENT_ID_KEY";

    /**
     * When true, showMissedCallNotificationImpl uses generic resource strings and leaves the
     * contact name out of the title and ticker.
     */
    private boolean anonymousNotification = false;

    /**
     * Defaults for the ongoing call notification, replaced by customizeCallForegroundNotification.
     * A null title is filled with a string resource the first time buildCallForegroundNotification
     * runs, and that value then stays in the field.
     */
    private int inCallIconId = android.R.drawable.sym_action_call;
    private String inCallTitle = null;
    private int endCallIconId = R.drawable.vsee_kit_ic_menu_vsee_end_call;
    private String endCallTitle = null;

    /**
     * Group names from invite pushes, kept without duplicates. Only cancelAllNotifications clears
     * it, and getGroupChatInvitationList hands out this same list.
     */
    private final List<String> groupChatInvitationList = new ArrayList<>();
    /**
     * Replaced by loadIgnoreNotificationsList during construction. The add, remove and clear
     * methods write it back to preferences after each change.
     */
    private Set<String> groupChatNotificationsIgnoreList = new HashSet<>();

    /**
     * Activity started when a notification is tapped. While it is null, the builders here add no
     * content intent, so tapping does nothing beyond any auto-cancel.
     */
    private Class<? extends Activity> notificationIntentClass = null;

    /*
     * Maps user to connection status once user starts being dialed to when dialing ends.
     */
    public Map<VSeeAccount, DialingInfo> mDialingMap = new ConcurrentHashMap<>();

    /**
     * Created on first use by getManager and then reused.
     */
    private NotificationManager mManager;
    /**
     * Both tokens are held only in memory; the set*Token methods forward them to native code, and
     * setPushNotificationTokens can resend them later.
     */
    private String firebaseInstanceIDToken = null;
    private String admRegistrationIDToken = null;
    /**
     * Set by showWaitForCallDialogImpl and cleared by dismissWaitForCallDialogImpl, so code can
     * check the current state, not only react to the ShowWaitForCallEvent.
     */
    public boolean shouldShowWaitForCallDialog = false;

    /**
     * Turned on by enforceGDPR and never turned off in this class; shouldDisplayGDPR returns false
     * while it is off.
     */
    private boolean gdprEnforced = false;

    /**
     * Synchronized so that concurrent first calls build only one instance. The constructor reads
     * the Application through ApplicationHolder, so that holder must already have the application
     * before the first call.
     */
    public static synchronized NotificationCenter instance() {
        if (sInstance == null) {
            sInstance = new NotificationCenter();
        }
        return sInstance;
    }

    /**
     * Returns the live concurrent map, not a copy. Changes made by callers show up in the counting
     * methods below.
     */
    public Map<VSeeAccount, DialingInfo> getDialingMap() {
        return mDialingMap;
    }

    public void clearDialingMap() {
        mDialingMap.clear();
    }

    private void ensureReady() {
        // Application must be ready to use any method of notification center
        VSeeInitialization.instance();
    }

    /**
     * Channels are created before anything can post a notification. The EventBus registration must
     * happen exactly once, because the greenrobot EventBus throws when the same subscriber is
     * registered twice; the singleton guarantees that.
     */
    private NotificationCenter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels();
        }
        loadIgnoreNotificationsList();

        EventBus.getDefault().register(this);
    }

    /**
     * Returns true when the category is non-empty and starts with the prefix checked here, for
     * example "VSeeChatGroup", even if handlePushNotification then drops the message because
     * registration is off or the UUID does not match. A missing or other category returns false so
     * the caller can handle it.
     */
    @Override
    public boolean handleFirebaseNotification(Map<String, String> data) {
        ensureReady();
        String category = data.get("category");
        if (!TextUtils.isEmpty(category) && category.startsWith("VSee")) {
            handlePushNotification(data);
            return true;
        }
        return false;
    }

    /**
     * Same check and path as handleFirebaseNotification, so ADM pushes go through the same UUID
     * check in isFirebaseNotificationInvalid.
     */
    @Override
    public boolean handleADMNotification(Map<String, String> data) {
        ensureReady();
        String category = data.get("category");
        if (!TextUtils.isEmpty(category) && category.startsWith("VSee")) {
            handlePushNotification(data);
            return true;
        }
        return false;
    }

    /**
     * Returns false outside kit mode, so nothing is filtered there. In kit mode, any
     * VSeeNotificationType not listed in the switch is dropped by sendNotification.
     */
    private boolean ignoreNotification(VSeeNotificationType type) {

        if (!ApplicationHolder.isVSeeKit()) {
            return false;
        }

        // In VSeeKit only the types listed below are passed on; every other type is ignored.
        switch (type) {
            case ONE_TO_ONE_CHAT:
            case IN_CALL_CHAT:
            case GROUP_CHAT:
            case WAITING_ROOM:
            case CALL:
            case MISSED_CALL:
            case GROUP_CHAT_INVITE:
            case CONTACT_REQUEST:
            case BREAKOUT_ROOM_TRANSFER:
            case MADE_HOST:
                return false;
            default:
                return true;
        }
    }

    /**
     * The values apply to the next buildCallForegroundNotification call. A notification that is
     * already showing keeps the old icon and titles, and a null title is replaced by the default
     * string at the next build.
     */
    @Override
    public void customizeCallForegroundNotification(int inCallIconId, String inCallTitle, int endCallIconId, String endCallTitle) {
        this.inCallIconId = inCallIconId;
        this.inCallTitle = inCallTitle;
        this.endCallIconId = endCallIconId;
        this.endCallTitle = endCallTitle;
    }

    /**
     * Read only by showMissedCallNotificationImpl, so it affects missed-call notifications built
     * after the change.
     */
    @Override
    public void setAnonymousNotification(boolean enabled) {
        anonymousNotification = enabled;
    }

    /**
     * A null bundle returns INVALID. Enum.valueOf throws NullPointerException for a missing key
     * and IllegalArgumentException for an unknown name; both are caught, so a bundle holding
     * "CALL" gives CALL and a bundle holding "FOO" gives INVALID.
     */
    @Override
    public VSeeNotificationType getBundleNotificationType(Bundle bundle) {
        if (bundle == null) {
            return VSeeNotificationType.INVALID;
        }

        String typeString = bundle.getString(VSeeKitBundleNotificationTypeKey);
        try {
            return VSeeNotificationType.valueOf(typeString);
        } catch (Exception e) {
            // no valid type set
            return VSeeNotificationType.INVALID;
        }
    }

    /**
     * Only showMissedCallNotificationImpl writes this key, so the method returns null for bundles
     * from other notification types.
     */
    @Override
    public String getBundleMissedCallUserName(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getString(VSeeKitBundleMissedCallUserNameKey);
    }

    @Override
    public String getBundleChatChatId(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getString(VSeeKitBundleChatChatIdKey);
    }

    /**
     * requireNonNull turns an unavailable notification service into a NullPointerException here
     * instead of a failure later at channel creation.
     */
    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) Objects.requireNonNull(ApplicationHolder.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        }
        return mManager;
    }

    /**
     * Called only from the constructor. The copy is needed because Android forbids changing the
     * set returned by getStringSet.
     */
    private void loadIgnoreNotificationsList() {
        SharedPreferences preferences =
                ApplicationHolder.getApplication().getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE);
        // A copy of the stored set, or a new empty set when none is saved, becomes the live ignore
        // list that the add, remove and clear methods change and write back.
        groupChatNotificationsIgnoreList =
                new HashSet<>(preferences.getStringSet(PREF_GROUP_CHAT_NOTIFICATIONS_IGNORE_LIST, new HashSet<String>()));
        LogHelper.d("VSeeNotificationCenter", "loadIgnoreNotificationsList: " + groupChatNotificationsIgnoreList.toString());
    }

    /**
     * A duplicate returns early, before the preferences write.
     */
    public synchronized void addIgnoreGroupChatNotificationsChatId(String chatId) {
        if (groupChatNotificationsIgnoreList.contains(chatId)) {
            return;
        }
        groupChatNotificationsIgnoreList.add(chatId);
        updateIgnoreGroupChatNotificationsList();
    }

    /**
     * Writes preferences even when the ID was not in the set.
     */
    public synchronized void removeIgnoreGroupChatNotificationsChatId(String chatId) {
        groupChatNotificationsIgnoreList.remove(chatId);
        updateIgnoreGroupChatNotificationsList();
    }

    /**
     * A null chatId counts as ignored, so pushes without a group name never raise a notification.
     * For example, null gives true, a listed ID gives true, and any other ID gives false.
     */
    public synchronized boolean ignoreGroupChatNotifications(String chatId) {
        if (chatId == null || groupChatNotificationsIgnoreList.contains(chatId)) {
            return true;
        }
        return false;
    }

    public synchronized void clearGroupChatNotificationsList() {
        groupChatNotificationsIgnoreList.clear();
        updateIgnoreGroupChatNotificationsList();
    }

    /**
     * commit writes synchronously before returning. When the set is empty, the key is removed
     * rather than stored empty, and loadIgnoreNotificationsList then falls back to its new empty
     * set.
     */
    private synchronized void updateIgnoreGroupChatNotificationsList() {
        SharedPreferences preferences =
                ApplicationHolder.getApplication().getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = preferences.edit();
        if (groupChatNotificationsIgnoreList.isEmpty()) {
            prefEditor.remove(PREF_GROUP_CHAT_NOTIFICATIONS_IGNORE_LIST);
        } else {
            prefEditor.putStringSet(PREF_GROUP_CHAT_NOTIFICATIONS_IGNORE_LIST, groupChatNotificationsIgnoreList);
        }
        prefEditor.commit();
    }

    /**
     * Builds each channel in pairs: an outside-call channel that keeps its sound and an "incall"
     * or "during call" variant whose sound is cleared with setSound(null, null). Callers switch
     * between the two using NotificationSoundHelper.canCurrentlyPlayChatNotificationSound.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannels() {

        NotificationChannel chatChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_ID, VSEE_CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        chatChannel.enableLights(true);
        chatChannel.enableVibration(true);
        chatChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(chatChannel);

        // Fully quiet variant: no sound and no vibration, and still high importance, so it can
        // still appear as a heads-up.
        NotificationChannel chatDuringCallChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_DURING_CALL_ID, VSEE_CHAT_DURING_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        chatDuringCallChannel.enableLights(true);
        chatDuringCallChannel.enableVibration(false);
        chatDuringCallChannel.setSound(null, null);
        chatDuringCallChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(chatDuringCallChannel);

        NotificationChannel priorityChatChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_PRIORITY_CHAT_ID, VSEE_PRIORITY_CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        priorityChatChannel.enableLights(true);
        priorityChatChannel.enableVibration(true);
        // Channel sound comes from the app's raw resource "prioritymessage", addressed by an
        // android.resource URI built from the package name. The sonification content type makes it
        // play as a notification sound, not as media.
        priorityChatChannel.setSound(Uri.parse("android.resource://" + ApplicationHolder.getPackageName() + "/raw/prioritymessage"), new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        priorityChatChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(priorityChatChannel);

        NotificationChannel priorityChatDuringCallChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_PRIORITY_CHAT_DURING_CALL_ID, VSEE_PRIORITY_CHAT_DURING_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        priorityChatDuringCallChannel.enableLights(true);
        priorityChatDuringCallChannel.enableVibration(true);
        priorityChatDuringCallChannel.setSound(null, null);
        priorityChatDuringCallChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(priorityChatDuringCallChannel);

        NotificationChannel waitingRoomChatChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_ID, VSEE_WAITING_ROOM_CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        waitingRoomChatChannel.enableLights(true);
        waitingRoomChatChannel.enableVibration(true);
        // The waiting-room channel plays raw/waitingroom. doWaitingRoomNotification also sets the
        // same URI on the builder, for systems without channels.
        waitingRoomChatChannel.setSound(Uri.parse("android.resource://" + ApplicationHolder.getPackageName() + "/raw/waitingroom"), new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        waitingRoomChatChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(waitingRoomChatChannel);

        NotificationChannel waitingRoomChatDuringCallChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_DURING_CALL_ID, VSEE_WAITING_ROOM_CHAT_DURING_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        waitingRoomChatDuringCallChannel.enableLights(true);
        waitingRoomChatDuringCallChannel.enableVibration(true);
        waitingRoomChatDuringCallChannel.setSound(null, null);
        waitingRoomChatDuringCallChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(waitingRoomChatDuringCallChannel);

        NotificationChannel callChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_CALL_ID, VSEE_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        callChannel.enableLights(true);
        callChannel.enableVibration(true);
        callChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(callChannel);

        // Low importance, with no lights or vibration set, for the long-running suspension service
        // notification.
        NotificationChannel xmppChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_SUSPENSION_SERVICE_ID, VSEE_SUSPENSION_SERVICE_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        getManager().createNotificationChannel(xmppChannel);

        NotificationChannel incomingCallChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_INCOMING_CALL_ID, VSEE_INCOMING_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        incomingCallChannel.enableLights(true);
        incomingCallChannel.enableVibration(true);
        incomingCallChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(incomingCallChannel);

        // Contact requests use default importance, unlike the high-importance chat and call
        // channels, so they do not pop up as heads-up alerts.
        NotificationChannel outsideCallContactChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_ID, VSEE_CONTACT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        outsideCallContactChannel.enableLights(true);
        outsideCallContactChannel.enableVibration(true);
        outsideCallContactChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(outsideCallContactChannel);

        NotificationChannel insideCallContactChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_DURING_CALL_ID, VSEE_CONTACT_DURING_CALL_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        insideCallContactChannel.enableLights(true);
        insideCallContactChannel.enableVibration(true);
        insideCallContactChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        insideCallContactChannel.setSound(null, null);
        getManager().createNotificationChannel(insideCallContactChannel);

        NotificationChannel systemChannel = new NotificationChannel(VSEE_NOTIFICATION_CHANNEL_SYSTEM_ID, VSEE_SYSTEM_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        systemChannel.enableLights(true);
        systemChannel.enableVibration(true);
        systemChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(systemChannel);
    }

    /**
     * Called from native code. handlePushNotification drops every push while this flag is false,
     * and both token setters reset it to false.
     */
    @ExportToNative
    public static void setPushNotificationRegistered(boolean registered) {
        LogHelper.d("VSeeNotificationCenter", "setPushNotificationRegistered: " + registered);
        SharedPreferences.Editor preferencesEditor = ApplicationHolder.getApplication()
                .getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE)
                .edit();
        preferencesEditor.putBoolean(PREF_PUSH_TOKEN_REGISTERED, registered);
        preferencesEditor.commit();
    }

    /**
     * Defaults to false when the key has never been written, so no push is handled until native
     * code reports registration.
     */
    private boolean getPushNotificationRegistered() {
        SharedPreferences preferences = ApplicationHolder.getApplication()
                .getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE);
        boolean registered = preferences.getBoolean(PREF_PUSH_TOKEN_REGISTERED, false);
        LogHelper.d("VSeeNotificationCenter", "getPushNotificationRegistered: " + registered);
        return registered;
    }

    public boolean enabledPushNotification() {
        return getPushNotificationRegistered();
    }

    /**
     * Called from native code. isFirebaseNotificationInvalid compares each chat and call push's
     * "uuid" field against this stored value.
     */
    @ExportToNative
    public static void setLoginUUID(String uuid) {
        SharedPreferences.Editor preferencesEditor = ApplicationHolder.getApplication()
                .getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE)
                .edit();

        preferencesEditor.putString(PREF_LOGIN_UUID, uuid);
        preferencesEditor.commit();
        LogHelper.d("VSeeNotificationCenter", "setLoginUUID: " + uuid);
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    private String getLoginUUID() {
        SharedPreferences preferences = ApplicationHolder.getApplication()
                .getSharedPreferences(VSEE_NOTIFICATION_CENTER_PREFERENCE, Context.MODE_PRIVATE);
        String uuid = preferences.getString(PREF_LOGIN_UUID, "");
        LogHelper.d("VSeeNotificationCenter", "getLoginUUID: " + uuid);

        return uuid;
    }

    /**
     * Resends both stored tokens. A token that was only kept in a field while logged out or
     * uninitialized reaches native code once the login manager reports the new state.
     */
    public void setPushNotificationTokens() {
        setNativeFirebaseInstanceIDToken();
        setNativeADMRegistrationIDToken();
    }

    public String getFirebaseInstanceIDToken() {
        return firebaseInstanceIDToken;
    }

    // set firebase token.
    // If logged in, send to xmpp directly.
    // Otherwise, store it in the native runtime settings.
    @Override
    public void setFirebaseInstanceIDToken(String token) {
        // Logs only whether a token is present, never its value. Setting registered to false
        // afterwards makes handlePushNotification ignore pushes until native code calls
        // setPushNotificationRegistered(true) again.
        LogHelper.d("VSeeNotificationCenter", "setFirebaseInstanceIDToken: token set: " + !TextUtils.isEmpty(token));
        firebaseInstanceIDToken = token;
        setNativeFirebaseInstanceIDToken();
        setPushNotificationRegistered(false);
    }

    /**
     * An empty token does nothing. Before the login manager is initialized, the token is only
     * logged as a warning and stays in the field until setPushNotificationTokens is called.
     */
    private void setNativeFirebaseInstanceIDToken() {
        if (!TextUtils.isEmpty(firebaseInstanceIDToken)) {
            if (VSeeAL.instance().getLoginManager().isInitialized()) {
                if (VSeeAL.instance().getLoginManager().isLoggedIn()) {
                    XmppWorkerService.Instance().SetFCMToken(firebaseInstanceIDToken);
                } else {
                    NativeFunctions.getGRuntimeSettings().setFcmToken(firebaseInstanceIDToken);
                }
            } else {
                LogHelper.w("VSeeNotificationCenter", "setNativeFirebaseInstanceIDToken: Not Initialized");
            }
        }
    }

    // set adm token.
    // If logged in, send to xmpp directly.
    // Otherwise, store it in the native runtime settings.
    @Override
    public void setADMRegistrationIDToken(String token) {
        // Mirrors setFirebaseInstanceIDToken, including the reset of the registered flag.
        LogHelper.d("VSeeNotificationCenter", "setADMRegistrationIDToken: token set: " + !TextUtils.isEmpty(token));
        admRegistrationIDToken = token;
        setNativeADMRegistrationIDToken();
        setPushNotificationRegistered(false);
    }

    /**
     * Same routing as the Firebase token. When the login manager is not initialized, nothing is
     * logged and the token waits in the field.
     */
    private void setNativeADMRegistrationIDToken() {
        if (!TextUtils.isEmpty(admRegistrationIDToken)) {
            if (VSeeAL.instance().getLoginManager().isInitialized()) {
                if (VSeeAL.instance().getLoginManager().isLoggedIn()) {
                    XmppWorkerService.Instance().SetADMToken(admRegistrationIDToken);
                } else {
                    NativeFunctions.getGRuntimeSettings().SetADMToken(admRegistrationIDToken);
                }
            }
        }
    }


    public String getAdmRegistrationIDToken() {
        return admRegistrationIDToken;
    }

    /*
     * Checks the UUID of a push notification against the saved login UUID.
     *
     * @return 'true' if the UUID is missing or does not match the saved login UUID, 'false' else.
     */
    private synchronized boolean isFirebaseNotificationInvalid(final Map<String, String> data) {
        // Used for both Firebase and ADM pushes. For example, with a saved UUID of "abc", an
        // incoming "abc" passes, while "abd", an empty value or a missing field are rejected and
        // the push is dropped.
        String uuid = data.get("uuid");
        String savedUUID;

        if (uuid == null || uuid.isEmpty()) {
            LogHelper.w("validateFirebaseNotification", "No UUID field or UUID field empty");
            return true;
        }

        savedUUID = getLoginUUID();
        if (uuid.equals(savedUUID) == false) {
            LogHelper.w("validateFirebaseNotification", "UUID mismatch. Expected %s, but found %s.", savedUUID, uuid);
            return true;
        }

        LogHelper.d("validateFirebaseNotification", "UUID match");
        return false;
    }

    /**
     * Turns a flat JSON object into a string map. getString converts numbers and booleans to text.
     * A null input, malformed JSON or any other exception gives null rather than a partial map, so
     * callers check for null.
     */
    private Map<String, String> parseMap(String parameterMapString) {
        if (parameterMapString == null) return null;

        try {
            final Map<String, String> map = new HashMap<>();

            final JSONObject values = new JSONObject(parameterMapString);
            final Iterator<String> keys = values.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, values.getString(key));
            }

            return map;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Synchronized, so pushes are handled one at a time. The flow is: drop everything while
     * unregistered, merge decrypted fields, then dispatch on the category. Exact matches cover
     * video call, keep-alive and contact request, and any category containing "Chat" goes through
     * a second switch on its exact name.
     */
    private synchronized void handlePushNotification(final Map<String, String> data) {
        if (!enabledPushNotification()) {
            return;
        }
        String type = data.get("category");

        if (type == null) {
            LogHelper.e("VSee", "NotificationCenter.handlePushnotification(): category is null!");
            return;
        }

        // Changes the caller's map in place: the encrypted entry is removed, and decrypted keys
        // are merged over the plain ones. Fields such as "uuid", "chatId" or "userName" can
        // therefore come from the decrypted payload.
        String securedData = data.remove("secured-data"); // head, body
        Map<String, String> securedDataHashMap = parseMap(securedData);
        if (securedDataHashMap != null && securedDataHashMap.containsKey("head")) {
            String head = securedDataHashMap.get("head");
            String body = securedDataHashMap.get("body");
            if (head != null && body != null) {
                // The native decryptor takes the body first and the head second. Its JSON result
                // is parsed like the outer payload, and a failed parse merges nothing.
                String s = NativeFunctions.DecryptPushPayload(body, head);
                Map<String, String> decryptedMap = parseMap(s);

                if (decryptedMap != null){
                    data.putAll(decryptedMap);
                }
            }
        }

        LogHelper.i("VSee", "NotificationCenter.handlePushNotification(): " + type);

        if ("VSeeVideoCall".equals(type)) {
            if (isFirebaseNotificationInvalid(data)) {
                return;
            }
            // An incoming call is shown only when not in a call or alone in one.
            // sendIncomingCallNotification repeats this check for its other callers.
            if (!CallManager.instance().isInCall() || CallManager.instance().isAloneInCall()) {
                sendIncomingCallNotification();
            }
        } else if (type.contains("Chat")) {
            if (isFirebaseNotificationInvalid(data)) {
                return;
            }

            String priority = data.get("priority");
            // Only the exact text "true" marks a priority message, so "TRUE" or "1" give false.
            boolean isPriority = !(TextUtils.isEmpty(priority)) && "true".equals(priority);

            if (isPriority) {
                String vseeChatId = data.get("chatId");
                // The acknowledged check needs both a logged-in session and a chatId. When either
                // is missing, a priority message is always shown.
                if (VSeeAL.instance().getLoginManager().isLoggedIn() && vseeChatId != null) {
                    if (VSeeMessageArchiveService.Instance().IsPriorityMessageAcknowledged(vseeChatId)) {
                        // Do not popup notification if already read, do nothing here
                        return;
                    }
                }
            }
            switch (type) {
                case "VSeeChatGroup":
                    String groupChatName = data.get("GroupChatName");
                    // The GroupChatName value is what gets looked up in the ignore list, so a
                    // missing name and an ignored name both skip the notification.
                    if (groupChatName == null || ignoreGroupChatNotifications(groupChatName)) {
                        LogHelper.d("Chat", "Ignore Group Chat Notification:" + groupChatName);
                        break;
                    }
                    ChatManager.instance().getGroupChat(groupChatName).doChatNotification(ChatMessageType.chatType_Normal.swigValue(), isPriority, false);
                    break;
                case "VSeeChatOneToOne":
                    String sender = data.get("userName");
                    if (sender != null) {
                        ChatManager.instance().getPrivateChat(sender).doChatNotification(ChatMessageType.chatType_Normal.swigValue(), isPriority, false);
                    }
                    break;
                case "VSeeChatNewUserOnline":
                    // New-user-online and system messages have no sender in the payload, so they
                    // go through the empty chat object with only the message type set.
                    ChatManager.instance().getEmptyChat().doChatNotification(ChatMessageType.chatType_NewUserOnline.swigValue(), isPriority, true);
                    break;
                case "VSeeChatSystem":
                    ChatManager.instance().getEmptyChat().doChatNotification(ChatMessageType.chatType_SystemMessage.swigValue(), isPriority, false);
                    break;
                case "VSeeChatInvite":
                    String chatGroupName = data.get("GroupChatName");
                    if (chatGroupName == null || ignoreGroupChatNotifications(chatGroupName)) {
                        LogHelper.d("Chat", "Ignore Group Chat Notification:" + chatGroupName);
                        break;
                    }
                    // Set the GroupChatName into a list
                    if (!groupChatInvitationList.contains(chatGroupName)) {
                        groupChatInvitationList.add(chatGroupName);
                    }
                    ChatManager.instance().getGroupChat(chatGroupName).doChatNotification(ChatMessageType.chatType_Normal.swigValue(), isPriority, true);
                    break;
                case "VSeeChatWaitingRoom":
                    // Uses return rather than break: when the clinic_dashboard global preference
                    // is false or unset, neither a notification nor an event is produced.
                    if (!CacheHelper.instance().getGlobalPreferences().getBoolean("clinic_dashboard", false)) {
                        // no need to send a local notification or any event if the clinical dashboard is not turned on
                        return;
                    }
                    String userJIDKey = "userJID";
                    String userJID = data.get(userJIDKey);
                    // In the background a local notification is raised. In the foreground only a
                    // UserEnterWaitingRoom event is posted, carrying the user JID when it is
                    // present and non-empty.
                    if (ActivityHolder.instance().isInBackground()) {
                        doWaitingRoomNotification(isPriority, userJID);
                    } else {
                        UserEnterWaitingRoom event = new UserEnterWaitingRoom();
                        if (userJID != null && !TextUtils.isEmpty(userJID)) {
                            event.setUserId(userJID);
                        }
                        EventBus.getDefault().post(event);
                    }
                    break;
                default:
                    LogHelper.d("VSee", "Unrecognized Chat Notification Type: " + type);
            }
        } else if ("VSeeKeepAlive".equals(type)) {
            // Shows nothing; it only records the event through NetworkManager.
            NetworkManager.updateLastCallEvent();
        } else if ("VSeeContactRequest".equals(type)) {
            sendContactRequestNotification();
        } else {
            LogHelper.d("VSee", "Unrecognized Notification Type: " + type);
        }
    }

    /**
     * Returns the live list, so callers see later additions and the clearing done by
     * cancelAllNotifications.
     */
    public List<String> getGroupChatInvitationList() {
        return groupChatInvitationList;
    }

    public Class<? extends Activity> getNotificationIntentClass() {
        return notificationIntentClass;
    }

    @Override
    public void setNotificationIntentClass(Class<? extends Activity> activityClass) {
        notificationIntentClass = activityClass;
    }

    /**
     * Chooses the silent during-call channel when a chat sound cannot play now. On API 26 and up
     * the channel's sound applies; the builder's setSound applies on earlier versions. Title and
     * text are generic resource strings, with no sender name.
     */
    private synchronized void sendContactRequestNotification() {

        LogHelper.d("VSee", "sendContactRequestNotification: Contact request push message received.");

        boolean canPlaySound = NotificationSoundHelper.canCurrentlyPlayChatNotificationSound(false);
        String channelId = canPlaySound ? VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_ID : VSEE_NOTIFICATION_CHANNEL_CONTACT_REQUEST_DURING_CALL_ID;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationHolder.getApplication(), channelId);

        Bundle intentExtras = new Bundle();
        intentExtras.putString("type", "CONTACT_REQUEST");
        intentExtras.putString(VSeeKitBundleNotificationTypeKey, VSeeNotificationType.CONTACT_REQUEST.toString());
        builder.addExtras(intentExtras);

        if (notificationIntentClass != null) {
            Intent intent = new Intent(ApplicationHolder.getApplication(), notificationIntentClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(intentExtras);
            // The fixed request code plus FLAG_UPDATE_CURRENT makes a new request reuse the same
            // PendingIntent with refreshed extras. FLAG_IMMUTABLE meets the mutability flag that
            // Android 12 and up require.
            PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationHolder.getApplication(), INCOMING_REQUEST_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        int iconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;

        if (ApplicationHolder.isVSeeKit()) {
            iconId = R.drawable.vsee_kit_call_icon;
        }

        String contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_incoming_request_title);
        String contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_incoming_request_text);

        if (canPlaySound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            builder.setSound(null);
        }

        // The second setAutoCancel(true) in the chain overrides the earlier false, so a tap
        // dismisses the notification.
        builder.setAutoCancel(false).setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(iconId).setOnlyAlertOnce(false)
                .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH);

        sendNotification(INCOMING_REQUEST_ID, builder, VSeeNotificationType.CONTACT_REQUEST);
    }

    /**
     * Synchronized, like the other builders. The in-call guard is needed because
     * handlePushNotification is not its only possible caller.
     */
    private synchronized void sendIncomingCallNotification() {
        // If already in a call with others, don't send notification
        if (CallManager.instance().isInCall() && !CallManager.instance().isAloneInCall()) {
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationHolder.getApplication(), VSEE_NOTIFICATION_CHANNEL_INCOMING_CALL_ID);

        Bundle intentExtras = new Bundle();
        intentExtras.putString("type", "INCOMING_CALL");
        intentExtras.putString(VSeeKitBundleNotificationTypeKey, VSeeNotificationType.CALL.toString());
        builder.addExtras(intentExtras);

        if (notificationIntentClass != null) {
            Intent intent = new Intent(ApplicationHolder.getApplication(), notificationIntentClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(intentExtras);
            PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationHolder.getApplication(), INCOMING_CALL_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        int iconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;

        if (ApplicationHolder.isVSeeKit()) {
            iconId = R.drawable.vsee_kit_call_icon;
        }

        String contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_incoming_call_title);
        String contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_incoming_call_text);

        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // setOnlyAlertOnce(true) only silences updates to a notification that is still showing, so
        // the existing one is cancelled first to make each new call alert again. Both are events,
        // posted in order, so subscribers clear the old one first.
        builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setContentTitle(contentTitle).setContentText(contentText).setSmallIcon(iconId).setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        cancelNotification(INCOMING_CALL_ID);
        sendNotification(INCOMING_CALL_ID, builder, VSeeNotificationType.CALL);
    }

    /**
     * Clears only the incoming-call notification; missed-call notifications keep their per-call
     * IDs.
     */
    public synchronized void cancelCallNotifications() {
        cancelNotification(INCOMING_CALL_ID);
    }

    /**
     * Public, so other classes can post a builder with their own ID. In kit mode, types rejected
     * by ignoreNotification never leave this method. Otherwise a VSeeEvents.Notification is
     * posted, and its subscribers decide how it is shown.
     */
    public void sendNotification(int id, NotificationCompat.Builder builder, VSeeNotificationType type) {

        if (ApplicationHolder.isVSeeKit() && ignoreNotification(type)) {
            return;
        }

        VSeeEvents.Notification notification = new VSeeEvents.Notification();
        notification.id = id;
        notification.builder = builder;
        notification.type = type;
        EventBus.getDefault().post(notification);
    }

    /**
     * Posts a clear request for one ID; the ID must match the one used when the notification was
     * sent.
     */
    public void cancelNotification(int id) {

        VSeeEvents.ClearNotification notification = new VSeeEvents.ClearNotification(id);
        EventBus.getDefault().post(notification);
    }

    /**
     * Also empties the invitation list, so getGroupChatInvitationList is empty after all
     * notifications are cleared.
     */
    public void cancelAllNotifications() {
        groupChatInvitationList.clear();
        EventBus.getDefault().post(new VSeeEvents.ClearAllNotifications());
    }

    /**
     * Native code may call from any thread; the work is moved to the main thread through
     * ActivityHolder.
     */
    @ExportToNative
    public static void showMissedCallNotification(final String userName) {
        ActivityHolder.instance().runOnMainThread(() -> {
            NotificationCenter.instance().showMissedCallNotificationImpl(userName);
        });
    }

    private void showMissedCallNotificationImpl(final String userName) {

        // A null user name produces no notification and leaves the missed-call counter unchanged.
        if (userName == null) {
            return;
        }

        LogHelper.d("Service", "Background.showMissedCallNotification(): Missed call received");
        Context context = ApplicationHolder.getApplication();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, VSEE_NOTIFICATION_CHANNEL_CALL_ID);
        // The user name is paired with the unknown-server marker, and the address book creates a
        // contact if none exists, so a display name is always available for the title.
        UIDBare buddyAddress = new UIDBare(userName, NativeFunctions.UNKNOWN_XMPP_SERVER());
        String contactName = AddressBookManager.instance().getOrCreateContact(buddyAddress).getDisplayName();

        // Post-increment: the first missed call uses 1001 and leaves the counter at 1, so every
        // call gets a separate notification.
        int notificationID = MISSED_CALL_ID + mNumMissedCalls++;

        if (NotificationCenter.instance().isAnonymousNotification()) {
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(context.getString(R.string.vsee_kit_anonymous_notify_missed_call_title))
                    .setContentText(context.getString(R.string.vsee_kit_anonymous_notify_missed_call_text))
                    .setTicker(context.getString(R.string.vsee_kit_anonymous_notify_missed_call_ticker))
                    .setSmallIcon(android.R.drawable.sym_call_missed)
                    .setOnlyAlertOnce(false)
                    .setAutoCancel(true);
        } else {
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(context.getString(R.string.vsee_kit_notify_missed_call_title, contactName))
                    .setContentText(context.getString(R.string.vsee_kit_notify_missed_call_text))
                    .setTicker(context.getString(R.string.vsee_kit_notify_missed_call_ticker, contactName))
                    .setSmallIcon(android.R.drawable.sym_call_missed)
                    .setOnlyAlertOnce(false)
                    .setAutoCancel(true);
        }

        Bundle intentExtras = new Bundle();
        intentExtras.putString("type", "MISSED_CALL");
        intentExtras.putString(VSeeKitBundleNotificationTypeKey, VSeeNotificationType.MISSED_CALL.toString());
        intentExtras.putString(VSeeKitBundleMissedCallUserNameKey, userName);
        builder.addExtras(intentExtras);

        if (notificationIntentClass != null) {
            Intent intent = new Intent(ApplicationHolder.getApplication(), notificationIntentClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(intentExtras);
            // The request code is the per-call notification ID. With a shared code,
            // FLAG_UPDATE_CURRENT would rewrite the earlier notifications' extras, and they would
            // all open with the last caller's user name.
            PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationHolder.getApplication(), notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        sendNotification(notificationID, builder, VSeeNotificationType.MISSED_CALL);
    }

    /**
     * Static synchronized, so show and dismiss lock on the class and run one at a time. Both
     * delegate to the singleton's instance method.
     */
    @ExportToNative
    synchronized public static void showWaitForCallDialog() {
        NotificationCenter.instance().showWaitForCallDialogImpl();
    }

    synchronized public static void dismissWaitForCallDialog() {
        NotificationCenter.instance().dismissWaitForCallDialogImpl();
    }

    /**
     * Records the flag before posting, so a subscriber handling the event sees the matching state.
     */
    private void showWaitForCallDialogImpl() {
        LogHelper.d("WebAPI", "NotificationCenter.showWaitForCallDialog()");
        shouldShowWaitForCallDialog = true;
        EventBus.getDefault().post(new ShowWaitForCallEvent(true));
    }

    private void dismissWaitForCallDialogImpl() {
        shouldShowWaitForCallDialog = false;
        EventBus.getDefault().post(new ShowWaitForCallEvent(false));
    }

    /**
     * Maps the four known native statuses. Any other value, including ones added to the native
     * enum later, becomes UNKNOWN, which getFailedUsers counts as a failure.
     */
    private static VSeeNotificationCenter.VSeeDialingStatus convertDialingStatus(EDialingStatus e) {
        if (e == EDialingStatus.dialing_Dialing) {
            return VSeeNotificationCenter.VSeeDialingStatus.DIALING;
        }
        if (e == EDialingStatus.dialing_Offline) {
            return VSeeNotificationCenter.VSeeDialingStatus.OFFLINE;
        }
        if (e == EDialingStatus.dialing_Failed) {
            return VSeeNotificationCenter.VSeeDialingStatus.FAILED;
        }
        if (e == EDialingStatus.dialing_Ended) {
            return VSeeNotificationCenter.VSeeDialingStatus.ENDED;
        }
        return VSeeNotificationCenter.VSeeDialingStatus.UNKNOWN;
    }

    /**
     * Packs the status, message, user and display name into one VSeeEvents.ChangeDialingStatus
     * event for the UI.
     */
    private void onChangeDialingStatus(VSeeNotificationCenter.VSeeDialingStatus vseeDialingStatus, String message, VSeeAccount buddyAddress, String contactName) {
        VSeeEvents.ChangeDialingStatus notification = new VSeeEvents.ChangeDialingStatus();
        notification.status = vseeDialingStatus;
        notification.displayName = contactName;
        notification.message = message;
        notification.user = buddyAddress;

        EventBus.getDefault().post(notification);
    }

    /**
     * Counts every entry. Entries whose status is ENDED are removed by dialingStatusChanged, so
     * this counts users that are dialing, offline, failed or unknown.
     */
    public int getNumberOfDialUsers() {
        return mDialingMap.keySet().size();
    }

    /**
     * For example, three entries with DIALING, FAILED and DIALING give 2.
     */
    public int getNumberOfDialUsersWithDialingStatus() {
        int dialingCount = 0;
        for (DialingInfo da : mDialingMap.values()) {
            if (da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.DIALING)) {
                dialingCount++;
            }
        }
        return dialingCount;
    }

    /**
     * Returns true as soon as one DIALING entry is found; an empty map gives false.
     */
    public boolean hasDialingStatusInMap() {
        for (DialingInfo da : mDialingMap.values()) {
            if (da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.DIALING)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts each DIALING entry to a display name through the address book, creating a contact
     * if needed. The order follows the map's iteration order.
     */
    public List<String> getDialingUsers() {
        List<String> dialingUserNames = new ArrayList<>();
        for (DialingInfo da : mDialingMap.values()) {
            if (da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.DIALING)) {
                dialingUserNames.add(AddressBookManager.instance().getOrCreateContact(da.getUser()).getDisplayName());
            }
        }
        return dialingUserNames;
    }

    /**
     * OFFLINE, FAILED and UNKNOWN all count as failures. DIALING is left out, and ENDED entries
     * are never in the map.
     */
    public List<String> getFailedUsers() {
        List<String> failedUserNames = new ArrayList<>();
        for (DialingInfo da : mDialingMap.values()) {
            if (da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.OFFLINE) ||
                    da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.FAILED) ||
                    da.getDialingStatus().equals(VSeeNotificationCenter.VSeeDialingStatus.UNKNOWN)
            ) {
                failedUserNames.add(AddressBookManager.instance().getOrCreateContact(da.getUser()).getDisplayName());
            }
        }
        return failedUserNames;
    }

    /**
     * Called from native code. A non-ENDED status replaces the user's entry, for example DIALING
     * and then FAILED. ENDED removes the entry. The event is posted after the map changes, so
     * subscribers that query the counts see the new state.
     */
    @ExportToNative
    public static void dialingStatusChanged(String jid, int status, final String contactName, String reason) {
        UIDBare nativeBuddyAddress = new UIDBare(jid, NativeFunctions.UNKNOWN_XMPP_SERVER());
        VSeeNotificationCenter.VSeeDialingStatus vseeDialingStatus = convertDialingStatus(EDialingStatus.swigToEnum(status));

        if (vseeDialingStatus != VSeeNotificationCenter.VSeeDialingStatus.ENDED) {
            instance().mDialingMap.put(nativeBuddyAddress, new DialingInfo(vseeDialingStatus, contactName, reason, nativeBuddyAddress));
        } else {
            instance().mDialingMap.remove(nativeBuddyAddress);
        }

        LogHelper.d("dialingStatusChanged", jid + "'s status: " + vseeDialingStatus.toString() + " message: " + reason);
        instance().onChangeDialingStatus(vseeDialingStatus, reason, nativeBuddyAddress, contactName);
    }

    public boolean isAnonymousNotification() {
        return anonymousNotification;
    }

    /**
     * Only posts the event; the dialing map is left as it is.
     */
    public void onCancelDialing() {
        EventBus.getDefault().post(new VSeeEvents.CancelDialing());
    }

    public void enforceGDPR() {
        gdprEnforced = true;
    }

    /**
     * All three conditions must hold: enforceGDPR was called, the user is logged in, and native
     * settings show the disclaimer has not been accepted.
     */
    public boolean shouldDisplayGDPR() {
        // Only display the GDPR if they have called enforceGDPR()
        if (!gdprEnforced) {
            return false;
        }

        // Only display the GDPR if the user is logged in.
        if (VSeeAL.instance().getLoginManager().getLoginState() != VSeeServerConnection.LoginState.LOGGED_IN) {
            return false;
        }

        // Otherwise, return whether the user has not yet accepted the GDPR disclaimer
        return !NativeFunctions.getGRuntimeSettings().getGdpr_accepted();
    }

    /**
     * autoDismiss(false) stops the buttons from closing the dialog on their own. Accept records
     * consent and dismisses explicitly. Cancel logs out but leaves the dialog open for the caller
     * to handle.
     */
    public MaterialDialog getGDPRDialog(Activity act) {
        MaterialDialog alertDialog = new MaterialDialog.Builder(act)
                .title(R.string.vsee_kit_eula_title)
                .customView(R.layout.vsee_kit_dialog_eula, true)
                .positiveText(R.string.vsee_kit_eula_accept)
                .onPositive((dialog, which) -> {
                    NativeFunctions.getGRuntimeSettings().setGDPRAccepted();
                    dialog.dismiss();
                })
                .negativeText(R.string.vsee_kit_eula_cancel)
                .onNegative((dialog, which) -> {
                    LogHelper.i("VSeeNotificationCenter", "GDPR Dialog Cancelled");
                    VSeeAL.instance().getLoginManager().doLogout();
                })
                .autoDismiss(false)
                .build();

        // For checking whether the user has scrolled to the bottom
        ScrollView eulaScrollView = (ScrollView) alertDialog.getCustomView().getParent();
        TextView eulaTextView = eulaScrollView.findViewById(R.id.eula_text_view);
        eulaTextView.setMovementMethod(LinkMovementMethod.getInstance());

        View bottomView = eulaScrollView.findViewById(R.id.eula_bottom_view);

        View positiveButton = alertDialog.getActionButton(DialogAction.POSITIVE);
        // Accept stays disabled until the bottom marker view has been scrolled into view.
        positiveButton.setEnabled(false);

        // getHitRect only seeds the Rect. getLocalVisibleRect overwrites it and returns true once
        // any part of the bottom view is on screen. The button is never disabled again after that,
        // even if the user scrolls back up.
        eulaScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
                    Rect scrollBounds = new Rect();
                    eulaScrollView.getHitRect(scrollBounds);
                    if (bottomView.getLocalVisibleRect(scrollBounds)) {
                        positiveButton.setEnabled(true);
                    }
                }
        );

        return alertDialog;
    }

    /**
     * Builds, but does not post, the ongoing notification for a call. Tapping it opens
     * CallActivity, and its single action starts BackgroundIntentService with ACTION_END_CALL. The
     * chronometer shows time elapsed since the notification's timestamp.
     */
    public Notification buildCallForegroundNotification() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationHolder.getApplication(), VSEE_NOTIFICATION_CHANNEL_CALL_ID);

        Intent intent = new Intent(ApplicationHolder.getApplication(), CallActivity.class);
        // Both PendingIntents use request code 0 without FLAG_UPDATE_CURRENT. An existing matching
        // PendingIntent is reused, which is enough here because neither intent carries extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationHolder.getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Intent serviceIntent = BackgroundIntentService.getLaunchIntent("ACTION_END_CALL");
        PendingIntent serviceEndCallIntent = PendingIntent.getService(ApplicationHolder.getApplication(), 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);

        // Fills missing titles from string resources and stores them in the fields, so later
        // builds reuse them until customizeCallForegroundNotification sets new values.
        if (inCallTitle == null) {
            inCallTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_in_call_title);
        }

        if (endCallTitle == null) {
            endCallTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_end_call_title);
        }

        builder.setOngoing(true)
                .setContentTitle(inCallTitle)
                .setSmallIcon(inCallIconId)
                .setTicker(inCallTitle)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentIntent(pendingIntent);

        builder.setUsesChronometer(true)
                .addAction(endCallIconId, endCallTitle, serviceEndCallIntent);

        return builder.build();
    }

    /**
     * Posted on the silent during-call chat channel with the sound cleared, since being made host
     * happens while in a call.
     */
    public void sendMadeHostNotification() {
        int iconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;
        if (ApplicationHolder.isVSeeKit()) {
            iconId = android.R.drawable.ic_dialog_info;
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ApplicationHolder.getApplication().getApplicationContext(), VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_DURING_CALL_ID)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setSmallIcon(iconId)
                .setContentTitle(ApplicationHolder.getApplication().getString(R.string.vsee_kit_made_host_by_remote_title))
                .setContentText(ApplicationHolder.getApplication().getString(R.string.vsee_kit_made_host_by_remote_text))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(null);

        sendNotification(MADE_HOST_NOTIFICATION_ID, mBuilder, VSeeNotificationType.MADE_HOST);
    }

    /**
     * Same setup as sendMadeHostNotification. The room name is formatted into the text through the
     * string resource's placeholder.
     */
    public void sendBreakoutRoomNotification(String roomName) {
        int iconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;
        if (ApplicationHolder.isVSeeKit()) {
            iconId = android.R.drawable.ic_dialog_info;
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ApplicationHolder.getApplication().getApplicationContext(), VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_DURING_CALL_ID)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setSmallIcon(iconId)
                .setContentTitle(ApplicationHolder.getApplication().getString(R.string.vsee_kit_breakout_rooms))
                .setContentText(ApplicationHolder.getApplication().getString(R.string.vsee_kit_breakout_room_transfer, roomName))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(null);

        sendNotification(BREAKOUT_ROOM_TRANSFER_NOTIFICATION_ID, mBuilder, VSeeNotificationType.BREAKOUT_ROOM_TRANSFER);
    }

    /**
     * Priority and normal waiting-room messages use different IDs from AbstractChat, so a priority
     * notice does not replace a normal one. The channel is the waiting-room channel with sound, or
     * its silent variant when a chat sound cannot play now.
     */
    private void doWaitingRoomNotification(boolean isPriority, String patientId) {
        Application context = ApplicationHolder.getApplication();
        String contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_waiting_room_title);
        String contentMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_waiting_room_chat_text);

        int iconId;
        if (ApplicationHolder.isVSeeKit()) {
            iconId = R.drawable.vsee_kit_chat_icon;
        } else {
            iconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;
        }

        int notify_id;
        if (isPriority) {
            notify_id = AbstractChat.chatAnonymousPriorityNotifyId;
        } else {
            notify_id = AbstractChat.chatAnonymousWaitingRoomNotifyId;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NotificationSoundHelper.canCurrentlyPlayChatNotificationSound(isPriority) ?
                        VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_ID : VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_DURING_CALL_ID);

        String soundName = "waitingroom";
        String absSoundPath = "android.resource://" + ApplicationHolder.getPackageName() + "/raw/" + soundName;

        LogHelper.d("VSee", "Setting notification sound to " + soundName + " wav with uri: " + absSoundPath);
        // The builder sound covers systems without notification channels; on API 26 and up the
        // channel's own sound setting applies.
        builder.setSound(Uri.parse(absSoundPath));

        builder
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis())
                .setTicker(contentMessage)
                .setAutoCancel(true)
                .setOnlyAlertOnce(false)
                .setSmallIcon(iconId)
                .setContentTitle(contentTitle)
                .setContentText(contentMessage)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        Bundle intentExtras = new Bundle();
        intentExtras.putString("type", "CHAT");
        // The patient ID may be null when the push had no userJID; getBundle* readers and the
        // launched activity must allow for that.
        intentExtras.putString(VSeeKitBundleWaitingRoomPatientIdKey, patientId);
        intentExtras.putString(VSeeKitBundleNotificationTypeKey, VSeeNotificationType.WAITING_ROOM.toString());
        builder.addExtras(intentExtras);

        Class<? extends Activity> activityClass = NotificationCenter.instance().getNotificationIntentClass();
        if (activityClass != null) {
            Intent intent = new Intent(ApplicationHolder.getApplication(), activityClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(intentExtras);
            // notify_id serves as the request code too, so a later notification of the same kind
            // replaces the earlier one's intent extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationHolder.getApplication(), notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        instance().sendNotification(notify_id, builder, VSeeNotificationType.WAITING_ROOM);
    }

    /*
     * Shows an alert dialog on the current activity when a DisplayAlertDialogEvent is posted
     *
     * @param event holds the title and content of the dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DisplayAlertDialogEvent event) {
        // Delivered on the main thread by EventBus. When there is no current activity, the event
        // is dropped and no dialog appears.
        ActivityHolder.instance().runWithCurrentActivity(activity -> {
            if (activity == null) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(event.getTitle())
                    .setMessage(event.getContent())
                    .setPositiveButton(R.string.vsee_kit_ok, (dialogInterface, i) -> {
                        // Okay button
                    });

            // Only the generic system alert icon is tinted. The app's own launcher icon, used
            // outside kit mode, keeps its colors, and the generic icon is the fallback when that
            // lookup fails.
            boolean shouldColor = false;

            if (ApplicationHolder.isVSeeKit()) {
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                shouldColor = true;
            } else {
                try {
                    Drawable icon = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
                    builder.setIcon(icon);
                } catch (PackageManager.NameNotFoundException e) {
                    LogHelper.d("VSeeNotificationCenter", "onEvent(DisplayAlertDialogEvent event): " + e);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    shouldColor = true;
                }
            }

            // The dialog must be shown before the icon is looked up, because AlertDialog inflates
            // its views only when it is created and shown, and findViewById returns null before
            // that.
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Tint the generic alert icon with the theme's primary text color
            ImageView iconImageView = alertDialog.findViewById(android.R.id.icon);
            if (shouldColor && iconImageView != null) {
                // The theme's textColorPrimary is resolved so the tint follows the current
                // activity's light or dark theme.
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = activity.getTheme();
                theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
                final int colorId = (typedValue.resourceId != 0) ? typedValue.resourceId : typedValue.data;
                final int color = ContextCompat.getColor(activity, colorId);
                iconImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        });
    }
}

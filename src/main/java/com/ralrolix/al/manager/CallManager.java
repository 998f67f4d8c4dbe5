/*
 * Tracks whether a call is active and mirrors the breakout-room state that the native layer
 * reports. doCallStart and doCallEnd flip an atomic in-call flag, so audio, foreground-service,
 * wake-lock and notification setup or teardown run once per transition, while their events are
 * posted on every call. The static methods exported to native are callbacks that add, remove and
 * update rooms and participants in one shared insertion-ordered map and post EventBus events so
 * listeners refresh. The instance getters read that map under the map's own lock. instance() keeps
 * the singleton registered with EventBus so its recording subscriber receives events.
 */
package com.ralrolix.al.manager;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.breakoutroom.BreakoutRoom;
import com.ralrolix.al.breakoutroom.BreakoutRoomParticipant;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.chat.InCallChat;
import com.ralrolix.al.events.CallEvent;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.DeviceHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.WakeLockHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallManager {
    /**
     * Created lazily in instance(); the native callbacks reach their state through instance(), so
     * the first callback also creates and registers it.
     */
    private static CallManager sInstance;
    /**
     * compareAndSet on this flag makes doCallStart's setup run only on a false-to-true change and
     * doCallEnd's teardown only on a true-to-false change, so repeated calls don't repeat setup or
     * teardown.
     */
    private final AtomicBoolean mInCall = new AtomicBoolean(false);

    /**
     * One-shot: started at the end of the next doCallEnd and then cleared.
     */
    private Intent surveyIntent = null;
    /**
     * Set when a participant-add callback reports the local user's own full jid. Cleared by
     * OnClearEverything. Read by getOtherBreakoutRooms and getCurrentRoom.
     */
    private String currentRoomJid;
    /**
     * Keyed by room jid. Insertion order is kept, so rooms are listed in the order they were
     * added. Iteration and removal lock on this map object.
     */
    private final Map<String, BreakoutRoom> breakoutRoomsMap = new LinkedHashMap<>();

    /**
     * Limits the recording toast to one per recording: it is set when the toast is shown, and
     * cleared when recording stops or the call ends.
     */
    private boolean recordingMessageShown = false;

    /**
     * Static synchronized locks on the class, so concurrent first calls still create only one
     * instance.
     */
    public synchronized static CallManager instance() {
        if (sInstance == null) {
            sInstance = new CallManager();
        }

        //make sure that this object is always registered in the event bus even if some others call this method early on
        if (!EventBus.getDefault().isRegistered(sInstance)) {
            EventBus.getDefault().register(sInstance);
        }

        return sInstance;
    }

    private CallManager() {
    }

    public boolean isInCall() {
        return mInCall.get();
    }

    public boolean isDialing() {
        return NotificationCenter.instance().hasDialingStatusInMap();
    }

    /**
     * Epoch milliseconds of the latest doCallStart. A value of 0 means no call is being timed;
     * doCallEnd resets it to 0.
     */
    private final AtomicLong mCallStartTime = new AtomicLong(0);

    /**
     * Example: with a start time of 1000 and a current time of 61000, this returns 60000. It
     * returns 0 whenever the start time is 0.
     */
    public long getMSecInCall() {
        long startTime = mCallStartTime.get();
        if (startTime == 0) {
            return 0;
        } else {
            return System.currentTimeMillis() - startTime;
        }
    }

    public void startCallActivity() {
        Intent intent = new Intent(ApplicationHolder.getApplication(), CallActivity.class);
        // NEW_TASK is required because the activity is started from the application context.
        // REORDER_TO_FRONT brings an existing CallActivity in the task to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ApplicationHolder.getApplication().startActivity(intent);
    }

    public void setSurveyIntent(Intent intent) {
        surveyIntent = intent;
    }

    public void doCallStart() {
        LogHelper.d("Service", "CallManager.doCallStart()");
        // The start time is reset on every call, even during an active call, so elapsed time
        // counts from the latest start.
        mCallStartTime.set(System.currentTimeMillis());
        if (mInCall.compareAndSet(false, true)) {
            NotificationCenter.instance().cancelCallNotifications();
            VSeeServiceManager.instance().startCallForegroundService();
            VSeeAVManager.instance().initializeCallAudio();
            VSeeAVManager.instance().reapplyAudioCallState();

            WakeLockHelper.instance(ApplicationHolder.getApplication().getApplicationContext()).hold();
            // Adds the native breakout-room observer, once per start transition.
            NativeFunctions.addBreakoutRoomObserver();
        }

        // Posted on every doCallStart, including repeated ones, so listeners always hear about it.
        EventBus.getDefault().post(new CallEvent());
        EventBus.getDefault().post(new VSeeEvents.CallStarted());

    }

    public void doCallEnd() {
        LogHelper.d("Service", "CallManager.doCallEnd()");
        // Cleared first, so getMSecInCall reports 0 right away.
        mCallStartTime.set(0);

        // Cancelled whether or not a call was active.
        NotificationCenter.instance().cancelCallNotifications();
        if (mInCall.compareAndSet(true, false)) {
            VSeeAVManager.instance().uninitializeCallAudio();
            ChatManager.instance().leaveIncallChat();

            NetworkManager.instance().doBackgroundIfNeeded();

            VSeeServiceManager.instance().stopCallForegroundService();

            WakeLockHelper.instance(ApplicationHolder.getApplication().getApplicationContext()).release();

            EventBus.getDefault().post(new CallEvent());
            // Reset so that the next call's recording shows the toast again.
            recordingMessageShown = false;
        } else {
            //just in case
            VSeeServiceManager.instance().stopCallForegroundService();
        }

        // In meeting mode, when NumAliveId reports one or fewer, all video calls are closed.
        if (NativeFunctions.IsInMeetingMode() && NativeFunctions.NumAliveId() <= 1) {
            NativeFunctions.vseeCloseAllVideoCalls(false);
        }

        // Started after teardown and then dropped, so each survey intent is launched at most once.
        if (surveyIntent != null) {
            ApplicationHolder.getApplication().startActivity(surveyIntent);
            surveyIntent = null;
        }

        EventBus.getDefault().post(new VSeeEvents.CallEnded());
        EventBus.getDefault().post(new VSeeEvents.ClearNotification(1337));
        EventBus.getDefault().post(new VSeeEvents.ClearNotification(1338));
    }

    public List<BreakoutRoom> getBreakoutRooms() {
        return getBreakoutRooms(null);
    }

    public List<BreakoutRoom> getOtherBreakoutRooms() {
        return getBreakoutRooms(currentRoomJid);
    }

    /**
     * Returns a copy built under the lock, so callers can iterate without holding it. A null
     * argument returns every room. Example: with rooms A, B and C and an exclude of B, the result
     * is [A, C].
     */
    public List<BreakoutRoom> getBreakoutRooms(String excludeRoomJid) {
        List<BreakoutRoom> result = new ArrayList<>();
        synchronized (breakoutRoomsMap) {
            for (BreakoutRoom r : breakoutRoomsMap.values()) {
                if (excludeRoomJid == null || !r.getJid().equals(excludeRoomJid)) {
                    result.add(r);
                }
            }
        }

        return result;
    }

    public BreakoutRoom getBreakoutRoom(String roomJid) {
        synchronized (breakoutRoomsMap) {
            return breakoutRoomsMap.get(roomJid);
        }
    }

    /**
     * Returns null until a participant-add callback has set the local user's room.
     */
    public BreakoutRoom getCurrentRoom() {
        synchronized (breakoutRoomsMap) {
            return breakoutRoomsMap.get(currentRoomJid);
        }
    }

    /**
     * Stops at the first moderator found. The inner break only leaves the participant loop, so the
     * flag is checked again to leave the room loop.
     */
    public boolean roomsHaveModerator() {
        boolean moderatorPresent = false;
        synchronized (breakoutRoomsMap) {
            Iterator<BreakoutRoom> roomIterator = breakoutRoomsMap.values().iterator();
            while (roomIterator.hasNext()) {
                BreakoutRoom room = roomIterator.next();
                for (BreakoutRoomParticipant p : room.getParticipants().values()) {
                    if (p.isModerator()) {
                        moderatorPresent = true;
                        break;
                    }
                }

                if (moderatorPresent) {
                    break;
                }
            }
        }

        return moderatorPresent;
    }

    /**
     * Participants are summed across rooms, and the method returns false as soon as the sum
     * exceeds one. Example: rooms holding 1 and 1 return false at the second room. With one or
     * zero participants, the answer depends on there being no remote video windows.
     */
    public boolean isAloneInCall() {
        int participantCount = 0;
        synchronized (breakoutRoomsMap) {
            for (BreakoutRoom r : breakoutRoomsMap.values()) {
                participantCount += r.getParticipants().size();
                if (participantCount > 1) {
                    return false;
                }
            }
        }

        return VideoWindowManager.instance().doCountRemoteWindows() == 0;
    }

    /**
     * Delivered on the Android main thread, where the Toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.RecordingChanged changed) {
        Application app = ApplicationHolder.getApplication();
        // Shown only during a call, once per recording, and only while an Application is
        // available.
        if (isInCall() && changed.recordingActive && !recordingMessageShown && app != null) {
            Toast.makeText(app, R.string.vsee_kit_recording_started, Toast.LENGTH_LONG).show();
            recordingMessageShown = true;
        } else if (!changed.recordingActive) {
            recordingMessageShown = false;
        }
    }

    @ExportToNative
    public static void madeHostByRemote() {
        // Native callbacks can arrive off the main thread, so the notification is posted to it.
        ActivityHolder.instance().runOnMainThread(NotificationCenter.instance()::sendMadeHostNotification);
    }

    @ExportToNative
    public static void transferredToRoom(String roomName) {
        ActivityHolder.instance().runOnMainThread(() -> {
            NotificationCenter.instance().sendBreakoutRoomNotification(roomName);
            // After 1000 ms, if CallActivity is the current activity and an in-call chat exists,
            // an UpdateChat event is posted for that chat.
            ExecutorHelper.postDelayedToForeground(() -> {
                if (ActivityHolder.instance().getCurrentActivity() instanceof CallActivity) {
                    InCallChat icc = ChatManager.instance().getIncallChat();
                    if (icc != null) {
                        VSeeEvents.UpdateChat event = new VSeeEvents.UpdateChat();
                        event.chat = icc;
                        EventBus.getDefault().post(event);
                    }
                }
            }, 1000L);
        });
    }

    @ExportToNative
    public static boolean disableAutoAccept() {
        // Returns true if the device is locked or the app is in the background; either one is
        // enough.
        boolean lockScreen = DeviceHelper.isDeviceLocked(ApplicationHolder.getApplication());
        boolean inBackground = ActivityHolder.instance().isInBackground();

        LogHelper.d("CallManager", "disableAutoAccept: " + (lockScreen || inBackground));

        return lockScreen || inBackground;
    }

    @ExportToNative
    public static void OnAddRoom(String jid, String title, boolean isMainRoom) {
        // Each room starts with an empty, ordered participant map. put replaces any room with the
        // same jid, which drops that room's participants.
        BreakoutRoom room = new BreakoutRoom(jid, title, isMainRoom, new LinkedHashMap<String, BreakoutRoomParticipant>());
        synchronized (CallManager.instance().breakoutRoomsMap) {
            CallManager.instance().breakoutRoomsMap.put(jid, room);
        }
        EventBus.getDefault().post(new VSeeEvents.BreakoutRoomAdded());
    }

    @ExportToNative
    public static void OnRemoveRoom(String jid) {
        // The update event is posted even when the jid was not present.
        synchronized (CallManager.instance().breakoutRoomsMap) {
            CallManager.instance().breakoutRoomsMap.remove(jid);
        }
        EventBus.getDefault().post(new VSeeEvents.BreakoutRoomsUpdate());
    }

    @ExportToNative
    public static void OnAddParticipantToRoom(String jid, String fullname, String uuid, String grant, String jid_index) {
        // Participants for unknown rooms are ignored, and no event is posted.
        BreakoutRoom room = CallManager.instance().breakoutRoomsMap.get(jid_index);
        if (room != null) {
            // When the added participant is the local user, that room becomes the current room.
            if (jid.equals(UID.myself().jid().full())) {
                CallManager.instance().currentRoomJid = jid_index;
            }
            synchronized (CallManager.instance().breakoutRoomsMap) {
                // Keyed by participant jid, so a repeated add replaces the earlier entry.
                room.getParticipants().put(jid, new BreakoutRoomParticipant(jid, fullname, uuid, grant));
            }
            EventBus.getDefault().post(new VSeeEvents.ParticipantUpdate());
        }
    }

    @ExportToNative
    public static void OnRemoveParticipantFromRoom(String jid, String jid_index) {
        boolean removed;
        synchronized (CallManager.instance().breakoutRoomsMap) {
            BreakoutRoom room = CallManager.instance().breakoutRoomsMap.get(jid_index);
            // The event is posted only when a participant was actually removed.
            removed = room != null && room.getParticipants().remove(jid) != null;
        }
        if (removed) {
            EventBus.getDefault().post(new VSeeEvents.ParticipantUpdate());
        }
    }

    @ExportToNative
    public static void OnUpdateParticipant(String jid, String fullname, String uuid, String grant, String jid_index) {
        // Fields are updated in place only when both the room and the participant are known;
        // otherwise nothing is posted.
        BreakoutRoom room = CallManager.instance().breakoutRoomsMap.get(jid_index);
        if (room != null) {
            BreakoutRoomParticipant participant = room.getParticipants().get(jid);
            if (participant != null) {
                participant.setDisplayName(fullname);
                participant.setUid(uuid);
                participant.setRole(grant);
                EventBus.getDefault().post(new VSeeEvents.ParticipantUpdate());
            }
        }
    }

    @ExportToNative
    public static void OnClearEverything() {
        synchronized (CallManager.instance().breakoutRoomsMap) {
            CallManager.instance().breakoutRoomsMap.clear();
        }
        // The current room is cleared together with the rooms, so getCurrentRoom returns null
        // afterwards.
        CallManager.instance().currentRoomJid = null;
        EventBus.getDefault().post(new VSeeEvents.BreakoutRoomsUpdate());
    }
}

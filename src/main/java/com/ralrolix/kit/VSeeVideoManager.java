package com.ralrolix.kit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Collection;
import java.util.List;

public interface VSeeVideoManager {

    /**
     * @return an intent to launch the call activity.
     */
    Intent getVideoLaunchIntent();

    /**
     * Launch an Activity for a Result from the call activity.
     */
    void startActivityForResult(Intent intent, int requestCode);

    void finishVideoActivity();

    void setShowAddParticipants(boolean show);

    /**
     * Ask the user to confirm before a call is ended.
     */
    void setConfirmEndCall(boolean confirm);

    void setTitle(String title);

    void setShowCloseBeforeCall(boolean show);

    boolean isInVideoCall();

    boolean isAppShareActive();

    void startVideoCall(VSeeAccount account);

    void startVideoCall(Collection<VSeeAccount> accounts);

    void startVideoCall(VSeeAccount[] accounts);

    /**
     * Start a call with the given accounts, then run onStarted on the calling thread. With no
     * account to call, neither happens.
     */
    default void startVideoCall(Collection<VSeeAccount> accounts, Runnable onStarted) {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        startVideoCall(accounts);
        onStarted.run();
    }

    void joinMeeting(String meetingId);

    /**
     * Join a meeting, first setting whether it is reached through the given direct URL.
     */
    void joinMeeting(String meetingId, String directUrl, boolean isOverrideEnabled);

    /**
     * Request the dial-in details of the current meeting.
     */
    void getMeetingInstruction();

    void endVideoCalls();

    void endVideoCallWithUser(VSeeAccount account);

    /**
     * Set the view that is shown while waiting for the call to connect.
     */
    void setWaitingForCallView(View view);

    int getNumVideoViews();

    int getNumMinimizedVideoViews();

    /**
     * @return The remote users actively sending video.
     */
    List<VSeeEndpoint> getRemoteUsers();

    /**
     * @return The number of active video users, the local user included.
     */
    int getNumActiveUsers();

    /**
     * Adds a menu item to the menu of the call activity
     *
     * @param itemId The resource id for the menu item
     * @param title  The title string for the menu item
     */
    void addMenuItem(int itemId, CharSequence title);

    /**
     * Sets the callback to indicate when menu items originally added through {@link #addMenuItem(int, CharSequence)}
     * should be onscreen.
     */
    void setMenuItemLifecycleCallback(VSeeMenuItemLifecycleCallback callback);

    void removeMenuItem(int itemId);

    /**
     * Triggers a refresh of the menu items in the call activity.
     */
    void refreshMenuItems();

    /**
     * Set the background of the call activity.
     */
    void setBackgroundDrawable(Drawable drawable);

    void setDialingViewVisible(boolean visible);

    /**
     * Makes the "Home" button act like the "Up" button.
     */
    void setDisplayHomeAsUpEnabled(boolean isEnabled);

    void setAutoDisplayAppShare(boolean autoDisplayAppShare);

    /**
     * Finish the call activity by itself when the call ends.
     */
    void setAutoFinishVideoActivity(boolean autoFinish);

    /**
     * Sets the default volume level for remote users on all calls.
     */
    void setDefaultCallVolume(int percentage);
}

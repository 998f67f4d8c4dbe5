/*
 * Runs the in-call screen. It builds the toolbar, the dialing banner and the wait-for-call dialog,
 * then swaps a call fragment and an app-share fragment in one container. Lifecycle callbacks and
 * EventBus subscribers all feed the same refresh methods (callStateCallback, refreshDialingLayout,
 * refreshActionBarTitle), which read CallManager, NotificationCenter and VideoWindowManager and
 * update the views. Static fields expose the latest instance, the picture-in-picture instance and
 * whether a failed-dial message is on screen; they are cleared on stop or destroy. Leaving the app
 * with remote users present enters picture-in-picture, where an end-call button comes back through
 * a broadcast receiver registered while that mode is active.
 */
package com.ralrolix.al.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.camera.VSeeCamera;
import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.events.AddMenuItemEvent;
import com.ralrolix.al.events.CallEvent;
import com.ralrolix.al.events.CallTitleUpdateEvent;
import com.ralrolix.al.events.FinishCallActivityEvent;
import com.ralrolix.al.events.MenuItemType;
import com.ralrolix.al.events.RefreshMenuItemEvent;
import com.ralrolix.al.events.RemoveMenuItemEvent;
import com.ralrolix.al.events.ShowWaitForCallEvent;
import com.ralrolix.al.fragment.AppShareFragment;
import com.ralrolix.al.fragment.CallFragment;
import com.ralrolix.al.fragment.DialingFragment;
import com.ralrolix.al.helpers.MenuItemHelper;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.al.helpers.menuitems.MenuItemData;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.video.CallOptions;
import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.OptionalFirebaseSupport;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.swig.NativeFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The NewApi suppression turns off API-level lint checks for the whole class, so platform-version
 * gating is done by hand where it appears, as in startPiPMode.
 */
@SuppressLint("NewApi") public class CallActivity extends CallAwareVSeeActivity
        implements CallFragment.Contract, AppShareFragment.Contract {

    /**
     * Boolean intent extra: when the launching intent sets it to true, FinishCallActivityEvent is
     * ignored and the activity stays open.
     */
    public static final String IGNORE_FINISH_EVENT_KEY = "ignore_finish_event";

    /**
     * Broadcast action carried by the picture-in-picture end-call RemoteAction and matched by
     * mPiPActionFilter.
     */
    public static final String PICTURE_IN_PICTURE_ACTION = "com.ralrolix.PICTURE_IN_PICTURE_ACTION";
    /**
     * Int extra naming which picture-in-picture action was tapped; the receiver reads it with
     * default 0, which matches no case and is ignored.
     */
    public static final String PICTURE_IN_PICTURE_ACTION_TYPE = "PICTURE_IN_PICTURE_ACTION_TYPE";

    /**
     * Action type for ending the call, also reused as the PendingIntent request code.
     */
    public static final int END_CALL = 1;

    // Whether the activity is currently in picture-in-picture mode
    private static boolean sHasPictureInPictureInstance;
    /**
     * The instance created last, until it is destroyed.
     */
    public static CallActivity currentCallActivity;
    /**
     * The instance in picture-in-picture mode, or null.
     */
    public static CallActivity mPIPModeCallActivity;
    /**
     * Static, so it outlives a single instance; true while the banner lists failed users, and it
     * switches how the banner's tap and cancel icon behave.
     */
    private static boolean sShowingFailedDialedUsers;

    public static void setCallFailedMessageVisibility(boolean showing) {
        sShowingFailedDialedUsers = showing;
    }

    public static boolean isCallFailedMessageVisible() {
        return sShowingFailedDialedUsers;
    }

    /**
     * Prefers the camera already in use, then the best front-facing camera, then the best other
     * camera; returns null when none exist.
     */
    public static VSeeCamera getCurrentCamera() {
        VSeeCamera device = VSeeCameraManager.instance().getCurrentCamera();
        if (device == null) {
            device = VSeeCameraManager.instance().getBestCamera(true);
            if (device == null) {
                device = VSeeCameraManager.instance().getBestCamera(false);
            }
        }
        return device;
    }

    /**
     * Indices into fragments and actionBarTitles, and the positions passed to showFragment.
     */
    public static class CallFragments {
        public static final int CALL = 0;
        public static final int APP_SHARE = 1;
    }

    /**
     * One slot per CallFragments index, filled lazily by showFragment and reused on later swaps.
     */
    private final Fragment fragments[] = new Fragment[2];
    /**
     * Stays -1 until a fragment is shown; updateTitle ignores negative positions.
     */
    private int currentSelection = -1;
    private MaterialDialog eulaDialog = null;
    /**
     * True between onResume and onPause or onSaveInstanceState; showFragment does nothing while it
     * is false.
     */
    private boolean mResumed = false;
    /**
     * Set once a call has ended or failed with nothing else active; from then on hideActionBar is
     * a no-op, so the bar stays visible.
     */
    private boolean mDisableHidingActionBar = false;

    private TextView mCallTimerView;
    private ImageView recordingIcon;

    private View rootLayout;
    private View mDialingLayout;
    private TextView mDialingTextView;
    private DialingFragment mDialingFragment;
    private AlertDialog mWaitForCallDialog;
    /**
     * Titles per fragment position; slot 0 is overwritten with the custom title or the default
     * call string by updateCustomTitle.
     */
    private String[] actionBarTitles;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        LogHelper.d("VSee", "CallActivity.onCreate()");

        super.onCreate(savedInstanceState);

        /*
         * If we aren't initialized yet by the time we get here, there is an issue.
         */
        final VSeeEvents.InitializationComplete initState =
                EventBus.getDefault().getStickyEvent(VSeeEvents.InitializationComplete.class);
        // A sticky InitializationComplete must already have been posted; without it the activity
        // finishes before any view or field is set up.
        if (initState == null) {
            /*
             * Just shutdown this activity.
             */
            finish();
            return;
        }

        // Recorded before view setup; onDestroy clears it only if it still points at this
        // instance.
        currentCallActivity = this;
        setContentView(R.layout.vsee_kit_activity_call);

        rootLayout = findViewById(R.id.call_root_layout);
        // Depends on rootLayout having just been looked up.
        setBackgroundDrawable();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        mCallTimerView = toolbar.findViewById(R.id.call_timer_view);
        // The timer view is taken from the toolbar's own layout before the toolbar becomes the
        // support action bar.
        setSupportActionBar(toolbar);

        setupDialingLayout();

        // Must be loaded before updateCustomTitle, which writes into slot 0.
        actionBarTitles = getResources().getStringArray(R.array.vsee_kit_call_activity_fragment_titles);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(CallOptions.instance().isDisplayHomeAsUpEnabled());
        }

        updateCustomTitle();

        // Lets the call screen dismiss a non-secure keyguard when it is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // Shows the dialog only if NotificationCenter's flag asks for it.
        showWaitForCallDialog();

        recordingIcon = findViewById(R.id.recordingIcon);

        VSeeAVManager.instance().initializeCallAudio();
        mDisableHidingActionBar = false;

        // Left-to-right locales put the local preview on the right; right-to-left locales pass
        // false.
        boolean isLtrLayout = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
        VideoWindowManager.instance().setLocalVideoAlignRight(isLtrLayout);
    }

    /**
     * A non-empty custom title is stored in slot 0 and set directly; otherwise slot 0 is reset to
     * the default call string and refreshActionBarTitle chooses between the call and my-video
     * titles.
     */
    private void updateCustomTitle() {
        String customTitle = CallOptions.instance().getTitle();
        if (!TextUtils.isEmpty(customTitle)) {
            actionBarTitles[0] = customTitle;
            setTitle(customTitle);
        } else {
            actionBarTitles[0] = getResources().getString(R.string.vsee_kit_call);
            refreshActionBarTitle();
        }
    }

    private void setBackgroundDrawable() {
        Drawable bgDrawable = CallOptions.instance().getBackgroundDrawable();
        if (bgDrawable != null) {
            rootLayout.setBackground(bgDrawable);
        }
    }

    /**
     * Does nothing when a custom title is set. Otherwise it shows the call title while dialing or
     * in a call, and the my-video title when idle.
     */
    private void refreshActionBarTitle() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && TextUtils.isEmpty(CallOptions.instance().getTitle())) {
            final boolean inCall = CallManager.instance().isInCall();
            actionBar.setTitle(CallManager.instance().isDialing() || inCall ? R.string.vsee_kit_call : R.string.vsee_kit_my_video);
        }
    }

    public TextView getCallTimerView() {
        return mCallTimerView;
    }

    /**
     * Returns the timer TextView itself, the same object as getCallTimerView.
     */
    public View getCallTimerLayout() {
        return mCallTimerView;
    }

    public static boolean hasPictureInPictureInstance() {
        return sHasPictureInPictureInstance;
    }

    // Hide the action bar
    public void hideActionBar() {
        if (mDisableHidingActionBar) {
            return;
        }

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
            // With the bar hidden, the recording icon drops back to the base margin.
            updateRecordingIconPos(false);
        }
    }

    /**
     * The top margin is recording_margin, plus the action bar height when the bar is visible, so
     * the icon sits just below the toolbar.
     */
    private void updateRecordingIconPos(boolean addIconHeightToMargin) {
        if (recordingIcon == null)
            return;

        // The cast requires the icon's parent layout to supply margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recordingIcon.getLayoutParams();
        // Example: if recording_margin is 16 px and the bar is 56 px tall, showing the bar gives a
        // 72 px top margin and hiding it gives 16 px.
        layoutParams.setMargins(
                layoutParams.leftMargin,
                getResources().getDimensionPixelSize(R.dimen.recording_margin) + (addIconHeightToMargin ? getSupportActionBar().getHeight() : 0),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
        );
        // Needed for the changed margin to take effect.
        recordingIcon.requestLayout();
    }

    // Show the action bar
    public void showActionBar() {
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.show();
            updateRecordingIconPos(true);
        }
    }

    private void updateRecordingIcon(boolean display) {
        if (recordingIcon != null)
            recordingIcon.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * When the banner is suppressed, mDialingTextView stays null and no listeners are attached;
     * refreshDialingLayout returns early in the same case, so the text view is never touched.
     */
    private void setupDialingLayout() {
        mDialingLayout = findViewById(R.id.dialing_layout);
        if (CallOptions.instance().isSuppressDialingLayout()) {
            mDialingLayout.setVisibility(View.GONE);
        } else {
            mDialingTextView = findViewById(R.id.dialing_text_view);
            // Tapping the banner opens the dialing details only while it lists users being dialed,
            // not failures.
            mDialingLayout.setOnClickListener(view -> {
                if (!sShowingFailedDialedUsers) showDialingDialog();
            });
            ImageView cancelImageView = findViewById(R.id.dialing_cancel_call_image_view);
            // Cancel either dismisses a failure message or cancels outgoing dials. Then it closes
            // the screen when there is no call, ends all calls and closes when this user is alone,
            // and otherwise stays.
            cancelImageView.setOnClickListener(view -> {
                if (sShowingFailedDialedUsers) {
                    mDialingLayout.setVisibility(View.GONE);
                    sShowingFailedDialedUsers = false;
                } else {
                    VideoWindowManager.instance().cancelDialing();
                }

                if (!CallManager.instance().isInCall()) {
                    finish();
                } else if (CallManager.instance().isAloneInCall()) {
                    VideoWindowManager.instance().endVideoCalls();
                    finish();
                }
            });
        }
    }

    /**
     * Precedence is users being dialed, then failed users, then nothing. hideFailureMessage is
     * true from onResume, so returning to the screen does not pop up a new failure list. Example:
     * on resume with failed users [A] and the flag false, the banner hides; a later dialing-status
     * event (false) shows "failed A" and sets the flag.
     */
    private void refreshDialingLayout(final boolean hideFailureMessage) {
        if (CallOptions.instance().isSuppressDialingLayout()) return;

        List<String> dialingUsers = NotificationCenter.instance().getDialingUsers();
        // Any user still being dialed wins and clears the failure flag.
        if (dialingUsers.size() > 0) {
            mDialingLayout.setVisibility(View.VISIBLE);
            mDialingTextView.setText(getString(R.string.vsee_kit_dial_label,
                    TextUtils.join(", ", dialingUsers)));
            sShowingFailedDialedUsers = false;
            return;
        }

        List<String> failedUsers = NotificationCenter.instance().getFailedUsers();
        if (failedUsers.size() > 0) {
            // A failure list is shown when the caller allows it, or kept when one is already on
            // screen.
            if (!hideFailureMessage || sShowingFailedDialedUsers) {
                String failedMessage = getString(R.string.vsee_kit_failed_label, TextUtils.join(", ",
                        failedUsers));

                // If the text already matches, nothing is changed, including visibility.
                if (!failedMessage.equals(mDialingTextView.getText().toString())) {
                    mDialingLayout.setVisibility(View.VISIBLE);
                    mDialingTextView.setText(failedMessage);
                    sShowingFailedDialedUsers = true;
                }
            } else {
                mDialingLayout.setVisibility(View.GONE);
            }

            return;
        }

        // With no dialing or failed users, a failure message already on screen stays until the
        // user cancels it.
        if (!sShowingFailedDialedUsers) {
            mDialingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates and shows the call fragment only the first time; later resumes keep whatever is
     * selected.
     */
    private void setupFragments() {
        final CallFragment callFragment = (CallFragment) fragments[CallFragments.CALL];
        if (callFragment == null) {
            showFragment(CallFragments.CALL);
        }
    }

    /**
     * The dialog instance is reused across taps and shown through getFragmentManager, not the
     * support manager used for the call fragments.
     */
    private void showDialingDialog() {
        if (mDialingFragment == null) {
            mDialingFragment = new DialingFragment();
        }
        mDialingFragment.show(getFragmentManager(), "DIALING_FRAGMENT");
    }

    @Override
    public void showFragment(int position) {
        // The selection is left unchanged when bailing, so a swap requested while paused is lost
        // unless it is requested again.
        if (!mResumed) {
            LogHelper.d("VSee", "CallActivity.showFragment(): bailing on position:%d because " +
                    "activity is not resumed.", position);
            return;
        }

        LogHelper.d("VSee", "CallActivity.showFragment(): position:" + position);
        // Fragments are created on first use and kept in the array for reuse.
        if (fragments[position] == null) {
            /*
             * Create the new one if we haven't retained.
             */
            if (position == CallFragments.CALL) {
                fragments[position] = new CallFragment();
            } else if (position == CallFragments.APP_SHARE) {
                fragments[position] = new AppShareFragment();
            }
        }

        // Set before the transaction so handleResume, back and home handling see the new
        // selection.
        currentSelection = position;

        Fragment f = fragments[position];
        // Skips the transaction when the fragment is already attached, so re-selecting the current
        // one only refreshes the title.
        if (!f.isVisible() && !f.isAdded()) {
            LogHelper.d("VSee", "CallActivity.showFragment(): Swapping in fragment from" +
                    " position:" + position);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace detaches whatever is in call_layout, so only one of the two fragments is
            // attached at a time.
            transaction.replace(R.id.call_layout, f);
            transaction.commit();
        }

        updateTitle(position);
    }

    /**
     * The call fragment gets its stored title; app share gets an empty title.
     */
    private void updateTitle(int position) {
        if (position >= 0) {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle((position == CallFragments.CALL) ? actionBarTitles[position] : "");
            }
        }
    }

    @Override public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        LogHelper.d("VSee", "CallActivity.onNewIntent()");

        // An ACTION_END_CALL intent goes through endCall, so the confirmation dialog still applies
        // when enabled.
        if (intent.getAction() != null &&
                intent.getAction().equals("ACTION_END_CALL")) {
            LogHelper.d("VSee", "CallActivity.onNewIntent(): Calling endCall() on" +
                    " CallFragment");
            endCall();
        }
    }

    @Override public void onResume() {
        /*
         * The Android permissions model is totally asynchronous. This is hit-or-miss whether
         * we specifically ask for permission, then bring our activity to the forefront with an intent.
         * For this reason, we will display those requested permissions before we actually resume
         * the activity. This is one of the few cases where super must get called after other stuff
         * completes.
         */
        LogHelper.d("VSee", "CallActivity.onResume(): Display any requested permissions queued" +
                " in PermissionHelper");
        PermissionHelper.instance().displayPendingPermissions(this);

        LogHelper.d("VSee", "CallActivity.onResume()");
        super.onResume();
        // Set after super.onResume so the showFragment calls in handleResume, run from
        // onPostResume, are allowed.
        mResumed = true;

        // Passes true so an old failure list is not shown again on return.
        refreshDialingLayout(true);
    }

    @Override protected void onPostResume() {
        super.onPostResume();

        // Runs after resume has completed, once fragment transactions can be committed.
        handleResume();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Runs for every request code, whatever the grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Resume bluetooth headset usage & unmute microphone
        VSeeAVManager.instance().getBluetoothHeadset();
        VSeeAVManager.instance().resetMuting();
    }

    private void handleResume() {
        // Fragments are set up first so callStateCallback can forward the update to the
        // CallFragment.
        setupFragments();
        callStateCallback();

        // Hardware volume keys adjust the voice-call stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        VideoWindowManager.instance().setCallActivityBeingDisplayed(true);
        VSeeAVManager.instance().reapplyAudioCallState();
        // Audio call state is applied twice, at once and again 500 ms later, through
        // VideoWindowManager's postDelayed.
        VideoWindowManager.instance().postDelayed(() -> {
            VSeeAVManager.instance().reapplyAudioCallState();
        }, 500);

        if (NotificationCenter.instance().shouldDisplayGDPR()) {
            // Kept in eulaDialog so onPause can dismiss it; it is rebuilt on the next resume if
            // still required.
            eulaDialog = NotificationCenter.instance().getGDPRDialog(CallActivity.this);
            eulaDialog.show();
        }

        /*
         * Return to the call fragment when app share is no longer active.
         */
        if (currentSelection == CallFragments.APP_SHARE) {
            // Stays on app share only while a share window is shown and sharing is active;
            // otherwise it falls back to the call fragment.
            if ((AppShareFragment.mShownAppShareWindow != null) && VideoWindowManager.instance().isAppShareActive()) {
                // App share still in active, show it.
            } else {
                showFragment(CallFragments.CALL);
            }
        }
    }

    @Override public void onPause() {
        LogHelper.d("VSee", "CallActivity.onPause()");
        super.onPause();
        // Blocks further fragment swaps until the next resume.
        mResumed = false;

        VideoWindowManager.instance().setCallActivityBeingDisplayed(false);

        if (eulaDialog != null) {
            eulaDialog.dismiss();
            eulaDialog = null;
        }
    }

    @Override protected void onStop() {
        super.onStop();
        // The static fields are cleared here too, so no code keeps seeing a picture-in-picture
        // instance that is about to finish.
        if(sHasPictureInPictureInstance) {
            // If activity is PiP mode, destroy to restore useful window conditions, avoid the window become black
            sHasPictureInPictureInstance = false;
            mPIPModeCallActivity = null;
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stops showFragment from committing after state is saved, which the support
        // FragmentManager rejects with IllegalStateException.
        mResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sHasPictureInPictureInstance = false;
        // Compared with this because a newer instance may already have replaced the static
        // references.
        if (mPIPModeCallActivity == this) {
            mPIPModeCallActivity = null;
        }
        if (currentCallActivity == this) {
            currentCallActivity = null;
        }
        try {
            // The receiver is registered only on entering picture-in-picture, and it is
            // unregistered on leaving it; the IllegalArgumentException from an unregistered
            // receiver is swallowed.
            unregisterReceiver(mPiPActionReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered
        }

        // Call audio is torn down only when the activity is really finishing with no call in
        // progress, not on a configuration-change destroy.
        if (!CallManager.instance().isInCall() && isFinishing()) {
            VSeeAVManager.instance().uninitializeCallAudio();
        }

    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode,
                                                   final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is forwarded as a CallActivityResult event for any subscriber to
        // handle.
        final VSeeEvents.CallActivityResult evt = new VSeeEvents.CallActivityResult();
        evt.requestCode = requestCode;
        evt.resultCode = resultCode;
        evt.data = data;

        EventBus.getDefault().post(evt);
    }


    @Override public void onBackPressed() {
        // For app share
        if (currentSelection == CallFragments.APP_SHARE) {
            showFragment(CallFragments.CALL);
        } else if (EventBus.getDefault().hasSubscriberForEvent(VSeeEvents.BackPressedInCall.class)) {
            final VSeeEvents.BackPressedInCall event = new VSeeEvents.BackPressedInCall();
            event.context = this;
            EventBus.getDefault().post(event);
        } else {
            /*
             * Other cases, back to home mode (or press home key directly)
             */
            super.onBackPressed();
        }
    }

    /*
     * The user pressed the home button on the action bar.
     */
    public void onHomePressed() {
        // app share
        if (currentSelection == CallFragments.APP_SHARE) {
            showFragment(CallFragments.CALL);
        } else if (EventBus.getDefault().hasSubscriberForEvent(VSeeEvents.HomePressedInCall.class)) {
            final VSeeEvents.HomePressedInCall event = new VSeeEvents.HomePressedInCall();
            event.context = this;
            EventBus.getDefault().post(event);
        } else {
            // The parent activity comes from the manifest declaration; when there is none, home
            // does nothing.
            final Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                /*
                 * Just bypass any confirmations for now.
                 */
                startActivity(upIntent);
            }
        }
    }

    // Enters picture-in-picture mode showing the PiP video window
    private void startPiPMode() {
        // PiP requires Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        // getPictureInPictureParams returns null for a missing or zero-sized window, and then
        // picture-in-picture is not entered.
        VideoWindow window = VideoWindowManager.instance().getPIPModeActiveUser();
        PictureInPictureParams params = getPictureInPictureParams(window);
        if (params != null) {
            try {
                // Failures are caught and logged rather than crashing the call.
                boolean result = enterPictureInPictureMode(params);
                LogHelper.d("VSee", "enterPictureInPictureMode: " + result);
            } catch (Exception e) {
                LogHelper.w("VSee", "enterPictureInPictureMode Error: " + e.toString());
            }
        }
    }

    @Override public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // The static fields follow the mode; the receiver is registered on entry and unregistered
        // on exit.
        sHasPictureInPictureInstance = isInPictureInPictureMode;
        mPIPModeCallActivity = isInPictureInPictureMode ? this : null;
        LogHelper.d("VSee", "onPictureInPictureModeChanged: " +  isInPictureInPictureMode);

        if (!isInPictureInPictureMode) {
            // only Android O
            try {
                unregisterReceiver(mPiPActionReceiver);
            } catch (Exception e) {
                LogHelper.e("VSee", "unregisterReceiver: " +  e.toString());
            }
        } else {
            // only Android O
            registerReceiver(mPiPActionReceiver, mPiPActionFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Matches only the broadcasts built in getPictureInPictureParams.
     */
    private final IntentFilter mPiPActionFilter = new IntentFilter(PICTURE_IN_PICTURE_ACTION);
    /**
     * END_CALL ends all video calls; any other action type is ignored.
     */
    private final BroadcastReceiver mPiPActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int actionType = intent.getIntExtra(PICTURE_IN_PICTURE_ACTION_TYPE, 0);
            switch(actionType) {
                case END_CALL:
                    VideoWindowManager.instance().endVideoCalls();
                    break;
                default:
                    break;
            }
        }
    };

    private PictureInPictureParams getPictureInPictureParams(VideoWindow window) {
        // A null or zero-sized window yields null, so callers skip entering or updating
        // picture-in-picture.
        if (window == null || window.getWidth() == 0 || window.getHeight() == 0) return null;

        // Action Items
        List<RemoteAction> actions = new ArrayList<>();
        // One action, end call, sent back to mPiPActionReceiver as an immutable broadcast.
        actions.add(
                new RemoteAction(
                        Icon.createWithResource(this, R.drawable.vsee_kit_end_call_icon_white),
                        getString(R.string.vsee_kit_action_end_call),
                        getString(R.string.vsee_kit_action_end_call),
                        PendingIntent.getBroadcast(this, END_CALL,
                                new Intent(PICTURE_IN_PICTURE_ACTION).putExtra(PICTURE_IN_PICTURE_ACTION_TYPE, END_CALL),
                                PendingIntent.FLAG_IMMUTABLE)
                )
        );

        // Ratio
        double videoRatio = (double) window.getVideoWidth() / (double) window.getVideoHeight();
        // 0.41841 is 1/2.39, matching the platform's 2.39:1 limit on picture-in-picture aspect
        // ratios. Example: 1280x720 gives 1.78, within range, so the ratio 1280/720 is used;
        // 1000x300 gives 3.33, so no ratio is set and the system default applies.
        if (videoRatio > 2.39 || videoRatio < 0.41841) {
            return new PictureInPictureParams.Builder().setActions(actions).build();
        } else {
            final Rational aspectRatio = new Rational(window.getVideoWidth(), window.getVideoHeight());
            return new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).setActions(actions).build();
        }
    }

    /**
     * Receives posted VideoWindow events and applies new parameters only while already in
     * picture-in-picture; an IllegalStateException is reported as a warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePictureInPictureParams(VideoWindow window) {
        if (window != null) {
            PictureInPictureParams params = getPictureInPictureParams(window);
            if (params != null) {
                try {
                    if (isInPictureInPictureMode()) {
                        setPictureInPictureParams(params);
                    }
                } catch (IllegalStateException e) {
                    OptionalFirebaseSupport.sendCodeWarning("PIP Error", "updatePictureInPictureParams");
                }
            }
        }
    }

    /**
     * At least one active remote user is needed before picture-in-picture is attempted.
     */
    @Override public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // User leave actively / by system, e.g. Power button on/off, home key, new window ...etc
        // But, not by user undocking
        if (VideoWindowManager.instance().getActiveRemoteUsers().size() > 0)
            startPiPMode();
    }

    /**
     * The menu from the last onPrepareOptionsMenu, kept so the add and remove events can change
     * it; null before the first preparation.
     */
    private Menu menu;

    /**
     * Extra and removed items are reapplied on every preparation, so invalidateOptionsMenu
     * rebuilds the menu from CallOptions.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        ArrayList<MenuItemData> menuItemDataList = CallOptions.instance().getExtraMenuItemsData();
        VSeeMenuItemLifecycleCallback lifecycleCallback = CallOptions.instance().getMenuItemLifecycleCallback();

        MenuItemHelper.prepareOptionsMenu(menu, menuItemDataList, CallOptions.instance().getRemovedMenuItems(),
                lifecycleCallback);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Home goes to onHomePressed. An item whose id matches an extra menu entry goes to the
     * lifecycle callback, when one is set; all other items go to super.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();

            return true;
        }

        final VSeeMenuItemLifecycleCallback lifecycleCallback =
                CallOptions.instance().getMenuItemLifecycleCallback();
        if (lifecycleCallback != null) {
            final List<MenuItemData> menuItemDataList = CallOptions.instance().getExtraMenuItemsData();

            for (final MenuItemData data : menuItemDataList) {
                if (data.itemId == item.getItemId()) {
                    return lifecycleCallback.onSelect(item);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected boolean showReturnToCall() {
        return false;
    }

    /**
     * Called on each resume and on every CallEvent.
     */
    private void callStateCallback() {
        /*
         * Once in a call, the waiting and dialing UI is no longer needed.
         */
        if (CallManager.instance().isInCall()) {
            dismissWaitForCallDialog();
            dismissDialingFragment();
        }

        refreshActionBarTitle();
        // Triggers onPrepareOptionsMenu so the menu follows the new call state.
        invalidateOptionsMenu();

        // Forwarded only once the call fragment has been created.
        final CallFragment callFragment = (CallFragment) fragments[CallFragments.CALL];
        if (callFragment != null) {
            callFragment.handleCallStateUpdate();
        }
    }

    /* GET WAITING FOR CALL DIALOG */
    private void showWaitForCallDialog() {
        // NotificationCenter's shared flag gates the dialog; OK, Abort and cancel all clear it, so
        // it is not shown again on a later create or event.
        boolean shouldShowWaitForCallDialog = NotificationCenter.instance().shouldShowWaitForCallDialog;
        if (!shouldShowWaitForCallDialog) return;

        // Avoids stacking a second dialog over one already showing.
        if ((mWaitForCallDialog != null) && mWaitForCallDialog.isShowing()) return;

        mWaitForCallDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.vsee_kit_waiting_for_call)
                .setMessage(R.string.vsee_kit_please_stand_by)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    mWaitForCallDialog = null;
                    dialog.dismiss();
                    NotificationCenter.instance().shouldShowWaitForCallDialog = false;
                })
                .setNegativeButton(R.string.vsee_kit_abort, (dialog, which) -> {
                    mWaitForCallDialog = null;
                    // Abort also tells the native layer the wait was abandoned before the dialog
                    // closes.
                    NativeFunctions.trigger_onCallWaitAbort();
                    dialog.dismiss();
                    NotificationCenter.instance().shouldShowWaitForCallDialog = false;
                })
                .setOnCancelListener(dialog -> {
                    mWaitForCallDialog = null;
                    NotificationCenter.instance().shouldShowWaitForCallDialog = false;
                })
                .create();
        mWaitForCallDialog.show();
    }

    public synchronized void dismissWaitForCallDialog() {
        // When no dialog is showing, nothing changes and the shared flag is left as it is.
        if ((mWaitForCallDialog != null) && mWaitForCallDialog.isShowing()) {
            mWaitForCallDialog.dismiss();
            mWaitForCallDialog = null;
            NotificationCenter.instance().shouldShowWaitForCallDialog = false;
        }
    }

    public void dismissDialingFragment() {
        if (mDialingFragment != null) {
            mDialingFragment.dismiss();
            mDialingFragment = null;
        }
    }

    public void toggleMicMute() {
        // Without microphone permission: if the user chose never to be asked again, an error
        // points to settings; otherwise a dialog offers to end the call.
        if (!VSeeAVManager.isAudioPermissionGranted()) {
            if (PermissionHelper.instance().isNeverShowAgain(CallActivity.this, Manifest.permission.RECORD_AUDIO)) {
                AlertHelper.showError(CallActivity.this, R.string.vsee_kit_enable_record_audio_in_settings);
            } else {
                showWarningMessageToEndCall(R.string.no_microphone_permission, R.string.no_microphone_permission_message);
            }
            return;
        }

        // Suppressed audio is restored and unmuted instead of toggled, so one tap always ends up
        // unmuted.
        if (VSeeAVManager.instance().isAudioSuppressed()) {
            VSeeAVManager.instance().setAudioSuppressed(false);
            VSeeAVManager.instance().setMicrophoneMute(false);
        } else {
            VSeeAVManager.instance().toggleMicrophoneMute();
        }
    }

    public void toggleCameraMute() {
        // With no cameras, the toggle does nothing.
        if (VSeeCameraManager.getNumberOfCameras() == 0) {
            return;
        }
        if (!VSeeAVManager.isCameraPermissionGranted()) {
            if (PermissionHelper.instance().isNeverShowAgain(CallActivity.this, Manifest.permission.CAMERA)) {
                AlertHelper.showError(CallActivity.this, R.string.vsee_kit_enable_camera_in_settings);
            } else {
                showWarningMessageToEndCall(R.string.no_camera_permission, R.string.no_camera_permission_message);
            }
            return;
        }

        VSeeAVManager.instance().toggleCameraMute();
    }

    public void flipCamera() {
        VSeeCamera current = getCurrentCamera();
        if (current == null) return;
        // Asks for the best camera facing the other way; with none available, the camera stays as
        // it is.
        boolean useFrontCamera = !current.isFrontFacing();

        VSeeCamera device = VSeeCameraManager.instance().getBestCamera(useFrontCamera);
        if (device == null) return;

        NativeFunctions.setCameraPath(device.getPath(), 0);
    }

    public void endCall() {
        // With confirmation enabled, only the positive button ends calls and finishes; cancel
        // leaves everything unchanged.
        if (CallOptions.instance().isConfirmEndCall()) {
            final AlertDialog confirmEndCallDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.endCallConfirmation_Title))
                    .setMessage(getString(R.string.endCallConfirmation_Message))
                    .setPositiveButton(getString(R.string.endCallConfirmation_EndCall), (dialog, which) -> {
                                VideoWindowManager.instance().endVideoCalls();
                                finish();
                            }
                    )
                    .setNegativeButton(getString(R.string.endCallConfirmation_Cancel), (dialog, which) -> {
                                // Do nothing
                            }
                    )
                    .create();
            confirmEndCallDialog.show();

            // Colored after show, because AlertDialog creates its buttons only when it is shown.
            confirmEndCallDialog
                    .getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(Color.RED);
        } else {
            VideoWindowManager.instance().endVideoCalls();
            finish();
        }
    }

    /**
     * Ending here stops the video calls but does not finish the activity. The dialog cannot be
     * cancelled, so the user must pick a button.
     */
    private void showWarningMessageToEndCall(int title, int message) {
        new AlertDialog.Builder(this)
                .setTitle(getString(title))
                .setMessage(getString(message))
                .setPositiveButton(R.string.vsee_kit_end_call_title, (dialogInterface, i) -> {
                    VideoWindowManager.instance().endVideoCalls();
                })
                .setNegativeButton(R.string.vsee_kit_eula_cancel, null)
                .setCancelable(false)
                .show();
    }

    /****  VSEE CALLBACKS ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ShowWaitForCallEvent waitForCallEvent) {
        // The event's flag chooses between show and dismiss.
        if (waitForCallEvent.isShow()) {
            showWaitForCallDialog();
        } else {
            dismissWaitForCallDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AddMenuItemEvent addMenuItemEvent) {
        // Only call-type items are handled; the item goes straight into the held menu.
        if (addMenuItemEvent.getMenuItemType() == MenuItemType.CALL) {
            VSeeMenuItemLifecycleCallback lifecycleCallback = CallOptions.instance().getMenuItemLifecycleCallback();
            MenuItemHelper.addMenuItem(addMenuItemEvent.getMenuItemData(), menu, lifecycleCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshMenuItemEvent refreshMenuItemEvent) {
        // Rebuilds the whole menu from CallOptions instead of editing one item.
        if (refreshMenuItemEvent.getMenuItemType() == MenuItemType.CALL) {
            invalidateOptionsMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RemoveMenuItemEvent removeMenuItemEvent) {
        // Skipped while no menu has been prepared yet.
        if (removeMenuItemEvent.getMenuItemType() == MenuItemType.CALL && menu != null) {
            menu.removeItem(removeMenuItemEvent.getItemId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CallTitleUpdateEvent callTitleUpdateEvent) {
        // Reapplies the title from CallOptions after it changes.
        updateCustomTitle();
    }

    @Subscribe public void onEvent(final VideoWindowManager.AppShareChangeEvent event) {
        // A new share switches to app share only when auto-display is enabled; a share that is
        // removed and no longer active returns to the call fragment.
        if (event.added && CallOptions.instance().isAutoDisplayAppShare()) {
            showFragment(CallFragments.APP_SHARE);
        } else if (!event.added && !event.isActive) {
            showFragment(CallFragments.CALL);
        }
    }

    @Subscribe public void onEvent(final VSeeEvents.ShowRemoteVideoView event) {
        final CallFragment callFragment = (CallFragment) fragments[CallFragments.CALL];
        if (callFragment != null) {
            // Switches back to the call fragment only after it exists and a call is waiting to be
            // accepted.
            if (VideoWindowManager.instance().hasPendingCallToAccept()) {
                showFragment(CallFragments.CALL);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(final VSeeEvents.ChangeDialingStatus event) {
        // Passes false, so failure messages may appear.
        refreshDialingLayout(false);
        refreshActionBarTitle();

        // VSeeKit builds stop here and never pin the action bar.
        if (ApplicationHolder.isVSeeKit()) {
            return;
        }

        // Example: a FAILED status while another call is still connected leaves the bar hideable;
        // FAILED with no call and nothing dialing pins it visible.
        boolean callTerminated = (event.status == VSeeNotificationCenter.VSeeDialingStatus.ENDED ||
                event.status == VSeeNotificationCenter.VSeeDialingStatus.FAILED) &&
                !CallManager.instance().isInCall() && !CallManager.instance().isDialing();

        if (callTerminated) {
            showActionBar();
            mDisableHidingActionBar = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(final CallEvent callEvent) {
        callStateCallback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(final FinishCallActivityEvent event) {
        final Intent intent = getIntent();
        if (intent != null) {
            // The launching intent's extra decides; a missing intent or extra means finish.
            final boolean finishEventIgnored = intent.getBooleanExtra(IGNORE_FINISH_EVENT_KEY, false);
            if (finishEventIgnored) {
                return;
            }
        }

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(final VSeeEvents.RecordingChanged event) {
        // Shows or hides the recording icon to match the event.
        updateRecordingIcon(event.recordingActive);
    }
}

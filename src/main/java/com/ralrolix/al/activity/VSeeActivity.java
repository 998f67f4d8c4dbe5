/*
 * Base activity for the app's screens: it sets the secure-window flag when screenshots are
 * disabled, enables the home-as-up button, and forwards permission results and user interaction to
 * shared helpers. It re-shows a pending pin dialog on resume and dismisses it on pause; pinDialog
 * and mShowingUri are static and so shared by every instance. Every outgoing startActivity call is
 * routed through a routine that flags URI views and copies this activity's own intent extras into
 * the new intent. It also reacts to waiting-room events, shows the update-required dialog, and
 * retries runWithVSeeActivity until the current activity is a subclass.
 */
package com.ralrolix.al.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.events.chat.UserEnterWaitingRoom;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.al.helpers.PinHelper;
import com.ralrolix.al.kit.impl.VSeeAVCaptureImpl;
import com.ralrolix.al.kit.impl.VSeeActivityHooksImpl;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VSeeActivity extends AppCompatActivity {
    /**
     * Static and shared across activities: set when a VIEW intent is started and cleared on any
     * activity's resume.
     */
    private static boolean mShowingUri;
    private boolean activityDestroyed = false;

    /**
     * Factory supplied from outside; while it is null, waiting-room events show no dialog and play
     * no sound.
     */
    private static Function1<Context, AlertDialog> sWaitingRoomDialogFunction = null;
    public static void setWaitingRoomDialogFunction(Function1<Context, AlertDialog> value) {
        sWaitingRoomDialogFunction = value;
    }

    /**
     * Built once per activity by the factory and reused for later events.
     */
    private AlertDialog waitingRoomDialog;
    /**
     * Static, so at most one pin dialog is tracked across all activities and any of them can
     * dismiss it.
     */
    private static AlertDialog pinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //make sure all activities cannot snapshot, if they're not allowed to
        if (VSeeAVCaptureImpl.instance().isDisableScreenshot()) {
            // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps
            // preview.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityDestroyed = true;
    }

    public boolean isActivityDestroyed() {
        return activityDestroyed;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's up arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        LogHelper.d("VSee", "VSeeActivity.onRequestPermissionsResult(): Activity %s got permissions (%s) request results (%s) for code %d, passing to PermissionHelper", getLocalClassName(),
                Arrays.toString(permissions), Arrays.toString(grantResults), requestCode);
        // give the requests to the helper (it might have created them)
        PermissionHelper.instance().onPermissionsResult(this, requestCode, permissions, grantResults);
        // and display any new pending requests
        PermissionHelper.instance().displayPendingPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause dismissed the pin dialog, so the helper's flags decide whether it is shown again
        // on the activity now in front.
        if (PinHelper.isShowingEnterPinCodeDialog()) {
            showEnterPinCode();
        } else if (PinHelper.isShowingSetPinCodeDialog()) {
            showSetPinCode();
        }
        // Coming back from a viewed URI clears the flag, so later starts no longer get
        // PREVIOUS_IS_TOP.
        mShowingUri = false;
        VSeeActivityHooksImpl.instance().onUserInteraction();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // key presses count as user interaction too
        onUserInteraction();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onUserInteraction() {
        // pass the interaction on to the activity hooks
        super.onUserInteraction();
        VSeeActivityHooksImpl.instance().onUserInteraction();
    }

    public void makeToast(String message, int length) {
        Toast.makeText(this, message, length).show();
    }

    @Override
    public synchronized void startActivity(Intent intent) {
        // Routes the one-argument form through the two-argument override so both forms go through
        // startActivityRoutine.
        startActivity(intent, null);
    }

    @Override
    public synchronized void startActivity(Intent intent, Bundle options) {
        // A null intent skips the routine but is still passed to the framework.
        if (intent != null) {
            startActivityRoutine(intent);
        }
        // continue on as usual
        super.startActivity(intent, options);
    }

    @Override
    public synchronized void startActivityForResult(Intent intent, int requestCode) {
        LogHelper.d("VSee", "VSeeActivity.startActivityForResult(): Request code is " + requestCode);
        if (intent != null) {
            startActivityRoutine(intent);
        }
        super.startActivityForResult(intent, requestCode);
    }

    private void startActivityRoutine(Intent intent) {
        if (intent.getComponent() != null) {
            LogHelper.d("VSee", "VSeeActivity.startActivityRoutine(): No dialog showing, chaining to super implementation with " + intent.getComponent().getClassName());
        } else {
            LogHelper.d("VSee", "VSeeActivity.startActivityRoutine(): No dialog showing, chaining to super implementation with action %s", intent.getAction() == null ? "UNKNOWN" : intent.getAction());
        }

        // okay to start activity, see if it's going to show a URI
        String action = intent.getAction();
        // The literal is the value of Intent.ACTION_VIEW.
        if ((action != null) && action.equals("android.intent.action.VIEW")) {
            LogHelper.d("VSee", "VSeeActivity.startActivityRoutine(): Showing URI, setting flag");
            mShowingUri = true;
        }

        // Because the flag is static and cleared only on resume, every start made before the next
        // resume gets PREVIOUS_IS_TOP, not only the VIEW intent.
        if (mShowingUri) {
            intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        }

        copyNotificationType(intent);
    }

    /**
     * Copies every extra of this activity's own launching intent into the outgoing intent, not
     * only a notification type; with no extras nothing changes.
     */
    public void copyNotificationType(Intent intent) {
        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            return;
        }

        LogHelper.d("VSee", "VSeectivity.copyNotificationType(): copied in %d bundle extras", extras.size());

        if (intent.getExtras() == null) {
            intent.putExtras(extras);
        } else {
            // The intent's own extras win over the copied ones.
            Bundle merged = new Bundle(extras);
            // For example, current extras {a=1, b=2} and outgoing extras {b=3} merge to {a=1,
            // b=3}.
            merged.putAll(intent.getExtras());
            intent.replaceExtras(merged);
        }
    }

    public void showEnterPinCode() {
        // Dismissing first keeps a single static pin dialog, replacing any one already showing.
        dismissDialog();
        pinDialog = PinHelper.displayOpenPinDialog(this);
    }

    public void showSetPinCode() {
        dismissDialog();
        pinDialog = PinHelper.displayPinCodeSetup(this, true, null);
    }

    /**
     * Clears the field even when no dialog exists, so a repeated call is harmless.
     */
    public static void dismissDialog() {
        if (pinDialog != null) {
            pinDialog.dismiss();
        }
        pinDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEnterWaitingRoom waitingRoom) {
        // Events that arrive while this activity is not at least started are dropped, so only a
        // visible activity shows the dialog.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            return;

        String userId = waitingRoom.getUserId();
        // For a user already acknowledged, the waiting-room messages are marked acknowledged
        // instead of raising a dialog.
        if (ChatManager.instance().hasBeenAcknowledged(userId)) {
            ChatManager.instance().acknowledgeWaitingRoomMessages();
            return;
        }

        Function1<Context, AlertDialog> function = sWaitingRoomDialogFunction;
        if (function != null) {
            if (waitingRoomDialog == null)
                waitingRoomDialog = function.invoke(this);

            // The dialog is shown again only if it was hidden, while the sound below plays on
            // every event.
            if (!waitingRoomDialog.isShowing())
                waitingRoomDialog.show();

            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.waitingroom);
            // The player frees itself when playback ends, since no reference to it is kept.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    protected void exitApp() {
        logout();
        finishAffinity();
        // The process exits after logout and after finishing every activity in this task.
        System.exit(0);
    }

    protected void logout() {
        VSeeAL.instance().getLoginManager().doLogout();
    }

    private static class DummyEvent {}

    @Subscribe
    public void onEvent(DummyEvent dummyEvent) {
    }

    public void showMinVerAlertDialog(boolean isMinVersionRequired) {
        LogHelper.d("VSee", "VSeeActivity.showMinVerAlertDialog(%b)", isMinVersionRequired);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_required_title))
                .setMessage(getString(R.string.update_required_desc, ApplicationHolder.getAppName()))
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert);
        // When the minimum version is required, the negative button exits the app; otherwise it
        // only signs out.
        if (isMinVersionRequired) {
            dialog.setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                // Posting to the main thread lets the dialog's click handling finish before logout
                // or exit starts.
                ActivityHolder.instance().postOnMainThread(this::exitApp);
            });
        } else {
            dialog.setNegativeButton(R.string.vsee_kit_signout, (dialog1, which) -> {
                ActivityHolder.instance().postOnMainThread(this::logout);
            });
        }
        AlertDialog alertDialog = dialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Replacing the button's listener after show keeps the dialog open when OK opens the
        // store, so the update prompt stays up.
        button.setOnClickListener(v -> {
            final String packageName = ApplicationHolder.getPackageName();
            try {
                // The market scheme is tried first, and ActivityNotFoundException falls back to
                // the web store URL; both go through the overridden startActivity and set the URI
                // flag.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
    }

    // allows us to run code that expects a VSeeActivity, rather than any Activity
    public interface VSeeActivityRunnable {
        void run(VSeeActivity activity);
    }

    /**
     * Hands the runnable to the activity holder wrapped in a callback that only fires for a
     * subclass of this base activity.
     */
    public static void runWithVSeeActivity(VSeeActivityRunnable r) {
        ActivityHolder.instance().runWithCurrentActivity(new VSeeActivityCallback(r));
    }

    private static class VSeeActivityCallback implements ActivityHolder.RunnableWithActivity {
        VSeeActivityRunnable mRunnable;

        public VSeeActivityCallback(VSeeActivityRunnable r) {
            LogHelper.d("VSee", "VSeeActivityCallback.cstor()");
            mRunnable = r;
        }

        @Override
        public void run(Activity activity) {
            // For any other activity the callback submits itself to the holder again, so it keeps
            // waiting until a subclass is current.
            if (activity instanceof VSeeActivity) {
                LogHelper.d("VSee", "VSeeActivityCallback.run(): found VSeeActivity, firing callback");
                mRunnable.run((VSeeActivity) activity);
            } else {
                LogHelper.d("VSee", "VSeeActivityCallback.run(): found non-VSeeActivity, waiting");
                ActivityHolder.instance().runWithCurrentActivity(this);
            }
        }
    }
}

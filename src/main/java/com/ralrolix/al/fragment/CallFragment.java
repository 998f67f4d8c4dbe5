/*
 * Drives the in-call screen. It inflates the call layout, attaches the shared VideoWindowManager
 * windows to a scroller container, and shows either an accept/reject banner or an auto-hiding
 * panel of call controls. The lifecycle callbacks work in pairs: onStart/onStop attach and detach
 * the video windows and local A/V, while onResume/onPause register the banner callback, the
 * orientation listener and a 500 ms call-timer loop. A rotation reinflates the layout and rebinds
 * every view through initializeFragment, the same routine onCreateView uses. Event-bus handlers
 * refresh the hang-up button, the app-share menu item and the control panel when call, sharing,
 * mute or dialing state changes.
 */
package com.ralrolix.al.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.camera.VSeeCamera;
import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.events.CallEvent;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.video.CallOptions;
import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.VSeeContractFragment;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallFragment extends VSeeContractFragment<CallFragment.Contract> implements
        View.OnClickListener {

    /**
     * Main-thread handler that runs mCallOptionsHider. showCallOptions reposts it, so the controls
     * disappear 5 seconds after the last time they were shown.
     */
    private final Handler mAutoCloseHandler = new Handler(Looper.getMainLooper());
    /**
     * Display rotation recorded in onResume and whenever checkRotationChange sees a change. It is
     * -1 until the first reading and is static, so every instance shares it.
     */
    public static int mCallFragmentRotation = -1;
    private FrameLayout mScrollView;
    private TextView mAcceptRejectMessage;
    private View mAcceptRejectPane;
    private View mCallOptionsLayout;
    private MenuItem mShowAppShareItem;
    private CallActivity activity;
    private MaterialIconView microphoneMaterialIconView;
    private MaterialIconView videoMaterialIconView;
    private MaterialIconView hangupMaterialIconView;
    /**
     * Tracks whether the control panel is showing, so that toggleCallOptions knows which way to
     * switch on a background or video tap.
     */
    private boolean mCallOptionsDisplayed;
    /**
     * True between onResume and onPause. periodicCallTimer stops rescheduling itself once this is
     * false.
     */
    private boolean mDisplayed;
    /**
     * While true, showCallOptions does nothing, so the control panel never appears on top of an
     * incoming-call banner.
     */
    private boolean mAcceptRequestBannerDisplayed = false;
    /**
     * Kept as one instance in a field because onPause must remove the same callback object that
     * onResume added.
     */
    private final VideoWindowManager.AcceptRejectCallback mAcceptRejectCallback =
            this::updateAcceptRejectBanner;

    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel a pending auto-hide.
     */
    private final Runnable mCallOptionsHider = this::hideCallOptions;
    /**
     * Last rotation seen by checkRotationChange. It starts at 0, so the first check rebuilds the
     * layout only if the display is not at rotation 0.
     */
    private int mLastRotation;
    private OrientationEventListener mOrientationEventListener;
    private Handler mTimerHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to CallActivity; the timer views, action bar and call actions are all
        // reached through this reference.
        activity = (CallActivity)getActivity();
        setHasOptionsMenu(true);

        // Fires on every sensor-angle change. The real comparison is the display rotation check in
        // checkRotationChange, so most of these calls change nothing.
        mOrientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int i) {
                if (i != ORIENTATION_UNKNOWN) {
                    checkRotationChange();
                }
            }
        };

        // Posts the periodic call-timer ticks. onPause clears every pending message on it to stop
        // the loop.
        mTimerHandler = new Handler(requireActivity().getMainLooper());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.vsee_kit_fragment_call, container, false);
        LogHelper.d("VSee", "CallFragment.onCreateView()");

        initializeFragment(root);
        return root;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onPictureInPictureModeChanged (boolean isInPictureInPictureMode) {
        // In picture-in-picture mode the action bar and controls are hidden and the manager is
        // switched to single-window mode. Leaving that mode restores all three.
        if(isInPictureInPictureMode) {
            hideActionBar();
            hideCallOptions();
        } else {
            showActionBar();
            showCallOptions();
        }

        VideoWindowManager.instance().setSingleWindowMode(isInPictureInPictureMode);
    }

    // Special handling of rotation change - due to dynamically generated views, must remove them
    // manually and call this explicitly via OrientationEventListener, instead of getting it via
    // onConfigurationChanged().
    private void checkRotationChange() {

        if (activity == null) {
            return;
        }
        // compare with the previous rotation
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Only a changed display rotation rebuilds the layout. mLastRotation is updated afterwards
        // in either case.
        if (rotation != mLastRotation) {

            mCallFragmentRotation =
                    ((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay()
                            .getRotation();

            LogHelper.d("VSee", "CallFragment.onRotationChanged()");
            LayoutInflater inflater = LayoutInflater.from(activity);
            ViewGroup container = (ViewGroup) getView();
            //Remove the views first and then inflate to prevent duplicate views in fragment.
            container.removeAllViewsInLayout();
            // Passing the container as parent attaches the new views directly, unlike
            // onCreateView, which passes false and returns the root.
            View root = inflater.inflate(R.layout.vsee_kit_fragment_call, container);

            // Rebinds every view field and listener to the fresh views and reapplies the call
            // state and the current banner.
            initializeFragment(root);

            // The video windows must be reattached to the new scroller and laid out again for the
            // new orientation.
            VideoWindowManager.instance().addToViewGroup(mScrollView);
            VideoWindowManager.instance().resizeAndRelayoutWindows();

            // Restart the native camera.
            VSeeCamera currentCamera = VSeeCameraManager.instance()
                    .getCurrentCamera();
            // Skipped when no camera is active. Otherwise the current camera's path is set again
            // on the native side with a second argument of 0.
            if (currentCamera != null) {
                LogHelper.d("VSee", "Restart camera due to configuration change.");
                NativeFunctions.setCameraPath(currentCamera
                        .getPath(), 0);
            }
        }
        mLastRotation = rotation;
    }

    /**
     * Binds the view fields and click handlers on a freshly inflated root. It runs from
     * onCreateView and again after each rotation rebuild. The control panel starts hidden, but the
     * closing call to updateAcceptRejectBanner shows it again when there is no pending banner.
     */
    private void initializeFragment(View root) {
        mScrollView = root.findViewById(R.id.videoWindowScroller);

        mAcceptRejectPane = root.findViewById(R.id.acceptRejectContainer);
        mAcceptRejectMessage = root.findViewById(R.id.acceptRejectMessage);
        microphoneMaterialIconView = root.findViewById(R.id.callSettingMuteBut);
        videoMaterialIconView = root.findViewById(R.id.callSettingCameraOptionsBut);
        MaterialIconView flipCamera = root.findViewById(R.id.callSettingFlipCameraBut);
        hangupMaterialIconView = root.findViewById(R.id.callSettingEndCallBut);

        root.findViewById(R.id.acceptReject_AcceptButton).setOnClickListener(this);
        root.findViewById(R.id.acceptReject_RejectButton).setOnClickListener(this);
        microphoneMaterialIconView.setOnClickListener(this);
        videoMaterialIconView.setOnClickListener(this);
        flipCamera.setOnClickListener(this);
        hangupMaterialIconView.setOnClickListener(this);

        // Video windows send their clicks here too, so tapping a video falls to the else branch of
        // onClick and toggles the controls.
        VideoWindowManager.instance().setOnClickListener(this);

        // Taps on the background also reach the else branch of onClick and toggle the controls.
        root.setOnClickListener(this);

        mCallOptionsLayout = root.findViewById(R.id.callSettingButLayout);
        mCallOptionsLayout.setVisibility(View.GONE);
        mCallOptionsDisplayed = false;

        // Flipping needs both a front and a back camera. If either count is zero, the button is
        // hidden.
        if (VSeeCameraManager.instance().getNumberOfFrontFacingCameras() == 0 ||
                VSeeCameraManager.instance().getNumberOfBackFacingCameras() == 0) {
            flipCamera.setVisibility(View.GONE);
        }

        handleCallStateUpdate();
        updateAcceptRejectBanner(VideoWindowManager.instance().getCurrentAcceptRejectBanner());
    }

    @Override
    public void onDestroyView() {
        // Clears the shared manager's listener so that it stops calling this fragment once its
        // views are gone.
        VideoWindowManager.instance().setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d("VSee", "CallFragment.onStart(): Adding video window manager view to call activity scroller");
        VideoWindowManager videoWindowManager = VideoWindowManager.instance();
        videoWindowManager.setLocalWindowClickListener(this);
        videoWindowManager.addToViewGroup(mScrollView);

        // Enable local A/V if it is not enabled yet
        if (!videoWindowManager.isLocalAvEnabled()) {
            LogHelper.d("VSee", "CallFragment.onStart(): Enabling local A/V");
            videoWindowManager.enableLocalAV();

            // Show the local video window
            videoWindowManager.showWindow(videoWindowManager.getLocalWindow());
        }

        // Paired with stopNetworkVolumeRefresh in onStop.
        videoWindowManager.startNetworkVolumeRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.d("VSee", "CallFragment.onStop(): Removing video window manager view to call activity scroller");
        VideoWindowManager videoWindowManager = VideoWindowManager.instance();
        videoWindowManager.removeFromViewGroup(mScrollView);
        videoWindowManager.setLocalWindowClickListener(null);

        LogHelper.d("VSee", "CallFragment.onStop(): There are %d remote windows.", VideoWindowManager.countRemoteWindows());
        // Local A/V stays enabled while any remote window exists and is disabled only when there
        // are none.
        if (VideoWindowManager.countRemoteWindows() == 0) {
            LogHelper.d("VSee", "CallFragment.onStop(): Disabling local A/V");
            videoWindowManager.disableLocalAV();
        }

        videoWindowManager.stopNetworkVolumeRefresh();
    }

    /**
     * A null window means there is no pending request: the banner hides and the controls return.
     * Otherwise the flag is set and the controls are hidden first, because showCallOptions refuses
     * to run while the flag is true.
     */
    private void updateAcceptRejectBanner(VideoWindow window) {
        if (window == null) {
            mAcceptRequestBannerDisplayed = false;
            mAcceptRejectPane.setVisibility(View.GONE);
            showCallOptions();
        } else {
            mAcceptRequestBannerDisplayed = true;
            hideCallOptions();
            // The title is HTML-escaped before it goes into the resource string, which is then
            // rendered with Html.fromHtml. Markup in a title therefore shows as plain text.
            String title = TextUtils.htmlEncode(window.getTitle());
            String message = String.format(getResources()
                            .getString(R.string.vsee_kit_incoming_call_message),
                    title);
            mAcceptRejectMessage.setText(Html.fromHtml(message));
            mAcceptRejectPane.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this and removing the pending tick ends the periodicCallTimer loop.
        mDisplayed = false;
        mTimerHandler.removeCallbacksAndMessages(null);
        LogHelper.d("VSee", "CallFragment.onPause()");

        // While paused, the fragment gets no banner updates. onResume reads the current banner
        // before registering again.
        VideoWindowManager.instance().removeAcceptRejectCallback(mAcceptRejectCallback);
        showActionBar();
        mAutoCloseHandler.removeCallbacks(mCallOptionsHider);
        mOrientationEventListener.disable();
        // Hides the activity's timer bar. updateCallTimer shows it again on resume if the call has
        // run for a nonzero time.
        View callTimerLayout = getCallTimerLayout();
        if (callTimerLayout != null) {
            callTimerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mDisplayed = true;
        mCallFragmentRotation =
                ((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay()
                        .getRotation();

        LogHelper.d("VSee", "CallFragment.onResume()");

        // The current banner is read first so that any change made during the pause is not missed,
        // and only then is the callback registered.
        updateAcceptRejectBanner(VideoWindowManager.instance().getCurrentAcceptRejectBanner());
        VideoWindowManager.instance().addAcceptRejectCallback(mAcceptRejectCallback);

        showCallOptions();

        // The listener is enabled only when the device can report orientation. onPause disables
        // it.
        if(mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }

        VSeeCamera currentCamera = CallActivity.getCurrentCamera();

        // The current camera may be null, e.g. when the activity has been recreated.
        if (currentCamera != null) {
            // Restarts the camera when it reports either a rotation change or an error. The path
            // string is parsed as the integer camera id used by the native restore.
            if (currentCamera.cameraRotationChanged() ||
                    currentCamera.isErrorReceived()) {
                // Restart the camera.
                int cameraId = Integer.parseInt(currentCamera.getPath());
                LogHelper.d("VSee", "CallFragment.onResume() Camera %d [%s] Rotation Changed or" +
                        " error received, Restart Camera.", cameraId, currentCamera.getDisplayName());
                NativeFunctions.restoreCamera(cameraId);
                updateCameraIcon();
            }
        }

        // Updates the timer once right away, then starts the 500 ms loop in periodicCallTimer.
        updateCallTimer();
        mTimerHandler.postDelayed(this::periodicCallTimer, 500);
    }

    @Nullable
    private TextView getCallTimerView() {
        if (activity == null) {
            return null;
        }
        return activity.getCallTimerView();
    }

    @Nullable
    private View getCallTimerLayout() {
        if (activity == null) {
            return null;
        }
        return activity.getCallTimerLayout();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms is 1 h 2 min
     * 5 s and gives 1:02:05, while 125,000 ms has no hours and gives 02:05.
     */
    private String formatInterval(long interval) {
        long hr = TimeUnit.MILLISECONDS.toHours(interval);
        long min = TimeUnit.MILLISECONDS.toMinutes(interval) % 60;
        long sec = TimeUnit.MILLISECONDS.toSeconds(interval) % 60;
        if (hr == 0) {
            return String.format(Locale.getDefault(),"%02d:%02d", min, sec);
        }
        return String.format(Locale.getDefault(),"%d:%02d:%02d", hr, min, sec);
    }

    /**
     * A call time of 0 hides the timer bar. Nothing happens if the activity lacks either timer
     * view.
     */
    private void updateCallTimer() {
        TextView callTimeView = getCallTimerView();
        View callTimerLayout = getCallTimerLayout();
        long callTime = CallManager.instance().getMSecInCall();
        if (callTimeView != null && callTimerLayout != null) {
            callTimerLayout.setVisibility(callTime == 0 ? View.GONE : View.VISIBLE);
            callTimeView.setText(formatInterval(callTime));
        }
    }

    /**
     * Reschedules itself every 500 ms on mTimerHandler until onPause clears mDisplayed and removes
     * the pending post.
     */
    private void periodicCallTimer() {
        if (!mDisplayed) {
            return;
        }
        updateCallTimer();
        mTimerHandler.postDelayed(this::periodicCallTimer, 500);
    }

    /**
     * Shows the video-off icon when the AV manager says the camera should be shown as muted.
     */
    private void updateCameraIcon() {
        if (VSeeAVManager.instance().shouldIndicateMutedCamera()) {
            videoMaterialIconView.setIcon(MaterialDrawableBuilder.IconValue.VIDEO_OFF);
        } else {
            videoMaterialIconView.setIcon(MaterialDrawableBuilder.IconValue.VIDEO);
        }
    }

    /**
     * Shows the microphone-off icon when the AV manager says the microphone should be shown as
     * muted.
     */
    private void updateMicrophoneIcon() {
        if (VSeeAVManager.instance().shouldIndicateMutedMicrophone()) {
            microphoneMaterialIconView.setIcon(MaterialDrawableBuilder.IconValue.MICROPHONE_OFF);
        } else {
            microphoneMaterialIconView.setIcon(MaterialDrawableBuilder.IconValue.MICROPHONE);
        }
    }

    /**
     * Shows the controls and action bar, refreshes both mute icons and restarts the 5,000 ms
     * auto-hide timer. It does nothing while the banner is showing or when there is no activity.
     */
    private void showCallOptions() {
        if (activity == null) {
            return;
        }
        if (!mAcceptRequestBannerDisplayed) {
            mCallOptionsDisplayed = true;
            mCallOptionsLayout.setVisibility(View.VISIBLE);
            showActionBar();

            updateMicrophoneIcon();
            updateCameraIcon();
            mAutoCloseHandler.removeCallbacks(mCallOptionsHider);
            mAutoCloseHandler.postDelayed(mCallOptionsHider, 5000);
        }
    }

    private void showActionBar() {
        if (activity != null)
            activity.showActionBar();
    }

    /**
     * Cancels any pending auto-hide before hiding, so the next show starts a fresh 5-second timer.
     */
    private void hideCallOptions() {
        mAutoCloseHandler.removeCallbacks(mCallOptionsHider);
        mCallOptionsDisplayed = false;
        mCallOptionsLayout.setVisibility(View.GONE);
        hideActionBar();
    }

    private void hideActionBar() {
        if (activity != null)
            activity.hideActionBar();
    }

    /**
     * Accept and reject act on the banner window read at click time and do nothing if the banner
     * is gone. The control buttons delegate to the activity, and any other view, such as the
     * background or a video window, toggles the controls.
     */
    @Override
    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        VideoWindow currentVideoWindow = VideoWindowManager.instance().getCurrentAcceptRejectBanner();
        if (v.getId() == R.id.acceptReject_AcceptButton) {
            if (currentVideoWindow != null) {
                currentVideoWindow.acceptIncommingCall();
            }
        } else if (v.getId() == R.id.acceptReject_RejectButton) {
            if (currentVideoWindow != null) {
                currentVideoWindow.rejectIncommingCall();
            }
        } else if (v.getId() == R.id.callSettingMuteBut) {
            if (activity != null)
                activity.toggleMicMute();
        } else if (v.getId() == R.id.callSettingEndCallBut) {
            if (activity != null)
                activity.endCall();
        } else if (v.getId() == R.id.callSettingCameraOptionsBut) {
            if (activity != null)
                activity.toggleCameraMute();
        } else if (v.getId() == R.id.callSettingFlipCameraBut) {
            if (activity != null)
                activity.flipCamera();
        } else {
            toggleCallOptions();
        }
    }

    private void toggleCallOptions() {
        if (mCallOptionsDisplayed) {
            hideCallOptions();
        } else {
            showCallOptions();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs each time the menu is prepared, so the app-share item always matches the current
        // call state.
        handleCallStateUpdate();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vsee_kit_actionbar_call, menu);
        // Kept in a field so that handleCallStateUpdate can toggle it later. It stays null until
        // this method runs.
        mShowAppShareItem = menu.findItem(R.id.action_show_appshare);
        Drawable options = MaterialDrawableBuilder.with(ApplicationHolder.getApplication())
                .setIcon(MaterialDrawableBuilder.IconValue.FOLDER_MULTIPLE_IMAGE)
                .setColor(Color.WHITE)
                .setToActionbarSize()
                .build();
        mShowAppShareItem.setIcon(options);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true even when no contract is attached, so the selection is consumed either way.
        if (item.getItemId() == R.id.action_show_appshare) {
            Contract contract = getContract();
            if (contract != null) {
                contract.showFragment(1);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The hang-up button shows during a call, while dialing, or when CallOptions allows closing
     * before a call. The app-share item shows only during a call with at least one shared app.
     * Both are null-checked because this can run before the view or the menu exists.
     */
    public void handleCallStateUpdate() {

        boolean isInCall = CallManager.instance().isInCall();
        boolean isDialing = CallManager.instance().isDialing();

        if(hangupMaterialIconView != null) {
            hangupMaterialIconView.setVisibility((isInCall || isDialing || CallOptions.instance().isShowCloseBeforeCall())? View.VISIBLE : View.GONE);
        }
        if (mShowAppShareItem != null) {
            mShowAppShareItem.setVisible(isInCall && !VideoWindowManager.instance().getAppShareList().isEmpty());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallEvent callEvent) {
        LogHelper.d("VSee", "CallFragment CallEvent");
        handleCallStateUpdate();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AppShareChange event) {
        LogHelper.d("VSee", "CallFragment AppShareEvent");
        handleCallStateUpdate();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.MicrophoneMuteChanged event) {
        // A mute change shows the controls again, which also refreshes the mute icons and restarts
        // the auto-hide timer.
        showCallOptions();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CameraMuteChanged event) {
        showCallOptions();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChangeDialingStatus event) {
        handleCallStateUpdate();
    }


    /**
     * Implemented by the host, which switches the displayed fragment according to the given item
     * id.
     */
    public interface Contract {
        void showFragment(int itemId);
    }
}

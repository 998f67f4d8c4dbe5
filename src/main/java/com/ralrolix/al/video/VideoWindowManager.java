/*
 * Keeps one process-wide LinearLayout that holds the call's video windows and implements
 * VSeeVideoManager for the app. Native code calls the @ExportToNative static methods, which move
 * onto the main thread and then create windows, move remote windows from the unshown list to the
 * shown list, or remove them, posting EventBus events and starting or ending the call foreground
 * through CallManager. Window changes request a relayout through resizeAndRelayoutWindows, and
 * LayoutHandler merges the requests that arrive within 100 ms into one layoutWindowsInternal run.
 * That run passes the local window and the shown list to the layout strategy, then sets borders,
 * touch handling and orientation. Separate state tracks the accept/reject banner queue, the
 * app-share windows and local capture.
 */
package com.ralrolix.al.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.di.ComponentHolder;
import com.ralrolix.al.fragment.AppShareFragment;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.LoginManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.OrientationHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.GenericReceiverList;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.VSeeVideoManager;
import com.ralrolix.swig.AVCaptureState;
import com.ralrolix.swig.AVCaptureStateMachine;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VolumeAndTraffic;
import com.ralrolix.swig.VseeJitsiMeet;
import com.ralrolix.swig.VseeMeetingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.MediaCodecVideoDecoder;
import org.webrtc.MediaCodecVideoEncoder;

/**
 * Singleton class used to perform layout of remote {@link
 * VideoWindow}s in a {@link LinearLayout}.
 */
public class VideoWindowManager extends LinearLayout implements VSeeVideoManager {

    /**
     * Also used as DEFAULT_LAST_N, the base value that updateJitsiForAppShare adds app-share users
     * to.
     */
    public static final int MAX_ACTIVE_VIDEO_WINDOWS = 3;
    /**
     * Base Last N sent to VseeJitsiMeet. With two distinct users sharing apps, the value sent is 3
     * + 2 = 5.
     */
    public static final int DEFAULT_LAST_N = MAX_ACTIVE_VIDEO_WINDOWS;
    /**
     * joinMeeting removes this suffix before it passes the meeting ID to VseeMeetingService.
     */
    static final private String SUFFIX_TEXT = "_jitsi";

    // Single window mode, only one window is rendered
    private boolean mIsSingleWindowMode = false;

    //region AVCapture local window manager members
    private boolean mLocalWindowAlignTop = false;
    /**
     * Together with mLocalWindowAlignTop, this chooses the corner the floating local window is
     * placed in. It is passed to the layout strategy and changed by setLocalVideoAlignRight and by
     * dragging the window.
     */
    private boolean mLocalWindowAlignRight = true;
    //endregion

    //region Local volume and video state
    private boolean mLocalAvEnabled = false;
    /**
     * Set when enableLocalAV runs before any local window exists. createVideoWindow checks it and
     * calls enableLocalAV again once the local window is created.
     */
    private boolean mLocalAvEnableRequested = false;
    /**
     * Created once by createVideoWindow and returned again for later local requests. It is cleared
     * only by closeWindow while the login state is TRY_LOGOUT.
     */
    private VideoWindow mLocalWindow = null;
    //endregion

    // Records single instance of Jitsi Dominant Speaker
    private VideoWindow mJitsiDominantSpeaker = null;
    /**
     * Stored so that a local window created later also gets this listener on its surface view.
     */
    private OnClickListener mOnClickListener;

    //region Various video window members

    private VideoWindowLayoutStrategy mLayoutStrategy; // Strategy used to lay out the video windows
    /**
     * The head of the queue is the banner being offered. The add and remove methods change it only
     * from runnables posted to the main thread.
     */
    private LinkedList<VideoWindow> mAcceptRejectQueue = new LinkedList<>(); // Place incoming call events in this queue
    /**
     * CopyOnWriteArrayList, like the two window lists below, lets loops iterate over a snapshot
     * while closeWindow or the native layer changes the list.
     */
    private List<VideoWindow> mAppShareList = new CopyOnWriteArrayList<>(); // Place appshare windows here
    /**
     * Remote video windows that showWindow has placed in the layout. This is the list the layout
     * strategy arranges and the borders are applied to.
     */
    private List<VideoWindow> mShownWindowsList = new CopyOnWriteArrayList<>(); // Place call window here
    /**
     * Remote windows from createVideoWindow that showWindow has not yet moved to
     * mShownWindowsList. A remote window is in at most one of the two lists.
     */
    private List<VideoWindow> mUnshownWindowsList = new CopyOnWriteArrayList<>(); // Windows we'll display but aren't displaying yet
    /**
     * True only while no call activity is displayed and no remote window is shown.
     * recalculateLocalVideoMayBeDisabled keeps it current.
     */
    private AtomicBoolean mLocalVideoMayBeDisabled = new AtomicBoolean(true);
    /**
     * Set through setCallActivityBeingDisplayed, which also recomputes mLocalVideoMayBeDisabled.
     */
    private boolean mCallActivityBeingDisplayed = false;
    /**
     * When true, closing the local window finishes CallActivity.currentCallActivity.
     */
    private boolean mAutoClose = true; // Finish the call activity when the local window closes
    /**
     * The FrameLayout child that every shown video window is added to, so the floating local
     * window can overlap the remote ones.
     */
    private FrameLayout mVideoWindowLayout;// Create Window's video layout
    @Inject LoginManager mLoginManager;// Injected by Dagger
    /**
     * Built lazily by instance() with the application context, not with an activity.
     */
    private static VideoWindowManager sInstance; // Singleton object
    /**
     * Listeners told, through displayBannerFor, whenever the head of mAcceptRejectQueue changes.
     */
    private GenericReceiverList<AcceptRejectCallback> mAcceptRejectReceiverList = new GenericReceiverList<AcceptRejectCallback>("VideoWindowManager.AcceptReject");
    /**
     * Merges relayout requests and runs layoutWindowsInternal on the main looper.
     */
    private LayoutHandler mLayoutHandler;
    /**
     * Shown in place of remote video while no remote window is shown. layoutWindowsInternal
     * inserts it into the scroller layout.
     */
    private View mCallWaitingView = null;
    //endregion

    private VideoWindowManager(Context context) {
        // Private, so the only instance comes from instance().
        super(context);
        // Injection fills mLoginManager, which closeWindow reads when the local window closes.
        ComponentHolder.instance().getApplicationLayerComponent().inject(this);

        // Must exist before any relayout request, because resizeAndRelayoutWindows schedules
        // through it.
        mLayoutHandler = new LayoutHandler();
        // The strategy is given this manager and is later called from layoutWindowsInternal and
        // from the drag handler.
        mLayoutStrategy = new PlanBasedVideoWindowLayout(this);
        // Centers the single child FrameLayout inside this LinearLayout.
        setGravity(Gravity.CENTER);

        // showWindow adds each video window to this FrameLayout, so windows can be positioned
        // freely and on top of one another.
        mVideoWindowLayout = new FrameLayout(context);
        addView(mVideoWindowLayout);
        // addView(View) gives the child LinearLayout.LayoutParams from
        // generateDefaultLayoutParams, so this cast holds. Weight 1 and MATCH_PARENT make the
        // frame fill the manager.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoWindowLayout.getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

    }

    //region Accept Reject Callback
    public interface AcceptRejectCallback {
        /**
         * Gets the new head of the pending-call queue, which is null once the queue becomes empty.
         */
        void displayBannerFor(VideoWindow winToDisplay);
    }

    /**
     * Registered callbacks are only told about later changes; call getCurrentAcceptRejectBanner
     * for the current head.
     */
    public void addAcceptRejectCallback(AcceptRejectCallback callback) {
        mAcceptRejectReceiverList.addReceiver(callback);
    }

    public void removeAcceptRejectCallback(AcceptRejectCallback callback) {
        mAcceptRejectReceiverList.removeReceiver(callback);
    }

    /**
     * Compares by identity, so callbacks fire only when the head window is a different object.
     * Adding a call behind a pending one does not show the banner again.
     */
    protected void notifyAcceptRejectCallbacksIfChanged(final VideoWindow oldWin, final VideoWindow newWin) {
        if( oldWin == newWin ) {
            return;
        }
        // GenericReceiverList.each runs this for every registered callback and passes the new
        // head, which can be null.
        mAcceptRejectReceiverList.each(mAcceptRejectReceiverList.new Runnable(){
            @Override
            public void run(AcceptRejectCallback object) {
                object.displayBannerFor(newWin);
            }
        });
    }

    /**
     * Reads the head before and after the add. With queue [A], adding B leaves A at the head and
     * no callback fires. With an empty queue, B becomes the head and callbacks get B.
     */
    public void addAcceptRejectBanner(final VideoWindow win) {
        ActivityHolder.instance().runOnMainThread(() -> {
            VideoWindow oldWin = mAcceptRejectQueue.peek();
            mAcceptRejectQueue.add(win);
            notifyAcceptRejectCallbacksIfChanged(oldWin, mAcceptRejectQueue.peek());
        });
    }

    /**
     * Removing the head A from [A, B] notifies with B, and from [A] notifies with null. Removing a
     * window that is not queued leaves the head unchanged and notifies nobody.
     */
    public void removeAcceptRejectBanner(final VideoWindow win) {
        ActivityHolder.instance().runOnMainThread(() -> {
            VideoWindow oldWin = mAcceptRejectQueue.peek();
            mAcceptRejectQueue.remove(win);
            notifyAcceptRejectCallbacksIfChanged(oldWin, mAcceptRejectQueue.peek());
        });
    }

    /**
     * Returns the pending call whose banner should be shown, or null when nothing is pending.
     */
    public VideoWindow getCurrentAcceptRejectBanner() {
        return mAcceptRejectQueue.peek();
    }

    /**
     * True while any incoming call window is queued for accept or reject.
     */
    public boolean hasPendingCallToAccept() {
        return !mAcceptRejectQueue.isEmpty();
    }
    //endregion

    public void startNetworkVolumeRefresh() {
        // Starts the VolumeAndTraffic singleton's monitoring; stopNetworkVolumeRefresh stops it
        // again.
        VolumeAndTraffic.Instance().StartMonitoring();
    }

    public void stopNetworkVolumeRefresh() {
        VolumeAndTraffic.Instance().StopMonitoring();
    }

    /**
     * Synchronized so that two threads calling first at the same time cannot each build a view.
     */
    public synchronized static VideoWindowManager instance() {
        if (sInstance == null) {
            sInstance = new VideoWindowManager(ApplicationHolder.getApplication());
        }
        return sInstance;
    }

    /**
     * Forces construction early, so injection and the layout handler are ready before native
     * callbacks arrive.
     */
    static public void initialize() {
        instance();
    }

    @Override
    public Intent getVideoLaunchIntent() {
        // NEW_TASK is required because the intent may be started from the application context.
        // REORDER_TO_FRONT brings a running CallActivity to the front instead of stacking another
        // one.
        return new Intent(ApplicationHolder.getApplication(), CallActivity.class)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Falls back to CallActivity.currentCallActivity when no current activity is held. The
        // request is dropped unless the activity found is a CallActivity.
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        if(activity == null) {
            activity = CallActivity.currentCallActivity;
        }
        if(activity instanceof CallActivity) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void finishVideoActivity() {
        // Does nothing when no CallActivity is recorded.
        Activity activity = CallActivity.currentCallActivity;
        if(activity != null) {
            activity.finish();
        }
    }


    @Override
    public void setShowAddParticipants(boolean addPeopleButton) {
        // This setter and the call-option setters below only forward to the CallOptions singleton.
        CallOptions.instance().setShowAddParticipants(addPeopleButton);
    }

    @Override
    public void setConfirmEndCall(boolean showConfirmation) {
        CallOptions.instance().setConfirmEndCall(showConfirmation);
    }

    @Override
    public void setTitle(String title) {
        CallOptions.instance().setTitle(title);
    }

    @Override
    public void setShowCloseBeforeCall(boolean enable) {
        CallOptions.instance().setShowCloseBeforeCall(enable);
    }

    @Override
    public boolean isInVideoCall() {
        // Call state comes from CallManager, not from the window lists.
        return CallManager.instance().isInCall();
    }

    @Override
    public boolean isAppShareActive(){
        // Any app-share window created and not yet closed makes this true.
        return !mAppShareList.isEmpty();
    }

    @Override
    public void startVideoCall(VSeeAccount vseeUser) {
        // Wraps the single account in an array, so the same empty and self checks apply.
        startVideoCall(new VSeeAccount[]{vseeUser});
    }

    @Override
    public void joinMeeting(String meetingId) {
        // An empty ID joins nothing.
        if(meetingId.isEmpty()) {
            return;
        }
        // For example, "room_jitsi" becomes "room". replace removes every occurrence, not only the
        // trailing one. IDs without the suffix pass unchanged.
        String tempMeetingId = meetingId.endsWith(SUFFIX_TEXT) ? meetingId.replace(SUFFIX_TEXT,"") : meetingId;
        VseeMeetingService.Instance().JoinMeetingById(tempMeetingId);
    }

    @Override
    public void joinMeeting(String meetingId, String directUrl, boolean isOverrideEnabled) {
        // The override is set before joining so that the join below uses it.
        NativeFunctions.setOverrideForMeeting(meetingId,directUrl,isOverrideEnabled);
        joinMeeting(meetingId);
    }

    @Override
    public void getMeetingInstruction() {
        // The answer arrives later through OnPhoneBridgeAvailable or OnPhoneBridgeError, which
        // post a PhoneBridgeInfo event.
        NativeFunctions.GetPhoneBridgeInfo();
    }

    @Override
    public void startVideoCall(Collection<VSeeAccount> collection) {
        // A null or empty collection starts nothing.
        if(collection == null || collection.size() == 0) {
            return;
        }
        // Copies into a new array, so the background loop does not see later changes to the
        // collection.
        startVideoCallInternal(collection.toArray(new VSeeAccount[0]));
    }

    @Override
    public void startVideoCall(VSeeAccount[] accountList) {
        if(accountList == null || accountList.length == 0) {
            return;
        }
        // Cloned so that later changes to the caller's array do not affect the background loop.
        // The accounts themselves are shared, not copied.
        startVideoCallInternal(accountList.clone());
    }

    /**
     * Calls run on the shared executor, off the caller's thread, one CallUser per account. The
     * user's own account is skipped, and every other account is cast to UIDBare.
     */
    private void startVideoCallInternal(VSeeAccount[] accountList) {
        ExecutorHelper.executorService.submit(()->{
            for(VSeeAccount account : accountList){
                if(!account.isMyAccount()) {
                    UIDBare uid = (UIDBare) account;
                    NativeFunctions.CallUser(uid);
                }
            }
        });
    }


    @Override
    public void endVideoCalls() {
        // 1) Leave any meeting and hang up all calls.
        NativeFunctions.LeaveAnyMeeting();
        // Hangs up both pending and shown remote windows. When none are shown, it ends the call
        // foreground at once.
        hangupAll();
        // 2) Remove legacy dialing map data, so to handle data consistently
        NotificationCenter.instance().mDialingMap.clear();
        // 3) Send call end event.
        EventBus.getDefault().post(new VSeeEvents.EndCall());
        // Clears the dialing state after the dialing map has been emptied and the EndCall event
        // posted.
        NotificationCenter.instance().onCancelDialing();
        // Failsafe in case the call end is not otherwise processed
        ExecutorHelper.scheduledExecutor.schedule(() -> {
            ExecutorHelper.mainHandler.post(() -> {
                CallManager.instance().doCallEnd();
            });
        }, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void endVideoCallWithUser(VSeeAccount vSeeAccount){
        // Hangs up one user by account name and leaves the other calls running.
        NativeFunctions.vseeHangupUser(vSeeAccount.getAccountName());
    }

    @Override
    public void setWaitingForCallView(View view) {
        // The view change runs on the main thread, because setCallWaitingView detaches views.
        ActivityHolder.instance().runOnMainThread(() -> setCallWaitingView(view));
    }

    @Override
    public int getNumVideoViews() {
        // The count is taken on the main thread, where the lists change, and its result is
        // returned.
        return ActivityHolder.instance().callOnMainThread(this::doCountRemoteWindows);
    }

    @Override
    public int getNumMinimizedVideoViews() {
        // Remote windows minus active shown ones. For example, 2 shown (1 active) plus 1 unshown
        // gives 3 - 1 = 2.
        return countRemoteWindows() - countActiveRemoteWindows();
    }

    @Override
    public List<VSeeEndpoint> getRemoteUsers() {
        // Copies the set into a new list, so callers can change it freely.
        return new ArrayList<>(getActiveRemoteUsers());
    }

    @Override
    public int getNumActiveUsers() {
        // Starts at 1 for the local window and adds each active, non-aux-cam remote video window
        // that is shown. Two active remote windows and one inactive one give 3. Unshown windows
        // are not counted.
        int count = 1; // Count self video window
        for(VideoWindow window : mShownWindowsList) {
            if(window.isVideo() && !window.isLocal() && !window.isAuxCam() && window.isActive()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void addMenuItem(int itemId, CharSequence title) {
        CallOptions.instance().addMenuItem(itemId, title);
    }

    @Override
    public void setMenuItemLifecycleCallback(VSeeMenuItemLifecycleCallback callback) {
        CallOptions.instance().setMenuItemLifecycleCallback(callback);
    }

    @Override
    public void removeMenuItem(int itemId) {
        CallOptions.instance().removeMenuItem(itemId);
    }

    @Override
    public void refreshMenuItems() {
        CallOptions.instance().refreshMenuItems();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        CallOptions.instance().setBackgroundDrawable(drawable);
    }

    @Override
    public void setDialingViewVisible(boolean show) {
        CallOptions.instance().setSuppressDialingLayout(!show);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enable) {
        CallOptions.instance().setDisplayHomeAsUpEnabled(enable);
    }

    @Override
    public void setAutoDisplayAppShare(boolean autoDisplayAppShare) {
        CallOptions.instance().setAutoDisplayAppShare(autoDisplayAppShare);
    }

    @Override
    public void setAutoFinishVideoActivity(boolean autoClose) {
        // Read by closeWindow when the local window closes.
        mAutoClose = autoClose;
    }

    /**
     * Sets the default volume level for remote users on all calls.
     */
    @Override
    public void setDefaultCallVolume(int percentage) {
        // The percentage is kept by VideoWindow for remote users on all calls.
        VideoWindow.setDefaultCallVolume(percentage);
    }

    public VideoWindow getLocalWindow() {
        // Null until the native layer asks for the local window, and again after a logout closes
        // it.
        return mLocalWindow;
    }

    public boolean isLocalAvEnabled() {
        return mLocalAvEnabled;
    }

    /**
     * Enables local audio and video.
     */
    public void enableLocalAV() {
        // Prevents a second StartCapture while capture is already on.
        if (mLocalAvEnabled) {
            LogHelper.d("VSee", "VideoWindowManager.enableLocalAV(): Ignoring since local AV already enabled.");
            return;
        }

        // Capture starts only once a local window exists to show it.
        if (mLocalWindow != null) {
            LogHelper.d("VSee", "VideoWindowManager.enableLocalAV(): Calling AVCaptureState::StartCapture(VSEE_LOCAL_VIDEO)");
            AVCaptureState.Instance().StartCapture(AVCaptureStateMachine.CapturePurpose_t.VSEE_LOCAL_VIDEO);
            mLocalAvEnabled = true;
            // Clearing the request keeps a later local-window creation from calling enableLocalAV
            // again.
            mLocalAvEnableRequested = false;
        } else {
            LogHelper.d("VSee", "VideoWindowManager.enableLocalAV(): No local video window!  Adding " +
                    "receiver to try again after local video window created and requesting creation");
            // createVideoWindow sees this flag when the local window arrives and calls
            // enableLocalAV again.
            mLocalAvEnableRequested = true;

            // Ask for local video tile creation
            ExecutorHelper.executorService.submit(NativeFunctions::GuiRestoreLocalVideoWindow);
        }
    }

    /**
     * Disables local audio and video.
     */
    public void disableLocalAV() {
        // Stops capture only if enableLocalAV actually started it.
        if (!mLocalAvEnabled) {
            LogHelper.d("VSee", "VideoWindowManager.disableLocalAV(): Ignoring since local AV already disabled.");
            return;
        }

        LogHelper.d("VSee", "VideoWindowManager.disableLocalAV(): Calling AVCaptureState::StopCapture(VSEE_LOCAL_VIDEO)");
        AVCaptureState.Instance().StopCapture(AVCaptureStateMachine.CapturePurpose_t.VSEE_LOCAL_VIDEO);
        mLocalAvEnabled = false;
        mLocalAvEnableRequested = false;
    }

    /**
     * Allows the specified listener to be called when the local window is tapped, or
     * null to disable previously specified listener.
     */
    public void setLocalWindowClickListener(OnClickListener listener) {
        mOnClickListener = listener;

        // Applied now only when both the window and a listener exist. Otherwise createVideoWindow
        // applies it when the local window is created.
        if(mLocalWindow != null && mOnClickListener != null) {
            mLocalWindow.getVideoSurfaceView().setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Puts the floating local window on the right (true) or left side, and lays the windows out
     * again.
     */
    public void setLocalVideoAlignRight(boolean alignRight) {
        // Takes effect at the next merged layout run.
        mLocalWindowAlignRight = alignRight;
        resizeAndRelayoutWindows();
    }

    /**
     * Whether the remote user's microphone is muted, as shown in that user's video window. False
     * when the user has no window in the call.
     */
    public boolean isRemoteAudioMute(VSeeAccount account) {
        // Shown windows are searched before unshown ones. The first remote window whose account is
        // equal wins.
        for (VideoWindow window : mShownWindowsList) {
            if (!window.isLocal() && window.getEndpoint().getAccount().equals(account)) {
                return window.isAudioMute();
            }
        }
        for (VideoWindow window : mUnshownWindowsList) {
            if (!window.isLocal() && window.getEndpoint().getAccount().equals(account)) {
                return window.isAudioMute();
            }
        }
        // Users with no remote window are reported as not muted.
        return false;
    }

    public boolean isSingleWindowMode() {
        return mIsSingleWindowMode;
    }

    public void setSingleWindowMode(boolean enableSingleWindow) {
        // doCallEnd turns this mode off again when a call ends.
        mIsSingleWindowMode = enableSingleWindow;
        resizeAndRelayoutWindows();
    }
    //endregion


    //region Video windows

    /** Called via voiceOrderingChanged() on the main thread. */
    void doVoiceOrderingChanged() {
        // Performs relayout of local and remote windows.
        for (VideoWindow window : mShownWindowsList) {
            // Logs each shown window as direct "P2P", or as Jitsi with its last-N state.
            LogHelper.d("VSee", "VideoWindowManager.doVoiceOrderingChanged() video window %s is %s",
                    window.getUsername(),
                    !window.isViaJitsi() ? "P2P" :
                    window.isJitsiLastNDeactiviated() ? "Jitsi [inactive]" : "Jitsi [active]");
        }
        // Speaker order changes which window getMostActiveUser picks, so the borders and layout
        // are redone.
        resizeAndRelayoutWindows();
    }

    /** This is called by C++ via @ExportToNative */
    @ExportToNative
    static void voiceOrderingChanged() {
        // We don't know the context C++ was in when they called this, and its not documented,
        // so best to complicate the system for safety.
        ActivityHolder.instance().runOnMainThread(
            () -> instance().doVoiceOrderingChanged());
    }

    /** This is called by C++ via @ExportToNative */
    @ExportToNative
    static void audioPermissionNotGranted() {
        // Logged and posted as an AudioPermissionNotGranted event for UI listeners.
        LogHelper.e("VSee", "VideoWindowManager.audioPermissionNotGranted");
        VSeeEvents.AudioPermissionNotGranted event = new VSeeEvents.AudioPermissionNotGranted();
        EventBus.getDefault().post(event);
    }

    public void setCallWaitingView(View view){
        // Detaches the previous view from its parent when it is being replaced. The new view is
        // attached later, in layoutWindowsInternal.
        if(view != mCallWaitingView && mCallWaitingView != null){
            ViewParent parent = mCallWaitingView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(mCallWaitingView);
            }
        }
        // A null view means layoutWindowsInternal stops inserting a waiting view.
        mCallWaitingView = view;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Layout gives up at zero size, so the new size triggers another attempt.
        super.onSizeChanged(w, h, oldw, oldh);
        LogHelper.d("VSee", "VideoWindowManager.onSizeChanged(): Size changed to %d x %d", w, h);
        resizeAndRelayoutWindows();
    }

    @Override
    protected void onAttachedToWindow() {
        // Layout gives up while there is no parent, so attaching triggers another attempt.
        super.onAttachedToWindow();
        LogHelper.d("VSee", "VideoWindowManager.onAttachedToWindow()");
        resizeAndRelayoutWindows();
    }

    private void updateJitsiForAppShare() {
        // Last N is the default plus one for each distinct user sharing an app
        Set<String> set = new TreeSet<>();
        for (VideoWindow window : mAppShareList)
        {
            set.add(window.getUsername());
        }

        int lastN = DEFAULT_LAST_N + set.size();
        // Called after each app-share add or remove, so the bridge's Last N follows the share
        // count.
        VseeJitsiMeet.Instance().SetLastN(lastN);
        LogHelper.d("VSee", "VideoWindowManager.updateJitsiForAppShare(): Updating Last N = "+lastN + " due to change in appshare list");
    }

    /**
     * Called via newWindow() on the main thread.
     */
    public VideoWindow createVideoWindow(String displayName, String resource, int feedId,
                                         int videoWidth, int videoHeight,
                                         boolean isLocal, boolean isAuxCamVideo, boolean isAppShare) {
        // Populate the display UID
        UID uid = new UID(displayName, NativeFunctions.UNKNOWN_XMPP_SERVER(), resource);

        VideoWindow window;

        // A repeated local request returns the existing window, so only one local surface exists.
        if (isLocal && mLocalWindow != null) {
            //the local window has been created before, don't create a new one again
            window = mLocalWindow;
        } else {
            //create a new window
            window = new VideoWindow(getContext(), uid, feedId, videoWidth, videoHeight, isLocal, isAuxCamVideo, isAppShare);
        }
        // The %n$ indices map the arguments in their own order: width is argument 6 and height is
        // argument 7.
        LogHelper.d("VSee", "VideoWindowManager.createVideoWindow(): For %1$s, width: %6$d, height: %7$d, feedId: %2$d, isLocal: %3$s, isAuxCam: %4$s, isAppShare: %5$s", displayName, feedId, isLocal, isAuxCamVideo, isAppShare, videoWidth, videoHeight);

        // App-share windows go only into mAppShareList. They are never counted as remote windows
        // and never reach the shown or unshown lists.
        if (isAppShare) {
            mAppShareList.add(window);
            VideoWindowManager.AppShareChangeEvent event = new VideoWindowManager.AppShareChangeEvent();
            event.appShareWindow = window;
            event.added = true;
            event.isActive = true;
            // isActive is true here because at least this share now exists.
            EventBus.getDefault().post(event);
            updateJitsiForAppShare();
        } else if (isLocal) {
            // Only the first local window triggers the listener, the event and any pending enable.
            // A reused window skips them.
            if (this.mLocalWindow == null) {
                this.mLocalWindow = window;
                if (mOnClickListener != null) {
                    window.getVideoSurfaceView().setOnClickListener(mOnClickListener);
                }
                LogHelper.d("VSee", "VideoWindowManager.createWindow(): notifying receivers of local video create");
                EventBus.getDefault().post(new VSeeEvents.CreateLocalVideoView());

                // Completes an enableLocalAV call that arrived before the local window existed.
                if (mLocalAvEnableRequested) {
                    enableLocalAV();
                }
            }
        } else {
            LogHelper.d("VSee", "VideoWindowManager.createVideoWindow(): %s",NativeFunctions.debug_show(uid));

            // If there are no current windows, start a new call
            if (doCountRemoteWindows() == 0) {
                LogHelper.d("VSee", "VideoWindowManager.createWindow(): Launching CallActivity");
                doCallStart();
            }
            // Stays unshown until the native layer calls showWindowStatic for it.
            mUnshownWindowsList.add(window);
            VSeeEvents.CreateRemoteVideoView event = new VSeeEvents.CreateRemoteVideoView();
            event.user = uid;
            EventBus.getDefault().post(event);
        }

        return window;
    }

    /**
     * Called via showWindowStatic() on the main thread.
     */
    public void showWindow(VideoWindow window) {
        LogHelper.d("VSee", "VideoWindowManager.showWindow(): For %1$s", window.getUsername());
        // The aspect ratio is set on every show, before any layout work.
        window.setAspectRatio();
        // Remote windows already shown by the common code skip straight to the relayout. The local
        // window always goes through this block.
        if (window.isNotShownByCommonCode() || window.isLocal()){
            if (window.isVideo()) {
                //if the window is not shown yet
                if (!window.isAlreadyShown()) {
                    // Pinned to the top-left only on its first show, so a reshown window keeps its
                    // position.
                    window.lockToTopLeft();
                }
                // Adds the window to the FrameLayout, then marks it shown so the next call does
                // not pin it again.
                window.addToLayout(mVideoWindowLayout);
                window.setAlreadyShown(true);
                //if common code doesn't show the window, hide the view manually
                if (window.isNotShownByCommonCode()) {
                    // Still added to the layout, but hidden while the common code does not show
                    // it.
                    window.setVisibility(View.GONE);
                }

                if (window == mLocalWindow) {
                    LogHelper.d("VSee", "VideoWindowManager.showWindow(): notifying receivers of local show");
                    EventBus.getDefault().post(new VSeeEvents.ShowLocalVideoView());
                } else {
                    LogHelper.d("VSee", "VideoWindowManager.showWindow(): Adding window for " + window.getUsername() + " to window layout");
                    // Moving the window to the shown list is what makes the layout strategy
                    // arrange it.
                    mUnshownWindowsList.remove(window);
                    mShownWindowsList.add(window);
                    // A shown remote window means local video must not be disabled.
                    recalculateLocalVideoMayBeDisabled();

                    LogHelper.d("VSee", "VideoWindowManager.showWindow(): notifying receivers of remote show with "+mShownWindowsList.size()+" active windows");
                    VSeeEvents.ShowRemoteVideoView event = new VSeeEvents.ShowRemoteVideoView();
                    // isFirst is true when this is the only shown remote window, for example the
                    // first one to connect.
                    event.isFirst = mShownWindowsList.size() == 1;
                    event.user = window.getEndpoint();
                    EventBus.getDefault().post(event);
                    // Lets the native layer push this window's Jitsi status back through
                    // setWindowJitsiStatusStatic.
                    VseeJitsiMeet.Instance().SetWindowJitsiStatus((UID)window.getEndpoint());
                }
            }
            // Marked after the block, so a later show of this window skips it.
            window.setShownByCommonCode(true);
        }
        // The relayout runs even when the window was already shown, so aspect-ratio changes are
        // applied.
        resizeAndRelayoutWindows();
    }

    /**
     * Called via closeWindowStatic() on the main thread.
     */
    public void closeWindow(VideoWindow window, boolean minimizing) {
        if (window.isLocal())
        {
            // Closing the local window stops local capture first.
            disableLocalAV();
            Activity activity = CallActivity.currentCallActivity;
            if(activity != null) {
                // Finishes the call screen only when setAutoFinishVideoActivity has left
                // auto-close on.
                if (mAutoClose) // false if app wants call UI to stay present after call
                    activity.finish();
            }

            // The local window will be destroyed when the CommonCode has begun the process of logging out
            if (mLoginManager.getLoginState() == VSeeServerConnection.LoginState.TRY_LOGOUT) {
                // Outside TRY_LOGOUT the local window is kept for reuse by the next call. During
                // logout it is removed from the layout, reported as destroyed, and cleared, so the
                // next local request creates a new one.
                if (mLocalWindow != null) {
                    LogHelper.d("VSee", "VideoWindowManager.closeWindow: Calling GuiWindowDestroy for %s", mLocalWindow.getUsername());
                    mLocalWindow.removeFromLayout();
                    NativeFunctions.AndroidGuiWindowDestroyed(mLocalWindow);
                    mLocalWindow = null;
                }
            }
        } else if (window.isVideo())
        {
            // Only a window removed from one of the lists goes through the teardown, so a repeated
            // close does nothing.
            boolean wasRemoved = false;
            LogHelper.d("VSee", "VideoWindowManager.closeWindow() BEFORE: window lists shown=%d unshown=%d", mShownWindowsList.size(), mUnshownWindowsList.size());
            // Tries the unshown list first and falls back to the shown list.
            wasRemoved = mUnshownWindowsList.remove(window);
            if (!wasRemoved) {
                wasRemoved = mShownWindowsList.remove(window);
            }
            if (wasRemoved) {
                // Remove banner, otherwise call still lingers in mAcceptRejectQueue
                removeAcceptRejectBanner(window);
                // And finally remove window from on-screen layout
                window.removeFromLayout();
                // The relayout is merged and runs later, after the window has left the lists.
                resizeAndRelayoutWindows();

                // Then notify the native layer
                LogHelper.d("VSee", "VideoWindowManager.closeWindow: Calling GuiWindowDestroy for %s", window.getUsername());
                // The native layer is told only after the window has left the lists and the
                // layout.
                NativeFunctions.AndroidGuiWindowDestroyed(window);

                // The call counts as over only when both lists are empty and nobody is still being
                // dialed. Closing the last window while another user is dialed keeps the call.
                boolean isLast = mShownWindowsList.isEmpty()  &&
                                 mUnshownWindowsList.isEmpty() &&
                                 NotificationCenter.instance().getNumberOfDialUsersWithDialingStatus() == 0;
                recalculateLocalVideoMayBeDisabled();

                VSeeEvents.RemoveRemoteVideoView event = new VSeeEvents.RemoveRemoteVideoView();
                event.isLast = isLast;
                event.user = window.getEndpoint();
                EventBus.getDefault().post(event);

                if (isLast) {
                    // doCallEnd also turns off single-window mode.
                    doCallEnd();
                }
            }
            LogHelper.d("VSee", "VideoWindowManager.closeWindow() AFTER: window lists shown=%d unshown=%d", mShownWindowsList.size(), mUnshownWindowsList.size());
        } else {
            // A window that is neither local nor video is an app-share window.
            LogHelper.d("Appshare", "VideoWindowManager.closeWindow(): Closing appshare. %s",
                        NativeFunctions.debug_show((UID)window.getEndpoint()));
            // The native layer hears of the closed share, by endpoint and feed ID, before the list
            // and event change.
            NativeFunctions.onAppShareDestoryed((UID)window.getEndpoint(), window.getFeedId());
            mAppShareList.remove(window);

            VideoWindowManager.AppShareChangeEvent event = new VideoWindowManager.AppShareChangeEvent();
            event.appShareWindow = window;
            event.added = false;
            // isActive is false once this was the last share, so listeners can hide the share UI.
            event.isActive = !mAppShareList.isEmpty();
            EventBus.getDefault().post(event);

            // Recomputes Last N with one fewer sharing user, or none.
            updateJitsiForAppShare();
        }
    }

    public void closeAllVideoWindows() {
        // Snapshots are taken first, because closeWindow removes windows from these same lists
        // during the loops.
        List<VideoWindow> shownWindows = new ArrayList<>(mShownWindowsList);
        List<VideoWindow> unshownWindows = new ArrayList<>(mUnshownWindowsList);

        for (VideoWindow shownWindow : shownWindows) {
            closeWindow(shownWindow, false /* minimizing */);
        }

        for (VideoWindow unshownWindow : unshownWindows) {
            closeWindow(unshownWindow, false /* minimizing */);
        }
    }

    /**
     * Counts the number of remote video windows that are currently shown in the
     * grid layout.
     */
    public int countActiveRemoteWindows() {
        // Counts only shown windows; unshown windows are never counted here.
        int count = 0;
        for (VideoWindow window : mShownWindowsList) {
            if (window.isActive()) {
                ++count;
            }
        }
        return count;
    }

    // Get the window shown for PIP mode
    public VideoWindow getPIPModeActiveUser() {
        // An app-share window picked by AppShareFragment takes priority for picture-in-picture.
        if (AppShareFragment.mShownAppShareWindow != null) {
            return AppShareFragment.mShownAppShareWindow;
        }
        return getMostActiveRemoteUser();
    }

    public VideoWindow getMostActiveRemoteUser() {
        // Starts at the local window. The first shown window always replaces it, and later ones
        // replace it only if more active. So [A, B] with B more active than A gives B. The local
        // window is returned only when nothing is shown.
        VideoWindow mostActiveWindow = mLocalWindow;
        for (VideoWindow window : mShownWindowsList) {
            if (mostActiveWindow == mLocalWindow || window.isMoreActiveThan(mostActiveWindow)) {
                mostActiveWindow = window;
            }
        }
        return mostActiveWindow;
    }

    public VideoWindow getMostActiveUser()
    {
        // When connected to the video bridge, the dominant-speaker flag decides, with the local
        // window checked first.
        if (VseeJitsiMeet.Instance().IsConnectedToVideoBridge())
        {
            if ((mLocalWindow != null) && mLocalWindow.isJitsiDominantSpeaker())
            {
                return mLocalWindow;
            }
            for (VideoWindow window : mShownWindowsList)
            {
                if (window.isJitsiDominantSpeaker())
                {
                    return window;
                }
            }
        }
        // Without a flagged dominant speaker, activity decides, and here the local window competes
        // with the remote windows.
        VideoWindow mostActiveWindow = mLocalWindow;
        for (VideoWindow window : mShownWindowsList)
        {
            if (window.isMoreActiveThan(mostActiveWindow))
            {
                mostActiveWindow = window;
            }
        }
        LogHelper.d("VSee","Most active user: %s", mostActiveWindow == null ? "<none>" : mostActiveWindow.getUsername());
        return mostActiveWindow;
    }

    /**
     * Returns the set of remote users who are actively contributing video,
     * from both shown and not yet shown windows.
     */
    public Set<VSeeEndpoint> getActiveRemoteUsers() {
        // The HashSet merges windows that share an endpoint, so a user with two windows appears
        // once.
        Set<VSeeEndpoint> endpointSet = new HashSet<>();
        for (VideoWindow window : mShownWindowsList) {
            // Only active, non-local, non-aux-cam video windows count as contributing users.
            if (window.isVideo() && !window.isLocal() && !window.isAuxCam() && window.isActive()) {
                endpointSet.add(window.getEndpoint());
            }
        }

        // Also add active windows that are not shown yet
        for (VideoWindow window : mUnshownWindowsList) {
            if (window.isVideo() && !window.isLocal() && !window.isAuxCam() && window.isActive()) {
                endpointSet.add(window.getEndpoint());
            }
        }
        return endpointSet;
    }

    /**
     * Returns all call participants, including self and users
     * whose windows are not shown yet.
     */
    public Set<VSeeEndpoint> getAllCallParticipants() {
        // Unlike getActiveRemoteUsers, this ignores isActive and includes the local endpoint.
        Set<VSeeEndpoint> endpointSet = new HashSet<>();

        // Include self window
        if (mLocalWindow != null) {
            endpointSet.add(mLocalWindow.getEndpoint());
        }

        // Include all established connections
        for (VideoWindow window : mShownWindowsList) {
            if (window.isVideo() && !window.isAuxCam()) {
                endpointSet.add(window.getEndpoint());
            }
        }

        // Include pending windows that are not shown yet
        for (VideoWindow window : mUnshownWindowsList) {
            if (window.isVideo() && !window.isAuxCam()) {
                endpointSet.add(window.getEndpoint());
            }
        }
        return endpointSet;
    }

    /**
     * Returns the remote users whose windows are not shown yet.
     */
    public Set<VSeeEndpoint> getConnectingCallParticipants() {
        // Only pending windows count as connecting.
        Set<VSeeEndpoint> uidSet = new HashSet<>();
        for (VideoWindow window : mUnshownWindowsList) {
            if (window.isVideo() && !window.isLocal() && !window.isAuxCam()) {
                uidSet.add(window.getEndpoint());
            }
        }
        return uidSet;
    }

    /**
     * Hangs up on all users still being dialed, or calls endVideoCalls()
     * to end the current call if nobody is being dialed.
     */
    public void cancelDialing() {
        // While anyone is being dialed, only those users are hung up and established calls stay.
        // With nobody dialed, the whole call ends.
        if (NotificationCenter.instance().getNumberOfDialUsers() > 0) {
            for (VSeeAccount vseeUser : NotificationCenter.instance().mDialingMap.keySet()) {
                NativeFunctions.vseeHangupUser(vseeUser.getAccountName());
            }
        } else {
            endVideoCalls();
        }
    }

    /**
     * Hangs up all pending and established calls.
     * See docs for cancelDialing()
     */
    public void hangupAll() {
        LogHelper.d("VSee", "VideoWindowManager.hangupAll()");
        // Pending calls are hung up first, whether or not any are shown.
        for (VideoWindow window : mUnshownWindowsList) {
            NativeFunctions.vseeHangup((UID)window.getEndpoint());
        }

        // With no shown remote window, the call foreground ends here. Otherwise only hangups are
        // sent, and closeWindow ends the call when the last window is removed.
        if (mShownWindowsList.isEmpty()) {
            LogHelper.d("VSee", "VideoWindowManager.hangupAll(): Stopping foreground.");
            doCallEnd();
        } else {
            LogHelper.d("VSee", "VideoWindowManager.hangupAll(): BEFORE: Size of shown remote windows is "+mShownWindowsList.size());
            for (VideoWindow window : mShownWindowsList) {
                NativeFunctions.vseeHangup((UID)window.getEndpoint());
            }
            LogHelper.d("VSee", "VideoWindowManager.exitAll(): AFTER: Size of shown remote windows is "+mShownWindowsList.size());
        }
    }

    /**
     * Add this view to a given view group.
     * @param group
     */
    public void addToViewGroup(ViewGroup group) {
        // A view can have only one parent, so it is detached from the old parent before being
        // added to the new group. The same group leaves it untouched.
        ViewGroup parent = (ViewGroup)getParent();
        if (parent != group) {
            if (parent != null) {
                parent.removeView(this);
            }
            group.addView(this);
        }
    }

    /**
     * Remove this view from a given view group.
     * @param group
     */
    public void removeFromViewGroup(ViewGroup group) {
        // Does nothing unless this view is a child of the given group.
        ViewGroup parent = (ViewGroup)getParent();
        if (group == parent) {
            group.removeView(this);
        }
    }

    /**
     * Runs on the main thread. Leaving single-window mode there also schedules a relayout.
     */
    private void doCallEnd() {
        LogHelper.d("VSee", "VideoWindowManager.doCallEnd(): Stopping call foreground.");
        ActivityHolder.instance().runOnMainThread(()->{
            CallManager.instance().doCallEnd();
            if (mIsSingleWindowMode) {
                setSingleWindowMode(false);
            }
        });
    }

    /**
     * Posted to the main thread, like doCallEnd, so callers on any thread can use it.
     */
    private void doCallStart() {
        LogHelper.d("VSee", "VideoWindowManager.doCallStart(): Starting call foreground");
        ActivityHolder.instance().runOnMainThread(()->{
            CallManager.instance().doCallStart();
        });
    }

    // Use orientation helper to decide if the device is portrait
    public boolean isDevicePortrait() {
        return (OrientationHelper.getOrientation(ApplicationHolder.getApplication()) == 1);
    }

    /**
     * Schedules a relayout of the windows.
     */
    public void resizeAndRelayoutWindows() {
        LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows()");
        // Layout touches views and the layout handler, so callers must already be on the main
        // thread.
        PlatformUtils.vseeAssertMainThread("resizeAndRelayoutWindows MUST be called on main thread");

        // Schedule the layout to run later so that several requests are merged into one run.
        mLayoutHandler.ensureLayoutScheduled();
    }

    private void layoutWindowsInternal() {
        LogHelper.d("VSee", "VideoWindowManager.layoutWindowsInternal()");

        // Each early return leaves the windows as they are. A later request, such as attach, size
        // change or the local show, tries again.
        if (getParent() == null) {
            LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows(): No parent view yet... aborting");
            return;
        }

        if (getHeight() == 0 || getWidth() == 0) {
            LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows(): Zero size layout... aborting");
            return;
        }

        // The local window must have been shown by showWindow before anything is laid out.
        if (mLocalWindow == null || mLocalWindow.isNotShownByCommonCode()) {
            LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows(): No local window yet... aborting");
            return;
        }

        // The waiting view is reinserted at index 0 of the scroller layout on each run, after
        // leaving its current parent, since a view can have only one parent.
        if (mCallWaitingView != null){
            ViewParent parent = mCallWaitingView.getParent();
            LinearLayout callWaitingViewLinearLayout = (LinearLayout)getRootView().findViewById(R.id.videoWindowScrollerLinearLayout);
            if (parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(mCallWaitingView);
            }

            // Weight 1 lets the waiting view share the scroller with the video area.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
            callWaitingViewLinearLayout.addView(mCallWaitingView, 0, layoutParams);

            // The scroller stacks vertically in portrait and side by side in landscape, like this
            // manager further down.
            if(isDevicePortrait()) {
                callWaitingViewLinearLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                callWaitingViewLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Show the waiting view only while no remote window is shown
            mCallWaitingView.setVisibility(mShownWindowsList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // Touch listeners are removed first, so only a floating local window gets drag handling
        // again below.
        clearAllDragAndDrop();

        LogHelper.d(
                "VSee",
                "VideoWindowManager.layoutWindowsInternal(): mShownWindowsList: " + mShownWindowsList
                        .toString() + ", mUnshownWindowsList: " + mUnshownWindowsList.toString());
        // The strategy places the local window and every shown remote window. Unshown windows are
        // not passed to it.
        mLayoutStrategy.layoutVideoWindows(
                mLocalWindow,
                mShownWindowsList,
                mLocalWindowAlignTop,
                mLocalWindowAlignRight);
        // Tells the bridge the largest window height the strategy produced.
        VseeJitsiMeet.Instance().setMaxHeight(mLayoutStrategy.getMaxWindowHeight());

        // Highlight current speaker, black border for others
        VideoWindow winMostActive = getMostActiveUser();
        // The most active remote window gets the active border and the others the plain one.
        for (VideoWindow w : mShownWindowsList) {
            w.setVideoBorder((w == winMostActive) ?
                             R.drawable.vsee_kit_video_border_active :
                             R.drawable.vsee_kit_video_border);
        }
        // The local window uses the self border unless it is the most active user.
        mLocalWindow.setVideoBorder((mLocalWindow == winMostActive) ?
                                    R.drawable.vsee_kit_video_border_active :
                                    R.drawable.vsee_kit_video_border_self);

        // Dragging is enabled only when the strategy floats the local window over the others.
        if (mLayoutStrategy.isLocalVideoWindowFloating()) {
            setupZoomDragAndDrop();
        }

        if(isDevicePortrait()) {
            LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows(): setOrientation(VERTICAL)");
            setOrientation(VERTICAL);
        } else {
            LogHelper.d("VSee", "VideoWindowManager.resizeAndRelayoutWindows(): setOrientation(HORIZONTAL)");
            setOrientation(HORIZONTAL);
        }

        // Picture-in-picture parameters are refreshed only in single-window mode, on API 26 or
        // later, while CallActivity has a PIP instance.
        if ((mIsSingleWindowMode) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            && (CallActivity.mPIPModeCallActivity != null)) {
            CallActivity.mPIPModeCallActivity.updatePictureInPictureParams(getPIPModeActiveUser());
        }

        // Request to re-layout content of this view
        this.post(() -> VideoWindowManager.this.requestLayout());
    }

    /**
     * Removes touch listeners from the local and shown windows, including any drag handler set up
     * earlier.
     */
    private void clearAllDragAndDrop() {
        if (mLocalWindow != null) {
            mLocalWindow.getVideoSurfaceView().setOnTouchListener(null);
        }
        for (VideoWindow w : mShownWindowsList) {
            w.getVideoSurfaceView().setOnTouchListener(null);
        }
    }

    // Lets the user drag the floating local window after a long press
    private void setupZoomDragAndDrop() {
        // With no local window, no drag handler is set.
        if (mLocalWindow == null) {
            return;
        }
        {
            LogHelper.d("VSee", "VideoWindowManager D&D: setting up drag and drop for localWindow %dx%d & video %dx%d",
                    mLocalWindow.getWidth(), mLocalWindow.getHeight(),
                    mLocalWindow.getVideoWidth(), mLocalWindow.getVideoHeight());
        }

        // The listener keeps its own state between events: the long-press flag and the last
        // computed position.
        mLocalWindow.getVideoSurfaceView().setOnTouchListener(new OnTouchListener() {
            // Posted 200 ms after ACTION_DOWN. If the finger is still down when it runs, later
            // moves drag the window.
            Runnable longClickDetector = new Runnable() {
                @Override
                public void run() {
                    longClickDetected = true;
                    LogHelper.d("VSee", "VideoWindowManager D&D: long click detected");
                }
            };
            boolean longClickDetected;
            // Both start at 0 for a new listener and then keep the previous computed position.
            int xViewLast, yViewLast;

            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogHelper.d("VSee", "VideoWindowManager D&D: touch detected at %.0f,%.0f... posting timer for long click",
                                event.getX(), event.getY());
                        // Reset on every new touch, so each gesture starts as a possible tap.
                        longClickDetected = false;
                        mLocalWindow.postDelayed(longClickDetector, 200);
                        // Returning true on ACTION_DOWN makes Android send the rest of the gesture
                        // to this listener.
                        return true; // trigger main onTouch
                    case MotionEvent.ACTION_UP:
                        // A release before the 200 ms detector fires cancels it and treats the
                        // touch as a click on the local window.
                        if (longClickDetected == false) {
                            LogHelper.d("VSee", "VideoWindowManager D&D: short click detected... calling onClick");
                            mLocalWindow.removeCallbacks(longClickDetector);
                            mLocalWindow.onClick(mLocalWindow.getVideoSurfaceView());
                        }
                        // snap back to final position if needed
                        mLayoutStrategy.positionAndSizeLocalWindow(mLocalWindowAlignRight, mLocalWindowAlignTop);
                        // Each release, after a tap or a drag, asks the strategy to place the
                        // window by the stored alignment.
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves before the long press is detected are consumed without moving the
                        // window.
                        if (longClickDetected) {
                            LogHelper.d("VSee", "VideoWindowManager D&D: move to %.0f,%.0f", event.getX(), event.getY());
                            // compute new coordinates/placement of window
                            int xView = (int)(mLocalWindow.getLeft() + event.getX() - mLocalWindow.getWidth() / 2);
                            int yView = (int)(mLocalWindow.getTop() + event.getY() - mLocalWindow.getHeight() / 2);

                            // don't move too small an amount (prevents jittery motion)
                            int epsilon = 5;
                            // The last position is updated even when a move is ignored, so the
                            // 5-pixel threshold compares consecutive events. From 150 to 153 the
                            // window does not move.
                            boolean bigEnough = Math.abs(xView - xViewLast) > epsilon ||
                                                Math.abs(yView - yViewLast) > epsilon;
                            if (bigEnough)
                            {
                                mLocalWindow.moveTo(xView, yView, 0);
                            } else {
                                LogHelper.d("VSee", "VideoWindowManager D&D: move ignored, too small");
                            }
                            xViewLast = xView;
                            yViewLast = yView;

                            // remember which side and half of the screen the window is in
                            boolean alignRight = xView +
                                                 mLocalWindow.getWidth()/2 >
                                                 getWidth()/2;
                            // Compares the window's center with the manager's center. A center
                            // left of the middle means align left, and a center above the middle
                            // means align top.
                            boolean alignTop = yView +
                                               mLocalWindow.getHeight()/2 <
                                               getHeight()/2;

                            // The new alignment is only stored here. It is applied on ACTION_UP
                            // and by later layouts.
                            if (alignRight != mLocalWindowAlignRight || alignTop != mLocalWindowAlignTop) {
                                mLocalWindowAlignRight = alignRight;
                                mLocalWindowAlignTop = alignTop;
                            }
                        } else {
                            LogHelper.d("VSee", "VideoWindowManager D&D: move ignored... not in long click");
                        }
                        return true; // trigger main onTouch
                    default:
                        // Other actions, such as ACTION_CANCEL, are not consumed and do not snap
                        // the window back.
                        return false;
                }
                // Reached only after ACTION_UP, which breaks out of the switch.
                return true;
            }
        });
    }

    /**
     * Returns a list of AppShareWindow.
     */
    public List<VideoWindow> getAppShareList() {
        // Returns the live list, not a copy, so callers see later changes.
        return mAppShareList;
    }

    public void setCallActivityBeingDisplayed(boolean value) {
        // The flag is recomputed right away, since it is one input of mLocalVideoMayBeDisabled.
        mCallActivityBeingDisplayed = value;
        recalculateLocalVideoMayBeDisabled();
    }

    public void recalculateLocalVideoMayBeDisabled() {
        // For example, with no call activity and one shown window, the flag is false. With no call
        // activity and nothing shown, it is true.
        mLocalVideoMayBeDisabled.set(!mCallActivityBeingDisplayed && mShownWindowsList.isEmpty());
    }

    //endregion

    //region Call back setup
    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static boolean showWindowStatic(final VideoWindow window) {
        // We don't know the context C++ was in when they called this, and its not documented,
        // so best to complicate the system for safety.
        LogHelper.d("VSee","VideoWindowManager.showWindowStatic(): called for "+window.getUsername()+" "+window.id());
        // Returns true at once. The show itself runs later on the main thread.
        ActivityHolder.instance().runOnMainThread(
            () -> instance().showWindow(window));
        return true;
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static boolean closeWindowStatic(final VideoWindow window, final boolean minimizing) {
        // We don't know the context C++ was in when they called this, and its not documented,
        // so best to complicate the system for safety.
        return ActivityHolder.instance().callOnMainThread(()->{
            // Unlike showWindowStatic, this returns the value computed on the main thread.
            instance().closeWindow(window, minimizing);
            return true;
        });
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static boolean isWindowActive(VideoWindow window) {
        VideoWindowManager wmgr = instance();
        // The local window and non-video windows count as active. Other windows report their own
        // state.
        return (window == wmgr.mLocalWindow) || (!window.isVideo()) || window.isActive();
    }

    public int doCountRemoteWindows() {
        // Counts only remote video windows; the local and app-share windows are in neither list.
        return mShownWindowsList.size() + mUnshownWindowsList.size();
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static int countRemoteWindows() {
        // Goes through getNumVideoViews, so the count is taken on the main thread.
        return instance().getNumVideoViews();
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static int countAppShareWindows() {
        // Reads the list size from whatever thread the native layer uses.
        return instance().mAppShareList.size();
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static VideoWindow newWindow(
            String displayName,
            String resource,
            int feedId,
            int videoWidth,
            int videoHeight,
            boolean isLocal,
            boolean isAuxCamVideo,
            boolean isAppShare) {
        LogHelper.d("VSee", "VideoWindowManager.newWindow(): Video window with: " + displayName);
        // The window is created on the main thread, and that window is returned to the native
        // caller.
        return ActivityHolder.instance().callOnMainThread(() ->
        {
            LogHelper.d("VSee",
                        "VideoWindowManager.newWindow(): User:%s, Resource:%s, feedId:%d, width:%d, height:%d, isLocal:%s, " +
                        "isAuxCam:%s, isAppShare:%s", displayName, resource, feedId, videoWidth, videoHeight, isLocal,
                        isAuxCamVideo, isAppShare);
            final VideoWindow window = instance().createVideoWindow(displayName, resource, feedId, videoWidth, videoHeight,
                                                                    isLocal, isAuxCamVideo, isAppShare);
            LogHelper.d("VSee", "VideoWindowManager.newWindow(): Video window with ID "+window.id());
            return window;
        });
    }

    private void setWindowJitsiStatus(final VideoWindow window, final boolean isViaJitsi, final boolean isJitsiDominantSpeaker, final boolean isJitsiLastNDeactivated) {
        LogHelper.d("VSee", "VideoWindowManager.setWindowJitsiStatus(%s, jitsi=%s, dominant=%s, active=%s",
                window.getUsername(), Boolean.toString(isViaJitsi), Boolean.toString(isJitsiDominantSpeaker), Boolean.toString(isJitsiLastNDeactivated));
        // Clears the record when this window loses the dominant-speaker state or leaves Jitsi.
        // Another window is then recorded when it reports dominance.
        if ((mJitsiDominantSpeaker == window) && (!isViaJitsi || !isJitsiDominantSpeaker)) {
            mJitsiDominantSpeaker = null;
        }
        // At most one window is recorded, and the latest dominant report replaces the earlier one.
        if (isViaJitsi && isJitsiDominantSpeaker) {
            mJitsiDominantSpeaker = window;
        }
        // The dominant flag is set on any window, including the local one. The Jitsi routing and
        // last-N flags are set only on shown remote windows.
        window.setJitsiDominantSpeaker(isJitsiDominantSpeaker);
        if ((window != mLocalWindow) && mShownWindowsList.contains(window)) {
            window.setViaJitsi(isViaJitsi);
            window.setJitsiLastNActive(isJitsiLastNDeactivated);
        }
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static void setWindowJitsiStatusStatic(final VideoWindow window, final boolean isViaJitsi, final boolean isJitsiDominantSpeaker, final boolean isJitsiLastNDeactivated) {
        // We don't know the context C++ was in when they called this, and its not documented,
        // so best to complicate the system for safety.
        ActivityHolder.instance().runOnMainThread(
            () -> instance().setWindowJitsiStatus(window, isViaJitsi, isJitsiDominantSpeaker, isJitsiLastNDeactivated));
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static void OnVideoFeedMuteChanged(VideoWindow window, boolean bMuted){
        // Runs on the native caller's thread, not the main thread.
        window.OnVideoFeedMuteChanged(bMuted);
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static void OnPhoneBridgeAvailable(String meetingURL, String globalPhoneNumber, String pinNumber){
        // Success result for the getMeetingInstruction request, carrying the URL, phone number and
        // PIN.
        LogHelper.d("VSee","VideoWindowManager.OnPhoneBridgeAvailable: " + globalPhoneNumber + ", " + pinNumber);
        VSeeEvents.PhoneBridgeInfo event = new VSeeEvents.PhoneBridgeInfo();
        event.meetingURL = meetingURL;
        event.phoneNumber = globalPhoneNumber;
        event.pinNumber = pinNumber;
        event.success = true;
        EventBus.getDefault().post(event);
    }

    /**
     * This is called by C++ via @ExportToNative
     */
    @ExportToNative
    public static void OnPhoneBridgeError(String errorMsg){
        // Failure result for the same request, posted with success false.
        LogHelper.d("VSee","VideoWindowManager.OnPhoneBridgeError: " + errorMsg);
        VSeeEvents.PhoneBridgeInfo event = new VSeeEvents.PhoneBridgeInfo();
        event.success = false;
        event.errorMessage = errorMsg;
        EventBus.getDefault().post(event);
    }

    /**
     * A handler on the main looper that debounces relayouts: many requests lead to one
     * layoutWindowsInternal call.
     */
    private class LayoutHandler extends Handler {

        private static final int LAYOUT_MESSAGE_ID = 1;
        /**
         * Delay before a scheduled layout runs. Requests arriving during it share that run.
         */
        private static final int LAYOUT_WINDOW_MS = 100;

        /**
         * Used only for the log line. A value of 0 means no layout has run yet.
         */
        private long mLastLayoutRunTS = 0;
        private int mNumLayoutRequests;

        LayoutHandler() {
            // The main looper ensures layoutWindowsInternal touches views on the UI thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            long currentTS = System.currentTimeMillis();
            LogHelper.d("LayoutHandler", ( mLastLayoutRunTS == 0 ? "First l" : "L" )+ "ayout run "+ (currentTS - mLastLayoutRunTS) + "ms after last run with "+mNumLayoutRequests + " layout requests.");
            mLastLayoutRunTS = currentTS;
            // The counter restarts, so the next log counts requests since this run.
            mNumLayoutRequests = 0;

            VideoWindowManager.this.layoutWindowsInternal();
        }

        void ensureLayoutScheduled() {
            // Every request is counted, including the ones merged into a pending run.
            ++mNumLayoutRequests;

            // Only one message is pending at a time. Five requests within 30 ms give one layout,
            // 100 ms after the first.
            if (!hasMessages(LAYOUT_MESSAGE_ID)) {
                sendEmptyMessageDelayed(LAYOUT_MESSAGE_ID, LAYOUT_WINDOW_MS);
            }
        }
    }

    /**
     * Called when AppShare window is added or removed
     */
    public static class AppShareChangeEvent extends VSeeEvents.AppShareChange {
        /**
         * The app-share window that was added or removed. The added and isActive fields come from
         * the base event.
         */
        public VideoWindow appShareWindow;
     }
    //endregion

    public interface VideoWindowLayoutStrategy {
        /**
         * Places the local window and the shown remote windows. The two flags are the stored top
         * and right alignment, in that order.
         */
        public void layoutVideoWindows(VideoWindow localVideoWindow,
                                       List<VideoWindow> shownWindowsList,
                                       boolean overlapTop,
                                       boolean overlapRight);

        public boolean isVideoVisible(VideoWindow window);

        /**
         * The argument order is right, then top: the reverse of layoutVideoWindows.
         */
        public void positionAndSizeLocalWindow(boolean overlapRight, boolean overlapTop);

        /**
         * Read after each layout and passed to the bridge as its maximum height.
         */
        public int getMaxWindowHeight();

        /**
         * When true, layoutWindowsInternal sets up long-press dragging of the local window.
         */
        public boolean isLocalVideoWindowFloating();
    }

    /* Flags to control code path for using android sdk codec. */
    static boolean hwSupportedInitialized;
    /**
     * False by default. It holds the last VP8 answer, hardware decode and encode both.
     */
    static boolean isAndroidSDKCodecAvailable;

    /**
     * Checks whether the device supports the VP8 hardware codec from the Android SDK.
     */
    @ExportToNative
    public static boolean androidSDKCodecAvailable(){
        // The answer is cached after the first query that does not throw. If the query throws, the
        // flag stays unset, the next call tries again, and false is returned meanwhile.
        if(!hwSupportedInitialized)
        {
            try {
                // Both the decoder and the encoder must support VP8 in hardware.
                isAndroidSDKCodecAvailable = MediaCodecVideoDecoder.isVp8HwSupported() &&
                                             MediaCodecVideoEncoder.isVp8HwSupported();
                hwSupportedInitialized = true;
            } catch (Throwable t) {
                LogHelper.d("androidSDKCodecAvailable",t.toString());
            }
            LogHelper.i("androidSDKCodecAvailable","Supported: "+isAndroidSDKCodecAvailable);
        }
        return isAndroidSDKCodecAvailable;
    }

    public void resetLocalAVIndicator() {
        VideoWindow localWin = getLocalWindow();
        if(localWin != null) {
            // With no local window there is no indicator to reset.
            localWin.resetMuteIndicator();
        }
    }

    @Override
    public String toString() {
        // A fixed name, so logs of the window lists stay short.
        return "VideoWindowManager";
    }
}

/*
 * Manages call audio and related mute state as a lazily created singleton. initialize() registers
 * a Bluetooth receiver and requests the headset profile proxy; initializeCallAudio() takes audio
 * focus, and chooseAudioRoute() then picks speaker, Bluetooth SCO or a wired device from the
 * connected hardware and the native stethoscope settings. Microphone and camera mute are pushed to
 * NativeFunctions and posted as EventBus events whenever the displayed indicator changes. Dial and
 * ring alerts play as ringtones, and a handler thread polls them every 100 ms to restart looping
 * ones and re-route audio once none play. mLock guards the alert counters, the alert map, the
 * Bluetooth fields and the route choice; routing does nothing until audio focus is held.
 */
package com.ralrolix.al.manager;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.ralrolix.al.broadcastreceiver.RemoteControlReceiver;
import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeUIAlertResource;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Audio manager for routing call audio.
 */
public class VSeeAVManager implements AudioManager.OnAudioFocusChangeListener, BluetoothProfile.ServiceListener {

    private static final String LOG_TAG_SERVICE = "Service";
    private static final String LOG_TAG_AUDIO = "Audio";
    private static final String LOG_TAG_VIDEOWINDOW = "VSee";

    /**
     * Created on first call to the synchronized instance(); the constructor runs initialize(), so
     * that first call also registers receivers, starts the poll thread and subscribes to EventBus.
     */
    private static VSeeAVManager sInstance;

    /**
     * These Bluetooth fields are static. getBluetoothHeadset and onServiceConnected fill them, and
     * resetBluetoothDevice and onServiceDisconnected clear them under mLock.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    private static BluetoothDevice mBluetoothDevice;
    private static BluetoothHeadset mBluetoothHeadset;

    /**
     * The Bluetooth receiver lives from initialize to uninitialize, while mAudioReceiver is
     * registered only between initializeCallAudio and uninitializeCallAudio.
     */
    private RemoteControlReceiver mBluetoothReceiver = null;
    private RemoteControlReceiver mAudioReceiver = null;
    /**
     * User mute, kept apart from mAudioSuppressed, which focus loss sets;
     * shouldIndicateMutedMicrophone ORs the two.
     */
    private boolean mAudioMuted;
    private boolean mForceBuiltinMic = false;
    /**
     * Gate for chooseAudioRoute, which returns at once while this is false; set on granted focus
     * requests and focus gain.
     */
    private boolean mAudioFocus = false;
    private boolean mAudioSuppressed;
    private boolean mSuppressAudioOnAudioFocusLoss = true;
    /**
     * Held across route selection, alert bookkeeping and Bluetooth field changes. Java monitors
     * are reentrant, so the nested acquisitions through pollAlerts and onServiceConnected do not
     * block.
     */
    private final Object mLock = new Object();
    private ComponentName remoteControlReceiver;
    private Handler mAlertHandler;
    /**
     * One AlertInfo per alert resource, created lazily in playAlert and removed in stopAlert.
     */
    private Map<VseeUIAlertResource, AlertInfo> mAlertInfos;
    private static final int ALERT_POLL_INTERVAL_MILLIS = 100;
    /**
     * Only Dial and Ring map to sound resources; playAlert returns without effect for any other
     * resource.
     */
    private final Map<VseeUIAlertResource, Integer> mAlertResources = new EnumMap<VseeUIAlertResource, Integer>(VseeUIAlertResource.class) {{
        put(VseeUIAlertResource.Dial, R.raw.dial);
        put(VseeUIAlertResource.Ring, R.raw.ring);
    }};
    /**
     * Counts alerts started with looping on: playAlert increments it, and stopAlert decrements it
     * when it clears a loop flag.
     */
    private int mNumLoopers = 0;
    /**
     * Nonzero means alert mode: initializeCallAudio requests focus on the ring stream and
     * chooseAudioRoute sets MODE_RINGTONE.
     */
    private int mNumPlayingAlerts = 0;
    private static final String CAMERA_MUTE_PREF_KEY = "prefCamera";

    public boolean  isAudioSuppressed() {
        return mAudioSuppressed;
    }

    /**
     * The indicator is sampled before and after, so an event fires only when the displayed state
     * flips. For example, with the mic already user-muted, suppressing audio leaves the indicator
     * true and posts nothing. Native is told only on a real change.
     */
    public void setAudioSuppressed(boolean audioSuppressed) {
        boolean oldIndicateMuted = shouldIndicateMutedMicrophone();
        if (audioSuppressed != isAudioSuppressed()) {
            mAudioSuppressed = audioSuppressed;
            NativeFunctions.setSuppressAudio(audioSuppressed);
        }
        boolean newIndicateMuted = shouldIndicateMutedMicrophone();
        if (oldIndicateMuted != newIndicateMuted) {
            sendMicrophoneMuteChangeEvent(newIndicateMuted);
        }
    }

    public void setSuppressAudioOnAudioFocusLoss(boolean bShouldSuppressAudio) {
        mSuppressAudioOnAudioFocusLoss = bShouldSuppressAudio;
    }

    private boolean isForceBuiltinMic() {
        return mForceBuiltinMic;
    }

    public void setForceBuiltinMic(boolean forceBuiltinMic) {
        mForceBuiltinMic = forceBuiltinMic;
    }

    /**
     * Called from native as well as Java; synchronized so concurrent first calls build a single
     * instance.
     */
    @ExportToNative
    public static synchronized VSeeAVManager instance() {
        if (sInstance == null) {
            sInstance = new VSeeAVManager();
        }
        return sInstance;
    }

    private VSeeAVManager() {
        initialize();
    }

    /**
     * Reads the suppression flag back from native so the Java copy starts in agreement with it.
     */
    public void initialize(){
        remoteControlReceiver = new ComponentName(ApplicationHolder.getPackageName(), RemoteControlReceiver.class.getName());
        // On API 31+ without BLUETOOTH_CONNECT this returns early and leaves the headset null, so
        // hasBluetoothMicrophone reports false until it is called again.
        getBluetoothHeadset();

        // A dedicated looper thread runs pollAlerts, keeping the 100 ms polls off the main thread.
        HandlerThread alertThread = new HandlerThread("VSeeAVManager:alertPoller");
        alertThread.start();
        mAlertHandler = new Handler(alertThread.getLooper());
        mAlertInfos = new EnumMap<>(VseeUIAlertResource.class);

        registerBluetoothReceiver();

        mAudioSuppressed = NativeFunctions.getSuppressAudio();

        // Subscribes for InitializationComplete, which restores the saved camera mute.
        EventBus.getDefault().register(this);
    }

    /**
     * The null check makes the repeated calls from initialize and getBluetoothHeadset register
     * only once.
     */
    private void registerBluetoothReceiver(){
        if (mBluetoothReceiver == null) {
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.initializeCallAudio(): Registering bluetooth receiver");
            mBluetoothReceiver = new RemoteControlReceiver();
            IntentFilter bluetoothIntentFilter = new IntentFilter();
            bluetoothIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            ApplicationHolder.getApplication().registerReceiver(mBluetoothReceiver, bluetoothIntentFilter);
        }
    }

    /**
     * Without camera permission this passes false; the camera indicator still shows muted through
     * the permission check in shouldIndicateMutedCamera.
     */
    private void initializeCameraMute() {
        setCameraMute(isCameraPermissionGranted() && getCameraMutePreference());
    }

    public boolean getCameraMutePreference() {
        return CacheHelper.instance().getBoolean(CAMERA_MUTE_PREF_KEY, false);
    }

    public void setCameraMutePreference(boolean mute) {
        CacheHelper.instance().saveBoolean(CAMERA_MUTE_PREF_KEY, mute);
    }

    /**
     * Unregisters the Bluetooth receiver and closes the headset proxy; the call-audio receiver is
     * handled separately by uninitializeCallAudio.
     */
    public void uninitialize(){
        if (mBluetoothReceiver != null) {
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.uninitalizeCallAudio(): Unregistering bluetooth receiver");
            ApplicationHolder.getApplication().unregisterReceiver(mBluetoothReceiver);
            mBluetoothReceiver = null;
        }
        resetBluetoothDevice();
    }

    /**
     * Requests transient focus, and only when it is granted marks focus and claims media buttons,
     * mirroring the unregister on focus loss. If focus is refused, the closing chooseAudioRoute
     * returns early, and routing waits for AUDIOFOCUS_GAIN.
     */
    public void initializeCallAudio() {
        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.initializeCallAudio(): Start");

        AudioManager am = (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (am == null)
            return;

        // An alert already counted, such as a ringing dial tone started by playAlert, makes the
        // request use STREAM_RING; otherwise it uses STREAM_VOICE_CALL.
        int ringtoneOrCall = isAlertPlaying() ? AudioManager.STREAM_RING : AudioManager.STREAM_VOICE_CALL;

        int res = am.requestAudioFocus(this, ringtoneOrCall, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.initializeCallAudio(): Registering media button event receiver");
            mAudioFocus = true;
            am.registerMediaButtonEventReceiver(remoteControlReceiver);
        }

        // Headset plug and adapter state broadcasts go to the same receiver type used for
        // Bluetooth connection changes.
        if (mAudioReceiver == null) {
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.initializeCallAudio(): Registering audio receiver");
            mAudioReceiver = new RemoteControlReceiver();
            IntentFilter audioIntentFilter = new IntentFilter();
            audioIntentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            audioIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            ApplicationHolder.getApplication().registerReceiver(mAudioReceiver, audioIntentFilter);
        }

        chooseAudioRoute();
    }

    /**
     * Loss and transient loss are handled alike, and the mAudioFocus checks make repeated notices
     * harmless. Any other value, such as a duck request, falls through the switch unhandled.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        LogHelper.d(LOG_TAG_SERVICE, "VSeeAVManager.afChangeListener onAudioFocusChange: " + focusChange);
        AudioManager am= (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (am == null)
            return;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mAudioFocus) {
                    mAudioFocus = false;
                    am.unregisterMediaButtonEventReceiver(remoteControlReceiver);
                    if (mSuppressAudioOnAudioFocusLoss) {
                        setAudioSuppressed(true);
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mAudioFocus) {
                    mAudioFocus = false;
                    am.unregisterMediaButtonEventReceiver(remoteControlReceiver);
                    if (mSuppressAudioOnAudioFocusLoss) {
                        setAudioSuppressed(true);
                    }
                }
                break;
            // Clears suppression even when loss did not set it, which is then a no-op, and
            // re-routes because the route was skipped while focus was lost.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!mAudioFocus) {
                    mAudioFocus = true;
                    am.registerMediaButtonEventReceiver(remoteControlReceiver);
                    setAudioSuppressed(false);
                    chooseAudioRoute();
                }
                break;
        }

    }

    /**
     * Without stethoscope mode configured, the speaker is on unless any external mic exists, and
     * SCO starts if a Bluetooth mic is connected. With it configured and active, Bluetooth SCO is
     * preferred, then a wired device, both with the speaker off. Configured but inactive forces
     * SCO off and the speaker on. Mode and system mic mute are then set, and native is updated
     * outside the lock.
     */
    public void chooseAudioRoute(){
        if (!mAudioFocus)
            return;
        synchronized (mLock){

            AudioManager am = (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
            if(am == null  )
                return;

            boolean routeToExternalMic = NativeFunctions.getExternalMicIsStethoscope();
            boolean isUseExternalMicActive = NativeFunctions.isStethoscopeModeActive();

            if (!routeToExternalMic) {
                boolean speakerOn = true;

                // have external mic?
                if (hasExternalMicrophone()) {
                    // speaker off
                    speakerOn = false;
                }

                LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.chooseAudioRoute(): Speakerphone set = " + speakerOn);
                am.setSpeakerphoneOn(speakerOn);

                if (hasBluetoothMicrophone()) {
                    am.startBluetoothSco();
                    LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.chooseAudioRoute(): start bluetooth sco ");
                }
            } else {
                // When neither Bluetooth nor a wired device is present here, the speakerphone
                // state is left as it was.
                if (isUseExternalMicActive) {

                    if (hasBluetoothMicrophone()) {
                        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.chooseAudioRoute(): Use Bluetooth");
                        am.setSpeakerphoneOn(false);
                        am.startBluetoothSco();
                        // mBluetoothHeadset is non-null here because hasBluetoothMicrophone
                        // returned true only with it set, and both clearing paths need mLock,
                        // which this thread holds.
                        LogHelper.i(LOG_TAG_SERVICE,"VSeeAVManager mBluetoothHeadset.isAudioConnected: "
                                +  mBluetoothHeadset.isAudioConnected(mBluetoothDevice));
                    } else {
                        if (hasWiredMicrophone()) {
                            am.setSpeakerphoneOn(false);
                        }
                    }
                } else {
                    if (am.isBluetoothScoOn()) {
                        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.chooseAudioRoute(): isBluetoothScoOn() ret true, turning it off");
                        am.stopBluetoothSco();
                    }

                    LogHelper.i(LOG_TAG_SERVICE,"VSeeAVManager.chooseAudioRoute(): use built-in mic ");
                    am.setSpeakerphoneOn(true);
                }
            }
            int audioMode = AudioManager.MODE_IN_COMMUNICATION;
            // Alerts use ringtone mode; once pollAlerts finds none playing, this call runs again
            // and returns to MODE_IN_COMMUNICATION.
            am.setMode(isAlertPlaying() ? AudioManager.MODE_RINGTONE : audioMode);

            // The system mic mute is always cleared, because the user's mute travels through
            // NativeFunctions.muteAudio instead.
            am.setMicrophoneMute(false);
        }
            // Runs after the lock is released and reports both availability and the route just
            // chosen.
            updateExternalMicrophoneState();
    }

    /**
     * Scans output devices; wired headsets and USB devices or headsets count, while other types
     * such as plain wired headphones do not.
     */
    private boolean hasWiredMicrophone() {
        AudioManager audioManager = (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_DEVICE
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET)
                    return true;
            }
        }
        return false;
    }

    /**
     * True if any connected headset-profile device has one of the four audio classes listed,
     * headphones included. A SecurityException from missing BLUETOOTH_CONNECT is logged and yields
     * false.
     */
    private boolean hasBluetoothMicrophone() {
        try {
            if (mBluetoothHeadset != null) {
                List<BluetoothDevice> list = mBluetoothHeadset.getConnectedDevices();
                for (BluetoothDevice bluetoothDevice : list) {
                    int btClass = bluetoothDevice.getBluetoothClass().getDeviceClass();

                    if (btClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                            || btClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE
                            || btClass == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE
                            || btClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES) {

                        return true;
                    }
                }
            }
        } catch (SecurityException e) {
            LogHelper.d(LOG_TAG_AUDIO, "hasBluetoothMicrophone(): BLUETOOTH_CONNECT not granted.");
        }
        return false;
    }

    private boolean hasExternalMicrophone() {
        return hasBluetoothMicrophone() || hasWiredMicrophone();
    }

    /**
     * An active SCO link counts as active on its own; otherwise the external mic is active when
     * the speaker is off and an external device is present.
     */
    private boolean isExternalMicrophoneActive() {
        AudioManager audioManager = (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isBluetoothScoOn() || (!audioManager.isSpeakerphoneOn() && hasExternalMicrophone());
    }

    public void updateExternalMicrophoneState() {
        boolean externalMicAvailable = hasExternalMicrophone();
        boolean externalMicActive =  isExternalMicrophoneActive();
        LogHelper.i(LOG_TAG_SERVICE, String.format(
                "VSeeAVManager.updateExternalMicrophoneState(): externalMicAvailable = %b, externalMicActive = %b",
                 externalMicAvailable, externalMicActive));
        NativeFunctions.updateExternalMicrophoneState(externalMicAvailable, externalMicActive);
    }

    /**
     * Locked so reads see the counter updated on the poll thread.
     */
    private boolean isAlertPlaying() {
        synchronized (mLock){
            return mNumPlayingAlerts > 0;
        }
    }

    /**
     * Resets the mode, stops SCO and drops focus. The speaker is turned on only when no external
     * device is present, so a connected headset keeps the audio. Media buttons are released only
     * if focus was still held.
     */
    public void uninitializeCallAudio() {
        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.uninitalizeCallAudio(): Start");
        AudioManager am = (AudioManager) ApplicationHolder.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (am == null)
            return;

        am.setMode(AudioManager.MODE_NORMAL);
        am.stopBluetoothSco();

        am.abandonAudioFocus(this);
        am.setSpeakerphoneOn(!hasExternalMicrophone());

        if (mAudioFocus) {
            mAudioFocus = false;
            am.unregisterMediaButtonEventReceiver(remoteControlReceiver);
        }

        if (mAudioReceiver != null) {
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.uninitalizeCallAudio(): Unregistering audio receiver");
            ApplicationHolder.getApplication().unregisterReceiver(mAudioReceiver);
            mAudioReceiver = null;
        }
    }

    /**
     * Skips re-routing only when there is no call and no alert counted. The lock is released
     * before chooseAudioRoute, which takes it again itself.
     */
    public void reapplyAudioCallState() {
        synchronized (mLock){
            if(!CallManager.instance().isInCall() && mNumPlayingAlerts == 0) {
                LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.reapplyAudioCallState(): Not in call & not dialing, skipping.");
                return;
            }
        }
        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager.reapplyAudioCallState(): choosing audio route.");
        chooseAudioRoute();
    }

    /**
     * Closes the profile proxy before clearing the adapter, and clears the headset and device
     * together.
     */
    private void resetBluetoothDevice(){
        synchronized (mLock){
            if(mBluetoothAdapter != null) {
                mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
                mBluetoothAdapter = null;
            }
            if(mBluetoothHeadset != null){
                mBluetoothHeadset = null;
                mBluetoothDevice = null;
            }
        }
    }

    /**
     * On API 31+ it does nothing without BLUETOOTH_CONNECT. Any old proxy is closed before a new
     * one is requested. The proxy arrives later in onServiceConnected, so the reapply here runs
     * without a headset and is repeated on connection.
     */
    public void getBluetoothHeadset(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S /*31*/) {
            if (!PermissionHelper.instance().isGranted(ApplicationHolder.getApplication(), Manifest.permission.BLUETOOTH_CONNECT))
                return;
        }
        LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager getBluetoothHeadset");
        resetBluetoothDevice();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.getProfileProxy(ApplicationHolder.getApplication().getApplicationContext(), this, BluetoothProfile.HEADSET);
            LogHelper.i(LOG_TAG_SERVICE, "VSeeAVManager Bluetooth State: " + mBluetoothAdapter.getState());
        }

        registerBluetoothReceiver();
        reapplyAudioCallState();
    }

    /**
     * Stores the headset proxy under mLock and re-routes while the lock is still held; the null
     * check guards against a proxy that is not a headset.
     */
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        LogHelper.d(LOG_TAG_SERVICE, "VSeeAVManager.onServiceConnected");

        if(profile == BluetoothProfile.HEADSET) {
            synchronized (mLock){
                mBluetoothHeadset = (BluetoothHeadset) proxy;
                if(mBluetoothHeadset == null) {
                    return;
                }
                reapplyAudioCallState();
            }
        }
    }

    /**
     * Clears the headset and device under the lock, but re-routes only during a call, so a
     * disconnect while only an alert plays leaves the route unchanged.
     */
    @Override
    public void onServiceDisconnected(int profile) {
        if(profile == BluetoothProfile.HEADSET){
            synchronized (mLock) {
                LogHelper.d(LOG_TAG_SERVICE, "VSeeAVManager.onServiceDisconnected");
                mBluetoothHeadset = null;
                mBluetoothDevice = null;
            }
            if(CallManager.instance().isInCall()) {
                reapplyAudioCallState();
            }
        }
    }

    @ExportToNative
    public static boolean isAudioPermissionGranted() {
        return PermissionHelper.instance().isAudioGranted(ApplicationHolder.getApplication().getApplicationContext());
    }

    /**
     * Called from native; the posted event lets subscribers react to the missing permission.
     */
    @ExportToNative
    static void audioPermissionNotGranted() {
        LogHelper.e(LOG_TAG_VIDEOWINDOW,"VideoWindowManager.audioPermissionNotGranted");
        VSeeEvents.AudioPermissionNotGranted event = new VSeeEvents.AudioPermissionNotGranted();
        EventBus.getDefault().post(event);
    }

    @ExportToNative
    public static boolean isCameraPermissionGranted() {
        return PermissionHelper.instance().isCameraGranted(ApplicationHolder.getApplication().getApplicationContext());
    }

    /**
     * The mic is muted exactly when audio permission is missing; the camera is muted when
     * permission is missing or no camera exists.
     */
    public void resetMuting() {
        setMicrophoneMute(!isAudioPermissionGranted());
        setCameraMute(!isCameraPermissionGranted() || VSeeCameraManager.getNumberOfCameras() == 0);
    }

    /**
     * Any one cause shows muted. For example, with permission granted and the user unmuted but
     * audio suppressed after focus loss, this returns true.
     */
    public boolean shouldIndicateMutedMicrophone() {
        return  !isAudioPermissionGranted() || isMicrophoneMuted() || instance().isAudioSuppressed();
    }

    public boolean shouldIndicateMutedCamera() {
        return !isCameraPermissionGranted() || isCameraMuted() || VSeeCameraManager.getNumberOfCameras() == 0;
    }

    /**
     * The mute state is read from the native user config, so setCameraMute compares against the
     * value native actually holds.
     */
    public boolean isCameraMuted() {
        return NativeFunctions.getGConfigUser().IsAllVideoFeedMuted();
    }

    public void toggleCameraMute() {
        setCameraMute(!isCameraMuted());
    }

    /**
     * Native and the saved preference are updated only on a real change. The event fires only when
     * the indicator flips, so with no cameras the indicator stays true and toggling posts nothing.
     */
    public void setCameraMute(boolean mute) {
        boolean oldIndicateMuted = shouldIndicateMutedCamera();
        if (mute != isCameraMuted()) {
            NativeFunctions.muteVideo(mute);
            setCameraMutePreference(mute);
        }
        boolean newIndicateMuted = shouldIndicateMutedCamera();
        if (oldIndicateMuted != newIndicateMuted) {
            sendCameraMuteChangeEvent(newIndicateMuted);
        }
    }

    public void sendCameraMuteChangeEvent(boolean isMuted) {
        VSeeEvents.CameraMuteChanged event = new VSeeEvents.CameraMuteChanged();
        event.muted = isMuted;
        EventBus.getDefault().post(event);
    }

    public boolean isMicrophoneMuted() {
        return mAudioMuted;
    }

    public void toggleMicrophoneMute() {
        setMicrophoneMute(!isMicrophoneMuted());
    }

    /**
     * Same pattern as setCameraMute, except the mute flag is kept in mAudioMuted rather than read
     * back from native.
     */
    public void setMicrophoneMute(boolean mute) {
        boolean oldIndicateMuted = shouldIndicateMutedMicrophone();
        if (mute != mAudioMuted) {
            mAudioMuted = mute;
            NativeFunctions.muteAudio(mute);
        }
        boolean newIndicateMuted = shouldIndicateMutedMicrophone();
        if (oldIndicateMuted != newIndicateMuted) {
            sendMicrophoneMuteChangeEvent(newIndicateMuted);
        }
    }

    public void sendMicrophoneMuteChangeEvent(boolean isMuted) {
        VSeeEvents.MicrophoneMuteChanged event = new VSeeEvents.MicrophoneMuteChanged();
        event.muted = isMuted;
        EventBus.getDefault().post(event);
    }

    /**
     * Runs on the alert thread and stores a fresh count in the shared counter. At zero it
     * re-routes, which sets the communication mode, and ends the chain; otherwise it reschedules
     * itself 100 ms later.
     */
    private void pollAlerts() {
        synchronized (mLock) {

            int numPlaying = countPlayingAlerts();
            mNumPlayingAlerts = numPlaying;
            if (numPlaying == 0) {
                LogHelper.i(LOG_TAG_AUDIO, "VSeeAVManager.pollAlerts(): no alerts playing.  Recalculating audio state.");
                chooseAudioRoute();
                return;
            } else {
                LogHelper.d(LOG_TAG_AUDIO, "VSeeAVManager.pollAlerts(): %d alerts still playing... scheduling another poll.", numPlaying);
                mAlertHandler.postDelayed(this::pollAlerts, ALERT_POLL_INTERVAL_MILLIS);
            }
        }
    }

    /**
     * A playing alert counts. A finished alert counts only if it loops, in which case it is
     * restarted. For example, a finished looping Ring plus a finished one-shot Dial restarts Ring
     * and returns 1. Finished one-shot entries stay in the map until stopAlert removes them.
     * Callers hold mLock.
     */
    private int countPlayingAlerts() {
        int numPlaying = 0;
        for (Map.Entry<VseeUIAlertResource, AlertInfo> entry : mAlertInfos.entrySet()) {
            AlertInfo alertInfo = entry.getValue();

            // Check if it's been played till the end - if not, keep waiting
            if (alertInfo.ringtone.isPlaying()) {
                LogHelper.d(LOG_TAG_AUDIO, "VSeeAVManager.pollAlerts(): Alert %s still playing", alertInfo.resource.name());
                ++numPlaying;
            } else if (alertInfo.loop) {
                LogHelper.d(LOG_TAG_AUDIO, "VSeeAVManager.pollAlerts(): Looping alert %s not playing... restarting", alertInfo.resource.name());
                ++numPlaying;
                alertInfo.ringtone.play();
            }
        }
        return numPlaying;
    }

    /**
     * Builds an android.resource scheme Uri from the resource's type and entry names; for
     * R.raw.ring the path ends in /raw/ring under the application package. An unknown ID throws
     * Resources.NotFoundException.
     */
    private static Uri getUriToResource(final Context context, int resId)
            throws Resources.NotFoundException {
        /** Return a Resource Uri path
         * @param context
         *            Context.
         * @param resId
         *            @AnyRes resource ID.
         * @return Uri to the resource.
         * @throws Resources.NotFoundException
         *             if the given ID does not exist.
         **/
        Resources res = context.getResources();

        StringBuilder sb =
                new StringBuilder()
                        .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .append("://")
                        .append(ApplicationHolder.getPackageName())
                        .append('/')
                        .append(res.getResourceTypeName(resId))
                        .append('/')
                        .append(res.getResourceEntryName(resId));

        String finalAnswer = sb.toString();
        return Uri.parse(finalAnswer);
    }

    /**
     * Converts the native enum value, lazily creates the alert entry, and returns silently if the
     * resource has no sound or no ringtone could be built. The counter rises before audio setup so
     * that isAlertPlaying already holds and the ring stream and ringtone mode are chosen.
     */
    @ExportToNative
    public void playAlert(int resource, boolean shouldLoop, float volumeMultiplier) {
        VseeUIAlertResource alertResource = VseeUIAlertResource.swigToEnum(resource);
        LogHelper.i(LOG_TAG_AUDIO, "VSeeAVManager.playAlert(%s, %s, %f)",
                alertResource.name(), Boolean.toString(shouldLoop), volumeMultiplier);
        synchronized (mLock){
            AlertInfo alertInfo = mAlertInfos.get(alertResource);
            if (alertInfo == null) {
                Integer resId = mAlertResources.get(alertResource);
                if (resId == null) {
                    return;
                }
                final Context context = ApplicationHolder.getApplication();
                final Uri uri = getUriToResource(context, resId);
                final Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                if (ringtone == null) {
                    return;
                }

                alertInfo = new AlertInfo(ringtone, alertResource);
                mAlertInfos.put(alertResource, alertInfo);
            }

            // If already playing, then do nothing.
            if (alertInfo.ringtone.isPlaying() || alertInfo.loop) {
                return;
            }

            alertInfo.loop = shouldLoop;
            alertInfo.volumeMultiplier = volumeMultiplier;

            ++mNumPlayingAlerts;
            if (shouldLoop) {
                ++mNumLoopers;
            }

            if (!mAudioFocus) {
                initializeCallAudio();
            } else {
                chooseAudioRoute();
            }

            alertInfo.ringtone.play();

            // Only the first playing alert starts the poller. pollAlerts keeps rescheduling itself
            // while anything plays, so later alerts ride on the same chain instead of starting a
            // second one.
            if (mNumPlayingAlerts == 1) {
                mAlertHandler.postDelayed(this::pollAlerts, ALERT_POLL_INTERVAL_MILLIS);
            }
        }
    }

    /**
     * Stops the ringtone, clears the loop flag and forgets the entry, then recounts the remaining
     * entries so the counter matches what is actually playing. Re-routing is deferred 1500 ms to
     * the foreground executor.
     */
    @ExportToNative
    public void stopAlert(int resource) {
        VseeUIAlertResource alertResource = VseeUIAlertResource.swigToEnum(resource);
        LogHelper.i(LOG_TAG_AUDIO, "VSeeAVManager.stopAlert(%s)", alertResource.name());

        synchronized (mLock) {
            AlertInfo alertInfo = mAlertInfos.get(alertResource);
            if (alertInfo == null) {
                // Nothing to do.
                return;
            }

            if (alertInfo.ringtone.isPlaying()) {
                alertInfo.ringtone.stop();
                --mNumPlayingAlerts;
            }
            if (alertInfo.loop) {
                alertInfo.loop = false;
                --mNumLoopers;
            }

            mAlertInfos.remove(alertResource);

            // This recount replaces any decrement made above.
            mNumPlayingAlerts = countPlayingAlerts();
            ExecutorHelper.postDelayedToForeground(this::reapplyAudioCallState, 1500);
        }
    }

    /**
     * Per-resource alert state shared by playAlert, stopAlert and the poller; loop marks the alert
     * for restart in countPlayingAlerts.
     */
    private static class AlertInfo {
        AlertInfo(Ringtone ringtone, VseeUIAlertResource resource) {
            this.ringtone = ringtone;
            this.resource = resource;
        }
        Ringtone ringtone;
        VseeUIAlertResource resource;
        boolean loop;
        float volumeMultiplier;
    }

    /**
     * Delivered on the main thread once initialization completes, and applies the saved camera
     * mute.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.InitializationComplete event) {
        initializeCameraMute();
    }
}

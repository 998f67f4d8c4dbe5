/*
 * Starts the native library and the Android-side services, then waits for two separate completion
 * signals before it announces that startup is done. The singleton's constructor loads the native
 * library and registers for EventBus events. startInitialization sets up log redaction, screen
 * metrics and services, then runs native startup, the address book, the directory connection and
 * the audio file install on a background thread. The main thread sets mHardwareSupportCompleted,
 * and preLoginComplete, exported to native code, sets mPreLoginCompleted; whichever arrives second
 * triggers the completion event. Event handlers log in with auth on IDLE, stop the camera on
 * logout and background the network after calls.
 */
package com.ralrolix.al;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.ralrolix.al.activity.SurveyActivity;
import com.ralrolix.al.broadcastreceiver.ScreenLockReceiver;
import com.ralrolix.al.camera.VSeeCamera;
import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.ShowCallSurveyEvent;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.LoginServiceCallbackManager;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.manager.VSeeServiceManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.BuildConfig;
import com.ralrolix.core.Constants;
import com.ralrolix.core.helper.DeviceHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.LoginService;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VSeeLoginService;
import com.ralrolix.swig.VSeeMessageArchiveService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;

/**
 * VSee Native Code Initialization Entry Point
 */
public class VSeeInitialization {
    /**
     * Created lazily by instance(); preLoginComplete reads this field directly without creating
     * it, so instance() must have run before native code calls preLoginComplete.
     */
    private static VSeeInitialization sInstance;
    /**
     * Used both by System.loadLibrary in the constructor and as the WebRTC native library name, so
     * setVSeeLibraryPath must be called before the first instance() to affect loading.
     */
    private static String sVSeeLibraryPath = "VSee";

    /**
     * Asset names copied into the native audio data directory; a file already present there is
     * left untouched.
     */
    private static final List<String> AUDIO_FILE_LIST = Arrays.asList(
            "dial.pcm",
            "ring.pcm");

    // Doing some startup work down in native and in the Android layer at the same time
    // but want to ensure both have completed their work before login
    private boolean mNeverInitialized = true;
    /**
     * Read on the background thread inside initAndContactDirectory, so it must be set before
     * startInitialization to switch servers.
     */
    private boolean useStagingServer = false;
    /**
     * Set by preLoginComplete; together with mHardwareSupportCompleted it gates
     * checkInitializationComplete.
     */
    private boolean mPreLoginCompleted = false;
    /**
     * Set on the main thread once the background startup task has finished, whatever its outcome.
     */
    private boolean mHardwareSupportCompleted = false;

    /**
     * Loading the library first means native calls made while handling EventBus events find their
     * symbols bound.
     */
    private VSeeInitialization() {
        loadNativeLibraries();
        EventBus.getDefault().register(this);
    }

    /**
     * Synchronized so that concurrent first calls from Java and native code still create a single
     * instance.
     */
    @ExportToNative
    public synchronized static VSeeInitialization instance() {
        if (sInstance == null) {
            sInstance = new VSeeInitialization();
        } // if
        return sInstance;
    }

    public void setUseStagingServer(boolean useStagingServer) {
        this.useStagingServer = useStagingServer;
    }

    public boolean isUseStagingServer() {
        return useStagingServer;
    }

    /**
     * Load native libraries required by the app.
     */
    private void loadNativeLibraries() {
        // A load failure is only logged and the constructor still completes; runInitializationTask
        // later detects the missing library through an UnsatisfiedLinkError.
        LogHelper.d("VSee", "VSeeInitialization.loadNativeLibraries(): Trying to load native library.");
        try {
            System.loadLibrary(sVSeeLibraryPath);
            LogHelper.d("VSee", "VSeeInitialization.loadNativeLibraries(): Finished loading native library!");
        } catch (Throwable t) {
            LogHelper.e("VSee", "VSeeKit currently only provides prebuilt library for arm and x86 architectures.");
            LogHelper.e("VSee", "VSeeInitialization.loadNativeLibraries(): Could not load native library!", t);
            // Returning here also skips the WebRTC class check, since those classes are only
            // useful with the native library present.
            return;
        }

        // Try to find WebRTC Java classes.
        try {
            // Only checks that the audio device classes are on the classpath; a missing class is
            // logged and does not stop construction.
            Class.forName("org.webrtc.voiceengine.WebRtcAudioManager");
            Class.forName("org.webrtc.voiceengine.WebRtcAudioRecord");
            Class.forName("org.webrtc.voiceengine.WebRtcAudioTrack");
            LogHelper.d("VSee", "VSeeInitialization.loadNativeLibraries(): Found WebRTC audio device java library class!");
        } catch (ClassNotFoundException e) {
            LogHelper.e("VSee", "VSeeInitialization.loadNativeLibraries(): Error!  Could not find WebRTC audio device java library class!");
        }
    }

    public static void setVSeeLibraryPath(String vseeLibraryPath) {
        sVSeeLibraryPath = vseeLibraryPath;
    }

    private void logBuildInfo(String key, String value) {
        LogHelper.i("VSee", "BUILD %s = %s", key, value);
    }

    /**
     * The mNeverInitialized guard makes the body run once; the flag is cleared before any work, so
     * a throw further down leaves later calls as no-ops rather than retrying.
     */
    public synchronized void startInitialization() {
        if (mNeverInitialized) {
            mNeverInitialized = false;
            // Logs are passed through NativeFunctions.anonLog only in non-developer builds after
            // the login manager is initialized; before that, or in developer builds, messages are
            // logged unchanged.
            LogHelper.setLogTransformation((msg) -> {
                final boolean shouldRedactLogs = !ApplicationHolder.isDeveloperBuild()
                        && VSeeAL.instance().getLoginManager().isInitialized();
                return shouldRedactLogs
                        ? NativeFunctions.anonLog(msg)
                        : msg;
            });
            // Stored in shared Constants so other code can read the external storage path without
            // an Android context.
            Constants.sdcardPath = Environment.getExternalStorageDirectory().toString();
            Application appContext = ApplicationHolder.getApplication();
            // The context is needed for display metrics and assets, so startup refuses to go on
            // without it.
            if (appContext == null) {
                throw new RuntimeException("VSee ApplicationHolder must be set BEFORE application can initialize");
            } // if
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            Constants.screenWidth = metrics.widthPixels;
            Constants.screenHeight = metrics.heightPixels;

            // Services are initialized before NetworkManager is first touched, which creates its
            // singleton.
            VSeeServiceManager.instance().initialize();
            NetworkManager.instance();

            // Log build information.
            logBuildInfo("BOARD", Build.BOARD);
            logBuildInfo("BOOTLOADER", Build.BOOTLOADER);
            logBuildInfo("BRAND", Build.BRAND);
            logBuildInfo("CPU_ABI", Build.CPU_ABI);
            logBuildInfo("CPU_ABI2", Build.CPU_ABI2);
            logBuildInfo("DEVICE", Build.DEVICE);
            logBuildInfo("DISPLAY", Build.DISPLAY);
            logBuildInfo("FINGERPRINT", Build.FINGERPRINT);
            logBuildInfo("HARDWARE", Build.HARDWARE);
            logBuildInfo("HOST", Build.HOST);
            logBuildInfo("ID", Build.ID);
            logBuildInfo("MANUFACTURER", Build.MANUFACTURER);
            logBuildInfo("MODEL", Build.MODEL);
            logBuildInfo("PRODUCT", Build.PRODUCT);
            logBuildInfo("SERIAL", Build.SERIAL);
            logBuildInfo("TAGS", Build.TAGS);
            logBuildInfo("TYPE", Build.TYPE);
            logBuildInfo("USER", Build.USER);
            logBuildInfo("VERSION.CODENAME", Build.VERSION.CODENAME);
            logBuildInfo("VERSION.INCREMENTAL", Build.VERSION.INCREMENTAL);
            logBuildInfo("VERSION.RELEASE", Build.VERSION.RELEASE);
            logBuildInfo("VERSION.SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
            logBuildInfo("VERSION_CODE", String.valueOf(BuildConfig.VERSION_CODE));
            logBuildInfo("VERSION_NAME", BuildConfig.VERSION_NAME);

            // Build info is logged before the native task starts, so it appears ahead of any
            // native startup output.
            this.runInitializationTask();
        }
    }

    private void runInitializationTask() {
        try {
            // A cheap native call used as a probe; if the library did not load, this returns
            // without scheduling work, so mHardwareSupportCompleted is never set and the
            // completion event never fires.
            NativeFunctions.getGNetworkManager();
        } catch (UnsatisfiedLinkError e) {
            LogHelper.e("VSee",
                "VSeeInitialization.runInitializationTask() caught UnsatisfiedLinkError meaning the native libraries are not yet loaded.");
            return;
        } // try

        // The heavy native startup runs off the main thread, while the flag and login state are
        // changed back on the main thread so checkInitializationComplete sees a consistent state.
        ExecutorHelper.submitToBackground(() -> {
            LogHelper.d("VSee", "VSeeInitialization.runInitializationTask(): Initialization starting.");
            boolean hardwareSupported = initAndContactDirectory();
            ExecutorHelper.postToForeground(() -> {
                // A false result puts the login manager into HARDWARE_NOT_SUPPORTED, but the
                // completion flag is still set.
                if (!hardwareSupported) {
                    VSeeAL.instance().getLoginManager().setLoginState(VSeeServerConnection.LoginState.HARDWARE_NOT_SUPPORTED);
                }
                mHardwareSupportCompleted = true;
                this.checkInitializationComplete();
            });
        });
    }

    /**
     * Order-independent join: if preLoginComplete arrives first, this check fails and the later
     * hardware callback passes it, or the reverse. The sticky post lets subscribers that register
     * after startup still receive InitializationComplete.
     */
    private void checkInitializationComplete() {
        if (mPreLoginCompleted && mHardwareSupportCompleted) {
            VSeeAL.instance().getLoginManager().setStartupComplete();
            EventBus.getDefault().postSticky(new VSeeEvents.InitializationComplete());
        } // if
    }

    @ExportToNative
    public static void preLoginComplete() {
        VSeeInitialization sInitialization = VSeeInitialization.sInstance;
        sInitialization.mPreLoginCompleted = true;
        sInitialization.checkInitializationComplete();
    }

    /**
     * Starts native code, the address book and the directory connection, and installs audio files.
     */
    private boolean initAndContactDirectory() {
        // Steps run in a fixed order: native mode and curl are set up, and the staging server is
        // chosen, before VseeStartupMainAndroid, so native startup already sees those settings.
        VideoWindowManager.initialize();
        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Native code initialization starting...");

        NativeFunctions.setMode(
                ApplicationHolder.isDebugBuild(),
                ApplicationHolder.isVSeeKit());
        NativeFunctions.InitializeCurl();
        if (useStagingServer) {
            // Point at the staging server when the flag is set
            LogHelper.i("VSee", "Use Staging Server");
            NativeFunctions.SetServer("talk.staging.example");
            NativeFunctions.getGRuntimeSettings().setWebapiBaseUrl("https://client.staging.example");
        }
        NativeFunctions.VseeStartupMainAndroid();
        // If VseeStartupMainAndroid requested exit, then exit
        if (NativeFunctions.getGExit()) {
            LogHelper.i("VSee", "VSeeInitialization.initAndContactDirectory(): gExit=true, exit application.");
            ExecutorHelper.postToForeground(() -> {
                Activity currentActivity = ActivityHolder.instance().getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.finishAffinity();
                }
                VSeeServiceManager.instance().stopServices();
                System.exit(0);
            });
            return true;
        } // if
        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Native code initialization done.");

        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Address book initialization starting...");
        // The native address book model is attached before the directory connection starts, so
        // contact data arriving from the server has somewhere to go.
        AddressBookManager.instance().setNativeAddressBookModel();
        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Address book initialization done.");

        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): XMPP connection starting...");
        // Identity is set and callbacks are connected before ContactDirectory is called, and the
        // state is set to CONNECTING first, so listeners see CONNECTING before any result the
        // callbacks report.
        LoginService loginService = VSeeLoginService.Instance();
        loginService.SetIdentity(DeviceHelper.getDeviceType(ApplicationHolder.getApplication()), ApplicationHolder.getAppName());
        LoginServiceCallbackManager.instance().connect();
        VSeeAL.instance().getLoginManager().setLoginState(VSeeServerConnection.LoginState.CONNECTING);
        loginService.ContactDirectory();
        LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): XMPP connection done.");

        // Initialize audio file
        File audioDataDir = new File(NativeFunctions.GetAudioDataDir());
        // Each asset is copied in 1024-byte chunks; an IOException on one file is logged and the
        // loop moves on to the next file.
        for (String audioFile : AUDIO_FILE_LIST) {
            File file = new File(audioDataDir, audioFile);
            if (file.exists()) {
                continue;
            }
            try (InputStream is = ApplicationHolder.getApplication().getAssets().open(audioFile);
                 FileOutputStream fos = new FileOutputStream(file.getAbsolutePath())) {
                byte[] buffer = new byte[1024];
                int readLength;
                while ((readLength = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, readLength);
                }
                LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Initialized audio file: " + audioFile);
            } catch (IOException e) {
                LogHelper.d("VSee", "VSeeInitialization.initAndContactDirectory(): Initializing audio file failed: " + audioFile);
            }
        }

        /*
         * Reacts to the app moving between foreground and background.
         */
        ActivityHolder.instance().addStateChangeReceiver(new ActivityHolder.VSeeStateReceiver() {
            // Null until the app has gone to the background once, so the first foreground can
            // never trigger the PIN timeout.
            Long backgroundTimestampMillis = null;

            @Override
            public void onForeground() {
                NetworkManager.instance().doForeground();

                // With PIN lock disabled, only the network foreground step runs; the in-call audio
                // re-initialization below is skipped too.
                if (!NativeFunctions.getGRuntimeSettings().getEnablePINLock()) {
                    // PIN Lock feature is turned off. Do nothing.
                    return;
                }
                boolean screenLockDetected = ScreenLockReceiver.getScreenLockDetected();
                // Elapsed milliseconds are divided down to whole seconds and compared strictly:
                // with a 300 s timeout, 300999 ms gives 300 and no lock, while 301000 ms gives 301
                // and requests the lock.
                boolean timeoutExpired = backgroundTimestampMillis != null
                        && ( System.currentTimeMillis() - backgroundTimestampMillis) / 1000L >
                                NativeFunctions.getGRuntimeSettings().getRequiredPINTimeout();
                if (screenLockDetected || timeoutExpired) {
                    // The screen-lock flag is cleared whenever a lock is requested, so one screen
                    // lock causes only a single PIN request.
                    ScreenLockReceiver.resetScreenLockFlag();
                    NativeFunctions.requestPINLock();
                }
                // Audio is set up again on return to the foreground during a call.
                if (CallManager.instance().isInCall()) {
                    VSeeAVManager.instance().initializeCallAudio();
                }
            }

            @Override
            public void onBackground() {
                // Database changes are persisted only while logged in, before the network is
                // backgrounded.
                if (VSeeAL.instance().getLoginManager().isLoggedIn()){
                    // Saves the latest database changes on disk before the application is fully backgrounded
                    VSeeMessageArchiveService.Instance().PersistDatabaseChange();
                }
                NetworkManager.instance().doBackgroundIfNeeded();
                // Recorded on every background, so the PIN timeout counts from the most recent
                // one.
                backgroundTimestampMillis = System.currentTimeMillis();
            }
        });

        NativeFunctions.addVisitChatObserver();

        return true;
    }

    /**
     * Uses the same library name as loadNativeLibraries and routes WebRTC log lines into LogHelper
     * by severity; LS_ERROR is passed as the injectable logger's severity, and severities without
     * a case are dropped.
     */
    @ExportToNative
    void initializePeerConnectionFactory() {
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(ApplicationHolder.getApplication())
                        .setEnableInternalTracer(true)
                        .setNativeLibraryName(sVSeeLibraryPath)
                        .setInjectableLogger((message, severity, tag) -> {
                                    switch (severity) {
                                        case LS_VERBOSE -> LogHelper.v(tag, message);
                                        case LS_INFO -> LogHelper.i(tag, message);
                                        case LS_WARNING -> LogHelper.w(tag, message);
                                        case LS_ERROR -> LogHelper.e(tag, message);
                                    }
                                },
                                Logging.Severity.LS_ERROR)
                        .createInitializationOptions());
    }

    /**
     * Does not start the survey; it builds the intent and hands it to CallManager, which holds it
     * for later. NEW_TASK is needed because the intent is made from the application context, not
     * an activity.
     */
    @ExportToNative
    public static void ShowCallSurvey(boolean devBuild, String stabilityTestResult, String surveyData) {
        LogHelper.d("VSee", "ShowCallSurveyEvent devBuild = " + devBuild +
                " stabilityTestResult = " + stabilityTestResult);
        Intent surveyIntent = new Intent(ApplicationHolder.getApplication(), SurveyActivity.class);
        ShowCallSurveyEvent event = new ShowCallSurveyEvent(devBuild, stabilityTestResult, surveyData);
        // putExtra accepts the event only because ShowCallSurveyEvent is Serializable or
        // Parcelable; SurveyActivity reads it back under the same key.
        surveyIntent.putExtra("key_data", event);
        surveyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        CallManager.instance().setSurveyIntent(surveyIntent);
    }

    /**
     * Runs on the main thread. An IDLE state before any activity has launched triggers a login
     * with stored auth, so a background start can log in without the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final VSeeEvents.LoginStateChange event) {
        if (event.newState == VSeeServerConnection.LoginState.IDLE &&
                !ActivityHolder.instance().isAppLaunchedYet()) {
            LogHelper.d("Service", "Attempting login with auth");
            VSeeAL.instance().getLoginManager().loginWithAuth();
        } // if

        // On logout the current camera is stopped before being uninitialized, so no capture
        // continues after the session ends.
        if (event.newState == VSeeServerConnection.LoginState.TRY_LOGOUT) {
            VSeeCamera camera = VSeeCameraManager.instance().getCurrentCamera();
            if (camera != null) {
                LogHelper.w("VSee", "VSeeInitialization.startInitialization(): =========> Sensed logout, killing active camera! <=========");
                camera.stop();
                camera.uninitialize();
            }
        }
    }

    /**
     * Once a call ends or fails, the network may drop to its background mode, which the foreground
     * callback reverses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChangeDialingStatus dialingStatus) {
        if (dialingStatus.status == VSeeNotificationCenter.VSeeDialingStatus.ENDED ||
                dialingStatus.status == VSeeNotificationCenter.VSeeDialingStatus.FAILED) {
            NetworkManager.instance().doBackgroundIfNeeded();
        }
    }
}

package com.ralrolix.al.ap;

import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.swig.APStatus;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;
import com.ralrolix.swig.VSeeWebRTCStats;
import com.ralrolix.swig.VseeJitsiMeetService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics model of the statistics screen. Network figures come from the engine's APStatus,
 * which the engine reports while the statistics window is open; the per-participant connections are
 * read from the meeting's WebRTC statistics once a second while a receiver is registered.
 */
public class APModelManager {
    private static final String TAG = "AutoPerformance";
    private static final long REFRESH_INTERVAL_MILLIS = 1000;

    public interface StatisticsUpdateReceiver {
        void updateStatistics();
    }

    /**
     * Network and auto-performance figures of this device.
     */
    public static class Model {
        String publicAddress = "";
        int publicPort;
        String privateAddress = "";
        int privatePort;
        String vpnAddress = "";
        int vpnPort;
        String directoryAddress = "";
        String relayAddress = "";
        String turnAddress = "";
        String turnConnectType = "";
        String meetingId = "";
        String focusResource = "";
        String videoBridgeIP = "";
        double uploadSpeed;
        int useDefaultUploadRate;
        double downloadSpeed;
        int useDefaultDownloadRate;
        boolean useRemoteDownload;
        long sendKBPS;
        long receiveKBPS;
        int measuredUploadRate;
        int videoFPS;
        int videoCodecQuality;
        int audioSWB;

        public String getPublicAddress() { return publicAddress; }
        public int getPublicPort() { return publicPort; }
        public String getPrivateAddress() { return privateAddress; }
        public int getPrivatePort() { return privatePort; }
        public String getVpnAddress() { return vpnAddress; }
        public int getVpnPort() { return vpnPort; }
        public String getDirectoryAddress() { return directoryAddress; }
        public String getRelayAddress() { return relayAddress; }
        public String getTurnAddress() { return turnAddress; }
        public String getTurnConnectType() { return turnConnectType; }
        public String getMeetingId() { return meetingId; }
        public String getFocusResource() { return focusResource; }
        public String getVideoBridgeIP() { return videoBridgeIP; }
        public double getUploadSpeed() { return uploadSpeed; }
        public int getUseDefaultUploadRate() { return useDefaultUploadRate; }
        public double getDownloadSpeed() { return downloadSpeed; }
        public int getUseDefaultDownloadRate() { return useDefaultDownloadRate; }
        public boolean getUseRemoteDownload() { return useRemoteDownload; }
        public long getSendKBPS() { return sendKBPS; }
        public long getReceiveKBPS() { return receiveKBPS; }
        public int getMeasuredUploadRate() { return measuredUploadRate; }
        public int getVideoFPS() { return videoFPS; }
        public int getVideoCodecQuality() { return videoCodecQuality; }
        public int getAudioSWB() { return audioSWB; }
    }

    private static APModelManager sInstance;

    private StatisticsUpdateReceiver mReceiver;
    private Model mModel = new Model();
    private String mAqcMessage = "";
    private List<APConnection> mAPList = new ArrayList<>();
    private APConnection mLocalConnection;

    // Frame counters of the previous refresh, for the frame rates.
    private final Map<VSeeEndpoint, long[]> mLastFrames = new HashMap<>();

    private final Runnable mRefreshRunnable = this::refresh;

    public static synchronized APModelManager instance() {
        if (sInstance == null) {
            sInstance = new APModelManager();
        }
        return sInstance;
    }

    /**
     * Drops the model, for example on logout.
     */
    public static synchronized void clear() {
        if (sInstance != null) {
            sInstance.unregister();
            sInstance = null;
        }
    }

    private APModelManager() {
    }

    /**
     * Only one receiver is kept; a later one replaces it.
     */
    public synchronized void register(StatisticsUpdateReceiver receiver) {
        mReceiver = receiver;
        NativeFunctions.OpenStatisticsWindow(false);
        ExecutorHelper.mainHandler.removeCallbacks(mRefreshRunnable);
        ExecutorHelper.mainHandler.post(mRefreshRunnable);
    }

    public synchronized void unregister() {
        mReceiver = null;
        ExecutorHelper.mainHandler.removeCallbacks(mRefreshRunnable);
    }

    public synchronized Model getModel() {
        return mModel;
    }

    public synchronized String getAqcMessage() {
        return mAqcMessage;
    }

    public synchronized List<APConnection> getAPList() {
        return new ArrayList<>(mAPList);
    }

    /**
     * This user's own sending connection during a call, else null.
     */
    public synchronized APConnection getLocalConnection() {
        return mLocalConnection;
    }

    /**
     * Called by the engine with its current status while the statistics window is open.
     */
    @ExportToNative
    public static void updateAPStatus(APStatus status) {
        instance().applyStatus(status);
    }

    private void applyStatus(APStatus status) {
        Model model = new Model();
        model.publicAddress = status.getPubAddr();
        model.publicPort = status.getPubPort();
        model.privateAddress = status.getPrivAddr();
        model.privatePort = status.getPrivPort();
        model.vpnAddress = status.getVpnAddr();
        model.vpnPort = status.getVpnPort();
        model.directoryAddress = status.getDirectoryAddr();
        model.relayAddress = status.getRelayAddr();
        model.turnAddress = status.getTurnAddress();
        model.turnConnectType = status.getTurnConnectTypeStr();
        model.uploadSpeed = status.getUploadSpeed();
        model.useDefaultUploadRate = status.getUseDefaultUploadRate();
        model.downloadSpeed = status.getDownloadSpeed();
        model.useDefaultDownloadRate = status.getUseDefaultDownloadRate();
        // Without a local download measurement the download speed is the remote side's estimate.
        model.useRemoteDownload = status.getMeasuredDownloadRate() <= 0;
        model.measuredUploadRate = status.getMeasuredUploadRate();
        model.sendKBPS = status.getSend_kbps();
        model.receiveKBPS = status.getRecv_kbps();
        model.videoCodecQuality = status.getAvgVideo();

        VseeJitsiMeetService jitsi = VseeJitsiMeetService.Instance();
        if (jitsi != null) {
            model.meetingId = jitsi.MeetingJid();
            model.focusResource = jitsi.GetFocusResource();
            model.videoBridgeIP = jitsi.GetRemoteIceCandidate();
        }

        StatisticsUpdateReceiver receiver;
        synchronized (this) {
            APConnection local = mLocalConnection;
            if (local != null) {
                model.videoFPS = local.videoFps;
                model.audioSWB = local.sampleRatekHz;
            }
            mModel = model;
            mAqcMessage = status.getAQCText1();
            receiver = mReceiver;
        }
        if (receiver != null) {
            receiver.updateStatistics();
        }
    }

    /**
     * Rebuilds the connections from the meeting's WebRTC statistics, notifies the receiver and
     * runs again a second later while one is registered. Runs on the main thread, like the video
     * windows it reads.
     */
    private void refresh() {
        VseeJitsiMeetService jitsi = VseeJitsiMeetService.Instance();
        List<APConnection> apList = new ArrayList<>();
        APConnection localConnection = null;
        if (jitsi != null) {
            for (VSeeEndpoint endpoint : VideoWindowManager.instance().getRemoteUsers()) {
                apList.add(buildConnection(jitsi, endpoint, false));
            }
            VideoWindow localWindow = VideoWindowManager.instance().getLocalWindow();
            if (localWindow != null && localWindow.getEndpoint() != null) {
                localConnection = buildConnection(jitsi, localWindow.getEndpoint(), true);
                localConnection.videoResolutionWidth = localWindow.getVideoWidth();
                localConnection.videoResolutionHeight = localWindow.getVideoHeight();
            }
        }

        StatisticsUpdateReceiver receiver;
        synchronized (this) {
            mAPList = apList;
            mLocalConnection = localConnection;
            if (localConnection != null) {
                mModel.videoFPS = localConnection.videoFps;
                mModel.audioSWB = localConnection.sampleRatekHz;
            }
            receiver = mReceiver;
        }
        if (receiver != null) {
            LogHelper.d(TAG, "APModelManager.refresh(): %d connections", apList.size());
            receiver.updateStatistics();
            ExecutorHelper.mainHandler.postDelayed(mRefreshRunnable, REFRESH_INTERVAL_MILLIS);
        }
    }

    private APConnection buildConnection(VseeJitsiMeetService jitsi, VSeeEndpoint endpoint, boolean local) {
        APConnection connection = new APConnection(endpoint);
        connection.jitsi = true;
        UID uid = (UID) endpoint;
        connection.mediaBroadcasting = jitsi.IsUserConnectedToVideoBridge(uid);
        VSeeWebRTCStats stats = jitsi.GetWebRTCStats(uid);
        if (stats == null) {
            return connection;
        }
        connection.connectionType = stats.RemoteIceCandidateType();
        connection.audioReceiveRate = stats.ReceivedAudio_kbps();
        connection.sampleRatekHz = stats.ReceivedAudioSamplerate() / 1000;
        connection.videoReceiveRate = stats.ReceivedVideo_kbps();
        connection.delay = stats.CurrentRoundTripTime();
        connection.uploadRate = stats.SentAudio_kbps() + stats.SentVideo_kbps();
        connection.downloadRate = stats.ReceivedAudio_kbps() + stats.ReceivedVideo_kbps();
        connection.estUploadRate = (int) stats.AvailableOutgoingBitrate_kbps();
        connection.estDownloadRate = (int) stats.AvailableIncomingBitrate_kbps();
        connection.networkCondition = String.format("%.1f%% audio loss", stats.AudioFractionLoss() * 100);

        // The frame rate is the change of the frame counter since the previous refresh.
        long frames = local ? stats.VideoFramesSent() : stats.VideoFramesDecoded();
        long now = System.currentTimeMillis();
        long[] previous = mLastFrames.put(endpoint, new long[]{frames, now});
        if (previous != null && now > previous[1] && frames >= previous[0]) {
            connection.videoFps = (int) ((frames - previous[0]) * 1000 / (now - previous[1]));
        }
        return connection;
    }
}

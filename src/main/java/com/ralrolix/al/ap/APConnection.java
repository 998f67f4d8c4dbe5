package com.ralrolix.al.ap;

import com.ralrolix.kit.VSeeEndpoint;

/**
 * Statistics of the media connection with one call participant (or of this user's own sending),
 * as one snapshot. Rates are in kbps; delay is the round trip in ms, or -1 when not measured.
 */
public class APConnection {
    VSeeEndpoint endpoint;
    boolean mediaBroadcasting;
    boolean jitsi;
    String connectionType = "";
    String networkCondition = "";
    int audioReceiveRate;
    int sampleRatekHz;
    double videoReceiveRate;
    int videoResolutionWidth;
    int videoResolutionHeight;
    int videoFps;
    int appshareReceive;
    int delay = -1;
    int cpuLoad;
    int uploadRate;
    int downloadRate;
    int estUploadRate;
    int estDownloadRate;

    APConnection(VSeeEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    public VSeeEndpoint getEndpoint() {
        return endpoint;
    }

    /**
     * True when the media goes through the conference bridge rather than directly.
     */
    public boolean isMediaBroadcasting() {
        return mediaBroadcasting;
    }

    public boolean isJitsi() {
        return jitsi;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getNetworkCondition() {
        return networkCondition;
    }

    public int getAudioReceiveRate() {
        return audioReceiveRate;
    }

    public int getSampleRatekHz() {
        return sampleRatekHz;
    }

    public double getVideoReceiveRate() {
        return videoReceiveRate;
    }

    public int getVideoResolutionWidth() {
        return videoResolutionWidth;
    }

    public int getVideoResolutionHeight() {
        return videoResolutionHeight;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getAppshareReceive() {
        return appshareReceive;
    }

    public int getDelay() {
        return delay;
    }

    public int getCpuLoad() {
        return cpuLoad;
    }

    public int getUploadRate() {
        return uploadRate;
    }

    public int getDownloadRate() {
        return downloadRate;
    }

    public int getEstUploadRate() {
        return estUploadRate;
    }

    public int getEstDownloadRate() {
        return estDownloadRate;
    }
}

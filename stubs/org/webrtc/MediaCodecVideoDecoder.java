/*
 * Stand-in for org.webrtc.MediaCodecVideoDecoder of Google's WebRTC Java library, which is not
 * served here. Written for this app from its callers: only the VP8 hardware check, made against
 * the device's MediaCodecList.
 */
package org.webrtc;

public class MediaCodecVideoDecoder {
    private MediaCodecVideoDecoder() {
    }

    public static boolean isVp8HwSupported() {
        return MediaCodecVideoEncoder.hasHardwareCodec("video/x-vnd.on2.vp8", false);
    }
}

/*
 * Stand-in for org.webrtc.MediaCodecVideoEncoder of Google's WebRTC Java library, which is not
 * served here. Written for this app from its callers: only the VP8 hardware check, made against
 * the device's MediaCodecList.
 */
package org.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class MediaCodecVideoEncoder {
    // Prefixes of the platform's software codecs.
    private static final String[] SOFTWARE_PREFIXES = {"OMX.google.", "c2.android."};

    private MediaCodecVideoEncoder() {
    }

    public static boolean isVp8HwSupported() {
        return hasHardwareCodec("video/x-vnd.on2.vp8", true);
    }

    static boolean hasHardwareCodec(String mimeType, boolean encoder) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() != encoder || isSoftware(info.getName())) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isSoftware(String name) {
        for (String prefix : SOFTWARE_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}

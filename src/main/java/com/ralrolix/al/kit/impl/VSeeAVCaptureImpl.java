package com.ralrolix.al.kit.impl;

import com.ralrolix.core.settings.Settings;
import com.ralrolix.kit.VSeeAVCapture;

/**
 * Capture policy of the kit's screens, taken from the app's registered Settings. A host app without
 * Settings allows screenshots.
 */
public class VSeeAVCaptureImpl implements VSeeAVCapture {
    private static final VSeeAVCaptureImpl sInstance = new VSeeAVCaptureImpl();

    public static VSeeAVCaptureImpl instance() {
        return sInstance;
    }

    private VSeeAVCaptureImpl() {
    }

    @Override
    public boolean isDisableScreenshot() {
        Settings settings = Settings.instance();
        return settings != null && settings.shouldDisableScreenshot();
    }
}

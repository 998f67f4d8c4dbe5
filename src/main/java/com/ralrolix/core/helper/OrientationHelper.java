package com.ralrolix.core.helper;

import android.content.Context;

/**
 * The current screen orientation.
 */
public class OrientationHelper {

    /**
     * Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2).
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}

/*
 * Caches typefaces by asset path in a static map, so each asset is loaded once per process; the
 * synchronized getter keeps concurrent first calls from loading one path twice.
 */
package com.ralrolix.core.helper;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets, each loaded once.
 */
public class FontHelper {
    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = sTypefaces.get(assetPath);
        if (typeface == null) {
            // Loads through the application context, so the cached typeface keeps no activity.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
            sTypefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}

package com.ralrolix.core.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes image files, optionally scaled down to fit a box.
 */
public class ScalingUtilities {

    public enum ScalingLogic {
        /**
         * The whole image fits inside the box, keeping its aspect ratio.
         */
        FIT
    }

    /**
     * Decodes the file scaled to fit within dstWidth x dstHeight. Images that already fit keep
     * their size. Null when the file cannot be decoded.
     */
    public static Bitmap createScaledBitmap(File file, int dstWidth, int dstHeight, ScalingLogic logic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        if (srcWidth <= 0 || srcHeight <= 0) {
            return null;
        }

        // Decode at the largest power-of-two reduction that still covers the box.
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (srcWidth / (options.inSampleSize * 2) >= dstWidth && srcHeight / (options.inSampleSize * 2) >= dstHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return null;
        }

        float scale = Math.min((float) dstWidth / decoded.getWidth(), (float) dstHeight / decoded.getHeight());
        if (scale >= 1f) {
            return decoded;
        }
        int width = Math.max(1, Math.round(decoded.getWidth() * scale));
        int height = Math.max(1, Math.round(decoded.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    /**
     * Decodes the file at full size; null when it cannot be decoded.
     */
    public static Bitmap loadFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}

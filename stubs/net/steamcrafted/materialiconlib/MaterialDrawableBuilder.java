/*
 * Stand-in for MaterialDrawableBuilder of MaterialIconLib (net.steamcrafted:materialiconlib), which is
 * not served. It has only the members the app calls. The real library draws each icon from an icon
 * font; this one draws every icon as one solid round shape in the chosen colour.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MaterialDrawableBuilder {

    /**
     * The icons the app names. Layout XML selects one by its ordinal (attr materialIcon in
     * stubs/res/values/attrs.xml), so the order here must match the enum values there.
     */
    public enum IconValue {
        ACCOUNT_MULTIPLE,
        ACCOUNT_PLUS,
        BELL_OFF,
        CAMERA_SWITCH,
        CHEVRON_RIGHT,
        CONTENT_COPY,
        DOTS_VERTICAL,
        FILE,
        FILE_EXCEL,
        FILE_MUSIC,
        FILE_PDF,
        FILE_POWERPOINT,
        FILE_VIDEO,
        FILE_WORD,
        FOLDER_MULTIPLE_IMAGE,
        MESSAGE_TEXT,
        MICROPHONE,
        MICROPHONE_OFF,
        PHONE,
        PHONE_HANGUP,
        VIDEO,
        VIDEO_OFF
    }

    // Action bar icons are 24dp, which is also the default size.
    private static final int ACTIONBAR_SIZE_DP = 24;

    private final Context context;
    private IconValue icon = IconValue.values()[0];
    private int color = Color.BLACK;
    private int sizePx;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
        this.sizePx = dpToPx(ACTIONBAR_SIZE_DP);
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        this.icon = icon;
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public MaterialDrawableBuilder setToActionbarSize() {
        sizePx = dpToPx(ACTIONBAR_SIZE_DP);
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(sizePx, sizePx);
        return drawable;
    }

    private int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

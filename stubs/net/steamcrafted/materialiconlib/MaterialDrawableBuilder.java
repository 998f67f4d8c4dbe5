/*
 * Stand-in for MaterialDrawableBuilder of MaterialIconLib (net.steamcrafted:materialiconlib), which is
 * not served. It has only the members the app calls. The real library draws each icon from an icon
 * font; this one draws every icon as one solid round shape in the chosen colour, carrying a short word
 * from the icon's name (MICROPHONE_OFF: "mic off") in black or white, whichever reads on that colour.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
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
        final String word = word(icon);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                // A third of the shape's height, smaller where the word would not fit its width.
                Rect b = getBounds();
                paint.setTextSize(b.height() / 3f);
                float width = paint.measureText(word);
                if (width > b.width() * 0.9f) paint.setTextSize(paint.getTextSize() * b.width() * 0.9f / width);
                canvas.drawText(word, b.exactCenterX(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
            }
        };
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(sizePx, sizePx);
        return drawable;
    }

    /** The icon's name in lower case with spaces, each word longer than six letters cut to three. */
    private static String word(IconValue icon) {
        StringBuilder word = new StringBuilder();
        for (String part : icon.name().toLowerCase(java.util.Locale.ROOT).split("_")) {
            if (word.length() > 0) word.append(' ');
            word.append(part.length() > 6 ? part.substring(0, 3) : part);
        }
        return word.toString();
    }

    private int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

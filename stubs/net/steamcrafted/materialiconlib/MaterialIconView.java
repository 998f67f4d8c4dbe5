/*
 * Stand-in for MaterialIconView of MaterialIconLib (net.steamcrafted:materialiconlib), which is not
 * served. It has only the members the app calls: an ImageView that shows the icon set in XML
 * (app:materialIcon) or with setIcon, drawn by the MaterialDrawableBuilder stand-in.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    private MaterialDrawableBuilder.IconValue icon;
    private int color = Color.BLACK;

    public MaterialIconView(Context context) {
        this(context, null);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialIconViewFormat);
        int index = a.getInt(R.styleable.MaterialIconViewFormat_materialIcon, -1);
        a.recycle();
        // Without the attribute the view shows its android:src, if any, until setIcon is called.
        if (index >= 0 && index < MaterialDrawableBuilder.IconValue.values().length) {
            setIcon(MaterialDrawableBuilder.IconValue.values()[index]);
        }
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        updateDrawable();
    }

    public void setColor(int color) {
        this.color = color;
        updateDrawable();
    }

    private void updateDrawable() {
        if (icon != null) {
            setImageDrawable(MaterialDrawableBuilder.with(getContext()).setIcon(icon).setColor(color).build());
        }
    }
}

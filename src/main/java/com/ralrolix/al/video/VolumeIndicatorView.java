package com.ralrolix.al.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the latest audio volume levels of a video window as a row of bars, one per level, each
 * level from 0 (silent) to 1 (loudest).
 */
public class VolumeIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mVolumeLevels = new float[0];

    public VolumeIndicatorView(Context context) {
        this(context, null);
    }

    public VolumeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GREEN);
    }

    /**
     * May be called from the native thread, so the drawing is only scheduled here.
     */
    public void setVolumeLevels(float[] volumeLevels) {
        synchronized (this) {
            mVolumeLevels = volumeLevels.clone();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] levels;
        synchronized (this) {
            levels = mVolumeLevels;
        }
        if (levels.length == 0) {
            return;
        }
        // Bars fill the view side by side, with a gap of a third of a bar between them.
        float slot = (float) getWidth() / levels.length;
        float barWidth = slot * 2 / 3;
        for (int i = 0; i < levels.length; i++) {
            float level = Math.max(0f, Math.min(1f, levels[i]));
            float left = i * slot;
            canvas.drawRect(left, getHeight() * (1f - level), left + barWidth, getHeight(), mPaint);
        }
    }
}

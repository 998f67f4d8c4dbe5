package com.ralrolix.al.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps a width:height ratio. It takes the largest size of that ratio that fits
 * the space it is given; a ratio of 0 or less turns the lock off.
 */
public class AspectLockedFrameLayout extends FrameLayout {
    private double mAspectRatio = 0.0;

    public AspectLockedFrameLayout(Context context) {
        super(context);
    }

    public AspectLockedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(double aspectRatio) {
        if (aspectRatio != mAspectRatio) {
            mAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            boolean widthFree = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            boolean heightFree = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;

            // With one side unconstrained the other one sets the size; otherwise the side that
            // would overflow is shrunk. For example, 400x400 at 4:3 gives 400x300.
            if (heightFree || (!widthFree && width / mAspectRatio <= height)) {
                height = (int) Math.round(width / mAspectRatio);
            } else {
                width = (int) Math.round(height * mAspectRatio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

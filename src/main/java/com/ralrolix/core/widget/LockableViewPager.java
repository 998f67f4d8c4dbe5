/*
 * A ViewPager that can ignore touches while its flag is off, so swiping cannot change pages.
 */
package com.ralrolix.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off. setCurrentItem still works while it is locked.
 */
public class LockableViewPager extends ViewPager {
    private boolean mPagingEnabled = true;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked this returns false without reaching ViewPager's handling, so drags neither
        // move pages nor get consumed.
        return mPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts while locked, so child views still receive their touches.
        return mPagingEnabled && super.onInterceptTouchEvent(event);
    }
}

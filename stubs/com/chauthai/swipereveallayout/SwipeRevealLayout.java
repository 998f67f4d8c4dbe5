/*
 * Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which is not served
 * here. Written for this app from its callers: a row whose front view (the last child) is dragged
 * to the right to uncover the view behind it (the first child, at the left edge, as in the
 * library's default drag edge).
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(boolean open);
    }

    private final int mTouchSlop;
    private boolean mOpen = false;
    private boolean mDragging = false;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private StateListener mStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setStateListener(StateListener listener) {
        mStateListener = listener;
    }

    boolean isOpened() {
        return mOpen;
    }

    void setOpened(boolean open) {
        mOpen = open;
        View main = getMainView();
        if (main != null) {
            main.setTranslationX(open ? getRevealWidth() : 0);
        }
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getRevealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width behind the front view is known only now.
        setOpened(mOpen);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(event);
                }
                break;
        }
        return mDragging;
    }

    private void startDrag(MotionEvent event) {
        mDragging = true;
        mDownX = event.getX();
        View main = getMainView();
        mStartTranslation = main != null ? main.getTranslationX() : 0;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = getMainView();
        if (main == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (Math.abs(event.getX() - mDownX) <= mTouchSlop) {
                        return true;
                    }
                    startDrag(event);
                }
                float translation = mStartTranslation + event.getX() - mDownX;
                main.setTranslationX(Math.max(0, Math.min(getRevealWidth(), translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Past half of the hidden view it opens, otherwise it springs back.
                    boolean open = main.getTranslationX() > getRevealWidth() / 2f;
                    // Only how far the front view was dragged decides here, and it snaps to open
                    // or closed at once; the library also opens or closes on a fast enough fling
                    // and slides the view there with an animation.
                    setOpened(open);
                    if (mStateListener != null) {
                        mStateListener.onStateChanged(open);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

package com.ralrolix.core.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrolix.core.R;

/**
 * A modal progress indicator with a line of text, laid over the activity's content. The view is
 * built on the first showLoading, so the helper can be created before the content is set.
 * Main thread only.
 */
public class LoadingHelper {
    private final Activity mActivity;
    private View mOverlay = null;
    private TextView mTextView = null;
    // Null shows the default loading text.
    private String mText = null;
    private boolean mLoading = false;

    public LoadingHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows the overlay with the current text. While it is shown, this only updates the text.
     */
    public void showLoading() {
        mLoading = true;
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (mOverlay == null) {
            mOverlay = createOverlay();
        }
        // Setting the content view removes the overlay, so it is added again when needed.
        if (mOverlay.getParent() != content) {
            if (mOverlay.getParent() != null) {
                ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            }
            content.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mOverlay.setVisibility(View.VISIBLE);
        mOverlay.bringToFront();
        updateText();
    }

    public void showLoading(String text) {
        mText = text;
        showLoading();
    }

    public void hideLoading() {
        hideLoading(false);
    }

    /**
     * Hides the overlay. With resetText, the text set so far is dropped, so the next showLoading()
     * shows the default loading text.
     */
    public void hideLoading(boolean resetText) {
        mLoading = false;
        if (mOverlay != null) {
            mOverlay.setVisibility(View.GONE);
        }
        if (resetText) {
            mText = null;
            updateText();
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Sets the text, shown now if the overlay is up and otherwise at the next showLoading().
     */
    public void setText(String text) {
        mText = text;
        updateText();
    }

    private void updateText() {
        if (mTextView != null) {
            mTextView.setText(mText != null ? mText : mActivity.getString(R.string.common_helpers_loading));
        }
    }

    private View createOverlay() {
        FrameLayout overlay = new FrameLayout(mActivity);
        overlay.setBackgroundColor(0x99000000);
        // Takes the touches, so the views below cannot be used while loading.
        overlay.setClickable(true);
        overlay.setFocusable(true);

        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(new ProgressBar(mActivity));
        mTextView = new TextView(mActivity);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setGravity(Gravity.CENTER);
        box.addView(mTextView);

        overlay.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return overlay;
    }
}

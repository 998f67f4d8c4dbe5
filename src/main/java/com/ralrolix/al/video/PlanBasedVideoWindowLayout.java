package com.ralrolix.al.video;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lays the call's video windows out by a plan chosen for the number of remote windows shown. The
 * remote windows share the area in the grid of rows and columns that gives each of them the
 * largest size, and the local window floats over them in a corner. With no remote window shown the
 * local window fills the area.
 * <p>
 * At most {@link VideoWindowManager#MAX_ACTIVE_VIDEO_WINDOWS} remote windows are shown, the most
 * active ones; in single window mode (picture-in-picture) only the most active one, without the
 * local window. The other remote windows are hidden and set inactive, so no video is sent for
 * them.
 */
public class PlanBasedVideoWindowLayout implements VideoWindowManager.VideoWindowLayoutStrategy {
    /**
     * The floating local window's long side, as a share of the area's short side.
     */
    private static final float FLOATING_WINDOW_SCALE = 0.3f;
    private static final int FLOATING_WINDOW_MARGIN_DP = 8;

    private final VideoWindowManager mManager;
    private final Set<VideoWindow> mVisibleWindows = new HashSet<>();
    private VideoWindow mLocalWindow;
    private boolean mLocalWindowFloating;
    private int mMaxWindowHeight;

    public PlanBasedVideoWindowLayout(VideoWindowManager manager) {
        mManager = manager;
    }

    @Override
    public void layoutVideoWindows(VideoWindow localVideoWindow, List<VideoWindow> shownWindowsList,
                                   boolean overlapTop, boolean overlapRight) {
        mLocalWindow = localVideoWindow;
        List<VideoWindow> remoteWindows = pickRemoteWindows(shownWindowsList);

        mVisibleWindows.clear();
        mVisibleWindows.addAll(remoteWindows);
        for (VideoWindow window : shownWindowsList) {
            boolean visible = mVisibleWindows.contains(window);
            window.setActive(visible);
            window.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        int width = mManager.getWidth();
        int height = mManager.getHeight();
        mMaxWindowHeight = 0;
        if (remoteWindows.isEmpty()) {
            mLocalWindowFloating = false;
            showLocalWindow(true);
            placeFitted(localVideoWindow, 0, 0, width, height);
        } else {
            layoutGrid(remoteWindows, width, height);
            mLocalWindowFloating = !mManager.isSingleWindowMode();
            showLocalWindow(mLocalWindowFloating);
            if (mLocalWindowFloating) {
                // Added last, so it is drawn above the remote windows.
                localVideoWindow.bringToFront();
                positionAndSizeLocalWindow(overlapRight, overlapTop);
            }
        }
    }

    @Override
    public boolean isVideoVisible(VideoWindow window) {
        return mVisibleWindows.contains(window);
    }

    /**
     * Puts the floating local window in the chosen corner; overlapRight means the physical right
     * side in any layout direction. A local window that does not float fills the area.
     */
    @Override
    public void positionAndSizeLocalWindow(boolean overlapRight, boolean overlapTop) {
        if (mLocalWindow == null) {
            return;
        }
        int width = mManager.getWidth();
        int height = mManager.getHeight();
        if (!mLocalWindowFloating) {
            placeFitted(mLocalWindow, 0, 0, width, height);
            return;
        }

        float ratio = mLocalWindow.getAspectRatio();
        int longSide = Math.round(Math.min(width, height) * FLOATING_WINDOW_SCALE);
        int w = ratio >= 1f ? longSide : Math.round(longSide * ratio);
        int h = ratio >= 1f ? Math.round(longSide / ratio) : longSide;
        int margin = Math.round(FLOATING_WINDOW_MARGIN_DP * mManager.getResources().getDisplayMetrics().density);

        // moveTo measures from the start edge, which is the right edge in right-to-left layouts.
        boolean ltr = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
        int start = (overlapRight == ltr) ? width - w - margin : margin;
        int top = overlapTop ? margin : height - h - margin;
        mLocalWindow.moveTo(w, h, start, top, 0);
    }

    @Override
    public int getMaxWindowHeight() {
        return mMaxWindowHeight;
    }

    @Override
    public boolean isLocalVideoWindowFloating() {
        return mLocalWindowFloating;
    }

    /**
     * The remote windows to show, in the order of the shown list.
     */
    private List<VideoWindow> pickRemoteWindows(List<VideoWindow> shownWindowsList) {
        int max = mManager.isSingleWindowMode() ? 1 : VideoWindowManager.MAX_ACTIVE_VIDEO_WINDOWS;
        List<VideoWindow> windows = new ArrayList<>(shownWindowsList);
        if (windows.size() > max) {
            List<VideoWindow> byActivity = new ArrayList<>(windows);
            byActivity.sort((a, b) -> a.isMoreActiveThan(b) ? -1 : (b.isMoreActiveThan(a) ? 1 : 0));
            Set<VideoWindow> mostActive = new HashSet<>(byActivity.subList(0, max));
            windows.removeIf(window -> !mostActive.contains(window));
        }
        return windows;
    }

    /**
     * Tries every column count and keeps the one that gives the windows the largest size. For
     * example, two 4:3 windows go side by side on a landscape screen and one above the other on a
     * portrait one. A last row that is not full is centred.
     */
    private void layoutGrid(List<VideoWindow> windows, int width, int height) {
        int count = windows.size();
        float ratio = windows.get(0).getAspectRatio();
        int columns = 1;
        double bestWidth = -1;
        for (int c = 1; c <= count; c++) {
            int r = (count + c - 1) / c;
            double windowWidth = Math.min((double) width / c, (double) height / r * ratio);
            if (windowWidth > bestWidth) {
                bestWidth = windowWidth;
                columns = c;
            }
        }

        int rows = (count + columns - 1) / columns;
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inThisRow = Math.min(columns, count - row * columns);
            int rowStart = (width - inThisRow * cellWidth) / 2;
            placeFitted(windows.get(i), rowStart + (i % columns) * cellWidth, row * cellHeight, cellWidth, cellHeight);
        }
    }

    /**
     * Gives the window the largest size of its aspect ratio that fits the cell, centred in it.
     */
    private void placeFitted(VideoWindow window, int left, int top, int width, int height) {
        float ratio = window.getAspectRatio();
        int w = Math.min(width, Math.round(height * ratio));
        int h = Math.round(w / ratio);
        window.moveTo(w, h, left + (width - w) / 2, top + (height - h) / 2, 0);
        if (!window.isLocal()) {
            mMaxWindowHeight = Math.max(mMaxWindowHeight, h);
        }
    }

    private void showLocalWindow(boolean show) {
        mLocalWindow.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mVisibleWindows.add(mLocalWindow);
        }
    }
}

/*
 * Shows one shared-screen VideoWindow inside a frame, lets the user pan and pinch-zoom it, and
 * sends line or text annotations to NativeFunctions in the video's own pixel coordinates. Touches
 * on the frame go through onTouch: the scale detector always sees them, the tap detector sees them
 * only with the text tool or no tool, and a switch then either draws line segments or pans. The
 * static mShownAppShareWindow holds the shown window; setCurrentAppShare changes it and the title,
 * and showCurrentAppShare attaches it to the frame. An options-menu spinner lists the windows from
 * VideoWindowManager, and EventBus events on the main thread rebuild that menu and switch windows.
 * The toolbar and call controls hide 5 seconds after they are shown, unless a tool is selected.
 */
package com.ralrolix.al.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.adapter.AppShareAdapter;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.core.utilities.VSeeContractFragment;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;

import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick handles every button by view id, onTouch handles the frame, and the TextWatcher
 * methods forward typed text to the running text annotation.
 */
public class AppShareFragment extends VSeeContractFragment<AppShareFragment.Contract> implements View.OnClickListener, View.OnTouchListener, TextWatcher {

    /**
     * The host gets showFragment(0) from onPrepareOptionsMenu when the call is over and no share
     * windows remain.
     */
    public interface Contract {
        void showFragment(int i);
    }

    /**
     * Sentinel for "no tracked pointer". While it is set, onTouch reads pointer index 0.
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Bounds for the pinch zoom. Example: a factor of 8 pinched by 1.5 gives 12, which is clamped
     * to 10.
     */
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 10.0f;

    /**
     * Static, so it outlives this fragment's views. onDestroy empties the frame but keeps this
     * reference, so the next onStart or onResume attaches the same window again.
     */
    public static VideoWindow mShownAppShareWindow;
    /**
     * Assigned only in onCreateOptionsMenu. Spinner positions index into it, and every entry is
     * hidden except the shown window.
     */
    private List<VideoWindow> mList;
    private AppShareAdapter mSpinnerAdapter;

    private Spinner mSpinner;

    /**
     * Transparent input whose text, while mTextAnnotationStarted is true, is sent on every change
     * through changeTextAnnotation.
     */
    private EditText mTextAnnotationInput;

    /**
     * kNoTool: drags pan and taps toggle the toolbar. kLineTool: drags draw. kTextTool: drags pan
     * and taps place text.
     */
    private enum SelectedTool {
        kNoTool,
        kLineTool,
        kTextTool,
    }

    /**
     * Each constant pairs a swatch view id with a color resource. colorValue is resolved once,
     * when the enum is first used, from the application's resources with no theme, so
     * ApplicationHolder must already hold the application by then.
     */
    private enum AnnotationColor {
        red(R.id.appshare_annotate_color_red, R.color.vsee_kit_annotation_red_color),
        darkBlue(R.id.appshare_annotate_color_dark_blue, R.color.vsee_kit_annotation_dark_blue_color),
        green(R.id.appshare_annotate_color_green, R.color.vsee_kit_annotation_green_color),
        yellow(R.id.appshare_annotate_color_yellow, R.color.vsee_kit_annotation_yellow_color),
        cyan(R.id.appshare_annotate_color_cyan, R.color.vsee_kit_annotation_cyan_color),
        orange(R.id.appshare_annotate_color_orange, R.color.vsee_kit_annotation_orange_color),
        black(R.id.appshare_annotate_color_black, R.color.vsee_kit_annotation_black_color),
        white(R.id.appshare_annotate_color_white, R.color.vsee_kit_annotation_white_color);

        int viewId;
        int colorId;
        int colorValue;

        AnnotationColor(int viewId, int colorId) {
            this.viewId = viewId;
            this.colorId = colorId;
            this.colorValue = ResourcesCompat.getColor(
                    ApplicationHolder.getApplication().getResources(),
                    colorId,
                    null);
        }

        /**
         * Linear search over all constants. It returns null for any id that is not a swatch, and
         * onClick uses that null to tell swatch clicks from other buttons.
         */
        static AnnotationColor getColorForView(int viewId) {
            for (AnnotationColor c : values()) {
                if (c.viewId == viewId) return c;
            }
            return null;
        }
    }

    private ViewGroup mCallOptionsLayout;
    private ViewGroup mAppshareToolbar;
    private ImageView mLineButton;
    private ImageView mTextButton;
    private ImageView mColorButton;
    private TextView mToolbarText;
    /**
     * Tint for tool buttons that are not selected. Set in onCreateView.
     */
    private int mDefaultButtonColor;
    /**
     * Tint for the active tool button.
     */
    private int mSelectedButtonColor;
    private RelativeLayout mAnnotateColorPicker;
    private MaterialIconView mMicrophoneMaterialIconView;
    private MaterialIconView mVideoMaterialIconView;
    private MaterialIconView mHangupMaterialIconView;
    private FrameLayout mFrameLayout;

    /**
     * Its colorValue is passed as an int color to every start of a line or text annotation.
     */
    private AnnotationColor mSelectedAnnotationColor = AnnotationColor.red;
    private View mSelectedAnnotationColorView;
    private SelectedTool mSelectedTool = SelectedTool.kNoTool;
    /**
     * True from startTextAnnotation until endTextAnnotation.
     */
    private boolean mTextAnnotationStarted = false;

    private CallActivity mActivity = null;
    /**
     * Bound to the main looper so the hide runs on the UI thread. There is a single Runnable
     * instance, so removeCallbacks cancels any pending hide.
     */
    private Handler mAutocloseHandler = new Handler(Looper.getMainLooper());
    private Runnable mAnnotationToolbarHider = this::hideAnnotationToolbar;

    /**
     * Set true by showAnnotationToolbar and false by hideAnnotationToolbar. If a tool is selected,
     * the flag can be false while the views stay visible.
     */
    private boolean mAnnotationToolbarDisplayed = false;

    // Takes the focus once a text annotation has ended
    private EditText mFocusableInput;

    /**
     * Posted when the input gains focus. It returns quietly if the fragment has no context or no
     * input method service.
     */
    private Runnable mShowSoftInput = () -> {
        Context context = getContext();
        if (context == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.showSoftInput(mTextAnnotationInput, 0);
    };

    /**
     * Posted when the input loses focus. It uses the input's window token to close the soft
     * keyboard.
     */
    private Runnable mHideSoftInput = () -> {
        Context context = getContext();
        if (context == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(mTextAnnotationInput.getWindowToken(), 0);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the menu callbacks that build the spinner and mList would not run.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.d("Appshare", "AppShareFragment.onCreateView()");

        // Both tints are read here because the fragment needs a context to resolve them.
        mDefaultButtonColor = ContextCompat.getColor(requireContext(), R.color.vsee_kit_white);
        mSelectedButtonColor = ResourcesCompat.getColor(getResources(), R.color.vsee_kit_red, null);

        RelativeLayout mainLayout = (RelativeLayout) inflater.inflate(
                R.layout.vsee_kit_fragment_appshare, container, false);

        mAppshareToolbar = mainLayout.findViewById(R.id.appshare_toolbar);
        mCallOptionsLayout = mainLayout.findViewById(R.id.callSettingButLayout);
        mFocusableInput = mainLayout.findViewById(R.id.focusableInput);

        mTextAnnotationInput = mainLayout.findViewById(R.id.textAnnotationInput);
        mTextAnnotationInput.setVisibility(View.VISIBLE);
        // The input box stays visible but fully transparent.
        mTextAnnotationInput.setAlpha(0f);
        // Each edit of the input reaches onTextChanged.
        mTextAnnotationInput.addTextChangedListener(this);
        mTextAnnotationInput.setFocusable(true);
        // Showing the keyboard is posted so it runs after the focus change finishes. On losing
        // focus, a pending show is removed first so it cannot reopen the keyboard after the hide.
        mTextAnnotationInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTextAnnotationInput.post(mShowSoftInput);
            } else {
                mTextAnnotationInput.removeCallbacks(mShowSoftInput);
                mTextAnnotationInput.post(mHideSoftInput);
            }
        });

        mLineButton = mAppshareToolbar.findViewById(R.id.action_annotate_line);
        mTextButton = mAppshareToolbar.findViewById(R.id.action_annotate_text);
        mColorButton = mAppshareToolbar.findViewById(R.id.action_annotate_color);
        mToolbarText = mAppshareToolbar.findViewById(R.id.appshare_toolbar_text);

        mMicrophoneMaterialIconView = mCallOptionsLayout.findViewById(R.id.callSettingMuteBut);
        mVideoMaterialIconView = mCallOptionsLayout.findViewById(R.id.callSettingCameraOptionsBut);
        mHangupMaterialIconView = mCallOptionsLayout.findViewById(R.id.callSettingEndCallBut);

        mMicrophoneMaterialIconView.setOnClickListener(this);
        mVideoMaterialIconView.setOnClickListener(this);
        // The flip-camera button is hidden in this view.
        mCallOptionsLayout.findViewById(R.id.callSettingFlipCameraBut).setVisibility(View.GONE);
        mHangupMaterialIconView.setOnClickListener(this);

        mTextButton.setOnClickListener(this);
        mLineButton.setOnClickListener(this);
        mColorButton.setOnClickListener(this);

        View clearButton = mAppshareToolbar.findViewById(R.id.action_annotate_clear);
        clearButton.setOnClickListener(this);

        // The color button is tinted with the current annotation color.
        mColorButton.setColorFilter(mSelectedAnnotationColor.colorValue);

        //The current selected color is red by default
        mSelectedAnnotationColorView = mainLayout.findViewById(mSelectedAnnotationColor.viewId);
        mSelectedAnnotationColorView.setSelected(true); //Set the selected color as selected

        // Every swatch routes to onClick, where getColorForView identifies it.
        for (AnnotationColor color : AnnotationColor.values()) {
            mainLayout.findViewById(color.viewId).setOnClickListener(this);
        }
        mAnnotateColorPicker = mainLayout.findViewById(R.id.appshare_annotate_color_picker);

        mFrameLayout = mainLayout.findViewById(R.id.appshareFrame);
        // The frame receives all gestures, and the shown window is its child.
        mFrameLayout.setOnTouchListener(this);

        // The host must be a CallActivity, otherwise this cast throws ClassCastException.
        mActivity = (CallActivity) getActivity();
        return mainLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d("Appshare", "AppShareFragment.onStart()");
        // Re-attaches the shared window, which onDestroy or a removal may have detached from a
        // frame.
        showCurrentAppShare();

        if (mSpinnerAdapter != null) {
            mSpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If the window is already in this frame it is only raised; otherwise it is added centered at
     * wrap-content size. Every window in mList is then set GONE before the shown one is set
     * VISIBLE, so only one is visible even if several are children of the frame.
     */
    private void showCurrentAppShare() {
        if (mFrameLayout != null && mShownAppShareWindow != null) {
            if (mShownAppShareWindow.getParent() == mFrameLayout) {
                mShownAppShareWindow.bringToFront();
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.CENTER;
                mFrameLayout.addView(mShownAppShareWindow, params);
            }
            if (mList != null) {
                for (View v : mList) {
                    v.setVisibility(View.GONE);
                }
            }
            mShownAppShareWindow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the same window again so the toolbar title on this view matches it.
        setCurrentAppShare(mShownAppShareWindow);
        showCurrentAppShare();

        // A hidden toolbar is shown, which also refreshes the icons and starts the 5-second hide.
        // A visible toolbar only gets its icons refreshed.
        if (!mAnnotationToolbarDisplayed) {
            showAnnotationToolbar();
        } else {
            updateCameraIcon();
            updateMicrophoneIcon();
        }

        // Restores the tints for the tool and color kept in fields, since the views may be new.
        mColorButton.setColorFilter(mSelectedAnnotationColor.colorValue);
        mLineButton.setColorFilter(
                mSelectedTool == SelectedTool.kLineTool
                ? mSelectedButtonColor
                : mDefaultButtonColor);
        mTextButton.setColorFilter(
                mSelectedTool == SelectedTool.kTextTool
                ? mSelectedButtonColor
                : mDefaultButtonColor);
    }

    /**
     * Picks the crossed-out video icon when VSeeAVManager says the camera should appear muted.
     */
    private void updateCameraIcon() {
        VSeeAVManager avManager = VSeeAVManager.instance();
        MaterialDrawableBuilder.IconValue cameraValue = avManager.shouldIndicateMutedCamera() ?
                MaterialDrawableBuilder.IconValue.VIDEO_OFF : MaterialDrawableBuilder.IconValue.VIDEO;
        mVideoMaterialIconView.setIcon(cameraValue);
    }

    /**
     * Same choice for the microphone icon.
     */
    private void updateMicrophoneIcon() {
        VSeeAVManager avManager = VSeeAVManager.instance();
        MaterialDrawableBuilder.IconValue micValue = avManager.shouldIndicateMutedMicrophone() ?
                MaterialDrawableBuilder.IconValue.MICROPHONE_OFF : MaterialDrawableBuilder.IconValue.MICROPHONE;
        mMicrophoneMaterialIconView.setIcon(micValue);
    }

    @Override
    public void onStop() {
        // Each window in mList is asked to cache its surface bitmap before the fragment stops.
        if (mList != null) {
            for (VideoWindow window : mList) {
                window.cacheSurfaceBitmap();
            }
        }

        super.onStop();
        LogHelper.d("Appshare", "AppShareFragment.onStop()");
    }

    @Override
    public void onDestroy() {
        // Cancels the pending hide so it cannot run against this fragment's views after
        // destruction.
        mAutocloseHandler.removeCallbacks(mAnnotationToolbarHider);
        // Without its pending hide the toolbar counts as hidden, so the next resume shows it again.
        mAnnotationToolbarDisplayed = false;
        // Detaches every child, including the static window, so a later frame can add it again
        // with addView.
        mFrameLayout.removeAllViews();

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        LogHelper.d("Appshare", "AppShareFragment.onPrepareOptionsMenu()");

        // This needs mList and mSpinner from onCreateOptionsMenu. With no call and no shares, the
        // host is told to switch and nothing is selected. Otherwise the spinner selects the shown
        // window's index, for example 1 for B in [A, B, C], or entry 0 if the shown window is null
        // or not in the list.
        if (!CallManager.instance().isInCall() && mList.isEmpty()) {
            LogHelper.d("Appshare",
                        "AppShareFragment.onPrepareOptionsMenu(): Call ended, showing CallFragment in CallActivity");
            getContract().showFragment(0);
            return;
        } else if ((mShownAppShareWindow != null) && mList.contains(mShownAppShareWindow)) {
            mSpinner.setSelection(mList.indexOf(mShownAppShareWindow));
        } else {
            mSpinner.setSelection(0);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vsee_kit_actionbar_appshare, menu);

        // The spinner layout becomes the item's action view. The item is visible only with two or
        // more shares, yet the spinner is still created and bound with one share.
        MenuItem item = menu.findItem(R.id.action_select_appshare);
        item.setActionView(R.layout.vsee_kit_appshare_spinner);

        mSpinner = (Spinner) item.getActionView();
        mList = VideoWindowManager.instance().getAppShareList();
        item.setVisible(mList != null && mList.size() > 1);

        // The adapter wraps mList, so notifyDataSetChanged elsewhere redraws it from this list.
        mSpinnerAdapter = new AppShareAdapter(getActivity(),
                R.layout.vsee_kit_item_appshare_spinner_dropdown_view,
                mList);
        mSpinner.setAdapter(mSpinnerAdapter);
        mSpinnerAdapter.notifyDataSetChanged();
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                LogHelper.d("Appshare",
                            "AppShareFragment.OnItemSelectedListener.onItemSelected(): position:%d, id:%d", position, id);
                // A spinner choice becomes the shown window and is attached at once.
                if (mList != null) {
                    setCurrentAppShare(mList.get(position));
                }

                showCurrentAppShare();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                LogHelper.w("Appshare",
                            "AppShareFragment.OnItemSelectedListener.onNothingSelected()");
                // With nothing selected, the shown reference is cleared and every child of the
                // frame is removed.
                setCurrentAppShare(null);
                if (mFrameLayout != null) {
                    mFrameLayout.removeAllViews();
                    mFrameLayout.requestLayout();
                }
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The title is an empty string when no window is shown.
     */
    private void updateAppShareToolbarText() {
        if (mToolbarText != null) {
            String title = "";
            if (mShownAppShareWindow != null) {
                title = mShownAppShareWindow.getTitle();
            }

            mToolbarText.setText(title);
        }
    }

    /**
     * Changes to the shown window go through here so the toolbar title stays in sync.
     * showCurrentAppShare must still be called to attach it.
     */
    private void setCurrentAppShare(VideoWindow window) {
        mShownAppShareWindow = window;
        updateAppShareToolbarText();
    }

    /**
     * Only detaches the view and leaves mShownAppShareWindow as it is. Callers choose the next
     * window.
     */
    public void hideClosedAppShare(VideoWindow window){
        if (mFrameLayout != null) {
            mFrameLayout.removeView(window);
        }
    }

    @Override
    public void onClick(View v) {
        // toolWasAlreadyActive is read before any branch can change the tool, so the autoclose
        // check at the end can see that a tool was just turned off. Example: line tool on, line
        // button pressed: flag true, tool now kNoTool.
        int id = v.getId();
        AnnotationColor selectedColor = AnnotationColor.getColorForView(id);
        boolean toolWasAlreadyActive = mSelectedTool != SelectedTool.kNoTool;

        // The color button opens or closes the swatch picker.
        if (id == R.id.action_annotate_color) {
            boolean isVisible = mAnnotateColorPicker.getVisibility() == View.VISIBLE;
            int visibility = isVisible ? View.GONE : View.VISIBLE;
            mAnnotateColorPicker.setVisibility(visibility);
        } else if (id == R.id.action_annotate_line) {
            // Pressing the active tool's button turns it off. Pressing the other tool's button
            // switches to it directly. Each time a tool becomes active,
            // NativeFunctions.CheckAnnotationWarning is called.
            mSelectedTool = (mSelectedTool == SelectedTool.kLineTool) ? SelectedTool.kNoTool : SelectedTool.kLineTool;
            if (mSelectedTool == SelectedTool.kLineTool) {
                LogHelper.d("Appshare", "CheckAnnotationWarning for SelectedTool.kLineTool");
                NativeFunctions.CheckAnnotationWarning();
            }
        } else if (id == R.id.action_annotate_text) {
            mSelectedTool = (mSelectedTool == SelectedTool.kTextTool) ? SelectedTool.kNoTool : SelectedTool.kTextTool;
            if (mSelectedTool == SelectedTool.kTextTool) {
                LogHelper.d("Appshare", "CheckAnnotationWarning for SelectedTool.kTextTool");
                NativeFunctions.CheckAnnotationWarning();
            }
        } else if (id == R.id.action_annotate_clear) {
            // Clears annotations only on the shown window's endpoint and feed. It does nothing
            // with no window.
            if (null != mShownAppShareWindow) {
                NativeFunctions.clearAllAnnotationsForFeedId(
                        (UID) mShownAppShareWindow.getEndpoint(),
                        mShownAppShareWindow.getFeedId());
            }
        } else if (id == R.id.callSettingMuteBut) {
            // Call controls are delegated to the activity and skipped if there is none.
            if (mActivity != null) {
                mActivity.toggleMicMute();
            }
        } else if (id == R.id.callSettingCameraOptionsBut) {
            if (mActivity != null) {
                mActivity.toggleCameraMute();
            }
        } else if (id == R.id.callSettingEndCallBut) {
            if (mActivity != null) {
                mActivity.endCall();
            }
        } else if (selectedColor != null) {
            mSelectedAnnotationColorView.setSelected(false);

            mSelectedAnnotationColor = selectedColor;
            mSelectedAnnotationColorView = v;

            mSelectedAnnotationColorView.setSelected(true);
            mAnnotateColorPicker.setVisibility(View.GONE);

        }

        // Tints are refreshed after every click, whichever branch ran.
        mColorButton.setColorFilter(mSelectedAnnotationColor.colorValue);
        mLineButton.setColorFilter(
                mSelectedTool == SelectedTool.kLineTool
                ? mSelectedButtonColor
                : mDefaultButtonColor);
        mTextButton.setColorFilter(
                mSelectedTool == SelectedTool.kTextTool
                ? mSelectedButtonColor
                : mDefaultButtonColor);

        // Leaving the text tool, by turning it off or choosing the line tool, finishes any text in
        // progress.
        if (mTextAnnotationStarted && mSelectedTool != SelectedTool.kTextTool) {
            endTextAnnotation();
        }

        // Example: the toolbar is shown and the line tool is chosen. After 5 s
        // hideAnnotationToolbar clears the flag but keeps the views, because a tool is selected.
        // When the tool is turned off later, this branch posts the hide again so the views
        // actually go away.
        if (mSelectedTool == SelectedTool.kNoTool && toolWasAlreadyActive && !mAnnotationToolbarDisplayed) {
            // The annotation tool was just turned off; close the toolbar after a delay,
            // but only if the toolbar had been hidden before.
            mAutocloseHandler.postDelayed(mAnnotationToolbarHider, 5000);
        }
    }

    /**
     * x and y are pixels of the source video, as computed by the tap detector. The same values are
     * used as the input's layout margins. The text is cleared before the flag is set, so that
     * clearing is never sent as annotation text.
     */
    private void startTextAnnotation(int x, int y) {
        VideoWindow firstVideoWindow = mShownAppShareWindow;
        if (firstVideoWindow == null) {
            return;
        }
        NativeFunctions.startTextAnnotation(
                (UID) firstVideoWindow.getEndpoint(),
                firstVideoWindow.getFeedId(),
                x, y, mSelectedAnnotationColor.colorValue, false);
        ((RelativeLayout.LayoutParams)mTextAnnotationInput.getLayoutParams()).setMargins(x, y, 0, 0);
        mTextAnnotationInput.setText("");
        mTextAnnotationInput.requestFocus();
        mTextAnnotationStarted = true;
    }

    /**
     * The flag is cleared before the text is reset, so the reset is not forwarded. Focus then
     * moves to mFocusableInput, which makes the input lose focus and triggers the keyboard hide in
     * its focus listener.
     */
    private void endTextAnnotation() {
        NativeFunctions.endTextAnnotation();
        mTextAnnotationStarted = false;
        mTextAnnotationInput.clearFocus();
        mTextAnnotationInput.setText("");
        mFocusableInput.requestFocus();
    }

    /**
     * Picture-in-picture hides the action bar and the toolbar, and leaving it shows them again.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        if (isInPictureInPictureMode) {
            hideActionBar();
            hideAnnotationToolbar();
        } else {
            showActionBar();
            showAnnotationToolbar();
        }
    }

    private void hideActionBar() {
        if (mActivity != null) {
            mActivity.hideActionBar();
        }
    }

    private void showActionBar() {
        if (mActivity != null) {
            mActivity.showActionBar();
        }
    }

    /**
     * Last pointer position in frame coordinates. Each pan step adds the change since this
     * position to the translation.
     */
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Shared by pinch zoom and the double-tap reset, and applied to both axes of the shown window.
     */
    private float mScaleFactor = 1.f;
    private int mActivePointerId = INVALID_POINTER_ID;

    /**
     * Built when the field is initialized, using the application context, so it does not depend on
     * the activity.
     */
    private ScaleGestureDetector mScaleDetector =
            new ScaleGestureDetector(ApplicationHolder.getApplication(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Zoom compounds each step, then clamps. Example: 1.0 times 0.05 gives 0.05,
                    // which is raised to 0.1.
                    mScaleFactor *= detector.getScaleFactor();

                    mScaleFactor = Math.max(MIN_SCALE, Math.min(mScaleFactor, MAX_SCALE));
                    LogHelper.d("Appshare",
                                "VideoWindow.SimpleOnScaleGestureListener.onScale(): scale:%f", mScaleFactor);
                    if (mShownAppShareWindow != null) {
                        mShownAppShareWindow.setScaleX(mScaleFactor);
                        mShownAppShareWindow.setScaleY(mScaleFactor);
                        mShownAppShareWindow.invalidate();
                    }
                    return true;
                }
            });

    private GestureDetector mTapDetector =
            new GestureDetector(ApplicationHolder.getApplication(),
                    new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent ev) {
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent ev) {
                    LogHelper.d("Appshare", "Double tapped at: (" + ev.getX() + "," + ev.getY() + ")");
                    mScaleFactor = 1.f;
                    if (mShownAppShareWindow != null) {
                        mShownAppShareWindow.setScaleX(mScaleFactor);
                        mShownAppShareWindow.setScaleY(mScaleFactor);
                        mShownAppShareWindow.setTranslationX(0.f);
                        mShownAppShareWindow.setTranslationY(0.f);
                        mShownAppShareWindow.invalidate();
                    }

                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent ev) {
                    if (mSelectedTool == SelectedTool.kNoTool || mShownAppShareWindow == null) {
                        toggleAnnotationToolbar();
                        return false;
                    }

                    float pointerRawX = ev.getRawX();
                    float pointerRawY = ev.getRawY();
                    LogHelper.d("Appshare", "Tapped at: (%.2f,%.2f)", pointerRawX, pointerRawY);

                    if (mTextAnnotationStarted) {
                        endTextAnnotation();
                        return false;
                    }

                    int[] location = new int[2];
                    mShownAppShareWindow.getLocationOnScreen(location);
                    float x2 = pointerRawX - location[0];
                    float y2 = pointerRawY - location[1];

                    int sourceX2 = (int)((x2 / mShownAppShareWindow.getScaleX() / mShownAppShareWindow.getWidth()) * mShownAppShareWindow.getVideoWidth());
                    int sourceY2 = (int)((y2 / mShownAppShareWindow.getScaleY() / mShownAppShareWindow.getHeight()) * mShownAppShareWindow.getVideoHeight());

                    // Taps outside the video area are not clamped. They toggle the toolbar instead
                    // of starting text.
                    if (sourceX2 < 0 || sourceY2 < 0
                            || sourceX2 >= mShownAppShareWindow.getVideoWidth()
                            || sourceY2 >= mShownAppShareWindow.getVideoHeight()) {
                        toggleAnnotationToolbar();
                        return true;
                    }

                    startTextAnnotation(sourceX2, sourceY2);
                    return false;
                }
            });

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Both detectors come from field initializers, so the assertion expects them to be set.
        PlatformUtils.vseeAssert(mScaleDetector != null && mTapDetector != null, "Gesture detectors should be defined");
        if (ev.getPointerCount() == 0) return true;
        // Without a shown window, the event is left unconsumed and nothing is computed.
        if (mShownAppShareWindow == null) return false;

        // Pinch zoom works with every tool because the scale detector always gets the event.
        mScaleDetector.onTouchEvent(ev);

        // With the line tool, taps and double taps are not detected, so each touch can start a
        // line.
        if (mSelectedTool == SelectedTool.kTextTool || mSelectedTool == SelectedTool.kNoTool) {
            mTapDetector.onTouchEvent(ev);
        }

        // Uses the tracked pointer's index, or index 0 before the first ACTION_DOWN sets an id.
        int pointerIndex = mActivePointerId == INVALID_POINTER_ID ? 0 : ev.findPointerIndex(mActivePointerId);
        final float pointerX = ev.getX(pointerIndex);
        final float pointerY = ev.getY(pointerIndex);

        // Same mapping to video pixels as the tap detector, using getRawX/getRawY without an
        // index. Here, out-of-range values are clamped into 0..video size inclusive, so dragging
        // past the right edge draws at exactly getVideoWidth().
        float pointerRawX = ev.getRawX();
        float pointerRawY = ev.getRawY();
        int[] location = new int[2];
        mShownAppShareWindow.getLocationOnScreen(location);
        float x2 = pointerRawX - location[0];
        float y2 = pointerRawY - location[1];

        int sourceX2 = (int)((x2 / mShownAppShareWindow.getScaleX() / mShownAppShareWindow.getWidth()) * mShownAppShareWindow.getVideoWidth());
        int sourceY2 = (int)((y2 / mShownAppShareWindow.getScaleY() / mShownAppShareWindow.getHeight()) * mShownAppShareWindow.getVideoHeight());
        if (sourceX2 < 0) sourceX2 = 0;
        if (sourceX2 > mShownAppShareWindow.getVideoWidth()) sourceX2 = mShownAppShareWindow.getVideoWidth();
        if (sourceY2 < 0) sourceY2 = 0;
        if (sourceY2 > mShownAppShareWindow.getVideoHeight()) sourceY2 = mShownAppShareWindow.getVideoHeight();

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {

                // A line begins at the clamped point in the selected color.
                if (mSelectedTool == SelectedTool.kLineTool) {
                    NativeFunctions.startLineAnnotation(
                            (UID) mShownAppShareWindow.getEndpoint(),
                            mShownAppShareWindow.getFeedId(),
                            sourceX2, sourceY2, mSelectedAnnotationColor.colorValue);
                }

                mLastTouchX = pointerX;
                mLastTouchY = pointerY;

                // Save the ID of this pointer (in case of dragging)
                mActivePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // While a pinch is in progress, moves neither draw nor pan.
                if (!mScaleDetector.isInProgress()) {

                    // With the line tool, each move extends the native line. With any other tool,
                    // the move pans by its change since the last position.
                    if (mSelectedTool == SelectedTool.kLineTool) {
                        NativeFunctions.addLineSegmentToPoint(sourceX2, sourceY2);
                    } else {
                        final float dx = pointerX - mLastTouchX;
                        final float dy = pointerY - mLastTouchY;

                        if (mShownAppShareWindow != null) {
                            mShownAppShareWindow.setTranslationX(mShownAppShareWindow.getTranslationX() + dx);
                            mShownAppShareWindow.setTranslationY(mShownAppShareWindow.getTranslationY() + dy);
                            mShownAppShareWindow.invalidate();
                        }
                    }

                    mLastTouchX = pointerX;
                    mLastTouchY = pointerY;
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                // Lifting the last finger ends the native line and drops the tracked pointer.
                if (mSelectedTool == SelectedTool.kLineTool) {
                    NativeFunctions.endLineAnnotation();
                }

                mActivePointerId = INVALID_POINTER_ID;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Decodes which pointer left. If it was the tracked one, the other of the first
                // two pointers is tracked instead, and the last position is reset to it so the
                // next pan step does not jump.
                final int pointerIndex2 = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex2);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancel ends a line the same way as ACTION_UP.
                if (mSelectedTool == SelectedTool.kLineTool) {
                    NativeFunctions.endLineAnnotation();
                }

                mActivePointerId = INVALID_POINTER_ID;
                break;
            }
        }
        // Once a window is shown, every event is reported as consumed.
        return true;
    }

    protected void toggleAnnotationToolbar() {
        // A manual toggle cancels the pending hide. Showing posts a new one.
        mAutocloseHandler.removeCallbacks(mAnnotationToolbarHider);

        if (mAnnotationToolbarDisplayed) {
            hideAnnotationToolbar();
        } else {
            showAnnotationToolbar();
        }
    }

    /**
     * Sets the flag, shows both bars and the action bar, and refreshes the icons. It then restarts
     * the 5-second timer, removing before posting so only one hide is pending.
     */
    private void showAnnotationToolbar() {
        mAnnotationToolbarDisplayed = true;
        mAppshareToolbar.setVisibility(View.VISIBLE);
        mCallOptionsLayout.setVisibility(View.VISIBLE);

        if (mActivity != null) {
            mActivity.showActionBar();
        }

        updateCameraIcon();
        updateMicrophoneIcon();

        mAutocloseHandler.removeCallbacks(mAnnotationToolbarHider);
        mAutocloseHandler.postDelayed(mAnnotationToolbarHider, 5000);
    }

    /**
     * The flag is always cleared, but the views and action bar are hidden only with no tool
     * selected, so a selected tool keeps the controls on screen.
     */
    private void hideAnnotationToolbar() {
        mAnnotationToolbarDisplayed = false;

        if (mSelectedTool == SelectedTool.kNoTool) {
            mAppshareToolbar.setVisibility(View.GONE);
            mCallOptionsLayout.setVisibility(View.GONE);

            if (mActivity != null) {
                mActivity.hideActionBar();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextAnnotationStarted) {
            NativeFunctions.changeTextAnnotation(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AppShareChange event) {
        if (mSpinnerAdapter != null) {
            mSpinnerAdapter.notifyDataSetChanged();

            // Refresh the options menu so the spinner is rebuilt
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }

        if (event instanceof VideoWindowManager.AppShareChangeEvent) {
            VideoWindowManager.AppShareChangeEvent appShareChangeEvent = (VideoWindowManager.AppShareChangeEvent)event;
            VideoWindow appShareWindow = appShareChangeEvent.appShareWindow;

            if (event.added) {
                setCurrentAppShare(appShareWindow);
                showCurrentAppShare();
            } else {
                if ((appShareWindow == mShownAppShareWindow)
                        && !VideoWindowManager.instance().getAppShareList().isEmpty()) {
                    List<VideoWindow> sortedList = VideoWindowManager.instance().getAppShareList();
                    hideClosedAppShare(appShareWindow);
                    setCurrentAppShare(sortedList.get(sortedList.size() - 1));
                    showCurrentAppShare();
                } else {
                    hideClosedAppShare(appShareWindow);

                    if (appShareWindow == mShownAppShareWindow) {
                        setCurrentAppShare(null);
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.MicrophoneMuteChanged event) {
        showAnnotationToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CameraMuteChanged event) {
        showAnnotationToolbar();
    }
}

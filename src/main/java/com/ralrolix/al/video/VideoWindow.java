/*
 * Shows one call participant's camera feed or one shared screen as an Android frame layout, with
 * native code drawing the pixels into a Surface built on a TextureView's SurfaceTexture. Native
 * code drives the window through the exported methods, and the view changes those calls cause are
 * moved to the main thread with post or runOnMainThread. The AppShare cursor coordinates are
 * handed between threads under a lock on the cursor view. The constructor picks the layout from
 * the local, aux-camera and AppShare flags, and child views a layout lacks stay null. Annotation
 * drawing is bracketed: beginDrawAnnotation locks a scaled, cleared canvas on a second
 * TextureView, the item path and text calls draw into it, and endDrawAnnotation posts it. Windows
 * register on the global EventBus, are placed by layout margins (optionally animated) inside the
 * manager's area, and sort remote-first by endpoint and feed id.
 */
package com.ralrolix.al.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A video or AppShare window rendered into a TextureView
 * and driven via the native interface.
 */
public class VideoWindow extends AspectLockedFrameLayout implements View.OnClickListener, TextureView.SurfaceTextureListener, Comparable<VideoWindow> {

    /**
     * Log tag used by most log calls in this class; a few calls pass their own tag instead.
     */
    private static final String VSEE = "VSee";

    // Shared animator, cleared whenever the window is moved or re-parented.
    private final ValueAnimator mPositioningAnimator = ValueAnimator.ofFloat(0, 1);
    /**
     * Source of mMyId: each new window takes the current value and then increments it, so ids
     * follow construction order.
     */
    public static int sNextId;
    /**
     * Stroke width of the coloured border rectangle that drawText draws around an annotation's
     * text box.
     */
    public static final float AnnotationTextBoundStrokeWidth = 1.5f;
    /**
     * Added to the measured width of every non-empty line in getTextDimensions; empty lines get no
     * padding.
     */
    public static final float AnnotationTextRightPadding = 2.0f;
    /**
     * getTextDimensions adds this plus the text size for each line. drawText scales it by size/20
     * for its line gap, giving 4 at size 20 and 8 at size 40.
     */
    public static final int AnnotationTextPaddingBetweenLine = 4;

    /**
     * Attempt limit for grayOutVideoCanvas. With a 500 ms sleep after each failed attempt, retries
     * stop after roughly 15 seconds.
     */
    public static final int MAX_GRAY_OUT_TRIALS = 30;
    /**
     * AppShare cursor position in source-video pixels, written by native callers and read on the
     * UI thread, always under a lock on mAppShareCursor. The start value equals Integer.MIN_VALUE,
     * the same value clearCursor restores.
     */
    private float mAppShareX = -2147483648.0f;
    private float mAppShareY = -2147483648.0f;
    /**
     * Mirrors the last state sent to NativeFunctions.setActive. Because it starts true, calling
     * setActive(true) before any change sends nothing to native code.
     */
    private boolean mActive = true;
    /**
     * Exposed only inverted, through isNotShownByCommonCode.
     */
    private boolean mShownByCommonCode = false;
    /**
     * Audio-mute state shown by mAudioMuteImage. It is read from native code in the constructor,
     * set by OnAudioMuteChanged, and, for local windows, set by the microphone mute event.
     */
    private boolean audioMute = false;
    /**
     * Latest values pushed by setVolumeHistory. They are compared by isMoreActiveThan.
     */
    private float mVolumeHistory = 0;
    private int mVolumeSecondsSilent = 0;
    private boolean mHost = false;
    /**
     * Last-frame snapshot taken by cacheSurfaceBitmap. While it is non-null, every frame update
     * replaces it. When a new surface appears, it is drawn only if native code cannot redraw the
     * last frame itself, and then it is dropped.
     */
    private Bitmap mLastSavedFrame = null;
    private boolean mViaJitsi = false;
    /**
     * Starts true, so isJitsiLastNDeactiviated returns false until setJitsiLastNActive(false) is
     * called.
     */
    private boolean mJitsiLastNActive = true;
    private boolean mJitsiDominantSpeaker = false;
    private boolean mAlreadyShown = false;
    /**
     * Makes the first setVolumeLevels call push the seek bar's volume to native code exactly once.
     */
    private boolean mInitialVolumeSet = false;
    /**
     * Three message lines, addressed by setMessage with a 1-based line number. They are only
     * looked up for non-AppShare windows.
     */
    private final TextView[] mMessages = new TextView[3];
    /**
     * Written on the main thread by OnVideoFeedMuteChanged. It is re-read on each pass of the
     * background loop in grayOutVideoCanvas, so unmuting stops further gray-out attempts.
     */
    private boolean videoMuted = false;

    // Dimensions of the source video or shared screen. The AppShare cursor is
    // scaled from these to the rendered surface size.
    private int mWidth = DEFAULT_WINDOW_WIDTH;
    private int mHeight = DEFAULT_WINDOW_HEIGHT;
    /**
     * Seek bar start value for remote windows when native code reports -1 (no stored level). It is
     * kept within 0..60 by setDefaultCallVolume and only read in the constructor.
     */
    private static int sDefaultCallVolume = 30;
    /**
     * Main-looper handler that runs the delayed hide of the name and volume controls.
     */
    private final Handler mAutoCloseHandler = new Handler(Looper.getMainLooper());

    /**
     * Used when the constructor gets a non-positive width or height, giving a 4:3 source size
     * until setWindowAspectRatio supplies the real one.
     */
    public final static int DEFAULT_WINDOW_WIDTH = 320;
    public final static int DEFAULT_WINDOW_HEIGHT = 240;

    public boolean isHost() {
        return mHost;
    }

    /**
     * Acts only on a real change, and posts HostStatusChange on the EventBus for both gaining and
     * losing host status. The " *" suffix is only appended here. setTitle rewrites the label
     * without it.
     */
    @ExportToNative
    public void setHost(boolean host) {
        if (host != mHost) {
            mHost = host;
            VSeeEvents.HostStatusChange evt = new VSeeEvents.HostStatusChange();
            evt.user = mEndpoint;
            evt.isHost = host;
            // The label change is posted to the main thread because this exported method may be
            // called from elsewhere.
            if (mHost){
                ActivityHolder.instance().runOnMainThread(() -> {
                    if (mToNameView != null){
                        mToNameView.setText(String.format(Locale.getDefault(), "%s %s", mTitle, "*"));
                    }
                });
            }
            //send host status change event to all listeners
            EventBus.getDefault().post(evt);
        }
    }

    /**
     * The username comes from the endpoint's account name and also becomes the title. The
     * constructor calls this before mToNameView is looked up, so there setTitle only stores mTitle
     * and returns false.
     */
    void setEndpoint(UID e) {
        mEndpoint = e;
        mUsername = e.getAccount().getAccountName();
        setTitle(mUsername);
    }

    /**
     * Posted 5 seconds after the controls are shown or the volume changes, through
     * startNameVolumeHiderTimer.
     */
    private final Runnable mNameVolumeHider = () -> setNameAndVolumeVisibility(GONE);

    /**
     * Per-instance id from sNextId, returned by id() and used in log lines.
     */
    private final int mMyId = VideoWindow.sNextId++;
    private VSeeEndpoint mEndpoint;
    private final int mFeedId;
    private final boolean mIsLocal;
    private final boolean mIsAuxCam;
    private final boolean mIsAppShare;
    private String mUsername;
    private String mTitle;
    /**
     * Non-null only for AppShare windows. It doubles as the lock guarding mAppShareX and
     * mAppShareY.
     */
    @Nullable private final ImageView mAppShareCursor;
    private final TextureView mVideoSurface;
    private final ImageView mVideoMutedImageView;
    private final ImageView mAudioMuteImage;
    private final TextView mToNameView;
    private final TextureView mAnnotationTextureView;
    @Nullable private FrameLayout mVideoBorderContainer;   // is null if mIsAppShare
    @Nullable private RelativeLayout mToVolumeLayout;;     // is null if mIsAppShare or mIsLocal
    @Nullable private ImageView mNetworkIndicator;         // is null if mIsAppShare or mIsLocal
    @Nullable private SeekBar mVolumeSeek;                 // is null if mIsAppShare or mIsLocal
    @Nullable private VolumeIndicatorView mVolumeIndicator; // is null if mIsAppShare
    private final VideoWindowManager mManager;
    /**
     * Wraps the video TextureView's SurfaceTexture. It is created in onSurfaceTextureAvailable,
     * released and nulled in onSurfaceTextureDestroyed, and handed to native code through
     * getSurface.
     */
    private Surface mSurface;
    /**
     * Set and cleared by the annotation TextureView's listener. beginDrawAnnotation refuses to
     * lock while it is false.
     */
    private boolean mAnnotationTextureViewAvailable;
    /**
     * Non-null only between a successful beginDrawAnnotation and endDrawAnnotation. Every
     * item-drawing call silently does nothing while it is null.
     */
    private Canvas lockedAnnotationCanvas;
    /**
     * Current annotation path and its paint, built by beginDrawItemPath, extended by the
     * move/line/curve calls, and drawn and cleared by endDrawItemPath.
     */
    private Paint mAnnotationPathPaint;
    private Path mAnnotationPath;
    /**
     * Shown after '#' in toString for AppShare windows.
     */
    private int mAppShareNum;

    /**
     * Builds a local camera window for UID.myself() with feed 0 and the default 320x240 source
     * size.
     */
    public VideoWindow (Context context) {
        this(context, UID.myself(), 0, 0,0, true, false, false);
    }

    /**
     * Must run on the UI thread because it inflates views. Native-facing fields are set before
     * inflation, and the surface listeners are attached before the window registers on the
     * EventBus.
     */
    @UiThread
    VideoWindow(
            Context context,
            UID endpoint,
            int feedId,
            int w,
            int h,
            boolean islocal,
            boolean isauxcam,
            boolean isAppShare) {
        super(context);
        mFeedId = feedId;
        setEndpoint(endpoint);
        mIsLocal = islocal;
        mIsAuxCam = isauxcam;
        mIsAppShare = isAppShare;
        mManager = VideoWindowManager.instance();

        // Both values must be positive to replace the defaults; a zero or negative in either keeps
        // 320x240.
        if (w > 0 && h > 0) {
            mWidth = w;
            mHeight = h;
        }

        if (isAppShare) {
            inflate(context, R.layout.vsee_kit_item_call_appshare, this);
            // The frame's aspect ratio follows the shared screen, for example 1920x1080 gives
            // 1.777...
            double expectedRatio = (double) mWidth / mHeight;
            setAspectRatio(expectedRatio);
            // The cursor view is added after the inflated children, so FrameLayout draws it on top
            // of the shared image.
            mAppShareCursor = new ImageView(getContext());
            mAppShareCursor.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_cursor));
            mAppShareCursor.setVisibility(GONE);
            addView(mAppShareCursor);
        } else {
            inflate(context, islocal ? R.layout.vsee_kit_item_call_self : R.layout.vsee_kit_item_call_other, this);
            // Video windows start at a fixed 4:3 whatever w and h are. setWindowAspectRatio can
            // change this later.
            setAspectRatio(1.3333333333333333);
            mAppShareCursor = null;
        }

        mVideoSurface = findViewById(R.id.videoSurface);
        mVideoMutedImageView = findViewById(R.id.videoMutedView);
        mAudioMuteImage = findViewById(R.id.audioMuteImage);

        if (mVideoMutedImageView != null) {
            mVideoMutedImageView.setBackgroundColor(Color.rgb(128,128, 128));
        }

        mVideoSurface.setSurfaceTextureListener(this);
        // If the texture already exists, the listener's available callback would not fire for it,
        // so it is called directly here.
        if (mVideoSurface.isAvailable()) {
            SurfaceTexture surface = mVideoSurface.getSurfaceTexture();
            if (surface != null) {
                onSurfaceTextureAvailable(surface, mVideoSurface.getWidth(), mVideoSurface.getHeight());
            }
        }

        mToNameView = findViewById(R.id.callToContactNameView);
        mAnnotationTextureView = findViewById(R.id.annotationSurface);
        if (mAnnotationTextureView != null) {
            // Each availability or size change tells native code to redraw annotations for this
            // endpoint and feed. Making the texture non-opaque lets the shared image show through
            // the unpainted parts.
            mAnnotationTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    LogHelper.d(VSEE, "AppShare.onSurfaceTextureAvailable(): " + this);
                    mAnnotationTextureView.setOpaque(false);
                    mAnnotationTextureViewAvailable = true;
                    NativeFunctions.onAppShareSurfaceAvailble((UID) mEndpoint, mFeedId);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    LogHelper.d(VSEE, "AppShare.onSurfaceTextureSizeChanged(): " + this);
                    NativeFunctions.onAppShareSurfaceAvailble((UID) mEndpoint, mFeedId);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Clearing the flag makes beginDrawAnnotation refuse to lock a canvas on a
                    // texture that is going away.
                    mAnnotationTextureViewAvailable = false;
                    LogHelper.d(VSEE, "AppShare.onSurfaceTextureDestroyed(): " + this);
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    // ignore
                }
            });
        }

        // Click handling, the border and the message lines exist only for camera windows.
        // Remote-only controls follow.
        if (!isAppShare) {
            mVideoSurface.setOnClickListener(this);
            mVideoBorderContainer = findViewById(R.id.videoBorderContainer);

            if (!mIsLocal) {
                // Keeps the display awake while this remote window is shown.
                setKeepScreenOn(true);
                mToVolumeLayout = findViewById(R.id.callToVolumeLayout);
                mNetworkIndicator = findViewById(R.id.networkIndicator);
                mVolumeSeek = findViewById(R.id.callToVolumeProgressBar);
                // A stored level of -1 from native code means none was saved, so
                // sDefaultCallVolume is used.
                int restoredCallVolume = NativeFunctions.GetVolumeLevel(endpoint);
                mVolumeSeek.setProgress((restoredCallVolume == -1) ? sDefaultCallVolume : restoredCallVolume);
                // The restoring setProgress above runs before this listener is attached, so it
                // sends nothing to native code. The restored value reaches native code through the
                // first setVolumeLevels call. Every later progress change is forwarded and
                // restarts the hide timer.
                mVolumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        NativeFunctions.setVolume(progress, (UID) mEndpoint);
                        startNameVolumeHiderTimer();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) { /* nothing */ }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) { /* nothing */ }
                });
                // An aux camera window hides its network indicator and its name and volume
                // controls from the start.
                mNetworkIndicator.setVisibility(mIsAuxCam ? GONE : VISIBLE);
                setNameAndVolumeVisibility(mIsAuxCam ? GONE : VISIBLE);
            }
            // The initial mute icon state comes from native code rather than waiting for a mute
            // event.
            audioMute = NativeFunctions.isAudioMuted(endpoint);
            updateAudioMuteIndicator();
            mVolumeIndicator = findViewById(R.id.volumeIndicator);
            mMessages[0] = findViewById(R.id.messageLine1);
            mMessages[1] = findViewById(R.id.messageLine2);
            mMessages[2] = findViewById(R.id.messageLine3);
        }

        LogHelper.d(VSEE, "VideoWindow(): un=%s local=%s, isauxcam=%s, appshare=%s",
                mUsername, mIsLocal, mIsAuxCam, mIsAppShare);

        // Non-opaque so the window's own background shows where the surface has no pixels. That
        // background is transparent until onSurfaceTextureAvailable makes it black.
        mVideoSurface.setOpaque(false);

        // ViewGroups skip their own drawing by default; this turns drawing back on for this
        // layout.
        setWillNotDraw(false);
        setBackgroundColor(Color.TRANSPARENT);
        setAlpha(1f);

        // Register in self, so when event bus will be posted, this class will get notified
        EventBus.getDefault().register(this);

    }

    /**
     * onDetachedFromWindow unregisters, so reattaching must register again. The check avoids a
     * second register, which EventBus rejects, on the first attach after the constructor
     * registered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Stops event delivery while the window is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the stored position under the cursor lock and hides the cursor view on the UI thread.
     * It does nothing for camera windows.
     */
    @ExportToNative
    public void clearCursor() {
        if (mAppShareCursor == null) {
            return;
        }
        // Same lock as setCursorLocation and updateAppShareCursorLocation, so the two coordinates
        // change together.
        synchronized (mAppShareCursor) {
            mAppShareX = mAppShareY = -2147483648.0f;
        }
        //noinspection Convert2MethodRef
        post(() -> mAppShareCursor.setVisibility(GONE));
    }

    /**
     * x and y are in source-video pixels. They are stored under the lock, and the view is moved
     * later on the UI thread, where the scaling happens.
     */
    @ExportToNative
    public void setCursorLocation(float x, float y) {
        if (mAppShareCursor == null) {
            return;
        }
        synchronized (mAppShareCursor) {
            mAppShareX = x;
            mAppShareY = y;
        }
        // post runs the repositioning on this view's UI thread.
        post(this::updateAppShareCursorLocation);
    }

    /**
     * The cursor's scale factors depend on the surface size, so a resize must re-place it.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        post(this::updateAppShareCursorLocation);
    }

    /**
     * Re-places the cursor whenever this view or an ancestor changes visibility.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        post(this::updateAppShareCursorLocation);
    }

    /**
     * Update the AppShare cursor based on stored coordinates relative to the original desktop size.
     * Really all this does is position the ImageView appropriately - that's what they were invented for...
     */
    @UiThread
    protected void updateAppShareCursorLocation() {
        if (mAppShareCursor == null) {
            return;
        }
        float w = getSurfaceWidth();
        float h = getSurfaceHeight();
        // Scale factors from source pixels to rendered pixels. For a 1920x1080 share shown at
        // 960x540 both are 0.5, and a cursor at (100, 200) lands at (50, 100).
        float wOfRendered = w / mWidth;
        float hOfRendered = h / mHeight;

        int screenX;
        int screenY;
        synchronized (mAppShareCursor) {
            // Nothing to position until the surface has a size.
            if (w == 0.0f || h ==  0.0f) {
                return;
            }

            screenX = (int) (mAppShareX * wOfRendered);
            screenY = (int) (mAppShareY * hOfRendered);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAppShareCursor.getLayoutParams();
        // Shifts the view by the arrow's hotspot, 4 by 5 source pixels, and sizes it as 17 by 24
        // source pixels. At scale 0.5 the example gives margins 48 and 98 and a size of 8 by 12,
        // after integer truncation.
        layoutParams.leftMargin = screenX - (int)(4.0f * wOfRendered);
        layoutParams.topMargin = screenY - (int)(5.0f * hOfRendered);
        layoutParams.width = (int)(17.0f * wOfRendered);
        layoutParams.height = (int)(24.0f * hOfRendered);
        mAppShareCursor.setLayoutParams(layoutParams);
        mAppShareCursor.setVisibility(VISIBLE);

        // Requests a layout of this window so the cursor's new margins and size take effect.
        requestLayout();
        LogHelper.d("Appshare", "updateAppShareCursorLocation(): x=%f y=%f sx=%d sy=%d w=%d h=%d sw=%f sh=%f xdensity=%f ydensity=%f",
                mAppShareX, mAppShareY, screenX, screenY, mWidth, mHeight, w, h, wOfRendered, hOfRendered);
    }

    /**
     * Returns false without locking when the annotation texture is not ready, when a canvas is
     * already held, or when lockCanvas returns null. On success the canvas is scaled from source
     * pixels to the view using the width ratio for both axes; a 640-pixel-wide view of a 1280-wide
     * source gives 0.5.
     */
    @ExportToNative
    public boolean beginDrawAnnotation() {
        if (!mAnnotationTextureViewAvailable) {
            LogHelper.d("VideoWindow", "mAnnotationSurface is not ready yet");
            return false;
        }

        if (lockedAnnotationCanvas != null) {
            LogHelper.e("VideoWindow", "lockedAnnotationCanvas not null. annotation texture view canvas already locked");
            return false;
        }

        float scale = mAnnotationTextureView.getWidth() / (float)mWidth;
        lockedAnnotationCanvas = mAnnotationTextureView.lockCanvas();
        if (lockedAnnotationCanvas == null) {
            LogHelper.e("VideoWindow", "annotation texture view canvas already locked");
            return false;
        } else {
            // save here is matched by restore in endDrawAnnotation, which undoes the scale before
            // the canvas is posted.
            lockedAnnotationCanvas.save();
            lockedAnnotationCanvas.scale(scale, scale);
            // Clears the whole texture, so each begin/end bracket redraws all annotations from
            // scratch.
            lockedAnnotationCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            return true;
        }
    }

    /**
     * Does nothing unless beginDrawAnnotation succeeded. Nulling the canvas afterwards lets the
     * next begin lock again.
     */
    @ExportToNative
    public void endDrawAnnotation() {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        lockedAnnotationCanvas.restore();
        mAnnotationTextureView.unlockCanvasAndPost(lockedAnnotationCanvas);
        lockedAnnotationCanvas = null;
    }

    /**
     * Start draw an annotation item
     * (basic cross platform "path" drawing functionality including start, line to, cubic to, and end,
     * as well as text output)
     * @param r
     * @param g
     * @param b
     * @param width
     */
    @ExportToNative
    public void beginDrawItemPath(int r, int g, int b, int width) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        // A fresh path and anti-aliased stroke paint are built for each item, so nothing carries
        // over from the previous item.
        mAnnotationPath = new Path();
        mAnnotationPathPaint = new Paint();
        mAnnotationPathPaint.setColor(Color.rgb(r, g, b));
        mAnnotationPathPaint.setStyle(Paint.Style.STROKE);
        mAnnotationPathPaint.setStrokeWidth(width);
        mAnnotationPathPaint.setFlags(mAnnotationPathPaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Starts a new contour of the current path at (x, y) in source-video pixels.
     */
    @ExportToNative
    public void setItemPathStartPoint(int x, int y) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        if (mAnnotationPath == null) {
            return;
        }
        mAnnotationPath.moveTo(x, y);
    }

    /**
     * Adds a cubic Bezier segment with two control points to the current path.
     */
    @ExportToNative
    public void moveItemPathPath(float cp1x, float cp1y, float cp2x, float cp2y, float tx, float ty) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        if (mAnnotationPath == null) {
            return;
        }
        mAnnotationPath.cubicTo(cp1x, cp1y, cp2x, cp2y, tx, ty);
    }

    @ExportToNative
    public void moveItemPathLineTo(float tx, float ty) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        if (mAnnotationPath == null) {
            return;
        }
        mAnnotationPath.lineTo(tx, ty);
    }

    /**
     * Adds a quadratic Bezier segment with one control point to the current path.
     */
    @ExportToNative
    public void moveItemPathQuadTo(float cpx, float cpy, float tx, float ty) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        if (mAnnotationPath == null) {
            return;
        }
        mAnnotationPath.quadTo(cpx, cpy, tx, ty);
    }

    /**
     * Draws the finished path onto the locked, scaled canvas, then clears the path and paint so
     * later move calls are ignored until the next beginDrawItemPath.
     */
    @ExportToNative
    public void endDrawItemPath() {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        lockedAnnotationCanvas.drawPath(mAnnotationPath, mAnnotationPathPaint);
        mAnnotationPath = null;
        mAnnotationPathPaint = null;
    }

    /**
     * Draws text only inside an open annotation bracket, in source-video pixels like the paths.
     */
    @ExportToNative
    public void drawItemText(String text, int r, int g, int b, int size, int x, int y, int reserved) {
        if (lockedAnnotationCanvas == null) {
            return;
        }
        drawText(lockedAnnotationCanvas, text, r, g, b, size, x, y, reserved);
    }

    /**
     * Draws one character at a time and adds 0.9 px after each measured glyph. Two glyphs
     * measuring 10 px each put the second at x + 10.9. A null canvas only advances the position.
     */
    private void drawKernedText(Canvas canvas, String text, float x, float y, Paint paint) {
        float dx = x;
        for (int i = 0 ; i < text.length() ; i++) {
            if (canvas != null) {
                canvas.drawText(String.valueOf(text.charAt(i)), dx, y, paint);
            }
            dx += (paint.measureText(String.valueOf(text.charAt(i))) + 0.9f);
        }
    }

    /**
     * Divides by the default display's densityDpi, so 320 px at 160 dpi gives 2.0 inches. It
     * returns 0 when no window manager is available.
     */
    private float convertPixelsToInches(int pixels) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm==null)
            return 0;
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float inches = (float)pixels/(float)displayMetrics.densityDpi;
        LogHelper.d(VSEE, "convertPixels: converting " + pixels + " px to " + inches + " inches for " + mUsername + " (" + getHeight() + "x" + getWidth() + ")");
        return inches;
    }

    /**
     * The range is 0..60 inclusive. Only windows constructed afterwards use the new value.
     */
    public static void setDefaultCallVolume (int volume) {
        if (volume < 0 || volume > 60) {
            throw new IllegalArgumentException("Default call volume must be greater or equal to zero " +
                    "and less than or equal to 60");
        }
        sDefaultCallVolume = volume;
    }

    public float getWidthInInches() {
        return convertPixelsToInches(getWidth());
    }

    public float getHeightInInches() {
        return convertPixelsToInches(getHeight());
    }

    /**
     * Chooses which view dimension to report from the source orientation (mWidth against mHeight),
     * not from the view's own shape.
     */
    public float getShortDimensionInInches() {
        if (mWidth < mHeight) {
            return getWidthInInches();
        } else {
            return getHeightInInches();
        }
    }

    // Handling multiline
    @ExportToNative
    public static void getTextDimensions(Rect bounds, String text, float textSize) {

        // Measures with the same paint setup drawText uses, so the measured box matches what is
        // drawn.
        Paint paint = allocateAndConfigureTextPaint((int)textSize);
        paint.setColor(Color.BLACK);

        // The result has left and bottom at 0. The width is that of the widest line, and the top
        // grows negative by one line height per line.
        bounds.set(0, 0, 0, 0);

        // String.split drops trailing empty strings, so "a\n" counts as one line, while "" yields
        // one empty line.
        String [] lines = text.split("\n");
        for (String line : lines) {
            // Widen each line for the extra spacing between characters and a small right padding
            Rect lineRect = new Rect();
            paint.getTextBounds(line, 0, line.length(), lineRect);
            // The right edge is stored as an int, so a line ending at 25 with two characters
            // becomes 28 (25 + 1.7 + 2 = 28.7, truncated).
            lineRect.right += ((line.length() * 0.85f) + (line.isEmpty() ? 0f : AnnotationTextRightPadding));
            bounds.right = Math.max(lineRect.width(), bounds.right);
            // Each line adds text size plus 4, so "ab\ncd" at size 20 gives top -48 and a height
            // of 48.
            bounds.top -= (AnnotationTextPaddingBetweenLine + textSize);
        }
    }

    /**
     * Returns the line count times (textSize + 4), for example 28 for "a\nb" at size 10.
     */
    @ExportToNative
    public static int getTextHeight(String text, float textSize) {
        Rect textRect = new Rect();
        getTextDimensions(textRect, text, textSize);
        return textRect.height();
    }

    /**
     * The box starts 6 px left of and 12 px above (x, y). It is the measured text width plus 12
     * wide and the measured height plus 24 tall. For one line at size 20 drawn at (100, 50) the
     * box spans y 38..86 and the first baseline sits at 70.
     */
    @ExportToNative
    public void drawText(Canvas androidCanvas, String text, int r, int g, int b, int size,
            int x, int y, int reserved) {
        // Create the annotation text background
        Paint toolBgPaint;
        toolBgPaint = new Paint();
        toolBgPaint.setFlags(toolBgPaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
        toolBgPaint.setColor(Color.WHITE);
        toolBgPaint.setStyle(Paint.Style.FILL);
        // Alpha 128 makes the white fill about half transparent over the shared image.
        toolBgPaint.setAlpha(128);
        final Point pad = new Point(6 /* width */,12 /* height */);
        Rect textRect = new Rect();
        // Empty text is measured as "Ag" so the box keeps a one-line size instead of collapsing.
        getTextDimensions(textRect, text.length() == 0 ? "Ag" : text, size);

        float dx = x - pad.x;
        float dy = y - pad.y;
        float rightDimension = dx + textRect.width() + pad.x * 2;
        float bottomDimension = dy + textRect.height() + pad.y * 2;
        // First draw a translucent background
        androidCanvas.drawRect(dx, dy, rightDimension, bottomDimension, toolBgPaint);

        // Create the annotation text border
        Paint toolBorderPaint = new Paint();
        toolBorderPaint.setFlags(toolBorderPaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
        toolBorderPaint.setColor(Color.rgb(r, g, b));
        toolBorderPaint.setStyle(Paint.Style.STROKE);
        toolBorderPaint.setStrokeWidth(AnnotationTextBoundStrokeWidth);
        toolBorderPaint.setAlpha(255);
        rightDimension = dx + textRect.width() + pad.x * 2;
        bottomDimension = dy + textRect.height() + pad.y * 2;
        // Draw the border of the background in the correct foreground color & size
        androidCanvas.drawRect(dx, dy, rightDimension, bottomDimension, toolBorderPaint);

        // Anti-aliased text paint in the foreground color.
        TextPaint toolTextPaint = allocateAndConfigureTextPaint(size);
        toolTextPaint.setColor(Color.rgb(r, g, b));

        // Now draw the text line by line starting at the pivot point
        float dy2 = y + size;
        // Line advance below the first baseline is size plus 4*size/20, so 24 px at size 20.
        float spaceBetweenLines = AnnotationTextPaddingBetweenLine * size / 20f;
        String[] lines = text.split("\n");
        for (String line : lines) {
            drawKernedText(androidCanvas, line, x, dy2, toolTextPaint);
            dy2 += (size + spaceBetweenLines);
        }
    }

    /**
     * Loads the bold monospace asset font on every call. Measuring and drawing both use this
     * setup, so their widths agree.
     */
    private static TextPaint allocateAndConfigureTextPaint(int textSize) {
        TextPaint toolTextPaint = new TextPaint();
        toolTextPaint.setTextSize(textSize);
        Typeface typeface = Typeface.createFromAsset(ApplicationHolder.getApplication().getAssets(), "fonts/VeraMoBd.ttf");
        toolTextPaint.setTypeface(typeface);
        toolTextPaint.setFakeBoldText(true);
        toolTextPaint.setFlags(toolTextPaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
        return toolTextPaint;
    }

    /**
     * Cancels any running move and removes its listeners, so update listeners from earlier moves
     * cannot stack up and fight the next one.
     */
    private void clearPositioningAnimator() {
        mPositioningAnimator.cancel();
        mPositioningAnimator.removeAllUpdateListeners();
        mPositioningAnimator.removeAllListeners();
    }

    /**
     * Does nothing for AppShare windows, which have no border container.
     */
    public void setVideoBorder(int resid) {
        if (mVideoBorderContainer != null) {
            mVideoBorderContainer.setBackgroundResource(resid);
        }
    }

    /**
     * Pin this view to the top-left (start) corner of its parent.
     */
    public void lockToTopLeft() {
        // Edits the params in place, so the change appears at the next layout pass. It does
        // nothing when there are no params yet.
        FrameLayout.LayoutParams mp = (FrameLayout.LayoutParams) getLayoutParams();
        if (mp == null) {
            return;
        }
        mp.gravity = Gravity.START|Gravity.TOP;
        mp.topMargin = 0;
        mp.leftMargin = 0;
    }

    /**
     * Moves the view to a new position keeping its current size.
     */
    public void moveTo(int newLeft, int newTop, int duration) {
        // -1 for both sizes makes the full moveTo keep the current width and height.
        moveTo(-1, -1, newLeft, newTop, duration);
    }

    /**
     * Instructs the view to move to a new position, optionally animating the move.
     * If newW and newH are negative, we keep our original width and height.
     * The position is clipped so that the view stays inside its parent.
     *
     * @param newW new width, or negative to keep current width
     * @param newH new height, or negative to keep current height
     * @param newLeft distance from the start edge in pixels
     * @param newTop distance from the top in pixels
     * @param duration if zero, nothing will be animated
     */
    @UiThread
    public void moveTo(int newW, int newH, int newLeft, int newTop, int duration) {
        // Any earlier animation is stopped first. The method returns with nothing moved if the
        // parent does not supply margin params.
        clearPositioningAnimator();
        if (!(this.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        // Layout direction is taken from the default locale, not from the view.
        boolean ltr = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_LTR;
        final int oldW = mp.width;
        final int oldH = mp.height;
        final int oldLeft = ltr ? mp.leftMargin : mp.rightMargin;
        final int oldTop = mp.topMargin;

        // We use -1 to indicate that the width and height should not change.
        if (newW < 0 || newH < 0) {
            // Should not normally need to resize
            newW = mp.width;
            // If either requested size is negative, both come from the current params, so one
            // negative value also discards the other.
            newH = mp.height;
        }

        // ultimately we need everything to be relative to the left side, but
        // it's easier to work from the right when in RTL mode.
        newLeft = ltr ? newLeft : mManager.getWidth() - newLeft - newW;

        // Make sure that the layout does not exceed the left or right portion of the parent
        int leftBound = 0;
        // Before clipping, an RTL position is mirrored to manager width minus newLeft minus newW.
        // In a 1000x800 manager a 300x200 window asked for left 900 and top -50 ends up at 700 and
        // 0.
        int rightBound = mManager.getWidth() - newW;
        newLeft = clip(newLeft, leftBound, rightBound);

        // Keep the layout vertically within the parent.
        newTop = clip(newTop, 0, mManager.getHeight() - newH);

        // A zero duration applies the final geometry immediately and never starts the animator.
        if (duration == 0) {
            moveToNow(mp, newW, newH, newLeft, newTop);
            return;
        }

        // Create an animation and perform it now.
        mPositioningAnimator.setDuration(duration);

        // Effectively final copies so the update lambda can capture them.
        final int finalLeft = newLeft;
        final int finalTop = newTop;
        final int finalW = newW;
        final int finalH = newH;

        // The animator runs from 0 to 1, and each frame interpolates from the geometry captured at
        // call time. At fraction 0.5 a left margin moving from 100 to 300 is set to 200.
        mPositioningAnimator.addUpdateListener(valueAnimator -> {
            float a = (float)valueAnimator.getAnimatedValue();
            moveToNow(mp,
                    interpolate(a, oldW, finalW),
                    interpolate(a, oldH, finalH),
                    interpolate(a, oldLeft, finalLeft),
                    interpolate(a, oldTop, finalTop));
        });

        // Safe to restart the shared animator because clearPositioningAnimator cancelled the
        // previous run and removed its listener.
        mPositioningAnimator.start();
    }

    /**
     * Applies max after min, so when max is below min (a window larger than the manager) the
     * result is max, for example clip(50, 0, -20) = -20.
     */
    private int clip(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * The cast truncates toward zero, so fraction 0.5 from 0 to 3 gives 1.
     */
    private int interpolate(float fraction, int start, int end) {
        return (int)(start + fraction * (end - start));
    }

    /**
     * Writes the shared params object directly and requests a layout. In RTL the offset goes into
     * rightMargin instead of leftMargin.
     */
    private void moveToNow(final ViewGroup.MarginLayoutParams mp, int newW, int newH, int newLeft, int newTop) {
        boolean ltr = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_LTR;
        mp.width = newW;
        mp.height = newH;
        if (ltr) {
            mp.leftMargin = newLeft;
        } else {
            mp.rightMargin = newLeft;
        }
        mp.topMargin = newTop;

        this.requestLayout();
    }

    /**
     * Any exception from the parent's measure pass is logged and not rethrown.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception ex) {
            LogHelper.d(VSEE, "Exception in VideoWindow.onMeasure(%d, %d): %s", widthMeasureSpec, heightMeasureSpec, ex.getLocalizedMessage());
        }
    }

    /**
     * getBitmap returns null when the TextureView has no surface texture, which leaves no snapshot
     * to restore.
     */
    public void cacheSurfaceBitmap() {
        mLastSavedFrame = mVideoSurface.getBitmap();
    }

    /**
     * Wraps the new texture in a Surface for native drawing, then asks native code to redraw its
     * last frame. The cached bitmap is drawn at (0, 0), unscaled, only when native code returns
     * false and a snapshot exists.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        LogHelper.d(VSEE, "VideoWindow.onSurfaceTextureAvailable(): " + this);

        mSurface = new Surface(surfaceTexture);
        if (!NativeFunctions.DrawLastVideoFrame(this, mIsLocal) && mLastSavedFrame != null) {
            Canvas canvas = mSurface.lockCanvas(null);
            canvas.drawBitmap(mLastSavedFrame, 0, 0, null);
            mSurface.unlockCanvasAndPost(canvas);
        }

        // The snapshot is used at most once, so later texture updates do not refresh it until
        // cacheSurfaceBitmap is called again.
        mLastSavedFrame = null;
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Releases the wrapping Surface. getSurface returns null until the next available callback.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        LogHelper.d(VSEE, "VideoWindow.onSurfaceTextureDestroyed(): " + this);

        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        LogHelper.d(VSEE, "VideoWindow.onSurfaceTextureSizeChanged(): " + i + ", " + i1);
    }

    /**
     * Keeps an armed snapshot current by replacing it with the newest frame on every update.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (mLastSavedFrame != null) {
            mLastSavedFrame = mVideoSurface.getBitmap();
        }
    }

    /**
     * Registered only on video surfaces, hence the assertion. The name and volume controls appear
     * only when the remote-only views exist, and the click is always passed on to the manager.
     */
    @Override
    public void onClick(View v) {
        PlatformUtils.vseeAssert(!mIsAppShare, "AppShare clicking handling shouldn't land here");
        if (v.getId() == R.id.videoSurface && mToVolumeLayout != null && mToNameView != null) {
            setNameAndVolumeVisibility(VISIBLE);
        }
        /* Proagate the onClick event to video window manager */
        mManager.performClick();
    }

    /**
     * Hides the name and volume controls after accepting. This assumes a remote window, because
     * the volume layout is dereferenced.
     */
    public void acceptIncommingCall() {
        NativeFunctions.GuiAcceptCall((UID) mEndpoint);
        setNameAndVolumeVisibility(GONE);
    }

    public void rejectIncommingCall() {
        NativeFunctions.GuiRejectCall((UID) mEndpoint);

        // Listeners are told about the decline through the EventBus, separately from the native
        // reject.
        VSeeEvents.DeclineCall evt = new VSeeEvents.DeclineCall();
        evt.endpoint = mEndpoint;
        EventBus.getDefault().post(evt);
    }

    /**
     * Requires the name and volume views, which only remote camera windows have. Aux camera
     * windows keep the volume layout hidden, and showing the controls restarts the auto-hide
     * timer.
     */
    @UiThread
    private void setNameAndVolumeVisibility(int visibility) {
        PlatformUtils.vseeAssert(!mIsAppShare, "setNameAndVolumeVisibility must not be called for AppShare windows");
        mToNameView.setVisibility(visibility);
        mToVolumeLayout.setVisibility(mIsAuxCam ? GONE : visibility);
        if (visibility == VISIBLE) {
            startNameVolumeHiderTimer();
        }
    }

    @UiThread
    private void startNameVolumeHiderTimer() {
        // Removing before reposting leaves at most one pending hide, so the controls vanish 5
        // seconds after the most recent show or volume change.
        mAutoCloseHandler.removeCallbacks(mNameVolumeHider);
        mAutoCloseHandler.postDelayed(mNameVolumeHider, 5000L);
    }

    /**
     * Null text counts as empty, and line numbers outside 1..3 are ignored. Unchanged text is
     * skipped. Empty text hides the line, so setMessage("", 2) clears and hides the second line.
     */
    @ExportToNative
    public void setMessage(final String m, final int lineNum) {
        PlatformUtils.vseeAssert(!mIsAppShare, "setMessage must not be called for AppShare windows");
        ActivityHolder.instance().runOnMainThread(() -> {
            String newText = m;
            // null and "" both count as empty here.
            if (newText == null) {
                newText = "";
            }
            // lineNum is 1-based
            if (lineNum >= 1 && lineNum <= mMessages.length) {
                // contentEquals compares against the CharSequence the TextView currently holds,
                // which avoids redundant setText calls.
                if (newText.contentEquals(mMessages[lineNum - 1].getText())) {
                    return;
                }
                mMessages[lineNum - 1].setText(newText);
                mMessages[lineNum - 1].setVisibility(newText.isEmpty() ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Empties and hides all three message lines on the main thread.
     */
    @ExportToNative
    public void clearMessages() {
        PlatformUtils.vseeAssert(!mIsAppShare, "clearMessages must not be called for AppShare windows");
        ActivityHolder.instance().runOnMainThread(() -> {
            for (TextView message : mMessages) {
                message.setText("");
                message.setVisibility(GONE);
            }
        });
    }

    /**
     * The manager adds the banner right away. Showing the controls is posted to this view's
     * thread, and only when the remote-only views exist.
     */
    @ExportToNative
    public void displayAcceptRejectBanner() {
        PlatformUtils.vseeAssert(!mIsAppShare && !mIsLocal, "displayAcceptRejectBanner must not be called for AppShare or local windows");
        LogHelper.d(VSEE, "VideoWindow.displayAcceptRejectBanner()" + mMyId);

        mManager.addAcceptRejectBanner(this);

        post(() -> {
            if (mToVolumeLayout != null && mToNameView != null) {
                setNameAndVolumeVisibility(VISIBLE);
            }
        });
    }

    /**
     * Removal is left to the manager, which owns the banner.
     */
    @ExportToNative
    public void removeAcceptRejectBanner() {
        LogHelper.d(VSEE, "VideoWindow.removeAcceptRejectBanner()");
        mManager.removeAcceptRejectBanner(this);
    }

    /**
     * Mirrors the audioMute field onto the icon and must run on the UI thread.
     */
    @UiThread
    private void updateAudioMuteIndicator() {
        PlatformUtils.vseeAssert(!mIsAppShare, "setAudioMute must not be called for AppShare windows");
        mAudioMuteImage.setVisibility(audioMute ? VISIBLE : GONE);
    }

    /**
     * Returns null whenever the video texture is not live.
     */
    @ExportToNative
    public Surface getSurface() {
        return mSurface;
    }

    public int getVideoWidth() { return mWidth; }
    public int getVideoHeight() { return mHeight; }

    /**
     * @return the height of the video surface, or 0 until its surface texture exists
     */
    @ExportToNative
    public int getSurfaceHeight() {
        // A zero result makes updateAppShareCursorLocation skip positioning.
        if (mVideoSurface != null && mVideoSurface.getSurfaceTexture() != null) {
            return mVideoSurface.getHeight();
        } else {
            return 0;
        }
    }

    /**
     * @return the width of the video surface, or 0 until its surface texture exists
     */
    @ExportToNative
    public int getSurfaceWidth() {
        if (mVideoSurface != null && mVideoSurface.getSurfaceTexture() != null) {
            return mVideoSurface.getWidth();
        } else {
            return 0;
        }
    }

    /**
     * May be called off the UI thread; the layout change is posted to the main thread.
     */
    @ExportToNative
    public void setSurfaceDimensions(final int width, final int height) {
        //noinspection Convert2MethodRef
        ActivityHolder.instance().runOnMainThread(() -> setSurfaceDimensionsImpl(width, height));
    }

    /**
     * Sets the video TextureView's own layout size in pixels, separately from the outer frame.
     */
    @UiThread
    private void setSurfaceDimensionsImpl(final int width, final int height) {
        if (mVideoSurface != null) {
            LogHelper.d(VSEE, "VideoWindow.setSurfaceDimensions(%s): width=%d height=%d", toString(), width, height);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoSurface.getLayoutParams();
            lp.width = width;
            lp.height = height;
            mVideoSurface.setLayoutParams(lp);
        }
    }

    /**
     * Re-applies the stored source ratio, for example 1.33 for 640x480.
     */
    public void setAspectRatio() {
        double aspectratio = getAspectRatio();
        LogHelper.d(VSEE, "VideoWindow.setAspectRatio(): aspect ratio for %s set to %2.2f for width=%d height=%d", toString(), aspectratio, mWidth, mHeight);
        setAspectRatio(aspectratio);
    }

    /**
     * mHeight is never zero, because both the constructor and setWindowAspectRatio only accept
     * positive sizes.
     */
    public float getAspectRatio() {
        return (float)mWidth / (float)mHeight;
    }

    /**
     * This is an asynchronous call because this layout will be resizing itself under some
     * scenarios based on what is drawn inside it.  So it is happening from a non-UiThread
     * but this will have to run on the UI thread.  The caller neither knows or cares when
     * this will happen, only that it *will* happen.
     *
     * @param widthVal width of the frame
     * @param heightVal height of the frame
     */
    @ExportToNative
    @SuppressWarnings("unused")
    public void setWindowAspectRatio(final int widthVal, final int heightVal) {
        // Non-positive sizes are ignored entirely.
        if (widthVal > 0 && heightVal > 0) {
            LogHelper.d(VSEE, "VideoWindow.setWindowAspectRatio(%s): width=%d height=%d posting: ...", toString(), widthVal, heightVal);
            //noinspection Convert2MethodRef
            ActivityHolder.instance().runOnMainThread(() -> {
                LogHelper.d(VSEE, "VideoWindow.setWindowAspectRatio(%s): width=%d/%d height=%d/%d ...POSTED!", toString(), widthVal, mWidth, heightVal, mHeight);
                // The ratio is re-applied either way, but the manager re-lays out all windows only
                // when the source size actually changed.
                boolean updateLayout = (mWidth != widthVal || mHeight != heightVal);
                mWidth = widthVal;
                mHeight = heightVal;
                setAspectRatio();
                if (updateLayout) {
                    mManager.resizeAndRelayoutWindows();
                }
            });
        }
    }

    public boolean isViaJitsi() {
        return mViaJitsi;
    }
    public void setViaJitsi(boolean viaJitsi) {
        mViaJitsi = viaJitsi;
    }

    public boolean isJitsiDominantSpeaker() {
        return mJitsiDominantSpeaker;
    }

    public void setJitsiDominantSpeaker(boolean jitsiDominantSpeaker) {
        mJitsiDominantSpeaker = jitsiDominantSpeaker;
    }

    /**
     * @return true if Jitsi has not signaled that this video window is "active" - that is, within the -lastn stream limit
     */
    public boolean isJitsiLastNDeactiviated() {
        return !mJitsiLastNActive;
    }
    /**
     * A false value is reported as true by isJitsiLastNDeactiviated.
     */
    public void setJitsiLastNActive(boolean jitsiLastNActive) {
        mJitsiLastNActive = jitsiLastNActive;
    }

    /**
     * Forwards the level array to the volume indicator when one exists.
     */
    @ExportToNative
    public void setVolumeLevels(float[] volumeLevels) {
        if (mVolumeIndicator != null) {
            mVolumeIndicator.setVolumeLevels(volumeLevels);
        }

        // On the first call only, remote camera windows that are not aux cameras send the seek
        // bar's restored level to native code.
        if (!mInitialVolumeSet) {
            mInitialVolumeSet = true;
            // If appShare, we don't use mVolumeSeek (which is also null in any case)
            if (!mIsAppShare && !mIsLocal && !mIsAuxCam) {
                NativeFunctions.setVolume(mVolumeSeek.getProgress(), (UID) mEndpoint);
            }
        }
    }

    /**
     * Wraps its 13 separate floats, in order, into the array setVolumeLevels expects.
     */
    @ExportToNative
    public void setVolumeLevelsHack(float volumeLevel0, float volumeLevel1, float volumeLevel2, float volumeLevel3,
                                    float volumeLevel4, float volumeLevel5, float volumeLevel6, float volumeLevel7,
                                    float volumeLevel8, float volumeLevel9, float volumeLevel10, float volumeLevel11,
                                    float volumeLevel12) {
        setVolumeLevels(new float[] {
                volumeLevel0, volumeLevel1, volumeLevel2, volumeLevel3, volumeLevel4, volumeLevel5, volumeLevel6, volumeLevel7,
                volumeLevel8, volumeLevel9, volumeLevel10, volumeLevel11, volumeLevel12
        });
    }

    /**
     * Posted on the indicator's own thread. The image level selects the appearance of level-aware
     * drawables.
     */
    @ExportToNative
    public void setNetworkIndicatorState(final int networkIndication) {
        if (mNetworkIndicator != null) {
            //noinspection Convert2MethodRef
            mNetworkIndicator.post(() -> mNetworkIndicator.setImageLevel(networkIndication));
        }
    }

    /**
     * Both values are always stored. Only a change in history is logged, at verbose level.
     */
    @ExportToNative
    public void setVolumeHistory(float volumeHistory, int volumeSecondsSilent) {
        if (volumeHistory != mVolumeHistory) {
            LogHelper.v("VolumeHistory", "Volume history for %s changed from %f to %f (%d)", getUsername(), mVolumeHistory, volumeHistory, volumeSecondsSilent);
        }
        mVolumeHistory = volumeHistory;
        mVolumeSecondsSilent = volumeSecondsSilent;
    }

    /**
     * @return true if we have already been shown
     */
    public boolean isAlreadyShown() {
        return mAlreadyShown;
    }
    public void setAlreadyShown(boolean alreadyShown) {
        mAlreadyShown = alreadyShown;
    }

    public float getVolumeHistory() {
        return mVolumeHistory;
    }

    public int getVolumeSecondsSilent() {
        return mVolumeSecondsSilent;
    }

    /**
     * Higher volume history wins. On a tie, fewer silent seconds wins, so 0.4 with 2 s silent
     * beats 0.4 with 5 s silent. Full ties return false.
     */
    public boolean isMoreActiveThan(VideoWindow other) {
        if (other == null) {
            // we are always more active than null
            return true;
        }

        // Exact float comparison: any difference in history decides the result before silence is
        // considered.
        if (getVolumeHistory() != other.getVolumeHistory()) {
            return getVolumeHistory() > other.getVolumeHistory();
        } else {
            return getVolumeSecondsSilent() < other.getVolumeSecondsSilent();
        }
    }

    public TextureView getVideoSurfaceView() {
        return mVideoSurface;
    }

    public boolean isLocal() { return mIsLocal; }
    @ExportToNative
    public boolean isAuxCam() { return mIsAuxCam; }
    public boolean isVideo() { return !mIsAppShare; }
    public VSeeEndpoint getEndpoint() { return mEndpoint; }
    public int getFeedId() { return mFeedId; }
    @ExportToNative
    public String getUsername() { return mUsername; }
    public String getTitle() { return mTitle; }
    /**
     * Uses the source video size, not the on-screen size.
     */
    public boolean isPortrait() { return mWidth < mHeight; }

    /**
     * The title is stored even when there is no label. The label update is posted to the main
     * thread, and the return value only says whether a label existed.
     */
    @ExportToNative
    public boolean setTitle(String displayName) {
        mTitle = displayName;
        if (mToNameView != null) {
            LogHelper.d(VSEE,"VideoWindow.setTitle(): Setting mTitle of VideoWindow ID:%s to %s",
                    mMyId, displayName);
            //noinspection Convert2MethodRef
            ActivityHolder.instance().runOnMainThread(() -> mToNameView.setText(displayName));
            return true;
        } else {
            LogHelper.d(VSEE, "VideoWindow.setTitle(): Failed to set mTitle of VideoWindow ID:%s to %s",
                    mMyId, displayName);
            return false;
        }
    }

    /**
     * Prefers the cached contact's display name once the whole address book is downloaded.
     * AppShare windows append " #n", and camera windows get a trailing space.
     */
    @Override
    public String toString() {
        // Falls back to the username whenever the address book is incomplete or has no cached
        // contact.
        if (AddressBookManager.instance().isAllContactsDownloaded()) {
            Contact contact = AddressBookManager.instance().getCachedContact(getEndpoint().getAccount());
            if (contact != null) {
                return String.format("%s %s", contact.getDisplayName(), mIsAppShare ? "#" + mAppShareNum : "");
            }
        }
        return String.format("%s %s", mUsername, mIsAppShare ? "#" + mAppShareNum : "");
    }

    public boolean isNotShownByCommonCode() {
        return !mShownByCommonCode;
    }
    public void setShownByCommonCode(boolean shownByCommonCode) {
        mShownByCommonCode = shownByCommonCode;
    }

    public boolean isActive() {
        return mActive;
    }

    /**
     * Only a real change reaches native code, along with the endpoint and feed id.
     */
    public void setActive(boolean active) {
        if (active != mActive) {
            mActive = active;
            NativeFunctions.setActive((UID) mEndpoint, mFeedId, mActive);
        }
    }

    /**
     * Runs on a background thread and tries up to 30 times, 500 ms apart, to fill the surface with
     * mid-gray. It stops after the first successful fill or as soon as video is unmuted.
     */
    private void grayOutVideoCanvas() {
        ExecutorHelper.submitToBackground(() -> {
            // videoMuted is re-read before every attempt, so unmuting ends the retries.
            for (int i = 0; videoMuted && i < MAX_GRAY_OUT_TRIALS; i++) {
                try {
                    LogHelper.d(VSEE, "Gray Out Video Canvas for " + mTitle);
                    // A missing surface is routed through the catch block so it waits 500 ms like
                    // any other failure.
                    if (mSurface == null) throw new Exception("No surface yet, go to sleep");
                    Canvas canvas = mSurface.lockCanvas(null);
                    canvas.drawRGB(128,128,128);
                    mSurface.unlockCanvasAndPost(canvas);
                    break;
                } catch (Exception e) {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e1) {
                        //Nothing
                    }
                }
            }
        });
    }

    /**
     * The state change and the overlay are handled on the main thread. Without the muted image
     * view nothing changes, not even videoMuted. Muting also starts the gray-out task.
     */
    public void OnVideoFeedMuteChanged(boolean videoMute) {
        ActivityHolder.instance().runOnMainThread(() -> {
            if (mVideoMutedImageView != null) {
                if (videoMute) {
                    videoMuted = true;
                    mVideoMutedImageView.setVisibility(VISIBLE);
                    grayOutVideoCanvas();

                } else {
                    videoMuted = false;
                    mVideoMutedImageView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * The field is updated at once on the calling thread, while the icon change is posted to the
     * main thread. Windows without the icon ignore the call.
     */
    public void OnAudioMuteChanged(boolean isMute) {
        if (mAudioMuteImage == null)
            return;

        // Set before posting, so isAudioMute already reflects the new state when this method
        // returns.
        audioMute = isMute;
        ActivityHolder.instance().runOnMainThread(() -> {
            if (isMute) {
                mAudioMuteImage.setVisibility(VISIBLE);
            } else {
                mAudioMuteImage.setVisibility(GONE);
            }
        });
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    /**
     * Clears the audio and video mute indicators.
     */
    public void resetMuteIndicator() {
        // Clears both indicators through the same paths a real unmute would take.
        OnAudioMuteChanged(false);
        OnVideoFeedMuteChanged(false);
    }

    /**
     * Only affects the "#n" suffix in toString.
     */
    public void setAppshareNumber(int idx) {
        mAppShareNum = idx;
    }

    public int id() { return mMyId; }

    /**
     * Does nothing if the window is already a child of layout. Otherwise it stops any running move
     * animation and detaches the window from its old parent first, because addView rejects a view
     * that still has a parent.
     */
    public void addToLayout(ViewGroup layout) {
        ViewParent currentParent = getParent();
        if (currentParent == layout) {
            return;
        }

        // remove its animator since it may no longer be in use.
        clearPositioningAnimator();
        // Removing the view from its old parent must come before addView below.
        if (currentParent != null) {
            removeFromLayout();
        }
        layout.addView(this);
    }

    /**
     * Does nothing when the window has no parent or the parent is not a ViewGroup.
     */
    public void removeFromLayout() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * Local windows sort after remote ones; others are ordered by endpoint, then feed id.
     *
     * @param oth another VideoWindow to compare with
     * @return 0 if this object and oth are "equal", positive value if this sorts after oth and negative value if before
     */
    @Override
    public int compareTo(VideoWindow oth) {
        // Any two local windows compare equal whatever their feeds. A local window sorts after
        // every remote one.
        if (mIsLocal) {
            return oth.mIsLocal ? 0 : 1;
        } else if (oth.mIsLocal) {
            return -1;
        } else if (!mEndpoint.equals(oth.mEndpoint)) {
            return mEndpoint.compareTo(oth.mEndpoint);
        }
        // Same remote endpoint: the feed id difference decides, so feeds 3 and 1 give 2, placing
        // feed 3 later.
        return mFeedId - oth.mFeedId;
    }

    /**
     * Delivered on the main thread. Only the local window reflects the microphone mute state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.MicrophoneMuteChanged evt) {
        if (isLocal()) {
            audioMute = evt.muted;
            updateAudioMuteIndicator();
        }
    }
}

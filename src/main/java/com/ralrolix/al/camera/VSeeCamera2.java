/*
 * Wraps one Camera2 device so a native media layer can open it, stream preview frames from it and
 * close it again. The constructor reads the lens facing and builds a display name. initialize
 * picks a capture size, either from a quality tier's target list or from a fixed size, and then
 * asks for the device to be opened. start builds an ImageReader and a repeating preview request,
 * and each frame is turned into NV21 and passed to NativeFunctions together with postRotation.
 * Work is posted through runner onto one static HandlerThread shared by all instances, and a
 * one-permit semaphore passes ownership from initialize to the device state callback. Calls are
 * expected in the order initialize, start, stop, uninitialize.
 */
package com.ralrolix.al.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.facebook.device.yearclass.YearClass;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.enums.EnumOrdinalLookup;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.runner.HandlerRunner;
import com.ralrolix.core.runner.Runner;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeMediaInput;
import com.ralrolix.swig.VseeMediaInput.EResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Ordering puts front-facing cameras first and then sorts by cameraId; equality and hashing look
 * at cameraId alone.
 */
public class VSeeCamera2 implements Comparable<VSeeCamera2>
{
    /**
     * Static and so shared by every camera: one HandlerThread, with a handler and runner bound to
     * its looper, so device callbacks, frame delivery and the posted callables all run one after
     * another on that thread.
     */
    private static HandlerThread cameraThread;
    private static Handler handler;
    private static Runner runner;

    /**
     * Sensor mounting angle in degrees, read near the end of initialize; it stays 0 until then,
     * and computeDisplayOrientation depends on it.
     */
    private int mSensorOrientation;
    /**
     * Number of cameras that have already been assigned a display name.
     */
    private static int numberOfFrontFacingCameras;
    /**
     * Per-facing counters are bumped once in each constructor and never decremented here, so the
     * second front camera becomes "<front name> #2".
     */
    private static int numberOfBackFacingCameras;

    /**
     * Quality tiers, each a list of landscape width/height targets that initialize tries in the
     * listed order. RQ_NOTSET has an empty list and signals that the fixed size from setResolution
     * is to be used.
     */
    enum ResolutionQuality
    {
        RQ_LOW(new int[][]{{160,120},{176,144}}),
        RQ_MEDIUM(new int[][]{{320,240}, {352,240}, {352,244}, {352,288}}),
        RQ_HIGH(new int[][]{{640,480},{720,480}}),
        RQ_HD(new int[][]{{1280,720},{960,720},{1024,768},{1366,768},{1280,800},{1280,1024}}),
        RQ_FULLHD(new int[][]{{1920,1080},{1920,1200},{1680,1050},{1600,1200}}),
        RQ_NOTSET(new int[][]{});

        public List<Resolution> supportedResolutions;
        /**
         * Each row must be a width/height pair; any other length throws, and because this runs
         * during enum initialization, the enum class itself would fail to load.
         */
        ResolutionQuality(int[][] resolutions)
        {
            supportedResolutions = new ArrayList<ResolutionQuality.Resolution>();
            for (int[] resolution: resolutions)
            {
                if (resolution.length != 2)
                {
                    throw new IllegalArgumentException("Valid resolutions must have exactly two integer values: width and height");
                }
                supportedResolutions.add(new Resolution(resolution[0], resolution[1]));
            }
        }

        public static class Resolution
        {
            public int width;
            public int height;

            public Resolution(int width, int height)
            {
                this.width = width;
                this.height = height;
            }
        }
    }

    /**
     * maxImages for the ImageReader; every acquired image is closed in the listener, so two
     * buffers are enough for a steady flow.
     */
    private static final int NUM_CAMERA_PREVIEW_BUFFERS = 2;

    /**
     * Turns the int ordinals that arrive from native code back into ResolutionQuality constants
     * for setResolutionQuality(int).
     */
    private static EnumOrdinalLookup<ResolutionQuality> resolutionQualityLookup;

    /**
     * Defaults until initialize chooses: medium tier, with 320x240 for both the send size and the
     * camera size.
     */
    private ResolutionQuality quality = ResolutionQuality.RQ_MEDIUM;
    private int sendWidth = 320;
    private int sendHeight = 240;
    private int cameraWidth = 320;
    private int cameraHeight = 240;
    private boolean frontFacing;

    /**
     * Runs once per class load, before any instance exists, so the thread and handler are always
     * ready when a constructor or callable needs them.
     */
    static
    {
        cameraThread = new HandlerThread("camera processing thread");
        cameraThread.start();
        handler = new Handler(cameraThread.getLooper());
        runner = new HandlerRunner(handler);
        resolutionQualityLookup = new EnumOrdinalLookup<ResolutionQuality>(ResolutionQuality.class);
    }

    private int cameraId;
    /**
     * path starts as the string form of cameraId and can be replaced through setPath; it is the
     * key passed with every frame, while mCameraId stays the Camera2 id used for the manager
     * calls.
     */
    private String path;
    private String displayName; // Stores a human-readable name of the camera.
    private String mCameraId; // ID of current camera.

    /**
     * Set in onOpened and cleared on disconnect, error or closeCamera; start refuses to build a
     * session while it is null.
     */
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;

    private ImageReader mImageReader;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    private CaptureRequest mPreviewRequest;


    /**
     * This a callback object for the {@link CameraDevice}. This will be called when the camera is
     * opened or closed or error happens.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback()
    {

        // Releasing here returns the permit that initialize kept across openCamera, and clearing
        // the error flag lets a reopened device report as healthy.
        @Override
        public void onOpened(CameraDevice cameraDevice)
        {
            // This method is called when the camera is opened.

            mCameraOpenCloseLock.release();
            mCameraDevice = cameraDevice;
            mErrorReceived = false;
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice)
        {
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }

        // Records the failure for isErrorReceived before freeing the permit and closing the
        // device.
        @Override
        public void onError(CameraDevice cameraDevice, int error)
        {
            mErrorReceived = true;
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }

    };
    /**
     * Set when the device reports an error and cleared when it opens again; the call screen then
     * restarts the camera.
     */
    private volatile boolean mErrorReceived = false;
    /**
     * A {@link Semaphore} guarding the opening and closing of the camera.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);

    /**
     * This a callback object for the {@link ImageReader}. "onImageAvailable" will be called when a
     * preview frame is ready to be processed.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener()
    {

        @Override
        public void onImageAvailable(ImageReader reader)
        {
            // acquireLatestImage skips older queued frames; every image taken must be closed, or
            // the two-buffer reader would stop delivering.
            Image image = reader.acquireLatestImage();
            if (image != null)
            {
                // After stop clears acceptFrame, frames still in flight are dropped here, but they
                // are still closed below.
                if (acceptFrame)
                {
                    // deliver (unrotated) NV21 image to native layer.
                    // We will let the native layer handle the image rotation.
                    NativeFunctions.acceptCameraFrame(path, ImageUtil.YUV_420_888toNV21(image), postRotation);
                }

                image.close();
            }
        }
    };

    /**
     * A callback with no behaviour, passed to setRepeatingRequest.
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback()
    {
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult)
        {
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result)
        {
        }
    };

    /**
     * YUV_420_888 is used both to query supported output sizes and to create the reader; frames
     * are converted to NV21 before they reach native code.
     */
    private int imageFormat = ImageFormat.YUV_420_888;
    /**
     * Set on the calling thread by start and stop, and read by the frame listener on the camera
     * thread.
     */
    private boolean acceptFrame = false;
        /**
         * Display rotation constant saved when the last session was built; -1 means no session has
         * been built yet.
         */
        private int mCameraRotation = -1;
    /**
     * Target size used when quality is RQ_NOTSET; setResolution writes it.
     */
    private int fixedWidth = 320;
    private int fixedHeight = 240;

    /**
     * Degrees sent with every frame; recomputed in each createCameraPreviewSession, and 270 until
     * the first one.
     */
    private int postRotation = 270;

    public VSeeCamera2(int cameraId)
    {
        this.cameraId = cameraId;
        this.path = this.mCameraId = String.valueOf(cameraId);

        CameraManager manager = (CameraManager) ApplicationHolder.getApplication().getSystemService(Context.CAMERA_SERVICE);

        try
        {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(mCameraId);

            final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // A missing LENS_FACING value, like any facing other than front, counts as
            // back-facing.
            frontFacing = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;

            int additionalIndex;
            if (frontFacing)
            {
                // Pre-increment means the first camera of each facing gets index 1 and no suffix;
                // the second gets 2 and " #2".
                additionalIndex = ++VSeeCamera2.numberOfFrontFacingCameras;
            }
            else
            {
                additionalIndex = ++VSeeCamera2.numberOfBackFacingCameras;
            }
            displayName = ApplicationHolder.getApplication().getString(frontFacing ? R.string.vsee_kit_camera_front_facing : R.string.vsee_kit_camera_back_facing);
            if (additionalIndex > 1)
            {
                displayName += " #" + (additionalIndex);
            }
            LogHelper.d("Camera", "VSeeCamera2(): Found camera %d = %s", cameraId, displayName);
        } catch (CameraAccessException e)
        {
            // On CameraAccessException, frontFacing stays false, displayName stays null and
            // neither counter changes.
            LogHelper.e("Camera", "VSeeCamera2(): Not Found camera %d = %s", cameraId, displayName);
        }
    }


    public boolean cameraIsNull()
    {
        return mCameraDevice == null;
    }

    /**
     * Closes the session and reader through stop, then the device through uninitialize; both are
     * posted to the same thread, so they run in that order.
     */
    public void shutdownCamera()
    {
        stop();
        uninitialize();
    }

    public int getCameraId()
    {
        return cameraId;
    }

    public String getPath()
    {
        return path;
    }
    /**
     * Changes only the key sent with frames and shown in logs, not the Camera2 id that is opened.
     */
    void setPath(String path)
    {
        this.path = path;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    @ExportToNative
    public boolean isFrontFacing()
    {
        return frontFacing;
    }

    @ExportToNative
    int getImageFormat()
    {
        return imageFormat;
    }

    /**
     * The send size is the orientation-adjusted target chosen in selectResolutionAndCameraSize;
     * the camera size is the sensor output size, which is always in sensor orientation.
     */
    @ExportToNative
    public int getSendWidth()
    {
        return sendWidth;
    }

    @ExportToNative
    public int getSendHeight()
    {
        return sendHeight;
    }

    /**
     * Gets the width the camera is setup to use.
     * @return Width of the actual camera frame size
     */
    @ExportToNative
    public int getCameraWidth()
    {
        return cameraWidth;
    }

    /**
     * Gets the height the camera is setup to use.
     * @return Height of the actual camera frame size
     */
    @ExportToNative
    public int getCameraHeight()
    {
        return cameraHeight;
    }

    /**
     * Returns a Surface.ROTATION_* constant (0 to 3), not degrees; createCameraPreviewSession
     * stores it as mCameraRotation.
     */
    @ExportToNative
    public int getRotationAngle()
    {
        Display display = ((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotationAngle = display.getRotation();

        LogHelper.d("Camera", "VSeeCamera2.getRotationAngle(): cameraId: %d, rotationAngle: %d", cameraId, rotationAngle);

        return rotationAngle;
    }

    /**
     * Scores a size by how many extra pixels it has over the target when it covers both
     * dimensions, and -1 otherwise. For target 640x480: 640x480 scores 0, 1280x720 scores
     * 921600-307200=614400, and 320x240 scores -1; the smallest non-negative score fits best.
     */
    private int scoreCameraResolution(ResolutionQuality.Resolution targetResolution, Size cameraSize)
    {
        int score;
        if  (
                cameraSize.getWidth() >= targetResolution.width &&
                cameraSize.getHeight() >= targetResolution.height
            )
        {
            score = (cameraSize.getWidth() * cameraSize.getHeight()) - (targetResolution.width * targetResolution.height);
        }
        else
        {
            score = -1;
        }
        return score;
    }

    @SuppressWarnings("deprecation")
    private static Point getDisplaySize(final Display d) {
        final Point p = new Point();
        try {
            d.getSize(p);
        } catch (NoSuchMethodError ignore) { // Older device
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        return p;
    }

    /**
     * Uses a strict less-than, so a square display counts as landscape.
     */
    public boolean isPortrait()
    {
        Point size = getDisplaySize(((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        return size.x < size.y;
    }

    /**
     *
     * The method is called when capture resolution and/or camera size has been selected.
     * International resolutions are platform independent but camera sizes are not. Therefore,
     * we must set sendWidth/sendHeight separately by looking at the current orientation to make
     * sure that we do not "squash" the image.
     */
    private void selectResolutionAndCameraSize(ResolutionQuality.Resolution targetResolution, Size cameraSize)
    {
        LogHelper.d("Camera", "VSeeCamera2.selectResolutionAndCameraSize(): Setting cameraWidth=%d and cameraHeight = %d", cameraSize.getWidth(), cameraSize.getHeight());
        cameraWidth = cameraSize.getWidth();
        cameraHeight = cameraSize.getHeight();
        if (isPortrait())
        {
            // Portrait mode means width and height must be swapped:
            sendWidth = targetResolution.height;
            sendHeight = targetResolution.width;
        }
        else
        {
            sendWidth = targetResolution.width;
            sendHeight = targetResolution.height;
        }
    }

    @ExportToNative
    public int initialize()
    {
        ActivityHolder holder = ActivityHolder.instance();
        return holder.callOnThread(runner, new Callable<Integer>()
        {
            @Override
            public Integer call()
            {
                LogHelper.d("Camera", "VSeeCamera2.initialize(): Initializing camera #" + path + " [" + displayName + "]");
                CameraManager cameraManager = (CameraManager) ApplicationHolder.getApplication().getSystemService(Context.CAMERA_SERVICE);
                // True while this call itself owns the permit; the finally block releases it
                // unless ownership has already passed to mStateCallback.
                boolean lockHeld = false;

                try
                {
                    // Once openCamera succeeds, the permit is handed back by mStateCallback
                    // (onOpened, onDisconnected or onError); earlier failures release it below. It
                    // therefore stays held from openCamera until
                    // the device reports back, and closeCamera blocks for that time instead of
                    // racing an open that is still in progress.
                    if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS))
                    {
                        LogHelper.e("Camera", "Time out waiting to lock camera opening.");
                        return EResult.FAIL.swigValue();
                    }
                    lockHeld = true;

                    // Without CAMERA permission the block is skipped and the call falls through to
                    // the FAIL return, with the permit released in finally.
                    if (ActivityCompat.checkSelfPermission(ApplicationHolder.getApplication(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    {

                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(mCameraId);

                        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map == null)
                        {
                            return EResult.FAIL.swigValue();
                        }
                        List<Size> cameraSupportedSizes = Arrays.asList(map.getOutputSizes(imageFormat));
                        LogHelper.d("VSeeCamera2", cameraSupportedSizes.toString());
                        // Sorted by ascending score, so the first key is the smallest surplus;
                        // when two sizes share a score, the one seen later replaces the earlier
                        // one.
                        SortedMap<Integer, Size> scoredCameraSizes = new TreeMap<Integer, Size>();

                        if (quality != ResolutionQuality.RQ_NOTSET)
                        {
                            boolean foundCameraSize = false;
                            // Check if one of the camera sizes will work:
                            for (Iterator<ResolutionQuality.Resolution> iterator = quality.supportedResolutions.iterator(); iterator.hasNext();)
                            {
                                ResolutionQuality.Resolution res = iterator.next();
                                LogHelper.d("Camera", "VSeeCamera2.initialize(): Quality based search for target resolution %dx%d in %s", res.width, res.height, quality.name());
                                for (Size size: cameraSupportedSizes)
                                {
                                    int score = scoreCameraResolution(res, size);
                                    LogHelper.d("Camera", "VSeeCamera2.initialize(): Supported camera size: %dx%d  Rotated: %dx%d Score: %d"
                                        , size.getWidth(), size.getHeight(), size.getHeight(), (size.getHeight() * 3 / 4), score);
                                    if (score >= 0)
                                    {
                                        scoredCameraSizes.put(score, size);
                                    }
                                }
                                // The map only carries over to the next target when it is empty,
                                // because a non-empty map ends the loop with break.
                                if (!scoredCameraSizes.isEmpty())
                                {
                                    Size cameraResolution = scoredCameraSizes.get(scoredCameraSizes.keySet().iterator().next());
                                    LogHelper.d("Camera", "VSeeCamera2.initialize(): Found camera size %dx%d that best matches target resolution"
                                        , cameraResolution.getWidth(), cameraResolution.getHeight());
                                    selectResolutionAndCameraSize(res, cameraResolution);
                                    foundCameraSize = true;
                                    break;
                                }
                                else
                                {
                                    LogHelper.d("Camera", "VSeeCamera2.initialize(): None of the supported camera sizes match target resolution.. try next target resolution.");
                                }
                            }

                            if (!foundCameraSize)
                            {
                                LogHelper.d("Camera", "VSeeCamera2.initialize(): None of the supported camera sizes match any target resolution... Giving up!.");
                                return EResult.FAIL.swigValue();
                            }
                        }
                        else
                        {
                            // RQ_NOTSET means a fixed resolution, so we go with the best fitting camera size.
                            ResolutionQuality.Resolution res = new ResolutionQuality.Resolution(fixedWidth, fixedHeight);

                            LogHelper.d("Camera", "VSeeCamera2.initialize(): Fixed resolution search for %dx%d", res.width, res.height);
                            for (Size size: cameraSupportedSizes)
                            {
                                int score = scoreCameraResolution(res, size);
                                LogHelper.d("Camera", "VSeeCamera2.initialize(): Supported camera size: %dx%d  Rotated: %dx%d Score: %d"
                                        , size.getWidth(), size.getHeight(), size.getHeight(), (size.getHeight() * 3 / 4), score);
                                if (score >= 0)
                                {
                                    scoredCameraSizes.put(score, size);
                                }
                            }
                            if (!scoredCameraSizes.isEmpty())
                            {
                                Size cameraResolution = scoredCameraSizes.get(scoredCameraSizes.keySet().iterator().next());
                                LogHelper.d("Camera", "VSeeCamera2.initialize(): Found camera size %dx%d that best matches target resolution"
                                        , cameraResolution.getWidth(), cameraResolution.getHeight());
                                selectResolutionAndCameraSize(res, cameraResolution);
                            }
                            else
                            {
                                LogHelper.d("Camera", "VSeeCamera2.initialize(): None of the supported camera sizes match target resolution... Giving up!.");
                                return VseeMediaInput.EResult.FAIL.swigValue();
                            }
                        }

                        // Needed to maintain Portrait and Landscape mode.
                        mSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

                        // Open the camera:
                        cameraManager.openCamera(mCameraId, mStateCallback, handler);
                        // From here on, the permit belongs to the state callback, which releases
                        // it on open, disconnect or error.
                        lockHeld = false;
                        LogHelper.d("Camera", "return VseeMediaInput.EResult.OKAY.swigValue().");
                        return EResult.OKAY.swigValue();
                    }
                }
                catch (Exception e)
                {
                    LogHelper.e("Camera", e.getLocalizedMessage());
                }
                finally
                {
                    if (lockHeld)
                    {
                        mCameraOpenCloseLock.release();
                    }
                }
                LogHelper.e("Camera", "return VseeMediaInput.EResult.FAIL.swigValue().");
                return EResult.FAIL.swigValue();
            }
        });
    }

    public boolean isErrorReceived()
    {
        return mErrorReceived;
    }

    /**
     * Compares the current display rotation with the value saved at the last session creation; it
     * returns false before any session exists.
     */
    public boolean cameraRotationChanged()
    {
        Display display = ((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();

        if ((mCameraRotation != -1) && (mCameraRotation != rotation))
        {
            return true;
        }

        return false;
    }

    @ExportToNative
    public int start()
    {
        acceptFrame = true;

        ActivityHolder holder = ActivityHolder.instance();
        return holder.callOnThread(runner, new Callable<Integer>()
        {
            @Override
            public Integer call() {
                if (mCameraDevice == null)
                {
                    return EResult.FAIL.swigValue();
                }
                // Failures inside session creation are only printed, so OKAY here does not
                // guarantee that frames will flow.
                createCameraPreviewSession();
                return EResult.OKAY.swigValue();
            }
        });
    }

    @ExportToNative
    public void stop()
    {
        acceptFrame = false;

        ActivityHolder holder = ActivityHolder.instance();
        holder.callOnThread(runner, new Callable<Void>() {

            @Override
            public Void call()
            {
                stopCameraPreviewSession();
                return null;
            }
        });
    }

    @ExportToNative
    public void uninitialize()
    {
        ActivityHolder holder = ActivityHolder.instance();
        holder.callOnThread(runner, new Callable<Void>()
        {
            @Override
            public Void call()
            {
                LogHelper.d("Camera", "VSeeCamera2.uninitialize(): Uninitializing camera #" + path + " [" + displayName + "]");

                closeCamera();

                return null;
            }
        });
    }

    /**
     * Computes display orientation for both back facing and front facing camera.
     *
     * @return Angle in degrees.
     */
    private int computeDisplayOrientation()
    {
        Display display = ((WindowManager) ApplicationHolder.getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;

        switch (rotation)
        {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (frontFacing)
        {
            return (360 - ((mSensorOrientation + degrees) % 360)) % 360;
        }
        else
        {
            return (mSensorOrientation - degrees + 360) % 360;
        }
    }

    /**
     * Does not hold any mutex while used. Only use inside thread safe methods invoked from libvsee.
     */
    public ResolutionQuality getResolutionQuality()
    {
        return quality;
    }
    /**
     * Does not hold any mutex while used. Only use inside thread safe methods invoked from libvsee.
     */
    public void setResolutionQuality(ResolutionQuality quality)
    {
        this.quality = quality;
    }

    @ExportToNative
    public static int getDefaultCameraQuality()
    {
        int year = YearClass.get(ApplicationHolder.getApplication().getApplicationContext());
        if (year >= 2013)
        {
            LogHelper.d("Camera", "getDefaultCameraQuality Year: " + year + ", RQ: High");
            return 2; // ordinal of RQ_HIGH
        }
        else
        {
            LogHelper.d("Camera", "getDefaultCameraQuality Year: " + year + ", RQ: Medium");
            return 1; // ordinal of RQ_MEDIUM
        }
    }

    @ExportToNative
    public void setResolutionQuality(final int quality)
    {
        ActivityHolder holder = ActivityHolder.instance();
        holder.callOnThread(runner, new Callable<Void>() {
            @Override
            public Void call() {
                VSeeCamera2.this.quality = resolutionQualityLookup.lookup(quality);
                LogHelper.d("Camera", "VSeeCamera2.setResolutionQuality(): Setting resolution quality to " + VSeeCamera2.this.quality + " for camera #" + path + " [" + displayName + "]");
                return null;
            }
        });
    }

    @ExportToNative
    public void setResolution(final int width, final int height)
    {
        ActivityHolder holder = ActivityHolder.instance();
        holder.callOnThread(runner, new Callable<Void>() {
            @Override
            public Void call() {
                VSeeCamera2.this.sendWidth = width;
                VSeeCamera2.this.sendHeight = height;
                VSeeCamera2.this.fixedWidth = width;
                VSeeCamera2.this.fixedHeight = height;
                VSeeCamera2.this.quality = VSeeCamera2.ResolutionQuality.RQ_NOTSET;
                LogHelper.d("Camera", "VSeeCamera2.setResolution(): Setting resolution to " + VSeeCamera2.this.sendWidth + "x" + VSeeCamera2.this.sendHeight + " for camera #" + path + " [" + displayName + "]");
                return null;
            }
        });

    }

    /**
     * Hashes cameraId alone, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        Integer i = Integer.valueOf(cameraId);
        return i.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof VSeeCamera2))
            return false;
        VSeeCamera2 other = (VSeeCamera2) obj;
        if (cameraId != other.cameraId)
            return false;
        return true;
    }

    @Override
    public int compareTo(VSeeCamera2 another) {
        if (another.frontFacing != frontFacing) {
            return frontFacing ? -1 : 1;
        }
        return cameraId - another.cameraId;
    }

    /**
     * The acquire has no timeout, so it blocks until any pending open has reported back. The
     * session, then the device, then the reader are closed, and each reference is nulled so a
     * repeat call does nothing.
     */
    private void closeCamera()
    {
        try
        {
            mCameraOpenCloseLock.acquire();
            if (null != mCaptureSession)
            {
                mCaptureSession.close();
                mCaptureSession = null;
            }
            if (null != mCameraDevice)
            {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            if (null != mImageReader)
            {
                mImageReader.close();
                mImageReader = null;
            }
        } catch (InterruptedException e)
        {
            // Interruption while waiting is turned into an unchecked exception on the camera
            // thread.
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally
        {
            mCameraOpenCloseLock.release();
        }
    }

    /**
     * Closes only the session and the reader; nulling them keeps repeat calls harmless and lets
     * start build fresh ones.
     */
    private void stopCameraPreviewSession()
    {
        if (null != mCaptureSession)
        {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (null != mImageReader)
        {
            mImageReader.close();
            mImageReader = null;
        }
    }

    private void createCameraPreviewSession()
    {
        try
        {
            if (isPortrait())
            {
                // Reader dimensions must be a supported camera size, so they stay in sensor
                // orientation; postRotation carries the screen orientation.
                int imageReaderWidth = cameraWidth;
                int imageReaderHeight = cameraHeight;

                mImageReader = ImageReader.newInstance(imageReaderWidth, imageReaderHeight, imageFormat, NUM_CAMERA_PREVIEW_BUFFERS);
                mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, handler);
            }
            else
            {
                mImageReader = ImageReader.newInstance(cameraWidth, cameraHeight, imageFormat, NUM_CAMERA_PREVIEW_BUFFERS);
                mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, handler);
            }

            // Front: 360 minus the display orientation, so front sensor 270 at rotation 0 gives
            // 360-90 = 270; back sensor 90 at rotation 0 passes 90 straight through.
            if (frontFacing)
            {
                postRotation = (360 - computeDisplayOrientation()) % 360;
            }
            else
            {
                postRotation = computeDisplayOrientation();
            }
            // Saves the display rotation constant that cameraRotationChanged compares against.
            mCameraRotation = getRotationAngle();

            // We set up a CaptureRequest.Builder with the output Surface.
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewRequestBuilder.addTarget(mImageReader.getSurface());

            // Here, we create a CameraCaptureSession for camera preview.
            mCameraDevice.createCaptureSession(Arrays.asList(mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {

                        @Override
                        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                            // The camera is already closed
                            if (null == mCameraDevice) {
                                return;
                            }

                            // When the session is ready, we start displaying the preview.
                            mCaptureSession = cameraCaptureSession;
                            try {
                                // Auto focus should be continuous for camera preview.
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO);

                                mPreviewRequest = mPreviewRequestBuilder.build();
                                // The repeating request keeps frames flowing into the reader until
                                // the session is closed by stop or closeCamera.
                                mCaptureSession.setRepeatingRequest(mPreviewRequest, mCaptureCallback, handler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                        }
                    }, null
            );
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}

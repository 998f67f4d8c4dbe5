/*
 * Builds once, on the first instance() call, a map from string paths to every device camera,
 * counts the front- and back-facing ones, and tracks the camera that native code last selected.
 * Cameras pass through a TreeSet, so the ordering of VSeeCamera decides which camera gets path
 * "0", "1" and so on. The static exported methods all go through the singleton. getCamera resolves
 * an unknown path to a fallback camera and may store that path as an alias, and setCamera makes
 * the resolved camera current.
 */
package com.ralrolix.al.camera;

import android.hardware.Camera;

import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.OptionalFirebaseSupport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class VSeeCameraManager {
    private static VSeeCameraManager sInstance;

    private int numberOfFrontFacingCameras = 0;
    private int numberOfBackFacingCameras = 0;

    private VSeeCamera currentCamera = null;
    /**
     * Keys are string paths: the constructor adds "0" to "n-1", and getCamera may add further keys
     * that alias an existing camera.
     */
    private Map<String, VSeeCamera> cameraMap = new HashMap<String, VSeeCamera>();


    private VSeeCameraManager()
    {
        int cameraIndex = 0;
        int numberOfCameras = Camera.getNumberOfCameras();
        /* put the cameras in a sorted set */
        SortedSet<VSeeCamera> sortedSet = new TreeSet<VSeeCamera>();
        // Device camera ids 0 to n-1 are wrapped here; the TreeSet drops any camera whose
        // compareTo reports it equal to one already added.
        for (int i = 0; i<numberOfCameras; i++){
            sortedSet.add(new VSeeCamera(i));
        }
        Iterator<VSeeCamera> iterator = sortedSet.iterator();
        while (iterator.hasNext()) {
            /* count the number of front camera */
            VSeeCamera currCamera = iterator.next();
            if (currCamera.isFrontFacing()) {
                ++numberOfFrontFacingCameras;
            } else {
                ++numberOfBackFacingCameras;
            }
            /* set the camera paths */
            currCamera.setPath(Integer.toString(cameraIndex++));
            cameraMap.put(currCamera.getPath(), currCamera);
        }
    }

    /* singleton - use instance to get handler */
    public static synchronized VSeeCameraManager instance() {
        // Being synchronized, the lazy construction runs once even when several threads call at
        // the same time.
        if (sInstance == null) {
            sInstance = new VSeeCameraManager();
        }
        return sInstance;
    }

    public void releaseAllCameras() {
        for (VSeeCamera vSeeCamera : cameraMap.values()) {
            // Only cameras whose underlying device object is non-null are shut down.
            if (!vSeeCamera.cameraIsNull()) {
                vSeeCamera.shutdownCamera();
            }
        }
        // Clearing the map leaves the facing counts and currentCamera unchanged.
        cameraMap.clear();
    }

    public VSeeCamera getBestCamera(final boolean frontFacing) {
        // Returns the first camera of the requested facing in HashMap iteration order, which is
        // not defined, so with two front cameras either one may come back.
        for (VSeeCamera camera : cameraMap.values()) {
            if (frontFacing == camera.isFrontFacing()) {
                return camera;
            }
        }
        return null;
    }

    public VSeeCamera getCurrentCamera() {
        return this.currentCamera;
    }

    public int getNumberOfFrontFacingCameras() {
        return this.numberOfFrontFacingCameras;
    }

    public int getNumberOfBackFacingCameras() {
        return this.numberOfBackFacingCameras;
    }

    /*****************************************************************************
     * native interface
     ****************************************************************************/
    @ExportToNative
    public static boolean isCurrentCameraFrontFacing() {
        VSeeCamera camera = VSeeCameraManager.instance().getCurrentCamera();
        // assume front-facing if no camera is selected
        return ((camera == null) || camera.isFrontFacing());
    }

    @ExportToNative
    public static VSeeCamera setCamera(String path) {
        return VSeeCameraManager.instance().doSetCamera(path);
    }

    private VSeeCamera doSetCamera(String path) {
        VSeeCamera newCamera = getCamera(path);
        VSeeCamera oldCamera = getCurrentCamera();
        // Carries the resolution quality over so a switch keeps the earlier setting; the old
        // camera is not shut down here.
        if (oldCamera != null)
            newCamera.setResolutionQuality(oldCamera.getResolutionQuality());
        currentCamera = newCamera;
        return newCamera;
    }

    @ExportToNative
    public static int getNumberOfCameras() {
        int count = 0;
        // Counts only entries whose key equals the camera's own path, so alias entries stored by
        // getCamera for bad paths are not counted again.
        for (Map.Entry<String, VSeeCamera> entry : VSeeCameraManager.instance().cameraMap.entrySet()) {
            if (entry.getKey().equals(entry.getValue().getPath())) {
                ++count;
            }
        }
        return count;
    }

    @ExportToNative
    public static String getCameraPath(int index) {
        // Relies on the constructor having assigned paths "0", "1" and so on in order; index 3
        // gives "3" whether or not such a camera exists.
        return Integer.toString(index);
    }

    @ExportToNative
    public static String getCameraDisplayName(String path)
    {
        VSeeCamera camera = VSeeCameraManager.instance().cameraMap.get(path);
        return (camera == null) ? "<unknown camera>" : camera.getDisplayName();
    }

    @ExportToNative
    public static VSeeCamera getCamera(String path) {
        VSeeCamera camera = VSeeCameraManager.instance().cameraMap.get(path);
        if (camera == null) {
            // An unknown path is first reported together with the device camera count.
            OptionalFirebaseSupport.sendBadCamera(path, android.hardware.Camera.getNumberOfCameras());
            // Prefers the camera facing away from the current one; with no current camera this
            // asks for a back camera, since isCurrentCameraFrontFacing then returns true.
            boolean frontFacing = !isCurrentCameraFrontFacing();
            camera = VSeeCameraManager.instance().getBestCamera(frontFacing);
            if (camera == null) {
                // With no camera of that facing, any camera other than the current one is taken,
                // and otherwise the current camera itself.
                for (VSeeCamera iCamera : VSeeCameraManager.instance().cameraMap.values()) {
                    if (VSeeCameraManager.instance().getCurrentCamera() == null
                            || !VSeeCameraManager.instance().getCurrentCamera().equals(iCamera)) {
                        camera = iCamera;
                        break;
                    }
                }
                if (camera == null)
                    camera = VSeeCameraManager.instance().getCurrentCamera();
                // Only this inner fallback stores the alias, so a path resolved through
                // getBestCamera is looked up and reported again on the next call.
                if (camera != null) {
                    /* cache bad request */
                    VSeeCameraManager.instance().cameraMap.put(path, camera);
                }
            }
        }
        return camera;
    }
}

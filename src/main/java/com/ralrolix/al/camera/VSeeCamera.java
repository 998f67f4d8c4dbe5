package com.ralrolix.al.camera;

/**
 * A device camera as the rest of the app knows it. The Camera2 driver VSeeCamera2 does all the
 * work; VSeeCameraManager creates one per camera.
 */
public class VSeeCamera extends VSeeCamera2
{
    public VSeeCamera(int cameraId)
    {
        super(cameraId);
    }
}

package com.ralrolix.core.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ralrolix.core.utilities.ApplicationHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Takes photos and videos with the device's camera app.
 */
public class CameraHelper {
    private static final String CAMERA_FOLDER = "camera";

    /**
     * Starts the camera app for a photo (or a video) written to a new file in the app's cache
     * folder, shared through the FileProvider "<package>.provider". The result goes to the
     * activity with requestCode. Returns the file the capture is written to.
     */
    public static File takePhoto(Activity activity, int requestCode, boolean takeVideo) {
        File folder = new File(activity.getCacheDir(), CAMERA_FOLDER);
        folder.mkdirs();
        File file = new File(folder, (takeVideo ? "VID_" : "IMG_") + System.currentTimeMillis() + (takeVideo ? ".mp4" : ".jpg"));

        Uri uri = FileProvider.getUriForFile(activity, ApplicationHolder.getPackageName() + ".provider", file);
        Intent intent = new Intent(takeVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /**
     * Moves a capture into the camera folder under the app's files directory and returns the
     * moved file.
     */
    public static File moveToInternalCameraFolder(File file) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("No capture at " + file);
        }
        File folder = new File(ApplicationHolder.getApplication().getFilesDir(), CAMERA_FOLDER);
        folder.mkdirs();
        File destination = new File(folder, file.getName());
        try {
            FileHelper.move(file, destination);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            FileNotFoundException notMoved = new FileNotFoundException("Could not move " + file + " to " + destination);
            notMoved.initCause(e);
            throw notMoved;
        }
        return destination;
    }
}

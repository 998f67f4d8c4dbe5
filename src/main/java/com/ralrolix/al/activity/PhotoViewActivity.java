/*
 * Full-screen image viewer that shows a cached full-size file right away, or else loads the
 * thumbnail through Picasso and then downloads the full image in the background, showing a
 * percentage dialog, before displaying the saved file. A tap closes the screen when the image is
 * not zoomed. A long press offers to save the displayed bitmap to the device gallery, after the
 * storage permission is granted. The download listener, the failure path and the gallery save all
 * open, update or close the same mProgressDialog field, and each of those updates runs on the UI
 * thread.
 */
package com.ralrolix.al.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Callback;
import com.ralrolix.al.chat.ProgressResponseBody;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.al.helpers.PicassoHelper;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends VSeeActivity {
    /**
     * Request code handed to the permission helper with the storage permissions, so their result
     * reaches the save callback.
     */
    private static final int ACCESS_STORAGE_PERMISSION = 100;
    private PhotoView mImageView;
    private ProgressBar mLoadingProgressBar;
    /**
     * Created lazily by setProgressDialogPercentage or each time showProgressDialog runs, which
     * replaces the previous instance; dismissing it leaves the reference in place.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsee_kit_activity_photo_view);
        mImageView = findViewById(R.id.iv_photo);
        mLoadingProgressBar = findViewById(R.id.photoview_progressbar);
        mImageView.setOnLongClickListener(new LongTapListener());
        // A scale of exactly 1.0 means the photo is at its base zoom, so a tap on a zoomed image
        // only reaches the zoom view and does not close the screen.
        mImageView.setOnPhotoTapListener((view, x, y) -> {
            if (mImageView.getScale() == 1.0f) {
                finish();
            }
        });

        Intent intent = getIntent();

        // imageFilename names the local cache file and imageURL is the remote image location; the
        // thumbnail URL is built from the latter.
        String imageFilename = intent.getStringExtra("imageFilename");
        String imageURL = intent.getStringExtra("imageURL");
        File fullSizeFile = FileStructureHelper.getFullImageFile(imageFilename);
        // A cached full-size file skips the thumbnail, the network download and the progress
        // dialog entirely.
        if (fullSizeFile.exists()) {
            setImageBitmap(fullSizeFile);
        } else {
            // For example an imageURL ending in "/img/5" gives a thumbnail URL ending in
            // "/img/5/thumbnail".
            String thumbURL = imageURL + "/thumbnail";
            // Setting 0 percent creates the downloading dialog before the thumbnail request
            // starts.
            setProgressDialogPercentage(0);
            PicassoHelper.getPicasso().load(thumbURL)
                    .noFade()
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            mLoadingProgressBar.setVisibility(View.GONE);
                            // The full-size download starts after the thumbnail has loaded. A
                            // thumbnail error also goes on to fetch the full image.
                            downloadFullImage(imageURL, fullSizeFile, () -> setImageBitmap(fullSizeFile));
                        }

                        @Override
                        public void onError() {
                            LogHelper.w("PhotoViewActivity", "Load Thumb Nail URL onError");
                            mLoadingProgressBar.setVisibility(View.GONE);
                            downloadFullImage(imageURL, fullSizeFile, () -> setImageBitmap(fullSizeFile));
                        }
                    });
        }
    }

    /**
     * Runs the blocking download on a background executor, with progressListener driving the
     * dialog; after success the runnable, if any, is posted to the UI thread, and an IOException
     * closes the dialog and shows a failure toast instead.
     */
    private void downloadFullImage(final String imageURL, final File fullSizeFile, Runnable runnable) {
        ExecutorHelper.submitToBackground(() -> {
            try {
                ClientHelper.downloadToFile(imageURL, fullSizeFile, progressListener);
                if (runnable != null) {
                    runOnUiThread(runnable);
                }
            } catch (IOException e) {
                e.printStackTrace();
                dismissProgressDialog();
                displayToastMessage(getString(R.string.vsee_kit_download_failed));
            }
        });
    }

    /**
     * Loads the file through Picasso on the UI thread, since it is also reached from the
     * download's completion path; the loading bar is hidden whether the load succeeds or fails.
     */
    void setImageBitmap(File fullSizeFile) {
        runOnUiThread(() -> PicassoHelper.getPicasso().load(fullSizeFile).into(mImageView, new Callback() {
            @Override
            public void onSuccess() {
                mLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                LogHelper.w("PhotoViewActivity", "setImageBitmap onError");
                mLoadingProgressBar.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Called as bytes arrive, e.g. 512000 of 2048000 bytes gives 25. The dialog closes when the
     * download is done or the percent reaches 100.
     */
    final ProgressResponseBody.ProgressListener progressListener = (bytesRead, contentLength, done) -> {
        // A non-positive length, as when the server sends none, yields 0, so the bar stays empty
        // until the download ends.
        int percent = contentLength > 0 ? (int) (100 * bytesRead / contentLength) : 0;
        LogHelper.v("PhotoViewActivity", "ChatMessage.ProgressListener: " + percent);
        setProgressDialogPercentage(percent);
        // The done flag closes the dialog even when the length is unknown and the percent never
        // reaches 100.
        if (done || percent == 100) {
            dismissProgressDialog();
        }
    };

    /**
     * Shows a list built from the save-to-gallery array resource on long press; only the first
     * entry does anything.
     */
    private class LongTapListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            new AlertDialog.Builder(PhotoViewActivity.this)
                    .setItems(R.array.vsee_kit_save_to_gallery, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            if (which == 0) {
                                // Once the permission is granted, the callback calls this same
                                // onClick with the same dialog and index, so the save resumes
                                // after the system prompt.
                                PermissionHelper.PermissionCallback callback = (requestCode, granted) -> {
                                    if (granted) {
                                        onClick(dialog, which);
                                    }
                                };
                                // A true result stops here, and the save then runs only if the
                                // callback later reports the permission as granted.
                                if (requestReadWriteStoragePermissions(callback)) {
                                    return;
                                }

                                // The epoch-millisecond timestamp makes each title unique per
                                // save, e.g. "Image_123456.jpg", and it is the title given to the
                                // media store.
                                final String imageName = "Image_" + new Date().getTime() + ".jpg";
                                showProgressDialog(getString(R.string.vsee_kit_saving_to_gallery));
                                new AsyncTask<Object, Integer, Object>() {
                                    private Bitmap bitmap;

                                    @Override
                                    protected void onPreExecute() {
                                        mLoadingProgressBar.setVisibility(View.VISIBLE);
                                        // The bitmap is read here on the UI thread, before the
                                        // background step. Without a BitmapDrawable in the view,
                                        // no bitmap is captured.
                                        if (mImageView.getDrawable() instanceof BitmapDrawable) {
                                            bitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
                                        }
                                    }

                                    @Override
                                    protected Object doInBackground(Object[] objects) {
                                        if (bitmap != null) {
                                            // insertImage returns the new image's URI string, or
                                            // null if it could not store the image; onPostExecute
                                            // uses that to pick the toast.
                                            return MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, imageName, "");
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Object o) {
                                        mLoadingProgressBar.setVisibility(View.GONE);
                                        // The toast depends on whether the image was stored.
                                        if (o != null) {
                                            displayToastMessage(getString(R.string.vsee_kit_saved_to_gallery));
                                        } else {
                                            displayToastMessage(getString(R.string.vsee_kit_save_failed));
                                        }
                                        dismissProgressDialog();
                                    }
                                }.execute();
                            }
                        }
                    }).show();
            // Returning true consumes the long press, so it does not also count as a tap.
            return true;
        }
    }

    /**
     * Each call builds a fresh horizontal dialog on the main thread and stores it in the field; a
     * null number format hides the "x/y" count, leaving only the percentage.
     */
    private void showProgressDialog(String message) {
        ActivityHolder.instance().runOnMainThread(() -> {
            mProgressDialog = new ProgressDialog(PhotoViewActivity.this);
            mProgressDialog.setMessage(message);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setProgressNumberFormat(null);
            mProgressDialog.show();
        });
    }

    /**
     * Runs on the UI thread and opens the downloading dialog first if none has been created yet.
     */
    private void setProgressDialogPercentage(int percent) {
        runOnUiThread(() -> {
            if (mProgressDialog == null) {
                showProgressDialog(getString(R.string.vsee_kit_downloading_image));
            }
            mProgressDialog.setProgress(percent);
        });
    }

    /**
     * The null check covers a dismiss that comes before any dialog was created; the field is kept,
     * so a later percentage update reuses the dismissed dialog.
     */
    private void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog == null)
                return;
            mProgressDialog.dismiss();
        });
    }

    /**
     * Posts to the UI thread because the download failure path calls this from a background
     * thread.
     */
    void displayToastMessage(final String message) {
        runOnUiThread(() -> makeToast(message, Toast.LENGTH_SHORT));
    }

    private boolean requestReadWriteStoragePermissions(PermissionHelper.PermissionCallback callback) {
        // Read and write storage are requested together as one request under the same code.
        String[] permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        return PermissionHelper.instance().displayPermissionsIfNecessary(this, permissions, ACCESS_STORAGE_PERMISSION, callback);
    }
}

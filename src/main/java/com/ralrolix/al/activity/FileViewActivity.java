package com.ralrolix.al.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralrolix.al.chat.ChatMessage;
import com.ralrolix.al.chat.ProgressResponseBody;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Opens a file sent in a chat, given as the ChatMessage.FileInfo extra "chatMessageKey". A file
 * not yet on the device is downloaded first, with a progress dialog; the file is then handed to an
 * app that can view it, and this screen closes.
 */
public class FileViewActivity extends VSeeActivity {
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChatMessage.FileInfo fileInfo = getIntent().getParcelableExtra("chatMessageKey");
        File file = (fileInfo == null) ? null : fileInfo.getFileFile();
        if (file == null) {
            LogHelper.e("Chat", "FileViewActivity.onCreate(): No file to show");
            finish();
            return;
        }

        if (file.exists()) {
            openFile(file);
        } else {
            downloadFile(fileInfo.getXHTML_URL(), file);
        }
    }

    /**
     * Downloads into a ".part" file that is renamed when complete, so an interrupted download is
     * never taken for the file.
     */
    private void downloadFile(String url, File file) {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.vsee_kit_downloading_file));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        File partFile = new File(file.getPath() + ".part");
        ProgressResponseBody.ProgressListener progressListener = (bytesRead, contentLength, done) -> {
            // The length is -1 when the server does not give it; the bar then stays at 0.
            if (contentLength > 0) {
                int percent = (int) (100 * bytesRead / contentLength);
                runOnUiThread(() -> mProgressDialog.setProgress(percent));
            }
        };
        ExecutorHelper.submitToBackground(() -> {
            try {
                ClientHelper.downloadToFile(url, partFile, progressListener);
                if (!partFile.renameTo(file)) {
                    throw new IOException("Could not rename " + partFile);
                }
                runOnUiThread(() -> {
                    mProgressDialog.dismiss();
                    openFile(file);
                });
            } catch (IOException e) {
                LogHelper.e("Chat", "FileViewActivity.downloadFile(): Download failed", e);
                partFile.delete();
                runOnUiThread(() -> {
                    mProgressDialog.dismiss();
                    makeToast(getString(R.string.vsee_kit_download_failed), Toast.LENGTH_SHORT);
                    finish();
                });
            }
        });
    }

    /**
     * The viewer gets read access to the file through the app's file provider.
     */
    private void openFile(File file) {
        Uri uri = FileProvider.getUriForFile(this, ApplicationHolder.getPackageName() + ".provider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            makeToast(getString(R.string.vsee_kit_no_app_to_open_file), Toast.LENGTH_SHORT);
        }
        finish();
    }
}

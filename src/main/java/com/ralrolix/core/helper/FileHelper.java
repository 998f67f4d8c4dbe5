package com.ralrolix.core.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * File copy, move and naming helpers.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Copies src to dst. Throws only when a file cannot be opened; other I/O errors are logged.
     */
    public static void copyFile(File src, File dst) throws FileNotFoundException {
        InputStream in = new FileInputStream(src);
        try {
            copyInputStreamToFile(in, dst);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            LogHelper.e("VSee", "FileHelper.copyFile(): Copying " + src + " to " + dst + " failed.", e);
        }
    }

    /**
     * Writes the whole stream to dst and closes the stream.
     */
    public static void copyInputStreamToFile(InputStream in, File dst) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The display name of the uri's content, else its path; null when neither is known.
     */
    public static String getFileName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LogHelper.w("VSee", "FileHelper.getFileName(): No display name for %s: %s", uri, e);
            }
        }
        if (name == null) {
            name = uri.getPath();
        }
        return name;
    }

    /**
     * The file extension for a MIME type with its leading dot, e.g. ".pdf" for
     * "application/pdf"; "" when unknown.
     */
    public static String getFileType(String mimeType) {
        if (mimeType == null) {
            return "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : "." + extension;
    }

    public static String getReadableFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Renames src to dst, or copies and deletes it when a rename is not possible.
     */
    public static void move(File src, File dst) throws IOException {
        if (src.renameTo(dst)) {
            return;
        }
        copyInputStreamToFile(new FileInputStream(src), dst);
        if (!src.delete()) {
            LogHelper.w("VSee", "FileHelper.move(): Could not delete %s", src);
        }
    }

    /**
     * Writes text as UTF-8, replacing the file. Errors are logged.
     */
    public static void writeToFile(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            LogHelper.e("VSee", "FileHelper.writeToFile(): Writing " + file + " failed.", e);
        }
    }
}

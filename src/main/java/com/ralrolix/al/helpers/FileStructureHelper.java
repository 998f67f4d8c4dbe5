/*
 * Maps names to files under the app's internal storage, creating each folder on first use. Folders
 * include thumbnail, image, temp, temp_thumbnail, and per-file folders prefixed with vsee_file_.
 * Files to delete later are tracked as one comma-separated path list stored through CacheHelper
 * for the current user; markSafeForDelete adds to it and deleteTempFiles consumes it. Images are
 * turned into 200x200-bounded thumbnails, or into JPEGs that are downscaled when large and rotated
 * upright from EXIF data, written into the temp folders.
 */
package com.ralrolix.al.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.ScalingUtilities;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.NativeFunctions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class FileStructureHelper {

	public final static String THUMBNAIL_SUBDOMAIN = "/thumbnail";
	public final static String THUMBNAIL_IMAGES_DIRECTORY = "thumbnail";
	public final static String IMAGES_DIRECTORY = "image";

	public final static String TEMP_THUMBNAIL_DIRECTORY = "temp_thumbnail";
	public final static String TEMP_DIRECTORY = "temp";
	public static final String VSEE_FILE_FOLDER_PREFIX = "vsee_file_";

	private static final String SHARED_PREFS_DIRECTORY = "/shared_prefs";
	private static final String SAFE_TO_DELETE_FILES = "safeToDeleteFiles";
	private static final int COMPRESSED_IMAGE_WIDTH_THRESHOLD = 2048;
	private static final int COMPRESSED_IMAGE_HEIGHT_THRESHOLD = 2048;
	/**
	 * 512 * 1024 = 524288 bytes. Smaller files are decoded at full size, and files of this size or
	 * larger are scaled down.
	 */
	private static final int COMPRESSED_IMAGE_MIN_SIZE = 512 * 1024;  //512KB

	public static String GetAssetsURL() {
		return NativeFunctions.GetAssetsURL();
	}

	/**
	 * Every folder getter goes through here, so even building a path creates the folder. The
	 * result of mkdirs is not checked.
	 */
	private static File getInternalFolder(String folderName) {
		File folder = new File(ApplicationHolder.getApplication().getFilesDir(), folderName);

		if (!folder.exists()) {
			folder.mkdirs();
		}

		return folder;
	}

	public static File getSharedPreferenceFolder() {
		// Resolves to a shared_prefs folder next to the files directory, under the same parent
		// directory.
		return new File(ApplicationHolder.getApplication().getFilesDir().getParent(), SHARED_PREFS_DIRECTORY);
	}

	public static File getFilesFolder() {
		return ApplicationHolder.getApplication().getFilesDir();
	}

	private static File getThumbnailFolder() {
		return getInternalFolder(THUMBNAIL_IMAGES_DIRECTORY);
	}

	private static File getFullImageFolder() {
		return getInternalFolder(IMAGES_DIRECTORY);
	}

	private static File getFileFolder(String fileFolderName) {
		return getInternalFolder(fileFolderName);
	}

	private static File getTempFolder() {
		return getInternalFolder(TEMP_DIRECTORY);
	}

	private static File getTempThumbnailFolder() {
		return getInternalFolder(TEMP_THUMBNAIL_DIRECTORY);
	}

	public static File getThumbnailFile(String imageFileName) {
		return new File(getThumbnailFolder(), imageFileName);
	}

	public static File getFullImageFile(String imageFileName) {
		return new File(getFullImageFolder(), imageFileName);
	}

	public static File getFileFile(String fileFolderName, String fileName) {
		return new File(getFileFolder(fileFolderName), fileName);
	}

	private static File getTempImageFile(String fileName) {
		return new File(getTempFolder(), fileName);
	}

	public static File getTempThumbnailFile(String fileName) {
		return new File(getTempThumbnailFolder(), fileName);
	}

	public static File getTempFileFile(String fileFolder) {
		return new File(getTempFolder(), fileFolder);
	}

	public static String getImageFileName(String imageRelativePath) {

		if (TextUtils.isEmpty(imageRelativePath)) {
			return "";
		}

		// For "a/b/c.jpg", lastIndexOf gives 3, so index 4 yields "c.jpg". With no slash, -1 + 1 =
		// 0 returns the whole string.
		int index = imageRelativePath.lastIndexOf('/') + 1;
		return imageRelativePath.substring(index);
	}

	public static String getFileFolderName(String fileRelativePath) {
		if (TextUtils.isEmpty(fileRelativePath)) {
			return "";
		}
		int index = fileRelativePath.lastIndexOf('/') + 1;
		// For "x/abc" the result is "vsee_file_abc", which matches the folder naming getFileFile
		// expects.
		return VSEE_FILE_FOLDER_PREFIX + fileRelativePath.substring(index);
	}

	public static String getXHTML_URLFromAssetId(String asset_id) {
		return GetAssetsURL() + "/" + asset_id;
	}

	public static void markSafeForDelete(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		String fileAbsolutePath = file.getAbsolutePath();
		// The list lives in the current user's preferences, so logging in or out switches which
		// list is extended. Newer paths are prepended.
		String savedFiles = CacheHelper.instance().getString(SAFE_TO_DELETE_FILES);
		if (!TextUtils.isEmpty(savedFiles)) {
			savedFiles = fileAbsolutePath + "," + savedFiles;
		} else {
			savedFiles = fileAbsolutePath;
		}
		CacheHelper.instance().save(SAFE_TO_DELETE_FILES, savedFiles);
	}

	public static void deleteTempFiles() {
		String savedFiles = CacheHelper.instance().getString(SAFE_TO_DELETE_FILES);
		if (TextUtils.isEmpty(savedFiles)) {
			return;
		}
		// With an empty suffix, the list read here is the global file's list, not a former user's.
		String[] files = savedFiles.split(",");
		for (String filePath : files) {
			File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
		}
		// The whole key is removed even when a delete fails, so files that could not be deleted
		// are no longer tracked.
		CacheHelper.instance().delete(SAFE_TO_DELETE_FILES);
	}


	public static File createThumbnailImage(File originalImageFile) {
		if (!originalImageFile.exists()) {
			return null;
		}

		// The thumbnail takes the original's file name, so two originals with the same name
		// overwrite each other's thumbnail.
		File thumbnailFile = getTempThumbnailFile(originalImageFile.getName());

		Bitmap thumbnail = ScalingUtilities.createScaledBitmap(originalImageFile, 200, 200, ScalingUtilities.ScalingLogic.FIT);

		try (FileOutputStream out = new FileOutputStream(thumbnailFile)) {
			// JPEG quality 50, lower than the 80 used for full images, keeps thumbnails small.
			thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, out);
		} catch (IOException e) {
			e.printStackTrace();
			return null;

		}
		return thumbnailFile;
	}

	public static File writeBitmap(Bitmap image) {
		File file = getTempImageFile(UUID.randomUUID().toString());
		try (FileOutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.JPEG, 80, out);

		} catch (IOException e) {
		}
		return file;
	}

	public static File resizeBitmap(File originalFile) {
		File file = getTempImageFile(originalFile.getName());
		Bitmap originalImage;
		// For example, a 300 KB file is loaded as is, while a 3 MB file is decoded to fit within
		// 2048x2048.
		if (originalFile.length() < COMPRESSED_IMAGE_MIN_SIZE) {
			originalImage = ScalingUtilities.loadFromFile(originalFile);
		} else {
			originalImage = ScalingUtilities.createScaledBitmap(originalFile, COMPRESSED_IMAGE_WIDTH_THRESHOLD, COMPRESSED_IMAGE_HEIGHT_THRESHOLD, ScalingUtilities.ScalingLogic.FIT);
		}
		Bitmap image = originalImage;
		try {
			ExifInterface exif = new ExifInterface(originalFile.getAbsolutePath());
			// Missing orientation data defaults to normal, which maps to no rotation.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			int rotate = exifToDegrees(orientation);
			if (rotate != 0 && originalImage != null) {
				Matrix matrix = new Matrix();
				matrix.postRotate(rotate);
				// createBitmap can return the source bitmap itself, which is why the source is
				// recycled only when a new bitmap was produced.
				image = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
				if (!originalImage.equals(image)) {
					originalImage.recycle();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (image != null) {
			// Output goes to the temp folder under the original's name, so inputs with the same
			// name overwrite one another.
			try (FileOutputStream out = new FileOutputStream(file)) {
				image.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				try {
					// If the output cannot be opened, the original bytes are copied unchanged,
					// without rotation or scaling.
					FileHelper.copyFile(originalFile, file);
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Recycled on every path; the bitmap cannot be used after this method.
				image.recycle();
			}

		}
		// When decoding yields null, nothing is written, and the returned File may not exist.
		return file;
	}

	/**
	 * Only the three pure rotations are mapped; flipped or transposed orientations return 0 and
	 * are left as stored.
	 */
	private static int exifToDegrees(int exifOrientation) {
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		return 0;
	}
}

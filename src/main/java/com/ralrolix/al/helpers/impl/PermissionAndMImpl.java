/*
 * Tracks Android runtime permission requests by request code, shows the system dialog only for
 * permissions not yet granted and routes the result back to the caller's callback.
 * checkPermissions builds a request holding just the missing permissions and stores it in the
 * shared map. displayPermissions asks the activity for them once. onPermissionsResult finds the
 * request by code, reports granted and denied permissions to native logging, runs the callback and
 * drops the entry. Requests can also be queued for an activity class and shown later through
 * displayPendingPermissions.
 */
package com.ralrolix.al.helpers.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.ralrolix.al.helpers.PermissionHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.NativeFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class PermissionAndMImpl extends PermissionHelper {
	/**
	 * Pending requests keyed by request code. TreeMap keeps the codes in ascending order, so the
	 * first key is always the lowest code. An entry stays here from checkPermissions until its
	 * result arrives.
	 */
	private Map<Integer, PermissionRequestInfo> mOutstandingRequests = new TreeMap<>();

	@Override
	public boolean isNeverShowAgain (Activity activity, String perm) {
		// True whenever the system says no rationale is needed. That covers a "don't ask again"
		// denial, and also a permission that has never been requested.
		return !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
	}

	@Override
	public boolean isGranted(Context context, String... permissions) {
		// Returns false at the first permission not granted; an empty argument list yields true.
		for (String aPermission : permissions) {
			if (ActivityCompat.checkSelfPermission(context, aPermission)
					!= PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

        @Override
	public synchronized  boolean displayPermissionsIfNecessary(Activity activity, String[] permissions, int requestCode, final PermissionCallback callback) {
			// A null request means every permission is already granted, so no dialog is shown and
			// false is returned. Unlike queuePermissionsRequest, this path does not reject a code
			// already in the map; put replaces that entry.
			PermissionRequestInfo request = checkPermissions(permissions, requestCode, callback);
			if (request == null) {
				return false;
			}
			displayPermissions(activity, request);
			return true;
		}

    @Override
	public synchronized boolean queuePermissionsRequest(final Class<? extends Activity> activityClass, int requestCode, final PermissionCallback callback, String... permissions) {
		// Rejects a code that is still pending, so an earlier request and its callback are not
		// overwritten.
		if (mOutstandingRequests.containsKey(requestCode)) {
			LogHelper.e("VSee", "PermissionHelper.queuePermissionsRequest(): Permission request code %d already in use", requestCode);
			return false;
		}

		final PermissionRequestInfo info = checkPermissions(permissions, requestCode, callback);

		// If the current activity is already of the target class, the pending request is shown
		// right away; otherwise it waits until displayPendingPermissions is called. This runs even
		// when info is null, in which case the lowest pending code, if any, is shown.
		ActivityHolder.instance().runWithCurrentActivity(activity -> {
			if (activityClass.isInstance(activity)) {
				LogHelper.d("VSee", "PermissionHelper.queuePermissionsRequest(): Activity %s " +
						"already running, requesting AV perms directly", activity.getLocalClassName());
				PermissionHelper.instance().displayPendingPermissions(activity);
			}
		});

		return info != null;
	}

	@Override
	public synchronized void displayPendingPermissions(Activity activity) {
		if (mOutstandingRequests.isEmpty()) {
			LogHelper.d("VSee", "PermissionHelper.displayPendingPermissions(): No permissions pending for activity %s", activity.getLocalClassName());
			return;
		}

		// Shows only one request per call, the one with the lowest code. With pending codes 7 and
		// 3, code 3 is shown first and 7 waits for a later call.
		final PermissionRequestInfo pending = mOutstandingRequests.get(mOutstandingRequests.keySet().iterator().next());
		displayPermissions(activity, pending);
	}

	@Override
	public void onPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		//
		// Log the Permission results.
		//
		LogHelper.i("PermissionHelper.onPermissionsResult",
				Arrays.toString(permissions) + " " + Arrays.toString(grantResults));

		// A code with no pending entry is logged and ignored, so no callback runs.
		PermissionRequestInfo request = mOutstandingRequests.get(requestCode);
		if (request == null) {
			LogHelper.d("VSee", "PermissionHelper.onPermissionsResult(): Request code (%d) not found", requestCode);
			return;
		}
		// An empty permissions array means the dialog was interrupted. displayed is reset so
		// displayPermissions can request the same set again, and the entry stays in the map.
		if (permissions.length == 0) {
			// request interrupted, try again
			LogHelper.d("VSee", "PermissionHelper.onPermissionResult() Request (%d) interrupted, attempt to restart", request.code);
			request.displayed = false;
			displayPermissions(activity, request);
			return;
		}

		boolean allGranted = true;

		//
		// Log grants & denials.
		//
		List<String> grantedPermissions = new ArrayList<>();
		List<String> deniedPermissions = new ArrayList<>();
		// Empty results count as a cancellation: the callback still runs with false and the entry
		// is removed.
		if (grantResults.length == 0) {
			allGranted = false;
			NativeFunctions.logRequestPermissionsCancelled(request.code);
			LogHelper.d("VSee", "PermissionHelper.onPermissionResult(): Permission request canceled for code %d", request.code);
		}
		// Results are matched to permissions by index. For example, permissions [CAMERA,
		// RECORD_AUDIO] with results [GRANTED, DENIED] puts CAMERA in the granted list and
		// RECORD_AUDIO in the denied list, and makes allGranted false.
		for (int i = 0; i < grantResults.length; ++i) {
			int permissionResult = grantResults[i];
			String permission = permissions[i];
			if (permissionResult != PackageManager.PERMISSION_GRANTED) {
				allGranted = false;
				LogHelper.d("VSee", "PermissionHelper.onPermissionResult(): Permission %s NOT granted", permission);

				deniedPermissions.add(permission);
			} else {
				LogHelper.d("VSee", "PermissionHelper.onPermissionResult(): Permission %s granted", permission);

				grantedPermissions.add(permission);
			}
		}

		if (grantedPermissions.size() > 0) {
			NativeFunctions.logRequestPermissionsGranted(grantedPermissions.toString(), request.code);
		}
		if (deniedPermissions.size() > 0) {
			NativeFunctions.logRequestPermissionsDenied(deniedPermissions.toString(), request.code);
		}

		LogHelper.d("VSee", "PermissionHelper.onPermissionResult(): Running callback with results for code %d, accepted=%B", request.code, allGranted);
		// The callback runs before the map entry is removed, so while it runs the code still
		// counts as pending for queuePermissionsRequest.
		request.callback.onPermissionResult(request.code, allGranted);
		//
		// Remove this mapping.
		//
		mOutstandingRequests.remove(request.code);
	}

    /**
     * Builds a request from only the permissions the application does not hold yet, checked
     * against the application context so no activity is needed. The request is stored in the map
     * only when at least one permission is missing.
     */
    private PermissionRequestInfo checkPermissions(String[] permissions, int requestCode, final PermissionCallback callback) {
		PermissionRequestInfo info = new PermissionRequestInfo(requestCode, callback);
		for (String aPermission : permissions) {
			if (ApplicationHolder.getApplication().checkSelfPermission(aPermission) !=
					PackageManager.PERMISSION_GRANTED) {
				LogHelper.d("VSee", "PermissionHelper.checkPermissions(): Adding permission %s to be requested", aPermission);
				info.permissions.add(aPermission);
			}
		}

		if (info.permissions.isEmpty()) {
			LogHelper.d("VSee", "PermissionHelper.checkPermissions(): All permissions already granted for code %d", requestCode);
			// all required permissions are already granted, so do nothing.
			return null;
		} else {
			LogHelper.d("VSee", "PermissionHelper.checkPermissions(): Adding requst to queue for code %d", requestCode);
			mOutstandingRequests.put(requestCode, info);
			return info;
		}
	}

	private void displayPermissions(Activity activity, PermissionRequestInfo request) {
		// The displayed flag keeps one request from being sent to the system twice, for example
		// when displayPendingPermissions is called again while its dialog is still showing.
		if (request.displayed) {
			LogHelper.d("VSee", "PermissionHelper.displayPermissions(): Request code %d already displayed, skipping...", request.code);
			return;
		}
		String permissions[] = new String[request.permissions.size()];
		request.permissions.toArray(permissions);
		LogHelper.i("VSee", "PermissionHelper.displayPermissions(): Requesting permissions %s with code %d",
				Arrays.toString(permissions), request.code);

		NativeFunctions.logRequestPermissions(Arrays.toString(permissions), request.code);
		// The system reports the result later, keyed by request.code, which onPermissionsResult
		// uses to find this request again.
		activity.requestPermissions(permissions, request.code);

		request.displayed = true;
	}

	/**
	 * One pending request: its code, the missing permissions, the callback to notify and whether
	 * the dialog has been shown. The permissions are held in a TreeSet, so they are sorted and
	 * duplicates collapse.
	 */
	private static class PermissionRequestInfo {
		int code;
		Set<String> permissions;
		PermissionCallback callback;
		boolean displayed;

        public PermissionRequestInfo(int code, PermissionCallback callback) {
			this.code = code;
			this.permissions = new TreeSet<>();
			this.callback = callback;
			this.displayed = false;
		}
	}
}

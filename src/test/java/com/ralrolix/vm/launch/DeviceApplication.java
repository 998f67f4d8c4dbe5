package com.ralrolix.vm.launch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.ContentProvider;

import com.ralrolix.vm.VSeeApplication;

import com.google.firebase.sessions.SessionLifecycleService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app's Application as a device starts it: a device creates the manifest's content providers (among them
 * Firebase's FirebaseInitProvider) before Application.onCreate, which Robolectric leaves out, and a bound service
 * answers with its binder (Firebase binds its SessionLifecycleService, from a background thread as soon as its provider
 * has started it, so the binder is there first). robolectric.properties names this class, so
 * tests and the start command get the same start-up.
 */
public class DeviceApplication extends VSeeApplication {
	@Override
	@SuppressWarnings("unchecked")
	public void onCreate() {
		ComponentName sessions = new ComponentName(this, SessionLifecycleService.class);
		Shadows.shadowOf(this).setComponentNameAndServiceForBindService(sessions,
				Robolectric.buildService(SessionLifecycleService.class).create().get().onBind(new Intent().setComponent(sessions)));
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
			for (ProviderInfo provider : info.providers) {
				Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
			}
		} catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}

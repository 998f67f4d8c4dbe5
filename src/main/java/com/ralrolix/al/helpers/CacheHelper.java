/*
 * Provides a process-wide key-value store whose reads and writes all go through
 * getCurrentUserPreferences. That method resolves the file name on every call, so changing the
 * suffix sends every later call to another user's file. The suffix is driven only by
 * LoginStateChange events: the constructor registers with the default EventBus, and doEvent sets
 * or clears the suffix on the main thread. Every write uses apply, so values are visible in memory
 * at once and reach disk asynchronously.
 */
package com.ralrolix.al.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Singleton over SharedPreferences. Per-user data goes to "com.ralrolix.kit.cache" plus
 * "_<account>_<server>" while logged in, e.g. account "alice" on server "s1" uses
 * "com.ralrolix.kit.cache_alice_s1". With an empty suffix, the current-user file and the global file
 * are the same file.
 */
public class CacheHelper {

	private static final String PRIVATE_CACHE = "com.ralrolix.kit.cache";
	/**
	 * Stays empty until a LOGGED_IN event arrives. While empty, per-user calls read and write the
	 * global file.
	 */
	private String mFilenameSuffixForCurrentUser = "";

	/**
	 * Created eagerly, so the instance is registered with EventBus as soon as the class loads,
	 * before any login event can be missed.
	 */
	private static final CacheHelper sInstance = new CacheHelper();

	public CacheHelper() {
		EventBus.getDefault().register(this);
	}

	public static CacheHelper instance() {
		return sInstance;
	}

	private void setFilenameSuffixForCurrentUser(String suffix) {
		mFilenameSuffixForCurrentUser = suffix;
	}

	public String getCurrentCacheFileName() {
		return PRIVATE_CACHE + mFilenameSuffixForCurrentUser;
	}

	public SharedPreferences getCurrentUserPreferences() {
		// No SharedPreferences reference is cached, so a logout or login between two calls is
		// honoured immediately.
		return ApplicationHolder.getApplication().getSharedPreferences(getCurrentCacheFileName(), Context.MODE_PRIVATE);
	}

	public SharedPreferences getGlobalPreferences() {
		return ApplicationHolder.getApplication().getSharedPreferences(PRIVATE_CACHE, Context.MODE_PRIVATE);
	}

	public void save(String key, String value) {
		SharedPreferences.Editor editor = getCurrentUserPreferences().edit();
		editor.putString(key, value);
		editor.apply();
	}

	public void saveInt(String key, int value) {
		SharedPreferences.Editor editor = getCurrentUserPreferences().edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public void saveBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = getCurrentUserPreferences().edit();
		editor.putBoolean(key, value);
		editor.apply();
	}


	public String getString(String key) {
		return getCurrentUserPreferences().getString(key, null);
	}

	public String getString(String key, String defaultValue) {
		return getCurrentUserPreferences().getString(key, defaultValue);
	}

	public int getInt(String key) {
		// Returns 0 for a missing key, so an absent value and a stored 0 cannot be told apart.
		return getCurrentUserPreferences().getInt(key, 0);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return getCurrentUserPreferences().getBoolean(key, defaultValue);
	}

	public void save(HashMap<String, String> values) {
		SharedPreferences.Editor edit = getCurrentUserPreferences().edit();
		// Android's SharedPreferences treats a null string value as removal of that key. All
		// entries go into one editor and are applied together.
		for (String key : values.keySet()) {
			edit.putString(key, values.get(key));
		}
		edit.apply();
	}

	public void delete(String key) {
		SharedPreferences.Editor edit = getCurrentUserPreferences().edit();
		edit.remove(key);
		edit.apply();
	}

	public void delete(Collection<String> keys) {
		SharedPreferences.Editor edit = getCurrentUserPreferences().edit();
		Iterator<String> iter = keys.iterator();
		while (iter.hasNext()) {
			edit.remove(iter.next());
		}
		edit.apply();
	}

	/**
	 * Clears only the current file; with an empty suffix that is the global file.
	 */
	public void clear() {
		SharedPreferences.Editor edit = getCurrentUserPreferences().edit();
		edit.clear();
		edit.apply();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void doEvent(VSeeEvents.LoginStateChange event) {
		// Going to IDLE from any other state, for example after a failed login attempt, leaves the
		// suffix unchanged.
		if (event.newState == VSeeServerConnection.LoginState.IDLE && (
				event.oldState == VSeeServerConnection.LoginState.LOGGED_IN_PARTIAL || event.oldState == VSeeServerConnection.LoginState.LOGGED_IN ||
						event.oldState == VSeeServerConnection.LoginState.TRY_LOGOUT)) {
			setFilenameSuffixForCurrentUser("");
		} else if (event.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
			// The account is dereferenced directly, so a LOGGED_IN event requires the login
			// manager to already hold a current account.
			VSeeAccount curAccount = VSeeAL.instance().getLoginManager().getCurrentAccount();
			String account = "_" + curAccount.getAccountName() + "_" + curAccount.getServer();
			setFilenameSuffixForCurrentUser(account);
		}
	}
}

package com.ralrolix.al.helpers;

import com.ralrolix.core.helper.LogHelper;

import java.security.KeyStore;
import java.util.Collections;

/**
 * The app's keys in the Android key store.
 */
public class SecureStorageHelper {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Deletes every key the app holds in the Android key store, so nothing of a logged-out user's
     * secrets can be decrypted afterwards.
     */
    public static void clear() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            for (String alias : Collections.list(keyStore.aliases())) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            LogHelper.w("VSee", "SecureStorageHelper.clear(): Could not clear the key store: %s", e);
        }
    }
}

package com.ralrolix.core.helper;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Keeps the CPU (and Wi-Fi) awake. The wake lock is counted: each hold needs its own release.
 * The Wi-Fi lock is not counted: one release frees it however often it was held.
 */
public class WakeLockHelper {
    private static WakeLockHelper sInstance = null;

    private final PowerManager.WakeLock mWakeLock;
    private final WifiManager.WifiLock mWifiLock;

    public static synchronized WakeLockHelper instance(Context context) {
        if (sInstance == null) {
            sInstance = new WakeLockHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private WakeLockHelper(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VSee:WakeLockHelper");
        mWakeLock.setReferenceCounted(true);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "VSee:WakeLockHelper");
        mWifiLock.setReferenceCounted(false);
    }

    public synchronized void hold() {
        mWakeLock.acquire();
    }

    /**
     * Releasing a lock that is not held does nothing.
     */
    public synchronized void release() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    public synchronized void holdWifiLock() {
        mWifiLock.acquire();
    }

    public synchronized void releaseWifiLock() {
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }
}

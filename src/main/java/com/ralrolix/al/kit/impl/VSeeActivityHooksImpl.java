package com.ralrolix.al.kit.impl;

import android.os.SystemClock;

import com.ralrolix.al.helpers.PinHelper;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeActivityHooks;
import com.ralrolix.swig.NativeFunctions;

/**
 * Tracks the user's last interaction with the kit's screens. When the PIN lock is on and no
 * interaction happened for longer than the required PIN timeout, the next interaction asks for the
 * PIN.
 */
public class VSeeActivityHooksImpl implements VSeeActivityHooks {
    private static final VSeeActivityHooksImpl sInstance = new VSeeActivityHooksImpl();

    // 0 until the first interaction, so the first one never locks.
    private long mLastInteractionMillis = 0;

    public static VSeeActivityHooksImpl instance() {
        return sInstance;
    }

    private VSeeActivityHooksImpl() {
    }

    @Override
    public synchronized void onUserInteraction() {
        long now = SystemClock.elapsedRealtime();
        long idleSeconds = (now - mLastInteractionMillis) / 1000L;
        boolean timedOut = mLastInteractionMillis != 0
                && VSeeAL.instance().getLoginManager().isLoggedIn()
                && NativeFunctions.getGRuntimeSettings().getEnablePINLock()
                && idleSeconds > NativeFunctions.getGRuntimeSettings().getRequiredPINTimeout();
        mLastInteractionMillis = now;
        // A PIN dialog already on screen is not requested again.
        if (timedOut && !PinHelper.isShowingEnterPinCodeDialog()) {
            LogHelper.d("VSee", "VSeeActivityHooksImpl.onUserInteraction(): idle for %d s, requesting PIN", idleSeconds);
            NativeFunctions.requestPINLock();
        }
    }
}

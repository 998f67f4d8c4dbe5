/*
 * Holds the process-wide Amazon Device Messaging client. It checks by reflection whether the ADM
 * classes are present, and if they are it starts registration when no registration ID exists yet.
 * Callers read the current registration ID, which is null when ADM is unavailable.
 */
package com.ralrolix.vm.adm;

import com.amazon.device.messaging.ADM;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;

public class VSeeADMManager {

    public static final String TAG = "VSeeADMManager";

    private static VSeeADMManager sInstance;
    private boolean isADMAvailable = false;
    private ADM adm = null;

    /**
     * Lazy singleton. The synchronized method keeps two threads from each running the constructor
     * and starting registration twice.
     */
    public static synchronized VSeeADMManager instance() {
        if (sInstance == null) {
            sInstance = new VSeeADMManager();
        }
        return sInstance;
    }

    private VSeeADMManager(){
        // check Amazon support
        try {
            Class.forName("com.amazon.device.messaging.ADM");
            LogHelper.d(TAG, "VSeeADMManager:isADMAvailable: true");
            isADMAvailable = true;
            adm = new ADM(ApplicationHolder.getApplication());
            // Registration is started only when no ID is held. The resulting ID arrives
            // asynchronously through the ADM message handler's onRegistered.
            if (adm.getRegistrationId() == null) {
                adm.startRegister();
            }
        } catch(ClassNotFoundException e) {
            LogHelper.e(TAG, "VSeeADMManager:isADMAvailable: false");
            isADMAvailable = false;
        }
    }

    /**
     * Returns null both when ADM is absent and when registration has not completed yet.
     */
    public String getRegistrationId() {
        if (isADMAvailable) {
            return adm.getRegistrationId();
        }
        return null;
    }
}

package com.ralrolix.al.service;

import android.content.Intent;

import com.ralrolix.al.kit.VSeeKitBackgroundService;
import com.ralrolix.core.utilities.ApplicationHolder;

/**
 * Remembers which background service class the app layer starts. The kit registers
 * VSeeKitBackgroundService; an app may register its own subclass after that.
 */
public class BackgroundService {
    private static Class<? extends VSeeKitBackgroundService> sServiceClass = VSeeKitBackgroundService.class;

    private BackgroundService() {
    }

    public static synchronized void registerBackgroundService(Class<? extends VSeeKitBackgroundService> serviceClass) {
        sServiceClass = serviceClass;
    }

    /**
     * An intent for the registered service; action may be null.
     */
    public static synchronized Intent getLaunchIntent(String action) {
        return new Intent(ApplicationHolder.getApplication(), sServiceClass).setAction(action);
    }
}

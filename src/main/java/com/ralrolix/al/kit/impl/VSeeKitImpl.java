/*
 * Turns a username and server into account identifiers and brings up the library's shared
 * services. setContext must come first. It stores the application, sets debug logging from the
 * build type, and then starts initialization, the event bus, dependency injection, background
 * service registration, the notification center and the activity holder, in that order.
 */
package com.ralrolix.al.kit.impl;

import android.app.Application;
import android.content.Context;

import com.ralrolix.al.VSeeInitialization;
import com.ralrolix.al.kit.VSeeKitBackgroundService;
import com.ralrolix.al.manager.DaggerInjectionManager;
import com.ralrolix.al.manager.EventBusManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.service.BackgroundService;
import com.ralrolix.al.utilities.NativeUtils;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.swig.JID;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;

public class VSeeKitImpl implements VSeeKit {
    // static singleton instance
    private static final VSeeKitImpl sInstance = new VSeeKitImpl();

    /**
     * sInstance is created eagerly when the class loads, so this never returns null.
     */
    public static VSeeKitImpl instance() {
        return sInstance;
    }

    @Deprecated
    public VSeeAccount getID_DEPRECATED(String username) {
        return getID(username, getDefaultServer());
    }

    @Override
    public VSeeAccount getID(String username, String server) {
        return new UIDBare(username, server);
    }

    @Override
    public VSeeAccount fromString(String id) {
        // A null id throws. An empty id skips parsing and yields an account built from a blank
        // JID. A non-empty id that setJID rejects throws with the id in the message.
        if (id == null) {
            throw new IllegalArgumentException("Attempt to reconstruct VSeeAccount from null string");
        }
        JID jid = new JID();
        if (!id.isEmpty() && !jid.setJID(id)) {
            throw new IllegalArgumentException("Attempt to reconstruct VSeeAccount from string failed for '" + id + "'");
        }
        return new UIDBare(jid);
    }

    @Override
    public String getDefaultServer() {
        return NativeFunctions.GetServer();
    }

    @Override
    public void setContext(Context context) {
        // Only the application context is stored, and the cast assumes it is an Application
        // instance.
        Context app = context.getApplicationContext();
        PlatformUtils.vseeAssert(app != null, "application context must not be null");
        ApplicationHolder.setApplication((Application) app);
        LogHelper.setDebugEnabled(ApplicationHolder.isDeveloperBuild());
        vseeKitInitialization();
    }

    @Override
    public int getVersionNumber() {
        return NativeUtils.getVersionCode();
    }

    @Override
    public String getVersionString() {
        return NativeUtils.getVersionName();
    }

    @Override
    public void setVSeeLibraryPath(String path) {
        VSeeInitialization.setVSeeLibraryPath(path);
    }

    private void vseeKitInitialization() {
        // Each instance() call in this method is made for its side effect of creating the
        // singleton; the return values are unused.
        VSeeInitialization.instance();
        EventBusManager.start();
        DaggerInjectionManager.start();

        BackgroundService.registerBackgroundService(VSeeKitBackgroundService.class);

        NotificationCenter.instance(); // initialize notification center
        ActivityHolder.instance(); // initialize activity holder
    }

    @Override
    public void automateEventBusRegistration() {
        // Turns off registration filtering in the event bus manager; automateDaggerInjection does
        // the same for injection.
        EventBusManager.instance().setFilterRegistrations(false);
    }

    @Override
    public void automateDaggerInjection() {
        DaggerInjectionManager.instance().setFilterRegistrations(false);
    }
}

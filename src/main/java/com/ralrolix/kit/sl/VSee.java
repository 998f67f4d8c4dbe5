/*
 * Global access point to the kit's services. instance() returns one eagerly created VSee, and each
 * getter asks the current VSeeFactory on every call rather than caching the result. The factory
 * defaults to VSeeFactoryImpl, and setFactory can replace it, which changes what later getter
 * calls return.
 */
package com.ralrolix.kit.sl;

import com.ralrolix.kit.VSeeAVCapture;
import com.ralrolix.kit.VSeeActivityHooks;
import com.ralrolix.kit.VSeeAddressBook;
import com.ralrolix.kit.VSeeChatManager;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.VSeeVideoManager;
import com.ralrolix.kit.sl.impl.VSeeFactoryImpl;

public final class VSee {

    /**
     * Created during class initialization, so the first use of VSee runs the constructor first,
     * even when that use is a call to setFactory.
     */
    private static VSee sInstance = new VSee();

    public static synchronized VSee instance() {
        return sInstance;
    }

    private static VSeeFactory sFactory;

    /**
     * Class initialization installs VSeeFactoryImpl before this body runs, so the factory passed
     * here replaces the default rather than being overwritten by it.
     */
    public static synchronized void setFactory(VSeeFactory factory) {
        sFactory = factory;
    }

    private VSee() {
        sFactory = new VSeeFactoryImpl();
    }

    public VSeeKit getKit() {
        return sFactory.getKit();
    }

    public VSeeAddressBook getAddressBook() {
        return sFactory.getAddressBook();
    }

    public VSeeActivityHooks getActivityHooks() {
        return sFactory.getActivityHooks();
    }

    public VSeeServerConnection getServerConnection() {
        return sFactory.getServerConnection();
    }

    public VSeeAVCapture getAVCapture() {
        return sFactory.getAVCapture();
    }

    public VSeeNotificationCenter getNotificationCenter() {
        return sFactory.getNotificationCenter();
    }

    public VSeeChatManager getChatManager() {
        return sFactory.getChatManager();
    }

    public VSeeVideoManager getVideoManager() {
        return sFactory.getVideoManager();
    }

    public interface VSeeFactory {
        VSeeKit getKit();
        VSeeAddressBook getAddressBook();
        VSeeActivityHooks getActivityHooks();
        VSeeServerConnection getServerConnection();
        VSeeAVCapture getAVCapture();
        VSeeNotificationCenter getNotificationCenter();
        VSeeChatManager getChatManager();
        VSeeVideoManager getVideoManager();
    }
}

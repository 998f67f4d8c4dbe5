/*
 * Default VSee.VSeeFactory, installed by the VSee constructor. Each accessor returns whatever the
 * static instance() method of the matching implementation class yields. The class keeps no fields,
 * so repeated calls are answered by those classes rather than cached here.
 */
package com.ralrolix.kit.sl.impl;

import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.kit.impl.VSeeAVCaptureImpl;
import com.ralrolix.al.kit.impl.VSeeActivityHooksImpl;
import com.ralrolix.al.kit.impl.VSeeKitImpl;
import com.ralrolix.al.kit.impl.VSeeServerConnectionImpl;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.kit.VSeeAVCapture;
import com.ralrolix.kit.VSeeActivityHooks;
import com.ralrolix.kit.VSeeAddressBook;
import com.ralrolix.kit.VSeeChatManager;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.VSeeVideoManager;
import com.ralrolix.kit.sl.VSee;

public class VSeeFactoryImpl implements VSee.VSeeFactory {

    /**
     * Kit, activity hooks, server connection and A/V capture all come from
     * com.ralrolix.al.kit.impl.
     */
    @Override
    public VSeeKit getKit() {
        return VSeeKitImpl.instance();
    }

    @Override
    public VSeeAddressBook getAddressBook() {
        // The address book, notification, chat and video services come from their own com.ralrolix.al
        // packages rather than com.ralrolix.al.kit.impl.
        return AddressBookManager.instance();
    }

    @Override
    public VSeeActivityHooks getActivityHooks() {
        return VSeeActivityHooksImpl.instance();
    }

    @Override
    public VSeeServerConnection getServerConnection() {
        return VSeeServerConnectionImpl.instance();
    }

    @Override
    public VSeeAVCapture getAVCapture() {
        return VSeeAVCaptureImpl.instance();
    }

    @Override
    public VSeeNotificationCenter getNotificationCenter() {
        return NotificationCenter.instance();
    }

    /**
     * Returned as VSeeChatManager, so ChatManager.instance() must yield a type assignable to that
     * interface for this to compile.
     */
    @Override
    public VSeeChatManager getChatManager() {
        return ChatManager.instance();
    }

    @Override
    public VSeeVideoManager getVideoManager() {
        // The video manager is backed by VideoWindowManager, whose instance() must likewise be
        // assignable to VSeeVideoManager.
        return VideoWindowManager.instance();
    }
}

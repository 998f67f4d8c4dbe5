package com.ralrolix.kit;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Group chats are addressed by chat name and one-to-one chats by contact, so the same name string
 * must be used across the SetGroupChatName, invite, get, close and intent methods for one group.
 */
public interface VSeeChatManager {

    /**
     * Set the title of a group chat.
     *
     * @param chatName  Name of the group chat.
     * @param chatTitle The title that should be set
     */
    void SetGroupChatName(String chatName, String chatTitle);

    /**
     * Invite the selected contacts to a group chat.
     *
     * @param chatName The name of the group chat.
     * @param accounts Selected contacts.
     */
    void InviteToGroupChat(String chatName, List<VSeeAccount> accounts);

    /**
     * Invite the selected contacts to a group chat.
     *
     * @param chatName  The name of the group chat.
     * @param usernames Usernames of the selected contacts.
     */
    @Deprecated
    void InviteToGroupChatFromUsernames(String chatName, List<String> usernames);

    /**
     * @param account Username of the contact.
     * @return The one-to-one chat with the given contact.
     */
    @Deprecated
    VSeeChat getOneToOneChat(String account);

    /**
     * @param account The contact.
     * @return The one-to-one chat with the given contact.
     */
    VSeeChat getOneToOneChat(VSeeAccount account);

    /**
     * Takes the same chat name used by SetGroupChatName, InviteToGroupChat, closeGroupChat and
     * getGroupChatIntent.
     */
    VSeeChat getGroupChat(String chatName);

    List<VSeeChat> getAllChats();

    void closeAllChats();

    void closeOneToOneChat(VSeeAccount account);

    /**
     * @deprecated Use {@link #closeOneToOneChat(VSeeAccount)} instead.
     */
    @Deprecated
    void closeOneToOneChat(String account);

    void closeGroupChat(String chatName);

    void finishChatActivity();

    /**
     * Takes the chat object itself, whereas closeOneToOneChat and closeGroupChat take the contact
     * or the chat name.
     */
    void closeChat(VSeeChat chat);

    int getChatCount();

    int getBadgeCount();

    VSeeChat getCurrentChat();

    Activity getCurrentChatActivity();

    /**
     * create the in call chat (also used for invite)
     */
    void createInCallChat();

    /**
     * close the in call chat
     */
    void closeInCallChat();

    /**
     * Get an intent to start the chat activity with the given chat
     */
    Intent getChatIntent(VSeeChat chat);

    /**
     * Enable or disable the chat input area for the given chat
     */
    void setChatInputEnabled(Intent intent, boolean enabled);

    /**
     * @return an intent to launch the last known VSeeChat.
     */
    Intent getChatLaunchIntent();

    /**
     * @return an intent to launch the one-to-one chat with the given username.
     * @deprecated Use {@link #getOneToOneChatIntent(VSeeAccount)} instead.
     */
    @Deprecated
    Intent getOneToOneChatIntent(String extraUsername);

    /**
     * @return an intent to launch the one-to-one chat with the given user.
     */
    Intent getOneToOneChatIntent(VSeeAccount user);

    /**
     * Username-array form. The VSeeAccount[] and List<VSeeAccount> overloads below take accounts
     * instead.
     */
    @Deprecated
    Intent getGroupChatIntent(String chatName, String[] users);

    /**
     * @deprecated Use {@link #getGroupChatIntent(String, List)} instead.
     */
    @Deprecated
    Intent getGroupChatIntentFromUsernames(String chatName, List<String> usernames);

    /**
     * Same name as the deprecated String[] overload above, so a bare null second argument is
     * ambiguous at compile time and needs a cast.
     */
    Intent getGroupChatIntent(String chatName, VSeeAccount[] users);

    /**
     * Same name as the deprecated String[] overload above, so a bare null second argument is
     * ambiguous at compile time and needs a cast.
     */
    Intent getGroupChatIntent(String chatName, List<VSeeAccount> users);

    /**
     * Overload with no user list, for a group chat identified only by its name.
     */
    Intent getGroupChatIntent(String chatName);

    /**
     * @return an intent to launch the InCallChat activity.
     */
    Intent getInCallChatIntent();

    /**
     * Launch an Activity for a Result.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Adds a menu item to the menu that will be displayed in the common chat menu
     *
     * @param id    The resource id for the menu item
     * @param title The title string for the menu item
     */
    void addMenuItem(int id, CharSequence title);

    /**
     * Removes a menu item that was previously added
     *
     * @param id The resource id for the menu item
     */
    void removeMenuItem(int id);

    /**
     * Sets the callback to indicate when menu items originally added through {@link #addMenuItem(int, CharSequence)}
     * should be onscreen.
     *
     * @param callback The callback implementation that will be used.
     */
    public void setMenuItemLifecycleCallback(VSeeMenuItemLifecycleCallback callback);

    /**
     * Triggers a refresh of the menu items in the chat.
     */
    void refreshMenuItems();

    /**
     * Makes the "Home" button act like the "Up" button.
     */
    void setDisplayHomeAsUpEnabled(boolean isEnabled);
}

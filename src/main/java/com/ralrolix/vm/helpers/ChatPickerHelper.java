/*
 * Keeps a cached snapshot of chats for a picker, split into recent chats, hidden one-to-one chats
 * whose recipient is in the address book, and hidden group chats. Every subscribed event calls
 * refresh(). refresh() goes on only once all contacts are downloaded and network services are not
 * suspended, and then hands the work to a rate limiter that runs doUpdate(). doUpdate() builds
 * fresh lists without holding the lock, swaps them in under the instance monitor and runs each
 * registered receiver. Readers copy filtered results out through populateMatchingChats(), which
 * holds the same monitor.
 */
package com.ralrolix.vm.helpers;

import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.chat.InCallChat;
import com.ralrolix.al.events.VSeeServiceSuspendEvent;
import com.ralrolix.al.events.chat.OneToOneChatEvent;
import com.ralrolix.al.helpers.ChatSortHelper;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.RateLimiter;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.bean.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatPickerHelper {

    /**
     * Created lazily by instance(), and never reset afterwards.
     */
    private static ChatPickerHelper sInstance;
    //populate in the order: chats > contacts > archived chats
    private List<ChatInfo> mRecentChats = Collections.emptyList();
    private List<ChatInfo> mArchivedChats = Collections.emptyList();
    private List<ChatInfo> mContacts = Collections.emptyList();
    /**
     * Set true by the first completed doUpdate() and set back to false only by clear().
     */
    private boolean mLoaded = false;
    /**
     * refresh() submits here instead of calling doUpdate() directly, so every rebuild of the lists
     * goes through this limiter.
     */
    private RateLimiter rateLimiter = new RateLimiter(this::doUpdate, 300);
    /**
     * A set, so registering the same Runnable twice still gives one call per update. Receivers run
     * on the thread that performs the update, while the instance lock is held.
     */
    private Set<Runnable> mReceivers = new HashSet<>();

    private ChatPickerHelper() {
        // Registering in the constructor makes events reach the singleton as soon as it exists. If
        // contacts are not yet downloaded, this first refresh() does nothing and mLoaded stays
        // false until a later event.
        EventBus.getDefault().register(this);
        refresh();
    }

    public static synchronized ChatPickerHelper instance() {
        if (sInstance == null) {
            sInstance = new ChatPickerHelper();
        }
        return sInstance;
    }

    /**
     * Whether the initial loading has completed.
     */
    public synchronized boolean isLoaded() {
        return mLoaded;
    }

    public synchronized boolean isRecentChatsEmpty() {
        return mRecentChats.isEmpty();
    }

    public synchronized void addReceiver(Runnable receiver) {
        mReceivers.add(receiver);
    }

    public synchronized void removeReceiver(Runnable receiver) {
        mReceivers.remove(receiver);
    }

    /**
     * Only the chat side is lowercased; searchText is used as given, so callers must pass it in
     * lowercase. For example, "Ann" never matches a title "Ann", while "ann" does. A null or empty
     * search matches every chat.
     */
    private boolean doesChatMatchSearch(String searchText, ChatInfo chatInfo) {
        if (searchText == null || searchText.isEmpty())
            return true;

        if (chatInfo.title.toLowerCase().contains(searchText))
            return true;

        String message = chatInfo.detailMessage;
        if (message != null && message.toLowerCase().contains(searchText))
            return true;

        for (VSeeContact contact : chatInfo.participants) {
            if (contact.getFullName().toLowerCase().contains(searchText) ||
                    contact.getUsername().toLowerCase().contains(searchText)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each non-null result list is cleared and then filled with the cached ChatInfo objects that
     * match; a null argument skips that section. Holding the lock stops the three cached lists
     * from being swapped partway through the copy.
     */
    public synchronized void populateMatchingChats(String searchText, List<ChatInfo> recentChats, List<ChatInfo> contacts, List<ChatInfo> archivedChats) {
        populateChats(searchText, recentChats, mRecentChats);
        populateChats(searchText, contacts, mContacts);
        populateChats(searchText, archivedChats, mArchivedChats);
    }

    private void populateChats(String searchText, List<ChatInfo> result, List<ChatInfo> chats) {
        if (result == null) {
            return;
        }

        result.clear();

        for (ChatInfo chatInfo : chats) {
            if (doesChatMatchSearch(searchText, chatInfo)) {
                result.add(chatInfo);
            }
        }
    }

    /**
     * Triggers list refresh
     */
    public void refresh() {
        // Both checks return without scheduling anything. The DownloadAllContacts and suspend
        // events call refresh() again later, so a skipped refresh is retried once that state
        // changes.
        if (!VSee.instance().getAddressBook().isAllContactsDownloaded()) {
            LogHelper.d("VSee", "ChatPickerHelper.refresh(): contact download not finished");
            return;
        }
        if (NetworkManager.instance().isServicesSuspended()) {
            LogHelper.d("VSee", "ChatPickerHelper.refresh(): network services suspended");
            return;
        }
        // else can possibly get a successful update
        LogHelper.d("VSee", "ChatPickerHelper.refresh(): triggering rate limiter");
        rateLimiter.submit();
    }

    /**
     * Every type except UNKNOWN is accepted.
     */
    private boolean includeChat(VSeeChat.VSeeChatType type) {
        return type != VSeeChat.VSeeChatType.UNKNOWN;
    }

    private void doUpdate() {
        LogHelper.d("VSee", "ChatPickerHelper.doUpdate()");

        // Archived chats are requested through the main thread before the chat scan starts.
        ActivityHolder.instance().callOnMainThread(() -> {
            ChatManager.instance().loadArchivedChats();
            return null;
        });

        List<ChatInfo> recentChats = new ArrayList<>();
        List<ChatInfo> contacts = new ArrayList<>();
        List<ChatInfo> archivedChats = new ArrayList<>();

        // Chats keep the order of ChatSortHelper. Visible chats go to recent, except in-call chats
        // with no messages. Hidden group chats go to archived. Other hidden chats go to contacts
        // only when the recipient is non-null and in the address book, and are dropped otherwise.
        for (VSeeChat chat : ChatSortHelper.getAllSortedChats()) {
            // Skip chats of unknown type
            if (!includeChat(chat.getVSeeChatType()))
                continue;

            if (!chat.isHidden()) {
                //in-call chats are only displayed if not empty
                boolean skip = (chat instanceof InCallChat && chat.getMessages().isEmpty());
                if (!skip) {
                    recentChats.add(new ChatInfo(chat));
                }
            } else {
                if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP) {
                    //in hidden section, group chat
                    archivedChats.add(new ChatInfo(chat));
                } else {
                    VSeeAccount account = chat.getRecipient();
                    if (account != null && VSee.instance().getAddressBook().containsAccount(account)) {
                        //in hidden section, non-group chat based on address book contact
                        contacts.add(new ChatInfo(chat));
                    }
                    //do not show if it's one to one chat and it's not in contact list
                }
            }
        }

        updateChatPickerList(recentChats, contacts, archivedChats);
    }

    /**
     * The three lists are replaced, not mutated, so a list returned earlier is never changed by a
     * later update. A receiver may call populateMatchingChats() from inside run(), because Java
     * monitors are reentrant.
     */
    private synchronized void updateChatPickerList(List<ChatInfo> recentChats, List<ChatInfo> contacts, List<ChatInfo> archivedChats) {
        mRecentChats = recentChats;
        mContacts = contacts;
        mArchivedChats = archivedChats;
        mLoaded = true;
        for (Runnable receiver : mReceivers) {
            receiver.run();
        }
    }

    /**
     * Empties the current lists in place without notifying receivers or scheduling a refresh. They
     * stay empty until the next doUpdate().
     */
    public synchronized void clear() {
        mLoaded = false;
        mRecentChats.clear();
        mArchivedChats.clear();
        mContacts.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OneToOneChatEvent e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent OneToOneChatEvent " + e.toString()); //one to one chat msg received
        refresh();
    }

    /**
     * Delivered on a background thread, unlike the other handlers. refresh() re-checks
     * isServicesSuspended(), so this event leads to an update only when services are not suspended
     * at that moment.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(VSeeServiceSuspendEvent e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent VSeeServiceSuspendEvent " + e.toString());
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllChatEvents e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent AllChatEvents " + e.toString());
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent DownloadAllContacts");
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateContact e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent UpdateContact");
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateStatus e) {
        LogHelper.d("VSee", "ChatPickerHelper.onEvent UpdateStatus");
        refresh();
    }

}

/*
 * Keeps the app's in-memory list of chats (one-to-one chats, group rooms and the single in-call
 * meeting chat) and links it to the native messaging layer. Most static methods marked
 * @ExportToNative are callbacks from native code. They hop to the main thread, post an EventBus
 * event, then hand off to a private ...Impl method that finds or creates the chat and updates it.
 * Each chat is held both in the ordered list mChats, newest first, and in mChatIdToChatMap keyed
 * by chat ID. Archive sync requests are tracked in idToChatIdMap, from native request ID to chat
 * ID, until a result or error callback removes them. Recent chats load lazily from the archive
 * only after a recent-message sync has finished, and that sync starts only once the group rooms
 * are loaded and all contacts are downloaded.
 */
package com.ralrolix.al.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PatternMatcher;
import android.text.TextUtils;

import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.al.events.MoveChatToTopEvent;
import com.ralrolix.al.events.chat.GroupChatMarkerEvent;
import com.ralrolix.al.events.chat.GroupChatRoomEvent;
import com.ralrolix.al.events.chat.GroupChatRoomImage;
import com.ralrolix.al.events.chat.GroupChatRoomInfo;
import com.ralrolix.al.events.chat.GroupChatRoomList;
import com.ralrolix.al.events.chat.GroupChatRoomMessage;
import com.ralrolix.al.events.chat.MarkMessageRead;
import com.ralrolix.al.events.chat.MeetingImage;
import com.ralrolix.al.events.chat.MeetingMessage;
import com.ralrolix.al.events.chat.MeetingUserAdded;
import com.ralrolix.al.events.chat.MeetingUserRemoved;
import com.ralrolix.al.events.chat.OneToOneChatEvent;
import com.ralrolix.al.events.chat.OneToOneChatImage;
import com.ralrolix.al.events.chat.OneToOneChatMarker;
import com.ralrolix.al.events.chat.OneToOneChatMessage;
import com.ralrolix.al.events.chat.OneToOneChatState;
import com.ralrolix.al.events.chat.SyncChatResult;
import com.ralrolix.al.events.chat.UserEnterWaitingRoom;
import com.ralrolix.al.kit.impl.VSeeKitImpl;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.StringHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatManager;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;
import com.ralrolix.swig.ArchiveChatFileExtData;
import com.ralrolix.swig.ArchiveChatImageExtData;
import com.ralrolix.swig.ChatMarkerRecv;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.ChatState;
import com.ralrolix.swig.GroupChatMarker;
import com.ralrolix.swig.GroupChatMarkerList;
import com.ralrolix.swig.GroupChatRoomOccupant;
import com.ralrolix.swig.GroupChatRoomOccupantChange;
import com.ralrolix.swig.GroupChatRoomRecvMessage;
import com.ralrolix.swig.JID;
import com.ralrolix.swig.MUCRoomAffiliation;
import com.ralrolix.swig.MUCRoomRole;
import com.ralrolix.swig.MessageArchiveService;
import com.ralrolix.swig.MessageEvent;
import com.ralrolix.swig.MessageEventRecv;
import com.ralrolix.swig.MessageExtensionFileData;
import com.ralrolix.swig.MessageExtensionImageData;
import com.ralrolix.swig.MessageRecv;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.Processor;
import com.ralrolix.swig.RecentChat;
import com.ralrolix.swig.RecentChatList;
import com.ralrolix.swig.ResultChatMessage;
import com.ralrolix.swig.ResultChatMessageList;
import com.ralrolix.swig.ResultChatMessagePriority;
import com.ralrolix.swig.SingleChatMarker;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.VseeJitsiMeetService;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.swig.XmppGroupChatRoomService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide singleton reached through instance(); the private constructor keeps other code from
 * creating a second copy with its own chat list.
 */
public class ChatManager implements VSeeChatManager {
    /**
     * Created lazily by instance(); closeAllChats empties its state but never replaces the object.
     */
    private static ChatManager sInstance;

    /**
     * Maximum number of messages asked of the archive per request, both for the initial database
     * load and for each sync bucket, including the older pages fetched by loadMoreMessages.
     */
    public static final int INDIVIDUAL_MESSAGES_BUCKET_SIZE = 20;

    /**
     * Empty string when no chat is shown; closeAllChats resets it to empty. Together with
     * mChatDisplayedVisible it lets syncAllRecentMessagesImpl skip the chat the user is looking
     * at.
     */
    private String mDisplayedChatId = "";
    /**
     * Stays false until loadRecentChats actually reads the archive, or finds history disabled;
     * while false, every getChats call retries the load.
     */
    private boolean recentChatLoaded = false;
    /**
     * Guards loadArchivedChats so hidden chats are read from the archive only once, until
     * closeAllChats resets it.
     */
    private boolean archivedChatsLoaded = false;
    /**
     * True from the moment a recent-messages sync is requested until its result arrives or its
     * error (mapped to the empty chat ID) is handled; while true, tryToSyncRecentMessages starts
     * no new sync.
     */
    private boolean recentChatsSyncing = false;
    /**
     * Set by the first recent-chat sync result; loadRecentChats returns early until it is true.
     * Nothing in this class sets it back to false.
     */
    private boolean recentChatsSynced = false;
    /**
     * Set when the final batch of the group room list arrives and cleared on disconnect, so after
     * a reconnect the recent sync waits for a fresh complete room list.
     */
    private boolean mucRoomsLoaded = false;
    private boolean mChatDisplayedVisible = false;
    /**
     * Cleared whenever a recent-messages sync starts and set again only by the native
     * chatUnreadInitialized callback.
     */
    private boolean unreadCountInitialized = false;
    /**
     * Written directly by the native OnVisitChatAvailable callback and read through
     * isVisitChatAvailable.
     */
    private boolean visitChatAvailable = false;

    /**
     * Chat IDs whose waiting-room messages the UI has acknowledged; each time a ChatSyncComplete
     * event arrives for one of these IDs, the acknowledgment is sent to the archive again.
     * closeAllChats does not clear this set.
     */
    private final Set<String> mAcknowledgedIds = new HashSet<>();

    /**
     * Display order of chats, index 0 being the most recently active; addChat and moveChatToTop
     * insert at index 0. Hidden (archived) chats stay in this list and only carry a hidden flag.
     */
    private final ArrayList<AbstractChat<? extends VSeeContact>> mChats = new ArrayList<>();
    /**
     * Lookup by chat ID: the account string for one-to-one chats, the room ID for group chats.
     * addChat puts entries here; the one-to-one and group delete paths remove chats only from
     * mChats, so their entries stay here.
     */
    private final Map<String, AbstractChat<? extends VSeeContact>> mChatIdToChatMap = new HashMap<>();
    /**
     * Native request ID to chat ID for archive syncs still in flight; the empty string marks the
     * recent-messages request. It is a ConcurrentHashMap. A result or error whose ID is missing
     * here, for example after closeAllChats cleared it, is dropped.
     */
    private final Map<Integer, String> idToChatIdMap = new ConcurrentHashMap<>();
    /**
     * The only in-call chat object; it is cleared and re-added to the list rather than replaced.
     * getGroupChat returns it when asked for its ID.
     */
    private final InCallChat inCallChat = new InCallChat();

    // Tracks which meeting users support meeting chat.
    private final SortedSet<VSeeAccount> usersWithMeetingChatSupport = new TreeSet<>();
    /**
     * TreeSet without a comparator, so membership in both sets is decided by VSeeAccount's natural
     * ordering (compareTo), not equals; an account sits in at most one of the two sets at a time.
     */
    private final SortedSet<VSeeAccount> usersWithoutMeetingChatSupport = new TreeSet<>();

    public static ChatManager instance() {
        if (sInstance == null) {
            sInstance = new ChatManager();
        }
        if (!EventBus.getDefault().isRegistered(sInstance)) {
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    private ChatManager() {
    }

    @Override
    public Intent getChatLaunchIntent() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is built from the application
        // context and may be started outside an activity; callers add the chat ID extra
        // themselves.
        return new Intent(ApplicationHolder.getApplication(), ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void finishChatActivity() {
        // Only the foreground activity is checked; a ChatActivity lower in the back stack is left
        // open.
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        if (activity instanceof ChatActivity) {
            activity.finish();
        }
    }

    @Override
    public Activity getCurrentChatActivity() {
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        return (activity instanceof ChatActivity) ? activity : null;
    }

    @Override
    public AbstractChat<? extends VSeeContact> getCurrentChat() {
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        // Returns null unless ChatActivity is in front, so callers must handle null even while a
        // chat is open behind another screen.
        return (activity instanceof ChatActivity) ? ((ChatActivity)activity).getChat() : null;
    }

    @Override
    public int getBadgeCount() {
        // Runs the sum on the main thread and blocks for its result, because getChats may lazily
        // load chats and the list is changed there. Hidden chats count too; for example unread
        // counts 2, 0 and 5 give a badge of 7.
        return ActivityHolder.instance().callOnMainThread(() -> {
            int unreadCount = 0;
            for (VSeeChat chat : getChats())
                unreadCount += chat.getUnreadChatCount();
            return unreadCount;
        });
    }

    @Override
    public int getChatCount() {
        // Reads the list size directly without triggering the lazy recent-chat load, so it may be
        // lower than getAllChats().size() before the first getChats call; hidden chats are
        // counted.
        return mChats.size();
    }

    @Override
    public Intent getOneToOneChatIntent(String username) {
        // Resolves the user name through the deprecated lookup and then shares the account path,
        // which creates the chat if needed.
        return getOneToOneChatIntent(VSeeKitImpl.instance().getID_DEPRECATED(username));
    }

    @Override
    public Intent getOneToOneChatIntent(VSeeAccount account) {
        VSeeChat chat = getOneToOneChat(account);
        // Every chat intent here carries the chat ID under the same "CFPchatId" extra, and
        // getOneToOneChat never returns null, so this always yields a launchable intent.
        return getChatLaunchIntent().putExtra("CFPchatId", chat.getChatID());
    }

    @Override
    @Deprecated
    public VSeeChat getOneToOneChat(String username) {
        return getOneToOneChat(VSeeKitImpl.instance().getID_DEPRECATED(username));
    }

    @Override
    public synchronized VSeeChat getOneToOneChat(VSeeAccount account) {
        // The chat ID of a one-to-one chat is the account's asString() value, so lookup and
        // creation use the same key. The method is synchronized on this manager; an existing entry
        // with that ID must be a ONE_TO_ONE chat, which the assert checks.
        String chatId = account.asString();
        AbstractChat<? extends VSeeContact> chat = getChatWith(chatId);
        if (chat != null) {
            PlatformUtils.vseeAssert(chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE,
                    "ChatManager.getOrCreatePrivateChat(): Did not receive a chatId for a private chat! chatId:"+chatId);
            return chat;
        }

        // The contact is taken from the address book, created there if unknown, before the chat
        // object is built around it.
        Contact contact = AddressBookManager.instance().getOrCreateContact(account);
        chat = createPrivateChat(contact);
        LogHelper.d("Chat", "ChatManager.getOrCreatePrivateChat(): Adding chatId " + chat.getChatID());

        // A chat with the signed-in user is returned but never added to the list or map, so each
        // call for one's own account builds a fresh chat object.
        if (contact.isMe()) {
            LogHelper.d("Chat", "ChatManager.getOrCreatePrivateChat(): Do not add chat with self.");
            return chat;
        }

        addChat(chat);
        return chat;
    }

    /**
     * Removes from the ordered list only; the ID map entry stays, so getChatWith can still return
     * the chat afterwards. Returns false when the chat was not in the list.
     */
    public boolean removeChat(AbstractChat<? extends VSeeContact> chat) {
        return mChats.remove(chat);
    }

    @Override
    public Intent getChatIntent(VSeeChat chat) {
        // The interface type is cast to AbstractChat to read its chat ID; only chat objects made
        // by this manager can be passed.
        AbstractChat vseeChat = (AbstractChat)chat;
        PlatformUtils.vseeAssert(vseeChat != null, "getChatIntent should always be passed a valid chat.");
        return getChatLaunchIntent().putExtra("CFPchatId", vseeChat.getChatID());
    }

    @Override
    public void setChatInputEnabled(Intent chatLaunchIntent, boolean enabled) {
        // Mutates the caller's intent in place, adding a boolean extra next to the chat ID.
        chatLaunchIntent.putExtra("chatInputEnabled", enabled);
    }

    @Override
    public void closeOneToOneChat(String username) {
        closeOneToOneChat(VSeeKitImpl.instance().getID_DEPRECATED(username));
    }

    @Override
    public void closeOneToOneChat(VSeeAccount account) {
        // Does nothing when no chat exists for the account, so closing never creates a chat.
        AbstractChat chat = getChatWith(account.asString());
        if (chat != null)
            closeChat(chat);
    }

    @Override
    public Intent getGroupChatIntent(String roomId, String[] usernameArr) {
        // The array overloads wrap their input with Arrays.asList and delegate; each user name
        // goes through the deprecated account lookup.
        return getGroupChatIntentFromUsernames(roomId, Arrays.asList(usernameArr));
    }

    @Override
    public Intent getGroupChatIntent(String roomId, VSeeAccount[] accountArr) {
        return getGroupChatIntent(roomId, Arrays.asList(accountArr));
    }

    @Override
    public Intent getGroupChatIntentFromUsernames(String roomId, List<String> usernames) {
        List<VSeeAccount> accountList = new ArrayList<>(usernames.size());
        for (String username : usernames)
            accountList.add(VSeeKitImpl.instance().getID_DEPRECATED(username));
        return getGroupChatIntent(roomId, accountList);
    }

    @Override
    public Intent getGroupChatIntent(String roomName, List<VSeeAccount> accounts) {
        // Creates a new persistent room on every call, even for the same name and accounts, sends
        // the invites and returns an intent for the new room ID.
        return getGroupChatIntent(createGroupChat(roomName, accounts));
    }

    @Override
    public Intent getGroupChatIntent(String roomId) {
        // getGroupChat creates and lists a local chat for an unknown room ID, so this always
        // returns an intent.
        VSeeChat chat = getGroupChat(roomId);
        return getChatLaunchIntent().putExtra("CFPchatId", chat.getChatID());
    }

    @Override
    public void InviteToGroupChatFromUsernames(String roomId, List<String> usernames) {
        List<VSeeAccount> accountList = new ArrayList<>(usernames.size());
        for (String username : usernames)
            accountList.add(VSeeKitImpl.instance().getID_DEPRECATED(username));
        InviteToGroupChat(roomId, accountList);
    }

    // Invites people to an existing group chat.
    @Override
    public void InviteToGroupChat(String roomId, List<VSeeAccount> invitees) {
        // Invites only to a room already known locally; the lower-case inviteToGroupChat it calls
        // does no such check.
        if (getGroupChatRoom(roomId) != null) {
            inviteToGroupChat(roomId, invitees);
        }
    }

    // Sets the name of an existing group chat.
    @Override
    public void SetGroupChatName(String roomId, String name) {
        // Renaming is skipped for rooms not known locally; the name change itself is a room
        // configuration request to the server.
        if (getGroupChatRoom(roomId) != null) {
            setGroupChatName(roomId, name);
        }
    }

    @Override
    public void closeGroupChat(String roomId) {
        // getGroupChat creates the room locally first if it is missing, so closing an unknown room
        // ID still runs the group delete path on it.
        closeChat(getGroupChat(roomId));
    }

    @Override
    public Intent getInCallChatIntent() {
        // Forces the in-call chat into the list, even outside a call, before building its intent.
        createInCallChat();
        return getChatLaunchIntent().putExtra("CFPchatId", inCallChat.getChatID());
    }

    @Override
    public void createInCallChat() {
        // forceAdd true skips the in-call check in addInCallChat; the chat is still added only
        // once.
        addInCallChat(true);
    }

    @Override
    public void closeInCallChat() {
        // The in-call chat takes the default branch of closeChat: it leaves the list and map at
        // once and its contents are cleared.
        closeChat(inCallChat);
    }

    @Override
    public List<VSeeChat> getAllChats() {
        // Builds the copy on the main thread so callers get a snapshot that later list changes
        // cannot disturb; this may trigger the lazy recent-chat load.
        return ActivityHolder.instance().callOnMainThread(() -> {
            return new ArrayList<>(getChats());
        });
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = ActivityHolder.instance().getCurrentActivity();
        // The request is dropped silently when the foreground activity is not a ChatActivity.
        if (activity instanceof ChatActivity) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void addMenuItem(int identifier, CharSequence title) {
        // Menu item calls are forwarded to the ChatOptions singleton.
        ChatOptions.instance().addMenuItem(identifier, title);
    }

    @Override
    public void removeMenuItem(int identifier) {
        ChatOptions.instance().removeMenuItem(identifier);
    }

    @Override
    public void refreshMenuItems() {
        ChatOptions.instance().refreshMenuItems();
    }

    @Override
    public void setMenuItemLifecycleCallback(VSeeMenuItemLifecycleCallback callback) {
        ChatOptions.instance().setMenuItemLifecycleCallback(callback);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ChatOptions.instance().setDisplayHomeAsUpEnabled(enabled);
    }

    /**
     * The ID is stored even when no chat matches. A known chat is unarchived, since opening it
     * puts it back among recent chats. The native processor is then told the chat's archive ID, or
     * an empty string when it is unknown, and whether it is a GroupChat.
     */
    public void setDisplayedChat(String chatId) {
        mDisplayedChatId = chatId;
        AbstractChat chat = getChatWith(chatId);

        if (chat != null)
            unarchiveChat(chat);

        Processor processor = NativeFunctions.getGXMPPProcessor();
        if (processor != null) {
            processor.SetCurrentChat(chat == null ? "" : chat.getArchiveChatId(), chat instanceof GroupChat);
        }
    }

    /**
     * Marks a chat's waiting-room messages as acknowledged so later sync completions for that chat
     * acknowledge again.
     */
    public void addAcknowledgedWaitingRoomId(String chatId) {
        mAcknowledgedIds.add(chatId);
    }

    public boolean hasBeenAcknowledged(String chatId) {
        return mAcknowledgedIds.contains(chatId);
    }

    /**
     * The flag is kept locally for the sync skip check and also passed to the native processor
     * when one exists.
     */
    public void setDisplayedChatVisible(boolean visible) {
        mChatDisplayedVisible = visible;

        Processor processor = NativeFunctions.getGXMPPProcessor();
        if (processor != null) {
            processor.SetCurrentChatVisible(visible);
        }
    }

    public boolean isChatDisplayedVisible() {
        return mChatDisplayedVisible;
    }

    public String getDisplayedChatId() {
        return mDisplayedChatId;
    }

    /**
     * Plain map lookup: it never creates a chat and does not trigger the lazy recent-chat load, so
     * archive chats may be absent before getChats is first called.
     */
    public AbstractChat<? extends VSeeContact> getChatWith(String chatId) {
        return mChatIdToChatMap.get(chatId);
    }

    public AbstractChat<? extends VSeeContact> getChatWith(VSeeAccount account) {
        // A null account looks up the null key, which addChat never stores, so the result is null.
        return mChatIdToChatMap.get(account == null ? null : account.asString());
    }

    /**
     * Never returns null: an unknown ID yields a new EmptyChat that is not added to the list or
     * map, and each miss builds another one.
     */
    public AbstractChat<? extends VSeeContact> requireChatWith(String chatId) {
        AbstractChat<? extends VSeeContact> chat = getChatWith(chatId);
        if (chat != null)
            return chat;

        return getEmptyChat();
    }

    @Override
    public AbstractMucChat getGroupChat(String roomId) {
        // The in-call chat is matched by ID first and returned without being added to the list;
        // that is done only by addInCallChat.
        if (roomId.equals(inCallChat.getChatID()))
            return inCallChat;

        // A missing room is created as a GroupChat and listed at once; an existing entry must be
        // of GROUP type, which is asserted before the cast.
        AbstractChat chat = getChatWith(roomId);
        if (chat == null) {
            LogHelper.d("Chat", "ChatManager.getGroupChat(): Room does not already exist, creating " + roomId);
            chat = new GroupChat(roomId);
            addChat(chat);
        } else {
            PlatformUtils.vseeAssert(chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP,
                    "ChatManager.getGroupChat(): Did not receive a roomId for a group chat! roomId:"+roomId);
        }
        return (AbstractMucChat)chat;
    }

    public VSeeChat getGroupChatRoom(String roomId) {
        // Lookup only, unlike getGroupChat: no creation and no type check, so callers must handle
        // null.
        return getChatWith(roomId);
    }

    @Deprecated
    public OneToOneChat getPrivateChat(String username) {
        // Unlike the other deprecated user-name paths, this one builds the account with the
        // unknown XMPP server value rather than the deprecated lookup.
        return (OneToOneChat)getOneToOneChat(VSeeKitImpl.instance().getID(username, NativeFunctions.UNKNOWN_XMPP_SERVER()));
    }

    public OneToOneChat getPrivateChat(VSeeAccount account) {
        return (OneToOneChat)getOneToOneChat(account);
    }

    private AbstractChat<? extends VSeeContact> createPrivateChat(Contact withContact) {
        return new OneToOneChat(withContact);
    }

    /**
     * Returns the live list, not a copy, so changes made here are seen by callers. While
     * recentChatLoaded is false, each call retries loadRecentChats, which waits until the recent
     * sync has finished.
     */
    public ArrayList<AbstractChat<? extends VSeeContact>> getChats() {
        // Lazy load recent chats on first access.
        if (!recentChatLoaded)
            loadRecentChats();

        return mChats;
    }

    private void addChat(AbstractChat<? extends VSeeContact> chat) {
        // isFirst is read before the insert, so the AddChat event reports whether the list was
        // empty beforehand. The list is not checked for duplicates; callers check the map or list
        // first. A map entry with the same ID is replaced.
        boolean isFirstChat = mChats.isEmpty();

        LogHelper.d("Chat", "ChatManager.addChat():  Adding chatId "+chat.getChatID()+" to chats of size " + mChats.size());
        mChats.add(0, chat);
        mChatIdToChatMap.put(chat.getChatID(), chat);

        LogHelper.d("Chat", "ChatManager.addChat(): About to notify subscribers of chat addition...");
        VSeeEvents.AddChat addChat = new VSeeEvents.AddChat();
        addChat.chat = chat;
        addChat.isFirst = isFirstChat;
        EventBus.getDefault().post(addChat);
    }

    public void archiveChat(AbstractChat<? extends VSeeContact> chat) {
        // Chats that cannot be archived are left as they are. Archiving removes the chat from the
        // archive's recent list and hides it, but it stays in mChats and the map; UpdateChat lets
        // views move it.
        if (!chat.canArchive())
            return;

        LogHelper.d("Chat", "ChatManager.archiveChat(): Archiving chatId " + chat.getChatID() + " from chats of size " + mChats.size());

        MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService != null) {
            archiveService.RemoveRecentChat(chat.getArchiveChatId());
        }
        // An archived chat is hidden: the chat lists show it under archived chats.
        chat.setHidden(true);

        VSeeEvents.UpdateChat updateChat = new VSeeEvents.UpdateChat();
        updateChat.chat = chat;
        EventBus.getDefault().post(updateChat);
    }

    public void unarchiveChat(AbstractChat<? extends VSeeContact> chat) {
        if (!chat.canArchive())
            return;

        LogHelper.d("Chat", "ChatManager.unarchiveChat(): Unarchiving chatId " + chat.getChatID() + " from chats of size " + mChats.size());

        MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService != null) {
            // Re-adds the chat to the archive's recent list with the current time in milliseconds
            // and a flag that is true only for GROUP chats. moveChatToTop calls this, so any
            // incoming message brings an archived chat back.
            archiveService.AddRecentChat(chat.getArchiveChatId(), BigInteger.valueOf(System.currentTimeMillis()),
                    (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP));
        }
        chat.setHidden(false);

        VSeeEvents.UpdateChat updateChat = new VSeeEvents.UpdateChat();
        updateChat.chat = chat;
        EventBus.getDefault().post(updateChat);
    }

    @Override
    public void closeChat(VSeeChat vseechat) {
        LogHelper.d("Chat", "ChatManager.removeChat(): Removing chatId " + vseechat.getChatID() + " from chats of size " + mChats.size());
        // Each chat type is closed in its own way, and in every case a MarkMessageRead event is
        // posted at the end so read tracking for the chat is cleared.
        AbstractChat chat = (AbstractChat)vseechat;

        switch (chat.getVSeeChatType()) {
            case ONE_TO_ONE:
                OneToOneChat oneToOneChat = (OneToOneChat) chat;
                // The deleting flag is set before the native delete, so the UpdateChat event lets
                // the UI show the chat as being deleted; onDeleteChatComplete clears the flag
                // again.
                oneToOneChat.setDeleting(true);
                NativeFunctions.DeleteMessages(oneToOneChat.getChatRecipient().getAccountName());

                VSeeEvents.UpdateChat updateChat = new VSeeEvents.UpdateChat();
                updateChat.chat = oneToOneChat;
                EventBus.getDefault().post(updateChat);

                // Completion is not awaited from the native delete: the handler is queued through
                // runOnMainThread here, and it then removes the chat from the list.
                onDeleteChatComplete(oneToOneChat.getChatID(), true);
                break;
            case GROUP:
                LogHelper.d("Chat", "ChatManager.removeChat(): Quiting room " + chat.getChatID());
                chat.setDeleting(true);
                XmppGroupChatRoom groupChatRoom = XmppGroupChatRoomService.Instance();
                if (groupChatRoom != null) {
                    // The room is destroyed on the server, if the room service exists, before its
                    // locally stored messages are deleted.
                    groupChatRoom.DestroyRoom(chat.getChatID());
                }
                NativeFunctions.DeleteMUCMessages(chat.getChatID());

                VSeeEvents.UpdateChat closeGroupChat = new VSeeEvents.UpdateChat();
                closeGroupChat.chat = chat;
                EventBus.getDefault().post(closeGroupChat);

                onDeleteChatComplete(chat.getChatID(), false);
                break;
            default:
                // Other types, such as the in-call chat, leave the list and map at once; only
                // IN_CALL chats also have their contents cleared, so a later addInCallChat starts
                // empty.
                mChats.remove(chat);
                mChatIdToChatMap.remove(chat.getChatID());
                if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.IN_CALL) {
                    chat.clear();
                }
                LogHelper.d("Chat", "ChatManager.removeChat(): Now chats is size " + mChats.size());

                chat.clearChatNotifications();

                VSeeEvents.RemoveChat removeChat = new VSeeEvents.RemoveChat();
                removeChat.chat = chat;
                EventBus.getDefault().post(removeChat);
        }

        MarkMessageRead markMessageRead = new MarkMessageRead();
        markMessageRead.chatId = chat.getChatID();
        markMessageRead.chatType = chat.getVSeeChatType();
        EventBus.getDefault().post(markMessageRead);
    }

    // Quits the group chat room on the server without removing it from the chat list.
    public void quitChatRoom(AbstractChat<? extends VSeeContact> roomChat) {
        // Only GROUP chats are affected, and only when the room service exists. The chat stays in
        // the list, and leaveRoom updates the local participant state without waiting for a server
        // reply.
        XmppGroupChatRoom groupChatRoom = XmppGroupChatRoomService.Instance();
        if (groupChatRoom != null && roomChat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP) {
            groupChatRoom.QuitRoom(roomChat.getChatID());

            // Update the local model directly.
            roomChat.leaveRoom();
        }
    }

    @Override
    public void closeAllChats() {
        // Resets the manager at logout or session end: all rooms are left, then chats, pending
        // request IDs, meeting-chat sets and notifications are cleared. Pending sync results
        // therefore find no request ID and are ignored. recentChatsSynced, mucRoomsLoaded,
        // unreadCountInitialized and mAcknowledgedIds are not reset here.
        LogHelper.d("Chat", "ChatManager.clearChats()");

        XmppGroupChatRoom groupChatRoom = XmppGroupChatRoomService.Instance();
        if (groupChatRoom != null)
            groupChatRoom.LeaveAllRooms();

        mChats.clear();
        mChatIdToChatMap.clear();
        inCallChat.clear();
        idToChatIdMap.clear();
        usersWithMeetingChatSupport.clear();
        usersWithoutMeetingChatSupport.clear();
        AbstractChat.clearAllChatNotifications();
        archivedChatsLoaded = false;
        recentChatLoaded = false;
        recentChatsSyncing = false;
        mDisplayedChatId = "";

        VSeeEvents.RemoveAllChat removeAllChat = new VSeeEvents.RemoveAllChat();
        EventBus.getDefault().post(removeAllChat);
    }

    /**
     * The chat is found or created from the other party's account, moved to the top, which also
     * unarchives it, and given the message with the flag false, as for a live message; sync
     * results pass true instead.
     */
    private void addMessageToChat(final VSeeAccount withUser, ChatMessage chatMessage) {
        boolean isSystemMessage = chatMessage.isSystemMessage();
        AbstractChat privateChat = (AbstractChat)getOneToOneChat(withUser);
        LogHelper.d("Chat", "ChatManager.addMessageToChat(): withUsername:%s, sentByMe:%s, isSystemMessage:%s, carbonMessage:%s",
                withUser.getLogID(), chatMessage.isMine(), isSystemMessage, chatMessage.isCarbonCopy());
        moveChatToTop(privateChat);
        privateChat.receiveMessage(chatMessage, false);
    }

    /**
     * Creates a persistent MUC with the given display name and invites the given accounts to it.
     */
    public String createGroupChat(final String displayName, final List<VSeeAccount> invitees) {
        // The room ID returned by the room service is the new chat's ID; no local chat is created
        // here, since getGroupChat or room callbacks do that later.
        String roomId = XmppGroupChatRoomService.Instance().CreatePersistentRoom(displayName);
        LogHelper.d("Chat", "ChatManager.createGroupChat(): Roomname:%s, displayName:%s, Invitees:%s",
                roomId, displayName, invitees);
        inviteToGroupChat(roomId, invitees);
        return roomId;
    }

    /**
     * Invites a group of users to a specified MUC.
     */
    public void inviteToGroupChat(final String roomId, final List<VSeeAccount> invitees) {
        // Sends one invite per account, using only the account name; an absent room service means
        // no invites.
        LogHelper.d("Chat", "ChatManager.inviteToGroupChat(): Roomname:%s, Invitees:%s", roomId, invitees);

        XmppGroupChatRoom service = XmppGroupChatRoomService.Instance();
        if (service == null)
            return;

        for (VSeeAccount invitee : invitees)
            service.InviteToRoom(roomId, invitee.getAccountName());
    }

    /**
     * Removes the specified user from the specified MUC.
     */
    public void removeFromGroupChat(final String roomId, final String username) {
        // Removal is keyed by user name only; it returns quietly when the room service is absent.
        LogHelper.d("Chat", "ChatManager.removeFromGroupChat(): Roomname:%s, Username:%s", roomId, username);

        XmppGroupChatRoom service = XmppGroupChatRoomService.Instance();
        if (service == null)
            return;

        service.RemoveFromRoom(roomId, username);
    }

    /**
     * Sets the user affiliation in the specified MUC.
     */
    public void setGroupAffiliation(final String roomId, final String username, MUCRoomAffiliation affiliation) {
        // Passes the MUC affiliation straight to the room service; nothing local changes until an
        // occupant callback arrives.
        XmppGroupChatRoom service = XmppGroupChatRoomService.Instance();
        if (service == null)
            return;

        service.SetAffiliation(roomId, username, affiliation);
    }

    /**
     * Sets the name of the specified MUC.
     */
    public void setGroupChatName(final String roomId, final String newName) {
        // The new name is sent as a room configuration change; the local chat is refreshed only
        // when handleGroupChatRoomInfo reports it back.
        XmppGroupChatRoom service = XmppGroupChatRoomService.Instance();
        if (service == null)
            return;

        service.SetRoomConfig(roomId, newName);
    }

    public void addInCallChat(boolean forceAdd) {
        // Adds the in-call chat only when it is not already listed, and either forced or a call is
        // in progress; the meeting-user path passes false so it adds the chat only during a call.
        if (!mChats.contains(inCallChat) && (forceAdd || CallManager.instance().isInCall())) {
            LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): Adding in-call chat to list of chats.");
            addChat(inCallChat);
        }
    }

    /**
     * The chat is created, if needed, at once, but the activity is started only once a current
     * activity is available, from inside the runWithCurrentActivity callback.
     */
    private void showPrivateChatImpl(VSeeAccount username) {
        VSeeChat chat = getOneToOneChat(username);
        LogHelper.d("Chat", "GOT API CHAT REQUEST: About to wait for current activity");
        ActivityHolder.instance().runWithCurrentActivity((activity) -> {
            LogHelper.d("Chat", "GOT API CHAT REQUEST: got current activity");
            Intent dialog = new Intent(activity, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("CFPchatId", chat.getChatID());
            activity.startActivity(dialog);
            LogHelper.d("Chat", "GOT API CHAT REQUEST: started activity");
        });
    }

    /**
     * User represents the recipient of the chat.
     */
    @ExportToNative
    public static void showPrivateChat(final String username) {
        // Native entry point: the account is built from the user name and the unknown XMPP server
        // value on the main thread before the chat is shown.
        ActivityHolder.instance().runOnMainThread(() -> {
            VSeeAccount account = VSeeKitImpl.instance().getID(username, NativeFunctions.UNKNOWN_XMPP_SERVER());
            ChatManager.instance().showPrivateChatImpl(account);
        });
    }

    /**
     * Only a server acknowledgment changes the chat, by confirming the message ID; other event
     * types only post the OneToOneChatEvent. Events for chats not yet known are ignored instead of
     * creating one.
     */
    private void chatMessageEventImpl(final MessageEventRecv message) {
        LogHelper.d("Chat", "ChatManager.chatMessageEvent(): Got chat message sent event for message #%s sent to %s [type: %s]",
                message.getMessageId(), message.getUid().getLogID(), message.getType().name());
        AbstractChat<? extends VSeeContact> chat = getChatWith(message.getUid().Bare());
        if (chat == null)
            return;

        if (message.getType() == MessageEvent.MESSAGE_EVENT_SERVER_ACK) {
            chat.confirmMessage(message.getMessageId());
        }
    }

    /**
     * Callback for when any MessageEventRecv is received.
     */
    @ExportToNative
    public static void chatMessageEvent(final MessageEventRecv message) {
        // The raw event is posted to EventBus first, then applied to the chat model, both on the
        // main thread.
        ActivityHolder.instance().runOnMainThread(() -> {
            OneToOneChatEvent e = new OneToOneChatEvent();
            e.messageID = message.getMessageId();
            e.user = message.getUid().getAccount();
            e.type = message.getType().swigValue();
            EventBus.getDefault().post(e);

            ChatManager.instance().chatMessageEventImpl(message);
        });
    }

    /**
     * For own carbon copies the sender is the signed-in account's contact, otherwise the sender
     * comes from the address book. The chat is still keyed by the message's UID account, the other
     * party. elapsedMS is passed to Date, so it is read as milliseconds since the epoch.
     */
    private void receiveChatMessageImpl(final ChatMessageType type, final MessageRecv message, final String body, long elapsedMS) {
        LogHelper.d("Chat", "ChatManager.receiveChatMessageImpl()");

        boolean fromMe = message.getIsFromMe();
        Contact contact = (fromMe) ? VSeeAL.instance().getLoginManager().getCurrentAccountContact() :
                AddressBookManager.instance().getOrCreateContact(message.getUid().getAccount());
        ChatMessage chatMessage = new ChatMessage(contact,
                body,
                message.getMessageId(),
                new Date(elapsedMS),
                type.swigValue(),
                fromMe,
                message.getMarkable(),
                message.getPriority().getHasPriority(),
                message.getPriority().getAlertIntervalSec(),
                message.getPriority().getExpireTime().longValue()
        );
        // Every message sent from this account, possibly from another device, is marked as a
        // carbon copy.
        chatMessage.setCarbonCopy(fromMe);

        addMessageToChat(message.getUid().getAccount(), chatMessage);
    }

    /**
     * Chat state callback. Handled on main looper.
     */
    @ExportToNative
    public static void receiveChatState(final VSeeAccount from, final int chatState) {
        // Both the event and the model update run on the main thread, in that order.
        ActivityHolder.instance().runOnMainThread(() -> {
            OneToOneChatState e = new OneToOneChatState();
            e.user = from;
            e.state = chatState;
            EventBus.getDefault().post(e);

            ChatManager.instance().receiveChatStateImpl(from, chatState);
        });
    }

    private void receiveChatStateImpl(final VSeeAccount from, final int state) {
        try {
           // Any exception while converting the int to a ChatState or applying it, for example for
           // a value with no matching enum constant, is caught and logged instead of reaching the
           // main thread loop.
           ChatState remoteState = ChatState.swigToEnum(state);
            LogHelper.d("Chat", "ChatManager.receiveChatStateImpl(): %s = %s ",
                    from.getLogID(), remoteState.toString());

            // getPrivateChat creates the chat when missing, so a state change from a new user
            // creates an empty chat.
            OneToOneChat privateChat = getPrivateChat(from);
            if (privateChat == null)
                return;

            privateChat.receiveRemoteChatState(remoteState);
        } catch (Exception e) {
            LogHelper.e("Chat", "Caught exception: %s",  e.getLocalizedMessage());
        }
    }

    private void receiveChatMarkerImpl(final ChatMarkerRecv message, long elapsedMS) {
        LogHelper.d("Chat", "ChatManager.receiveChatMarkerImpl(), messageId:%s username:%s server:%s marker:%s elapsedMS:%s",
                message.getMessageId(), message.getUid().getAccountName(), message.getUid().getServer(), message.getMarker(), elapsedMS);

        // The chat is found or created from the sender's account, so a marker for an unknown user
        // adds a new chat.
        AbstractChat chat = getChatWith(message.getUid().getAccount());
        if (chat == null)
            chat = (AbstractChat)getOneToOneChat(message.getUid().getAccount());

        // Only markers from the other party change dates: "displayed" sets the last seen date and
        // "acknowledged" the last acknowledged date. Own carbon markers and other marker names
        // only refresh the chat through UpdateChat.
        if (!message.getIsFromMe()) {
            if (message.getMarker().equals("displayed"))
                chat.setLastSeenDate(new Date(elapsedMS));
            else if (message.getMarker().equals("acknowledged"))
                chat.setLastAcknowledgedDate(new Date(elapsedMS));
        }

        VSeeEvents.UpdateChat updateChat = new VSeeEvents.UpdateChat();
        updateChat.chat = chat;
        EventBus.getDefault().post(updateChat);
    }

    /**
     * ChatMarker callback. Handled on main looper.
     */
    @ExportToNative
    public static void receiveChatMarker(final ChatMarkerRecv message, long elapsedMS) {
        ActivityHolder.instance().runOnMainThread(() -> {
            OneToOneChatMarker e = new OneToOneChatMarker();
            e.messageID = message.getMessageId();
            e.user = message.getUid().getAccount();
            e.marker =message.getMarker();
            e.elapsedMS = elapsedMS;
            e.isCarbonMessage = message.getIsFromMe();
            // The event flags waiting-room markers by comparing the message thread with
            // "waitingRoom"; receiveChatMarkerImpl does not treat them differently.
            e.isWaitingRoom = message.getThread().equals("waitingRoom");
            EventBus.getDefault().post(e);
            ChatManager.instance().receiveChatMarkerImpl(message, elapsedMS);
        });
    }

    /**
     * MessageRecv callback. Handled on main looper.
     */
    @ExportToNative
    public static void receiveChatMessage(final ChatMessageType type, final MessageRecv message,
                                          final byte[] body, final long elapsedMS) {
        ActivityHolder.instance().runOnMainThread(() -> {
            OneToOneChatMessage e = new OneToOneChatMessage();
            e.messageID = message.getMessageId();
            e.user = message.getUid().getAccount();
            // The native bytes are converted to a string once, and the same text goes into the
            // event and into the chat message.
            e.message = StringHelper.convertCStringToJniSafeString(body);
            e.type = type.swigValue();
            e.elapsedMS = elapsedMS;
            e.carbonMessage = message.getIsFromMe();
            e.markable = message.getMarkable();
            e.isHasPriority = message.getPriority().getHasPriority();
            e.alertIntervalSec = message.getPriority().getAlertIntervalSec();
            e.expireTime = message.getPriority().getExpireTime().longValue();
            EventBus.getDefault().post(e);
            ChatManager.instance().receiveChatMessageImpl(type, message, e.message, elapsedMS);
        });
    }

    private void receiveImageMessageImpl(final ChatMessageType type, final MessageRecv message, MessageExtensionImageData data, long elapsedMS) {
        LogHelper.d("Chat", "ChatManager.receiveImageMessageImpl()");

        // Image messages take the sender from the address book even when they are own carbon
        // copies; isMine is passed as false and only the carbon flag records the direction.
        Contact contact = AddressBookManager.instance().getOrCreateContact(message.getUid().getAccount());
        ChatMessage chatMessage = new ChatMessage(contact,
                data.getImageUrl(),
                data.getImageAlt(),
                message.getMessageId(),
                new Date(elapsedMS),
                type.swigValue(),
                false,
                message.getMarkable());
        chatMessage.setCarbonCopy(message.getIsFromMe());
        addMessageToChat(message.getUid().getAccount(), chatMessage);
    }

    /**
     * Waiting room entry callback. Only posted when the clinic dashboard is enabled.
     */
    @ExportToNative
    public static void receiveEnterWaitingRoomMessage(final ChatMessageType type, final MessageRecv message,
                                                      final byte[] body, final long elapsedMS) {
        ActivityHolder.instance().runOnMainThread(() -> {
            // Returns before posting anything when the clinic dashboard is off. Even when on, only
            // the UserEnterWaitingRoom event is posted and no chat is changed.
            if (!NativeFunctions.isClinicDashboardEnabled())
                return;

            VSeeAccount vseeId = message.getUid().getAccount();
            LogHelper.d("Chat", "ChatManager.receiveEnterWaitingRoomMessage()");
            UserEnterWaitingRoom event = new UserEnterWaitingRoom();
            event.messageID = message.getMessageId();
            event.user = vseeId;
            event.setUserId(String.format(Locale.ENGLISH, "%s@%s", vseeId.getAccountName(), vseeId.getServer()));
            event.message = StringHelper.convertCStringToJniSafeString(body);
            event.type = type.swigValue();
            event.elapsedMS = elapsedMS;
            event.carbonMessage = message.getIsFromMe();
            event.markable = message.getMarkable();
            event.isHasPriority = message.getPriority().getHasPriority();
            event.alertIntervalSec = message.getPriority().getAlertIntervalSec();
            event.expireTime = message.getPriority().getExpireTime().longValue();
            EventBus.getDefault().post(event);
        });
    }

    /**
     * Image message callback. Handled on main looper.
     */
    @ExportToNative
    public static void receiveImageMessage(final ChatMessageType type, final MessageRecv message,
                                           final MessageExtensionImageData data, final long elapsedMS) {
        // The OneToOneChatImage event is posted before the chat model is updated.
        ActivityHolder.instance().runOnMainThread(() -> {
            OneToOneChatImage e = new OneToOneChatImage();
            e.messageID = message.getMessageId();
            e.user = message.getUid().getAccount();
            e.imageURL = data.getImageUrl();
            e.altMessage = data.getImageAlt();
            e.type = type.swigValue();
            e.elapsedMS = elapsedMS;
            e.carbonMessage = message.getIsFromMe();
            e.markable = message.getMarkable();
            EventBus.getDefault().post(e);
            ChatManager.instance().receiveImageMessageImpl(type, message, data, elapsedMS);
        });
    }

    /**
     * File message callback. Handled on main looper.
     */
    @ExportToNative
    public static void receiveFileMessage(final ChatMessageType type, final MessageRecv message,
                                          final MessageExtensionFileData data, final long elapsedMS) {
        // Unlike text and image messages, no EventBus event is posted for a received file; only
        // the chat is updated.
        ActivityHolder.instance().runOnMainThread(() ->
                ChatManager.instance().receiveFileMessageImpl(type, message, data, elapsedMS));
    }

    private void receiveFileMessageImpl(final ChatMessageType type, final MessageRecv message, final MessageExtensionFileData data, long elapsedMS) {
        LogHelper.d("Chat", "ChatManager.receiveImageMessageImpl()");

        // As with images, the contact comes from the address book, isMine is false and the carbon
        // flag marks own messages; the file size is narrowed to int for ChatMessage.
        Contact contact = AddressBookManager.instance().getOrCreateContact(message.getUid().getAccount());
        ChatMessage chatMessage = new ChatMessage(contact,
                data.getFileUrl(),
                data.getFileName(),
                (int) data.getFileSize(),
                data.getFileType(),
                message.getMessageId(),
                new Date(elapsedMS),
                type.swigValue(),
                false,
                message.getMarkable());
        chatMessage.setCarbonCopy(message.getIsFromMe());
        addMessageToChat(message.getUid().getAccount(), chatMessage);
    }

    /**
     * Room events change no chat state; apart from this log line they reach the app only through
     * the GroupChatRoomEvent posted by the caller.
     */
    private void handleGroupChatRoomEventImpl(String roomId, int eventType) {
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomEvent(): roomName %s, eventType %d", roomId, eventType);
    }

    @ExportToNative
    public static void handleGroupChatRoomEvent(String roomId, int eventType) {
        ActivityHolder.instance().runOnMainThread(() -> {
            GroupChatRoomEvent groupChatRoomEvent = new GroupChatRoomEvent();
            groupChatRoomEvent.roomId = roomId;
            groupChatRoomEvent.eventType = eventType;
            EventBus.getDefault().post(groupChatRoomEvent);

            ChatManager.instance().handleGroupChatRoomEventImpl(roomId, eventType);
        });
    }

    /**
     * The UIDBare is used both as the event's account and as the VSeeAccount of the marker update.
     */
    @ExportToNative
    public static void receiveGroupChatMarker(String messageId, String roomId, UIDBare uidbare, String marker, long elapsedMS, boolean isCARBONMessage) {
        ActivityHolder.instance().runOnMainThread(() -> {
            GroupChatMarkerEvent markerEvent = new GroupChatMarkerEvent();
            markerEvent.messageID = messageId;
            markerEvent.roomId = roomId;
            markerEvent.account = uidbare;
            markerEvent.marker = marker;
            markerEvent.elapsedMS = elapsedMS;
            markerEvent.isCarbonMessage = isCARBONMessage;
            EventBus.getDefault().post(markerEvent);

            ChatManager.instance().receiveGroupChatMarkerImpl(messageId, roomId, uidbare, marker, elapsedMS);
        });
    }

    private void receiveGroupChatMarkerImpl(String messageId, String roomName, VSeeAccount from, String marker, long elapsedMS) {
        LogHelper.d("Chat", "ChatManager.receiveGroupChatMarkerImpl(), messageId:"+messageId+
                " roomId: "+roomName+" user:"+from.getLogID()+" marker:"+marker+
                " elapsedMS:"+elapsedMS);

        // Markers for unknown rooms are ignored; the marker name and message ID are only logged,
        // and the chat records just the user and the time.
        AbstractChat<? extends VSeeContact> chat = getChatWith(roomName);
        if (chat == null)
            return;

        chat.receiveGroupChatMarker(from, new Date(elapsedMS));

        VSeeEvents.UpdateChat update = new VSeeEvents.UpdateChat();
        update.chat = chat;
        EventBus.getDefault().post(update);
    }

    @ExportToNative
    public static void handleGroupChatRoomError(String roomId, int errNum) {
        // Room errors are only logged; no event is posted and no chat changes.
        ActivityHolder.instance().runOnMainThread(() ->
                LogHelper.d("Chat", "ChatManager.handleGroupChatRoomError(): roomName %s , errNum %d", roomId, errNum));
    }

    private void handleGroupChatRoomOccupantImpl(String roomId, UIDBare userId, GroupChatRoomOccupant participant, GroupChatRoomOccupantChange change) {
        // getGroupChat creates the room locally if an occupant update arrives first.
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomOccupantImpl(): roomName %s, vseeId %s, status %s, affiliation %s, role %s",
                roomId, participant.getUid().user(), participant.getStatus(), participant.getAffiliation(), participant.getRole());

        // Leave the room when we ourselves were removed; otherwise update the participant.
        GroupChat chat = (GroupChat)getGroupChat(roomId);
        // When our own account is removed we leave the room; every other change, including our own
        // joins, updates the participant list.
        if (participant.getUid().is_my_account() && change == GroupChatRoomOccupantChange.OccupantRemove) {
            chat.leaveRoom();
        } else {
            chat.updateParticipant(participant, change);
        }
    }

    @ExportToNative
    public static void handleGroupChatRoomOccupant(String roomId, UIDBare knownId, GroupChatRoomOccupant participant, GroupChatRoomOccupantChange change) {
        ActivityHolder.instance().runOnMainThread(() ->
                ChatManager.instance().handleGroupChatRoomOccupantImpl(roomId, knownId, participant, change));
    }

    @ExportToNative
    public static void handleGroupChatRoomInfo(String roomId, String roomName, boolean persistent) {
        // The event carries the room name and persistence, but the model update below only
        // refreshes an existing chat.
        ActivityHolder.instance().runOnMainThread(() -> {
            GroupChatRoomInfo groupChatRoomInfo = new GroupChatRoomInfo();
            groupChatRoomInfo.roomId = roomId;
            groupChatRoomInfo.roomName = roomName;
            groupChatRoomInfo.persistent = persistent;
            EventBus.getDefault().post(groupChatRoomInfo);

            ChatManager.instance().handleGroupChatRoomInfoImpl(roomId, roomName, persistent);
        });
    }

    private void handleGroupChatRoomInfoImpl(String roomId, String roomName, boolean persistent) {
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomInfoImpl(): roomId:" + roomId +
                ", roomName:" + roomName + " , persistent:" + persistent);

        // Only rooms already known locally get an UpdateChat event; info for unknown rooms creates
        // no chat.
        VSeeChat chat = getGroupChatRoom(roomId);
        if (chat != null) {
            VSeeEvents.UpdateChat updateChat = new VSeeEvents.UpdateChat();
            updateChat.chat = (AbstractChat<? extends VSeeContact>)chat;
            EventBus.getDefault().post(updateChat);
        }
    }

    private void handleGroupChatRoomRecvMessageImpl(GroupChatRoomRecvMessage message, long elapsedMS, String body) {
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomRecvMessage(): roomName %s, account %s messageID %s",
                message.getRoomName(), message.getVseeId(), message.getMessageId());

        // Group senders are built from the bare user ID with the unknown XMPP server value, and
        // isMine comes from comparing that account with ours.
        VSeeAccount account = new UIDBare(message.getVseeId(), NativeFunctions.UNKNOWN_XMPP_SERVER());
        Contact contact = AddressBookManager.instance().getOrCreateContact(account);

        // Live group messages are never markable; the type is always normal.
        ChatMessage chatMessage = new ChatMessage(contact,
                body,
                message.getMessageId(),
                new Date(elapsedMS),
                ChatMessageType.chatType_Normal.swigValue(),
                account.isMyAccount(),
                false);

        // The room is created locally if unknown, moved to the top, which unarchives it, and then
        // given the message.
        AbstractMucChat chatRoom = getGroupChat(message.getRoomName());
        moveChatToTop(chatRoom);
        chatRoom.receiveMessage(chatMessage);
    }

    /**
     * Value holder for one entry of the native room list, made by createPair. It does not override
     * equals or hashCode, so the HashSet compares by identity and two pairs with the same name are
     * both kept.
     */
    static class RoomPair {
        public String roomName;
        public boolean doSync;

        public RoomPair(String roomName, boolean doSync) {
            this.roomName = roomName;
            this.doSync = doSync;
        }
    }

    @ExportToNative
    public static void HandleChatRoomList(HashSet<RoomPair> roomPairs, boolean isComplete) {
        ActivityHolder.instance().runOnMainThread(() -> {
            ChatManager.instance().HandleChatRoomListImpl(roomPairs, isComplete);
        });
    }

    /**
     * Each listed room is found or created, marked with the server's MUC subscription support and
     * synced when its pair asks for it.
     */
    private void HandleChatRoomListImpl(HashSet<RoomPair> roomPairs, boolean isComplete) {
        GroupChatRoomList groupChatRoomList = new GroupChatRoomList();
        // The posted list holds only the rooms of this call, since the set is built fresh each
        // time.
        groupChatRoomList.roomNames = new HashSet<>();
        boolean isSubscribed = NativeFunctions.isMucSubSupported();
        for (RoomPair pair : roomPairs) {
            LogHelper.d("HandleChatRoomList", pair.roomName);
            groupChatRoomList.roomNames.add(pair.roomName);
            AbstractMucChat chat = getGroupChat(pair.roomName);
            chat.setSubscribed(isSubscribed);
            syncMUCRecentMessages(chat, pair.doSync);
        }

        // Only the final batch posts the room list, marks the rooms loaded and lets the
        // recent-message sync start if contacts are also downloaded.
        if (isComplete) {
            EventBus.getDefault().post(groupChatRoomList);
            mucRoomsLoaded = true;
            tryToSyncRecentMessages();
        }
    }

    @ExportToNative
    private static RoomPair createPair(String roomName, boolean doSync) {
        // Lets native code build RoomPair instances for the HashSet it passes to
        // HandleChatRoomList.
        return new RoomPair(roomName, doSync);
    }

    @ExportToNative
    public static void handleGroupChatRoomRecvMessage(GroupChatRoomRecvMessage message, long elapsedMS, byte[] body) {
        // Like the other callbacks here, the group message, file and image callbacks post their
        // events and update chats on the main thread.
        final String text = StringHelper.convertCStringToJniSafeString(body);
        // The body is converted before the hop to the main thread, so only the string is kept by
        // the queued task.
        ActivityHolder.instance().runOnMainThread(() -> {
            GroupChatRoomMessage e = new GroupChatRoomMessage();
            e.roomId = message.getRoomName();
            e.username = message.getVseeId();
            e.message = text;
            e.messageID = message.getMessageId();
            EventBus.getDefault().post(e);

            ChatManager.instance().handleGroupChatRoomRecvMessageImpl(message, elapsedMS, text);
        });
    }

    private void handleGroupChatRoomRecvFileImpl(GroupChatRoomRecvMessage message, long elapsedMS, MessageExtensionFileData data) {
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomRecvFileImpl(): roomName %s, vseeId %s fileName: %s",
                message.getRoomName(), message.getVseeId(), data.getFileName());

        // The sender account and contact are built as for text messages; the file size is narrowed
        // to int and the message is not markable.
        final VSeeAccount account = new UIDBare(message.getVseeId(), NativeFunctions.UNKNOWN_XMPP_SERVER());
        final Contact user = AddressBookManager.instance().getOrCreateContact(account);

        final AbstractMucChat chatRoom = getGroupChat(message.getRoomName());
        moveChatToTop(chatRoom);
        chatRoom.receiveMessage(new ChatMessage(user, data.getFileUrl(), data.getFileName(), (int)data.getFileSize(), data.getFileType(),
                message.getMessageId(), new Date(elapsedMS), ChatMessageType.chatType_Normal.swigValue(), account.isMyAccount(), false));
    }

    @ExportToNative
    public static void handleGroupChatRoomRecvFile(GroupChatRoomRecvMessage message, long elapsedMS, MessageExtensionFileData data) {
        // No event is posted for group files, as for one-to-one files.
        ActivityHolder.instance().runOnMainThread(() ->
                ChatManager.instance().handleGroupChatRoomRecvFileImpl(message, elapsedMS, data));
    }

    private void handleGroupChatRoomRecvImageImpl(GroupChatRoomRecvMessage message, long elapsedMS, MessageExtensionImageData data) {
        LogHelper.d("Chat", "ChatManager.handleGroupChatRoomRecvImageImpl(): roomName %s, account %s",
                message.getRoomName(), message.getVseeId());

        // Same sender handling as group text; the image URL and alt text become the message
        // content.
        final VSeeAccount account = new UIDBare(message.getVseeId(), NativeFunctions.UNKNOWN_XMPP_SERVER());
        final Contact user = AddressBookManager.instance().getOrCreateContact(account);

        final AbstractMucChat chatroom = getGroupChat(message.getRoomName());
        moveChatToTop(chatroom);
        chatroom.receiveMessage(new ChatMessage(user,
                data.getImageUrl(),
                data.getImageAlt(),
                message.getMessageId(),
                new Date(elapsedMS),
                ChatMessageType.chatType_Normal.swigValue(),
                account.isMyAccount(),
                false));
    }

    @ExportToNative
    public static void handleGroupChatRoomRecvImage(GroupChatRoomRecvMessage message, long elapsedMS, MessageExtensionImageData data) {
        // The GroupChatRoomImage event is posted before the room is updated.
        ActivityHolder.instance().runOnMainThread(() -> {
            GroupChatRoomImage e = new GroupChatRoomImage();
            e.roomId = message.getRoomName();
            e.username = message.getVseeId();
            e.imageURL = data.getImageUrl();
            e.altMessage = data.getImageAlt();
            e.messageID = message.getMessageId();
            EventBus.getDefault().post(e);

            ChatManager.instance().handleGroupChatRoomRecvImageImpl(message, elapsedMS, data);
        });
    }

    private void receiveMeetingChatImpl(VSeeAccount account, String message, String messageID) {
        LogHelper.d("Chat", "ChatManager.receiveMeetingChat(), messageID: " + messageID);
        // A meeting message always forces the in-call chat into the list, even outside a call.
        addInCallChat(true);
        Contact contact = AddressBookManager.instance().getOrCreateContact(account);
        moveChatToTop(inCallChat);
        // Meeting messages are stamped with the current local date, not a server time, and are not
        // markable.
        ChatMessage chatMessage = new ChatMessage(contact, message, messageID,
                AbstractChat.getCurrentDate(), ChatMessageType.chatType_Normal.swigValue(),
                account.isMyAccount(), false);
        inCallChat.receiveMessage(chatMessage);
    }

    @ExportToNative
    public static void receiveMeetingImage(UIDBare account, String urlString, String altMessage, String messageID) {
        ActivityHolder.instance().runOnMainThread(() -> {
            MeetingImage image = new MeetingImage();
            image.account = account;
            image.imageURL = urlString;
            image.altMessage = altMessage;
            image.messageID = messageID;
            EventBus.getDefault().post(image);

            // The event is posted before the in-call chat is updated.
            instance().receiveMeetingImageImpl(account, urlString, altMessage, messageID);
        });
    }

    private void receiveMeetingImageImpl(VSeeAccount account, String urlString, String altMessage, String messageID) {
        LogHelper.d("Chat", "ChatManager.receiveMeetingImageImpl() messageID: " + messageID);
        // Same pattern as meeting text: force the in-call chat, move it to the top, stamp it with
        // the local date.
        addInCallChat(true);

        Contact contact = AddressBookManager.instance().getOrCreateContact(account);

        moveChatToTop(inCallChat);
        ChatMessage chatMessage = new ChatMessage(contact,
                urlString,
                altMessage,
                messageID,
                AbstractChat.getCurrentDate(),
                ChatMessageType.chatType_Normal.swigValue(),
                account.isMyAccount(),
                false);
        inCallChat.receiveMessage(chatMessage);
    }

    @ExportToNative
    public static void receiveMeetingFile(final UIDBare account, final String urlString, final String fileName, final int fileSize, final String type, String messageID) {
        // No event is posted for meeting files; only the in-call chat is updated.
        ActivityHolder.instance().runOnMainThread(() ->
            ChatManager.instance().receiveMeetingFileImpl(account, urlString, fileName, fileSize, type, messageID));
    }

    private void receiveMeetingFileImpl(VSeeAccount account, String urlString, String fileName, int fileSize, String type, String messageID) {
        LogHelper.d("Chat", "ChatManager.receiveMeetingFileImpl() messageID: " + messageID);
        // The file name, size and type passed by native code go straight into the message; the
        // size already arrives as an int.
        addInCallChat(true);

        Contact contact = AddressBookManager.instance().getOrCreateContact(account);

        moveChatToTop(inCallChat);
        ChatMessage chatMessage = new ChatMessage(contact,
                urlString,
                fileName,
                fileSize,
                type,
                messageID,
                AbstractChat.getCurrentDate(),
                ChatMessageType.chatType_Normal.swigValue(),
                account.isMyAccount(),
                false);
        inCallChat.receiveMessage(chatMessage);
    }

    @ExportToNative
    public static void receiveMeetingChat(final UIDBare account, final String message, final String messageID) {
        ActivityHolder.instance().runOnMainThread(() -> {
            MeetingMessage msg = new MeetingMessage();
            msg.account = account;
            msg.message = message;
            msg.messageID = messageID;
            // The MeetingMessage event is posted before the in-call chat gets the message.
            EventBus.getDefault().post(msg);

            ChatManager.instance().receiveMeetingChatImpl(account, message, messageID);
        });
    }

    /**
     * Records whether a newly added meeting user supports meeting chat and adds the
     * in-call chat once there are more than two active users.
     */
    private void userAddedToMeetingChatImpl(VSeeAccount account) {
        // Skip users already known to support meeting chat, and the current user.
        if (usersWithMeetingChatSupport.contains(account) || account.isMyAccount()) {
            // Users already known to support meeting chat, and our own account, are not
            // re-checked.
            LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): " + account.getLogID() + " is already added or is the current user.");
        } else {
            // Test the account to see if it supports meeting chat.
            boolean supported = NativeFunctions.CheckXMPPMeetingChatCapabilityForXMPPMeetingUser((UIDBare) account);
            // Support is checked again on every add, so a user listed without support who now has
            // it moves to the supported set.
            boolean contains = usersWithoutMeetingChatSupport.contains(account);

            // Already known to lack meeting chat support and still unsupported: nothing to do.
            if (contains && !supported){
                // Still unsupported and already tracked: the sets stay as they are.
                LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): " + account.getLogID() + " already added to group without meeting chat support");
            }
            // The user supports meeting chat, so remember that and add them as a participant.
            else if (supported) {
                // Supported users join the in-call chat's participants; users without support are
                // only tracked, so removal knows which set to update.
                usersWithMeetingChatSupport.add(account);
                LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): Added " + account.getLogID());

                // The user got upgraded, so lets remove them from being tracked as lacking this
                // support.
                if (contains) {
                    usersWithoutMeetingChatSupport.remove(account);
                }

                inCallChat.addParticipant(AddressBookManager.instance().getOrCreateContact(account),
                        MUCRoomAffiliation.AffiliationInvalid, MUCRoomRole.RoleInvalid, false, true, true);
            } else {
                LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): Added " + account.getLogID() + " to users without meeting chat support");
                usersWithoutMeetingChatSupport.add(account);
            }
        }

        // Add in-call chat if needed.
        int activeUsers = VideoWindowManager.instance().getNumActiveUsers();
        // Meeting chat is offered only with more than two active users, for example 3; the add
        // still happens only during a call, since forceAdd is false.
        if (activeUsers > 2) {
            LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): Active users: " + activeUsers + ". Adding incall chat.");
            addInCallChat(false);
        } else {
            LogHelper.d("Chat", "ChatManager.userAddedToMeetingChat(): Active users: " + activeUsers + ". Do not create incall chat.");
        }
    }

    /**
     * Invoked when a user is added to the meeting.
     */
    @ExportToNative
    public static void userAddedToMeetingChat(final UIDBare account) {
        // MeetingUserAdded is posted before the support check runs.
        ActivityHolder.instance().runOnMainThread(() -> {
            MeetingUserAdded e = new MeetingUserAdded();
            e.account = account;
            EventBus.getDefault().post(e);

            ChatManager.instance().userAddedToMeetingChatImpl(account);
        });
    }

    private void userRemovedFromMeetingChatImpl(VSeeAccount account) {
        // Only supported users are removed from the in-call participants; unknown accounts change
        // nothing.
        if (usersWithMeetingChatSupport.contains(account)) {
            LogHelper.d("Chat", "ChatManager.userRemovedFromMeetingChat(): %s @ %s removed from group with meeting chat support", account.getAccountName(), account.getServer());
            usersWithMeetingChatSupport.remove(account);
            inCallChat.removeParticipant(account);
        } else if (usersWithoutMeetingChatSupport.contains(account)) {
            LogHelper.d("Chat", "ChatManager.userRemovedFromMeetingChat(): %s removed from group without meeting chat support", account.getLogID());
            usersWithoutMeetingChatSupport.remove(account);
        }
    }

    @ExportToNative
    public static void userRemovedFromMeetingChat(final UIDBare account) {
        // MeetingUserRemoved is posted before the support sets are updated.
        ActivityHolder.instance().runOnMainThread(() -> {
            MeetingUserRemoved e = new MeetingUserRemoved();
            e.account = account;
            EventBus.getDefault().post(e);

            ChatManager.instance().userRemovedFromMeetingChatImpl(account);
        });
    }

    public boolean isSyncingChatMessages() {
        // Returns true when no archive service exists, and otherwise true only when the service
        // reports one or more pending sync requests.
        MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        boolean synced;
        if (archiveService == null) {
            synced = true;
        } else {
            int syncingRequestCount = archiveService.SyncingRequestCount();
            LogHelper.d("Chat", "isSyncingChatMessages: " + syncingRequestCount);

            synced = syncingRequestCount > 0;
        }

        return synced;
    }

    @ExportToNative
    public static void onSyncMarkerResult(final int requestId, boolean isPrivateChat) {
        // Marker results are applied on the main thread like message results.
        ActivityHolder.instance().runOnMainThread(() -> {
            ChatManager.instance().onSyncMarkerResultImpl(requestId, isPrivateChat);
        });
    }

    private void onSyncMarkerResultImpl(int requestId, boolean isPrivateChat) {
        // The request ID is removed from the map here, so a marker result is applied at most once;
        // an ID missing after closeAllChats is ignored.
        String chatId = idToChatIdMap.remove(requestId);
        if (chatId == null) {
            LogHelper.d("Chat", "onSyncMarkerResultImpl: request no longer valid.");
            return;
        }

        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null)
            return;

        if (isPrivateChat) {
            AbstractChat chat = ChatManager.instance().getChatWith(chatId);

            // The chat is looked up without a null check. The archive's last displayed marker time
            // becomes the last seen date, and an acknowledged marker, when one exists, becomes the
            // last acknowledged date.
            chat.setLastSeenDate(new Date(archiveService.GetLastDisplayedChatMarkerTimestamp(chat.getArchiveChatId(), false).longValue()));
            SingleChatMarker chatMarker = archiveService.GetLastAcknowledgedChatMarker(chat.getArchiveChatId(), false);
            if (chatMarker != null) {
                chat.setLastAcknowledgedDate(new Date(chatMarker.getTimestampMs().longValue()));
            }
        } else {
            AbstractMucChat chat = ChatManager.instance().getGroupChat(chatId);
            // Group markers are read from the sent time of the last message in the chat's list up
            // to Long.MAX_VALUE; a room with no messages reads none. Only this branch posts
            // ChatSyncComplete.
            if (chat.accessMessages().size() > 0) {
                ChatMessage lastMessage = chat.accessMessages().get(chat.accessMessages().size() - 1);
                Date lastDate = lastMessage.getSentAt();

                final GroupChatMarkerList groupChatMarkerList = archiveService.GetGroupChatMarkerBetweenTimestamp(
                        chat.getArchiveChatId(), BigInteger.valueOf(lastDate.getTime()), BigInteger.valueOf(Long.MAX_VALUE));
                chat.populateGroupChatMarkers(getGroupChatMarkerUserDateFromList(groupChatMarkerList));
            }
            postChatSyncCompleteEvent(chatId);
        }
    }

    /**
     * Converts the synced archive messages and handles them on the main thread.
     * The message list is in reverse chronological order, newest first.
     */
    @ExportToNative
    public static void onSyncChatResult(final int requestId, final ResultChatMessageList resultChatMessageList,
                                        final boolean isPrivateChat, final boolean isFromRecentChats, final long earliestTimestamp) {
        // The native list is converted on the calling thread before the hop; isFromRecentChats is
        // passed as the ephemeral flag of each message.
        ArrayList<ChatMessage> resultMessages = getChatMessagesFromList(resultChatMessageList, isFromRecentChats);
        ActivityHolder.instance().runOnMainThread(() -> {
            ChatManager.instance().onSyncChatResultImpl(requestId, resultMessages, isPrivateChat, isFromRecentChats, earliestTimestamp);
        });
    }

    /**
     * Applies synced archive messages to the recent chats, a one-to-one chat or a group chat.
     * A non-zero earliest timestamp first clears the messages before it.
     */
    private void onSyncChatResultImpl(int requestId, ArrayList<ChatMessage> resultMessages,
                                      boolean isPrivateChat, boolean isFromRecentChats, long earliestTimestamp) {
        // SyncChatResult is posted even for requests no longer tracked; isGroupChat is derived as
        // neither private nor recent.
        SyncChatResult result = new SyncChatResult();
        result.requestId = requestId;
        result.isPrivateChat = isPrivateChat;
        result.isRecentchat = isFromRecentChats;
        result.isGroupChat = !isPrivateChat && !isFromRecentChats;
        EventBus.getDefault().post(result);

        LogHelper.d("Chat", "onSyncChatResult: " + requestId);
        String chatId = idToChatIdMap.remove(requestId);
        if (chatId == null) {
            LogHelper.d("Chat", "onSyncChatResult: request no longer valid.");
            return;
        }

        // In the recent-chats branch, a non-zero earliest timestamp first clears older messages
        // from every one-to-one chat, and from group chats only when MUC subscription is supported
        // and room syncing is not disabled.
        if (isFromRecentChats) {
            if (earliestTimestamp != 0){
                for (AbstractChat chat : mChats) {
                    boolean mucSubRoomSyncing = NativeFunctions.isMucSubSupported()
                            && !NativeFunctions.getGRuntimeSettings().getDisableMucSubRoomSyncing();
                    if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE
                            || (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP && mucSubRoomSyncing)) {
                        chat.clearMessagesBefore(earliestTimestamp);
                    }
                }
            }

            for (ChatMessage chatMessage : resultMessages) {
                // Waiting room messages from others go to the sender's one-to-one chat.
                if (chatMessage.isWaitingRoomMessage()) {
                    // Waiting-room messages from others go to the sender's one-to-one chat; our
                    // own waiting-room messages are dropped here.
                    if (!chatMessage.isMine()) {
                        ChatManager.instance().addMessageToChat(chatMessage.getSender().getAccount(), chatMessage);
                    }
                } else {
                    // An empty room name means a one-to-one message, routed by the remote account;
                    // otherwise the group chat is found or created by room name. Messages are
                    // passed in list order.
                    AbstractChat chat = chatMessage.getRoomName().isEmpty() ? (OneToOneChat)instance().getOneToOneChat(chatMessage.getRemote().getAccount())
                            : instance().getGroupChat(chatMessage.getRoomName());

                    chat.receiveMessage(chatMessage, true);
                }
            }
            // Marking the sync done before loadRecentChats is needed, because that method returns
            // early until recentChatsSynced is true; it then reads the archive's recent chats and
            // their stored messages.
            recentChatsSyncing = false;
            recentChatsSynced = true;
            loadRecentChats();
            VSeeEvents.RecentChatsSyncComplete recentChatsSyncComplete = new VSeeEvents.RecentChatsSyncComplete();
            recentChatsSyncComplete.synced = true;
            EventBus.getDefault().post(recentChatsSyncComplete);
        } else if (isPrivateChat) {
            // A private result applies to the chat the request was made for; older messages are
            // cleared first when a timestamp is given.
            AbstractChat chat = ChatManager.instance().getChatWith(chatId);
            if (earliestTimestamp != 0){
                chat.clearMessagesBefore(earliestTimestamp);
            }
            // The list is newest first, so walking it backwards adds the oldest first; for
            // messages at 300, 200 and 100 the chat receives 100, 200, then 300.
            for (int i = resultMessages.size() - 1; i >= 0; i -- ) {
                chat.receiveMessage(resultMessages.get(i), true);
            }
            chat.setSynchronizationState(AbstractChat.SynchronizationState.SYNCHRONIZED);
            postChatSyncCompleteEvent(chatId);
        } else {
            // Group results are added oldest first, and then markers are read for the span they
            // cover; with no archive service or no messages only the state and event are updated.
            AbstractMucChat chat = ChatManager.instance().getGroupChat(chatId);
            Date latestMessageRow = null;
            if (earliestTimestamp != 0){
                chat.clearMessagesBefore(earliestTimestamp);
            }
            final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
            if (archiveService != null && !resultMessages.isEmpty()) {
                for (int i = resultMessages.size() - 1; i >= 0; i --) {
                    chat.receiveMessage(resultMessages.get(i), true);
                }
                // Index 0 is the newest message; the marker range runs from the oldest message at
                // the last index up to it.
                latestMessageRow = resultMessages.get(0).getSentAt();

                Date lastKnownDate = chat.getLastChatDate();
                // If we have synced from the most recent fetch, then also read group chat markers from now.
                if (lastKnownDate != null && lastKnownDate.getTime() == latestMessageRow.getTime()) {
                    // When the newest synced message equals the chat's last known date, the upper
                    // bound becomes Long.MAX_VALUE so markers newer than that message are also
                    // read. With messages at 500, 300 and 100 and a last chat date of 500, markers
                    // from 100 to Long.MAX_VALUE are read, otherwise 100 to 500.
                    latestMessageRow = new Date(Long.MAX_VALUE);
                }

                ChatMessage lastMessage = resultMessages.get(resultMessages.size() - 1);
                Date lastDate = lastMessage.getSentAt();

                final GroupChatMarkerList groupChatMarkerList = archiveService.GetGroupChatMarkerBetweenTimestamp(
                        chat.getArchiveChatId(), BigInteger.valueOf(lastDate.getTime()), BigInteger.valueOf(latestMessageRow.getTime()));
                chat.populateGroupChatMarkers(getGroupChatMarkerUserDateFromList(groupChatMarkerList));
            }

            // Group and private results both end with SYNCHRONIZED and a ChatSyncComplete event,
            // which may trigger a waiting-room acknowledgment.
            chat.setSynchronizationState(AbstractChat.SynchronizationState.SYNCHRONIZED);
            postChatSyncCompleteEvent(chatId);
        }
    }

    @ExportToNative
    public static void onSyncChatError(final int requestId, final String error) {
        // Errors are handled on the main thread, where the request map entry is removed.
        ActivityHolder.instance().runOnMainThread(() -> {
            ChatManager.instance().onSyncChatErrorImpl(requestId, error);
        });
    }

    private void onSyncChatErrorImpl(int requestId, String error) {
        LogHelper.d("Chat", "onSyncChatError: " + requestId + ", error: " + error);
        // Unknown request IDs are ignored; the entry is removed so a later result for the same ID
        // is dropped too.
        String chatId = idToChatIdMap.remove(requestId);
        if (chatId == null)
            return;
        // An empty chat ID is the recent-chats request: only the syncing flag is cleared, so
        // tryToSyncRecentMessages may try again, and no RecentChatsSyncComplete is posted.
        if (chatId.isEmpty()) {
            // Chat ID is set to empty for recent chats at sync request.
            recentChatsSyncing = false;
        }
        else {
            // A known chat returns to UNSYNCHRONIZED; ChatSyncFail is posted even if the chat has
            // gone.
            AbstractChat chat = ChatManager.instance().getChatWith(chatId);
            if (chat != null)
                chat.setSynchronizationState(AbstractChat.SynchronizationState.UNSYNCHRONIZED);
            postChatSyncFailedEvent(chatId);
        }
    }

    /**
     * Delete chat completion callback. Handled on main looper.
     */
    @ExportToNative
    public static void onDeleteChatComplete(final String chatID, boolean deletePrivateChat) {
        ActivityHolder.instance().runOnMainThread(() -> {
            LogHelper.d("Chat", "onDeleteChatComplete: " + chatID);
            // Without an archive service nothing happens, and the chat keeps the deleting flag set
            // by closeChat.
            MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
            if (archiveService == null)
                return;

            // The chat ID is removed from the archive's recent list before the local chat is
            // looked up; group chats use the lookup that does not create a room.
            archiveService.RemoveRecentChat(chatID);
            AbstractChat abstractChat = null;
            if (deletePrivateChat) {
                abstractChat = ChatManager.instance().getChatWith(chatID);
            } else {
                abstractChat = (AbstractChat)ChatManager.instance().getGroupChatRoom(chatID);
            }
            if (abstractChat == null)
                return;

            // The chat leaves the ordered list only; its map entry stays. Group chats also leave
            // their room so participant state is reset.
            abstractChat.setDeleting(false);
            ChatManager.instance().removeChat(abstractChat);
            abstractChat.clearChatNotifications();

            if (!deletePrivateChat) {
                abstractChat.leaveRoom();
            }

            VSeeEvents.RemoveChat rc = new VSeeEvents.RemoveChat();
            rc.chat = abstractChat;
            // isLast is computed after removal, so it is true when this was the last chat in the
            // list.
            rc.isLast = (ChatManager.instance().getChatCount() == 0);
            EventBus.getDefault().post(rc);
        });
    }

    /**
     * Delete chat error callback. Handled on main looper.
     */
    @ExportToNative
    public static void onDeleteChatError(final String chatID, boolean deletePrivateChat, final String error) {
        // Delete errors are only logged; the chat keeps the deleting state closeChat set.
        ActivityHolder.instance().runOnMainThread(() ->
                LogHelper.d("Chat", "onDeleteChatError: " + chatID + ", error: " + error));
    }

    protected static void restrictFilterTo(IntentFilter filter, String path) {
        // Adds a literal path match with a leading slash, so "abc" matches only the data path
        // "/abc".
        filter.addDataPath("/" + path, PatternMatcher.PATTERN_LITERAL);
    }

    /**
     * Loads all recent chats so they appear in main views.
     * Archived chats are loaded separately when requested.
     */
    private void loadRecentChats() {
        LogHelper.d("Chat", "ChatManager.loadRecentChats()");

        // With history disabled the chats count as loaded, so getChats stops retrying, though
        // nothing is read.
        if (NativeFunctions.getGRuntimeSettings().getDisableHistory()) {
            recentChatLoaded = true;
            return;
        }

        // Before the first recent sync result the load is skipped and recentChatLoaded stays
        // false, so the next getChats call tries again.
        if (!recentChatsSynced) {
            LogHelper.d("Chat", "ChatManager.loadRecentChats(): recent chats not synced yet");
            return;
        }

        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null) {
            LogHelper.d("Chat", "ChatManager.loadRecentChats(): archiveService is null");
            return;
        }

        // Recent chats are created, or found, with hidden set to false, and each gets its stored
        // messages.
        loadChatList(archiveService.GetRecentChats(), false);
        recentChatLoaded = true;
    }

    public void loadArchivedChats() {
        // Recent chats load first so the hidden chats read next are marked archived on top of
        // them; it returns early once done, until closeAllChats resets the flag.
        if (archivedChatsLoaded)
            return;
        // Make sure recent chats are loaded first.
        if (!recentChatLoaded) {
            loadRecentChats();
        }
        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null) {
            LogHelper.d("Chat", "ChatManager.loadArchivedChats() archiveService is null");
            return;
        }

        loadChatList(archiveService.GetHiddenChats(), true);
        archivedChatsLoaded = true;
    }

    /**
     * Each archive entry becomes a chat, found or created: groups by room ID, one-to-one chats by
     * an account built with the unknown XMPP server value. Each then has its stored messages
     * loaded.
     */
    private void loadChatList(RecentChatList recentChats, boolean hidden) {
        for (RecentChat recentChat : recentChats) {
            VSeeChat chat;
            if (recentChat.getIsGroupChat()) {
                chat = ChatManager.instance().getGroupChat(recentChat.getChatId());
            } else {
                chat = ChatManager.instance().getOneToOneChat(VSeeKitImpl.instance().getID(recentChat.getChatId(), NativeFunctions.UNKNOWN_XMPP_SERVER()));
            }
            PlatformUtils.vseeAssert(chat != null, "chat should be created if it doesn't exist");

            LogHelper.d("Chat", "ChatManager.loadRecentChats(): Chat With: " + chat.getChatID());
            // The archive's hidden chats are the archived ones.
            ((AbstractChat) chat).setHidden(hidden);
            loadInitialMessagesFromDb(chat);
        }
    }

    /**
     * Unarchiving comes first, updating the archive's recent list and posting UpdateChat. The chat
     * is then moved to index 0; a chat not yet in the list is added there, and the map is not
     * touched.
     */
    private void moveChatToTop(AbstractChat chat) {
        unarchiveChat(chat);

        // Move most recent to top of the list.
        mChats.remove(chat);
        mChats.add(0, chat);
    }

    public EmptyChat getEmptyChat() {
        // A new placeholder each time; it is never stored in the list or map.
        return new EmptyChat();
    }

    public InCallChat getIncallChat() {
        return inCallChat;
    }

    public void leaveIncallChat() {
        // The in-call chat stays in the list; only its room state and the two meeting-chat support
        // sets are reset.
        getIncallChat().leaveRoom();
        usersWithMeetingChatSupport.clear();
        usersWithoutMeetingChatSupport.clear();
    }

    /**
     * Requests a sync of recent messages and marks the listed chats as unsynchronized,
     * except the currently visible one.
     */
    public static void syncAllRecentMessages() {
        // Static entry point called from outside; it works on the singleton.
        ChatManager.instance().syncAllRecentMessagesImpl();
    }

    private void syncAllRecentMessagesImpl() {
        recentChatsSyncing = true;
        unreadCountInitialized = false;
        // The request ID is mapped to the empty string, the marker that the result and error
        // handlers use to recognize the recent-chats request; it is stored even when the ID is 0.
        idToChatIdMap.put(NativeFunctions.GetSyncRecentMessages(), "");

        for (AbstractChat chat : mChats) {
            // The chat on screen and visible keeps its state; every other chat is marked
            // UNSYNCHRONIZED until its messages are fetched again.
            if (mChatDisplayedVisible && mDisplayedChatId.equals(chat.getChatID()))
                continue;
            chat.setSynchronizationState(AbstractChat.SynchronizationState.UNSYNCHRONIZED);
        }
    }

    /**
     * Requests recent messages and markers of a MUC chat when doSync is set.
     */
    private void syncMUCRecentMessages(AbstractMucChat chat, boolean doSync) {
        // Without a connection no request is made and no failure event is posted.
        if (!NativeFunctions.IsConnected()) {
            LogHelper.w("VSee", "ChatManager.syncMUCRecentMessages abandoned because not connected");
            return;
        }
        if (doSync) {
            // Messages and markers are requested separately, both mapped to the room's chat ID;
            // their results arrive through onSyncChatResult and onSyncMarkerResult. A zero request
            // ID is not stored.
            int messagesRequestId = NativeFunctions.GetSyncRecentMUCChatMessages(chat.getChatID());
            if (messagesRequestId != 0)
                idToChatIdMap.put(messagesRequestId, chat.getChatID());
            int markersRequestId = NativeFunctions.GetSyncRecentMUCChatMarkers(chat.getChatID());
            if (markersRequestId != 0)
                idToChatIdMap.put(markersRequestId, chat.getChatID());
            // If either request returned 0, ChatSyncFail is posted, although the other request may
            // still be mapped and complete later.
            if (messagesRequestId == 0 || markersRequestId == 0) {
                postChatSyncFailedEvent(chat.getChatID());
            }
        }
    }

    /**
     * Loads the most recent bucket of messages.
     */
    public void synchronizeMessages(AbstractChat<? extends VSeeContact> chat) {
        // An earliest timestamp of 0 requests the latest bucket, and the result handler then
        // clears no older messages.
        synchronizeMessages(chat, 0);
    }

    public void synchronizeMessages(AbstractChat<? extends VSeeContact> chat, long earliestTimestamp) {
        // Skip if a sync request for this chat is already pending.
        if (idToChatIdMap.containsValue(chat.getChatID()))
            return;

        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null) {
            LogHelper.w("VSee", "ChatManager.synchronizeMessages(): VSeeMessageArchiveService not available.");
            return;
        }

        // The state is set before the request; when the native call returns 0 it is left as
        // SYNCRONIZING and only ChatSyncFail is posted.
        chat.setSynchronizationState(AbstractChat.SynchronizationState.SYNCRONIZING);

        LogHelper.d("VSee", "ChatManager.synchronizeMessages(): Earliest Timestamp: %d", earliestTimestamp);

        int requestId;
        if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE) {
            // One-to-one syncs use the archive chat ID, group syncs the room's chat ID, each
            // asking for one bucket of messages before the timestamp.
            requestId = NativeFunctions.GetSyncSingleChatMessagesBeforeTimestamp(chat.getArchiveChatId(), INDIVIDUAL_MESSAGES_BUCKET_SIZE, BigInteger.valueOf(earliestTimestamp));
        } else {
            requestId = NativeFunctions.GetSyncMUCChatMessagesBeforeTimestamp(chat.getChatID(), INDIVIDUAL_MESSAGES_BUCKET_SIZE, BigInteger.valueOf(earliestTimestamp));
        }
        if (requestId != 0) {
            chat.setSynchronizationState(AbstractChat.SynchronizationState.SYNCRONIZING);
            idToChatIdMap.put(requestId, chat.getChatID());
        } else {
            postChatSyncFailedEvent(chat.getChatID());
        }
    }

    /**
     * Load more messages from the archive before the oldest message we have currently loaded in.
     */
    public void loadMoreMessages(AbstractChat<? extends VSeeContact> chat) {
        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null) {
            LogHelper.w("VSee", "ChatManager.loadMoreMessages(): VSeeMessageArchiveService not available.");
            return;
        }
        // Asks for the bucket before the oldest loaded message; the result handler first calls
        // clearMessagesBefore with that same timestamp, then adds the fetched messages.
        synchronizeMessages(chat, chat.getOldestMessageTimestamp());
    }

    public void loadInitialMessagesFromDb(VSeeChat vseeChat) {
        AbstractChat chat = (AbstractChat)vseeChat;
        final MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService == null) {
            LogHelper.w("VSee", "ChatManager.loadInitialMessages(): VSeeMessageArchiveService not available.");
            return;
        }

        // The archive query fills the list synchronously with up to one bucket of stored messages,
        // using the one-to-one or the group query by chat type.
        ResultChatMessageList results = new ResultChatMessageList();
        if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE) {
            archiveService.GetSingleChatMessages(results, chat.getArchiveChatId(), INDIVIDUAL_MESSAGES_BUCKET_SIZE);
        } else {
            archiveService.GetGroupChatMessages(results, chat.getArchiveChatId(), INDIVIDUAL_MESSAGES_BUCKET_SIZE);
        }

        // Messages from the local database are not ephemeral, unlike those from a recent-chats
        // sync.
        chat.populateMessages(getChatMessagesFromList(results, false));
    }

    private static HashMap<VSeeAccount, Date> getGroupChatMarkerUserDateFromList(GroupChatMarkerList groupChatMarkerList){
        // One entry per account: a later marker in the list for the same account replaces an
        // earlier one. Accounts are built from the user ID with the unknown XMPP server value.
        HashMap<VSeeAccount, Date> userDateHashMap = new HashMap<>();
        for (GroupChatMarker marker: groupChatMarkerList) {
            userDateHashMap.put(VSeeKitImpl.instance().getID(marker.getVseeId(), NativeFunctions.UNKNOWN_XMPP_SERVER()),
                    new Date(marker.getTimestampMs().longValue()));
        }

        return userDateHashMap;
    }

    private static ArrayList<ChatMessage> getChatMessagesFromList(final ResultChatMessageList resultChatMessageList, boolean ephemeral) {
        ArrayList<ChatMessage> resultMessages = new ArrayList<>();

        for (ResultChatMessage resultChatMessage : resultChatMessageList) {
            ResultChatMessagePriority priority = resultChatMessage.getMessagePriority();
            // A missing priority means no priority, with an alert interval of 0 and an expiry of
            // 0.
            boolean hasPriority = priority != null;
            int alertIntervalSec = (priority != null) ? priority.getAlertInterval() : 0;
            long alertExpireTimeMs = (priority != null) ? priority.getAlertExpireTime().longValue() : 0L;
            ChatMessage chatMessage;
            if (resultChatMessage.getMessageType() == ResultChatMessage.MessageType.MESSAGE_SINGLE_CHAT) {
                Contact remote = AddressBookManager.instance().getOrCreateContact(
                        new UIDBare(resultChatMessage.getRemoteVSeeId(), NativeFunctions.UNKNOWN_XMPP_SERVER()));
                // For one-to-one records the remote party is always the chat partner. The sender
                // is that party only for incoming records, otherwise the signed-in account; isMine
                // is true for every direction except MESSAGE_FROM.
                Contact sender = (resultChatMessage.getDirection() == ResultChatMessage.MessageDirection.MESSAGE_FROM)
                        ? remote
                        : AddressBookManager.instance().getOrCreateContact(VSeeAL.instance().getLoginManager().getCurrentAccount());
                Date sentAt = new Date(resultChatMessage.getTimestampMs().longValue());
                boolean isMine = resultChatMessage.getDirection() != ResultChatMessage.MessageDirection.MESSAGE_FROM;
                int type = resultChatMessage.getIsWaitingRoom()
                        ? ChatMessageType.chatType_WaitingRoom.swigValue()
                        : ChatMessageType.chatType_Normal.swigValue();
                boolean markable = resultChatMessage.getMarkable();
                String messageId = resultChatMessage.getSenderMessageId();
                // A non-empty file URL makes a file message, else a non-empty image URL makes an
                // image message, else the body becomes text; only text messages carry priority
                // data.
                if (!resultChatMessage.getExtDataFileExt().getFileUrl().equals("")) {
                    ArchiveChatFileExtData fileExt = resultChatMessage.getExtDataFileExt();
                    chatMessage = new ChatMessage(remote, sender,
                            fileExt.getFileUrl(),
                            fileExt.getFileName(),
                            (int)fileExt.getFileSize(),
                            fileExt.getFileType(),
                            messageId,
                            sentAt, type, isMine, markable);
                } else if (!resultChatMessage.getExtDataImageExt().getImgUrl().equals("")) {
                    ArchiveChatImageExtData imageExt = resultChatMessage.getExtDataImageExt();
                    chatMessage = new ChatMessage(remote, sender,
                            imageExt.getImgUrl(),
                            imageExt.getImgAlt(),
                            messageId,
                            sentAt, type, isMine, markable);
                } else {
                    final String cleanMessageText = StringHelper.convertCStringToJniSafeString(resultChatMessage.getBody());
                    chatMessage = new ChatMessage(remote, sender, cleanMessageText,
                            messageId,
                            sentAt, type, isMine, markable, hasPriority, alertIntervalSec, alertExpireTimeMs);
                }
            } else {
                // Group records are keyed by room name, typed as normal and never markable; the
                // sender comes from the record's sender ID.
                Contact sender = AddressBookManager.instance().getOrCreateContact(new UIDBare(resultChatMessage.getSenderVSeeId(), NativeFunctions.UNKNOWN_XMPP_SERVER()));
                Date sentAt = new Date(resultChatMessage.getTimestampMs().longValue());
                boolean isMine = resultChatMessage.getDirection() != ResultChatMessage.MessageDirection.MESSAGE_FROM;
                int type = ChatMessageType.chatType_Normal.swigValue();
                String messageId = resultChatMessage.getSenderMessageId();
                if (!resultChatMessage.getExtDataFileExt().getFileUrl().equals("")) {
                    ArchiveChatFileExtData fileExt = resultChatMessage.getExtDataFileExt();
                    chatMessage = new ChatMessage(resultChatMessage.getRoomName(), sender,
                            fileExt.getFileUrl(),
                            fileExt.getFileName(),
                            (int)fileExt.getFileSize(),
                            fileExt.getFileType(),
                            messageId,
                            sentAt, type, isMine, false);
                } else if (!resultChatMessage.getExtDataImageExt().getImgUrl().equals("")) {
                    ArchiveChatImageExtData imageExt = resultChatMessage.getExtDataImageExt();
                    chatMessage = new ChatMessage(resultChatMessage.getRoomName(), sender,
                            imageExt.getImgUrl(),
                            imageExt.getImgAlt(),
                            messageId,
                            sentAt, type, isMine, false);
                } else {
                    final String cleanMessageText = StringHelper.convertCStringToJniSafeString(resultChatMessage.getBody());
                    chatMessage = new ChatMessage(resultChatMessage.getRoomName(), sender, cleanMessageText,
                            messageId,
                            sentAt, type, isMine, false, hasPriority, alertIntervalSec, alertExpireTimeMs);
                }
            }
            // Every message in the list gets the same ephemeral flag.
            chatMessage.setEphemeral(ephemeral);
            resultMessages.add(chatMessage);
        }

        return resultMessages;
    }

    /**
     * Syncs all recent messages once MUC rooms are loaded and all contacts are downloaded,
     * unless a recent chat sync is already running.
     */
    private void tryToSyncRecentMessages() {
        // Three conditions must hold: no recent sync running, group rooms loaded and contacts
        // downloaded. This method is called when each of these may have changed: complete room
        // list, reconnect, contacts downloaded.
        boolean contactsDownloadFinished = AddressBookManager.instance().isAllContactsDownloaded();

        LogHelper.i("VSee", "ChatManager.tryToSyncRecentMessages(): recentChatsSyncing=%b mucRoomsLoaded=%b allContactsDownloaded=%b",
                recentChatsSyncing, mucRoomsLoaded, contactsDownloadFinished);
        if (recentChatsSyncing || !mucRoomsLoaded || !contactsDownloadFinished) {
            return;
        }
        syncAllRecentMessages();
    }

    private void setChatUnreadCountImpl(boolean isMUC, JID jid, int unread, long lastReadChatMessageServerTimestampSinceEpoch) {

        VSeeChat chat;
        // The in-call chat is matched by its reserved user name; room JIDs have "_chat" removed,
        // so "team_chat" maps to room "team"; other JIDs are unescaped into an account.
        if (jid.username().equals("__VSee__InCallChat__")) {
            chat = ChatManager.instance().getIncallChat();
        } else if (isMUC) {
            chat = ChatManager.instance().getGroupChat(jid.username().replace("_chat", ""));
        } else {
            chat = ChatManager.instance().getPrivateChat(VSeeKitImpl.instance().getID(JID.unescapeNode(jid.username()), jid.server()));
        }

        if (chat == null) {
            LogHelper.w("Chat", "ChatManager.setChatUnreadCount(%b, %s, %d, %d): Chat not found", isMUC, jid.bare(), unread, lastReadChatMessageServerTimestampSinceEpoch);
            return;
        }

        LogHelper.d("Chat", "ChatManager.setChatUnreadCount(%b, %s (%s), %d, %d)", isMUC, chat.getChatID(), chat.getDisplayTitle(), unread, lastReadChatMessageServerTimestampSinceEpoch);
        ((AbstractChat)chat).setUnreadCount(unread, lastReadChatMessageServerTimestampSinceEpoch);
    }

    private void chatUnreadInitializedImpl() {
        // ChatUnreadCountInitialized is posted after the flag is set, so listeners reading
        // isUnreadCountInitialized see true.
        unreadCountInitialized = true;
        EventBus.getDefault().post(new VSeeEvents.ChatUnreadCountInitialized());
    }

    public boolean isUnreadCountInitialized() {
        return unreadCountInitialized;
    }

    @ExportToNative
    private static void setChatUnreadCount(boolean isMUC, JID jid, int unread, long lastReadChatMessageServerTimestampSinceEpoch) {
        // Unread counts from native code are applied on the main thread; group and private chats
        // are created if missing.
        ActivityHolder.instance().runOnMainThread(() -> ChatManager.instance().setChatUnreadCountImpl(isMUC, jid, unread, lastReadChatMessageServerTimestampSinceEpoch));
    }

    public boolean isVisitChatAvailable() {
        return visitChatAvailable;
    }

    private static void postChatSyncCompleteEvent(String chatId) {
        // Posted after private and group sync results, and after group marker results; the handler
        // below also listens for it.
        VSeeEvents.ChatSyncComplete complete = new VSeeEvents.ChatSyncComplete();
        complete.chatId = chatId;
        EventBus.getDefault().post(complete);
    }

    private static void postChatSyncFailedEvent(String chatId) {
        // Posted on native request failure, sync errors and zero request IDs.
        VSeeEvents.ChatSyncFail complete = new VSeeEvents.ChatSyncFail();
        complete.chatId = chatId;
        EventBus.getDefault().post(complete);
    }

    public static String getCurrentVisitChatId() {
        VseeJitsiMeetService jitsiService = VseeJitsiMeetService.Instance();
        if (jitsiService == null)
            return null;
        // Returns null when the service is absent or reports an empty room JID; otherwise the room
        // name is trimmed by the room service before being returned.
        String roomname = jitsiService.VisitChatJid();
        if (TextUtils.isEmpty(roomname))
            return null;
        return XmppGroupChatRoom.TrimMUCRoomName(roomname);
    }

    private void setChatHasPriorityImpl(JID jid) {
        VSeeChat chat;
        // Only the in-call chat and one-to-one chats are matched; a priority flag leads to a sync
        // of the latest bucket, skipped if one is pending.
        if (jid.username().equals("__VSee__InCallChat__")) {
            chat = ChatManager.instance().getIncallChat();
        } else {
            chat = ChatManager.instance().getPrivateChat(VSeeKitImpl.instance().getID(JID.unescapeNode(jid.username()), jid.server()));
        }

        if (chat != null) {
            synchronizeMessages((AbstractChat)chat);
        }
    }

    @ExportToNative
    private static void setChatHasPriority(JID jid) {
        // Priority flags from native code are handled on the main thread.
        ActivityHolder.instance().runOnMainThread(() -> ChatManager.instance().setChatHasPriorityImpl(jid));
    }

    @ExportToNative
    private static void chatUnreadInitialized() {
        // Marks unread counts as loaded on the main thread.
        ActivityHolder.instance().runOnMainThread(() -> ChatManager.instance().chatUnreadInitializedImpl());
    }

    @ExportToNative
    public static void onSubscribeToRoomComplete(String roomId, boolean success) {
        // Runs on the calling thread without a main-thread hop; the event is posted only for chats
        // already known.
        VSeeEvents.AllChatRoomEvents e;
        if (success) {
            e = new VSeeEvents.SubscribedToChatSuccessfully();
        } else {
            e = new VSeeEvents.SubscribeToChatFailed();
        }
        e.chat = instance().getChatWith(roomId);
        if (e.chat != null)
            EventBus.getDefault().post(e);
        else
            LogHelper.e("Chat", String.format("Unable to find chat after subscribing %s", roomId));
    }

    @ExportToNative
    public static void OnVisitChatAvailable(boolean available) {
        // Written on the calling thread without a main-thread hop.
        instance().visitChatAvailable = available;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionStateChangeEvent e) {
        // Any connection change marks each one-to-one partner inactive, so typing indicators do
        // not linger.
        for (AbstractChat chat : mChats) {
            if (chat instanceof OneToOneChat) {
                ((OneToOneChat)chat).receiveRemoteChatState(ChatState.CHAT_STATE_INACTIVE);
            }
        }
        // A disconnect means the room list must arrive again before the next recent sync; a
        // connect tries the sync at once.
        if (!e.didConnect)
            mucRoomsLoaded = false;
        else
            ChatManager.instance().tryToSyncRecentMessages();
    }

    /**
     * MAIN_ORDERED queues the move even when the event is posted on the main thread, so it runs
     * after the current work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(MoveChatToTopEvent e) {
        moveChatToTop(e.getChat());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts e) {
        // All contacts downloaded is one of the conditions for the recent sync, so it is tried
        // again.
        ChatManager.instance().tryToSyncRecentMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatSyncComplete e) {
        String chatID = e.chatId;
        // Chats acknowledged by the user are acknowledged again after each sync, covering
        // waiting-room messages brought in by the sync.
        if (mAcknowledgedIds.contains(chatID)) {
            acknowledgeWaitingRoomMessage(chatID);
        }
    }

    public void acknowledgeWaitingRoomMessages() {
        // Acknowledges every chat's priority waiting-room messages in the archive; it does nothing
        // without an archive service.
        MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService != null) {
            archiveService.AcknowledgeClinicPriorityMessages();
        }
    }

    public void acknowledgeWaitingRoomMessage(String chatID) {
        // The same acknowledgment for a single chat ID; the ChatSyncComplete handler calls this
        // for chats in mAcknowledgedIds.
        MessageArchiveService archiveService = VSeeMessageArchiveService.Instance();
        if (archiveService != null) {
            archiveService.AcknowledgeClinicPriorityMessages(chatID);
        }
    }
}

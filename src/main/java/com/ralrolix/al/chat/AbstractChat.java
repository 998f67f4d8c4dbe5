package com.ralrolix.al.chat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.MoveChatToTopEvent;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.WakeLockHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatMessage;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.kit.VSeeResultCallback;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;

import java.io.File;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A chat: its messages in time order, its participants keyed by account, read and delivery markers,
 * the unread count and the chat notifications. Subclasses supply the chat type, the title and how a
 * message goes out.
 */
public abstract class AbstractChat<T extends VSeeContact> implements VSeeChat {
    private static final String TAG = "Chat";

    public static int chatAnonymousNormalNotifyId = 1337;

    public static int chatAnonymousWaitingRoomNotifyId = 1338;

    public static int chatAnonymousIncallChatNotifyId = 1339;

    public static int chatAnonymousPriorityNotifyId = 1340;

    private static int chatNotifyId = 1341; // counter for the per-chat notification ids

    //minimum interval between two waiting room notifiy is 30 seconds
    private static final long WAITING_ROOM_ALERT_MIN_INTERVAL_MILLIS = 30 * 1000;

    private static SecureRandom random = new SecureRandom();

    public enum SynchronizationState {
        UNSYNCHRONIZED,
        SYNCRONIZING,
        SYNCHRONIZED
    }

    protected final String mChatId;        // the id of the chat, used as key
    private final String mArchiveChatId;   // the id of the chat used by the message archive

    /**
     * Kept in account order, so titles and lists come out stable.
     */
    protected final Map<VSeeAccount, T> mAllParticipants = new TreeMap<>(Comparator.comparing(VSeeAccount::asString));

    // use an ArrayList to store the messages so that they can be rendered with recycler view
    private final ArrayList<ChatMessage> mMessages = new ArrayList<>();

    // having this set speeds up the lookup vs. scanning the whole list
    private final HashSet<String> mMessagesHashSet = new HashSet<>();

    // having this set helps the bookkeeping to remove temp message
    private final HashSet<String> mTempMessageHashSet = new HashSet<>();

    private final HashMap<VSeeAccount, Date> mGroupUsersLastSeenHashMap = new HashMap<>();

    private String lastMessage;
    private Date lastChatDate;
    private VSeeContact lastSender;
    private Date lastSeenDate = new Date(0);
    private Date lastAcknowledgedDate = new Date(0);

    /**
     * Index of the newest delivered message sent by this user, or -1 if none.
     */
    private int lastDeliveredMessageIndex = -1;
    /**
     * Index of the newest own message seen by the other side, or -1 if none.
     */
    private int lastSeenMessageIndex = -1;
    /**
     * Index of the newest acknowledged priority message, or -1 if none.
     */
    private int lastAcknowledgedPriorityMessageIndex = -1;
    /**
     * Index of the newest priority message found by the acknowledgement scan, or -1.
     */
    private int lastPriorityMessageIndex = -1;

    private final ChatUnread chatUnread;

    private final int mNotificationId;
    // ids of the chat notifications that may currently be shown
    private final static Map<Integer, Boolean> chatNotificationIdMap = new ConcurrentHashMap<>();

    // waiting room chat notification is only alerted if interval is more then 30 seconds
    private static long lastWaitingRoomTimeMillis = 0;

    private boolean deleting = false;
    private boolean hidden = false;
    private boolean hasEnded = false;
    private SynchronizationState mSynchronizationState = SynchronizationState.UNSYNCHRONIZED;

    /**
     * Chats created by id use the same string for the key and the archive.
     */
    protected AbstractChat(String chatId) {
        this(chatId, chatId);
    }

    protected AbstractChat(String chatId, String archiveChatId) {
        mChatId = chatId;
        mArchiveChatId = archiveChatId;
        chatUnread = new ChatUnread(chatId);
        mNotificationId = getNextNotificationID();
    }

    /**
     * Starts after the fixed anonymous ids, so per-chat ids never collide with them.
     */
    private static synchronized int getNextNotificationID() {
        return ++chatNotifyId;
    }

    protected synchronized String getNextMessageID() {
        // 50 random bits written in base 32 give at most 10 characters. Ids made this way are
        // unique only by chance.
        BigInteger messageID = new BigInteger(50, random);
        return messageID.toString(32);
    }

    public static Date getCurrentDate() {
        // Timestamps use server time rather than the device clock, so sort order and marker
        // comparisons agree with messages from other devices.
        return new Date(NativeFunctions.GetServerTimeUTCMilliSecs().longValue());
    }

    /**
     * Sends a message of this chat that is ready to go: text, or an image or file whose upload has
     * given it its XHTML url.
     */
    protected abstract void sendChatMessage(ChatMessage message);

    /**
     * Only a one-to-one chat has a recipient.
     */
    @Override
    public VSeeAccount getRecipient() {
        return null;
    }

    String getArchiveChatId() {
        return mArchiveChatId;
    }

    /**
     * The participants without the logged-in user. Each subclass's getParticipants returns it;
     * getParticipants is not declared here, because callers holding a raw AbstractChat would then
     * get an untyped List from it.
     */
    protected synchronized List<T> getParticipantsExceptMe() {
        List<T> filteredParticipants = new ArrayList<>();
        for (T contact : mAllParticipants.values()) {
            if (!contact.isMe()) {
                filteredParticipants.add(contact);
            }
        }
        return filteredParticipants;
    }

    /**
     * Date up to which the messages sent by this user have been seen.
     */
    public synchronized void setLastSeenDate(Date newDate) {
        // A null or zero date means no marker, and an older date never moves the marker back.
        if (newDate == null || newDate.getTime() == 0) {
            return;
        }
        if (newDate.getTime() <= lastSeenDate.getTime()) {
            return;
        }
        LogHelper.d(TAG, "ChatManager.setLastSeenDate: " + newDate.toString());
        lastSeenDate = newDate;
        // Walks down from the newest message but stops above the current index, so
        // lastSeenMessageIndex only ever moves forward. It lands on the newest own message sent
        // strictly before the seen date.
        for (int i = mMessages.size() - 1; i > lastSeenMessageIndex; i--) {
            ChatMessage message = mMessages.get(i);
            if (message.sentByMe() && message.getSentAt().before(lastSeenDate)) {
                lastSeenMessageIndex = i;
                break;
            }
        }
        LogHelper.d(TAG, "setLastSeenIndex: " + lastSeenMessageIndex);
    }

    // only used by messgae list processor
    public synchronized int getLastSeenMessageIndex() {
        return lastSeenMessageIndex;
    }

    public synchronized int getLastDeliveredMessageIndex() {
        return lastDeliveredMessageIndex;
    }

    /**
     * This is the LastAcknowledgedTimeStamp of the other user, that is how far the other user has
     * acknowledged priority messages.
     */
    public synchronized void setLastAcknowledgedDate(Date newDate) {
        // Same monotonic rule as setLastSeenDate: null, 0 and non-increasing dates are ignored.
        if (newDate == null || newDate.getTime() == 0) {
            return;
        }
        if (newDate.getTime() <= lastAcknowledgedDate.getTime()) {
            return;
        }
        LogHelper.d(TAG, "ChatManager.setLastAcknowledgedDate: " + newDate.toString());
        lastAcknowledgedDate = newDate;
        int firstPriorityIndex = -1;
        // Only messages sent by this user or waiting-room messages with priority count here. The
        // first such message met, which is the newest, becomes lastPriorityMessageIndex. The first
        // one sent strictly before the acknowledged date becomes
        // lastAcknowledgedPriorityMessageIndex and ends the scan.
        for (int i = mMessages.size() - 1; i > lastAcknowledgedPriorityMessageIndex; i--) {
            ChatMessage message = mMessages.get(i);
            if (!message.sentByMe() && !message.isWaitingRoomMessage()) {
                continue;
            }
            if (!message.getPriority().hasPriority) {
                continue;
            }
            if (firstPriorityIndex == -1) {
                lastPriorityMessageIndex = i;
                firstPriorityIndex = i;
            }
            if (message.getSentAt().before(lastAcknowledgedDate)) {
                lastAcknowledgedPriorityMessageIndex = i;
                return;
            }
        }
    }

    // only used by message list processor
    public synchronized int getLastAcknowledgedPriorityMessageIndex() {
        return lastAcknowledgedPriorityMessageIndex;
    }

    @Override
    public synchronized String getLastMessage() {
        // A cached value from updateLastMessage wins, and the list is only the fallback.
        if (lastMessage != null) {
            return lastMessage;
        }
        ChatMessage chatMessage = getLastChatMessage();
        if (chatMessage != null) {
            return chatMessage.getDisplayMessage();
        }
        return null;
    }

    @Override
    public synchronized VSeeContact getLastSender() {
        if (lastSender != null) {
            return lastSender;
        }
        ChatMessage chatMessage = getLastChatMessage();
        if (chatMessage != null) {
            return chatMessage.getSender();
        }
        return null;
    }

    @Override
    public synchronized Date getLastChatDate() {
        if (lastChatDate != null) {
            return lastChatDate;
        }
        ChatMessage chatMessage = getLastChatMessage();
        if (chatMessage != null) {
            return chatMessage.getSentAt();
        }
        return null;
    }

    @Override
    public synchronized int getUnreadChatCount() {
        return chatUnread.getCount();
    }

    /**
     * The server's unread count, reported by the native layer after the initial sync. A chat that
     * is on screen stays at zero.
     */
    public synchronized void setUnreadCount(int unread, long lastReadChatMessageServerTimestampSinceEpoch) {
        if (isDisplayed()) {
            chatUnread.clearUnread();
        } else {
            chatUnread.setCount(unread);
        }
        postUpdateChatUnreadEvent();
    }

    /**
     * Resets the number of unreads for this chat to 0
     */
    public synchronized void clearUnRead() {
        chatUnread.clearUnread();
        postUpdateChatUnreadEvent();
    }

    /**
     * True while this chat is the displayed chat and its screen is visible.
     */
    private boolean isDisplayed() {
        ChatManager chatManager = ChatManager.instance();
        return TextUtils.equals(mChatId, chatManager.getDisplayedChatId()) && chatManager.isChatDisplayedVisible();
    }

    @StringRes
    private static int getChatTypeNotificationLabelId(VSeeChatType type) {
        switch (type) {
            case ONE_TO_ONE:
                return R.string.vsee_kit_private_chat_notf_label;
            case IN_CALL:
                return R.string.vsee_kit_in_call_chat_notf_label;
            case GROUP:
                return R.string.vsee_kit_group_chat_notf_label;
            case WAITING_ROOM:
                return R.string.vsee_kit_waiting_room_chat_notf_label;
            default:
                return R.string.vsee_kit_internal_chat_notf_label;
        }
    }

    /**
     * Clears the participants and asks listeners to drop the chat. Multi-user chats also reset
     * this user's rights and add the local leave line.
     */
    public synchronized void leaveRoom() {
        clearParticipants();

        VSeeEvents.RemoveChat event = new VSeeEvents.RemoveChat();
        event.chat = this;
        event.isLast = mAllParticipants.isEmpty();
        EventBus.getDefault().post(event);
    }

    public synchronized void clearParticipants() {
        mAllParticipants.clear();
    }

    /**
     * @return the removed participant, or null if the account was not in this chat
     */
    public synchronized T removeParticipant(VSeeAccount account) {
        return mAllParticipants.remove(account);
    }

    private synchronized void updateLastMessage(ChatMessage message) {
        // System lines such as join or leave notices never become the chat preview.
        if (message.isSystemMessage()) {
            return;
        }
        lastMessage = message.getDisplayMessage();
        lastChatDate = message.getSentAt();
        lastSender = message.getSender();
    }

    // removes the in-progress temp copy of a message sent by this user once the real message arrives
    private synchronized void removeTempSentMessage(ChatMessage message) {
        if (!mTempMessageHashSet.contains(message.getMessageID())) {
            return;
        }
        for (ListIterator<ChatMessage> it = mMessages.listIterator(mMessages.size()); it.hasPrevious(); ) {
            ChatMessage msg = it.previous();
            // Only an in-progress copy matching the incoming message is removed. The scan starts
            // at the end because temp messages are appended there.
            if (msg.isInProgress() && msg.equals(message)) {
                it.remove();
                mMessagesHashSet.remove(msg.getMessageID());
                mTempMessageHashSet.remove(msg.getMessageID());
                updateLastDatesAndIndexes();
                break;
            }
        }
    }

    /**
     * Scans from the newest end and returns the slot just after the first message whose sentAt is
     * not later than the new one, so the list stays sorted by sentAt. Equal timestamps go after
     * the existing message.
     */
    private synchronized int findInsertIndex(ChatMessage message) {
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            ChatMessage m = mMessages.get(i);
            if (!message.getSentAt().before(m.getSentAt())) { // received time after this time
                return i + 1; // insert after m
            }
        }
        return 0; //insert at the beginning
    }

    public synchronized void receiveGroupChatMarker(VSeeAccount user, Date date) {
        Date lastDate = mGroupUsersLastSeenHashMap.get(user);
        // A user's marker only moves forward, so a late, older marker is ignored.
        if (lastDate == null || lastDate.getTime() < date.getTime()) {
            mGroupUsersLastSeenHashMap.put(user, date);
        }
    }

    /**
     * Display names of the users whose marker is after the date, sorted and without repeats.
     */
    public synchronized ArrayList<String> getSeenByUsers(Date date) {
        Set<String> result = new HashSet<>();
        for (Map.Entry<VSeeAccount, Date> entry : mGroupUsersLastSeenHashMap.entrySet()) {
            if (entry.getValue().getTime() > date.getTime()) {
                Contact contact = AddressBookManager.instance().getOrCreateContact(entry.getKey());
                result.add(contact.getDisplayName());
            }
        }
        ArrayList<String> list = new ArrayList<>(result);
        Collections.sort(list);
        return list;
    }

    public synchronized String getSeenTilHereDisplayText(Date fromDate, Date toDate, int lengthLimit) {
        Set<VSeeAccount> seenUsers = new HashSet<>();
        for (Map.Entry<VSeeAccount, Date> entry : mGroupUsersLastSeenHashMap.entrySet()) {
            Date date = entry.getValue();
            // Both bounds are exclusive.
            if (date.getTime() > fromDate.getTime() && date.getTime() < toDate.getTime()) {
                seenUsers.add(entry.getKey());
            }
        }
        if (seenUsers.isEmpty()) {
            return "";
        }

        StringBuilder newStr = new StringBuilder();
        for (VSeeAccount seen : seenUsers) {
            Contact contact = AddressBookManager.instance().getOrCreateContact(seen);
            if (newStr.length() != 0) {
                newStr.append(", ");
            }
            newStr.append(contact.getFirstName());
            // Once the joined first names pass lengthLimit, a count is shown instead.
            if (newStr.length() > lengthLimit) {
                return ApplicationHolder.getApplication()
                        .getString(R.string.vsee_kit_message_number_users_seen_till_here,
                                seenUsers.size());
            }
        }

        return ApplicationHolder.getApplication()
                .getString(R.string.vsee_kit_message_users_seen_till_here, newStr.toString());
    }

    /**
     * Receives a live message; may post a notification.
     */
    public synchronized void receiveMessage(ChatMessage message) {
        receiveMessage(message, false);
    }

    /**
     * Receives a message. Messages from the history refresh the delivery and chat markers and
     * post no notification.
     *
     * @return whether the message was already in this chat
     */
    public synchronized boolean receiveMessage(ChatMessage message, boolean fromHistory) {
        message.setInProgress(false);

        // In multi-user chats the in-progress temp copy is dropped first, so the echoed message
        // with the same id passes the duplicate check and is inserted in its sorted place. In a
        // one-to-one chat the temp copy stays and the incoming copy counts as a duplicate.
        if (this instanceof AbstractMucChat && message.isMine()) {
            removeTempSentMessage(message);
        }
        boolean duplicate = mMessagesHashSet.contains(message.getMessageID());

        if (!duplicate) {
            int insertIndex = findInsertIndex(message);
            // Only the newest message replaces the cached preview.
            if (insertIndex == mMessages.size()) {
                updateLastMessage(message);
            }
            mMessages.add(insertIndex, message);
            mMessagesHashSet.add(message.getMessageID());
            updateLastDatesAndIndexesAfterInsertion(insertIndex);
        }

        if (fromHistory) {
            if (message.sentByMe()) {
                updateLastDeliveredMessageIndex(message.getSentAt());
            }
            readChatMarkers();
        }

        boolean unreadChanged = false;
        if (isDisplayed()) {
            // Don't increment unreads - user is currently viewing this chat
            if (!duplicate && chatUnread.getCount() != 0) {
                chatUnread.clearUnread();
                unreadChanged = true;
            }
        } else if (!message.isSystemMessage() && !message.isCarbonCopy() && !message.isMine() && !fromHistory) {
            // Increment unreads - user has received a valid chat, is not self, etc.
            String displayMessage = message.getMessage();
            if (message.getContentType() == VSeeChatMessage.VSeeChatMessageType.IMAGE) {
                displayMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_image_display_message);
            }
            if (!duplicate) {
                chatUnread.receivedNewUnread();
                unreadChanged = true;
            }
            VSeeChatType notificationChatType = message.isWaitingRoomMessage() ? VSeeChatType.WAITING_ROOM : getVSeeChatType();
            sendChatNotification(displayMessage, message.getSender().getAccount(), notificationChatType, message.getPriority().hasPriority);
        }

        if (unreadChanged) {
            postUpdateChatUnreadEvent();
        } else {
            postUpdateChatEvent();
        }
        return duplicate;
    }

    /**
     * Reads this chat's seen and acknowledged markers from the message archive. Only one-to-one
     * chats keep them there.
     */
    protected void readChatMarkers() {
    }

    /**
     * Builds the title and text for a received message and posts it unless this user sent it or
     * the group is muted.
     */
    protected synchronized void sendChatNotification(String message,
                                                     VSeeAccount senderAccount,
                                                     VSeeChatType chatType,
                                                     boolean playSound) {
        Context context = ApplicationHolder.getApplication();
        LogHelper.d(TAG, "Chat.sendChatNotification(): Received a chat notification from user "
                + senderAccount.getLogID() + " for chatId " + mChatId);

        // Messages from this user's own account, for example from another device, never notify.
        if (senderAccount.isMyAccount()) {
            return;
        }

        Contact contact = AddressBookManager.instance().getOrCreateContact(senderAccount);
        String senderName = contact.getDisplayName();
        String contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_chat_title);
        String contentText = context.getString(R.string.vsee_kit_anonymous_notify_chat_text);

        if (playSound) {
            contentTitle = context.getString(R.string.vsee_kit_notify_priority_chat_title);
            contentText = context.getString(R.string.vsee_kit_notify_priority_chat_text);
        } else if (!NotificationCenter.instance().isAnonymousNotification()) {
            // the sender and the source of the chat (private or group) are shown
            contentTitle = context.getString(R.string.vsee_kit_notify_chat_title, senderName, context.getString(getChatTypeNotificationLabelId(chatType)));
            // A blank formatted title falls back to the anonymous title.
            if (contentTitle.trim().isEmpty()) {
                contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_chat_title);
            }
            // mention who sent it and what was said
            contentText = context.getString(R.string.vsee_kit_notify_chat_text, senderName, chatType, message);
        }

        // A muted group posts nothing.
        if (NotificationCenter.instance().ignoreGroupChatNotifications(mChatId)) {
            LogHelper.d(TAG, "Ignore Group Chat Notification:" + mChatId);
            return;
        }
        postChatNotification(contentTitle, contentText, chatType, playSound);
    }

    public synchronized void confirmMessage(String messageID) {
        // Searches from the newest message, since the confirmed message was usually just sent. An
        // unknown id changes nothing but still posts an update.
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            ChatMessage message = mMessages.get(i);
            if (message.getMessageID().equals(messageID)) {
                message.setInProgress(false);
                updateLastDeliveredMessageIndex(message.getSentAt());
                break;
            }
        }
        postUpdateChatEvent();
    }

    public synchronized void updateLastDeliveredMessageIndex(Date newDate) {
        // A delivery report older than the message already marked delivered cannot move the
        // marker. A -1 index skips this check and forces a full scan.
        if (lastDeliveredMessageIndex >= 0) {
            if (newDate.getTime() < mMessages.get(lastDeliveredMessageIndex).getSentAt().getTime()) {
                return;
            }
        }
        // Only positions above the current marker are searched, so the marker only moves forward.
        for (int i = mMessages.size() - 1; i > lastDeliveredMessageIndex; i--) {
            ChatMessage message = mMessages.get(i);
            if (message.sentByMe() && message.isDelivered()) {
                lastDeliveredMessageIndex = i;
                break;
            }
        }
        LogHelper.d(TAG, "updateLastDeliveredMessageIndex: " + lastDeliveredMessageIndex);
    }

    /**
     * Appended at the end without sorting, since it carries the current time. The id goes into
     * both sets so removeTempSentMessage can find it later.
     */
    public synchronized void addTempMessage(ChatMessage message) {
        mMessages.add(message);
        mMessagesHashSet.add(message.getMessageID());
        mTempMessageHashSet.add(message.getMessageID());

        updateLastMessage(message);

        // A freshly sent message moves this chat to the top of the chat list.
        EventBus.getDefault().post(new MoveChatToTopEvent(this));
        postUpdateChatEvent();
    }

    public synchronized void removeMessage(ChatMessage message) {
        mMessages.remove(message);
        // All indexes are rebuilt because positions after the removed message shifted.
        mMessagesHashSet.remove(message.getMessageID());
        mTempMessageHashSet.remove(message.getMessageID());
        updateLastDatesAndIndexes();

        postUpdateChatEvent();
    }

    /**
     * A copy of the participants, this user included.
     */
    public synchronized List<T> getAllParticipants() {
        return new ArrayList<>(mAllParticipants.values());
    }

    @Override
    public synchronized boolean isChatEnabled() {
        return true;
    }

    // so that MessageListProcessor can process the messages ArrayList
    public ArrayList<ChatMessage> accessMessages() {
        // Returns the live list itself, not a copy.
        return mMessages;
    }

    @Override
    public synchronized List<VSeeChatMessage> getMessages() {
        return new ArrayList<VSeeChatMessage>(mMessages);
    }

    /**
     * Each message is put at index 0, so the input must be ordered newest first to end up oldest
     * first. Indexes are rebuilt afterwards because every position shifted.
     */
    public synchronized void populateMessages(ArrayList<ChatMessage> messages) {
        for (ChatMessage m : messages) {
            mMessages.add(0, m);
            mMessagesHashSet.add(m.getMessageID());
        }
        updateLastDatesAndIndexes();
    }

    /**
     * Entries from the given map are merged, and existing markers are kept when they are newer.
     */
    public synchronized void populateGroupChatMarkers(HashMap<VSeeAccount, Date> groupChatMarkers) {
        for (Map.Entry<VSeeAccount, Date> entry : groupChatMarkers.entrySet()) {
            receiveGroupChatMarker(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String getChatID() {
        return mChatId;
    }

    @Override
    public int hashCode() {
        // Identity is the chat id alone, matching equals.
        return mChatId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return (o instanceof AbstractChat && this.mChatId.equals(((AbstractChat<?>) o).mChatId));
    }

    // only called when new message inserted, make sure the indexes fixed
    private void updateLastDatesAndIndexesAfterInsertion(int insertIndex) {
        // Every index at or past the slot moves up by one.
        if (lastDeliveredMessageIndex >= insertIndex) {
            lastDeliveredMessageIndex++;
        }
        if (lastSeenMessageIndex >= insertIndex) {
            lastSeenMessageIndex++;
        }
        if (lastAcknowledgedPriorityMessageIndex >= insertIndex) {
            lastAcknowledgedPriorityMessageIndex++;
        }
        if (lastPriorityMessageIndex >= insertIndex) {
            lastPriorityMessageIndex++;
        }
    }

    private void resetLastDatesAndIndexes() {
        lastSeenDate = new Date(0);
        lastAcknowledgedDate = new Date(0);

        lastDeliveredMessageIndex = -1;
        lastSeenMessageIndex = -1;
        lastAcknowledgedPriorityMessageIndex = -1;
        lastPriorityMessageIndex = -1;
    }

    // this guarantees the message array and hashset changed, all the indexes correct
    private synchronized void updateLastDatesAndIndexes() {
        // The dates go back to 0 and the indexes to -1 first, because the setters ignore dates
        // that are not later than the stored ones and the scans only look above the current index.
        resetLastDatesAndIndexes();

        updateLastDeliveredMessageIndex(new Date(Long.MAX_VALUE));

        readChatMarkers();
    }

    /**
     * The comparison is strict, so messages exactly at the timestamp are kept.
     */
    public synchronized void clearMessagesBefore(long timestampMs) {
        for (Iterator<ChatMessage> iterator = mMessages.iterator(); iterator.hasNext(); ) {
            ChatMessage m = iterator.next();
            if (m.getSentAt().getTime() < timestampMs) {
                iterator.remove();
                mMessagesHashSet.remove(m.getMessageID());
            }
        }

        updateLastDatesAndIndexes();
    }

    /**
     * The time of the oldest loaded message, or 0 when none is loaded, which asks for the newest
     * bucket.
     */
    public synchronized long getOldestMessageTimestamp() {
        return mMessages.isEmpty() ? 0 : mMessages.get(0).getSentAt().getTime();
    }

    private static VSeeNotificationType getNotificationType(VSeeChatType chatType) {
        switch (chatType) {
            case IN_CALL:
                return VSeeNotificationType.IN_CALL_CHAT;
            case GROUP:
                return VSeeNotificationType.GROUP_CHAT;
            case WAITING_ROOM:
                return VSeeNotificationType.WAITING_ROOM_CHAT;
            case GROUP_INVITE:
                return VSeeNotificationType.GROUP_CHAT_INVITE;
            default:
                return VSeeNotificationType.ONE_TO_ONE_CHAT;
        }
    }

    /**
     * Posts the notification of a chat push: anonymous texts picked from the message type.
     *
     * @param chatMessageType a swig ChatMessageType value
     * @param invite          true for an invitation: to a group chat, or an invitee coming online
     */
    public synchronized void doChatNotification(int chatMessageType, boolean playSound, boolean invite) {
        Context context = ApplicationHolder.getApplication();
        VSeeChatType chatType = (invite && getVSeeChatType() == VSeeChatType.GROUP) ? VSeeChatType.GROUP_INVITE : getVSeeChatType();
        String contentTitle;
        String contentText;
        // Precedence: a user-online or waiting-room message type wins over a group invite, which
        // wins over priority. Anything else gets the anonymous texts.
        if (chatMessageType == ChatMessageType.chatType_NewUserOnline.swigValue()) {
            contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_invitee_online_title);
            contentText = context.getString(R.string.vsee_kit_anonymous_notify_invitee_online_text);
        } else if (chatMessageType == ChatMessageType.chatType_WaitingRoom.swigValue()) {
            contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_waiting_room_title);
            contentText = context.getString(R.string.vsee_kit_anonymous_notify_waiting_room_chat_text);
        } else if (chatType == VSeeChatType.GROUP_INVITE) {
            contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_group_invite_title);
            contentText = context.getString(R.string.vsee_kit_anonymous_notify_group_invite_text);
        } else if (playSound) {
            contentTitle = context.getString(R.string.vsee_kit_notify_priority_chat_title);
            contentText = context.getString(R.string.vsee_kit_notify_priority_chat_text);
        } else {
            contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_chat_title);
            contentText = context.getString(R.string.vsee_kit_anonymous_notify_chat_text);
        }
        postChatNotification(contentTitle, contentText, chatType, playSound);
    }

    /**
     * Builds and posts one chat notification. The id, channel and sound depend on the chat type,
     * the priority flag and whether this is a real chat (an EmptyChat is not).
     */
    private void postChatNotification(String contentTitle, String contentText,
                                      VSeeChatType chatType,
                                      boolean playSound) {
        Context context = ApplicationHolder.getApplication();
        boolean knownChat = !(this instanceof EmptyChat);
        boolean isWaitingroom = chatType == VSeeChatType.WAITING_ROOM;
        boolean isIncallChat = chatType == VSeeChatType.IN_CALL;
        String chatID = null;
        int notificationID;
        NotificationCompat.Builder chatNotifyBuilder;

        // Channel precedence: a waiting room wins over priority, priority wins over being in a
        // call, and normal is the fallback.
        if (isWaitingroom) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, NotificationCenter.VSEE_NOTIFICATION_CHANNEL_WAITINGROOM_CHAT_ID);
        } else if (playSound) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, NotificationCenter.VSEE_NOTIFICATION_CHANNEL_PRIORITY_CHAT_ID);
        } else if (CallManager.instance().isInCall()) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, NotificationCenter.VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_DURING_CALL_ID);
        } else {
            chatNotifyBuilder = new NotificationCompat.Builder(context, NotificationCenter.VSEE_NOTIFICATION_CHANNEL_NORMAL_CHAT_ID);
        }

        // Other chats use the priority sound or the system default. Waiting rooms always use their
        // own sound.
        if (!isWaitingroom) {
            if (playSound) {
                String prioritySoundUri = "android.resource://" + context.getPackageName() + "/" + R.raw.prioritymessage;
                LogHelper.d("VSee", "Setting notification sound to priority message wav with uri: " + prioritySoundUri);
                chatNotifyBuilder.setSound(Uri.parse(prioritySoundUri));
            } else {
                chatNotifyBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        } else {
            String waitingRoomSoundUri = "android.resource://" + context.getPackageName() + "/" + R.raw.waitingroom;
            LogHelper.d("VSee", "Setting notification sound to waiting room wav with uri: " + waitingRoomSoundUri);
            chatNotifyBuilder.setSound(Uri.parse(waitingRoomSoundUri));

            // waiting room alert minimum interval is 30 seconds
            if (System.currentTimeMillis() - lastWaitingRoomTimeMillis < WAITING_ROOM_ALERT_MIN_INTERVAL_MILLIS) {
                chatNotifyBuilder.setOnlyAlertOnce(true);
            } else {
                chatNotifyBuilder.setOnlyAlertOnce(false);
                lastWaitingRoomTimeMillis = System.currentTimeMillis();
            }
        }

        // VSee Kit builds use a different small icon.
        int smallIconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;
        if (ApplicationHolder.isVSeeKit()) {
            smallIconId = R.drawable.vsee_kit_chat_icon;
        }
        chatNotifyBuilder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis())
                .setTicker(contentText)
                .setAutoCancel(true)
                .setSmallIcon(smallIconId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // Priority notifications share one fixed id, so a newer one replaces the previous one
        // rather than stacking. Otherwise each chat uses its own id, and only an unknown chat falls
        // back to the shared anonymous ids.
        if (playSound) {
            if (isWaitingroom) {
                chatID = "__VSee__WaitingRoomChat__";
                notificationID = chatAnonymousWaitingRoomNotifyId;
            } else {
                notificationID = chatAnonymousPriorityNotifyId;
            }
        } else if (knownChat) {
            chatID = mChatId;
            notificationID = mNotificationId;
        } else if (isWaitingroom) {
            chatID = "__VSee__WaitingRoomChat__";
            notificationID = chatAnonymousWaitingRoomNotifyId;
        } else if (isIncallChat) {
            chatID = "__VSee__InCallChat__";
            notificationID = chatAnonymousIncallChatNotifyId;
        } else {
            notificationID = chatAnonymousNormalNotifyId;
        }
        // Registered so clearAllChatNotifications can cancel this id later.
        chatNotificationIdMap.put(notificationID, true);

        Bundle bundle = new Bundle();
        bundle.putString("type", "CHAT");
        bundle.putString("VSEE_NOTIFICATION_TYPE_KEY", getNotificationType(chatType).toString());
        if (chatID != null) {
            bundle.putString("VSEE_CHAT_CHAT_ID_KEY", chatID);
        }
        chatNotifyBuilder.addExtras(bundle);

        Class<? extends android.app.Activity> notificationIntentClass = NotificationCenter.instance().getNotificationIntentClass();
        if (notificationIntentClass != null) {
            Intent intent = new Intent(context, notificationIntentClass)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(bundle);
            // The notification id doubles as the PendingIntent request code, so different chats
            // get separate intents.
            chatNotifyBuilder.setContentIntent(PendingIntent.getActivity(context, notificationID,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else if (chatID != null) {
            Intent chatActivityIntent = new Intent(context, ChatActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            chatActivityIntent.putExtra("CFPchatId", chatID);
            chatNotifyBuilder.setContentIntent(PendingIntent.getActivity(context, notificationID,
                    chatActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            chatNotifyBuilder.setGroup(chatID);
        }

        NotificationCenter.instance().sendNotification(notificationID, chatNotifyBuilder, getNotificationType(chatType));
    }

    public static synchronized void clearChatNotification(int notificationID) {
        NotificationCenter.instance().cancelNotification(notificationID);
        chatNotificationIdMap.remove(notificationID);
    }

    public synchronized void clearChatNotifications() {
        clearChatNotification(mNotificationId);
    }

    public static synchronized void clearAllChatNotifications() {
        for (Integer notificationId : chatNotificationIdMap.keySet()) {
            NotificationCenter.instance().cancelNotification(notificationId);
        }
        chatNotificationIdMap.clear();
    }

    public synchronized ChatMessage getLastChatMessage() {
        return mMessages.size() == 0 ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized void clear() {
        mAllParticipants.clear();
        mMessages.clear();
        mMessagesHashSet.clear();
        mTempMessageHashSet.clear();
        mGroupUsersLastSeenHashMap.clear();
        lastMessage = null;
        lastChatDate = null;
        lastSender = null;
        chatUnread.clearUnread();
        resetLastDatesAndIndexes();
    }

    public synchronized void setDeleting(boolean deleting) {
        this.deleting = deleting;
    }

    public synchronized boolean isDeleting() {
        return deleting;
    }

    public synchronized void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public synchronized boolean isHidden() {
        return hidden;
    }

    /**
     * Marks a visit chat whose visit is over; it can then no longer be rejoined.
     */
    public synchronized void setHasEnded(boolean hasEnded) {
        this.hasEnded = hasEnded;
    }

    public synchronized boolean hasEnded() {
        return hasEnded;
    }

    public synchronized SynchronizationState getSynchronizationState() {
        return mSynchronizationState;
    }

    public synchronized void setSynchronizationState(SynchronizationState synchronizationState) {
        mSynchronizationState = synchronizationState;
    }

    public boolean canArchive() {
        return false;
    }

    public boolean canDelete() {
        return true;
    }

    public boolean canLeave() {
        return false;
    }

    public boolean canRejoin() {
        return false;
    }

    public boolean isAllowedSendFile() {
        // File sharing follows the global runtime setting only.
        return !NativeFunctions.getGRuntimeSettings().getDisableFileShare();
    }

    public boolean isAllowedSendPriorityMessage() {
        return false;
    }

    /**
     * Priority messages exist only in one-to-one chats; other chats report 0.
     */
    public long countNewPriorityMessage() {
        return 0;
    }

    public void acknowledgePriorityMessage() {
        // The shared priority notification is cancelled for every chat type, even when nothing was
        // acknowledged.
        NotificationCenter.instance().cancelNotification(chatAnonymousPriorityNotifyId);
    }

    protected void postUpdateChatEvent() {
        VSeeEvents.UpdateChat updateChatEvent = new VSeeEvents.UpdateChat();
        updateChatEvent.chat = this;
        EventBus.getDefault().post(updateChatEvent);
    }

    private void postUpdateChatUnreadEvent() {
        VSeeEvents.UpdateChatUnread updateChatUnreadEvent = new VSeeEvents.UpdateChatUnread();
        updateChatUnreadEvent.chat = this;
        EventBus.getDefault().post(updateChatUnreadEvent);
    }

    private synchronized ChatMessage prepareTextMessage(String text, boolean priority) {
        return new ChatMessage(VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                text,
                getNextMessageID(),
                getCurrentDate(),
                ChatMessageType.chatType_Normal.swigValue(),
                true,
                true,
                priority,
                0,
                0L);
    }

    @Override
    public void sendMessage(String text, boolean priority) {
        // Null or empty text sends nothing and adds no temp message.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final ChatMessage message = prepareTextMessage(text, priority);
        message.setInProgress(true);
        LogHelper.d("VSee", "messageID before sent " + message.getMessageID());

        // The temp copy is added before sending, so it shows as in progress until confirmMessage
        // or the echoed message clears it.
        addTempMessage(message);
        sendChatMessage(message);
    }

    /**
     * The multipart upload request: the other participants' usernames. Multi-user chats add their
     * room.
     */
    protected MultipartBody.Builder getHttpBuilder() {
        JSONArray jsonArray = new JSONArray();
        for (T participant : getAllParticipants()) {
            if (!participant.isMe()) {
                jsonArray.put(participant.getUsername());
            }
        }
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("users", jsonArray.toString());
    }

    /**
     * Uploads the request to the assets server.
     *
     * @return the XHTML url of the uploaded asset
     */
    private String upload(MultipartBody requestBody) throws Exception {
        OkHttpClient okHttpClient = ClientHelper.getOkHttpClient();
        Request request = new Request.Builder()
                .url(FileStructureHelper.GetAssetsURL())
                .post(requestBody)
                .build();
        Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        ResponseBody responseBody = response.body();
        if (!response.isSuccessful()) {
            throw new Exception(responseBody == null ? String.valueOf(response.code()) : responseBody.string());
        }
        JSONObject result = new JSONObject(responseBody.string());
        return FileStructureHelper.getXHTML_URLFromAssetId(result.getString("asset_id"));
    }

    // send file without a result callback
    @Override
    public void sendFile(@NonNull String localSource,
                         @NonNull String fileName,
                         int fileSize,
                         @NonNull String fileType) {
        sendFile(localSource, fileName, fileSize, fileType, null);
    }

    // upload the file, then send it to the chat; the result is reported to the callback
    @Override
    public void sendFile(@NonNull String localSource,
                         @NonNull String fileName,
                         int fileSize,
                         @NonNull String fileType,
                         VSeeResultCallback<String> callback) {
        // Empty paths fail at once. The callback is always posted to the main thread.
        if (TextUtils.isEmpty(localSource)) {
            if (callback != null) {
                ExecutorHelper.mainHandler.post(() -> callback.onResult(false,
                        null,
                        ApplicationHolder.getApplication().getString(R.string.vsee_kit_error_send_empty_file)));
            }
            return;
        }
        ExecutorHelper.executorService.submit(() -> {
            // The wake lock covers the upload and send, and the finally block always releases it.
            WakeLockHelper.instance(ApplicationHolder.getApplication()).hold();
            try {
                ChatMessage message = new ChatMessage(
                        VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                        "",
                        fileName,
                        fileSize,
                        FileHelper.getFileType(fileType),
                        getNextMessageID(),
                        getCurrentDate(),
                        ChatMessageType.chatType_Normal.swigValue(),
                        true,
                        true);
                message.setLocalFilePath(localSource);
                message.setInProgress(true);
                message.setNetworkFailed(false);
                addTempMessage(message);

                File file = new File(localSource);
                MultipartBody.Builder builder = getHttpBuilder()
                        .addFormDataPart("upload[]", fileName,
                                RequestBody.create(MediaType.parse(message.getFileType()), file));
                try {
                    String xhtmlUrl = upload(builder.build());

                    // The file leaves its original path only after a successful upload, stored
                    // under the folder derived from the returned URL.
                    String folderName = FileStructureHelper.getFileFolderName(xhtmlUrl);
                    FileHelper.move(file, FileStructureHelper.getFileFile(folderName, fileName));

                    message.setXHTML_URL(xhtmlUrl);
                    sendChatMessage(message);
                    if (callback != null) {
                        ExecutorHelper.mainHandler.post(() -> callback.onResult(true, localSource, null));
                    }
                } catch (Exception e) {
                    LogHelper.d("ChatMessage", "ChatMessage.uploadFile(): onFailure: " + e.toString());
                    handleSentFailed(callback, message, e.getMessage());
                }
            } finally {
                WakeLockHelper.instance(ApplicationHolder.getApplication()).release();
            }
        });
    }

    // send iamge without the callback verbose
    @Override
    public void sendImage(@NonNull String localSource, @NonNull String fileName) {
        sendImage(localSource, fileName, null);
    }

    @Override
    public void sendImage(@NonNull String localSource, @NonNull String fileName, VSeeResultCallback<String> callback) {
        if (TextUtils.isEmpty(localSource)) {
            if (callback != null) {
                ExecutorHelper.mainHandler.post(() -> callback.onResult(false,
                        null,
                        ApplicationHolder.getApplication().getString(R.string.vsee_kit_error_send_empty_image)));
            }
            return;
        }
        ExecutorHelper.executorService.submit(() -> {
            WakeLockHelper.instance(ApplicationHolder.getApplication()).hold();
            try {
                // The image is resized before upload, and the compressed copy is what gets sent.
                File compressedImageFile = FileStructureHelper.resizeBitmap(new File(localSource));

                // create thumnail image file in cache folder, move it to app folder later
                File thumbnailFile = FileStructureHelper.createThumbnailImage(compressedImageFile);

                final ChatMessage message = new ChatMessage(
                        VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                        "",
                        fileName,
                        getNextMessageID(),
                        getCurrentDate(),
                        ChatMessageType.chatType_Normal.swigValue(),
                        true,
                        true);
                message.setLocalImagePath(localSource);
                message.setInProgress(true);
                message.setNetworkFailed(false);
                addTempMessage(message);

                // The photo notice reads the participants taken before the upload.
                Collection<T> participants = getAllParticipants();
                MultipartBody.Builder builder = getHttpBuilder()
                        .addFormDataPart("upload[]", "imagefile",
                                RequestBody.create(MediaType.parse("image/*"), compressedImageFile));
                try {
                    String xhtmlUrl = upload(builder.build());

                    // move compressed file from cache to app folder, copy the thumbnail there
                    String imageFileName = FileStructureHelper.getImageFileName(xhtmlUrl);
                    FileHelper.move(compressedImageFile, FileStructureHelper.getFullImageFile(imageFileName));
                    FileHelper.copyFile(thumbnailFile, FileStructureHelper.getThumbnailFile(imageFileName));
                    FileStructureHelper.markSafeForDelete(thumbnailFile);

                    message.setXHTML_URL(xhtmlUrl);
                    sendChatMessage(message);

                    displayPhotoNotSupportedMessage(participants);
                    if (callback != null) {
                        ExecutorHelper.mainHandler.post(() -> callback.onResult(true, localSource, null));
                    }
                } catch (Exception e) {
                    LogHelper.d("ChatMessage", "ChatMessage.uploadImage(): onFailure: " + e.toString());
                    handleSentFailed(callback, message, e.getMessage());
                }
            } catch (Exception e) {
                LogHelper.e(TAG, "Chat.sendImage(): could not prepare image: %s", e.getMessage());
                if (callback != null) {
                    ExecutorHelper.mainHandler.post(() -> callback.onResult(false, null, e.getMessage()));
                }
            } finally {
                WakeLockHelper.instance(ApplicationHolder.getApplication()).release();
            }
        });
    }

    private void handleSentFailed(VSeeResultCallback<String> callback, final ChatMessage message, String errorMsg) {
        // Called from the upload worker thread. The callback runs on the main thread.
        message.setInProgress(false);
        message.setNetworkFailed(true);
        postUpdateChatEvent();
        if (callback != null) {
            ExecutorHelper.mainHandler.post(() -> callback.onResult(false, null, errorMsg));
        }
    }

    private void displayPhotoNotSupportedMessage(Collection<T> participants) {
        List<String> list = new ArrayList<>();
        for (T participant : participants) {
            if (!participant.isMe()
                    && !NativeFunctions.CheckPhotoMessageChatCapabilityForUser((UIDBare) participant.getAccount())) {
                list.add(participant.getDisplayName());
            }
        }
        // The notice is added only when at least one participant lacks photo support.
        if (list.size() > 0) {
            Resources resources = ApplicationHolder.getApplication().getResources();
            String message = resources.getQuantityString(
                    R.plurals.vsee_kit_error_photo_not_supported,
                    list.size(),
                    TextUtils.join(",", list),
                    ApplicationHolder.getAppName());
            receiveMessage(new ChatMessage(
                    VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                    message,
                    getNextMessageID(),
                    getCurrentDate(),
                    ChatMessageType.chatType_SystemMessage.swigValue(),
                    false,
                    false));
        }
    }
}

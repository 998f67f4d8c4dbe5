/*
 * Holds the client-side state of one conversation and sends its outgoing text, files and images to
 * the messaging services. That state is a message list ordered by sent time, the participants with
 * their group roles, the read, delivery and acknowledgement positions, an unread count and the
 * typing state. Incoming messages go through receiveMessage, which drops repeated message ids,
 * inserts by sent time and shifts the stored indexes. Unless the chat is the one on screen, it
 * also counts an unread and raises a system notification. Outgoing messages are first added as
 * in-progress temporary copies so the list shows them at once; group and in-call chats swap each
 * copy for the real message when it is received back. Changes the UI has to reflect are announced
 * on the default EventBus, and the static notification helpers share one class-wide map of
 * notification ids.
 */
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
import com.ralrolix.al.bean.GroupChatParticipant;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.MoveChatToTopEvent;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.al.kit.impl.VSeeKitImpl;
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
import com.ralrolix.kit.VSeeChatMessage.VSeeChatMessageType;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeChatParticipant.VSeeAffiliation;
import com.ralrolix.kit.VSeeChatParticipant.VSeeRole;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.kit.VSeeResultCallback;
import com.ralrolix.swig.AffiliationList;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.ChatState;
import com.ralrolix.swig.GroupChatRoomRecvAffiliation;
import com.ralrolix.swig.MUCRoomAffiliation;
import com.ralrolix.swig.MUCRoomRole;
import com.ralrolix.swig.MessageArchiveService;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.ResultChatMessageList;
import com.ralrolix.swig.SingleChatMarker;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.VseeMeetingChatService;
import com.ralrolix.swig.XmppGroupChatRoomService;
import com.ralrolix.swig.XmppWorker;
import com.ralrolix.swig.XmppWorkerService;

import java.io.File;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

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

import static com.ralrolix.core.utilities.PlatformUtils.vseeAssert;

/**
 * Two instances are equal when their chat ids match, so one Chat per id is expected. The message
 * list, its two id sets and the four index fields must be changed together under this chat's lock;
 * the private helpers that touch them are either synchronized or only called from synchronized
 * methods.
 */
public class Chat implements VSeeChat {
    private static final String TAG = "Chat";

    public static final int INDIVIDUAL_MESSAGES_BUCKET_SIZE = 20;

    /**
     * Ten seconds (10 * 1000 ms) after the last composing state, the scheduled
     * pauseChatStateRunnable moves the local state to paused.
     */
    private static final int PAUSE_CHAT_STATE_TIMEOUT_MILLI = 10*1000;

    /**
     * If no new non-inactive remote state arrives within 120 seconds (120 * 1000 ms), the remote
     * typing state is forced back to inactive by inactiveChatStateRunnable.
     */
    private static final int INACTIVE_CHAT_STATE_TIMEOUT_MILLI = 120*1000;

    /**
     * Fixed ids for notifications that are not tied to one chat's own id; doChatNotification
     * chooses among these four by chat type, by priority and by whether a Chat instance is known.
     */
    public static int chatAnonymousNormalNotifyId = 1337;

    public static int chatAnonymousWaitingRoomNotifyId = 1338;

    public static int chatAnonymousIncallChatNotifyId = 1339;

    public static int chatAnonymousPriorityNotifyId = 1340;

    /**
     * Pre-incremented in getNextNotificationID, so the first chat created gets 1342 and per-chat
     * ids never reuse the four fixed ids above.
     */
    public static int chatNotifyId = 1341; // counter for the per-chat notification ids

    //minimum interval between two waiting room notifiy is 30 seconds
    public static final long WAITING_ROOM_ALERT_MIN_INTERVAL_MILLIS = 30 * 1000;

    /**
     * One shared source of random bits for getNextMessageID across all chats.
     */
    private static SecureRandom random = new SecureRandom();

    private final VSeeChatType mChatType;  // type of the chat
    private String mChatId;                // the id of the chat, used as key
    private String mArchiveChatId;         // the id of the chat used by the message archive
    private VSeeAccount mChatRecipient;    // the recipient of the message, allows us to skip address book lookup

    /**
     * Both flags are only stored and reported by their accessors; nothing in this class acts on
     * them.
     */
    private boolean deleting = false;
    private boolean hidden = false;
    /**
     * Stays false until updateParticipants has applied a full affiliation list; while false, join
     * and left system messages are suppressed so the initial roster does not produce one message
     * per member. clearParticipants sets it back to false.
     */
    private boolean receivedOccupants = false;

    /**
     * Keyed by account in a TreeMap, so accounts are ordered by their natural ordering and each
     * account appears once. The local user may be an entry here; getParticipants filters it out,
     * while getAllParticipants and numOwners include it.
     */
    private Map<VSeeAccount, VSeeContact> mAllParticipants = new TreeMap<>();

    // use an ArrayList to store the messages so that they can be rendered with recycler view
    private ArrayList<ChatMessage> mMessages = new ArrayList<>();

    // having this set speeds up the lookup vs. scanning the whole list
    private HashSet<String> mMessagesHashSet = new HashSet<>();

    // having this set helps the bookkeeping to remove temp message
    private HashSet<String> mTempMessageHashSet = new HashSet<>();

    /**
     * For each group member, the latest displayed-marker time seen so far; both writers only
     * replace an entry with a strictly later date.
     */
    private HashMap<VSeeAccount, Date> mGroupUsersLastSeenHashMap = new HashMap<>();

    /**
     * The local user's own affiliation and role, copied from the roster whenever addParticipant
     * sees the local user, and reset to NONE by removeParticipant and leaveRoom.
     */
    private VSeeChatParticipant.VSeeAffiliation myAffiliation = VSeeChatParticipant.VSeeAffiliation.NONE;
    private VSeeChatParticipant.VSeeRole myRole = VSeeChatParticipant.VSeeRole.NONE;

    /**
     * A cached summary of the newest non-system message, set by updateLastMessage; while these are
     * null the getters fall back to the last entry of the list.
     */
    private String lastMessage;
    private Date lastChatDate;
    private VSeeContact lastSender;
    /**
     * Epoch zero means no marker is known yet; the setters ignore any date that is not strictly
     * later, so both dates only move forward.
     */
    private Date lastSeenDate = new Date(0);
    private Date lastAcknowledgedDate = new Date(0);

    /**
     * Positions in mMessages, where -1 means none. Any insertion must shift them through
     * updateLastDatesAndIndexesAfterInsertion, and any removal must rebuild them through
     * updateLastDatesAndIndexes; otherwise they point at the wrong message.
     */
    private int lastDeliveredMessageIndex = -1;
    private int lastSeenMessageIndex = -1;
    private int lastAcknowledgedPriorityMessageIndex = -1;
    private int lastPriorityMessageIndex = -1;

    private ChatUnread chatUnread;

    /**
     * This chat's own notification id, taken once in init and registered in chatNotificationIdMap
     * so that clearAllChatNotifications can cancel it.
     */
    private int mNotificationId;
    // ids of the chat notifications that may currently be shown
    private final static Map<Integer, Boolean> chatNotificationIdMap = new ConcurrentHashMap<>();

    // waiting room chat notification is only alerted if interval is more then 30 seconds
    private static long lastWaitingRoomTimeMillis = 0;

    /**
     * Static id of the chat on screen, or null. receiveMessage compares it with mChatId and clears
     * unreads instead of counting them and notifying.
     */
    private static String mDisplayedChatId = null;

    private Date lastMessageSyncDate = new Date(0);

    public synchronized Date getLastMessageSyncDate() {
        return lastMessageSyncDate;
    }

    /**
     * Asks the archive for the last sync time of this chat. It ignores a null, zero or not-newer
     * value, so with a current value of 1000 ms an archive value of 900 leaves it unchanged, while
     * 1500 replaces it.
     */
    public synchronized void updateLastMessageSyncDate() {
        MessageArchiveService mas = VSeeMessageArchiveService.Instance();
        BigInteger timestamp = mas.GetLastMessageSyncTimestamp(mArchiveChatId);
        if (timestamp == null || timestamp.longValue() == 0 || timestamp.longValue() <= lastMessageSyncDate.getTime()) {
            return;
        }
        lastMessageSyncDate = new Date(timestamp.longValue());
    }

    /**
     * Used for chats known by a service chat id: the same string serves as the lookup key and the
     * archive key, and no recipient is set.
     */
    public Chat(VSeeChatType chatType, String chatId) {
        mChatType = chatType;
        mArchiveChatId = chatId;
        mChatId = mArchiveChatId;
        mChatRecipient = null;
        init();
    }

    /**
     * One-to-one chats are keyed by the full account string, but the archive is queried by the
     * account name alone.
     */
    public Chat(VSeeAccount chatRecipient) {
        mChatType = VSeeChatType.ONE_TO_ONE;
        mChatId = chatRecipient.asString();
        mArchiveChatId = chatRecipient.getAccountName();
        mChatRecipient = chatRecipient;
        init();
    }

    /**
     * Both constructors run this last. The specialUnreadMessage field is declared further down,
     * but its initializer has already run because field initializers execute before the
     * constructor body. The unread marker is given the INDICATOR type, the localized new-message
     * text and the creation time.
     */
    private void init() {
        chatUnread = new ChatUnread(mChatId, mArchiveChatId, mChatType);

        mNotificationId = getNextNotificationID();
        chatNotificationIdMap.put(mNotificationId, true);

        specialUnreadMessage.setContentType(VSeeChatMessage.VSeeChatMessageType.INDICATOR);
        specialUnreadMessage.setMessage(ApplicationHolder.getApplication().getString(R.string.new_message));
        specialUnreadMessage.setSentAt(new Date());

    }

    /**
     * Static and synchronized on the class, so chats created on different threads never receive
     * the same id.
     */
    private static synchronized int getNextNotificationID() {
        return ++chatNotifyId;
    }

    /**
     * Draws 50 random bits and writes them in base 32, five bits per digit, so an id has at most
     * ten characters. For example, the value 1,000,000 becomes "ugi0".
     */
    private synchronized String getNextMessageID() {
        BigInteger messageID = new BigInteger(50, random);
        return messageID.toString(32);
    }

    /**
     * Uses the server clock from the native layer rather than the device clock, so locally created
     * messages sort consistently against server-stamped ones.
     */
    public static Date getCurrentDate() {
        return new Date(NativeFunctions.GetServerTimeUTCMilliSecs().longValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VSeeChatType getVSeeChatType() {
        return mChatType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized List<VSeeContact> getParticipants() {
        // Builds a new list on each call and leaves out the logged-in user by equals, so for a
        // one-to-one chat it normally holds only the other person.
        List<VSeeContact> filteredParticipants = new ArrayList<>();
        Contact loginUser = VSeeAL.instance().getLoginManager().getCurrentAccountContact();
        for (VSeeContact contact : mAllParticipants.values()) {
            if (contact.equals(loginUser)) {
                continue;
            }
            filteredParticipants.add(contact);
        }
        return filteredParticipants;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VSeeAccount getRecipient() {
        return mChatRecipient;
    }

    String getArchiveChatId() {
        return mArchiveChatId;
    }

    /**
     * Date up to which the messages sent by this user have been seen.
     *
     * @param newDate
     */
    public synchronized void setLastSeenDate(Date newDate) {
        // A null or zero date means the archive has no displayed marker yet, so the current
        // position is kept.
        if (newDate == null || newDate.getTime() == 0) {
            return;
        }
        if (newDate.getTime() <= lastSeenDate.getTime()) {
            return;
        }
        LogHelper.d(TAG, "ChatManager.setLastSeenDate: " + newDate.toString());
        lastSeenDate = newDate;
        // Scans from the newest message down, but only above the current index, so the index can
        // only move forward. For example, with messages of mine sent at 10, 20 and 30 and a new
        // date of 25, the scan skips 30 and settles on the message sent at 20.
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
     * This is the LastAcknowledgedTimeStamp of the other user, that is how far the other user has acknowledged
     * priority messages. Used for one-to-one and waiting room chats.
     *
     * @param newDate
     */
    public synchronized void setLastAcknowledgedDate(Date newDate) {
        if (newDate == null || newDate.getTime() == 0) {
            return;
        }
        if (newDate.getTime() <= lastAcknowledgedDate.getTime()) {
            return;
        }
        LogHelper.d(TAG, "ChatManager.setLastAcknowledgedDate: " + newDate.toString());
        lastAcknowledgedDate = newDate;
        int firstPriorityIndex = -1;
        // Walks newest-first above the last acknowledged index, considering only priority messages
        // that are either mine or waiting-room messages. The first such message met becomes
        // lastPriorityMessageIndex. The first one sent strictly before the acknowledgement date
        // becomes the acknowledged index and ends the scan; if none qualifies, that index is left
        // as it was.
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

    /**
     * Fetch the <b>other</b> participant in this chat. Valid only for {@link VSeeChatType#ONE_TO_ONE} chat room
     */
    public VSeeAccount getChatRecipient(){
        // Asserts that the chat type is ONE_TO_ONE; for other types the recipient stays null from
        // the other constructor. getRecipient returns the same field without this check.
        vseeAssert(mChatType == VSeeChatType.ONE_TO_ONE, "chat recipient only set for one-to-one chats");
        return mChatRecipient;
    }

    // only used by message list processor
    public synchronized int getLastAcknowledgedPriorityMessageIndex() {
        return lastAcknowledgedPriorityMessageIndex;
    }

    public VSeeAffiliation getMyAffiliation() {
        return myAffiliation;
    }

    public VSeeRole getMyRole() {
        return myRole;
    }

    /**
     * An account that is absent from the roster, or stored as a plain Contact without an
     * affiliation, reports NONE rather than failing; getParticipantRole below follows the same
     * rule.
     */
    public VSeeAffiliation getParticipantAffiliation(VSeeContact participant) {
        VSeeContact vseeContact = mAllParticipants.get(participant.getAccount());
        if (!(vseeContact instanceof  GroupChatParticipant)) {
            return VSeeAffiliation.NONE;
        }
        GroupChatParticipant groupChatParticipant = (GroupChatParticipant)(vseeContact);
        return groupChatParticipant.getAffiliation();
    }

    public VSeeRole getParticipantRole(VSeeContact participant) {
        VSeeContact vseeContact = mAllParticipants.get(participant.getAccount());
        if (!(vseeContact instanceof  GroupChatParticipant)) {
            return VSeeRole.NONE;
        }
        GroupChatParticipant groupChatParticipant = (GroupChatParticipant)(vseeContact);
        return groupChatParticipant.getRole();
    }

    /**
     * This getter and the two after it prefer the cached summary and fall back to the last list
     * entry. The fallback may be a system message, since only updateLastMessage skips those.
     */
    @Override
    public synchronized String getLastMessage() {
        if (lastMessage != null) {
            return lastMessage;
        }

        // fall back to the last message in the list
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

        // fall back to the last message in the list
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
     * Types not listed, such as GROUP_INVITE, fall to the internal-chat label;
     * getChatTypeNotificationLabelId below maps types the same way.
     */
    @StringRes
    private int getChatTypeResourceId(VSeeChatType type) {
        switch (type) {
            case ONE_TO_ONE:
                return R.string.vsee_kit_private_chat_label;
            case IN_CALL:
                return R.string.vsee_kit_in_call_chat_label;
            case GROUP:
                return R.string.vsee_kit_group_chat_label;
            case WAITING_ROOM:
                return R.string.vsee_kit_waiting_room_chat_label;
            default:
                return R.string.vsee_kit_internal_chat_label;
        }
    }

    @StringRes
    private int getChatTypeNotificationLabelId(VSeeChatType type) {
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
     * Own role and affiliation are reset and the roster is cleared before the local-left system
     * message is added. The RemoveChat event is then posted so listeners can drop the chat.
     */
    public synchronized void leaveRoom() {
        myAffiliation = VSeeAffiliation.NONE;
        myRole = VSeeRole.NONE;
        clearParticipants();
        addLocalLeftMessage();

        VSeeEvents.RemoveChat event = new VSeeEvents.RemoveChat();
        event.chat = this;
        event.isLast = mAllParticipants.isEmpty();
        EventBus.getDefault().post(event);
    }

    /**
     * The occupants flag is reset only when something was actually removed, so clearing an empty
     * roster does not re-enable suppression of join messages.
     */
    public synchronized void clearParticipants() {
        if (!mAllParticipants.isEmpty()) {
            mAllParticipants.clear();
            receivedOccupants = false;
        }
    }

    /**
     * Adds with Invalid affiliation and role, which stores the plain Contact rather than a group
     * participant. For one-to-one chats it first asserts that fewer than two entries exist,
     * allowing at most the local user and one other.
     */
    public synchronized void addParticipant(Contact participant) {
        if (mChatType == VSeeChatType.ONE_TO_ONE) {
            vseeAssert(mAllParticipants.size() < 2, "mAllParticipants must contain 2 Contacts at most");
        }
        addParticipant(participant, MUCRoomAffiliation.AffiliationInvalid, MUCRoomRole.RoleInvalid);
    }

    /**
     * Handles three cases. A new account is inserted, as a group participant when an affiliation
     * is given. A known group participant is updated only if its converted affiliation or role
     * differs. A known plain Contact is left unchanged. In every case the local user's own
     * affiliation and role are refreshed.
     */
    public synchronized void addParticipant(Contact participant, MUCRoomAffiliation affiliation, MUCRoomRole role) {
        VSeeContact prevParticipant = mAllParticipants.get(participant.getAccount());
        if (prevParticipant == null) {
            LogHelper.d(TAG, "Chat.addParticipant(): Adding %s to chat %s",
                    participant.getUsername(), mChatId);
            VSeeContact vseeParticipant = (affiliation != MUCRoomAffiliation.AffiliationInvalid) ?
                    new GroupChatParticipant(participant, affiliation, role , this) : participant;

            mAllParticipants.put(participant.getAccount(), vseeParticipant);
            // Only in-call and group chats announce new members, through an AddChatParticipant
            // event and a join system message; one-to-one and waiting-room rosters change
            // silently.
            if (mChatType == VSeeChatType.IN_CALL || mChatType == VSeeChatType.GROUP) {
                VSeeEvents.AddChatParticipant event =
                        new VSeeEvents.AddChatParticipant();
                event.chat = this;
                event.participant = vseeParticipant;
                EventBus.getDefault().post(event);
                addParticipantJoinMessage(participant);
            }
        }
        else if (prevParticipant instanceof GroupChatParticipant) {
            GroupChatParticipant groupChatParticipant = (GroupChatParticipant)prevParticipant;

            // Compares after converting the server values, so a repeated presence with the same
            // affiliation and role posts no UpdateChatParticipant event.
            if (groupChatParticipant.getAffiliation() != GroupChatParticipant.convertMucAffiliation(affiliation) ||
                    groupChatParticipant.getRole() != GroupChatParticipant.convertMucRole(role)) {
                LogHelper.d(TAG, "Chat.addParticipant(): Updating affiliation/role for %s in chat %s to %s/%s",
                        participant.getUsername(),
                        mChatId,
                        affiliation.toString(),
                        role.toString());

                groupChatParticipant.setAffiliation(affiliation);
                groupChatParticipant.setRole(role);

                VSeeEvents.UpdateChatParticipant event = new VSeeEvents.UpdateChatParticipant();
                event.chat = this;
                event.participant = prevParticipant;
                EventBus.getDefault().post(event);
            }
        }
        LogHelper.d(TAG, "Chat.addParticipant: %s in room %s affiliation=%s isme=%b", participant.getDisplayName(), mChatId, affiliation.toString(), participant.isMe());
        // Runs even when the entry already existed and did not change, so myAffiliation always
        // follows the last value received for the local user.
        if (participant.isMe()) {
            myAffiliation = GroupChatParticipant.convertMucAffiliation(affiliation);
            myRole = GroupChatParticipant.convertMucRole(role);
        }
    }

    /**
     * Adds a localized contact-added system message with the new contact as sender. It is routed
     * through receiveMessage, so it is deduplicated, inserted by time and may affect unread
     * handling like any other message.
     */
    public synchronized void addSubscriptionAcceptMessage(VSeeContact participant) {
        if (mChatType != VSeeChatType.ONE_TO_ONE) {
            vseeAssert(false, "shouldn't accept contact request in this chat");
        }
        LogHelper.d(TAG, "Chat.addSubscriptionAcceptMessage(): Adding \"%s\" to addressbook", participant.getFullName());
        String systemMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_subscription_contact_added, participant.getFullName());
        receiveMessage(new ChatMessage(participant, systemMessage,
                getNextMessageID(), getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(),
                false,
                false ));
    }

    private synchronized void addParticipantJoinMessage(Contact participant) {
        // Returns early until the first full roster has been applied, and for the local user, so
        // only later joins by others produce a message.
        if (!receivedOccupants) { // Don't add join messages when first receiving a chat
            return;
        }
        if (participant.isMe()) {
            return;
        }
        if (mChatType == VSeeChatType.IN_CALL || mChatType == VSeeChatType.GROUP) {
            LogHelper.d(TAG, "Chat.addParticipant(): Adding \"%s\" to group chat \"%s\"", participant.getDisplayName(),
                    mChatId);
            String systemMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_user_added_to_chat, participant.getDisplayName());
            receiveMessage(new ChatMessage(participant, systemMessage,
                    getNextMessageID(), getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(),
                    false, /* do not show notif for this */
                    false
            ));
        } else if (mChatType == VSeeChatType.WAITING_ROOM) {
            vseeAssert(false, "shouldn't have a need to add participants in a waiting room");
        }
    }

    /**
     * Linear scan comparing accounts, so updateParticipants costs roster size times list size.
     */
    private static boolean affiliationListContainsUser(AffiliationList affiliationList, VSeeAccount account) {
        for (GroupChatRoomRecvAffiliation affiliation : affiliationList) {
            if  (affiliation.getUid().getAccount().equals(account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Members missing from the new list are removed first, then every listed member is added or
     * updated. The occupants flag is set only at the end, so the first sync produces no join or
     * left messages, while later syncs do.
     */
    public synchronized void updateParticipants(AffiliationList affiliationList) {
        vseeAssert(mChatType == VSeeChatType.GROUP, "updateParticipants should only be called for group chat");
        // Remove any participants that weren't included in the affiliation list
        final Set<VSeeAccount> toRemove = new TreeSet<>();
        for (VSeeAccount accountName : mAllParticipants.keySet())
        {
            if (!affiliationListContainsUser(affiliationList, accountName)) {
                toRemove.add(accountName);
            }
        }
        for (VSeeAccount accountName : toRemove) {
            LogHelper.d(TAG, "Chat.updateParticipants(): Removing %s", accountName.getLogID());
            removeParticipant(accountName);
        }

        // Add any participants that were added or updated their affiliation in the affiliation list
        for (GroupChatRoomRecvAffiliation group_item : affiliationList) {
            LogHelper.d(TAG, "Chat.updateParticipants(): Adding or updating %s", group_item.getUid().user());
            addParticipant(AddressBookManager.instance().getOrCreateContact(group_item.getUid().getAccount()), group_item.getAffiliation(), group_item.getRole());
        }

        receivedOccupants = true;
    }

    // Unaffiliated respresent partipants, not really affiliated
    static boolean isUnaffiliated(MUCRoomAffiliation affiliation) {
        return affiliation == MUCRoomAffiliation.AffiliationNone
                || affiliation == MUCRoomAffiliation.AffiliationOutcast
                || affiliation == MUCRoomAffiliation.AffiliationInvalid;
    }

    /**
     * An unaffiliated value (none, outcast or invalid) removes the member; any other value adds or
     * updates it. The address-book contact is fetched or created even when the account is being
     * removed.
     */
    public synchronized void updateParticipant(VSeeAccount accountName, MUCRoomAffiliation affiliation,  MUCRoomRole role) {
        vseeAssert(mChatType == VSeeChatType.GROUP, "updateParticipant should only be called for group chat");
        Contact bareContact = AddressBookManager.instance().getOrCreateContact(accountName);
        if (isUnaffiliated(affiliation)) {
            LogHelper.d(TAG, "Chat.updateParticipant(): Removing %s", accountName);
            removeParticipant(accountName);
        } else {
            LogHelper.d(TAG, "Chat.updateParticipant(): Adding %s", accountName);
            addParticipant(bareContact, affiliation, role);
        }
    }

    /**
     * Removing an unknown account does nothing. The RemoveChatParticipant event and the left
     * message are limited to in-call and group chats, and removing the local user also resets its
     * own affiliation and role.
     */
    public synchronized void removeParticipant(VSeeAccount participant) {
        VSeeContact prevParticipant = mAllParticipants.remove(participant);
        if (prevParticipant != null) {
            if (mChatType == VSeeChatType.IN_CALL || mChatType == VSeeChatType.GROUP) {
                VSeeEvents.RemoveChatParticipant event =
                        new VSeeEvents.RemoveChatParticipant();
                event.chat = this;
                event.participant = prevParticipant;
                EventBus.getDefault().post(event);
                addParticipantLeftMessage(prevParticipant);
            }
            if (prevParticipant.isMe()) {
                myAffiliation = VSeeAffiliation.NONE;
                myRole = VSeeRole.NONE;
            }
        }
    }

    private synchronized void addParticipantLeftMessage(VSeeContact participant) {
        // Like the join message, this is suppressed before the first full roster and for the local
        // user.
        if (!receivedOccupants) {    // Don't add left messages when first receiving a chat
            return;
        }
        if (participant.isMe()) {
            return;
        }
        if (mChatType == VSeeChatType.IN_CALL || mChatType == VSeeChatType.GROUP) {
            String systemMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_user_removed_from_chat, participant.getDisplayName());
            LogHelper.d(TAG, "Chat.removeParticipant(): Removing \"%s\" to group chat \"%s\"",
                    participant.getDisplayName(), mChatId);
            receiveMessage(new ChatMessage(participant, systemMessage,
                    getNextMessageID(), getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(),
                            false, /* do not show notif for this */
                            false
            ));
        } else if (mChatType == VSeeChatType.WAITING_ROOM) {
            vseeAssert(false, "shouldn't have a need to remove participants in a waiting room");
        }
    }

    /**
     * Only in-call and group chats get the message; it uses the logged-in contact as sender and an
     * empty message id.
     */
    private void addLocalLeftMessage() {
        if (mChatType == VSeeChatType.IN_CALL || mChatType == VSeeChatType.GROUP) {
            String systemMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_local_removed_from_chat);
            LogHelper.d(TAG, "Chat.removeParticipant(): Removing local user.");
            receiveMessage(new ChatMessage(VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                    systemMessage,
                    "",
                    getCurrentDate(),
                    ChatMessageType.chatType_SystemMessage.swigValue(),
                    false, /* do not show notif for this */
                    false
            ));
        }
    }

    private synchronized void updateLastMessage(ChatMessage message) {
         // System messages are skipped so the chat summary keeps showing the last real message;
         // the archive sync date is refreshed afterwards.
         if (message.isSystemMessage()) {
             return;
         }
         lastMessage = message.getDisplayMessage();
         lastChatDate = message.getSentAt();
         lastSender = message.getSender();

         updateLastMessageSyncDate();
    }

    // removes the in-progress temp copy of a message sent by this user once the real message arrives
    private synchronized void removeTempSentMessage(ChatMessage message) {
        // no temp message with this id
        if (!mTempMessageHashSet.contains(message.getMessageID())) {
            return;
        }
        // Searches from the tail because addTempMessage always appends temporary copies at the
        // end. Only the first in-progress match by equals is removed, along with its id in both
        // sets.
        for (ListIterator<ChatMessage> it = mMessages.listIterator(mMessages.size()); it.hasPrevious(); ) {
            ChatMessage msg = it.previous();
            if (msg.isInProgress() && msg.equals(message)) {
                it.remove();
                mMessagesHashSet.remove(msg.getMessageID());
                mTempMessageHashSet.remove(msg.getMessageID());
                // Removing a message shifts later positions, so every index is rebuilt from
                // scratch.
                updateLastDatesAndIndexes();
                break;
            }
        }
    }

    /**
     * Returns the position after the newest message not later than the new one. For example, with
     * sent times 1, 3 and 5 and a new time of 4, the scan passes 5, stops at 3 and returns 2. A
     * new time equal to an existing one goes after it, and an empty list gives 0.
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
        // Keeps only a strictly later marker, so markers arriving out of order cannot move a user
        // backwards.
        if (lastDate == null || lastDate.getTime() < date.getTime()) {
            mGroupUsersLastSeenHashMap.put(user, date);
        }
    }

    /**
     * Lists users whose last marker is strictly after the given date. Display names are collected
     * in a set, so two users with the same display name show once, and the result is sorted
     * alphabetically.
     */
    public synchronized ArrayList<String> getSeenByUsers(Date date) {
        Set<String> result = new HashSet<>();
        for (Map.Entry<VSeeAccount, Date> entry : mGroupUsersLastSeenHashMap.entrySet()) {
            VSeeAccount user = entry.getKey();
            Date lastSeen = entry.getValue();
            if (lastSeen.getTime() > date.getTime()) {
                Contact contact = AddressBookManager.instance().getOrCreateContact(user);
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
            VSeeAccount user = entry.getKey();
            Date date = entry.getValue();
            // Counts only users whose marker falls strictly between the two dates. Iteration order
            // of the set is unspecified, so the order of names in the text can vary.
            if (date.getTime() > fromDate.getTime() && date.getTime() < toDate.getTime()) {
                seenUsers.add(user);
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
            // Once the joined first names exceed the limit, the count-based text is used instead.
            // For example, with a limit of 10, "Ann" (3 characters) fits, but adding ", Robert"
            // makes 11, so the result becomes the two-users text.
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
     * Receives a message without refreshing the chat markers; may post a notification.
     *
     * @param message
     */
    public synchronized void receiveMessage(ChatMessage message) {
        receiveMessage(message, false);
    }
    /**
     * Receives a message. When doNotify is set the delivery and chat markers are refreshed
     * and no notification is posted.
     *
     * @param message
     * @param doNotify
     * @return whether the message was already in this chat
     */
    public synchronized boolean receiveMessage(ChatMessage message, boolean doNotify) {
        // Any message stored through this path counts as finished, including a server copy that
        // replaces a local temporary one.
        message.setInProgress(false);

        boolean duplicate = false;
        // Duplicates are detected by message id. Chat types not listed here leave duplicate false,
        // so their messages are always inserted.
        switch (mChatType) {
            case ONE_TO_ONE:
            case WAITING_ROOM:
                duplicate = mMessagesHashSet.contains(message.getMessageID());
                break;
            case IN_CALL:
            case GROUP:
                if (message.isMine()) {
                    // This must run before the duplicate check because the temporary copy
                    // registered the same id in mMessagesHashSet. Without the removal, the real
                    // message would be dropped as a duplicate and the in-progress copy would stay.
                    removeTempSentMessage(message);
                }

                duplicate = mMessagesHashSet.contains(message.getMessageID());
                break;
        }

        if (!duplicate) {
            int insertIndex = findInsertIndex(message);
            // Only a message landing at the end refreshes the chat summary, so older messages
            // inserted from history do not replace it.
            if (insertIndex == mMessages.size()) {
                updateLastMessage(message);
            }
            mMessages.add(insertIndex, message);
            mMessagesHashSet.add(message.getMessageID());
            // Indexes at or after the insertion point move up by one so they keep pointing at the
            // same messages.
            updateLastDatesAndIndexesAfterInsertion(insertIndex);
        }

        // With doNotify set, delivery, seen and acknowledgement positions are re-read from the
        // message archive. Seen markers are refreshed for one-to-one chats only; acknowledgements
        // for one-to-one and waiting-room chats.
        if (doNotify) {

            if (message.sentByMe()) {
                updateLastDeliveredMessageIndex(message.getSentAt());
            }

            MessageArchiveService messageArchiveService = VSeeMessageArchiveService.Instance();
            if  (mChatType == VSeeChatType.ONE_TO_ONE) {
                BigInteger lastSeenTimestamp = messageArchiveService.GetLastDisplayedChatMarkerTimestamp(mArchiveChatId, false);
                setLastSeenDate(new Date(lastSeenTimestamp.longValue()));
            }
            if  (mChatType == VSeeChatType.ONE_TO_ONE || mChatType == VSeeChatType.WAITING_ROOM ) {
                SingleChatMarker singleChatMarker = messageArchiveService.GetLastAcknowledgedChatMarker(mArchiveChatId, false);
                if (singleChatMarker != null) {
                    BigInteger lastAcknowledgeTimestamp = singleChatMarker.getTimestampMs();
                    setLastAcknowledgedDate(new Date(lastAcknowledgeTimestamp.longValue()));
                }
            }
        }

        // When the user is looking at this chat, new messages reset the unread count instead of
        // raising it.
        if (TextUtils.equals(mChatId, mDisplayedChatId)) {
            // Don't increment unreads - user is currently viewing this chat
            if (!duplicate) {
                clearUnRead();
            }
        } else if (!message.isSystemMessage() && !message.isCarbonCopy() && !message.isMine() && !doNotify) {
            // Increment unreads - user has received a valid chat, is not self, etc.
            String displayMessage = message.getMessage();
            // Image messages are announced with a generic image label instead of their text.
            if (message.getContentType() == VSeeChatMessageType.IMAGE) {
                displayMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_image_display_message);
            }
            // The unread count rises only for a new id, but the notification below is raised even
            // when the id was a duplicate.
            if (!duplicate) {
                chatUnread.receivedNewUnread();
            }
            // The priority flag of the message decides whether the notification is treated as
            // priority with its own sound.
            sendChatNotification(displayMessage, message.getSender().getAccount(), mChatType, message.getPriority().hasPriority);
        }

        // Posted on every call, duplicate or not, so the UI always refreshes.
        postUpdateChatEvent();
        return duplicate;
    }

    /**
     * Builds the title and text, then hands them to the static doChatNotification together with
     * this chat. Messages from the user's own account are dropped before any lookup.
     */
    public synchronized void sendChatNotification(String message,
                                     VSeeAccount senderAccount,
                                     VSeeChatType chatType,
                                     boolean playSound) {
        Context context = ApplicationHolder.getApplication();
        LogHelper.d(TAG, "Chat.sendChatNotification(): Received a chat notification from user "
                + senderAccount + " for chatId " + mChatId);

        if(senderAccount.isMyAccount()) { // do not allow sending notification to yourself
            return;
        }

        Contact contact = AddressBookManager.instance().getOrCreateContact(senderAccount);
        String senderName = contact.getDisplayName();
        String contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_chat_title);
        String contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_chat_text);

        // A priority message always uses the priority title and text. Otherwise, only when
        // anonymous notifications are off are the sender name and chat kind revealed, and a title
        // that is blank after trimming falls back to the anonymous title.
        if (playSound) {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_notify_priority_chat_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_notify_priority_chat_text);
        } else if (!NotificationCenter.instance().isAnonymousNotification()) {
            // contentTitle is needed; the sender UID will be shown and the source of the chat (private or group)
            contentTitle = context.getString(R.string.vsee_kit_notify_chat_title, senderName, context.getString(getChatTypeNotificationLabelId(chatType)));
            if (contentTitle.trim().isEmpty()) {
                contentTitle = context.getString(R.string.vsee_kit_anonymous_notify_chat_title);
            }
            // mention who sent it and what was said
            contentText = context.getString(R.string.vsee_kit_notify_chat_text, senderName, chatType, message);
        }

        // The per-chat ignore check comes after the strings are built, so an ignored group chat
        // still costs the contact lookup but raises nothing.
        if (NotificationCenter.instance().ignoreGroupChatNotifications(mChatId)) {
            LogHelper.d(TAG, "Ignore Group Chat Notification:" + mChatId);
            return;
        }
        doChatNotification(
                contentTitle,
                contentText,
                chatType,
                this,
                playSound);
    }
        /**
         * Resets the number of unreads for this chat to 0
         */
    public synchronized void clearUnRead() {
        chatUnread.clearUnread();
    }

    /**
     * Searches newest-first, because confirmations normally concern recent sends. It clears the
     * in-progress flag, then advances the delivered index; the update event is posted even if no
     * message matched.
     */
    public synchronized void confirmMessage(String messageID) {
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
        // A confirmation older than the message already marked delivered cannot move the index
        // back. For example, if index 4 was sent at 50 ms, a date of 40 ms returns at once.
        if (lastDeliveredMessageIndex >= 0) {
            if (newDate.getTime() < mMessages.get(lastDeliveredMessageIndex).getSentAt().getTime()) {
                return;
            }
        }
        // Scans from the newest message down to just above the current index and keeps the first
        // message that is mine and delivered, so the index only moves forward.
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
     * Appended at the end without findInsertIndex, since it carries the current time. Its id goes
     * into the temporary set so removeTempSentMessage can find it, and the chat is moved to the
     * top of the list.
     */
    public synchronized void addTempMessage(ChatMessage message) {
        mMessages.add(message);
        mMessagesHashSet.add(message.getMessageID());
        mTempMessageHashSet.add(message.getMessageID());

        updateLastMessage(message);

        postMoveChatToTopEvent();
        postUpdateChatEvent();
    }

    /**
     * Removes by equals and drops the id from both sets; all indexes are rebuilt afterwards.
     */
    public synchronized void removeMessage(ChatMessage message) {
        mMessages.remove(message);
        mMessagesHashSet.remove(message.getMessageID());
        mTempMessageHashSet.remove(message.getMessageID());
        updateLastDatesAndIndexes();

        postUpdateChatEvent();
    }

    public synchronized Collection<VSeeContact> getAllParticipants() {
        // Returns the live values view of the TreeMap, not a copy, so callers that iterate must
        // hold this chat's lock, as sendFile does.
        return mAllParticipants.values();
    }

    @Override
    public synchronized boolean isChatEnabled() {
        // Chats other than in-call and group are always enabled; in-call and group chats need at
        // least one roster entry, which may be the local user.
        return (mChatType != VSeeChatType.IN_CALL && mChatType != VSeeChatType.GROUP) ? true : (getAllParticipants().size() != 0);
    }

    /**
     * This is the title that would be appropriate to be shown in the UI
     */
    @Override
    public synchronized String getDisplayTitle() {
        // Persistent group chats show the archive name followed by the participant count. Other
        // group chats list the other members' names joined by commas, or the empty label when
        // there are none. Once the roster is empty, the name list comes from the native layer
        // instead.
        if (mChatType == VSeeChatType.GROUP) {

            MessageArchiveService mas = VSeeMessageArchiveService.Instance();
            boolean persistent = (mas.GetGroupChatPersistent(mArchiveChatId));
            if (persistent) {
                return mas.GetGroupChatName(mArchiveChatId) + " " + ApplicationHolder.getApplication().getString(R.string.vsee_kit_number_of_participants, getAllParticipants().size());
            }
            String nobody = ApplicationHolder.getApplication().getString(R.string.vsee_kit_empty_group_chat_label);
            if (isChatEnabled()) {
                StringBuilder title;
                if (getParticipants().size() == 0) {
                    title = new StringBuilder(nobody);

                } else {
                    title = new StringBuilder();
                    for (VSeeContact contact: getParticipants()) {
                        if (title.length() > 0) {
                            title.append(",");
                        }
                        title.append(contact.getDisplayName());
                    }
                }
                return title.toString();
            } else {
                return NativeFunctions.GetAllChatRoomMembersString(getChatID(), nobody);
            }

        } else if (mChatType == VSeeChatType.IN_CALL) {
            return ApplicationHolder.getApplication().getString(R.string.vsee_kit_in_call_chat_label);
        } else if (mChatType == VSeeChatType.WAITING_ROOM) {
            return ApplicationHolder.getApplication().getString(R.string.vsee_kit_waiting_room_chat_label);
        } else {
            // The one-to-one branch takes the first entry of getParticipants, which needs at least
            // one participant other than the logged-in user.
            String participantName =  getParticipants().get(0).getFullName();
            @StringRes int stringResourceId = getChatTypeResourceId(mChatType);
            return ApplicationHolder.getApplication().getString(stringResourceId, participantName);
        }
    }

    // so that MessageListProcessor can process the messages ArrayList
    public ArrayList<ChatMessage> accessMessages() {
        // Returns the live list, not a copy, and without taking the lock; changes made through it
        // bypass the id sets and indexes kept by this class.
        return mMessages;
    }

    @Override
    public synchronized List<VSeeChatMessage> getMessages() {
        // A snapshot copy taken under the lock, safe to iterate while messages keep arriving.
        return new ArrayList<VSeeChatMessage>(mMessages);
    }

    public synchronized void populateMessages(ArrayList<ChatMessage> messages) {
        for (ChatMessage m : messages) {
            // Each message is inserted at the front, so a batch given newest-first ends up
            // oldest-first, the order that findInsertIndex relies on. Indexes are rebuilt once at
            // the end rather than per message.
            mMessages.add(0, m);
            mMessagesHashSet.add(m.getMessageID());
        }
        updateLastDatesAndIndexes();
    }

    private synchronized void dumpGroupChatMarkers() {
        for (Map.Entry<VSeeAccount, Date> entry : mGroupUsersLastSeenHashMap.entrySet()) {
            VSeeAccount user = entry.getKey();
            Date date = entry.getValue();
            LogHelper.d("dumpChatMarkers", "Room: " + mChatId + ", " + user.getLogID() + ": " + date);
        }
    }

    /**
     * Merges stored markers into the in-memory map, keeping the later date for each user.
     */
    public synchronized void populateGroupChatMarkers(HashMap<VSeeAccount, Date> groupChatMarkers) {
        for (Map.Entry<VSeeAccount, Date> entry : groupChatMarkers.entrySet()) {
            VSeeAccount user = entry.getKey();
            Date date0 = mGroupUsersLastSeenHashMap.get(user);
            Date date1 = entry.getValue();
            if (date0 == null || date0.getTime() < date1.getTime()) {
                mGroupUsersLastSeenHashMap.put(user, date1);
            }
        }
    }

    @Override
    public synchronized String getChatID() {
        return mChatId;
    }

    // use for checking the Chat already exist before creating new Chats for incoming messages
    // return the hash code of the ChatID string
    @Override
    public int hashCode() {
        // Consistent with equals: both depend only on mChatId.
        return mChatId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return (o instanceof Chat && this.mChatId.equals(((Chat) o).mChatId));
    }

    // only called when new message inserted, make sure the indexes fixed
    // so here we are relying on things are right before the insertion
    private void updateLastDatesAndIndexesAfterInsertion(int insertIndex) {
        // Example: with lastSeenMessageIndex at 3, an insertion at 2 moves it to 4, while an
        // insertion at 4 leaves it at 3 because the seen message did not move.
        if (lastDeliveredMessageIndex>= insertIndex) {
            lastDeliveredMessageIndex++;
        }
        if (lastSeenMessageIndex >= insertIndex) {
            lastSeenMessageIndex++;
        }
        if (lastAcknowledgedPriorityMessageIndex >= insertIndex) {
            lastAcknowledgedPriorityMessageIndex++;
        }
        if (lastPriorityMessageIndex >= insertIndex)  {
            lastPriorityMessageIndex++;
        }
    }

    /**
     * Puts every marker back to the "none" state; the caller must recompute them, as
     * updateLastDatesAndIndexes does, or the UI shows no delivery or seen state.
     */
    private void resetLastDatesAndIndexes() {
        lastSeenDate = new Date(0);
        lastAcknowledgedDate = new Date(0);

        lastMessageSyncDate = new Date(0);

        lastDeliveredMessageIndex = -1;
        lastSeenMessageIndex = -1;
        lastAcknowledgedPriorityMessageIndex = -1;
        lastPriorityMessageIndex = -1;

    }

    // this guarantees the message array and hashset changed, all the indexes correct
    private synchronized void updateLastDatesAndIndexes() {
        // Rebuilds in a fixed order: reset, sync date, delivered index, then seen and acknowledged
        // positions from the archive. Each step scans upward from -1, so it must follow the reset.
        // Long.MAX_VALUE ensures the delivered scan is never cut short.
        resetLastDatesAndIndexes();

        updateLastMessageSyncDate();

        updateLastDeliveredMessageIndex(new Date(Long.MAX_VALUE));

        // do the db call to get the last seen and last ack chat markers
        MessageArchiveService messageArchiveService = VSeeMessageArchiveService.Instance();
        if  (mChatType == VSeeChatType.ONE_TO_ONE) {
            BigInteger lastSeenTimestamp = messageArchiveService.GetLastDisplayedChatMarkerTimestamp(mArchiveChatId, false);
            setLastSeenDate(new Date(lastSeenTimestamp.longValue()));
        }

        if  (mChatType == VSeeChatType.ONE_TO_ONE || mChatType == VSeeChatType.WAITING_ROOM ) {
            SingleChatMarker singleChatMarker = messageArchiveService.GetLastAcknowledgedChatMarker(mArchiveChatId, false);
            if (singleChatMarker != null) {
                BigInteger lastAcknowledgeTimestamp = singleChatMarker.getTimestampMs();
                setLastAcknowledgedDate(new Date(lastAcknowledgeTimestamp.longValue()));
            }
        }
    }

    public synchronized void clearMessagesBeforeDate(Date date) {
        for (Iterator<ChatMessage> iterator = mMessages.iterator();
            iterator.hasNext(); )
        {
            ChatMessage m = iterator.next();
            // Only messages strictly before the date are removed; message ids leave
            // mMessagesHashSet so those messages can be inserted again later.
            if (m.getSentAt().before(date)) {
                iterator.remove();
                mMessagesHashSet.remove(m.getMessageID());
            }
        }

        updateLastDatesAndIndexes();
    }

    /**
     * Any type not listed, including ONE_TO_ONE, is reported as a one-to-one chat notification.
     */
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
     * Used when only a chat id and message type are known. A one-to-one id is resolved to an
     * account first, and the chat may be null if the manager has none. The text is always one of
     * the generic or priority strings: new-user-online first, then waiting room, group invite,
     * priority, and otherwise the anonymous chat text.
     */
    public static synchronized void doChatNotification(int chatMessageType,  String chatId,
                                      VSeeChatType chatType,
                                      boolean playSound) {
        Chat chat;
        if (chatType == VSeeChatType.ONE_TO_ONE && chatId != null) {
            VSeeAccount account = VSeeKitImpl.instance().getID(chatId, NativeFunctions.UNKNOWN_XMPP_SERVER());
            chat = ChatManager.instance().getChatWith(account);
        } else {
            chat = ChatManager.instance().getChatWith(chatId);
        }
        String contentTitle;
        String contentText;
        if (chatMessageType == ChatMessageType.chatType_NewUserOnline.swigValue()) {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_invitee_online_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_invitee_online_text);
        } else if (chatMessageType == ChatMessageType.chatType_WaitingRoom.swigValue()) {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_waiting_room_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_waiting_room_chat_text);
        } else if (chatType == VSeeChatType.GROUP_INVITE) {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_group_invite_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_group_invite_text);
        } else if (playSound) {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_notify_priority_chat_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_notify_priority_chat_text);
        } else {
            contentTitle = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_chat_title);
            contentText = ApplicationHolder.getApplication().getString(R.string.vsee_kit_anonymous_notify_chat_text);
        }
        doChatNotification(contentTitle, contentText, chatType, chat, playSound);
    }
    public static synchronized void doChatNotification(String contentTitle, String contentText,
                                          VSeeChatType chatType,
                                          Chat chat,
                                          boolean playSound)
    {
        Context context = ApplicationHolder.getApplication();
        boolean isWaitingroom = false;
        boolean isIncallChat = false;
        // Waiting-room and in-call chats are flagged separately because they decide the channel,
        // the sound and the fallback notification id below.
        if (chatType.equals(VSeeChatType.WAITING_ROOM)) {
            isWaitingroom = true;
        } else if (chatType.equals(VSeeChatType.IN_CALL)) {
            isIncallChat = true;
        }
        String chatID = null;
        int notificationID;
        NotificationCompat.Builder chatNotifyBuilder;

        // Channel precedence: the waiting room wins over priority, priority over being in a call,
        // and anything else uses the normal channel.
        if (isWaitingroom) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, "com.ralrolix.notification.chat.waitingroom");
        } else if (playSound) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, "com.ralrolix.notification.chat.priority");
        } else if (CallManager.instance().isInCall()) {
            chatNotifyBuilder = new NotificationCompat.Builder(context, "com.ralrolix.notification.chat.incall");
        } else {
            chatNotifyBuilder = new NotificationCompat.Builder(context, "com.ralrolix.notification.chat.normal");
        }

        // Priority messages play the bundled priority sound, other non-waiting-room chats play the
        // default notification sound, and waiting-room chats play their own bundled sound.
        if (!isWaitingroom) {
            if (playSound) {
                String prioritySoundUri = "android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.prioritymessage;
                LogHelper.d("VSee", "Setting notification sound to priority message wav with uri: " + prioritySoundUri);
                chatNotifyBuilder.setSound(Uri.parse(prioritySoundUri));
            } else {
                chatNotifyBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        } else {
            String waitingRoomSoundUri = "android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.waitingroom;
            LogHelper.d("VSee", "Setting notification sound to waiting room wav with uri: " + waitingRoomSoundUri);
            chatNotifyBuilder.setSound(Uri.parse(waitingRoomSoundUri));

            // waiting room alert minimum interval is 30 seconds
            if (System.currentTimeMillis() - lastWaitingRoomTimeMillis < WAITING_ROOM_ALERT_MIN_INTERVAL_MILLIS) {
                // Example: after an alert at time 0, a waiting-room message at 20 s updates the
                // notification silently and keeps the old timestamp, while one at 35 s alerts
                // again and restarts the 30-second window.
                chatNotifyBuilder.setOnlyAlertOnce(true);
            } else {
                chatNotifyBuilder.setOnlyAlertOnce(false);
                lastWaitingRoomTimeMillis = System.currentTimeMillis();
            }
        }

        // Set notification icon
        int smallIconId = R.drawable.vsee_kit_ic_stat_vsee_icon_white;
        // When the app runs as the kit, the chat icon replaces the default white status icon.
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

        // A priority alert always uses a fixed id, which keeps it apart from the chat's own
        // notification; in the waiting room it also carries the waiting-room chat id. Otherwise a
        // known chat uses its own id, and unknown chats fall back to the waiting-room, in-call or
        // normal fixed ids.
        if (playSound) {
            if (isWaitingroom) {
                chatID = "__VSee__WaitingRoomChat__";
                notificationID = chatAnonymousWaitingRoomNotifyId;
            } else {
                notificationID = chatAnonymousPriorityNotifyId;
            }
        } else if (chat != null) {
            chatID = chat.getChatID();
            notificationID = chat.mNotificationId;
        } else if (isWaitingroom) {
            chatID = "__VSee__WaitingRoomChat__";
            notificationID = chatAnonymousWaitingRoomNotifyId;
        } else if(isIncallChat) {
            chatID = "__VSee__InCallChat__";
            notificationID = chatAnonymousIncallChatNotifyId;
        } else {
            notificationID = chatAnonymousNormalNotifyId;
        }

        // The same extras go on the notification and its tap intent so the receiver can tell the
        // notification type and, when known, which chat to open.
        Bundle bundle = new Bundle();
        bundle.putString("type", "CHAT");
        bundle.putString("VSEE_NOTIFICATION_TYPE_KEY", getNotificationType(chatType).toString());
        if (chatID != null) {
            bundle.putString("VSEE_CHAT_CHAT_ID_KEY", chatID);
        }
        chatNotifyBuilder.addExtras(bundle);

        // An app-supplied activity class takes precedence. Otherwise the chat screen is opened
        // only when a chat id is known, and without either the notification has no tap action. The
        // notification id is the PendingIntent request code, so different chats keep separate
        // pending intents.
        Class notificationIntentClass = NotificationCenter.instance().getNotificationIntentClass();
        if (notificationIntentClass !=null) {
            Intent intent = new Intent(ApplicationHolder.getApplication(), notificationIntentClass)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtras(bundle);
            chatNotifyBuilder.setContentIntent(PendingIntent.getActivity(ApplicationHolder.getApplication(), notificationID,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else if (chatID != null) {
            Intent chatActivityIntent = new Intent(context, ChatActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            chatActivityIntent.putExtra("CFPchatId", chatID);
            chatNotifyBuilder.setContentIntent(PendingIntent.getActivity(context, notificationID,
                    chatActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT));
            chatNotifyBuilder.setGroup(chatID);
        }

        NotificationCenter.instance().sendNotification(notificationID, chatNotifyBuilder, getNotificationType(chatType));
    }

    /**
     * Cancels the shown notification and forgets its id so clearAllChatNotifications will not
     * cancel it again.
     */
    public static synchronized void clearChatNotification(int notificationID) {
        NotificationCenter.instance().cancelNotification(notificationID);

        chatNotificationIdMap.remove(notificationID);
    }

    public synchronized void clearChatNotifications() {
        NotificationCenter.instance().cancelNotification(mNotificationId);

        chatNotificationIdMap.remove(mNotificationId);
    }

    public static synchronized void clearAllChatNotifications() {
        // Cancels only ids registered in the map, that is per-chat ids from init that have not
        // been cleared since, then empties the map.
        for (Integer notificationId : chatNotificationIdMap.keySet()) {
            NotificationCenter.instance().cancelNotification(notificationId);
        }
        chatNotificationIdMap.clear();
    }

    public synchronized ChatMessage getLastChatMessage() {
        // Returns the tail of the time-ordered list, or null when the chat holds no messages.
        return mMessages.size() == 0? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized void clear() {
        // Empties messages, both id sets, the roster and the unread count, then resets all
        // markers. The cached last message, sender and date are left as they were.
        mAllParticipants.clear();
        mMessages.clear();
        mMessagesHashSet.clear();
        mTempMessageHashSet.clear();
        chatUnread.clearUnread();

        resetLastDatesAndIndexes();
    }

    /**
     * Builds an outgoing normal message from the logged-in contact with a fresh random id and the
     * server time; the priority flag is passed through to the message.
     */
    private synchronized ChatMessage prepareTextMessage(String text, boolean priority) {
        String messageID = getNextMessageID();
        int chatType = ChatMessageType.chatType_Normal.swigValue();
        return new ChatMessage(VSeeAL.instance().getLoginManager().getCurrentAccountContact(),
                text,
                messageID,
                getCurrentDate(),
                chatType,
                true,
                true,
                priority,
                0,
                0L);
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
     * Chat state
     */

    private ChatState mLocalChatState = ChatState.CHAT_STATE_INACTIVE;

    private ChatState mRemoteChatState = ChatState.CHAT_STATE_INACTIVE;

    synchronized public ChatState getRemoteChatState() {
        return mRemoteChatState;
    }

    synchronized public void receiveRemoteChatState(ChatState remoteChatState) {
        // Typing states are tracked for one-to-one chats only.
        if (mChatType != VSeeChatType.ONE_TO_ONE) {
            return;
        }
        // Any active remote state restarts the 120-second timer that falls back to inactive; an
        // inactive state just cancels the timer. An update event is posted only when the state
        // actually changes.
        if (remoteChatState != ChatState.CHAT_STATE_INACTIVE) {
            if (inactiveChatStateFuture != null) {
                inactiveChatStateFuture.cancel(true);
            }
            inactiveChatStateFuture = ExecutorHelper.scheduledExecutor.schedule(inactiveChatStateRunnable,
                    INACTIVE_CHAT_STATE_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
        } else {
            if (inactiveChatStateFuture != null) {
                inactiveChatStateFuture.cancel(true);
            }
        }
        if (mRemoteChatState == remoteChatState) {
            return;
        }
        mRemoteChatState = remoteChatState;
        postUpdateChatEvent();
    }

    private Future<?> pauseChatStateFuture = null;

    /**
     * Runs on the scheduled executor and re-enters setChatState with paused, which cancels its own
     * future and sends the paused state.
     */
    private Runnable pauseChatStateRunnable = () -> setChatState(ChatState.CHAT_STATE_PAUSED);

    private Future<?> inactiveChatStateFuture = null;

    private Runnable inactiveChatStateRunnable = () -> receiveRemoteChatState(ChatState.CHAT_STATE_INACTIVE);

    synchronized public void setChatState(ChatState chatState) {
        if (mChatType != VSeeChatType.ONE_TO_ONE) {
            return;
        }
        // Composing restarts the 10-second pause timer; any other state cancels it. The state is
        // sent over the network only when it differs from the last local one, so repeated
        // keystrokes send nothing.
        if (chatState == ChatState.CHAT_STATE_COMPOSING) {
            if (pauseChatStateFuture != null) {
                pauseChatStateFuture.cancel(true);
            }
            pauseChatStateFuture = ExecutorHelper.scheduledExecutor.schedule(pauseChatStateRunnable,
                    PAUSE_CHAT_STATE_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
        } else {
            if (pauseChatStateFuture != null) {
                pauseChatStateFuture.cancel(true);
            }
        }
        if (mLocalChatState == chatState) {
            return;
        }
        LogHelper.d("ChatFragment", "setChatState: " + chatState.toString());
        mLocalChatState = chatState;
        sendChatState(chatState);
    }

    public void sendChatState(ChatState state) {
        LogHelper.d("ChatFragment", "sendChatState: " + state.toString());
        // Sends to the one-to-one recipient, so it depends on mChatRecipient set by the account
        // constructor.
        XmppWorkerService.Instance().SendChatState(((UIDBare)mChatRecipient).toUID_THIS_INDICATES_SOMETHING_BROKEN(), state);
    }

    /**
     * Send a message to this chat
     */

    public void sendPrivateMessage(ChatMessage message) {
        XmppWorker worker = XmppWorkerService.Instance();
        // Images and files are sent by their uploaded URL, text and indicator messages by their
        // body. Any other content type sends nothing.
        switch (message.getContentType()) {
            case IMAGE:
                worker.SendImageMessage((UIDBare)mChatRecipient,
                        message.getXHTML_URL(),
                        message.getAltMessage(),
                        message.getMessageID());
                break;
            case FILE:
                worker.SendFileMessage((UIDBare)mChatRecipient,
                        message.getXHTML_URL(),
                        message.getFileName(),
                        message.getFileType(),
                        message.getFileSize(),
                        message.getMessageID());
                break;
            case TEXT:
            case INDICATOR:
                XmppWorker.message_t msg = new XmppWorker.message_t((UIDBare) mChatRecipient, message.getMessage(), message.getMessageID());
                // A priority block is attached only when the message carries priority, so normal
                // messages go out without one.
                if (message.getPriority() != null && message.getPriority().hasPriority) {
                    XmppWorker.messagePriority_t messagePriority_t = new XmppWorker.messagePriority_t();
                    messagePriority_t.setHasPriority(message.getPriority().hasPriority);
                    msg.setPriority(messagePriority_t);
                }
                worker.SendMessage(msg);
                break;
        }
    }

    public void sendInCallMessage(String content, String messageID) {
        LogHelper.d("Chat", "ChatManager.sendMeetingChat(): Content Length:%d messageId:%s", content.length(), messageID);
        // The meeting text is addressed by the current account name, while the image and file
        // methods below address the meeting by this chat's id.
        VseeMeetingChatService.Instance().SendMeetingChat(VSeeAL.instance().getLoginManager().getCurrentAccount().getAccountName(), content, messageID);
    }

    public void sendInCallImageMessage(String xhtmlUrl, String fileName, String messageID) {
        LogHelper.d("Chat", "ChatManager.SendMeetingImage()");
        VseeMeetingChatService.Instance().SendMeetingImage(mChatId, xhtmlUrl, fileName, messageID);
    }

    public void sendInCallFileMessage(String xhtmlUrl, String fileName, String fileType, long fileSize, String messageID) {
        LogHelper.d("Chat", "ChatManager.SendMeetingFile()");
        VseeMeetingChatService.Instance().SendMeetingFile(mChatId, xhtmlUrl, fileName, fileType, fileSize, messageID);
    }

    public void sendGroupChatMessage(String content, String messageID) {
        LogHelper.d("Chat", "ChatManager.sendGroupChatRoomChat()");
        // Group messages are addressed by the room's chat id and keep the locally generated
        // message id, so the received copy can replace the temporary one.
        XmppGroupChatRoomService.Instance().SendMessage(mChatId, content, messageID);
    }

    public void sendGroupChatImageMessage(String xhtmlUrl, String fileName, String messageID) {
        LogHelper.d("Chat", "ChatManager.SendGroupChatRoomImage()");
        XmppGroupChatRoomService.Instance().SendImage(mChatId, xhtmlUrl, fileName, messageID);
    }

    public void sendGroupChatFileMessage(String xhtmlUrl, String fileName, String fileType, long fileSize, String messageID) {
        LogHelper.d("Chat", "ChatManager.sendGroupChatFileMessage()");
        XmppGroupChatRoomService.Instance().SendFile(mChatId, xhtmlUrl, fileName, fileType, fileSize, messageID);
    }

    // send file without a result callback
    @Override
    public synchronized void sendFile(@NonNull String localSource,
                                      @NonNull String fileName,
                                      int fileSize,
                                      @NonNull String fileType) {
        // Same as the five-argument overload, with no result callback.
        sendFile(localSource, fileName, fileSize, fileType, null);
    }

    // upload the file, then send it to the chat; the result is reported to the callback
    @Override
    public synchronized void sendFile(@NonNull String localSource,
                                      @NonNull String fileName,
                                      int fileSize,
                                      @NonNull String fileType,
                                      VSeeResultCallback<String> callback) {
        // An empty path is reported as a failure on the main thread, and no temporary message is
        // created.
        if (TextUtils.isEmpty(localSource)) {
            if (callback != null) {
                ExecutorHelper.mainHandler.post(() -> callback.onResult(false,
                        null,
                        ApplicationHolder.getApplication().getString(R.string.vsee_kit_error_send_empty_file)));
            }
            return;
        }
        // The upload runs on a background executor; this call returns once the task is queued, so
        // the chat lock is held only briefly. The wake lock is held for the task and released in
        // the finally block.
        ExecutorHelper.executorService.submit(() -> {
            ChatMessage message = null;
            try {
                WakeLockHelper.instance(ApplicationHolder.getApplication()).hold();

                message = new ChatMessage(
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

                ChatMessage finalMessage = message;
                OkHttpClient okHttpClient = ClientHelper.getOkHttpClient();
                JSONArray jsonArray = new JSONArray();
                // The roster is a live TreeMap view, so it is iterated under the chat lock;
                // usernames of everyone except the local user are sent to the asset service.
                synchronized (Chat.this) {
                    for (VSeeContact participant : getAllParticipants()) {
                        if (!participant.isMe()) {
                            jsonArray.put(participant.getUsername());
                        }
                    }
                }
                File file = new File(localSource);
                MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
                // The multipart form carries the recipient list as JSON and the file under
                // upload[], typed by the file type parsed from the message.
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MEDIA_TYPE_MARKDOWN)
                        .addFormDataPart("users", jsonArray.toString())
                        .addFormDataPart("upload[]", fileName,
                                RequestBody.create(
                                        MediaType.parse(finalMessage.getFileType()),
                                        file));
                if (mChatType == VSeeChatType.GROUP) {
                    builder.addFormDataPart("roomJID", mChatId + "_chat" + "@conference." + NativeFunctions.GetServer());
                }
                MultipartBody requestBody = builder.build();

                Request request = new Request.Builder()
                        .url(FileStructureHelper.GetAssetsURL())
                        .post(requestBody)
                        .build();
                try {
                    Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                    ResponseBody responseBody = response.body();

                    // A non-success HTTP status marks the message as failed, passing the response
                    // body text as the error.
                    if (!response.isSuccessful()) {
                        handleSentFailed(callback, message, responseBody.string());
                    } else {
                        // A missing asset_id or a malformed body throws here; the catch below
                        // marks the message failed.
                        JSONObject result = new JSONObject(responseBody.string());
                        String assetId = result.getString("asset_id");
                        String xhtmlUrl = FileStructureHelper.getXHTML_URLFromAssetId(assetId);

                        // move file from cache folder to app folder
                        String folderName = FileStructureHelper.getFileFolderName(xhtmlUrl);
                        File destinationFile = FileStructureHelper.getFileFile(folderName, fileName);
                        // The local file is moved into the app folder derived from the new URL, so
                        // localSource no longer points to it afterwards.
                        FileHelper.move(file, destinationFile);

                        finalMessage.setXHTML_URL(xhtmlUrl);

                        // Waiting-room chats upload the file but send no message, and the callback
                        // still reports success.
                        switch (mChatType) {
                            case ONE_TO_ONE:
                                sendPrivateMessage(finalMessage);
                                break;
                            case IN_CALL:
                                sendInCallFileMessage(xhtmlUrl, fileName, finalMessage.getFileType(), fileSize, finalMessage.getMessageID());
                                break;
                            case GROUP:
                                sendGroupChatFileMessage(xhtmlUrl, fileName, finalMessage.getFileType(), fileSize, finalMessage.getMessageID());
                                break;
                            case WAITING_ROOM:
                                break;
                            default:
                                LogHelper.e(TAG, "ChatFragment.sendFile(): Invalid chat type received: " + mChatType);
                                break;
                        }
                        if (callback != null) {
                            ExecutorHelper.mainHandler.post(() -> callback.onResult(true, localSource, null));
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the request or the follow-up steps is logged and turned
                    // into a failed send.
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
    public synchronized void sendImage(@NonNull String localSource, @NonNull String fileName) {
        sendImage(localSource, fileName, null);
    }

    @Override
    public synchronized void sendImage(@NonNull String localSource, @NonNull String fileName, VSeeResultCallback<String> callback) {
        // Same empty-path rule as sendFile, with the image-specific error text.
        if (TextUtils.isEmpty(localSource)) {
            if (callback != null) {
                ExecutorHelper.mainHandler.post(() -> callback.onResult(false,
                        null,
                        ApplicationHolder.getApplication().getString(R.string.vsee_kit_error_send_empty_image)));
            }
            return;
        }
        ExecutorHelper.executorService.submit(() -> {
            try {
                File cacheFile = new File(localSource);

                // The image is resized before the temporary message exists, so a resize failure
                // leaves no message behind.
                File compressedImageFile = FileStructureHelper.resizeBitmap(cacheFile);

                WakeLockHelper.instance(ApplicationHolder.getApplication()).hold();


                // create thumnail image file in cache folder, move it to app folder later
                File thumbnailFile = FileStructureHelper.createThumbnailImage(compressedImageFile);

                // The temporary message keeps the original local path for display, while the
                // resized file is what gets uploaded.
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

                OkHttpClient okHttpClient = ClientHelper.getOkHttpClient();

                JSONArray jsonArray = new JSONArray();
                Collection<VSeeContact> participants;
                // Copies the roster under the lock, so later loops and
                // displayPhotoNotSupportedMessage can use it without holding the lock.
                synchronized (Chat.this) {
                    participants = new ArrayList<>(getAllParticipants());
                }
                for (VSeeContact participant : participants) {
                    if (!participant.isMe()) {
                        jsonArray.put(participant.getUsername());
                    }
                }

                MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data");
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MEDIA_TYPE_MARKDOWN)
                        .addFormDataPart("users", jsonArray.toString())
                        .addFormDataPart("upload[]", "imagefile",
                                RequestBody.create(
                                        MediaType.parse("image/*"),
                                        compressedImageFile));
                if (mChatType == VSeeChatType.GROUP) {
                    builder.addFormDataPart("roomJID", mChatId + "_chat" + "@conference." + NativeFunctions.GetServer());
                }
                MultipartBody requestBody = builder.build();

                Request request = new Request.Builder()
                        .url(FileStructureHelper.GetAssetsURL())
                        .post(requestBody)
                        .build();
                try {
                    Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                    ResponseBody responseBody = response.body();

                    if (!response.isSuccessful()) {
                        handleSentFailed(callback, message, responseBody.string());
                    } else {
                        JSONObject result = new JSONObject(responseBody.string());
                        String assetId = result.getString("asset_id");
                        String xhtmlUrl = FileStructureHelper.getXHTML_URLFromAssetId(assetId);

                        // move compressed file from cache to app folder, move thumbnail file from cache to app folder
                        String imageFileName = FileStructureHelper.getImageFileName(xhtmlUrl);
                        File destinationFile = FileStructureHelper.getFullImageFile(imageFileName);
                        File desThumbnailFile = FileStructureHelper.getThumbnailFile(imageFileName);

                        // The resized image is moved into the app folder; the thumbnail is copied
                        // there and its cache copy is marked for deletion.
                        FileHelper.move(compressedImageFile, destinationFile);
                        FileHelper.copyFile(thumbnailFile, desThumbnailFile);
                        FileStructureHelper.markSafeForDelete(thumbnailFile);

                        message.setXHTML_URL(xhtmlUrl);

                        switch (mChatType) {
                            case ONE_TO_ONE:
                                sendPrivateMessage(message);
                                break;
                            case IN_CALL:
                                sendInCallImageMessage(xhtmlUrl, fileName, message.getMessageID());
                                break;
                            case GROUP:
                                sendGroupChatImageMessage(xhtmlUrl, fileName, message.getMessageID());
                                break;
                            case WAITING_ROOM:
                                break;
                            default:
                                LogHelper.e(TAG, "ChatFragment.sendImage(): Invalid chat type received: " + mChatType);
                                break;
                        }

                        // After a successful send, the chat notes which participants lack
                        // photo-message support.
                        displayPhotoNotSupportedMessage(participants);
                        if (callback != null) {
                            ExecutorHelper.mainHandler.post(() -> callback.onResult(true, localSource, null));
                        }
                    }
                } catch (Exception e) {
                    LogHelper.d("ChatMessage", "ChatMessage.uploadImage(): onFailure: " + e.toString());
                    handleSentFailed(callback, message, e.getMessage());
                }
            } finally {
                WakeLockHelper.instance(ApplicationHolder.getApplication()).release();
            }
        });
    }

    /**
     * Marks the message finished but failed, so the UI can show it as not sent; the callback, if
     * any, runs on the main thread.
     */
    private void handleSentFailed(VSeeResultCallback<String> callback, final ChatMessage message, String errorMsg) {
        message.setInProgress(false);
        message.setNetworkFailed(true);
        if (callback != null) {
            ExecutorHelper.mainHandler.post(() -> callback.onResult(false, null, errorMsg));
        }
    }

    /**
     * Collects display names of participants whose capability check fails. The plural string is
     * built even for an empty list, but a system message is added only when at least one name was
     * found.
     */
    private void displayPhotoNotSupportedMessage(Collection<VSeeContact> participants) {
        List<String> list = new ArrayList<>();
        for (VSeeContact participant : participants) {
            if (!NativeFunctions.CheckPhotoMessageChatCapabilityForUser((UIDBare)participant.getAccount())) {
                list.add(participant.getDisplayName());
            }
        }
        Resources resources = ApplicationHolder.getApplication().getResources();
        String message = resources.getQuantityString(
                R.plurals.vsee_kit_error_photo_not_supported,
                list.size(),
                TextUtils.join(",", list),
                ApplicationHolder.getAppName());
        if (list.size() > 0) {
            Contact contact = AddressBookManager.instance().getOrCreateContact(VSeeAL.instance().getLoginManager().getCurrentAccount());
            receiveMessage(new ChatMessage(
                    contact,
                    message,
                    "",
                    getCurrentDate(),
                    ChatMessageType.chatType_SystemMessage.swigValue(),
                    false,
                    false));
        }
    }

    /**
     * Empty text is ignored. Otherwise the message is shown at once as an in-progress temporary
     * copy and then handed to the sender for the chat type; a waiting-room chat asserts, because
     * sending there is not allowed.
     */
    @Override
    public void sendMessage(String text, boolean priority) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final ChatMessage message = prepareTextMessage(text, priority);
        message.setInProgress(true);
        LogHelper.d("VSee", "messageID before sent " + message.getMessageID());

        addTempMessage(message);

        switch (mChatType) {
            case ONE_TO_ONE:
                sendPrivateMessage(message);
                break;
            case IN_CALL:
                sendInCallMessage(text, message.getMessageID());
                break;
            case GROUP:
                sendGroupChatMessage(text, message.getMessageID());
                break;
            case WAITING_ROOM:
                vseeAssert(false, "This should not happen, you shouldn't be allowed to send a chat in a waiting room");
                break;
            default:
                LogHelper.e(TAG, "ChatFragment.sendChat(): Invalid chat type received: " + mChatType);
                break;
        }
    }

    public boolean isAllowedSendFile() {
        // File sharing is allowed unless the runtime settings disable it; the chat type plays no
        // part.
        boolean disableFileShare = NativeFunctions.getGRuntimeSettings().getDisableFileShare();
        return !disableFileShare;
    }

    public boolean isAllowedSendPriorityMessage() {

        // Priority sending needs, in order: a one-to-one chat, a recipient, the setting not
        // disabled, the address book not currently receiving from the network, and the recipient's
        // capability.
        if (mChatType != VSeeChatType.ONE_TO_ONE) {
            return false;
        }

        if (mChatRecipient == null) {
            return false;
        }

        if (NativeFunctions.getGRuntimeSettings().getDisablePriorityMessageSend()) {
            return false;
        }

        if (NativeFunctions.isAddressBookReceivingFromNetwork()) {
            return false;
        }

        boolean hasPriority = NativeFunctions.CheckPriorityMessageCapabilityForUser((UIDBare)mChatRecipient);

        return hasPriority;
    }

    /**
     * Only one-to-one and waiting-room chats have priority messages; every other type reports
     * zero.
     */
    public long countNewPriorityMessage() {
        long count;
        switch (mChatType) {
            case ONE_TO_ONE:
                count = countOneOnOneNewPriorityMessage();
                break;
            case WAITING_ROOM:
                count = countWaitingRoomNewPriorityMessage();
                break;
            default:
                count = 0;
        }
        return count;
    }

    public boolean isOnlyOwner() {
        // True only when the local user is an owner and the roster holds exactly one owner; that
        // owner is then the local user, if the local user is in the roster.
        if (myAffiliation == VSeeAffiliation.OWNER) {
            return numOwners() == 1;
        }
        return false;
    }

    public int numOwners() {
        // Counts owners among group-participant entries only; plain Contact entries are never
        // counted.
        int count = 0;
        for (VSeeContact contact : mAllParticipants.values()) {
            if (contact instanceof GroupChatParticipant) {
                GroupChatParticipant participant = (GroupChatParticipant)contact;
                if (participant.getAffiliation() == VSeeAffiliation.OWNER) {
                    ++count;
                }
            }
        }
        return count;
    }

    public boolean canLeave() {
        // Only enabled group chats can be left, that is, group chats with a non-empty roster.
        return ((mChatType == VSeeChatType.GROUP) && isChatEnabled());
    }

    public boolean canArchive() {
        return ((mChatType == VSeeChatType.ONE_TO_ONE) || (mChatType == VSeeChatType.GROUP));
    }

    public boolean canDelete() {
        // An in-call chat cannot be deleted while a call is active; a group chat needs an owner;
        // other chats can always be deleted.
        if (mChatType == VSeeChatType.IN_CALL && CallManager.instance().isInCall()) {
            return false;
        } else {
            return (mChatType != VSeeChatType.GROUP) || (myAffiliation == VSeeAffiliation.OWNER);
        }
    }

    public boolean canAddParticipants() {
        // Admins and owners can add people; the same rule is the first check in
        // canRemoveParticipant.
        return ((myAffiliation == VSeeAffiliation.ADMIN) || (myAffiliation == VSeeAffiliation.OWNER));
    }

    public boolean canRemoveParticipant(VSeeChatParticipant participant) {
        if (!canAddParticipants()) {
            return false;
        }

        // you can't remove yourself from group...
        if (participant.isMe()) {
            return false;
        }

        // Owners can remove anyone but themselves; admins can remove only members and unaffiliated
        // participants.
        return ((myAffiliation == VSeeAffiliation.OWNER) ||
                (participant.getAffiliation() == VSeeAffiliation.MEMBER) ||
                (participant.getAffiliation() == VSeeAffiliation.NONE));
    }

    public boolean canManageAdmins() {
        // Managing admins, managing owners and renaming all require the local user to be an owner.
        return (myAffiliation == VSeeAffiliation.OWNER);
    }

    public boolean canManageOwners() {
        return (myAffiliation == VSeeAffiliation.OWNER);
    }

    public boolean canChangeName() {
        return (myAffiliation == VSeeAffiliation.OWNER);
    }

    public static synchronized String getDisplayedChatId() {
        return mDisplayedChatId;
    }

    /**
     * Static, so only one chat at a time counts as on screen; set it to null when no chat is
     * displayed.
     */
    public static synchronized void setDisplayedChatId(String chatId) {
        mDisplayedChatId = chatId;
    }

    public void acknowledgePriorityMessage() {
        // The priority notification is cancelled whatever the chat type, even for types that
        // acknowledge nothing.
        switch (mChatType) {
            case ONE_TO_ONE:
                acknowledgeOneOnOnePriorityMessageForUser();
                break;
            case WAITING_ROOM:
                acknowledgeWaitingRoomPriorityMessage();
                break;
            default:
                // do nothing
                break;
        }
        NotificationCenter.instance().cancelNotification(chatAnonymousPriorityNotifyId);
    }

    private long countOneOnOneNewPriorityMessage() {
        // Needs exactly two roster entries, meaning the local user and the other party; otherwise
        // it reports zero without asking the archive.
        if (mAllParticipants.size() != 2) {
            return 0;
        }
        ResultChatMessageList newPriorityMessageList = new ResultChatMessageList();
        VSeeMessageArchiveService.Instance().GetNewPriorityMessages(newPriorityMessageList, mArchiveChatId);
        return newPriorityMessageList.size();
    }

    private long countWaitingRoomNewPriorityMessage() {
        ResultChatMessageList newPriorityMessageList = new ResultChatMessageList();
        // Waiting-room priority messages are counted across the archive, not only for this chat
        // id.
        VSeeMessageArchiveService.Instance().GetWaitingRoomNewPriorityMessages(newPriorityMessageList);
        return newPriorityMessageList.size();
    }

    private void acknowledgeOneOnOnePriorityMessageForUser() {
        // Acknowledges nothing unless the roster holds exactly two entries, the same condition as
        // the count above.
        if (mAllParticipants.size() != 2) {
            return;
        }
        VSeeMessageArchiveService.Instance().AcknowledgePriorityMessages(mArchiveChatId);
    }

    private void acknowledgeWaitingRoomPriorityMessage() {
        // The local acknowledgement date is moved to the current server time before the archive is
        // updated, so the indexes reflect it at once.
        setLastAcknowledgedDate(getCurrentDate());
        VSeeMessageArchiveService.Instance().AcknowledgeWaitingRoomPriorityMessages();
    }

    private void postUpdateChatEvent() {
        // Tells listeners to redraw this chat.
        VSeeEvents.UpdateChat updateChatEvent = new VSeeEvents.UpdateChat();
        updateChatEvent.chat = this;
        EventBus.getDefault().post(updateChatEvent);
    }

    private void postMoveChatToTopEvent() {
        // Tells the chat list to move this chat to the top, used when a temporary outgoing message
        // is added.
        MoveChatToTopEvent event = new MoveChatToTopEvent(this);
        EventBus.getDefault().post(event);
    }

    //region chat unread marker message

    // the special unread marker message that need to add to message array
    private ChatMessage specialUnreadMessage = new ChatMessage();
    
    public void selected(boolean selected) {
        // Opening the chat places the unread marker; leaving it removes the marker again.
        if (selected) {
            addSpecialUnreadMessage();
        } else {
            removeSpecialUnreadMessage();
        }
    }

    // insert the unread marker in front of the unread messages
    private synchronized void addSpecialUnreadMessage() {
        // Places the marker just before the last count messages, after shifting the indexes. For
        // example, with 3 unreads in 10 messages it goes at index 7; with 12 unreads but only 10
        // messages it goes at index 0.
        int count = chatUnread.getCount();
        if (count == 0) {
            return;
        }
        if (count > mMessages.size()) {
            mMessages.add(0, specialUnreadMessage);
            updateLastDatesAndIndexesAfterInsertion(0);
        } else {
            int insertIndex = mMessages.size() - count;
            mMessages.add(insertIndex, specialUnreadMessage);
            updateLastDatesAndIndexesAfterInsertion(insertIndex);
        }
    }

    // remove the unread marker
    private synchronized void removeSpecialUnreadMessage() {
        // Removal shifts later positions, so all indexes are rebuilt, but only when the marker was
        // actually present.
        if (mMessages.remove(specialUnreadMessage)) {
            updateLastDatesAndIndexes();
        }
    }

    //endregion
    
}

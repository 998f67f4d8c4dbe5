package com.ralrolix.al.chat;

import android.text.TextUtils;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.ChatState;
import com.ralrolix.swig.MessageArchiveService;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.ResultChatMessageList;
import com.ralrolix.swig.SingleChatMarker;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.XmppWorker;
import com.ralrolix.swig.XmppWorkerService;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A private chat with one other account. Its key is the full account string, while the message
 * archive keys it by the account name. It also carries the typing states of both sides and the
 * priority messages.
 */
public class OneToOneChat extends AbstractChat<Contact> {
    private static final int PAUSE_CHAT_STATE_TIMEOUT_MILLI = 10 * 1000;

    private static final int INACTIVE_CHAT_STATE_TIMEOUT_MILLI = 120 * 1000;

    private final VSeeAccount mChatRecipient;    // the other participant of this chat
    private final Contact mContact;

    private ChatState mLocalChatState = ChatState.CHAT_STATE_INACTIVE;

    private ChatState mRemoteChatState = ChatState.CHAT_STATE_INACTIVE;

    private Future<?> pauseChatStateFuture = null;

    /**
     * The delayed task reports PAUSED through setChatState, so it takes the same lock and change
     * check as a direct call.
     */
    private final Runnable pauseChatStateRunnable = () -> setChatState(ChatState.CHAT_STATE_PAUSED);

    private Future<?> inactiveChatStateFuture = null;

    private final Runnable inactiveChatStateRunnable = () -> receiveRemoteChatState(ChatState.CHAT_STATE_INACTIVE);

    public OneToOneChat(Contact withContact) {
        super(withContact.getAccount().asString(), withContact.getAccount().getAccountName());
        mChatRecipient = withContact.getAccount();
        mContact = withContact;
        // Both sides are participants, this user included once logged in.
        mAllParticipants.put(withContact.getAccount(), withContact);
        VSeeAccount myAccount = VSeeAL.instance().getLoginManager().getCurrentAccount();
        if (!TextUtils.isEmpty(myAccount.getAccountName())) {
            mAllParticipants.put(myAccount, VSeeAL.instance().getLoginManager().getCurrentAccountContact());
        }
    }

    @Override
    public VSeeChatType getVSeeChatType() {
        return VSeeChatType.ONE_TO_ONE;
    }

    @Override
    public synchronized List<Contact> getParticipants() {
        return getParticipantsExceptMe();
    }

    @Override
    public VSeeAccount getRecipient() {
        return mChatRecipient;
    }

    /**
     * Fetch the <b>other</b> participant in this chat.
     */
    public VSeeAccount getChatRecipient() {
        return mChatRecipient;
    }

    @Override
    public synchronized String getDisplayTitle() {
        return ApplicationHolder.getApplication().getString(R.string.vsee_kit_private_chat_label, mContact.getFullName());
    }

    @Override
    public boolean canArchive() {
        return true;
    }

    @Override
    public boolean isAllowedSendPriorityMessage() {
        if (NativeFunctions.getGRuntimeSettings().getDisablePriorityMessageSend()) {
            return false;
        }

        // Priority sending is refused while the address book is still arriving, since the
        // recipient's capability may not be known yet.
        if (NativeFunctions.isAddressBookReceivingFromNetwork()) {
            return false;
        }

        return NativeFunctions.CheckPriorityMessageCapabilityForUser((UIDBare) mChatRecipient);
    }

    @Override
    public long countNewPriorityMessage() {
        // Requires exactly two participants, this user and the other person, before asking the
        // archive.
        if (mAllParticipants.size() != 2) {
            return 0;
        }
        ResultChatMessageList newPriorityMessageList = new ResultChatMessageList();
        // The archive list is queried each call, and the result is not cached.
        VSeeMessageArchiveService.Instance().GetNewPriorityMessages(newPriorityMessageList, getArchiveChatId());
        return newPriorityMessageList.size();
    }

    @Override
    public void acknowledgePriorityMessage() {
        // Same two-participant requirement as the count. Otherwise nothing is acknowledged.
        if (mAllParticipants.size() == 2) {
            VSeeMessageArchiveService.Instance().AcknowledgePriorityMessages(getArchiveChatId());
        }
        super.acknowledgePriorityMessage();
    }

    @Override
    protected void readChatMarkers() {
        MessageArchiveService messageArchiveService = VSeeMessageArchiveService.Instance();
        BigInteger lastSeenTimestamp = messageArchiveService.GetLastDisplayedChatMarkerTimestamp(getArchiveChatId(), false);
        setLastSeenDate(new Date(lastSeenTimestamp.longValue()));

        SingleChatMarker singleChatMarker = messageArchiveService.GetLastAcknowledgedChatMarker(getArchiveChatId(), false);
        if (singleChatMarker != null) {
            setLastAcknowledgedDate(new Date(singleChatMarker.getTimestampMs().longValue()));
        }
    }

    public synchronized void addSubscriptionAcceptMessage(VSeeContact participant) {
        LogHelper.d("Chat", "Chat.addSubscriptionAcceptMessage(): Adding \"%s\" to addressbook", participant.getFullName());
        String systemMessage = ApplicationHolder.getApplication().getString(R.string.vsee_kit_subscription_contact_added, participant.getFullName());
        receiveMessage(new ChatMessage(participant, systemMessage,
                getNextMessageID(), getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(),
                false,
                false));
    }

    synchronized public ChatState getRemoteChatState() {
        return mRemoteChatState;
    }

    synchronized public void receiveRemoteChatState(ChatState remoteChatState) {
        // Any state other than INACTIVE restarts a 120 s timer that reverts the remote state to
        // INACTIVE. Receiving INACTIVE directly just cancels the timer.
        if (inactiveChatStateFuture != null) {
            inactiveChatStateFuture.cancel(true);
        }
        if (remoteChatState != ChatState.CHAT_STATE_INACTIVE) {
            inactiveChatStateFuture = ExecutorHelper.scheduledExecutor.schedule(inactiveChatStateRunnable,
                    INACTIVE_CHAT_STATE_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
        }
        // Listeners get an update event only when the remote state actually changes.
        if (mRemoteChatState == remoteChatState) {
            return;
        }
        mRemoteChatState = remoteChatState;
        postUpdateChatEvent();
    }

    synchronized public void setChatState(ChatState chatState) {
        // Each COMPOSING call restarts a 10 s timer, so PAUSED is sent only after 10 s without
        // further typing. Any other state cancels the pending timer.
        if (pauseChatStateFuture != null) {
            pauseChatStateFuture.cancel(true);
        }
        if (chatState == ChatState.CHAT_STATE_COMPOSING) {
            pauseChatStateFuture = ExecutorHelper.scheduledExecutor.schedule(pauseChatStateRunnable,
                    PAUSE_CHAT_STATE_TIMEOUT_MILLI, TimeUnit.MILLISECONDS);
        }
        // The state is sent only when it changes, so repeated COMPOSING calls while typing only
        // restart the timer.
        if (mLocalChatState == chatState) {
            return;
        }
        LogHelper.d("ChatFragment", "setChatState: " + chatState.toString());
        mLocalChatState = chatState;
        sendChatState(chatState);
    }

    public void sendChatState(ChatState state) {
        LogHelper.d("ChatFragment", "sendChatState: " + state.toString());
        XmppWorkerService.Instance().SendChatState(((UIDBare) mChatRecipient).toUID_THIS_INDICATES_SOMETHING_BROKEN(), state);
    }

    @Override
    protected void sendChatMessage(ChatMessage message) {
        XmppWorker worker = XmppWorkerService.Instance();
        switch (message.getContentType()) {
            case IMAGE:
                worker.SendImageMessage((UIDBare) mChatRecipient,
                        message.getXHTML_URL(),
                        message.getAltMessage(),
                        message.getMessageID());
                break;
            case FILE:
                worker.SendFileMessage((UIDBare) mChatRecipient,
                        message.getXHTML_URL(),
                        message.getFileName(),
                        message.getFileType(),
                        message.getFileSize(),
                        message.getMessageID());
                break;
            case TEXT:
            case INDICATOR:
                XmppWorker.message_t msg = new XmppWorker.message_t((UIDBare) mChatRecipient, message.getMessage(), message.getMessageID());
                // Priority is attached only when set. Otherwise the message goes out without a
                // priority block.
                if (message.getPriority() != null && message.getPriority().hasPriority) {
                    XmppWorker.messagePriority_t messagePriority_t = new XmppWorker.messagePriority_t();
                    messagePriority_t.setHasPriority(message.getPriority().hasPriority);
                    msg.setPriority(messagePriority_t);
                }
                worker.SendMessage(msg);
                break;
        }
    }
}

/*
 * Shows one chat's messages and input bar, sends text, photos, videos and files, and handles
 * pending contact subscription requests. The arguments bundle carries the chat ID under
 * "CFPchatId". onCreateView resolves the chat through ChatManager and wires views and listeners.
 * refresh copies the chat's messages into the list that backs ChatAdapter. Methods annotated with
 * @Subscribe run on the main thread and funnel into handleChatChange, handleParticipantsChanged
 * and updateInputFields. Attachments go from the left option dialog through a permission check to
 * an external activity, then to onActivityResult, a confirmation dialog and a background send.
 * Unsent drafts are kept per chat ID in a static map shared by all instances.
 */
package com.ralrolix.al.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.al.activity.PhotoViewActivity;
import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.adapter.ChatAdapter;
import com.ralrolix.al.breakoutroom.BreakoutRoom;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.AbstractMucChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.chat.ChatMessage;
import com.ralrolix.al.chat.OneToOneChat;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.CameraHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.FontHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.VSeeContractFragment;
import com.ralrolix.core.widget.ArrayAdapterWithIcon;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatMessage;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeSubscriptionRequest;
import com.ralrolix.swig.ChatState;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.XmppGroupChatRoom;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends VSeeContractFragment<ChatFragment.Contract>
        implements TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Request codes: 120 and 121 come back through onRequestPermissionsResult, while 122, 129 and
     * 130 come back through onActivityResult, so each value must stay distinct.
     */
    private static final int REQUEST_EXTERNAL_READ = 121;
    private static final int REQUEST_PICK_FILE = 122;
    private static final int CAMERA_PICTURE_REQUEST = 129;
    private static final int CAMERA_VIDEO_REQUEST = 130;
    /**
     * 30,000,000 bytes. Both size checks use >=, so a file of exactly this length is rejected.
     */
    private static final int MAX_FILE_SIZE = 30 * 1000 * 1000;
    private static final int ACCESS_STORAGE_CAMERA_PERMISSION = 120;
    /**
     * Local copy of the chat's messages, handed by reference to ChatAdapter. refresh replaces its
     * contents, and comparing its size with the chat's list shows how many messages arrived.
     */
    protected ArrayList<ChatMessage> messages = new ArrayList<>();
    private EditText mChatEditText;
    private View mChatLayout;
    private RecyclerView mChatListView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView mSendButton;
    private ImageView mLeftOptionButton;
    private LinearLayoutManager mLayoutManager;
    private LinearLayout mPriorityNotificationBar;
    private TextView mPriorityNotificationTextView;
    private ChatAdapter mChatAdapter;
    /**
     * File the camera writes to. takePhotoOrVideo sets it, and onActivityResult reads it and
     * replaces it with the moved copy on a background thread.
     */
    private File cameraFile;
    /**
     * Handle for the keyboard visibility listener, registered in onResume and released in onPause.
     */
    private Unregistrar unregistrar;
    private boolean disableChat;
    /**
     * Set from the "history" argument. initPage hides the whole input layout when it is true.
     */
    private boolean mIsHistory;
    /**
     * Static, so drafts keyed by chat ID outlive this fragment instance. The text watcher rewrites
     * the entry on every edit.
     */
    private static Map<String, String> typingTexts = new HashMap<>();
    /**
     * True while the next message is to be sent as a priority message. It changes the input hint,
     * background and left button icon, and sendChat resets it.
     */
    private boolean enablePriorityMessage = false;
    /**
     * Read only in onResume, so a change made through setChatInputEnabled shows at the next
     * resume.
     */
    private boolean mChatInputEnabled = true;
    private ViewGroup mVisibilityBannerLayout;
    private LinearLayout mSubscriptionControls;
    private TextView mSubscriptionMessage;
    private Button mSubscriptionAcceptButton;
    private Button mSubscriptionDeclineButton;
    private Button mSubscriptionSpamButton;
    /**
     * Remembers whether a video (true) or a photo (false) was requested while the camera
     * permission dialog is open. Null means nothing is pending.
     */
    private Boolean mIsTakingVideo = null;
    private VSeeSubscriptionRequest mSubscriptionRequest;
    private String mChatId;
    /**
     * Starts as the chat returned for a null ID so the field is never null before onCreateView and
     * initPage resolve the real chat.
     */
    private AbstractChat<? extends VSeeContact> mChat = ChatManager.instance().requireChatWith(null);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained instance keeps its fields, including mChat and messages, across configuration
        // changes. onCreateView still runs again and rebinds the views.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onRefresh() {
        LogHelper.d("VSee", "ChatFragment.onRefresh()");
        switch (mChat.getVSeeChatType()) {
            case ONE_TO_ONE:
            case GROUP:
                if (!NativeFunctions.getGRuntimeSettings().getDisableHistory()) {
                    loadMore();
                    break;
                }
                // History disabled: fall through and stop the refresh indicator
            default:
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    private void loadMore() {
        ChatManager.instance().loadMoreMessages(mChat);
    }

    /**
     * Rebuilds the list from the chat. moreMessagesCount is taken before the list is replaced,
     * because afterwards both sizes match.
     */
    private void refresh() {
        int moreMessagesCount = mChat.accessMessages().size() - messages.size();
        messages.clear();
        messages.addAll(mChat.accessMessages());
        mChatAdapter.notifyDataSetChanged();
        // Example: the chat now holds 50 messages and the list held 30, so the count is 20. During
        // a pull to refresh the view jumps to position 20, which keeps the previous first item at
        // the top when the 20 new ones were added before it.
        if (moreMessagesCount > 0 && swipeRefreshLayout.isRefreshing()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> mLayoutManager.scrollToPositionWithOffset(moreMessagesCount, 0));
            }
        }
        // The typing indicator and the priority bar depend on the same chat state, so they are
        // updated after every rebuild.
        updateRemoteChatState();
        updatePriorityNotificationBar();
    }

    /**
     * Reads the count on the calling thread, then posts the view change. The isAdded check stops
     * getString from running after the fragment has been detached.
     */
    private void updatePriorityNotificationBar() {
        long countNewPriorityMessage = mChat.countNewPriorityMessage();
        ExecutorHelper.postToForeground(() -> {
            if (!isAdded())
                return;
            mPriorityNotificationBar.setVisibility(countNewPriorityMessage != 0 ? View.VISIBLE : View.GONE);
            String priorityNotificationMessage = getString(R.string.vsee_kit_tap_to_acknowledge_priority_message);
            mPriorityNotificationTextView.setText(priorityNotificationMessage);
        });
    }

    /**
     * The arguments bundle must contain "CFPchatId", or onCreateView calls back() and returns no
     * view.
     */
    public static ChatFragment newInstance(Bundle args) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the ID reported by the resolved chat rather than the string passed in, so
     * onCreateView resolves the same chat again.
     */
    public static ChatFragment newInstanceWithChatId(String chatId) {
        Bundle bundle = new Bundle();
        AbstractChat<? extends VSeeContact> chat = ChatManager.instance().requireChatWith(chatId);
        bundle.putString("CFPchatId", chat.getChatID());
        return newInstance(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        String chatId;

        LogHelper.d("Chat", "onCreateView is run");
        view = inflater.inflate(R.layout.vsee_kit_fragment_chat, container, false);
        mChatEditText = view.findViewById(R.id.chatEditText);
        mChatLayout = view.findViewById(R.id.chatLayout);
        mChatListView = view.findViewById(R.id.chatListView);
        swipeRefreshLayout = view.findViewById(R.id.chatSwipeRefreshLayout);
        mSendButton = view.findViewById(R.id.chatSendBut);
        mLeftOptionButton = view.findViewById(R.id.leftOptionBut);
        mPriorityNotificationBar = view.findViewById(R.id.priorityNotificationBar);
        mPriorityNotificationTextView = view.findViewById(R.id.priority_notification_text);
        mVisibilityBannerLayout = view.findViewById(R.id.visibility_message_banner_layout);
        mSubscriptionControls = view.findViewById(R.id.subscription_controls);
        mSubscriptionMessage = view.findViewById(R.id.subscription_message);
        mSubscriptionAcceptButton = view.findViewById(R.id.subscription_accept_button);
        mSubscriptionDeclineButton = view.findViewById(R.id.subscription_decline_button);
        mSubscriptionSpamButton = view.findViewById(R.id.subscription_mark_spam_button);
        // Read once per view creation. A change to this runtime setting shows only after the view
        // is recreated.
        disableChat = NativeFunctions.getGRuntimeSettings().getDisableChat();
        // Lets long text wrap onto up to four lines instead of scrolling sideways.
        mChatEditText.setHorizontallyScrolling(false);
        mChatEditText.setMaxLines(4);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("CFPchatId")) {
            chatId = bundle.getString("CFPchatId");
            mChatId = chatId;
            // Cleared so that updateSubscriptionViews decides afresh whether a request is pending
            // for this chat.
            mSubscriptionRequest = null;

            // No chat to display
            if (chatId == null) {
                mChatEditText.setEnabled(false);
                requireActivity().setTitle(R.string.vsee_kit_chat_no_active_chats);
                mIsHistory = false;
            } else {
                mChat = ChatManager.instance().requireChatWith(mChatId);
                initVisibilityMessageBanner();
                initChatList();
                updateSubscriptionViews();
                swipeRefreshLayout.setOnRefreshListener(this);
                // With history disabled there is nothing to load, so pull to refresh is turned off
                // entirely.
                if(NativeFunctions.getGRuntimeSettings().getDisableHistory()) swipeRefreshLayout.setEnabled(false);
                mSendButton.setOnClickListener(this);
                mLeftOptionButton.setOnClickListener(this);
                mPriorityNotificationBar.setOnClickListener(this);
                mSubscriptionAcceptButton.setOnClickListener(this);
                mSubscriptionDeclineButton.setOnClickListener(this);
                mSubscriptionSpamButton.setOnClickListener(this);
                mIsHistory = bundle.getBoolean("history", false);
                mChatEditText.setOnEditorActionListener(this);

                // The draft is restored before the text watcher is attached, so restoring it sends
                // no composing state and does not rewrite the map.
                String typingMessage = typingTexts.get(mChatId);
                if (!TextUtils.isEmpty(typingMessage))
                    mChatEditText.setText(typingMessage);

                // On every edit, onTextChanged marks the chat as composing first, then
                // afterTextChanged resets it to active if the field is now empty. Clearing the
                // text therefore ends in the active state, and the draft map ends holding "".
                mChatEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        setChatState(ChatState.CHAT_STATE_COMPOSING);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        handleTextChanged();
                        if (s.toString().isEmpty()) {
                            setChatState(ChatState.CHAT_STATE_ACTIVE);
                        }
                        typingTexts.put(mChatId, s.toString());
                    }
                });
            }
            // Runs for both null and real chat IDs, so the title is set in either case.
            initPage();
            LogHelper.d("Chat", "ChatFragment.onCreateView(): Chat fragment created with chatId %s and chatType %s", mChatId, mChat.getVSeeChatType());
            // Removes temp copies left over from earlier file picks before the user can pick new
            // ones.
            FileStructureHelper.deleteTempFiles();
            ChatManager.instance().unarchiveChat(mChat);
        } else {
            LogHelper.e("Chat", "ChatFragment.onCreateView(): ChatFragment either got no bundle or bundle with no recipientUsername");
            // The host is told to finish through the contract. The null return means no view is
            // shown.
            back();
            return null;
        }
        return view;
    }

    /**
     * The banner appears only for a visit chat room whose chat is enabled. It is hidden when the
     * chat ID is null.
     */
    private void initVisibilityMessageBanner() {
        boolean shouldEnableBanner = mChatId != null && mChat.isChatEnabled() && XmppGroupChatRoom.IsVisitChatRoomId(mChatId);
        mVisibilityBannerLayout.setVisibility(shouldEnableBanner ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter holds the same messages list object, so refresh can mutate it and call
     * notifyDataSetChanged without creating a new adapter.
     */
    private void initChatList() {
        mChatAdapter = new ChatAdapter(requireActivity(), mChat, messages);
        mLayoutManager = new LinearLayoutManager(requireActivity());
        mChatListView.setLayoutManager(mLayoutManager);
        mChatListView.setAdapter(mChatAdapter);
    }

    /**
     * Passes both the local file name and the remote URL. The click handler calls this only when
     * at least one of them is non-empty.
     */
    private void showImageDetail(ChatMessage message) {
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("imageFilename", message.getImageFileName());
        intent.putExtra("imageURL", message.getXHTML_URL());
        startActivity(intent);
    }

    /**
     * Looks up a pending request only for chats with exactly one participant, keyed by that
     * contact's account. For other chats the current mSubscriptionRequest is kept.
     */
    private void updateSubscriptionViews() {
        List<? extends VSeeContact> participants = mChat.getParticipants();
        if (participants.size() == 1) {
            VSeeContact user = participants.get(0);
            VSeeAccount account = user.getAccount();

            Map<VSeeAccount, VSeeSubscriptionRequest> subscriptionRequestsMap = AddressBookManager.instance().getSubscriptionRequestsMap();
            mSubscriptionRequest = subscriptionRequestsMap.get(account);
        }
        if (mSubscriptionRequest != null) {
            // Show the message of the subscription request
            String subscriptionMessage = "";
            // A blank personal message falls back to the generic text built from full name and
            // username. Otherwise the personal message is appended.
            if (mSubscriptionRequest.getMessage().trim().isEmpty()) {
                subscriptionMessage = getString(R.string.vsee_kit_subscription_message,
                        mSubscriptionRequest.getFullName(), mSubscriptionRequest.getUsername());
            } else {
                subscriptionMessage = getString(R.string.vsee_kit_subscription_personalized_message,
                        mSubscriptionRequest.getFullName(), mSubscriptionRequest.getUsername(),
                        mSubscriptionRequest.getMessage());
            }
            mSubscriptionMessage.setText(subscriptionMessage);
            mSubscriptionControls.setVisibility(View.VISIBLE);
            // Records the requester as a recent chat, stamped with the current time in
            // milliseconds.
            VSeeMessageArchiveService.Instance().AddRecentChat(mSubscriptionRequest.getUsername(), BigInteger.valueOf(System.currentTimeMillis()));
        } else {
            mSubscriptionControls.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the scroll to the UI thread and targets the last adapter position, which can include
     * the typing indicator row.
     */
    private void scrollToBottom() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> mLayoutManager.scrollToPosition(mChatAdapter.getItemCount() - 1));
        }
    }

    /**
     * Offers a single "resend" item. Choosing it calls resendImageMessage.
     */
    private void handleImageResend(ChatMessage message) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> platformListItems = new ArrayList<>();
        platformListItems.add(activity.getString(R.string.vsee_kit_context_resend));

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.VSeeKit_Dialog)
                .setItems(platformListItems.toArray(new String[0]),
                        (dialogInterface, which) -> resendImageMessage(message))
                .create();
        showOptionForLongClicked(dialog, activity);
    }

    /**
     * Shared by the resend and copy dialogs. It builds a custom title whose icon is a glyph from
     * the bundled icon font.
     */
    private void showOptionForLongClicked(AlertDialog dialog, Activity activity) {
        View titleView = activity.getLayoutInflater().inflate(R.layout.vsee_kit_dialog_title, null, false);
        TextView titleTextView = titleView.findViewById(R.id.alert_title_text_view);
        titleTextView.setText(R.string.vsee_kit_message);
        TextView icon = titleView.findViewById(R.id.icon);
        icon.setTypeface(FontHelper.getTypeface(activity, "fonts/fontawesome-webfont.ttf"));
        icon.setText(getString(R.string.vsee_kit_fa_icon_commenting_o));
        dialog.setCustomTitle(titleView);
        dialog.show();
    }

    /**
     * The host activity is cast to the type that provides makeToast. A missing activity or
     * clipboard service ends the method quietly.
     */
    private void copySelectedMessage(String message) {
        VSeeActivity activity = (VSeeActivity) getActivity();
        if (activity == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText(getActivity().getString(R.string.vsee_kit_chat_clipboard_text), message);
        clipboard.setPrimaryClip(clip);
        activity.makeToast(activity.getString(R.string.vsee_kit_copied_to_clipboard), Toast.LENGTH_SHORT);
    }

    /**
     * The failed message is removed before sending again from its local path, so the chat does not
     * hold both the failed and the new copy.
     */
    private void resendImageMessage(ChatMessage message) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        mChat.removeMessage(message);
        sendImage(message.getLocalImagePath(), activity.getString(R.string.vsee_kit_image_display_message));
    }

    private void handleTextChanged() {
        updateInputFields();
    }

    /**
     * Ignores events for other chats, and also events that arrive before the adapter exists, which
     * is the case for a null chat ID.
     */
    private void handleChatChange(VSeeChat chat) {
        if (!chat.equals(mChat) || mChatAdapter == null) {
            return;
        }
        if (getActivity() != null) {
            getActivity().setTitle(mChat.getDisplayTitle());
        }

        // Decided before refresh, because refresh equalizes the sizes. New messages cause an
        // auto-scroll only when they did not come from a pull to refresh, whose scroll refresh
        // handles itself.
        boolean scroll = mChat.accessMessages().size() - messages.size() > 0 && !swipeRefreshLayout.isRefreshing();
        refresh();

        if (scroll) {
            scrollToBottom();
        }
    }

    private void handleRemoveAllChats() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Makes the host rebuild its options menu now that contact data is complete.
     */
    private void handleDownloadAllContacts() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Checks against getAllParticipants, which can differ from the getParticipants list used
     * elsewhere.
     */
    private boolean isUserInThisChat(VSeeAccount user) {
        for (VSeeContact participant : mChat.getAllParticipants()) {
            if (participant.getAccount().equals(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only one-to-one chats carry a remote typing state. The check runs on the foreground thread
     * because it touches the adapter and layout manager.
     */
    private void updateRemoteChatState() {
        if (!(mChat instanceof OneToOneChat)) {
            return;
        }
        ExecutorHelper.postToForeground(() -> {
            if (getContext() == null) {
                // We may be detached from the activity while posting to the foreground.
                return;
            }

            OneToOneChat oneToOneChat = (OneToOneChat) mChat;
            if (oneToOneChat.getRemoteChatState() == ChatState.CHAT_STATE_COMPOSING) {
                mChatAdapter.setComposeMessage(getString(R.string.vsee_kit_composing_chat_text, mChat.getDisplayTitle()));
                // Keeps the typing indicator in view only if the user was already looking at the
                // last item, so reading older messages is not interrupted.
                if (mLayoutManager.findLastCompletelyVisibleItemPosition() == mChatAdapter.getItemCount() - 1) {
                    // Scroll to the message if it's already at the bottom of the page.
                    scrollToBottom();
                }
            } else {
                mChatAdapter.hideComposeMessage();
            }
        });
    }

    /**
     * Ignores updates until the full contact list has been downloaded, and updates for users
     * outside this chat.
     */
    private void updateDisplayName(VSeeAccount user) {
        final Activity activity = getActivity();
        if (activity != null && AddressBookManager.instance().isAllContactsDownloaded()) {
            LogHelper.d("Chat", "ChatFragment address book callback for update contact %s", user.getLogID());
            if (isUserInThisChat(user)) {
                activity.setTitle(mChat.getDisplayTitle());
                refresh();
            }
        }
    }

    /**
     * Three early exits: contacts not yet downloaded, no visible change of icon, or a user outside
     * this chat. For example, two different statuses that map to the same icon cause no UI work.
     */
    private void updateStatus(VSeeAccount user, VSeeContact.VSeePresenceStatus newStatus, VSeeContact.VSeePresenceStatus oldStatus) {
        if (!AddressBookManager.instance().isAllContactsDownloaded()) {
            return;
        }
        // Don't update UI if the status icon is the same before and after the status has changed.
        int newStatusIcon = ContactHelper.getOnlineStatusIcon(newStatus);
        int oldStatusIcon = ContactHelper.getOnlineStatusIcon(oldStatus);
        if (oldStatusIcon == newStatusIcon) {
            return;
        }
        if (!isUserInThisChat(user)) {
            return;
        }
        updateParticipantStatuses();
    }

    /**
     * Only one-to-one chats show a participant status. For every other chat type this does
     * nothing.
     */
    private void updateParticipantStatuses() {
        if (!AddressBookManager.instance().isAllContactsDownloaded()) {
            return;
        }
        VSeeChat.VSeeChatType chatType = mChat.getVSeeChatType();
        switch (chatType) {
            case ONE_TO_ONE:
                updateLogo();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the first participant's status as the action bar logo. The host must be a ChatActivity
     * for the cast to succeed.
     */
    private void updateLogo() {
        if (mChat.getVSeeChatType() != VSeeChat.VSeeChatType.ONE_TO_ONE) {
            return;
        }

        ChatActivity activity = (ChatActivity) getActivity();
        if (activity == null || activity.getSupportActionBar() == null) {
            return;
        }
        VSeeContact participant = mChat.getParticipants().get(0);

        // The logo is left unchanged while the address book is still arriving from the network.
        if (NativeFunctions.isAddressBookReceivingFromNetwork()) {
            return;
        }
        activity.setLogo(ContactHelper.getTitleStatusIcon(participant.getStatus()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Temp copies made by sendUriFromStorage are removed when the view goes away.
        FileStructureHelper.deleteTempFiles();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Brings the list, title, input state and logo up to date with the chat each time the
        // fragment becomes visible.
        handleChatChange(mChat);
        handleParticipantsChanged(mChat);
        updateLogo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.d("Chat", "ChatFragment.onActivityResult(): requestCode:%d resultCode:%d", requestCode, resultCode);
        if (getActivity() == null) {
            return;
        }
        // Undoes the keep-alive flag set before the picker or camera was launched. It is cleared
        // even when the user cancelled.
        NetworkManager.setKeepServicesAlive(false);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Context context = requireContext();
        // Camera captures are size-checked here, before the confirmation dialog. Picked files are
        // checked later, per file, in sendUriFromStorage.
        if ((requestCode == CAMERA_PICTURE_REQUEST || requestCode == CAMERA_VIDEO_REQUEST) && (int) cameraFile.length() >= MAX_FILE_SIZE) {
            showFileTooLargeDialog();
            return;
        }
        String title;
        String content;
        switch (requestCode) {
            case CAMERA_PICTURE_REQUEST:
                title = getString(R.string.vsee_kit_send_photo);
                content = getString(R.string.vsee_kit_send_photo_confirmation);
                break;
            case CAMERA_VIDEO_REQUEST:
                title = getString(R.string.vsee_kit_send_video);
                content = getString(R.string.vsee_kit_send_video_confirmation);
                break;
            case REQUEST_PICK_FILE:
                title = getString(R.string.vsee_kit_send_file);
                content = getString(R.string.vsee_kit_send_file_confirmation);
                break;
            default:
                return;
        }
        // Nothing is sent until the user confirms. The callback switches on the original request
        // code again to choose how to send.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(context.getString(R.string.vsee_kit_send))
                .onPositive((dialog, which) -> {
                    switch (requestCode) {
                        case CAMERA_PICTURE_REQUEST:
                            String chatContent = getString(R.string.vsee_kit_image_display_message);
                            // Moving the capture into the internal camera folder is file I/O, so
                            // it runs in the background. sendImage deletes the moved file after a
                            // successful upload because it now lies under the app's files
                            // directory.
                            ExecutorHelper.submitToBackground(() -> {
                                try {
                                    cameraFile = CameraHelper.moveToInternalCameraFolder(cameraFile);
                                    String filepath = cameraFile.getAbsolutePath();
                                    sendImage(filepath, chatContent);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            });
                            break;
                        case CAMERA_VIDEO_REQUEST:
                            ExecutorHelper.submitToBackground(() -> {
                                try {
                                    cameraFile = CameraHelper.moveToInternalCameraFolder(cameraFile);
                                    Uri uri = Uri.fromFile(cameraFile);
                                    ContentResolver contentResolver = requireContext().getContentResolver();
                                    // A video is sent as a generic file, and its MIME type is
                                    // looked up from a file URI of the moved capture.
                                    sendFile(cameraFile.getAbsolutePath(), cameraFile.getName(), (int) cameraFile.length(), contentResolver.getType(uri));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            });
                            break;
                        case REQUEST_PICK_FILE:
                            // With multiple selection the picker returns ClipData. A single pick
                            // may come back only as getData. For example, three picked files give
                            // three separate sendUriFromStorage calls, each with its own size
                            // check.
                            if (data.getClipData() != null) {
                                int numberOfPickedFiles = data.getClipData().getItemCount();

                                for (int i = 0; i < numberOfPickedFiles; i++) {
                                    Uri uri = data.getClipData().getItemAt(i).getUri();
                                    sendUriFromStorage(uri);
                                }
                            } else if (data.getData() != null) {
                                sendUriFromStorage(data.getData());
                            }
                            break;
                        default:
                            break;
                    }
                })
                .negativeText(context.getString(R.string.vsee_kit_cancel))
                .build()
                .show();
    }

    /**
     * Copies the picked content into a temp file so the send can work from a local path. The copy
     * is done on the calling thread, and only the send is moved to the background.
     */
    private void sendUriFromStorage(Uri uri) {
        ContentResolver contentResolver = requireContext().getContentResolver();
        String mimeType = contentResolver.getType(uri);
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            // The temp name is the current time in milliseconds, a dot and the extension, for
            // example "<millis>.pdf".
            String filename = System.currentTimeMillis() + "." + getExtension(uri);
            File copiedFile = FileStructureHelper.getTempFileFile(filename);
            FileHelper.copyInputStreamToFile(inputStream, copiedFile);
            // The length of the copy is passed to sendFile as the file size.
            if (copiedFile.length() >= MAX_FILE_SIZE) {
                showFileTooLargeDialog();
                return;
            }
            int fileSize = (int) copiedFile.length();

            String sourcePath = copiedFile.getAbsolutePath();
            // Any MIME type starting with "image", such as image/png, goes through sendImage.
            // Everything else, such as application/pdf, is sent as a file under the display name
            // the provider reports.
            if (mimeType.startsWith("image")) {
                String imageContent = getString(R.string.vsee_kit_image_display_message);
                ExecutorHelper.submitToBackground(() -> sendImage(sourcePath, imageContent));
            } else {
                String displayName = FileHelper.getFileName(contentResolver, uri);
                ExecutorHelper.submitToBackground(() -> sendFile(sourcePath, displayName, fileSize, mimeType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFileTooLargeDialog() {
        new MaterialDialog.Builder(requireContext())
                .title(ApplicationHolder.getApplication().getString(R.string.vsee_kit_file_size_too_large_title))
                .content(ApplicationHolder.getApplication().getString(R.string.vsee_kit_file_size_too_large_content))
                .positiveText(R.string.vsee_kit_ok)
                .build()
                .show();
    }

    /**
     * For content URIs the extension comes from the provider's MIME type, so image/jpeg gives
     * "jpg". For other URIs it is read from the end of the path.
     */
    private String getExtension(Uri uri) {
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            return mime.getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
        } else {
            return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
    }

    @Override
    public void onClick(View view) {
        Activity activity = requireActivity();
        if (view == mSendButton) {
            // A message that is empty after trimming is not sent, and a toast is shown instead.
            if (!mChatEditText.getText().toString().trim().isEmpty()) {
                sendChat();
            } else {
                Toast toast = Toast.makeText(getActivity(), R.string.vsee_kit_error_send_empty_chat, Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (view == mLeftOptionButton) {
            leftOptionButtonClicked();
        } else if (view == mPriorityNotificationBar) {
            // Acknowledging clears the chat's new priority messages. The bar is hidden right away,
            // without waiting for a refresh.
            mChat.acknowledgePriorityMessage();
            mPriorityNotificationBar.setVisibility(View.GONE);
        } else if (view == mSubscriptionAcceptButton) {
            // Accepting adds the requester to the address book. Names that are empty in the cached
            // contact are filled from the request before the accept message is added to the
            // one-to-one chat.
            AddressBookManager.instance().requestAddAccountToGroup(mSubscriptionRequest.getAccount(), null, null, null);
            mSubscriptionControls.setVisibility(View.GONE);
            VSeeContact contact = AddressBookManager.instance().getCachedVSeeContact(mSubscriptionRequest.getAccount());
            if (contact != null) {
                if (contact.getFirstName().isEmpty() && !mSubscriptionRequest.getFirstName().isEmpty())
                    contact.setFirstName(mSubscriptionRequest.getFirstName());
                if (contact.getLastName().isEmpty() && !mSubscriptionRequest.getLastName().isEmpty())
                    contact.setLastName(mSubscriptionRequest.getLastName());
                OneToOneChat chat = (OneToOneChat) mChat;
                chat.addSubscriptionAcceptMessage(contact);
            }
            mSubscriptionRequest = null;
        } else if (view == mSubscriptionDeclineButton) {
            // Decline and spam share one flow: confirm, decline with the spam flag false or true,
            // close the chat and leave the screen.
            new AlertDialog.Builder(activity, R.style.VSeeKit_Dialog)
                    .setTitle(R.string.vsee_kit_subscription_decline_title)
                    .setMessage(R.string.vsee_kit_subscription_decline_message)
                    .setPositiveButton(R.string.vsee_kit_subscription_decline, (dialog, which) -> {
                        AddressBookManager.instance().declineSubscriptionRequest(mSubscriptionRequest.getAccount(), false);
                        ChatManager.instance().closeChat(mChat);
                        mSubscriptionRequest = null;
                        mSubscriptionControls.setVisibility(View.GONE);
                        requireActivity().onBackPressed();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {})
                    .show();
        } else if (view == mSubscriptionSpamButton) {
            new AlertDialog.Builder(activity, R.style.VSeeKit_Dialog)
                    .setTitle(R.string.vsee_kit_subscription_spam_title)
                    .setMessage(R.string.vsee_kit_subscription_spam_message)
                    .setPositiveButton(R.string.vsee_kit_subscription_spam, (dialog, which) -> {
                        AddressBookManager.instance().declineSubscriptionRequest(mSubscriptionRequest.getAccount(), true);
                        ChatManager.instance().closeChat(mChat);
                        mSubscriptionRequest = null;
                        mSubscriptionControls.setVisibility(View.GONE);
                        requireActivity().onBackPressed();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {})
                    .show();
        }
    }

    /**
     * Action 0 also covers EditorInfo.IME_NULL, which the editor reports for the Enter key, so
     * Enter sends as well. Returning true always consumes the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogHelper.d("Chat", "ChatFragment.onEditorAction(): Action ID %d received", actionId);
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == 0) {
            sendChat();
        }
        return true;
    }

    /**
     * Hands the chat ID back to the host under the same key used for the arguments. The key is
     * left out when there is no chat.
     */
    private void back() {
        Bundle result = new Bundle();
        if (mChatId != null) {
            result.putString("CFPchatId", mChatId);
        }
        Contract contract = getContract();
        if (contract != null) {
            contract.onFinish(result);
        }
    }

    /**
     * While priority mode is on, the left button acts as a cancel switch, which matches its
     * alarm-off icon in updateInputFields. Otherwise it opens the attachment menu.
     */
    private void leftOptionButtonClicked() {
        if (enablePriorityMessage) {
            enablePriorityMessage = false;
            updateInputFields();
        } else {
            showAlertForLeftButton();
        }
    }

    /**
     * The menu lists only permitted actions. Camera and video are left out during a call. For
     * example, with files allowed during a call and priority allowed, the list is [file,
     * priority].
     */
    private void showAlertForLeftButton() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ArrayAdapterWithIcon.ListItem fileItem = new ArrayAdapterWithIcon.ListItem(getString(R.string.vsee_kit_select_file), R.drawable.vsee_kit_folder);
        ArrayAdapterWithIcon.ListItem priorityItem = new ArrayAdapterWithIcon.ListItem(getString(R.string.vsee_kit_priority_message), R.drawable.vsee_kit_alarm);
        ArrayList<ArrayAdapterWithIcon.ListItem> items = new ArrayList<>();

        if (mChat.isAllowedSendFile()) {
            if (!CallManager.instance().isInCall()) {
                ArrayAdapterWithIcon.ListItem cameraItem = new ArrayAdapterWithIcon.ListItem(getString(R.string.vsee_kit_take_a_photo), R.drawable.vsee_kit_ic_camera);
                ArrayAdapterWithIcon.ListItem videoItem = new ArrayAdapterWithIcon.ListItem(getString(R.string.vsee_kit_take_a_video), R.drawable.vsee_kit_ic_video);

                items.add(cameraItem);
                items.add(videoItem);
            }

            items.add(fileItem);
        }

        if (mChat.isAllowedSendPriorityMessage()) {
            items.add(priorityItem);
        }

        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(activity, items);
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.VSeeKit_Dialog)
                .setView(listView)
                .create();
        // Because the list changes from case to case, the click is matched by the item's label
        // text rather than by its position.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            ArrayAdapterWithIcon.ListItem item = items.get(i);
            if (item.text.equals(getString(R.string.vsee_kit_take_a_photo))) {
                takePhotoOrVideo(false);
            } else if (item.text.equals(getString(R.string.vsee_kit_take_a_video))) {
                takePhotoOrVideo(true);
            } else if (item.text.equals(getString(R.string.vsee_kit_select_file))) {
                pickFile();
            } else if (item.text.equals(getString(R.string.vsee_kit_priority_message))) {
                enablePriorityMessage = true;
                updateInputFields();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void initPage() {
        // The chat is resolved again from mChatId, which keeps mChat and the ID in step even when
        // the ID is null.
        mChat = ChatManager.instance().requireChatWith(mChatId);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setTitle(mChat.getDisplayTitle());

        LogHelper.d("Chat", "ChatFragment.initPage(): Initializing page for chat type %s with chatId %s", mChat.getVSeeChatType(), mChatId);

        if (mIsHistory) {
            mChatLayout.setVisibility(View.GONE);
        }
    }

    public void setChatInputEnabled(boolean enabled) {
        mChatInputEnabled = enabled;
    }

    /**
     * Runs on the main thread because it reads and clears the EditText. Clearing the text fires
     * the watcher, which sets the state to active and stores an empty draft.
     */
    private void sendChat() {
        ActivityHolder.instance().runOnMainThread(() -> {
            String text = mChatEditText.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            mChat.sendMessage(text, enablePriorityMessage);
            mChatEditText.setText("");
            enablePriorityMessage = false;
            updateInputFields();
        });
    }

    /**
     * Typing states are sent only for one-to-one chats. Other chat types ignore the call.
     */
    private void setChatState(ChatState state) {
        if (mChat instanceof OneToOneChat) {
            OneToOneChat oneToOneChat = (OneToOneChat) mChat;
            oneToOneChat.setChatState(state);
        }
    }

    private void sendImage(String sourcePath, String message) {
        // On success the uploaded file is removed if it is app-internal. On failure
        // handleChatChange rebuilds the list so the message's current state is shown.
        mChat.sendImage(sourcePath, message, (success, filepath, threadId) -> {
            if (success) {
                if (filepath != null) {
                    deleteCameraFile(filepath);
                }
            } else {
                handleChatChange(mChat);
            }
        });
    }

    private void sendFile(String sourcePath, String displayName, int fileSize, String mimeType) {
        mChat.sendFile(sourcePath, displayName, fileSize, mimeType);
    }

    /**
     * Deletes only paths under the app's internal files directory. Any path outside it is left in
     * place.
     */
    private void deleteCameraFile(String path) {
        if (path.contains(ApplicationHolder.getApplication().getFilesDir().getAbsolutePath())) {
            new File(path).delete();
        }
    }

    /**
     * Three states: chat disabled by settings (with the server's hint text), connected, or
     * disconnected (with a reconnecting hint).
     */
    private void updateInputFields() {
        if (mChatId == null) {
            return;
        }
        if (disableChat) {
            mChatEditText.setEnabled(false);
            mChatEditText.setHint(NativeFunctions.getGRuntimeSettings().getDisableChatMsg());
        } else if (NativeFunctions.IsConnected()) {
            BreakoutRoom room = CallManager.instance().getCurrentRoom();
            // aloneInCall is true when there is no current room or the room has exactly one
            // participant, and there are no video views. For example, a room of three makes it
            // false, so an in-call chat stays usable.
            boolean aloneInCall = !(room != null && room.getParticipants().size() != 1);
            aloneInCall &= VideoWindowManager.instance().getNumVideoViews() == 0;
            if (mChat.isChatEnabled() && (mChat.getVSeeChatType() != VSeeChat.VSeeChatType.IN_CALL || !aloneInCall)) {
                mChatEditText.setEnabled(true);
                int hintTextId = enablePriorityMessage ? R.string.vsee_kit_priority_composing_hint : R.string.vsee_kit_start_typing;
                mChatEditText.setHint(hintTextId);
                int backgroundColorResourceId = enablePriorityMessage ? R.color.vsee_kit_priority_light_orange : R.color.vsee_kit_color_group_background;
                mChatEditText.setBackgroundColor(getResources().getColor(backgroundColorResourceId));
                mSendButton.setEnabled(true);
                int drawableId = enablePriorityMessage ? R.drawable.vsee_kit_alarm_off
                        : (mChat.isAllowedSendPriorityMessage() ? R.drawable.ic_add : R.drawable.ic_camera);
                mLeftOptionButton.setImageResource(drawableId);
                mLeftOptionButton.setEnabled(mChat.isAllowedSendFile() || mChat.isAllowedSendPriorityMessage());
            } else {
                // Clearing the text also fires the watcher, so the stored draft for this chat
                // becomes empty.
                if (!mChatEditText.getText().toString().isEmpty()) {
                    mChatEditText.setText("");
                }
                mChatEditText.setEnabled(false);
                mChatEditText.setHint(R.string.vsee_kit_chat_empty);
                mSendButton.setEnabled(false);
                mSendButton.setImageResource(R.drawable.ic_send);
                mLeftOptionButton.setEnabled(false);
            }
        } else {
            mChatEditText.setEnabled(false);
            mSendButton.setEnabled(false);
            mChatEditText.setHint(R.string.vsee_kit_reconnectingMessage);
            mLeftOptionButton.setEnabled(false);
        }
    }

    /**
     * Only acts when the host is attached and the event concerns this chat. The cast requires a
     * ChatActivity host.
     */
    private void handleParticipantsChanged(VSeeChat chat) {
        final ChatActivity activity = (ChatActivity) getActivity();
        if (activity != null && chat.equals(mChat)) {
            updateInputFields();
            activity.setTitle(mChat.getDisplayTitle());
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pulls missing messages only for a chat that has not been synchronized yet. Reconnects
        // trigger their own sync through the connection event.
        if (mChat.getSynchronizationState() == AbstractChat.SynchronizationState.UNSYNCHRONIZED) {
            ChatManager.instance().synchronizeMessages(mChat);
        }
        updateInputFields();
        if (!mChatInputEnabled) {
            mChatLayout.setVisibility(View.GONE);
        }
        setChatState(ChatState.CHAT_STATE_ACTIVE);

        unregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), isOpen -> {
            // Scroll to bottom when the keyboard opens near the end of the list
            LogHelper.d("VSee", "KeyboardVisibilityEventListener: isOpen: " + isOpen);
            // Example: with 100 items and the last fully visible at 85, the gap is 15, which is
            // under 20, so the list scrolls to the bottom when the keyboard opens.
            if (isOpen && mChatAdapter.getItemCount() - mLayoutManager.findLastCompletelyVisibleItemPosition() < 20) {
                scrollToBottom();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the chat inactive and drops the keyboard listener that onResume registered.
        setChatState(ChatState.CHAT_STATE_INACTIVE);
        unregistrar.unregister();
    }

    private void showPermissionRequiredAlert() {
        Context context = requireContext();
        new AlertDialog.Builder(context, R.style.VSeeKit_Dialog)
                .setMessage(R.string.vsee_kit_enable_storage_and_camera_in_settings)
                .setPositiveButton(com.ralrolix.core.R.string.common_helpers_ok, null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If any requested permission is denied, only the settings hint is shown. Once all are
        // granted, the action that needed them is retried.
        if (requestCode == ACCESS_STORAGE_CAMERA_PERMISSION) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showPermissionRequiredAlert();
                    return;
                }
            }
            // A missing remembered choice counts as a photo. The choice is cleared so it cannot be
            // reused later.
            boolean isTakingVideo = mIsTakingVideo != null && mIsTakingVideo;
            mIsTakingVideo = null;
            takePhotoOrVideo(isTakingVideo);
        } else if (requestCode == REQUEST_EXTERNAL_READ) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showPermissionRequiredAlert();
                    return;
                }
            }
            pickFile();
        }
    }

    /**
     * When permission is missing, the request is sent and this method is called again from
     * onRequestPermissionsResult. Background services are kept alive while the external picker is
     * in front.
     */
    private void pickFile() {
        if (needsRequestPickImagePermission()) {
            return;
        }
        NetworkManager.setKeepServicesAlive(true);
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("*/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pickIntent, REQUEST_PICK_FILE);
    }

    /**
     * The photo or video choice is saved before the permission request so that
     * onRequestPermissionsResult can resume it. The returned file is kept for onActivityResult.
     */
    private void takePhotoOrVideo(boolean takeVideo) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (needsRequestTakePhotoPermission()) {
            mIsTakingVideo = takeVideo;
            return;
        }
        NetworkManager.setKeepServicesAlive(true);
        int requestCode = takeVideo ? CAMERA_VIDEO_REQUEST : CAMERA_PICTURE_REQUEST;
        cameraFile = CameraHelper.takePhoto(activity, requestCode, takeVideo);
    }

    /**
     * Returns true when a request was issued, and the caller must stop. Once any permission is
     * found missing, the flag stays false for the rest of the loop.
     */
    private boolean needsRequestPickImagePermission() {
        // Check permissions
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean permissionGranted = true;
        for (String perm : permissions) {
            Context context = requireContext();
            if (!permissionGranted || ActivityCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }
        if (!permissionGranted) {
            requestPermissions(permissions, REQUEST_EXTERNAL_READ);
            return true;
        }
        return false;
    }

    private boolean needsRequestTakePhotoPermission() {
        // Both the camera and storage permissions must be granted. If either is missing, both are
        // requested together under one code.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean permissionGranted = true;
        for (String permission : permissions) {
            Context context = requireContext();
            if (!permissionGranted || ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }
        if (!permissionGranted) {
            requestPermissions(permissions, ACCESS_STORAGE_CAMERA_PERMISSION);
            return true;
        }
        return false;
    }

    /**
     * After a reconnect, image messages still marked in progress are sent again through
     * resendImageMessage.
     */
    private void resendPendingImageMessage() {
        if (mChat.accessMessages() == null) {
            return;
        }
        for (ChatMessage chatMessage : mChat.accessMessages()) {
            if (chatMessage.getContentType() == VSeeChatMessage.VSeeChatMessageType.IMAGE && chatMessage.isInProgress()) {
                resendImageMessage(chatMessage);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionStateChangeEvent connectionStateChangeEvent) {
        // The input state follows the connection. Pending images are resent whenever the client is
        // connected, and a full sync runs only on an actual connect.
        updateInputFields();
        if (NativeFunctions.IsConnected()) {
            resendPendingImageMessage();
        }
        if (connectionStateChangeEvent.didConnect) {
            ChatManager.instance().synchronizeMessages(mChat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatSyncComplete chatSyncComplete) {
        // Events for other chats are ignored. A finished sync also ends the pull-to-refresh
        // spinner started in onRefresh.
        if (mChatId != null && mChatId.equals(chatSyncComplete.chatId)) {
            swipeRefreshLayout.setRefreshing(false);
            addVisitChatHasEndedMessageIfNeeded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatSyncFail chatSyncFail) {
        if (mChatId != null && mChatId.equals(chatSyncFail.chatId)) {
            addVisitChatHasEndedMessageIfNeeded();
        }
    }

    /**
     * Adds the "visit has ended" note only to a group-type chat in a visit room that this user is
     * no longer subscribed to.
     */
    private void addVisitChatHasEndedMessageIfNeeded() {
        if (mChat instanceof AbstractMucChat && XmppGroupChatRoom.IsVisitChatRoomId(mChatId)) {
            AbstractMucChat groupChat = (AbstractMucChat) mChat;
            if (!groupChat.isSubscribed()) {
                groupChat.addVisitChatHasEndedMessage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AddChat addChatEvent) {
        handleChatChange(addChatEvent.chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.RemoveChat removeChatEvent) {
        // Removing a chat can change both the message list and the participant-dependent title and
        // input state.
        handleChatChange(removeChatEvent.chat);
        handleParticipantsChanged(removeChatEvent.chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.RemoveAllChat removeAllChatEvent) {
        handleRemoveAllChats();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateChat updateChatEvent) {
        handleChatChange(updateChatEvent.chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllChatParticipantEvents allChatParticipantEvents) {
        handleParticipantsChanged(allChatParticipantEvents.chat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ReloadAllContacts reloadAllContacts) {
        // Both contact events refresh the one-to-one status logo and rebuild the host's menu.
        updateParticipantStatuses();
        handleDownloadAllContacts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts downloadAllContacts) {
        updateParticipantStatuses();
        handleDownloadAllContacts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateContact updateContact) {
        // Renames take effect only once all contacts are downloaded. See updateDisplayName.
        updateDisplayName(updateContact.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateStatus updateStatus) {
        updateStatus(updateStatus.user, updateStatus.newStatus, updateStatus.oldStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatTextMessageOnLongClick textMessageOnLongClick) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Offers a single "copy" item that puts the message's display text on the clipboard.
        ArrayList<String> platformListItems = new ArrayList<>();
        platformListItems.add(activity.getString(R.string.vsee_kit_context_copy));

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.VSeeKit_Dialog)
                .setItems(platformListItems.toArray(new String[0]),
                        (dialogInterface, which) -> copySelectedMessage(textMessageOnLongClick.message.getDisplayMessage()))
                .create();
        showOptionForLongClicked(dialog, activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatImageMessageOnClick imageMessageOnClick) {
        ChatMessage message = (ChatMessage) imageMessageOnClick.message;
        // A failed upload opens the resend option instead of the viewer. An image with neither a
        // file name nor a URL is ignored.
        if (message.isNetworkFailed()) {
            handleImageResend(message);
            return;
        }
        if (TextUtils.isEmpty(message.getImageFileName()) && TextUtils.isEmpty(message.getXHTML_URL())) {
            return;
        }
        showImageDetail(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.BreakoutRoomsUpdate breakoutRoomsUpdate) {
        // Breakout room changes matter only to in-call chats, whose input depends on the room's
        // participants.
        if (mChat.getVSeeChatType() == VSeeChat.VSeeChatType.IN_CALL) {
            updateInputFields();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.SubscriptionRequestReceived event) {
        updateSubscriptionViews();
    }

    /**
     * Implemented by the host. onFinish receives a bundle holding the chat ID under "CFPchatId"
     * when one is known.
     */
    public interface Contract {
        void onFinish(Bundle result);
    }
}

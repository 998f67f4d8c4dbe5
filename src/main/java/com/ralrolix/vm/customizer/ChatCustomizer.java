/*
 * Adds extra action-bar items to the VSee chat screen and drives their visibility and actions.
 * customizeChatActivity turns on home-as-up and registers four menu items with a lifecycle
 * callback. On creation each item is hidden and given its icon, on preparation items are shown by
 * the displayed chat's type and settings, and on selection the code starts a call, opens group or
 * call participant info, or opens a contact picker. The picker's result arrives as a
 * ChatActivityResult event, which turns the selected users and servers into accounts and invites
 * them to the displayed chat. The singleton is created and registered with EventBus when the class
 * is initialized.
 */
package com.ralrolix.vm.customizer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.ralrolix.al.activity.CallParticipantsActivity;
import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatManager;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.vm.activity.ContactPickerActivity;
import com.ralrolix.vm.activity.GroupInfoActivity;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatCustomizer {

    public static ChatCustomizer instance() {
        return sInstance;
    }

    private static final ChatCustomizer sInstance = new ChatCustomizer();

    /**
     * Request code used both to launch the contact picker and to recognise its result in onEvent.
     */
    private static int PICK_CONTACT_REQUEST = 1;

    private ChatCustomizer() {
        EventBus.getDefault().register(this);
    }

    public void customizeChatActivity() {
        enableHomeAsUp();
        addExtraMenuItems();
    }

    private void enableHomeAsUp() {
        VSeeChatManager chatManager = VSee.instance().getChatManager();
        chatManager.setDisplayHomeAsUpEnabled(true);
    }

    private void addExtraMenuItems() {
        Context context = ApplicationHolder.getApplication();
        VSeeChatManager chatManager = VSee.instance().getChatManager();

        chatManager.addMenuItem(R.id.action_add_contact, context.getString(R.string.vsee_kit_action_add_contact));
        chatManager.addMenuItem(R.id.action_invite_contact, context.getString(R.string.vsee_kit_action_invite_contact));
        chatManager.addMenuItem(R.id.action_call, context.getString(R.string.vsee_kit_call));
        chatManager.addMenuItem(R.id.action_configuration, context.getString(R.string.vsee_kit_group_info));
        chatManager.setMenuItemLifecycleCallback(new VSeeMenuItemLifecycleCallback() {
            @Override
            public void onCreate(MenuItem menuItem) {
                handleCreate(menuItem);
            }

            @Override
            public void onPrepare(MenuItem menuItem) {
                handlePrepare(menuItem);
            }

            @Override
            public boolean onSelect(MenuItem menuItem) {
                handleSelect(menuItem);
                // Let VSee SDK handle more
                return false;
            }
        });
    }

    private void handleCreate(MenuItem menuItem) {
        // Every item starts hidden, and only updateOptionItem shows items; it does nothing until
        // all contacts are downloaded, so items stay hidden until then.
        menuItem.setVisible(false);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        int id = menuItem.getItemId();
        switch (id) {
            case R.id.action_add_contact:
                menuItem.setIcon(R.drawable.add_contact_menu);
                break;
            case R.id.action_invite_contact:
                // Invite reuses the add-contact icon.
                menuItem.setIcon(R.drawable.add_contact_menu);
                break;
            case R.id.action_call:
                menuItem.setIcon(R.drawable.ic_call);
                break;
            case R.id.action_configuration:
                menuItem.setIcon(R.drawable.group_info_menu);
                break;
        }
    }

    private void handlePrepare(MenuItem menu) {
        updateOptionItem(menu);
    }

    private void handleSelect(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            case R.id.action_call:
                call();
                break;
            case R.id.action_configuration:
                // Nothing opens without a current activity. In-call chats open the call
                // participant list through the video manager with request code 2006, and other
                // chats open group info with the chat id under the CFPchatId extra.
                Activity activity = ActivityHolder.instance().getCurrentActivity();
                if (activity != null) {
                    String chatId = ChatManager.instance().getDisplayedChatId();

                    VSeeChat chat = ChatManager.instance().getChatWith(chatId);
                    if (chat != null && chat.getVSeeChatType() == VSeeChat.VSeeChatType.IN_CALL) {
                        Intent intent = new Intent(activity, CallParticipantsActivity.class);
                        int requestCode = 2006;
                        VSee.instance().getVideoManager().startActivityForResult(intent, requestCode);
                    } else {
                        Intent intent = new Intent(activity, GroupInfoActivity.class);
                        intent.putExtra("CFPchatId", chatId);
                        activity.startActivity(intent);
                    }
                }
                break;
            case R.id.action_invite_contact:
                Application context = ApplicationHolder.getApplication();
                Intent intent = new Intent(context, ContactPickerActivity.class);
                // Its result is matched in onEvent by PICK_CONTACT_REQUEST.
                VSee.instance().getChatManager().startActivityForResult(intent, PICK_CONTACT_REQUEST);
        }
    }

    /**
     * One-to-one chats call the recipient, and any other type calls every participant of the chat.
     * Nothing happens if the displayed chat is not found, and the cast requires an AbstractChat.
     */
    private void call() {
        List<VSeeAccount> accountsToCall = new ArrayList<>();
        String chatId = ChatManager.instance().getDisplayedChatId();
        AbstractChat chat = (AbstractChat) ChatManager.instance().getChatWith(chatId);
        if (chat == null) return;

        if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE) {
            VSeeAccount account = chat.getRecipient();
            accountsToCall.add(account);
        } else {
            for (VSeeContact contact : chat.getParticipants()) {
                VSeeAccount account = contact.getAccount();
                accountsToCall.add(account);
            }
        }
        VSee.instance().getVideoManager().startVideoCall(accountsToCall);
    }

    /**
     * Sets visibility by chat type. One-to-one shows only call, when enabled. Group shows call
     * only if it has participants and calls are enabled, and always shows group info. In-call
     * shows only group info, and only while a call is active. Other types hide everything. Items
     * not named in a case keep their existing visibility; for example, configuration in a
     * one-to-one chat keeps the hidden state from creation.
     */
    private void updateOptionItem(MenuItem item) {
        // Don't enable / disable any items before the total contact list is downloaded
        if (!VSee.instance().getAddressBook().isAllContactsDownloaded()) {
            return;
        }

        String chatId = ChatManager.instance().getDisplayedChatId();
        AbstractChat chat = (AbstractChat) ChatManager.instance().getChatWith(chatId);
        if (null == chat) return;

        // The runtime setting decides whether calls are offered at all.
        boolean isCallEnabled = NativeFunctions.getGRuntimeSettings().getShowCallButton();

        // Don't enable call button for visit rooms.
        if (XmppGroupChatRoom.IsVisitChatRoomId(chat.getChatID()))
            isCallEnabled = false;

        if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.ONE_TO_ONE) {
            switch (item.getItemId()) {
                case R.id.action_add_contact:
                case R.id.action_invite_contact:
                    item.setVisible(false);
                    break;
                case R.id.action_call:
                    item.setVisible(isCallEnabled);
                    break;
            }
        } else if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.GROUP) {
            switch (item.getItemId()) {
                case R.id.action_add_contact:
                case R.id.action_invite_contact:
                    item.setVisible(false);
                    break;
                case R.id.action_call:
                    item.setVisible((!chat.getAllParticipants().isEmpty()) && isCallEnabled);
                    break;
                case R.id.action_configuration:
                    item.setVisible(true);
                    break;
            }
        } else if (chat.getVSeeChatType() == VSeeChat.VSeeChatType.IN_CALL) {
            if (item.getItemId() == R.id.action_configuration) {
                item.setVisible(CallManager.instance().isInCall());
            } else {
                item.setVisible(false);
            }
        } else {
            item.setVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChatActivityResult event) {
        // Results for other request codes are ignored here.
        if (event.requestCode == PICK_CONTACT_REQUEST) {
            LogHelper.d(TAG, "ChatFragment.onActivityResult(): PICK_CONTACT_REQUEST received. Result is "
                    + (event.resultCode == Activity.RESULT_OK ? "OK" : "not OK"));

            if (event.resultCode == Activity.RESULT_OK) {
                String chatId = ChatManager.instance().getDisplayedChatId();
                ArrayList<String> selection = event.data.getStringArrayListExtra("selectedUsers");
                ArrayList<String> selectedServers = event.data.getStringArrayListExtra("selectedServers");
                LogHelper.d(TAG, "ChatFragment.onActivityResult(): Selection is " + selection);

                // Users and servers are paired by index, so both lists must exist and have equal
                // length; otherwise the result is dropped without inviting anyone.
                if (selection == null || selectedServers == null ||
                        selection.size() != selectedServers.size()) {
                    return;
                }

                // Example: users [a, b] with servers [s1, s2] become two accounts, (a, s1) and (b,
                // s2).
                ArrayList<VSeeAccount> accounts = new ArrayList<>(selection.size());
                for (int i = 0; i < selection.size(); i++) {
                    accounts.add(VSee.instance().getKit().getID(selection.get(i),
                            selectedServers.get(i)));
                }

                // Invites go to the chat displayed when the result arrives.
                ChatManager.instance().inviteToGroupChat(chatId, accounts);
            }
        }
    }

    private static final String TAG = "Chat";
}

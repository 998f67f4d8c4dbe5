/*
 * Shows one group chat, found by the chat id in the launching intent, and lets the user rename it,
 * add participants, toggle its notifications, and leave, archive, delete or rejoin it. onCreate
 * binds the views and builds the participant adapter. onStart runs updateLayout, which loads the
 * stored name and shows or hides each control from the chat's capability checks. Event-bus
 * handlers on the main thread call refresh, which rebuilds the list and runs updateLayout again.
 * When the chat has no live participants, the list falls back to member ids fetched natively for
 * the room. Both ways of confirming a new name go through setGroupChatName, which ends the
 * activity.
 */
package com.ralrolix.vm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.adapter.ParticipantsListAdapter;
import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.bean.GroupChatParticipant;
import com.ralrolix.al.chat.AbstractMucChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.MessageArchiveService;
import com.ralrolix.swig.StringVector;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so one switch in onClick handles every action row that onCreate
 * registers with this.
 */
public class GroupInfoActivity extends CallAwareVSeeActivity implements View.OnClickListener {
    private SwitchCompat notificationsSwitch;

    /**
     * Looked up once in onCreate from mChatId; nearly every method dereferences it with no null
     * check, so it must resolve before any view is wired.
     */
    AbstractMucChat mChat;

    String mChatId;



    private TextView participantsTextView;
    private View addParticipantsLayout;
    private EditText nameEditText;
    private TextView archiveGroupTextView;
    private TextView deleteGroupTextView;
    private TextView leaveGroupTextView;
    private TextView joinGroupTextView;

    ParticipantsListAdapter adapter;
    ListView participantsListView;
    /**
     * Null until the first updateLayout, then either the archived name or an empty string.
     * updateLayout uses the null state to force the first fill of the name field, and
     * onCreateOptionsMenu compares edits against it.
     */
    String currentGroupChatName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_info);
        
        setTitle(getString(R.string.vsee_kit_group_info));

        // The fallback given to getString is the field's own current value, which is still null on
        // a new instance.
        mChatId = getIntent().getExtras().getString("CFPchatId", mChatId);
        mChat = ChatManager.instance().getGroupChat(mChatId);

        nameEditText = findViewById(R.id.group_info_NameEditText);
        // Starts with no IME action; the text watcher below switches to Done only while the
        // trimmed text is non-empty.
        nameEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
        // Keyboard Done saves only when the chat allows renaming and the trimmed text is
        // non-empty; returning false in other cases leaves the event to the default editor
        // handling.
        nameEditText.setOnEditorActionListener((v, actionId, event) -> {
            String value = v.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_DONE && mChat.canChangeName() && !value.isEmpty()) {
                setGroupChatName(value);
                return true;
            }
            return false;
        });
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Makes onCreateOptionsMenu run again so the Done item tracks the text. Example:
                // with the stored name "Team", typing " Team " trims to an equal value, so the
                // item stays hidden.
                invalidateOptionsMenu();
                String value = getEditedName();
                nameEditText.setImeOptions(value.isEmpty() ? EditorInfo.IME_ACTION_NONE : EditorInfo.IME_ACTION_DONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        participantsTextView = findViewById(R.id.group_info_ParticipantsTextView);
        // With no live participants known, the list is built from the room's member ids instead,
        // and each id is resolved to an address-book contact paired with the native unknown-server
        // marker.
        if (mChat.getAllParticipants().isEmpty()) {
            List<GroupChatParticipant> formerParticipants = new ArrayList<>();
            StringVector memberUserIds = com.ralrolix.swig.NativeFunctions.GetAllChatRoomMembers(mChatId);
            for (int i = 0; i < memberUserIds.size(); ++i) {
                Contact contact = AddressBookManager.instance().getOrCreateContact(new UIDBare(memberUserIds.get(i),
                        com.ralrolix.swig.NativeFunctions.UNKNOWN_XMPP_SERVER()));
                GroupChatParticipant groupChatParticipant = new GroupChatParticipant(contact, mChat);
                formerParticipants.add(groupChatParticipant);
            }

            // The header counts the fetched ids; three ids format the string with 3.
            participantsTextView.setText(getString(R.string.vsee_kit_former_participants, memberUserIds.size()));
            adapter = new ParticipantsListAdapter(this, formerParticipants);
        } else {
            participantsTextView.setText(getString(R.string.vsee_kit_participants_with_number,
                    mChat.getAllParticipants().size()));
            adapter = new ParticipantsListAdapter(this, mChat.getAllParticipants());
        }

        participantsListView = findViewById(R.id.group_info_ParticipantsListView);
        participantsListView.setAdapter(adapter);
        // Enables long-press menus on the rows; onCreateContextMenu decides which items each row
        // gets.
        registerForContextMenu(participantsListView);

        addParticipantsLayout = findViewById(R.id.group_info_AddParticipantsLinearLayout);
        addParticipantsLayout.setOnClickListener(this);

        leaveGroupTextView = findViewById(R.id.group_info_LeaveGroupTextView);
        leaveGroupTextView.setTextColor(getResources().getColor(R.color.vsee_kit_red));
        leaveGroupTextView.setOnClickListener(this);

        joinGroupTextView = findViewById(R.id.group_info_JoinGroupTextView);
        joinGroupTextView.setOnClickListener(this);

        archiveGroupTextView = findViewById(R.id.group_info_ArchiveGroupTextView);
        archiveGroupTextView.setOnClickListener(this);

        deleteGroupTextView = findViewById(R.id.group_info_DeleteGroupTextView);
        deleteGroupTextView.setOnClickListener(this);

        notificationsSwitch = findViewById(R.id.group_info_NotificationsSwitch);
        // The switch shows the inverse of the ignore list, so checked means this chat is not
        // ignored. Toggling adds the chat id to, or removes it from, NotificationCenter's ignore
        // list.
        notificationsSwitch.setChecked(!NotificationCenter.instance().ignoreGroupChatNotifications(mChatId));
        notificationsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            NotificationCenter manager = NotificationCenter.instance();
            if (isChecked) {
                LogHelper.d("Chat", "removeIgnoreGroupChatNotificationsChatId: " + mChatId);
                manager.removeIgnoreGroupChatNotificationsChatId(mChatId);
            } else {
                LogHelper.d("Chat", "addIgnoreGroupChatNotificationsChatId: " + mChatId);
                manager.addIgnoreGroupChatNotificationsChatId(mChatId);
            }
        });
    }

    /**
     * Enable/disable the layout items
     */
    private void updateLayout() {
        // The name comes from the archive service only when the service exists and reports the
        // chat as persistent. Otherwise it is an empty string, which hides the name field in the
        // read-only branches below.
        MessageArchiveService messageArchiveService = VSeeMessageArchiveService.Instance();
        String previousGroupChatName = currentGroupChatName;
        if (messageArchiveService != null && messageArchiveService.GetGroupChatPersistent(mChatId)){
            currentGroupChatName = messageArchiveService.GetGroupChatName(mChatId);
        } else {
            currentGroupChatName = "";
        }
        // The field is only reset when it still holds the previously stored name, keeping unsaved edits.
        if (previousGroupChatName == null || getEditedName().equals(previousGroupChatName.trim())) {
            // Example: the stored name was "A", the user typed "B", and the service now returns
            // "C". The edit "B" does not match "A", so the field keeps "B".
            nameEditText.setText(currentGroupChatName);
        }

        archiveGroupTextView.setVisibility(mChat.canArchive() ? View.VISIBLE : View.GONE);

        joinGroupTextView.setVisibility(mChat.canRejoin() ? View.VISIBLE : View.GONE);

        // With no live participants the screen becomes read-only. The name is shown only if a
        // stored one exists, the switch is disabled, and the add, leave and delete actions are
        // hidden.
        if (mChat.getAllParticipants().isEmpty()) {
            nameEditText.setVisibility(currentGroupChatName.isEmpty() ? View.GONE : View.VISIBLE);
            addParticipantsLayout.setVisibility(View.GONE);
            notificationsSwitch.setEnabled(false);
            leaveGroupTextView.setVisibility(View.GONE);
            deleteGroupTextView.setVisibility(View.GONE);
        } else {
            notificationsSwitch.setEnabled(true);
            addParticipantsLayout.setVisibility(mChat.canAddParticipants() ? View.VISIBLE : View.GONE);

            leaveGroupTextView.setVisibility(mChat.canLeave() ? View.VISIBLE : View.GONE);
            deleteGroupTextView.setVisibility(mChat.canDelete() ? View.VISIBLE : View.GONE);
            // When renaming is not allowed, the field is disabled and is hidden entirely if there
            // is no stored name to display.
            if (mChat.canChangeName()) {
                nameEditText.setEnabled(true);
            } else {
                nameEditText.setEnabled(false);
                nameEditText.setVisibility(currentGroupChatName.isEmpty() ? View.GONE : View.VISIBLE);
            }

            archiveGroupTextView.setText(R.string.context_archive_group);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-evaluated every time the activity starts, so visibility and the name reflect the chat
        // state at that moment.
        updateLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_info_AddParticipantsLinearLayout:

                // Current usernames are passed to the picker as disallowed entries. The array is
                // sized from the collection and filled in its iteration order.
                Collection<GroupChatParticipant> participants = mChat.getAllParticipants();

                String [] array = new String[participants.size()];
                int c = 0;
                for (GroupChatParticipant participant : participants) {
                    array[c] = participant.getUsername();
                    c++;
                }

                Intent i = new Intent(this, ContactPickerActivity.class);
                i.putExtra(ContactPickerActivity.DISALLOWED_USERNAMES_KEY, array);
                // The request code 2003 is the one onActivityResult matches.
                this.startActivityForResult(i, 2003);
                break;
            case R.id.group_info_LeaveGroupTextView:
                // A sole owner of a room that is not a visit room gets an explanatory dialog and
                // cannot continue. Visit-room ids skip this check.
                if (mChat.isOnlyOwner() && !com.ralrolix.swig.XmppGroupChatRoom.IsVisitChatRoomId(this.mChatId)) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.context_cant_leave_only_owner)
                            .setMessage(R.string.context_cant_leave_only_owner_message)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            })
                            .show();
                    return;
                }

                XmppGroupChatRoom cRoom = XmppGroupChatRoom.Instance();
                // If this id is the current visit room, the click returns with no dialog and no
                // action.
                if (cRoom != null && cRoom.IsCurrentVisitRoomId(this.mChatId)) {
                    return;
                }
                new AlertDialog.Builder(this)
                        .setTitle(R.string.context_confirm_leave_group)
                        .setMessage(R.string.context_confirm_leave_group_message)
                        .setPositiveButton(R.string.context_confirm_leave_group, (dialog1, which) -> {
                            // After quitting the room, the app navigates to MainActivity.
                            ChatManager.instance().quitChatRoom(mChat);
                            startActivity(new Intent(this, MainActivity.class));
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                        })
                        .show();
                break;
            case R.id.group_info_ArchiveGroupTextView:
                // Archiving runs immediately with no confirmation, unlike leave and delete.
                ChatManager.instance().archiveChat(mChat);
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.group_info_DeleteGroupTextView:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.context_confirm_delete_group)
                        .setMessage(String.format(getString(R.string.context_confirm_delete_group_message), mChat.getDisplayTitle()))
                        .setPositiveButton(R.string.context_confirm_delete_group, (dialog1, which) -> {
                            // Closes the chat, then finishes so the user returns to the previous
                            // screen.
                            ChatManager.instance().closeChat(mChat);
                            finish();
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                        })
                        .show();
                break;
            case R.id.group_info_JoinGroupTextView:
                // Only requests the native subscription. The outcome arrives later as a
                // SubscribedToChatSuccessfully or SubscribeToChatFailed event handled below.
                com.ralrolix.swig.NativeFunctions.SubscribeToRoom(mChatId);
                break;
            default:
                break;
        }
    }
    
    /**
     * Repeats onCreate's choice between live and former participants but feeds the existing
     * adapter instead of creating a new one, then notifies it and runs updateLayout again.
     */
    private void refresh() {
        if (mChat.getAllParticipants().isEmpty()) {
            List<GroupChatParticipant> formerParticipants = new ArrayList<>();
            StringVector memberUserIds = com.ralrolix.swig.NativeFunctions.GetAllChatRoomMembers(mChatId);
            for (int i = 0; i < memberUserIds.size(); ++i) {
                Contact contact = AddressBookManager.instance().getOrCreateContact(new UIDBare(memberUserIds.get(i),
                        com.ralrolix.swig.NativeFunctions.UNKNOWN_XMPP_SERVER()));
                GroupChatParticipant groupChatParticipant = new GroupChatParticipant(contact, mChat);
                formerParticipants.add(groupChatParticipant);
            }
            participantsTextView.setText(getString(R.string.vsee_kit_former_participants, memberUserIds.size()));
            adapter.setParticipants(formerParticipants);
        } else {
            participantsTextView.setText(getString(R.string.vsee_kit_participants_with_number,
                    mChat.getAllParticipants().size()));
            adapter.setParticipants(mChat.getAllParticipants());
        }
        adapter.notifyDataSetChanged();
        updateLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Handles only the contact-picker result started from onClick.
        if(requestCode == 2003) {
            LogHelper.d("Chat", "GroupInfoActivity.onActivityResult(): PICK_CONTACT_REQUEST received. Result is " + (resultCode == RESULT_OK ? "OK" : "not OK"));
            if(resultCode == RESULT_OK) {
                ArrayList<String> usernames = resultIntent.getStringArrayListExtra("selectedUsers");
                ArrayList<String> servers = resultIntent.getStringArrayListExtra("selectedServers");

                LogHelper.d("Chat", "GroupInfoActivity.onActivityResult(): Selection is " + usernames);
                // usernames and servers are parallel lists paired by index. If either is missing
                // or their sizes differ, nothing is sent. Example: ["a","b"] with ["s1","s2"]
                // yields getID("a","s1") and getID("b","s2").
                if ((usernames != null) && (servers != null) && (usernames.size() == servers.size())) {
                    // The toast is shown before the invite call is made.
                    Toast.makeText(this, R.string.invite_sent, Toast.LENGTH_SHORT).show();
                    List<VSeeAccount> invitees = new ArrayList<>(usernames.size());
                    for (int i = 0; i < usernames.size(); ++i)
                        invitees.add(VSee.instance().getKit().getID(usernames.get(i), servers.get(i)));
                    ChatManager.instance().inviteToGroupChat(mChatId, invitees);
                }
            }
        }
    }

    /**
     * Wraps a participant action behind a confirmation dialog, and the callback runs only on the
     * positive button. Every item uses the list view's id, so items differ only in order, title
     * and listener.
     */
    private void addMenuItem(ContextMenu menu, View view, int order, int titleId, final int title, final int message, final int buttonTitle, final MenuItem.OnMenuItemClickListener callback) {
        menu.add(Menu.NONE, view.getId(), order, titleId).setOnMenuItemClickListener((menuItem) -> {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonTitle, (dialog, which) -> {
                        callback.onMenuItemClick(menuItem);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    })
                    .show();
            // Returning false leaves the item click unconsumed; the real action is deferred to the
            // dialog.
            return false;
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        if (view.getId() != R.id.group_info_ParticipantsListView)
            return;

        // info.position indexes the adapter, whose items are cast to VSeeChatParticipant.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        VSeeChatParticipant contact = (VSeeChatParticipant) adapter.getItem(info.position);
        // The user's own row gets no context menu.
        if (contact.isMe())
            return;

        // Incremented for each item added, so items appear in the order they are added here.
        int counter = 0;
        if (mChat.canRemoveParticipant(contact)) {
            addMenuItem(menu, view, counter++, R.string.context_remove_from_group,
                    R.string.alert_remove_from_group, R.string.alert_remove_from_group_msg,
                    R.string.alert_remove_from_group_ok, (item) -> {
                        ChatManager.instance().removeFromGroupChat(mChatId, contact.getUsername());
                        return false;
                    });
        }
        // Non-admins are offered "make admin"; admins are offered removal, which sets their
        // affiliation back to member.
        if (mChat.canManageAdmins()) {
            if (mChat.getParticipantAffiliation(contact) != VSeeChatParticipant.VSeeAffiliation.ADMIN)
                addMenuItem(menu, view, counter++, R.string.context_make_admin,
                        R.string.alert_make_admin, R.string.alert_make_admin_msg,
                        R.string.alert_make_admin_ok, (item) -> {
                            ChatManager.instance().setGroupAffiliation(mChatId, contact.getUsername(), com.ralrolix.swig.MUCRoomAffiliation.AffiliationAdmin);
                            return false;
                        });
            else
                addMenuItem(menu, view, counter++, R.string.context_remove_admin,
                        R.string.alert_remove_admin, R.string.alert_remove_admin_msg,
                        R.string.alert_remove_admin_ok, (item) -> {
                            ChatManager.instance().setGroupAffiliation(mChatId, contact.getUsername(), com.ralrolix.swig.MUCRoomAffiliation.AffiliationMember);
                            return false;
                        });
        }
        // Same toggle for owners; removing an owner sets the participant to member, not admin.
        if (mChat.canManageOwners()) {
            if (mChat.getParticipantAffiliation(contact) != VSeeChatParticipant.VSeeAffiliation.OWNER)
                addMenuItem(menu, view, counter++, R.string.context_make_owner,
                        R.string.alert_make_owner, R.string.alert_make_owner_msg,
                        R.string.alert_make_owner_ok, (item) -> {
                            ChatManager.instance().setGroupAffiliation(mChatId, contact.getUsername(), com.ralrolix.swig.MUCRoomAffiliation.AffiliationOwner);
                            return false;
                        });
            else
                addMenuItem(menu, view, counter++, R.string.context_remove_owner,
                        R.string.alert_remove_owner, R.string.alert_remove_owner_msg,
                        R.string.alert_remove_owner_ok, (item) -> {
                            ChatManager.instance().setGroupAffiliation(mChatId, contact.getUsername(), com.ralrolix.swig.MUCRoomAffiliation.AffiliationMember);
                            return false;
                        });
        }
        // Added for every row except the user's own, whatever the chat's permissions; it opens a
        // one-to-one chat with that participant's account.
        menu.add(Menu.NONE, view.getId(), counter++, R.string.vsee_kit_cp_direct_message).setOnMenuItemClickListener((item) -> {
            startActivity(ChatManager.instance().getOneToOneChatIntent(contact.getAccount()));
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);

        MenuItem menuItem = menu.findItem(R.id.action_done);

        String editedValue = getEditedName();
        // Visible only when renaming is allowed, the trimmed text is non-empty and it differs from
        // the stored name. Example: stored "" and typed "x" makes it visible.
        menuItem.setVisible(
                mChat.canChangeName()
                        && !editedValue.isEmpty()
                        && !editedValue.equals(currentGroupChatName)
        );
        return true;
    }

    /**
     * Sends the new name, hides the keyboard and finishes; both the keyboard Done and the Done
     * item end here.
     */
    private void setGroupChatName(String name) {
        ChatManager.instance().setGroupChatName(mChatId, name);
        com.ralrolix.core.helper.KeyboardHelper.hideKeyboard(this, nameEditText);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String editedValue = getEditedName();
        // The canChangeName check for this path happens through the item's visibility in
        // onCreateOptionsMenu.
        if(item.getItemId() == R.id.action_done && !editedValue.isEmpty()) {
            setGroupChatName(editedValue);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    protected String getEditedName() {
        // Trimmed so that leading or trailing spaces never count as a change or as a non-empty
        // name.
        return nameEditText.getText().toString().trim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllChatRoomEvents event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.SubscribedToChatSuccessfully participant) {
        // Compared by reference, so only events carrying this exact chat object refresh the
        // screen.
        if(participant.chat == mChat)
            refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.SubscribeToChatFailed participant) {
        if (participant.chat == mChat) {
            // A failed subscription marks the chat as ended, posts the ended message into it and
            // closes this screen.
            mChat.setHasEnded(true);
            mChat.addVisitChatHasEndedMessage();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ReloadAllContacts event) {
        // Contact changes affect only how rows are drawn, so the list contents are kept and only
        // redrawn.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateContact event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateStatus event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AddContactToGroup event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean showReturnToCall() {
        // Opts this screen into the base activity's return-to-call behaviour.
        return true;
    }
}

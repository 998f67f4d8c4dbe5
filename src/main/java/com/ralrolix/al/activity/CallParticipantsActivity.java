/*
 * Call screen that lists participants and offers meeting actions: add participants, copy meeting
 * info, mute everyone, dial a phone, and add, leave or list breakout rooms. If the meeting service
 * is missing at creation, onCreate only shows a spinner and sets no content. The refresh methods
 * then treat a null callParticipantsAdapter as the sign that no views exist. onResume runs the
 * three refreshes, and EventBus events rerun them or just redraw the list. Copying meeting info
 * takes two steps: a click shows the spinner and asks for phone-bridge info, and the
 * PhoneBridgeInfo handler acts only while that spinner is still showing.
 */
package com.ralrolix.al.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralrolix.al.KotlinExtensionKt;
import com.ralrolix.al.adapter.BreakoutRoomAdapter;
import com.ralrolix.al.adapter.CallParticipantsListAdapter;
import com.ralrolix.al.breakoutroom.BreakoutRoom;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.video.CallOptions;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.al.view.CallParticipantMenuView;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;
import com.ralrolix.swig.VseeJitsiMeet;
import com.ralrolix.swig.VseeJitsiMeetService;
import com.ralrolix.swig.VseeMeeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallParticipantsActivity extends CallAwareVSeeActivity {
    /**
     * When this extra is present, its boolean decides whether Copy Meeting Info is enabled and
     * server flags are ignored. A missing extra falls back to the server flags.
     */
    public static final String COPY_MEETING_INSTRUCTION_OVERRIDE_KEY = "copy_meeting_instruction_override";
    /**
     * Request code for EnterPhoneNumberActivity; an OK result closes this screen as well.
     */
    private static final int DIAL_REQUEST_CODE = 1;
    private CallParticipantsListAdapter callParticipantsAdapter;
    private BreakoutRoomAdapter breakoutRoomAdapter;
    private CallParticipantMenuView addParticipantsLayout;
    /**
     * add breakout room group layout
     */
    private ViewGroup addBreakoutRoomBackground;
    private AppCompatImageView addBreakoutRoomIcon;
    private AppCompatTextView addBreakoutRoomText;
    private ViewGroup leaveBreakoutRoomBackground;
    private AppCompatTextView leaveBreakoutRoomText;
    private CallParticipantMenuView muteAllLayout;
    private CallParticipantMenuView dialAPhoneLayout;
    private CallParticipantMenuView copyMeetingInstructionLayout;
    private TextView breakoutRoomListLabel;
    private ListView breakoutRoomListView;
    /**
     * This is a separate instance from the base class's private helper. Its isLoading state marks
     * a pending phone-bridge request.
     */
    private LoadingHelper loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.history_call_type_group);

        loadingHelper = new LoadingHelper(this);

        // Returning here leaves every view field null, so later refreshes must check before
        // touching views.
        if (VseeJitsiMeetService.Instance() == null) {
            loadingHelper.showLoading();
            return;
        }

        // showReturnToCall is false, so the base class hands this straight to the normal
        // setContentView without the call bars.
        setContentView(R.layout.activity_view_participants);
        muteAllLayout = (CallParticipantMenuView) findViewById(R.id.muteAllLayout);
        dialAPhoneLayout = (CallParticipantMenuView) findViewById(R.id.dialAPhone);
        addBreakoutRoomBackground = findViewById(R.id.addBreakoutRoomBackground);
        addBreakoutRoomIcon = findViewById(R.id.addBreakoutRoomIcon);
        addBreakoutRoomText  = findViewById(R.id.addBreakoutRoomText);
        leaveBreakoutRoomBackground = findViewById(R.id.leaveBreakoutRoomBackground);
        leaveBreakoutRoomText = findViewById(R.id.leaveBreakoutRoomText);

        breakoutRoomListLabel = (TextView) findViewById(R.id.breakout_room_list_label);
        breakoutRoomListView = (ListView) findViewById(R.id.breakout_room_list_view);

        addParticipantsLayout = findViewById(R.id.addParticipantsLayout);
        // No picker opens here; the caller receives RESULT_OK with launchPicker=true and decides
        // what to do.
        addParticipantsLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("launchPicker", true);
            setResult(RESULT_OK, intent);
            finish();
        });

        copyMeetingInstructionLayout = (CallParticipantMenuView) findViewById(R.id.copyMeetingInstructionLayout);
        copyMeetingInstructionLayout.setOnClickListener(view -> {
            // The spinner doubles as the request marker that the PhoneBridgeInfo handler checks.
            loadingHelper.showLoading();
            NativeFunctions.GetPhoneBridgeInfo();
        });

        ListView participantList = (ListView) findViewById(R.id.participant_list_view);
        callParticipantsAdapter = new CallParticipantsListAdapter(CallParticipantsActivity.this);

        participantList.setAdapter(callParticipantsAdapter);

        breakoutRoomAdapter = new BreakoutRoomAdapter(this);
        breakoutRoomListView.setAdapter(breakoutRoomAdapter);
    }
    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *  Android Activity lifecycle methods
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case DIAL_REQUEST_CODE: {
                // Only an OK result closes the screen; a cancel leaves it open, and other request
                // codes are ignored.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Enabled uses the app's primary color and clickable; disabled uses gray and non-clickable.
     * Icon and text change together.
     */
    private void enableAddBreakoutRoomButton(boolean enable) {
        int color;
        if (enable) {
            color = KotlinExtensionKt.getPrimaryColor(this);
        } else {
            color = ContextCompat.getColor(this,R.color.vsee_kit_gray_bcbeb9);
        }


        addBreakoutRoomIcon.setColorFilter(color);
        addBreakoutRoomText.setTextColor(color);
        addBreakoutRoomBackground.setClickable(enable);
    }

    /**
     * Fills two lists: every call participant, and the subset still connecting. For example,
     * participants A, B and C with B connecting give [A, B, C] and [B]. Both lists stay empty
     * until all contacts are downloaded, so the adapter then shows nothing.
     */
    private void updateParticipantsAdapter() {
        // Without the service, onCreate set no content and the views are null.
        if (callParticipantsAdapter == null) return;
        List<VSeeEndpoint> remoteParticipants = new ArrayList<>();
        List<VSeeEndpoint> remoteConnectingParticipants = new ArrayList<>();

        if (AddressBookManager.instance().isAllContactsDownloaded()) {

            Set<VSeeEndpoint> remoteConnectingCallParticipants = VideoWindowManager.instance().getConnectingCallParticipants();

            for (VSeeEndpoint participant : VideoWindowManager.instance().getAllCallParticipants()) {
                remoteParticipants.add(participant);
                if (remoteConnectingCallParticipants.contains(participant)) {
                    remoteConnectingParticipants.add(participant);
                }
            }

            if (VseeMeeting.Instance() != null) {
                VseeMeeting.Instance().GetUsers();
            }

            // Runs the menu refresh here too, but only once contacts are loaded.
            updateMenuItems();
        }
        // Sort the participants for display
        Collections.sort(remoteParticipants);
        Collections.sort(remoteConnectingParticipants);
        callParticipantsAdapter.setParticipants(remoteConnectingParticipants, remoteParticipants);
        callParticipantsAdapter.notifyDataSetChanged();
    }

    /**
     * Breakout controls show only when runtime settings don't disable them and a breakout host is
     * configured; otherwise all four views are hidden. Adding rooms and the room list also require
     * moderator rights. Leaving requires moderator rights and a current room that is not the main
     * room.
     */
    private void updateBreakoutRooms() {
        if (callParticipantsAdapter == null) return;
        boolean isBroKeySetUp = !NativeFunctions.getGRuntimeSettings().getDisableBreakoutRooms() && !TextUtils.isEmpty(NativeFunctions.getBreakoutRoomsHost());

        boolean isModerator = VseeMeeting.Instance() != null && VseeMeeting.Instance().HasModeratorRights(UID.myself());

        if (!isBroKeySetUp) {
            breakoutRoomListView.setVisibility(View.GONE);
            breakoutRoomListLabel.setVisibility(View.GONE);
            addBreakoutRoomBackground.setVisibility(View.GONE);
            leaveBreakoutRoomBackground.setVisibility(View.GONE);
            return;
        }

        // Clearing first rebuilds the list instead of adding to the previous entries.
        breakoutRoomAdapter.clear();
        BreakoutRoom currentRoom = CallManager.instance().getCurrentRoom();
        List<BreakoutRoom> breakoutRooms = CallManager.instance().getOtherBreakoutRooms();
        Collections.sort(breakoutRooms);
        breakoutRoomAdapter.addAll(breakoutRooms);

        int breakoutRoomsSize = breakoutRooms.size();
        // The limit counts the rooms returned by getOtherBreakoutRooms. With a maximum of 3, three
        // rooms make the check true and gray out the add button, while two rooms keep it enabled.
        boolean isExceedMaxRoomsSize = breakoutRoomsSize >= NativeFunctions.getGRuntimeSettings().getMaxBreakoutRoomsCount();

        addBreakoutRoomBackground.setVisibility(isModerator ? View.VISIBLE : View.GONE);
        enableAddBreakoutRoomButton(!isExceedMaxRoomsSize);

        leaveBreakoutRoomBackground.setVisibility(isModerator && currentRoom != null && !currentRoom.isMainRoom() ? View.VISIBLE : View.GONE);
        // The label is set even when the leave view is hidden; with no current room the name
        // argument is an empty string.
        leaveBreakoutRoomText.setText(getString(R.string.vsee_kit_leave_breakout_room,currentRoom != null ? currentRoom.getDisplayName() : ""));

        breakoutRoomListView.setVisibility(breakoutRoomsSize > 0 && isModerator ? View.VISIBLE : View.GONE);
        breakoutRoomListLabel.setVisibility(breakoutRoomsSize > 0 && isModerator ? View.VISIBLE : View.GONE);
    }

    /**
     * Recomputes the enabled state of each menu entry from the Jitsi service and the current
     * meeting. A null service is logged, and every entry that needs it stays disabled. Click
     * listeners are attached again on each run and replace the earlier ones.
     */
    private void updateMenuItems() {
        if (callParticipantsAdapter == null) return;
        VseeJitsiMeetService jitsiMeetService = VseeJitsiMeet.Instance();
        if (jitsiMeetService == null) {
            LogHelper.e(
                    "VSee",
                    "The VseeJitsiMeet Instance is null"
            );
        }
        // Enable or disable the Add Participants button based on server flags
        boolean canInviteUsers =
                jitsiMeetService != null &&
                !jitsiMeetService.HideMeetingInfo() &&
                        CallOptions.instance().isShowAddParticipants()
                ;
        addParticipantsLayout.setEnable(canInviteUsers);

        // Enable Copy Meeting Info button if enabled by extras or server flags
        boolean meetingInfoEnabled;
        Intent intent = getIntent();
        // hasExtra separates "extra absent" from "extra set to false", which getBooleanExtra alone
        // cannot do.
        if (intent.hasExtra(COPY_MEETING_INSTRUCTION_OVERRIDE_KEY)) {
            // If the "override" setting is present, use it.
            meetingInfoEnabled = intent.getBooleanExtra(COPY_MEETING_INSTRUCTION_OVERRIDE_KEY, false);
        } else {
            // Otherwise fall back to the server control.
            meetingInfoEnabled =
                    jitsiMeetService != null &&
                            !jitsiMeetService.HideMeetingInfo() &&
                            !TextUtils.isEmpty(jitsiMeetService.MeetingUrl());
        }
        copyMeetingInstructionLayout.setEnable(meetingInfoEnabled);

        boolean localHasModeratorRights = jitsiMeetService != null &&
                jitsiMeetService.MayMuteRemoteAudio();
        // Show Mute All on the local moderator's end
        boolean showMuteAll = localHasModeratorRights;
        // Allow user to dial out if the meeting permits it
        VseeMeeting meeting = VseeMeeting.Instance();
        boolean showDialOut = false;
        if (meeting != null && meeting.CanDialOut()) {
            showDialOut = true;
        }

        // The listener is attached only when muting is allowed, so the lambda's jitsiMeetService
        // is never null.
        if (showMuteAll) {
            muteAllLayout.setOnClickListener(v -> {
                new AlertDialog.Builder(CallParticipantsActivity.this)
                        .setTitle(R.string.vsee_kit_mute_all_title)
                        .setMessage(R.string.vsee_kit_mute_all_message)
                        .setPositiveButton(R.string.vsee_kit_mute, (dialog, which) -> {
                            jitsiMeetService.MuteEveryOneElseAudio();
                        })
                        .setNegativeButton(R.string.vsee_kit_cancel, null)
                        .show();
            });
        }

        muteAllLayout.setEnable(showMuteAll);

        // Dialing out needs a current meeting whose CanDialOut is true; otherwise the entry is
        // also hidden.
        if (showDialOut) {
            dialAPhoneLayout.setOnClickListener(v ->
                    startActivityForResult(new Intent(CallParticipantsActivity.this, EnterPhoneNumberActivity.class), DIAL_REQUEST_CODE));
        }

        dialAPhoneLayout.setEnable(showDialOut);
        dialAPhoneLayout.setVisibility(showDialOut ? View.VISIBLE : View.GONE);

        // A click disables the button at once; it stays gray and non-clickable until
        // updateBreakoutRooms runs again and applies the room-count limit.
        addBreakoutRoomBackground.setOnClickListener(v -> {
            enableAddBreakoutRoomButton(false);
            if(jitsiMeetService != null)
                jitsiMeetService.AddBreakoutRoom();
        });

        leaveBreakoutRoomBackground.setOnClickListener(v-> {
            // Looks for the main room in the list of other rooms; if none is found, or there was
            // no meeting when the listener was built, the click does nothing.
            List<BreakoutRoom> breakoutRooms = CallManager.instance().getOtherBreakoutRooms();
            BreakoutRoom mainRoom = null;

            for (BreakoutRoom room : breakoutRooms) {
                if (room.isMainRoom()) {
                    mainRoom = room;
                    break;
                }
            }

            // meeting is the instance captured when updateMenuItems ran, not the one current at
            // click time.
            if (mainRoom != null && meeting != null) {
                meeting.MoveParticipantToBreakoutRoom(UID.myself().jid().full(), mainRoom.getJid());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateParticipantsAdapter();
        updateMenuItems();
        // This runs after updateMenuItems, whose setOnClickListener call makes the add-room view
        // clickable again. Running later lets the room-limit state set here win.
        updateBreakoutRooms();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * EventBus Methods
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    @Subscribe
    public void onEvent(VSeeEvents.CreateRemoteVideoView event){ updateParticipantsAdapter(); }
    /**
     * With no thread mode given, these two handlers and the one before them run on the posting
     * thread.
     */
    @Subscribe
    public void onEvent(VSeeEvents.ShowRemoteVideoView event){ updateParticipantsAdapter(); }
    @Subscribe
    public void onEvent(VSeeEvents.RemoveRemoteVideoView event){ updateParticipantsAdapter(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VSeeEvents.PhoneBridgeInfo event){
        // Events that arrive when no copy request is pending are ignored, because the spinner only
        // shows after a click.
        if (loadingHelper.isLoading()) {
            loadingHelper.hideLoading();

            if (event.success) {
                // Assemble the meeting info string for display and copy to clipboard
                VseeJitsiMeetService jitsiMeetService = VseeJitsiMeet.Instance();
                StringBuilder meetingInfo = new StringBuilder();
                // With no service or with the join URL hidden, the text is one line, for example
                // "Dial in: <phone> PIN: <pin>". Otherwise it is a web-join line followed by an
                // "Or dial in" line.
                if (jitsiMeetService == null || NativeFunctions.getGRuntimeSettings().getHideJoinUrl()) {
                    meetingInfo.append(String.format(
                            "Dial in: %s PIN: %s",
                            event.phoneNumber,
                            event.pinNumber
                    ));
                } else {
                    meetingInfo.append(String.format(
                            "Join from the web: %s",
                            jitsiMeetService.MeetingUrl()
                    ));
                    meetingInfo.append("\n").append(String.format(
                            "Or dial in: %s PIN %s",
                            event.phoneNumber,
                            event.pinNumber
                    ));
                }

                LogHelper.d(
                        "VSee",
                        "CallParticipantsActivity.PhoneBridgeInfoEvent: " + meetingInfo
                );

                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Without a clipboard service the handler stops silently; the spinner is already
                // hidden and no toast appears.
                if (clipboard == null) {
                    return;
                }

                Toast.makeText(this, getApplication().getString(R.string.vsee_kit_copied_to_clipboard), Toast.LENGTH_SHORT).show();
                ClipData clip = ClipData.newPlainText("VSee Meeting Info", meetingInfo);
                clipboard.setPrimaryClip(clip);
            } else {
                // On failure the server's error message is shown and nothing is copied.
                Toast.makeText(this, event.errorMessage, Toast.LENGTH_SHORT).show();
                LogHelper.d(
                        "VSee",
                        "CallParticipantsActivity.PhoneBridgeInfoEvent: " + event.errorMessage
                );
            }
        }
    }

    /**
     * These handlers only redraw the existing lists without rebuilding them, and skip the redraw
     * when no views exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ReloadAllContacts event){ if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AddContactToGroup event){
        if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.DownloadAllContacts event){ updateParticipantsAdapter(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateContact event){ if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateStatus event){ if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged();}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.MicrophoneMuteChanged event){ if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.RemoteMuteChanged event){ if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.HostStatusChange event) {
        if (callParticipantsAdapter != null) callParticipantsAdapter.notifyDataSetChanged();
        // The menu is recomputed because its enabled states come from the service and meeting
        // flags.
        updateMenuItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.BreakoutRoomsUpdate event) {
        updateMenuItems();
        updateBreakoutRooms();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CallEnded event) {
        // super is not called, so the base class's clearing of the keep-screen-on flag does not
        // run; the screen just closes.
        finish();
    }

    @Override
    protected boolean showReturnToCall() {
        // false keeps the return-to-call and call-failed bars off this screen.
        return false;
    }

}

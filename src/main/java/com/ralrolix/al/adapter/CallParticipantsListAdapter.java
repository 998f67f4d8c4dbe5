/*
 * Builds the rows of a call's participant list: each call endpoint becomes a CallParticipant tied
 * to the in-call chat, and the map records which endpoint produced it. setParticipants must run
 * before any row is drawn, because customizeView looks up the endpoint in that map and
 * isConnecting scans connectingParticipants. For each row, customizeView asks the meeting and
 * Jitsi services for moderator, host and kick rights and shows a phone number when one is known.
 * It also wires an add-contact button and a popup menu that sends participants to breakout rooms,
 * opens direct chat, or kicks, mutes or makes host, the last three behind a confirmation dialog.
 */
package com.ralrolix.al.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.bean.CallParticipant;
import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.bean.GroupChatParticipant;
import com.ralrolix.al.breakoutroom.BreakoutRoom;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;
import com.ralrolix.swig.VseeJitsiMeet;
import com.ralrolix.swig.VseeJitsiMeetService;
import com.ralrolix.swig.VseeMeeting;
import com.ralrolix.swig.VseeMeetingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CallParticipantsListAdapter extends ParticipantsListAdapter {
    /**
     * Read by isConnecting while rows are bound, so it must already hold a list; setParticipants
     * assigns it.
     */
    List<VSeeEndpoint> connectingParticipants;
    List<VSeeEndpoint> allParticipants;
    private final Context context;
    /**
     * Keys are the CallParticipant objects built in setParticipants, so customizeView finds an
     * endpoint only for participants from the latest call to that method; the map is cleared and
     * rebuilt on each call.
     */
    private final Map<GroupChatParticipant, VSeeEndpoint> participantToEndpointMap = new HashMap<>();

    public CallParticipantsListAdapter(Context context) {
        // Starts empty; rows appear only once setParticipants hands the base adapter a list.
        super(context, Collections.emptyList());
        this.context = context;
    }

    @Override
    protected int defaultContactStatusImage() {
        return R.drawable.vsee_kit_status_busy_nav;
    }

    /**
     * Rebuilds the row list from allParticipants in its order, storing connectingParticipants for
     * isConnecting.
     */
    public void setParticipants(List<VSeeEndpoint> connectingParticipants, List<VSeeEndpoint> allParticipants) {
        this.connectingParticipants = connectingParticipants;
        this.allParticipants = allParticipants;
        this.participantToEndpointMap.clear();

        // The Jitsi service can be absent; each participant's phone number is then null.
        VseeJitsiMeetService GetJitsiMeet = VseeJitsiMeet.Instance();
        List<GroupChatParticipant> participants = new ArrayList<>();

        for (VSeeEndpoint participant : allParticipants) {
            Contact contact = AddressBookManager.instance().getOrCreateContact(participant.getAccount());
            String phoneNumber = GetJitsiMeet != null ? GetJitsiMeet.GetPhoneNumber((UID) participant) : null;
            CallParticipant callParticipant = new CallParticipant(contact, ChatManager.instance().getIncallChat(), phoneNumber);
            participants.add(callParticipant);
            // Records the endpoint so customizeView can later reach its UID and account from the
            // row's participant.
            this.participantToEndpointMap.put(callParticipant, participant);
        }

        // Passes the built list to the base adapter's own setParticipants overload, which takes
        // GroupChatParticipant items.
        setParticipants(participants);
    }

    @Override
    protected View inflateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_call_contact_list, parent, false);
    }

    @Override
    protected void customizeView(GroupChatParticipant contact, ParticipantsListAdapter.ViewHolder vh) {

        ViewHolder holder = (ViewHolder) vh;

        // Null for a participant not created by the latest setParticipants; the cast below then
        // yields null and connect becomes false.
        VSeeEndpoint participantEndpoint = participantToEndpointMap.get(contact);
        UID participantUid = (UID) participantEndpoint;
        VseeMeeting GetMeeting = VseeMeetingService.Instance();
        VseeJitsiMeetService GetJitsiMeet = VseeJitsiMeet.Instance();
        boolean connect = true;
        // connect gates every service query below: without both services and a UID, no rights are
        // granted and the menu button is disabled.
        if(GetMeeting == null || GetJitsiMeet == null || participantUid == null)
        {
            connect = false;
        }
        // The && short-circuits, so the services are never called while connect is false.
        boolean isModerator = ( connect && GetMeeting.HasModeratorRights(participantUid) );
        boolean canMakeHost = ( connect && GetMeeting.CanMakeHost(participantUid) );
        boolean canKickUser = ( connect && GetMeeting.CanKickUser(participantUid) );
        if(connect)
        {
            if(contact instanceof CallParticipant)
            {
                String cur_number = ((CallParticipant) contact).getPhoneNumber();
                // The phone number replaces the name text only when it is non-empty; otherwise the
                // name stays as it is.
                if(!TextUtils.isEmpty(cur_number))
                    holder.contactName.setText(cur_number);
            }
        }

        holder.contactImage.setImageResource(defaultContactStatusImage());

        // Offers "add" only for someone else who is temporary, not an API user and not already in
        // the address book.
        if (!contact.isMe() && contact.isTemporary() && !contact.isApiUser() && !AddressBookManager.instance().containsContact(contact)) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.addButton.setOnClickListener(v -> {
                // Hiding the button at once keeps a second tap from sending another add request.
                v.setVisibility(View.GONE);
                Toast.makeText(context.getApplicationContext(), R.string.vsee_kit_adding_contact, Toast.LENGTH_SHORT).show();
                AddressBookManager.instance().requestAddAccountToGroup(contact.getAccount(), null, null, null);
            });
        } else {
            holder.addButton.setVisibility(View.GONE);
            // Clearing the listener stops a reused holder from keeping the add action of an
            // earlier contact.
            holder.addButton.setOnClickListener(null);
        }
        // The star goes in the end slot for moderators only; passing 0 removes any star left from
        // a previous binding.
        holder.contactName.setCompoundDrawablesWithIntrinsicBounds(0, 0, isModerator ? R.drawable.ic_star_black_24dp : 0, 0);

        holder.remoteAudioMuteImage.setImageResource(R.drawable.ic_mic_off);
        holder.remoteAudioMuteImage.setVisibility(VideoWindowManager.instance().isRemoteAudioMute(contact.getAccount()) ? View.VISIBLE : View.GONE);

        // Your own row always qualifies. Another participant's row qualifies only when connected,
        // the meeting allows remote mute, they are not still connecting, their endpoint supports
        // it and they are not already muted. For example, a remote participant already muted gets
        // false, so their mute item is disabled.
        boolean contextMenuForContactEnabled = contact.isMe()
                || (
                    connect &&
                    GetJitsiMeet.MayMuteRemoteAudio() &&
                    !isConnecting(contact) &&
                    GetJitsiMeet.SupportRemoteAudioMute(participantUid) &&
                    !VideoWindowManager.instance().isRemoteAudioMute(contact.getAccount())
                );
        // With no connection the button is greyed out even on your own row. Otherwise any one of
        // mute ability, host, kick or being yourself enables it.
        if( !connect || !(contextMenuForContactEnabled || canMakeHost || canKickUser || contact.isMe()) )
        {
            holder.moreMenuImage.setEnabled(false);
            holder.moreMenuImage.setAlpha(0.2F);
        }else {
            holder.moreMenuImage.setEnabled(true);
            holder.moreMenuImage.setAlpha(1F);
            holder.moreMenuImage.setOnClickListener(v -> {
                // Fetched again at click time, so it may differ from the meeting read when the row
                // was bound, or be null.
                VseeMeeting GetMeeting1 = VseeMeeting.Instance();

                // context menu
                boolean bBreakoutRoomsEnabled = !NativeFunctions.getGRuntimeSettings().getDisableBreakoutRooms() &&
                        !TextUtils.isEmpty(NativeFunctions.getBreakoutRoomsHost());
                boolean bIsModerator = GetMeeting1 != null && GetMeeting1.HasModeratorRights(UID.myself());

                boolean bMicrophoneMuted = contact.isMe() && VSeeAVManager.instance().isMicrophoneMuted();
                List<BreakoutRoom> otherBreakoutRooms = CallManager.instance().getOtherBreakoutRooms();
                // Sorted in place; from here on a room's index is also its menu item id.
                Collections.sort(otherBreakoutRooms);

                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.inflate(R.menu.vsee_kit_context_call_participant);

                final Menu menu = popupMenu.getMenu();
                if (bBreakoutRoomsEnabled && bIsModerator) {
                    // Item ids 0..n-1 are list indices, and the click listener tests that range
                    // before comparing resource ids.
                    for (int i = 0; i < otherBreakoutRooms.size(); i++) {
                        BreakoutRoom breakoutRoom = otherBreakoutRooms.get(i);
                        menu.add(0, i, i, context.getString(R.string.vsee_kit_send_to,
                                        breakoutRoom.isMainRoom() ? context.getString(R.string.vsee_kit_main_room) : breakoutRoom.getDisplayName()));
                    }
                }

                MenuItem directMessageMenuItem = menu.findItem(R.id.context_cp_direct_message);
                MenuItem muteMenuItem = menu.findItem(R.id.context_cp_mute);
                MenuItem unmuteMenuItem = menu.findItem(R.id.context_cp_unmute);
                MenuItem kickMenuItem = menu.findItem(R.id.context_cp_kick);
                MenuItem makeHostMenuItem = menu.findItem(R.id.context_cp_make_host);

                directMessageMenuItem.setVisible(true);
                // bMicrophoneMuted can be true only on your own row, so other rows always show
                // "mute" and never "unmute".
                muteMenuItem.setVisible(!bMicrophoneMuted);
                unmuteMenuItem.setVisible(bMicrophoneMuted);
                kickMenuItem.setVisible(!contact.isMe());
                makeHostMenuItem.setVisible(!contact.isMe());

                directMessageMenuItem.setVisible(true);

                // These enabled states use the rights captured when the row was bound, not fresh
                // queries.
                kickMenuItem.setEnabled(canKickUser);
                muteMenuItem.setEnabled(contextMenuForContactEnabled);
                unmuteMenuItem.setEnabled(contextMenuForContactEnabled);
                makeHostMenuItem.setEnabled(canMakeHost);

                popupMenu.setOnMenuItemClickListener(item -> {
                    final int moveToId = item.getItemId();
                    // Maps an item id back to its room, e.g. with three rooms, id 2 selects the
                    // third room in sorted order.
                    if (moveToId >= 0 && moveToId < otherBreakoutRooms.size()) {
                        BreakoutRoom destinationRoom = otherBreakoutRooms.get(moveToId);
                        // Still consumes the click when no meeting is available; nothing is moved.
                        if ( GetMeeting1 == null)
                            return true;
                        // Moves by the participant's full JID string to the destination room's
                        // JID.
                        GetMeeting1.MoveParticipantToBreakoutRoom(participantUid.jid().full(), destinationRoom.getJid());
                    }else if (item.getItemId() == R.id.context_cp_direct_message) {
                        Intent intent = ChatManager.instance().getOneToOneChatIntent(participantEndpoint.getAccount());
                        context.startActivity(intent);
                    } else if (item.getItemId() == R.id.context_cp_kick) {
                        new AlertDialog.Builder(context)
                                .setTitle(R.string.vsee_kit_kick_member)
                                .setMessage(R.string.vsee_kit_kick_member_message)
                                .setPositiveButton(R.string.vsee_kit_kick, (dialog, which) ->
                                {
                                    // Runs only after the user confirms; it uses the meeting
                                    // instance captured at bind time.
                                    GetMeeting.KickUser(participantUid);
                                })
                                .setNegativeButton(R.string.vsee_kit_cancel, null)
                                .show();
                    } else if (item.getItemId() == R.id.context_cp_unmute ||
                            (item.getItemId() == R.id.context_cp_mute && participantEndpoint.isMyEndpoint())) {
                        VSeeAVManager.instance().toggleMicrophoneMute();
                    } else if (item.getItemId() == R.id.context_cp_mute) {
                        new AlertDialog.Builder(context)
                                .setTitle(String.format(Locale.getDefault(), context.getString(R.string.vsee_kit_mute_member), participantEndpoint.getAccount().getAccountName()))
                                .setMessage(R.string.vsee_kit_mute_member_message)
                                .setPositiveButton(R.string.vsee_kit_mute, (dialog, which) ->
                                {
                                    GetMeeting.MuteUserAudio(participantUid);
                                })
                                .setNegativeButton(R.string.vsee_kit_cancel, null)
                                .show();
                    } else if (item.getItemId() == R.id.context_cp_make_host) {
                        new AlertDialog.Builder(context)
                                .setTitle(String.format(Locale.getDefault(), context.getString(R.string.vsee_kit_make_member_host), participantEndpoint.getAccount().getAccountName()))
                                .setMessage(String.format(Locale.getDefault(), context.getString(R.string.vsee_kit_make_member_host_message), participantEndpoint.getAccount().getAccountName()))
                                .setPositiveButton(R.string.vsee_kit_make_host, (dialog, which) ->
                                {
                                    GetMeeting.MakeHost(participantUid);
                                })
                                .setNegativeButton(R.string.vsee_kit_cancel, null)
                                .show();
                    } else {
                        // Unrecognised items are reported as unhandled.
                        return false;
                    }

                    return true;
                });

                popupMenu.show();
            });
        }
    }
        /**
         * Matches by account equality against each connecting endpoint; with an empty list every
         * contact counts as connected.
         */
        private boolean isConnecting(VSeeContact contact) {
        for (VSeeEndpoint endpoint : connectingParticipants) {
            if (contact.getAccount().equals(endpoint.getAccount())) {
                return true;
            }
        }
        return false;
    }

    @Override
    ParticipantsListAdapter.ViewHolder getHolder(View v) {return new ViewHolder(v);}
    static class ViewHolder extends ParticipantsListAdapter.ViewHolder {
        View rootView;
        ImageView remoteAudioMuteImage;
        ImageView moreMenuImage;

        ViewHolder(View v) {
            super(v);
            rootView = v;
            // The alert view in the row layout serves as the remote-mute indicator.
            remoteAudioMuteImage = (ImageView) v.findViewById(R.id.itemContactListAlert);
            moreMenuImage = (ImageView) v.findViewById(R.id.moreMenu);
        }
    }
}

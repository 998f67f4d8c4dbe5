/*
 * Lists the participants of one meeting history call group, which is identified by the ID passed
 * in. The group is not loaded in the constructor. It is fetched from MeetingHistoryManager each
 * time notifyDataSetChanged is called, so the list stays empty until the first such call. Each row
 * resolves a participant through the address book to show the name, the username and the presence
 * icon.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.manager.MeetingHistoryManager;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vsee.R;

public class MeetingHistoryParticipantsAdapter extends BaseAdapter {

    /**
     * Stays null until notifyDataSetChanged runs, and stays null again if the manager returns null
     * for the ID. Every accessor therefore checks it.
     */
    private MeetingHistoryManager.CallGroup mCallGroup=null;
    private LayoutInflater mInflater;

    private int mGroupId;

    public MeetingHistoryParticipantsAdapter(Context context,int callGroupId) {
        mGroupId=callGroupId;
        mInflater=LayoutInflater.from(context);
    }

    @Override
    public void notifyDataSetChanged(){
        // Re-reading the group here is what picks up participants added since the last refresh.
        mCallGroup= MeetingHistoryManager.instance().getMeetingHistoryCallGroup(mGroupId);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows while no group is loaded, so the list view never calls getView in that
        // state.
        return mCallGroup==null? 0 :mCallGroup.getParticipantCount();
    }

    @Override
    public Object getItem(int position) {
        return mCallGroup==null ? null : mCallGroup.getParticipant(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Guards against a position beyond the current participant count, for example if a stale
        // position is requested after a refresh; it returns null instead of throwing.
        if (mCallGroup==null || position >= mCallGroup.getParticipantCount()){ return null; }

        if(convertView==null){
            holder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_history_detail_participant,null);
            holder.nameView=(TextView)convertView.findViewById(R.id.itemHistoryDetailParticipantName);
            holder.emailView=(TextView)convertView.findViewById(R.id.itemHistoryDetailParticipantEmail);
            holder.statusView=(ImageView)convertView.findViewById(R.id.itemHistoryDetailParticipantImage);
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }

        String participant=mCallGroup.getParticipant(position);
        // Participant strings are treated as usernames and paired with the unknown-server marker,
        // so a contact is created when none exists yet.
        Contact contact = AddressBookManager.instance().getOrCreateContact(new UIDBare(participant, NativeFunctions.UNKNOWN_XMPP_SERVER()));
        holder.nameView.setText(contact.getFullName());
        holder.emailView.setText(contact.getUsername());
        // The username line is hidden for contacts that ask for their username to be hidden.
        holder.emailView.setVisibility(contact.shouldHideUsername() ? View.GONE : View.VISIBLE);
        holder.statusView.setImageResource(ContactHelper.getOnlineStatusIcon(contact.getStatus()));

        return convertView;
    }

    static class ViewHolder {
        TextView nameView; TextView emailView;
        ImageView statusView;
    }
}

package com.ralrolix.al.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrolix.al.bean.GroupChatParticipant;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.kit.VSeeContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of chat participants, each with the participant's name and presence icon. Subclasses change
 * the row layout and binding through the protected hooks.
 */
public class ParticipantsListAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    private final List<GroupChatParticipant> participants = new ArrayList<>();

    public ParticipantsListAdapter(Context context, List<? extends GroupChatParticipant> participants) {
        inflater = LayoutInflater.from(context);
        setParticipants(participants);
    }

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void setParticipants(List<? extends GroupChatParticipant> participants) {
        this.participants.clear();
        this.participants.addAll(participants);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public Object getItem(int position) {
        return participants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = inflateView(parent);
            holder = getHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        GroupChatParticipant participant = participants.get(position);
        holder.contactName.setText(participant.getDisplayName());
        // A participant whose presence is not known, such as a former member, gets the default
        // icon.
        VSeeContact.VSeePresenceStatus status = participant.getStatus();
        holder.contactImage.setImageResource(status == null || status == VSeeContact.VSeePresenceStatus.INVALID
                ? defaultContactStatusImage() : ContactHelper.getOnlineStatusIcon(status));
        holder.addButton.setVisibility(View.GONE);
        customizeView(participant, holder);
        return view;
    }

    protected int defaultContactStatusImage() {
        return R.drawable.vsee_kit_status_unknown_nav;
    }

    protected View inflateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_participant_list, parent, false);
    }

    /**
     * Called last when a row is bound, after the name and icon are set.
     */
    protected void customizeView(GroupChatParticipant contact, ViewHolder vh) {
    }

    ViewHolder getHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder {
        TextView contactName;
        ImageView contactImage;
        View addButton;

        ViewHolder(View v) {
            contactName = v.findViewById(R.id.itemContactListName);
            contactImage = v.findViewById(R.id.itemContactListImage);
            addButton = v.findViewById(R.id.itemContactListAddButton);
        }
    }
}

/*
 * Lists the calls of one meeting-history group, chosen by the ID given at construction. The call
 * list is loaded only in notifyDataSetChanged, which copies the group's calls from
 * MeetingHistoryManager. The adapter therefore shows nothing until that method is first called,
 * and afterwards reflects the manager as of the last call. Each row shows the call's type
 * description, start time, type icon and duration, colored with the call's two color resources.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolix.al.manager.MeetingHistoryManager;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingHistoryCallsAdapter extends BaseAdapter
{
    final private int mGroupId;
    private final LayoutInflater mInflater;
    private List<MeetingHistoryManager.Call> mCalls;

    public MeetingHistoryCallsAdapter(Context context, int groupId) 
    {
        mGroupId = groupId;
        mInflater = LayoutInflater.from(context);
    }
        
    @Override
    public void notifyDataSetChanged()
    {
        MeetingHistoryManager.CallGroup callGroup = MeetingHistoryManager.instance().getMeetingHistoryCallGroup(mGroupId);
        // The copy shields the adapter from later changes to the group's list until the next
        // refresh. A missing group yields null, which getCount treats as zero rows.
        mCalls = callGroup != null ? new ArrayList<>(callGroup.getCalls()) : null;
        super.notifyDataSetChanged();
    }

    static class ViewHolder
    {
        TextView nameView;
        TextView dateView;
        ImageView callTypeIcon;
        TextView duration;
    }
    
    @Override
    public int getCount()
    {
        return mCalls == null ? 0 : mCalls.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return mCalls == null ? null : mCalls.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A position beyond the current copy returns no view instead of indexing past the list.
        if (mCalls == null || position >= mCalls.size()) {
            return null;
        }

        ViewHolder viewHolder;
        
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_history_detail_call, null);
            viewHolder.nameView = convertView.findViewById(R.id.itemHistoryName);
            viewHolder.dateView = convertView.findViewById(R.id.itemHistoryDateView);
            viewHolder.duration = convertView.findViewById(R.id.itemHistoryDuration);
            viewHolder.callTypeIcon = convertView.findViewById(R.id.itemHistoryImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        MeetingHistoryManager.Call call = mCalls.get(position);

        viewHolder.nameView.setText(call.getTypeDescription());
        viewHolder.dateView.setText(call.getFormattedStart());
        viewHolder.callTypeIcon.setImageResource(call.getTypeImage());

        // getPrimaryColor and getSecondaryColor give resource IDs, resolved here through the
        // inflater's context. Primary tints the name and duration, and secondary tints the date
        // and icon.
        int primaryColor = ContextCompat.getColor(mInflater.getContext(), call.getPrimaryColor());
        int secondaryColor = ContextCompat.getColor(mInflater.getContext(), call.getSecondaryColor());
        viewHolder.nameView.setTextColor(primaryColor);
        viewHolder.duration.setTextColor(primaryColor);
        viewHolder.dateView.setTextColor(secondaryColor);
        viewHolder.callTypeIcon.setColorFilter(secondaryColor);

        // An empty duration clears the text explicitly, because a recycled row would otherwise
        // keep the previous call's duration.
        if (!TextUtils.isEmpty(call.getDuration())) {
            viewHolder.duration.setText(call.getDuration());
        } else {
            viewHolder.duration.setText("");
        }

        return convertView;
    }

}

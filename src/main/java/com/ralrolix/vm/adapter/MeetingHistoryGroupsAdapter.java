/*
 * Adapts the meeting history call groups for a list view and filters them live by search text,
 * acting as the TextWatcher of a search field. Each text change normalises the query and calls
 * notifyDataSetChanged. That call rebuilds the filtered list from the manager's history, runs the
 * update callback, and only then asks the list to redraw. getView uses only the filtered list. It
 * shows one row per call group, with a status icon, a name, the call type, the start date and a
 * call count.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.manager.MeetingHistoryManager;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MeetingHistoryGroupsAdapter extends BaseAdapter implements TextWatcher {

    /**
     * History list taken from MeetingHistoryManager, which the adapter never modifies;
     * filterHistory locks on it while copying, so other code locking the same list cannot change
     * it mid-copy.
     */
    private final List<MeetingHistoryManager.CallGroup> mHistory;
    /**
     * Rows actually shown. getCount, getItem and getView all index into this list, so it must be
     * rebuilt before the base notify triggers a redraw.
     */
    private List<MeetingHistoryManager.CallGroup> mFilteredHistory=new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * Lower-cased, trimmed query. Null means no filter, and every group then matches.
     */
    private String mSearchString=null;
    private Runnable mUpdateCallback=() -> {};

    public MeetingHistoryGroupsAdapter(Context context) {
        mInflater=LayoutInflater.from(context);
        mHistory= MeetingHistoryManager.instance().getMeetingHistory();
        filterHistory();
    }

    public boolean isHistoryFiltered(){
        return mSearchString!=null;
    }

    /**
     * Passing null installs a no-op, so notifyDataSetChanged can always run the callback without a
     * null check.
     */
    public void setUpdateCallback(Runnable callback){
        mUpdateCallback=callback!=null?callback:(()->{});
    }

    /**
     * Case-insensitive substring match against the group's display name, then each username, then
     * each phone number. It returns true on the first hit, so a query of "55" matches any group
     * holding a phone number containing "55".
     */
    private boolean doesCallGroupMatchFilter(MeetingHistoryManager.CallGroup group){
        if(mSearchString==null) { return true; }
        if(group.getDisplayName().toLowerCase().contains(mSearchString)) { return true; }
        for(String name:group.getUsernames()){
            if(name.toLowerCase().contains(mSearchString)){
                return true;
            }
        }
        for(String phone:group.getPhoneNumbers()){
            if(phone.toLowerCase().contains(mSearchString)){
                return true;
            }
        }
        return false;
    }

    private void filterHistory(){
        // The filtered list is cleared and refilled inside the lock, so it always reflects one
        // consistent snapshot of the history.
        synchronized (mHistory) {
            mFilteredHistory.clear();
            for(MeetingHistoryManager.CallGroup group:mHistory){
                if(!doesCallGroupMatchFilter(group)){continue;}
                mFilteredHistory.add(group);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input such as "  Bob " becomes "bob". Whitespace-only input becomes an empty string and
        // is turned into null on the next line, which removes the filter.
        mSearchString=s.toString().trim().toLowerCase();
        if("".equals(mSearchString)){mSearchString=null;}
        notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void notifyDataSetChanged() {
        // Refiltering must come before super.notifyDataSetChanged, or the list view would redraw
        // using stale positions and counts. The callback runs in between, so callers can check
        // isHistoryFiltered or getCount before the redraw.
        filterHistory();
        mUpdateCallback.run();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFilteredHistory.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilteredHistory.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        MeetingHistoryManager.CallGroup group = mFilteredHistory.get(position);
        // The most recent call supplies the text and icon colours for the whole row.
        MeetingHistoryManager.Call mostRecentCall=group.getMostRecentCall();

        Contact contact;
        int resId;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_history_list, parent, false);
            holder.contactStatusImage = (ImageView) convertView.findViewById(R.id.itemHistoryStatusView);
            holder.contactName = (TextView) convertView.findViewById(R.id.itemHistoryNameView);
            holder.callTypeIcon = (ImageView) convertView.findViewById(R.id.itemHistoryCallTypeIconView);
            holder.dateView = (TextView) convertView.findViewById(R.id.itemHistoryDateView);
            holder.countView = (TextView) convertView.findViewById(R.id.itemHistoryCountTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A group with a one-to-one username shows that contact's name and presence icon, looking
        // the contact up or creating it in the address book. Other groups fall back to the group
        // icon and the group's display name.
        String username=group.getOneToOneUsername();
        if(username!=null){
            contact=AddressBookManager.instance().getOrCreateContact(new UIDBare(username, NativeFunctions.UNKNOWN_XMPP_SERVER()));
            resId = ContactHelper.getOnlineStatusIcon(contact.getStatus());
        } else {
            contact=null;
            resId = R.drawable.vsee_kit_status_group_nav;
        }
        holder.contactStatusImage.setImageResource(resId);

        holder.contactName.setText(contact!=null ? contact.getFullName() : group.getDisplayName());
        holder.callTypeIcon.setImageResource(group.getTypeImage());
        holder.dateView.setText(group.getFormattedStart());
        // A group with three calls shows "(3)". The count is formatted with the default locale, so
        // digits follow the device's number formatting.
        holder.countView.setText(String.format(Locale.getDefault(), "(%d)", group.getCalls().size()));
        Context context=parent.getContext();
        // getPrimaryColor and getSecondaryColor return colour resource IDs, which are resolved
        // here against the parent's context. The primary colour goes to the name and count, the
        // secondary colour to the date and call type icon.
        int primaryColor=ContextCompat.getColor(context,mostRecentCall.getPrimaryColor());
        int secondaryColor=ContextCompat.getColor(context,mostRecentCall.getSecondaryColor());
        holder.contactName.setTextColor(primaryColor);
        holder.countView.setTextColor(primaryColor);
        holder.dateView.setTextColor(secondaryColor);
        holder.callTypeIcon.setColorFilter(secondaryColor);

        // The count is hidden when the group holds exactly one call, so "(1)" is never displayed.
        holder.countView.setVisibility(group.getCalls().size()==1?View.GONE:View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        ImageView contactStatusImage;
        TextView contactName;
        ImageView callTypeIcon;
        TextView dateView;
        TextView countView;
    }
}

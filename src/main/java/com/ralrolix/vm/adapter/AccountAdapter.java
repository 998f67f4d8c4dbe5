/*
 * Lists four presence statuses, each row with a status icon and name, and ticks the row at
 * mSelectedPosition. The constructor seeds the tick from the logged-in contact's status. After
 * that, setSelectedPosition moves the tick and redraws the list.
 */
package com.ralrolix.vm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.kit.VSeeContact.VSeePresenceStatus;
import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.ItemAccountBinding;

/**
 * The presence statuses the user can choose, in the order of AccountFragment's STATUSES. The row
 * of the current status is ticked.
 */
public class AccountAdapter extends BaseAdapter {

    /**
     * This array and STATUS_NAMES are parallel: index i of each describes the same row, so both
     * must change together.
     */
    private static final VSeePresenceStatus[] STATUSES = {
            VSeePresenceStatus.LOGIN,
            VSeePresenceStatus.AWAY,
            VSeePresenceStatus.BUSY,
            VSeePresenceStatus.INVISIBLE
    };

    private static final int[] STATUS_NAMES = {
            R.string.account_status_online,
            R.string.account_status_away,
            R.string.account_status_busy,
            R.string.account_status_invisible
    };

    private final Activity mActivity;
    /**
     * -1 matches no position, so no row is ticked.
     */
    private int mSelectedPosition = -1;

    public AccountAdapter(Activity activity) {
        mActivity = activity;
        // Starts on the user's present status; any other status (e.g. idle or on call) ticks no
        // row.
        Contact me = VSeeAL.instance().getLoginManager().getCurrentAccountContact();
        // With no current account contact the tick stays at -1.
        if (me != null) {
            // The loop does not stop at a match, but the four statuses differ, so at most one
            // index is set.
            for (int i = 0; i < STATUSES.length; i++) {
                if (STATUSES[i] == me.getStatus()) {
                    mSelectedPosition = i;
                }
            }
        }
    }

    /**
     * There is no range check; a position outside 0..3, such as -1, simply ticks no row.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return STATUSES.length;
    }

    @Override
    public Object getItem(int position) {
        return STATUSES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAccountBinding binding;
        // A view is reused only when its tag holds this binding type; any other view gets a fresh
        // inflate.
        if (convertView != null && convertView.getTag() instanceof ItemAccountBinding) {
            binding = (ItemAccountBinding) convertView.getTag();
        } else {
            binding = ItemAccountBinding.inflate(LayoutInflater.from(mActivity), parent, false);
            binding.getRoot().setTag(binding);
        }
        binding.imageView.setImageResource(ContactHelper.getOnlineStatusIcon(STATUSES[position]));
        binding.textView.setText(STATUS_NAMES[position]);
        // INVISIBLE keeps the tick's space, so the text lines up on every row.
        binding.selectedImageView.setVisibility(position == mSelectedPosition ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}

package com.ralrolix.al.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrolix.al.bean.DialingInfo;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.applicationlayer.databinding.VseeKitItemDialingBinding;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.swig.NativeFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of the users being dialed, from the dialing map, each with its status and, while it is
 * still dialing, a button that hangs up on that user.
 */
public class DialingAdapter extends BaseAdapter {
    private final Context context;
    private final Map<VSeeAccount, DialingInfo> dialingMap;
    // The map changes on native threads, so the rows are a copy taken on each data change.
    private final List<DialingInfo> rows = new ArrayList<>();
    private Long lastCancelEvent;

    public DialingAdapter(Context context, Map<VSeeAccount, DialingInfo> dialingMap) {
        this.context = context;
        this.dialingMap = dialingMap;
        rows.addAll(dialingMap.values());
    }

    /**
     * When a row's hang-up button was last tapped, in milliseconds since the epoch, or null if
     * never.
     */
    public Long getLastCancelEvent() {
        return lastCancelEvent;
    }

    @Override
    public void notifyDataSetChanged() {
        rows.clear();
        rows.addAll(dialingMap.values());
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VseeKitItemDialingBinding binding = convertView == null
                ? VseeKitItemDialingBinding.inflate(LayoutInflater.from(context), parent, false)
                : VseeKitItemDialingBinding.bind(convertView);

        DialingInfo info = rows.get(position);
        VSeeAccount user = info.getUser();
        boolean dialing = info.getDialingStatus() == VSeeNotificationCenter.VSeeDialingStatus.DIALING;

        binding.displayName.setText(TextUtils.isEmpty(info.getContactName()) ? user.getAccountName() : info.getContactName());
        binding.accountName.setText(user.getAccountName());
        // A failure shows the native reason when there is one.
        binding.status.setText(!dialing && !TextUtils.isEmpty(info.getReason()) ? info.getReason() : context.getString(statusText(info.getDialingStatus())));
        binding.progressBar.setVisibility(dialing ? View.VISIBLE : View.GONE);
        binding.dialingHangUpUserImageView.setVisibility(dialing ? View.VISIBLE : View.GONE);
        binding.dialingHangUpUserImageView.setOnClickListener(v -> {
            lastCancelEvent = System.currentTimeMillis();
            NativeFunctions.vseeHangupUser(user.getAccountName());
        });
        return binding.getRoot();
    }

    private static int statusText(VSeeNotificationCenter.VSeeDialingStatus status) {
        switch (status) {
            case DIALING:
                return R.string.vsee_kit_dialing_status_dialing;
            case OFFLINE:
                return R.string.vsee_kit_dialing_status_offline;
            case FAILED:
                return R.string.vsee_kit_dialing_status_failed;
            default:
                return R.string.vsee_kit_dialing_status_unknown;
        }
    }
}

/*
 * Shows a non-cancelable dialog that lists outgoing dials from NotificationCenter's dialing map,
 * with a button that cancels all dialing. While the dialog is started it listens on the event bus
 * for dialing status changes, refreshes the list and dismisses itself once the list is empty. A
 * hosting CallActivity is finished after a manual cancel, or after a recent cancel event empties
 * the list, but only if no call is connected.
 */
package com.ralrolix.al.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.adapter.DialingAdapter;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.kit.VSeeEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialingFragment extends DialogFragment {
    private DialingAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.vsee_kit_fragment_dialing, container, false);

        ListView listView = root.findViewById(R.id.dialing_list_view);
        mAdapter = new DialingAdapter(getActivity(), NotificationCenter.instance().getDialingMap());
        listView.setAdapter(mAdapter);
        // Cancel dismisses the dialog and, when the host is a CallActivity, also finishes it
        // unless a call is already connected.
        root.findViewById(R.id.dialing_cancel_dialing_button).setOnClickListener(v -> {
            cancelDialing();
            dismiss();
            Activity activity = getActivity();
            if (activity instanceof CallActivity) {
                if (!CallManager.instance().isInCall()) {
                    activity.finish();
                }
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        // onStop unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        // Back presses and outside taps do not close the dialog. Only the cancel button or an
        // emptied list does.
        dialog.setCancelable(false);
        return dialog;
    }

    private void cancelDialing() {
        VideoWindowManager.instance().cancelDialing();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ChangeDialingStatus event) {
        mAdapter.notifyDataSetChanged();
        // Dismisses only when the list has emptied and the dialog is visible.
        if (mAdapter.getCount() == 0 && isVisible()) {
            dismiss();
            long now = System.currentTimeMillis();
            Long last = mAdapter.getLastCancelEvent();
            Activity activity = getActivity();
            // If the last window cancels dialing, finish call activity directly if there is no
            // window in the call. Because if there is no dialing window left, there is no chance to
            // cancel dialing for this activity.
            if (last != null) {
                // Finishes only if the last cancel came at most 500 ms ago and no call is
                // connected. For example, a cancel at 10,000 ms and this event at 10,300 ms gives
                // 300, which qualifies.
                if ((now - last <= 500) && activity instanceof CallActivity) {
                    if (!CallManager.instance().isInCall()) {
                        activity.finish();
                    }
                }
            }
        }
    }
}

package com.ralrolix.al.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows how to join the current meeting by phone: the dial-in number and the meeting PIN, asked
 * from the phone bridge on opening. The call button dials the number with the PIN. If the bridge
 * answers with an error, it is shown and the screen closes.
 */
public class DialInActivity extends CallAwareVSeeActivity {
    private LoadingHelper loadingHelper;
    private TextView mPhoneNumberView;
    private TextView mPinView;
    private Button mCallButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsee_kit_activity_dial_in);
        setTitle(R.string.vsee_kit_dial_in);

        mPhoneNumberView = findViewById(R.id.dial_in_phone_number);
        mPinView = findViewById(R.id.dial_in_pin);
        mCallButton = findViewById(R.id.dial_in_call_button);
        mCallButton.setEnabled(false);

        // The answer arrives as a PhoneBridgeInfo event, which is handled only while loading.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.showLoading();
        VSee.instance().getVideoManager().getMeetingInstruction();
    }

    @Override
    protected boolean showReturnToCall() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VSeeEvents.PhoneBridgeInfo event) {
        if (!loadingHelper.isLoading()) {
            return;
        }
        loadingHelper.hideLoading();

        if (!event.success) {
            makeToast(event.errorMessage, Toast.LENGTH_SHORT);
            finish();
            return;
        }

        mPhoneNumberView.setText(event.phoneNumber);
        mPinView.setText(event.pinNumber);
        mCallButton.setEnabled(true);
        mCallButton.setOnClickListener(v -> {
            // The comma makes the dialer pause before sending the PIN, which ends with '#'.
            Uri uri = Uri.parse("tel:" + Uri.encode(event.phoneNumber + "," + event.pinNumber + "#"));
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
        });
    }
}

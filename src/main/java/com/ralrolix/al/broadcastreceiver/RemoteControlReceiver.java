package com.ralrolix.al.broadcastreceiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.core.helper.LogHelper;

/**
 * Media button, headset plug and Bluetooth receiver of VSeeAVManager. The headset button toggles the
 * microphone during a call; device changes re-route the call audio.
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        LogHelper.d("Service", "RemoteControlReceiver.onReceive(): %s", action);

        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Acts once per press, on the key release.
            if (event != null && event.getAction() == KeyEvent.ACTION_UP
                    && (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK
                        || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                    && CallManager.instance().isInCall()) {
                VSeeAVManager.instance().toggleMicrophoneMute();
            }
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // The headset proxy is lost when Bluetooth goes off, so it is fetched again once it is
            // back on.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                VSeeAVManager.instance().getBluetoothHeadset();
            } else {
                VSeeAVManager.instance().reapplyAudioCallState();
            }
        } else {
            // Headset plugged or unplugged, Bluetooth headset connected or disconnected.
            VSeeAVManager.instance().reapplyAudioCallState();
        }
    }
}

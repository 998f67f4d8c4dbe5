/*
 * Watches for content changes and, on each notification, reads the voice-call stream volume. It
 * compares that reading with the one remembered from the last notification, or from the
 * constructor for the first one, and logs whether the volume went up or down.
 */
package com.ralrolix.al.contentobserver;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.ralrolix.core.helper.LogHelper;

public class AudioContentObserver extends ContentObserver {
	Context context;
	int previousVolume;

	public AudioContentObserver(Context c, Handler handler) {
		super(handler);
		context = c;

		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		previousVolume = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
	}

	@Override
	public boolean deliverSelfNotifications() {
		return super.deliverSelfNotifications();
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);

		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int currentVolume = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
		int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

		// Positive when the volume fell. For example, previous 5 and current 3 gives 2 and logs a
		// decrease. Equal readings log nothing but still reset the baseline below.
		int delta = previousVolume - currentVolume;

		if (delta > 0) {
			LogHelper.d("Volume", "AudioContentObserver.onChange(): Decreased to " + currentVolume + " out of " + maxVolume);
		} else if (delta < 0) {
			LogHelper.d("Volume", "AudioContentObserver.onChange(): Increased to " + currentVolume + " out of " + maxVolume);
		}

		previousVolume = currentVolume;
	}

}

/*
 * Handles intents sent by notification buttons one at a time on IntentService's worker thread.
 * getLaunchIntent builds an intent with the wanted action, and onHandleIntent matches it. Ending
 * calls is posted to the main thread rather than run on the worker thread; other or missing
 * actions are only logged.
 */
package com.ralrolix.al.service;

import android.app.IntentService;
import android.content.Intent;

import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;

/**
 * Runs actions of notification buttons, such as "End call" of the in-call notification.
 */
public class BackgroundIntentService extends IntentService {
    public static final String ACTION_END_CALL = "ACTION_END_CALL";

    public BackgroundIntentService() {
        super("BackgroundIntentService");
    }

    public static Intent getLaunchIntent(String action) {
        return new Intent(ApplicationHolder.getApplication(), BackgroundIntentService.class).setAction(action);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A restarted service can be handed a null intent, so the action is read defensively.
        String action = (intent == null) ? null : intent.getAction();
        LogHelper.d("Service", "BackgroundIntentService.onHandleIntent(): %s", action);
        if (ACTION_END_CALL.equals(action)) {
            ActivityHolder.instance().runOnMainThread(() -> VideoWindowManager.instance().endVideoCalls());
        }
    }
}

/*
 * Decides whether a chat notification sound may play right now. In the foreground, an ongoing call
 * blocks the sound when the mute-in-call preference is set (it defaults to true). Viewing a chat
 * screen allows only priority messages. In the background the sound always plays.
 */
package com.ralrolix.al.helpers

import com.ralrolix.al.activity.ChatActivity
import com.ralrolix.al.manager.CallManager
import com.ralrolix.applicationlayer.R
import com.ralrolix.core.utilities.ActivityHolder
import com.ralrolix.core.utilities.ApplicationHolder
import kotlin.jvm.JvmStatic

object NotificationSoundHelper {
    @JvmStatic
    fun canCurrentlyPlayChatNotificationSound(hasPriority: Boolean): Boolean {
        val isViewingChat = ActivityHolder.instance().currentActivity is ChatActivity
        val currentlyInCall = CallManager.instance().isInCall
        val shouldDisableNotificationInCall = CacheHelper.instance().getBoolean(ApplicationHolder.getApplication().getString(R.string.pref_mute_chat_notifications_in_call), true)

        // During a call, the chat-screen check is skipped.
        if (!ActivityHolder.instance().isInBackground) {
            if (currentlyInCall) {
                if (shouldDisableNotificationInCall) {
                    return false
                }
            } else if (isViewingChat) {
                return hasPriority
            }
        }

        return true
    }
}

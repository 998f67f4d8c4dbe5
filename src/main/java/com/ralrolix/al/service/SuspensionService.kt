/*
 * Keeps a started service in the foreground with an ongoing notification, and the service does no
 * other work. Callers use the companion's startService and endService, which build an explicit
 * intent from ApplicationHolder's application. On Android O and above, startForegroundService is
 * used, and onCreate then calls startForeground as that API requires. The service also stops
 * itself and removes its notification when the app's task is removed from recents.
 */
package com.ralrolix.al.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.ralrolix.applicationlayer.R
import com.ralrolix.core.helper.LogHelper
import com.ralrolix.core.utilities.ApplicationHolder

class SuspensionService : Service() {
    override fun onCreate() {
        super.onCreate()

        // From Android O a notification must name a channel, so that branch passes a channel id.
        // Older versions use NotificationCompat and set a priority instead.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, "com.ralrolix.notification.suspensionservice")
                    .setContentTitle(getString(R.string.vsee_kit_suspending_services_notification_title))
                    .setSmallIcon(R.drawable.ic_cancel_24dp)
                    .setOngoing(true)
                    .setAutoCancel(true).build()
        } else {
            NotificationCompat.Builder(this).setOngoing(true)
                    .setSmallIcon(R.drawable.ic_cancel_24dp)
                    .setContentTitle(getString(R.string.vsee_kit_suspending_services_notification_title))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true).build()
        }

        // Calling this in onCreate meets the rule that a service started with
        // startForegroundService must enter the foreground soon after starting. Otherwise the
        // system treats the start as an error.
        startForeground(SERVICE_SUSPENSION_ID, notification)
    }

    /**
     * Returning null means nothing can bind, so the service only runs through startService and
     * stopService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Passing true removes the notification together with the foreground state, and stopSelf
        // then ends the service.
        stopForeground(true)
        stopSelf()
    }

    companion object {
        private const val SERVICE_TAG = "SuspensionService"
        private const val SERVICE_SUSPENSION_ID = 1001

        @JvmStatic
        fun startService() {
            val intent = Intent(ApplicationHolder.getApplication(), SuspensionService::class.java)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ApplicationHolder.getApplication().startForegroundService(intent)
                } else {
                    ApplicationHolder.getApplication().startService(intent)
                }
            } catch (t: Throwable) {
                LogHelper.e(SERVICE_TAG, "Unable to start suspension service: $t")
            }
        }

        @JvmStatic
        fun endService() {
            try {
                val app = ApplicationHolder.getApplication()
                app.stopService(Intent(app, SuspensionService::class.java))
            } catch (t: Throwable) {
                LogHelper.e(SERVICE_TAG, "Unable to end service: $t")
            }
        }
    }
}

/*
 * Builds the playback notification as a NotificationCompat.Builder that is always bound to one
 * fixed channel id. Callers use create(), which on Android O and later makes sure that channel is
 * registered before the builder is returned. The channel is quiet: low importance, with no lights,
 * no vibration and no launcher badge.
 */
package com.quararo.note.music.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

class PlayingNotification(context: Context) :
    NotificationCompat.Builder(context, channelId) {

    companion object {
        const val channelId = "playing_notification"
        const val notificationId = 0x0001

        @RequiresApi(Build.VERSION_CODES.O)
        fun createChannel(notificationManager: NotificationManager) {
            // The channel is only built when it is missing, so repeated calls leave the existing
            // channel as it is, including any settings the user changed.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    "播放通知",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.description = "播放通知提供播放暂停等操作。"
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(false)
                notificationChannel.setShowBadge(false)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        fun create(
            context: Context,
            notificationManager: NotificationManager
        ): PlayingNotification {
            // Channels only exist from API 26 on; older versions get the builder without
            // registering anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(notificationManager)
            }
            return PlayingNotification(context)
        }
    }
}

/*
 * Builds and posts the notification in one call. It first makes sure the channel exists, then
 * fills the custom layout's icon, title and description. It then wraps a HomeScreen intent in a
 * PendingIntent and posts the result under NOTIFICATION_ID. The builder finds the channel created
 * above through CHANNEL_ID, so both uses must keep the same value.
 */
package com.zenbevex.languages.translate.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.ui.HomeScreen

/**
 * Posts the app's own notification, drawn from the `notification` layout, on its own channel;
 * a tap on it opens HomeScreen. Posting again replaces the earlier one (same id).
 */
class CustomNotificationManager(private val context: Context) {

    fun showCustomNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android 8 (API 26); creating an existing one again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Quick access to the translator"
            notificationManager.createNotificationChannel(channel)
        }

        val remoteViews = RemoteViews(context.packageName, R.layout.notification)
        remoteViews.setImageViewResource(R.id.ivApp, R.drawable.app_icon)
        remoteViews.setTextViewText(R.id.heading, context.getString(R.string.app_name))
        remoteViews.setTextViewText(R.id.decs, "Tap to translate text or speech")

        val intent = Intent(context, HomeScreen::class.java)
        // NEW_TASK is needed because the activity can be started from outside any task. CLEAR_TOP
        // finishes any activities that sit above an existing HomeScreen in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. FLAG_UPDATE_CURRENT
        // with request code 0 makes a later post reuse the same PendingIntent, updated with this
        // intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // DecoratedCustomViewStyle keeps the system header and frame around the custom layout.
        // setOnlyAlertOnce keeps a repost under the same id from alerting again, and setAutoCancel
        // removes the notification when it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setCustomContentView(remoteViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "translator_channel"
        const val CHANNEL_NAME = "Translator"
        const val NOTIFICATION_ID = 1001
    }
}

/*
 * Holds a prepared reminder's title, lines, show time and tap intent, and turns them into an
 * Android notification. getNotification builds the same layout as the day notification: an inbox
 * style with one line per entry when there are several, otherwise a big-text style. The spelling
 * helper is not used.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.Utils

data class ReminderNotification(
    val id: String,
    val title: String,
    val text: List<String>,
    val showMillis: Long,
    val summaryText: String? = null,
    val intent: PendingIntent?
) : BaseNotification {

    override val date: Long
        get() = showMillis

    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification {
        val builder = Utils.createNotificationWithIcons(context)
            .setContentTitle(title)
            .setContentText(text.firstOrNull() ?: "")
            .setContentIntent(intent)
            .setSound(Utils.getNotificationSoundUri())
            .setAutoCancel(true)
        val bigStyle = NotificationCompat.BigTextStyle(builder)
            .setBigContentTitle(title)
            .bigText(text.joinToString("\n"))
        if (text.size > 1) {
            builder.setStyle(
                NotificationCompat.InboxStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(summaryText).also { style ->
                        text.forEach {
                            style.addLine(it)
                        }
                    }
            )
            // Without a summaryText, the collapsed view falls back to the first line.
            builder.setContentText(summaryText ?: text[0])
        } else {
            builder.setStyle(bigStyle)
        }
        return builder.build()
    }
}

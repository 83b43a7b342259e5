/*
 * Builds one Android notification that lists a day's classes under a title for today or tomorrow.
 * getNotification picks the title and, only for more than one item, a plural count summary. It
 * formats each DayItem as a short time plus a name and hands the lines to createNotification with
 * a pending intent that opens the schedule screen. createNotification uses an inbox layout with
 * one line per item when there are several, and a big-text layout otherwise.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.utils.Utils

import org.joda.time.format.DateTimeFormat

class DayNotification(
    private val today: Boolean,
    private val showMillis: Long,
    private val items: List<DayItem>
) : BaseNotification {

    /**
     * This is the show time given at construction, not a value taken from the items.
     */
    override val date: Long
        get() = showMillis

    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification {
        val dateText = if (today) R.string.notification_today_classes_title else R.string.notification_tomorrow_classes_title
        val title = spellingResHelper.getString(dateText)
        // Null for zero or one item, since the single-line layout shows no summary.
        val summaryText = if (items.size > 1)
            spellingResHelper.getQuantityString(R.plurals.classes, items.size, items.size)
        else
            null

        return createNotification(
            context,
            title = title,
            summaryText = summaryText,
            text = items.map { item ->
                getWorkoutText(context, item)
            },
            intent = getIntent(context)
        )
    }

    private fun createNotification(
        context: Context,
        title: String,
        summaryText: String? = null,
        text: List<String>,
        intent: PendingIntent?
    ): Notification {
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
            // With three items, the collapsed line shows the plural summary for 3 instead of the
            // first class, and the first line if there is no summary.
            builder.setContentText(summaryText ?: text[0])
        } else {
            builder.setStyle(bigStyle)
        }

        return builder.build()
    }

    private fun getWorkoutText(context: Context, item: DayItem): String {
        // shortTime formats the hour and minute in the default locale's pattern and in the date's
        // own zone.
        return context.getString(R.string.notification_day_classes_item, item.date.toString(DateTimeFormat.shortTime()), item.name)
    }

    private fun getIntent(context: Context): PendingIntent? {
        val resultPendingIntent = TaskStackBuilder.create(context).run {
            // Add the intent, which inflates the back stack.
            addNextIntent(getDesignMyScheduleIntent(context))
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
            // replace its extras.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return resultPendingIntent
    }
}

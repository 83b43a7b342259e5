/*
 * Turns incoming push data maps into system notifications and rebuilds the activity back stack
 * when a push is opened. handleNotification needs a non-empty type and message. It then raises the
 * unread count and encodes all the data as a mobifitness-scheme URI whose path ends in the type.
 * SplashActivity wraps that URI in a PendingIntent before the notification is posted.
 * getTaskStackBuilder reads a push URI's last path segment and query parameters to choose which
 * screens to stack. Token requests go straight to the injected provider.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNewsDetailsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignPointsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNotificationListIntent
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils

class PushNotificationManagerImpl(private val context: Context,
                                  private val appPrefs: AppPrefs,
                                  private val tokenProvider: PushNotificationManager.TokenProvider) : PushNotificationManager {

    override fun handleNotification(data: Map<String, String>) {
        logData(data)

        val type = data["type"]
        val message = data["message"]

        // A missing or empty type or message drops the push entirely, and the unread count is left
        // unchanged.
        if (type.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }

        // The count is raised before the intent is built, so it goes up even when no notification
        // is shown.
        appPrefs.incrementUnreadNotificationsCount()

        val intent = getIntent(type, data)
        if (intent != null) {
            showNotification(message, intent)
        }
    }

    private fun logData(data: Map<String, String>) {
        if (!Config.LOGS_ENABLED) {
            return
        }
        for (key in data.keys) {
            val dataItem = String.format("data[%s] = %s", key, data[key])
            LogHelper.i(TAG, dataItem)
        }
    }

    private fun showNotification(message: String, intent: PendingIntent) {
        val builder = Utils.createNotificationWithIcons(context)
                .setContentText(message)
                .setContentIntent(intent)
                .setSound(Utils.getNotificationSoundUri())
                .setAutoCancel(true)

        // BigTextStyle shows the full message when the notification is expanded; the content text
        // alone is shown on one line.
        val bigTextStyle = NotificationCompat.BigTextStyle(builder).bigText(message)
        builder.setStyle(bigTextStyle)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Each notification gets a new id, so a later push does not replace an earlier one that is
        // still on screen.
        val notificationId = appPrefs.getAndIncrementNotificationId()
        notificationManager.notify(notificationId, builder.build())
    }

    private fun getIntent(type: String, data: Map<String, String>): PendingIntent? {

        val builder = Uri.Builder()
        // For data {type=news, newsId=7, message=Hi}, the path becomes push/news, and every entry,
        // including type and message, is added as a query parameter.
        builder.scheme("mobifitness")
        builder.path("push")
        builder.appendPath(type)
        for (key in data.keys) {
            builder.appendQueryParameter(key, data[key])
        }
        // The request code comes from a separate getAndIncrementNotificationId call, so each
        // PendingIntent stays distinct and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's intent.
        return PendingIntent.getActivity(context,
                appPrefs.getAndIncrementNotificationId(),
                SplashActivity.createPushIntent(context, builder.build()),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun obtainAccessToken(listener: (PushNotificationManager.Result) -> Unit) {
        tokenProvider.getAccessToken(listener)
    }

    override fun getTaskStackBuilder(context: Context, defaultClubId: Long, pushUri: Uri): TaskStackBuilder {
        val taskStackBuilder: TaskStackBuilder
        // A URI with no path segments becomes "" and falls through to the notification list.
        val pushType = pushUri.lastPathSegment ?: ""
        when (pushType) {
            "schedule" -> {
                val scheduleId = pushUri.getQueryParameter("scheduleItemId")
                // The club id falls back to defaultClubId when it is absent, empty or not all
                // digits. For example, with a default of 42, "abc" becomes "42" while "15" is
                // kept.
                val clubId = pushUri.getQueryParameter("clubId").let {
                    if (it.isNullOrEmpty() || !TextUtils.isDigitsOnly(it)) {
                        "$defaultClubId"
                    } else {
                        it
                    }
                }
                // My schedule is always placed under the details screen, so pressing back from
                // details returns to it; details are added only when scheduleItemId is present.
                taskStackBuilder = TaskStackBuilder.create(context)
                        .addNextIntent(getDesignMyScheduleIntent(context))
                if (scheduleId != null) {
                    taskStackBuilder.addNextIntent(getDesignScheduleDetailsIntent(context, scheduleId, clubId))
                }
            }
            "news" -> {
                val newsId = pushUri.getQueryParameter("newsId")
                taskStackBuilder = TaskStackBuilder.create(context).addNextIntent(NewsActivity.createIntent(context))
                // Without a newsId, only the news list is opened.
                if (newsId != null) {
                    taskStackBuilder.addNextIntent(getDesignNewsDetailsIntent(context, newsId))
                }
            }
            "loyalty" -> {
                taskStackBuilder = TaskStackBuilder.create(context).addNextIntent(getDesignPointsIntent(context))
            }
            "message" -> {
                taskStackBuilder = TaskStackBuilder.create(context).addNextIntent(getDesignNotificationListIntent(context))
            }
            else -> {
                taskStackBuilder = TaskStackBuilder.create(context).addNextIntent(getDesignNotificationListIntent(context))
            }
        }
        return taskStackBuilder
    }

    companion object {
        const val TAG = "PushNotification"
    }

}

package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder

/**
 * Provides some actions and communications between push notifications and other parts of
 * application.
 */
interface PushNotificationManager {

    /**
     * Defines required entity for processing the provider of remove access tokens.
     */
    interface TokenProvider {

        /**
         * Tries to obtain access token from back end. The token callback is always called (even on
         * error). * Check 'isSuccessful' flag to ensure operation succeed.
         */
        fun getAccessToken(callback: (Result) -> Unit)
    }

    /**
     * The result of attempt to receive access token from remote storage.
     */
    data class Result(
        val isSuccessful: Boolean,
        val token: String? = null,
        val exception: Throwable? = null
    )

    fun handleNotification(data: Map<String, String>)

    /**
     * Calls specified provider to obtain access token. On getting token stores him and resend to
     * callback. On error also calls callback.
     */
    fun obtainAccessToken(callback: (Result) -> Unit)

    fun getTaskStackBuilder(context: Context, defaultClubId: Long, pushUri: Uri): TaskStackBuilder

    companion object {

        const val FIELD_TYPE = "type"

        const val TYPE_NOTIFICATION = "message"
        const val TYPE_NEWS = "news"
        const val TYPE_SCHEDULE_ITEM = "schedule"
        const val TYPE_LOYALTY = "loyalty"

        const val FIELD_MESSAGE = "message"

        const val FIELD_NEWS_ID = "newsId"
        const val FIELD_SCHEDULE_ID = "scheduleItemId"
        const val FIELD_CLUB_ID = "clubId"
    }
}

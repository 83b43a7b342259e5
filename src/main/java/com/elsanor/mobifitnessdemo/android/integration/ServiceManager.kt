package com.elsanor.mobifitnessdemo.android.integration

/**
 * Schedules the app's background work: sending the push messaging token to the back end and
 * syncing the user's schedule.
 */
interface ServiceManager {

    /**
     * Schedules sending the push token: [token] when the messaging service has just got a new
     * one, or, with null, the current token obtained through the token provider.
     */
    fun schedulePushMessagingTokenUpdate(token: String? = null)

    /**
     * Schedules the next background sync of the user's schedule.
     */
    fun scheduleUserScheduleUpdate()
}

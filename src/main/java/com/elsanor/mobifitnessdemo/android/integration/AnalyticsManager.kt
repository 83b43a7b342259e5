package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context

/**
 * Provides some methods to help in sending events related to analytics.
 */
interface AnalyticsManager {

    fun isEventEverSent(eventName: String): Boolean

    fun logEventOnce(eventName: String, vararg params: Pair<String, String?>)

    fun logEventOncePerDay(eventName: String, vararg params: Pair<String, String?>)

    fun sendEvent(eventName: String, vararg params: Pair<String, String?>)

    fun sendEvent(eventName: String, params: Map<String, String?>)

    /**
     * Defines common methods to implement sending events to the analytics service.
     */
    interface AnalyticsService {

        fun setup(context: Context)

        fun sendEvent(eventName: String, params: Map<String, String>)
    }
}

package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * The platform's analytics service. No analytics SDK is part of the build, so the events are
 * written to the log.
 */
class PlatformAnalyticsService(private val context: Context) : AnalyticsManager.AnalyticsService {

    private var isSetUp = false

    override fun setup(context: Context) {
        isSetUp = true
        LogHelper.d(TAG, "analytics set up for ${context.packageName}")
    }

    override fun sendEvent(eventName: String, params: Map<String, String>) {
        if (!isSetUp) {
            setup(context)
        }
        LogHelper.i(TAG, "event $eventName $params")
    }

    companion object {
        private const val TAG = "PlatformAnalytics"
    }
}

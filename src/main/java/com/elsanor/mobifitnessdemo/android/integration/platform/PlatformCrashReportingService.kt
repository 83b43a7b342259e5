/*
 * Forwards exceptions and custom keys to Firebase Crashlytics. Collection is turned off in debug
 * mode, and every session is tagged with the build's git SHA.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService

class PlatformCrashReportingService(
    private val isDebugMode: Boolean,
    private val gitSha: String
) : CrashReportingService {

    /**
     * This stays null until setup runs, so earlier calls to record or set keys do nothing.
     */
    var instance: FirebaseCrashlytics? = null

    override fun setup() {
        instance = FirebaseCrashlytics.getInstance().also { firebase ->
            firebase.setCrashlyticsCollectionEnabled(!isDebugMode)
            firebase.setCustomKey("git_sha", gitSha)
        }
    }

    override fun recordException(t: Throwable) {
        instance?.recordException(t)
    }

    override fun setRemoteUserPropertyKey(key: String, value: Any?) {
        val firebase = instance ?: return
        // Each value is routed by its runtime type to the matching typed setCustomKey. Unit is
        // skipped, and null or any other type is stored through toString, so null becomes "null".
        when (value) {
            is Unit -> return
            is Boolean -> firebase.setCustomKey(key, value)
            is Int -> firebase.setCustomKey(key, value)
            is Long -> firebase.setCustomKey(key, value)
            is Double -> firebase.setCustomKey(key, value)
            is Float -> firebase.setCustomKey(key, value)
            is String -> firebase.setCustomKey(key, value)
            else -> firebase.setCustomKey(key, value.toString())
        }
    }
}

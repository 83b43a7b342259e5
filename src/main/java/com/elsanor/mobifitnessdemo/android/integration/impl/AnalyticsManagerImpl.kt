/*
 * Sends each analytics event to every configured service after dropping parameters whose value is
 * null. It also keeps a private shared-preferences store, keyed by event name, so an event can be
 * sent only once ever or only once per day of the year.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import org.joda.time.DateTime

class AnalyticsManagerImpl(context: Context, private val analyticsList: List<AnalyticsManager.AnalyticsService>) : AnalyticsManager {

    val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Each service is set up once, at construction, so it is ready before any sendEvent call
     * reaches it.
     */
    init {
        analyticsList.forEach { it.setup(context) }
    }

    override fun sendEvent(name: String, params: Map<String, String?>) {
        val p = mutableMapOf<String, String>()
        for ((k, v) in params) {
            // Null values are left out rather than sent, so {"a" to "1", "b" to null} reaches the
            // services as {"a": "1"}.
            if (v != null) p[k] = v
        }
        analyticsList.forEach { it.sendEvent(name, p) }
    }

    override fun sendEvent(name: String, vararg p: Pair<String, String?>) {
        sendEvent(name, mapOf(*p))
    }

    override fun logEventOnce(name: String, vararg params: Pair<String, String?>) {
        if (!isEventEverSent(name)) {
            sendEvent(name, *params)
            // The flag is written only after sending; isEventEverSent checks only that the key
            // exists, so any stored value counts.
            prefs.edit { putBoolean(name, true) }
        }
    }

    override fun logEventOncePerDay(name: String, vararg params: Pair<String, String?>) {
        val currentDayOfYear = DateTime.now().dayOfYear().get()
        // Because -1 never equals a day of the year (1 to 366), the first call for a name always
        // sends.
        val lastSavedDayOfYear = prefs.getInt(name, -1)
        if (currentDayOfYear != lastSavedDayOfYear) {
            sendEvent(name, *params)
            prefs.edit { putInt(name, currentDayOfYear) }
        }
    }

    override fun isEventEverSent(name: String): Boolean = prefs.contains(name)

    companion object {
        const val STORAGE_NAME = "analytics_prefs"
    }
}

/*
 * Stores per-id schedule cache timestamps in the private "schedule_preferences" store. The
 * SimplePrefsImpl base class is given this store and a Gson instance through the two overrides,
 * and the timestamp accessors work on keys built by getCacheKey.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs

class SchedulePrefsImpl(
        context: Context
) : SimplePrefsImpl(), SchedulePrefs {

    companion object {
        private const val STORAGE_NAME = "schedule_preferences"

        private const val PREF_PREFIX_FILTER = "filter"
        private const val PREF_PREFIX_CACHE_TIMESTAMP = "cache"
    }

    private fun getFilterKey(id: Long) = "$PREF_PREFIX_FILTER:$id"
    /**
     * Keys are prefix, colon, id, so id 42 maps to "cache:42".
     */
    private fun getCacheKey(id: Long) = "$PREF_PREFIX_CACHE_TIMESTAMP:$id"

    private val preferences: SharedPreferences =
            context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Both overrides return the same instances on every call, so the base class always works on
     * this one store.
     */
    override fun getSharedPreferences(): SharedPreferences = preferences
    override fun getGsonConverter(): Gson = gson

    override fun getLastScheduleUpdateTimestamp(id: Long): Long {
        val key = getCacheKey(id)
        // Returns 0 when no timestamp has been saved for the id, which is earlier than any real
        // save time.
        return preferences.getLong(key, 0)
    }

    override fun setLastScheduleUpdateTimestamp(id: Long, timestamp: Long) {
        val key = getCacheKey(id)
        preferences.edit().putLong(key, timestamp).apply()
    }
}

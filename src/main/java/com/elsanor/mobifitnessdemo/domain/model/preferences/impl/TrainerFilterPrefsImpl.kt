/*
 * Persists one trainer filter per club in its own private preferences file, keyed by the club id
 * appended to a fixed prefix. Reads fall back to a new default TrainerFilter when nothing is
 * stored or the stored JSON cannot be parsed, so callers never receive null.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs

class TrainerFilterPrefsImpl(context: Context) : SimplePrefsImpl(), TrainerFilterPrefs {
    companion object {
        private const val STORAGE_NAME = "trainer_filter_preferences"
        /**
         * Club id 42 maps to the key pref_trainer_filter_v4_42.
         */
        private const val FIELD_FILTER_PREFIX = "pref_trainer_filter_v4_"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    override fun getSharedPreferences() = preferences
    override fun getGsonConverter() = gson

    override fun saveTrainerFilter(clubId: String, filter: TrainerFilter) {
        putObject(FIELD_FILTER_PREFIX + clubId, filter)
    }

    override fun getTrainerFilter(clubId: String): TrainerFilter {
        return getObject<TrainerFilter>(
            FIELD_FILTER_PREFIX + clubId,
            TrainerFilter::class.java
        ) ?: TrainerFilter()
    }
}

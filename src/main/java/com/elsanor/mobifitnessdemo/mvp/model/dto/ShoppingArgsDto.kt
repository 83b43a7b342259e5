/*
 * Holds the options for opening the shopping flow: club, optional activity, trainer, service to
 * prolong, date and two flags. toBundle writes every field, and the Bundle constructor reads the
 * same keys back, falling back to defaults.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import org.joda.time.DateTime

data class ShoppingArgsDto(
    val clubId: String = "",
    val activityId: String? = null,
    val date: DateTime? = null,
    val trainerId: String? = null,
    val prolongServiceId: String? = null,
    val onlySelect: Boolean = false,
    val finishWhenSuccess: Boolean = false
) {
    companion object {

        private const val PARAM_CLUB_ID = "club_id"

        private const val PARAM_ACTIVITY_ID = "activity_id"
        private const val PARAM_TRAINER_ID = "trainer_id"
        private const val PARAM_PROLONG_SERVICE_ID = "prolong_service_id"

        private const val PARAM_DATE = "date"
        private const val PARAM_ONLY_SELECT = "only_select"
        private const val PARAM_FINISH_WHEN_SUCCESS = "finish_when_success"
    }

    /**
     * Optional ids stay null when their key is absent, and both flags default to false whether the
     * bundle or the key is missing.
     */
    constructor(bundle: Bundle?) : this(
        clubId = bundle?.getString(PARAM_CLUB_ID) ?: "",
        activityId = bundle?.getString(PARAM_ACTIVITY_ID),
        // a null instant (no bundle) makes DateTime use the current time
        date = DateTime(bundle?.getLong(PARAM_DATE, 0L)),
        trainerId = bundle?.getString(PARAM_TRAINER_ID),
        prolongServiceId = bundle?.getString(PARAM_PROLONG_SERVICE_ID),
        onlySelect = bundle?.getBoolean(PARAM_ONLY_SELECT, false) ?: false,
        finishWhenSuccess = bundle?.getBoolean(PARAM_FINISH_WHEN_SUCCESS, false) ?: false
    )

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString(PARAM_CLUB_ID, clubId)
            it.putString(PARAM_ACTIVITY_ID, activityId)
            it.putString(PARAM_TRAINER_ID, trainerId)
            it.putString(PARAM_PROLONG_SERVICE_ID, prolongServiceId)
            // A null date is stored as 0 millis, so the constructor reads it back as a DateTime at
            // the epoch instant, not as null.
            it.putLong(PARAM_DATE, date?.millis ?: 0)
            it.putBoolean(PARAM_ONLY_SELECT, onlySelect)
            it.putBoolean(PARAM_FINISH_WHEN_SUCCESS, finishWhenSuccess)
        }
    }
}

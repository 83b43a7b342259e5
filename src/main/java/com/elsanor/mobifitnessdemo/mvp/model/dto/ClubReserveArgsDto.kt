/*
 * Packs the arguments for a club reservation into a Bundle under fixed keys and reads them back.
 * The personal and group factories fill in only the fields that each kind of reservation uses.
 * Calling toBundle and then passing the result to the Bundle constructor gives back the same
 * values, apart from the time zone of dateTime.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import org.joda.time.DateTime

data class ClubReserveArgsDto(
    @ReserveType
    val type: Int = TYPE_PERSONAL,
    val scheduleItemId: String? = null,
    val activityId: String? = null,
    val clubId: Long = 0,
    val dateTime: DateTime = DateTime(0L),
    val serviceId: String? = null,
    val trainerId: String? = null
) {
    /**
     * The defaults here differ from the primary constructor: a null bundle or a missing type key
     * gives TYPE_GROUP, not TYPE_PERSONAL. Missing strings stay null, clubId falls back to 0, and
     * dateTime falls back to epoch millis 0.
     */
    constructor(bundle: Bundle?) : this(
        type = bundle?.getInt(PARAM_TYPE, TYPE_GROUP) ?: TYPE_GROUP,
        scheduleItemId = bundle?.getString(PARAM_SCHEDULE_ITEM_ID),
        activityId = bundle?.getString(PARAM_ACTIVITY_ID),
        clubId = bundle?.getLong(PARAM_CLUB_ID, 0) ?: 0,
        dateTime = DateTime(bundle?.getLong(PARAM_DATE_TIME, 0L) ?: 0L),
        serviceId = bundle?.getString(PARAM_SERVICE_ID),
        trainerId = bundle?.getString(PARAM_TRAINER_ID)
    )

    fun toBundle(): Bundle = Bundle().apply {
        putInt(PARAM_TYPE, type)
        putString(PARAM_SCHEDULE_ITEM_ID, scheduleItemId)
        putString(PARAM_ACTIVITY_ID, activityId)
        putLong(PARAM_CLUB_ID, clubId)
        // The time is stored as epoch milliseconds, so its time zone is lost; reading it back
        // builds a DateTime in the default zone.
        putLong(PARAM_DATE_TIME, dateTime.millis)
        putString(PARAM_SERVICE_ID, serviceId)
        putString(PARAM_TRAINER_ID, trainerId)
    }

    companion object {
        const val TYPE_PERSONAL = 0
        const val TYPE_GROUP = 1

        private const val PARAM_TYPE = "type"
        private const val PARAM_SCHEDULE_ITEM_ID = "schedule_item_id"
        private const val PARAM_ACTIVITY_ID = "activity_id"
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_DATE_TIME = "date_time"
        private const val PARAM_SERVICE_ID = "service_id"
        private const val PARAM_TRAINER_ID = "trainer_id"

        /**
         * Leaves scheduleItemId and activityId null.
         */
        fun personal(
            clubId: Long = 0,
            dateTime: DateTime = DateTime(0L),
            serviceId: String? = null,
            trainerId: String? = null
        ) = ClubReserveArgsDto(
            type = TYPE_PERSONAL,
            clubId = clubId,
            dateTime = dateTime,
            serviceId = serviceId,
            trainerId = trainerId
        )

        /**
         * Leaves serviceId null. Unlike in personal, dateTime has no default, so callers must pass
         * it.
         */
        fun group(
            clubId: Long = 0,
            scheduleItemId: String? = null,
            activityId: String? = null,
            dateTime: DateTime,
            trainerId: String? = null
        ) = ClubReserveArgsDto(
            type = TYPE_GROUP,
            scheduleItemId = scheduleItemId,
            activityId = activityId,
            clubId = clubId,
            dateTime = dateTime,
            trainerId = trainerId
        )

        // Allowed values: TYPE_PERSONAL, TYPE_GROUP
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ReserveType
    }
}

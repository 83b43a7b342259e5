/*
 * Maps Int interval codes 0 to 8 to millisecond lead times before a workout. Checking whether a
 * code is in range is done by a separate function from the lookup.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

object NotifyBeforeWorkoutTime {
    const val INTERVAL_TYPE_OFF = 0
    const val INTERVAL_TYPE_ZERO = 1
    const val INTERVAL_TYPE_10_MINUTES = 2
    const val INTERVAL_TYPE_30_MINUTES = 3
    const val INTERVAL_TYPE_1_HOUR = 4
    const val INTERVAL_TYPE_2_HOUR = 5
    const val INTERVAL_TYPE_3_HOUR = 6
    const val INTERVAL_TYPE_4_HOUR = 7
    const val INTERVAL_TYPE_5_HOUR = 8

    fun getTimeFromIntervalType(intervalType: Int): Long {
        // -1 is returned for OFF and for any unknown code, so callers must tell it apart from
        // ZERO, which returns 0.
        var time: Long = -1
        when (intervalType) {
            INTERVAL_TYPE_ZERO -> time = 0L
            // Seconds times 1000 gives milliseconds, e.g. 600 s becomes 600000 ms.
            INTERVAL_TYPE_10_MINUTES -> time = 600L * 1000L
            INTERVAL_TYPE_30_MINUTES -> time = 1800L * 1000L
            INTERVAL_TYPE_1_HOUR -> time = 3600L * 1000L
            INTERVAL_TYPE_2_HOUR -> time = 7200L * 1000L
            INTERVAL_TYPE_3_HOUR -> time = 10800L * 1000L
            INTERVAL_TYPE_4_HOUR -> time = 14400L * 1000L
            INTERVAL_TYPE_5_HOUR -> time = 18000L * 1000L
        }
        return time
    }

    fun isValidIntervalType(intervalType: Int): Boolean {
        // The inclusive range 0..8 counts OFF as valid, even though getTimeFromIntervalType gives
        // -1 for it.
        return intervalType >= INTERVAL_TYPE_OFF && INTERVAL_TYPE_5_HOUR >= intervalType
    }

}

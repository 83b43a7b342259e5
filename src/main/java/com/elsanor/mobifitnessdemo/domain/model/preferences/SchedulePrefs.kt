/*
 * Declares a store of the last schedule update timestamp, kept separately per club id.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface SchedulePrefs {
    fun setLastScheduleUpdateTimestamp(clubId: Long, timestamp: Long)
    fun getLastScheduleUpdateTimestamp(clubId: Long): Long
}

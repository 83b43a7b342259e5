/*
 * Identifies a scheduled reminder by its kind, its id and its trigger time in epoch millis.
 */
package com.elsanor.mobifitnessdemo.api.dto

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class ReminderInfo(
    @Companion.Type val type: Int,
    val id: String,
    val notifyDate: Long
) {

    override fun toString(): String {
        // Shows notifyDate as a date-time in the device's default zone instead of raw millis.
        return "ReminderInfo(type=$type, id='$id', notifyDate=${DateTime(notifyDate, DateTimeZone.getDefault())})"
    }

    companion object {
        const val TYPE_PRE_ENTRY = 0
        const val TYPE_USER = 1
        const val TYPE_PERSONAL = 2

        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type
    }

}

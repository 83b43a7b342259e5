package com.elsanor.mobifitnessdemo.database

/** An entry of the user's schedule: either a booked schedule item or a personal workout. */
class UserScheduleItem(val item: ScheduleItem?, val personalItem: PersonalScheduleItem?) {

    /** The club's wall-clock time kept in UTC, accounting for a reschedule */
    val date: Long
        get() = item?.actualDate ?: personalItem?.date ?: 0L
}

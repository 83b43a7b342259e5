/*
 * Wraps booked and personal schedule entries behind one date and name, so a day notification can
 * list them together.
 */
package com.elsanor.mobifitnessdemo.api.dto

import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem

import org.joda.time.DateTime

sealed class DayItem(val date: DateTime, val name: String) {

    class UserDayItem(item: ScheduleItem) : DayItem(item.dateAccountingForChangeInCurrentTimeZone, item.workoutName)

    /**
     * The name comes from the caller, not from the personal item.
     */
    class PersonalDayItem(personalItem: PersonalScheduleItem, name: String) : DayItem(personalItem.dateInCurrentTimeZone, name)

}

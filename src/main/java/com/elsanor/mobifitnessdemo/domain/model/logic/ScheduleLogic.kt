/*
 * Declares schedule reads from several angles: request properties, a club week, nearest items, and
 * personal and user schedules. It also declares actions on a ScheduleItem: joining, leaving,
 * reminders, waiting lists and reserves. Joining, leaving, reminder and waiting-list calls emit a
 * ScheduleItem, while reserve calls emit a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import org.joda.time.DateTime
import rx.Observable

interface ScheduleLogic {

    fun getSchedule(properties: ScheduleRequestProperties, forceUpdate: Boolean): Observable<List<ScheduleItem>>
    fun getItem(itemId: String, clubId: String): Observable<ScheduleItem>
    /**
     * A week is addressed by year and weekOfYear, with clubId as a Long, unlike getItem which
     * takes a String clubId.
     */
    fun getMainSchedule(clubId: Long, year: Int, weekOfYear: Int, forceUpdate: Boolean): Observable<List<ScheduleItem>>
    fun getNearestSchedule(count: Int): Observable<List<ScheduleItem>>
    /**
     * startDate is a Long, whereas addToPersonalSchedule takes a DateTime.
     */
    fun getPersonalSchedule(startDate: Long): Observable<List<PersonalScheduleItem>>
    fun getUserSchedule(year: Int, weekOfYear: Int): Observable<List<ScheduleItem>>

    fun checkUserScheduleUpdates(): Observable<Boolean>

    fun addToUserSchedule(itemId: String): Observable<ScheduleItem>
    /**
     * reservationId may be null.
     */
    fun removeFromUserSchedule(itemId: String, reservationId: Long?): Observable<ScheduleItem>
    fun updateReminder(itemId: String, preEntry: Boolean, enabled: Boolean): Observable<ScheduleItem>

    fun addToScheduleItemWaitingList(itemId: String): Observable<ScheduleItem>
    fun removeFromScheduleItemWaitingList(itemId: String): Observable<ScheduleItem>

    /**
     * cancelReserve takes the whole ScheduleItem, while createReserve takes only an item id.
     */
    fun cancelReserve(item: ScheduleItem): Observable<Boolean>

    fun createReserve(itemId: String): Observable<Boolean>

    /**
     * Returns nothing and is not an Observable, so it runs on the calling thread.
     */
    fun clearScheduleCache()
    fun getItemFromDb(id: String): Observable<ScheduleItem>
    fun saveItem(item: ScheduleItem)
    /**
     * Emits an Int rather than the Boolean that addToPersonalSchedule emits.
     */
    fun removeFromPersonalSchedule(personalScheduleId: Long): Observable<Int>
    fun addToPersonalSchedule(clubId: Long, trainer: String, date: DateTime, shiftPrice: Int): Observable<Boolean>
}

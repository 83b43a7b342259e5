/*
 * Filters an already loaded schedule list. A custom filter on the request is used as is. Only when
 * it is null is the club's stored filter fetched, with the club id passed as a string.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import org.joda.time.DateTime
import rx.Observable
import rx.functions.Func1

class ScheduleLogicImplGetScheduleClosure(val logic : ScheduleLogicImpl, val properties : ScheduleRequestProperties, val dateTime : DateTime)
    : Func1<List<ScheduleItem>, Observable<out List<ScheduleItem>>> {
    override fun call(schedule: List<ScheduleItem>): Observable<out List<ScheduleItem>> {
        val filterObservable = properties.customFilter?.let { Observable.just(it) }
                ?: logic.scheduleFilterLogic.getScheduleFilter(properties.clubId.toString())
        return filterObservable.map {
            // with(logic) brings the member extension filterScheduleItems into scope. It is given
            // the filter, the reference dateTime and the franchise day hours.
            with(logic) { schedule.filterScheduleItems(it, dateTime, logic.franchisePrefs.dayHours) }
        }
    }
}

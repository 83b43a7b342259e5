/*
 * Declares editing of the schedule filter for each club, keyed by clubId. The setters return
 * nothing, observeFilterUpdates pushes each ScheduleFilterModel to a callback, and applyFilter,
 * cancelChanges and invalidateFilterModel emit a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.Observable
import rx.Subscription

interface ScheduleFilterLogic {
    fun getScheduleFilter(clubId: String): Observable<ScheduleFilter>
    /**
     * The caller owns the returned Subscription and must unsubscribe it to stop further callbacks.
     */
    fun observeFilterUpdates(clubId: String, onUpdate: (ScheduleFilterModel) -> Unit): Subscription
    fun isFilterActive(clubId: String): Observable<Boolean>
    fun resetFilter(clubId: String)
    fun applyFilter(clubId: String): Observable<Boolean>
    fun cancelChanges(clubId: String): Observable<Boolean>
    fun invalidateFilterModel(clubId: String): Observable<Boolean>

    fun setDayIntervalEnabled(clubId: String, dayInterval: Int, enable: Boolean)
    fun setAvailableSlotsEnabled(clubId: String, enable: Boolean)
    fun setModeEnabled(clubId: String, mode: String)

    /**
     * workoutId has a default but comes before the required enable, so a call that omits it must
     * pass enable and isGroup as named arguments; setTrainerEnabled has the same shape.
     */
    fun setWorkoutEnabled(clubId: String, workoutId: String? = null, enable: Boolean, isGroup: Boolean)
    fun setTrainerEnabled(clubId: String, trainerId: String? = null, enable: Boolean)
}

/*
 * Declares trainer filter state for each club, keyed by a String clubId, with loading, observing,
 * restoring, toggling, applying and resetting. toggleFilterWorkoutGroup returns nothing, so its
 * effect shows only through observeTrainerFilter or a later read.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

interface ClubTrainerFilterLogic {
    /**
     * forceUpdate defaults to false.
     */
    fun getTrainerFilter(clubId: String, forceUpdate: Boolean = false): Observable<TrainerFilter>
    fun observeTrainerFilter(clubId: String): Observable<TrainerFilter>
    fun restoreFilter(clubId: String): Observable<TrainerFilter>
    // Actions
    fun toggleFilterWorkoutGroup(clubId: String, groupId: String?)
    fun getGroupedWorkoutTypesForClub(clubId: String): Observable<List<WorkoutTypesGroup>>
    fun hasWorkoutTypes(clubId: String): Observable<Boolean>
    fun applyFilter(clubId: String): Observable<Boolean>
    fun resetFilter(clubId: String): Observable<Boolean>
}

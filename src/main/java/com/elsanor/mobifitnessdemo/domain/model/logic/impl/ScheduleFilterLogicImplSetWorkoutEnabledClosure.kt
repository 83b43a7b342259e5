/*
 * Callable that changes which workouts are checked in one club's cached schedule filter and writes
 * the change to the database. A null id selects all or none, isSection toggles a whole section,
 * and otherwise one workout is toggled. It then publishes the new checked set through the cache's
 * onNext.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import java.util.concurrent.Callable

class ScheduleFilterLogicImplSetWorkoutEnabledClosure(
    private val logic: ScheduleFilterLogicImpl,
    private val clubId: String,
    private val id: String?,
    private val isEnabled: Boolean,
    private val isSection: Boolean
) : Callable<Unit> {

    override fun call() = updateFilters()

    fun updateFilters() {
        val cache = logic.filterCache[clubId]
        // With no cache for the club, nothing is published, and only the non-section database
        // write at the end runs.
        if (cache != null) {
            val checkedWorkoutIds = if (id == null) {
                // all checked/unchecked
                if (isEnabled) {
                    cache.value.allWorkoutIds.toSet()
                } else {
                    emptySet<String>()
                }
            } else if (isSection) {
                val filteredWorkouts = cache.value.getSectionWorkoutIds(id).toSet()
                val mutableWorkouts = cache.value.filter.workouts.toHashSet()
                // Section changes write one database row per workout inside a single batch, which
                // is why the final write below is skipped for sections.
                logic.dao.callBatchTasks {
                    for (workoutId in filteredWorkouts) {
                        if (isEnabled) {
                            mutableWorkouts.add(workoutId)
                        } else {
                            mutableWorkouts.remove(workoutId)
                        }
                        logic.updateFilterInDb(clubId, 2, workoutId, isEnabled)
                    }
                }
                mutableWorkouts
            } else {
                // single workout checked/unchecked
                cache.value.filter.workouts.toHashSet().apply {
                    if (isEnabled) add(id) else remove(id)
                }
            }
            cache.onNext(
                cache.value.copy(filter = cache.value.filter.copy(workouts = checkedWorkoutIds))
            )
        }
        // This covers the single-workout case and the all/none case, where id is null.
        if (!isSection)
            logic.updateFilterInDb(clubId, 2, id, isEnabled)
    }
}

/*
 * Builds a filter-model workout section for one group, taking its id and title from the group and
 * its items from workouts keyed by group id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel

class ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x5(
    private val groupedWorkouts: Map<String, List<Workout>>
) : (Group) -> ScheduleFilterModel.WorkoutSection {
    override fun invoke(group: Group): ScheduleFilterModel.WorkoutSection {
        // A group with no entry in the map gets an empty item list, not null.
        return ScheduleFilterModel.WorkoutSection(
            id = group.id,
            title = group.title,
            items = groupedWorkouts[group.id] ?: emptyList()
        )
    }
}

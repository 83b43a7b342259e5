/*
 * Maps a workout to the group it belongs to, so workouts can be collected into groups.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Workout

object ScheduleFilterWithPendingChangesLogicImplCreateFilterModelSectionsClosure1x1 : (Workout) -> Group {
    override operator fun invoke(workout: Workout): Group {
        return workout.group
    }

}

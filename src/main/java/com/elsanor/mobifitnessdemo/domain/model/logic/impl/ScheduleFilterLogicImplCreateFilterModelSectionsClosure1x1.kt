/*
 * Selector that maps a workout to its group, which may be null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Workout

object ScheduleFilterLogicImplCreateFilterModelSectionsClosure1x1 : (Workout) -> Group? {
    override fun invoke(workout: Workout): Group? = workout.group
}

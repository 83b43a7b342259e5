/*
 * Int codes 0 and 1 for workout-day notices; the check accepts only that inclusive range.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

object NotifyAboutWorkoutDayType {
    const val BEFORE_DAY = 0
    const val IN_DAY = 1

    fun isValidWorkoutDayType(workoutDayType: Int): Boolean {
        return workoutDayType >= BEFORE_DAY && IN_DAY >= workoutDayType
    }

}

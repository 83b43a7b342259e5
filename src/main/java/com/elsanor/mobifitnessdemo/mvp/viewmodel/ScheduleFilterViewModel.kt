/*
 * Holds the immutable state of a schedule filter: selected day periods, "all" flags, trainer and
 * workout items and a mode string, plus small state holders for sections, time and mode.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class ScheduleFilterViewModel(
    val dayPeriods: Set<Int> = setOf(0, 1, 2),
    val isAllTrainersEnabled: Boolean = true,
    val isAllWorkoutsEnabled: Boolean = true,
    val trainers: List<TrainerItem> = listOf(),
    val workouts: List<WorkoutItem> = listOf(),
    val mode: String = "workout"
) {

    data class WorkoutSection(val all: WorkoutItem, val workouts: List<WorkoutItem>) {
        // The "all" item comes first, followed by the section's workouts
        val size = workouts.size + 1
        /**
         * Valid positions run from 0 to size minus 1; with two workouts, size is 3 and position 2
         * returns workouts[1], while position 3 throws.
         */
        fun getItem(position: Int): WorkoutItem {
            return when (position) {
                0 -> all
                else -> workouts[position - 1]
            }
        }
    }

    data class WorkoutItem(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = false,
        val color: Int = 0
    )

    data class TrainerItem(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = false
    )

    data class Time(val items: Set<Int> = setOf(0, 1, 2)) {
        /**
         * True only when the period is in the set, so an empty set matches no period.
         */
        fun hasPeriod(period: Int) = items.contains(period)
    }


    data class WorkoutsState(
        val isAllEnabled: Boolean = true,
        val items: List<WorkoutSection> = listOf()
    )

    data class TrainersState(
        val isAllEnabled: Boolean = true,
        val items: List<TrainerItem> = listOf()
    )

    data class ModeState(val mode: String)
}

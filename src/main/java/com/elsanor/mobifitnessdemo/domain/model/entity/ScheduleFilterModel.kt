/*
 * Combines a club's workout sections and trainers with the current ScheduleFilter to decide what
 * counts as selected. Section lookups use a map built once at construction, and the all-enabled
 * checks compare sizes against the filter.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout

data class ScheduleFilterModel(
    val clubId: String,
    val workoutSectionList: List<WorkoutSection>,
    val trainerList: List<Trainer>,
    val filter: ScheduleFilter
) {
    private val workoutCount: Int = workoutSectionList.sumOf { it.items.size }
    /**
     * Keyed by section id; if ids repeat, associate keeps the later section's items.
     */
    private val workoutMap: Map<String, List<Workout>> =
        workoutSectionList.associate { it.id to it.items }

    val allWorkoutIds: List<String>
        get() = workoutSectionList.flatMap { section -> section.items.map { it.id } }
    /**
     * An unknown section id gives an empty list, so isAllSectionWorkoutsEnabled returns true for
     * it.
     */
    fun getSectionWorkoutIds(id: String) = workoutMap[id]?.map { it.id } ?: emptyList()
    /**
     * Compares sizes only: with sections of 2 and 3 workouts, any 5 enabled ids make this true.
     */
    val isAllWorkoutsEnabled get() = workoutCount == filter.workouts.size
    fun isAllSectionWorkoutsEnabled(id: String) =
        filter.workouts.containsAll(getSectionWorkoutIds(id))

    val allTrainerIds: List<String>
        get() = trainerList.map { it.id }
    val isAllTrainersEnabled get() = trainerList.size == filter.trainers.size

    /**
     * When all workouts are enabled, every id counts as selected, whatever isWorkoutEnabled
     * returns.
     */
    fun isWorkoutSelected(id: String) = isAllWorkoutsEnabled || filter.isWorkoutEnabled(id)
    fun isTrainerSelected(id: String) = isAllTrainersEnabled || filter.isTrainerEnabled(id)
    val mode get() = filter.mode

    data class WorkoutSection(
        val id: String,
        val title: String,
        val items: List<Workout>
    )

    companion object {
        const val DAY_PERIOD_MORNING = 0
        const val DAY_PERIOD_AFTERNOON = 1
        const val DAY_PERIOD_EVENING = 2
    }
}

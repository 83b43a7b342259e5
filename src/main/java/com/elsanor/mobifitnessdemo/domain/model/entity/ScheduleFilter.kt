/*
 * Decides whether a schedule item passes a filter on time-of-day period, free slots, and trainer
 * or workout choice. itemSatisfiesFilter ANDs three checks, and each private helper tests one of
 * them against the sets held here. Period codes 0, 1 and 2 pair with the morning, afternoon and
 * evening intervals of DayHours.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours

data class ScheduleFilter(
    val dayIntervals: Set<Int> = ALL_DAY_PERIODS,
    val trainers: Set<String> = emptySet(),
    val workouts: Set<String> = emptySet(),
    val availableSlots: Boolean = false,
    val includeWithoutTrainer: Boolean = true,
    val mode: String = MODE_OFF
) {
    companion object {
        const val MODE_WORKOUT = "workout"
        const val MODE_TRAINER = "trainer"
        const val MODE_OFF = "off"

        const val MODES = 2

        // morning, afternoon, evening
        val ALL_DAY_PERIODS = setOf(0, 1, 2)
    }

    fun isTrainerEnabled(id: String): Boolean {
        return trainers.contains(id)
    }

    fun isWorkoutEnabled(id: String): Boolean {
        return workouts.contains(id)
    }

    /**
     * In MODE_OFF the trainer and workout sets are ignored; an unrecognised mode string accepts an
     * item that matches either the trainer or the workout set.
     */
    fun itemSatisfiesFilter(dto: ScheduleItem, hours: DayHours?): Boolean {
        return timeIsInRange(dto, hours) &&
                filterByFreeSlots(dto) &&
                when (mode) {
                    MODE_TRAINER -> filterByTrainer(dto.trainers)
                    MODE_WORKOUT -> filterByWorkout(dto.workout?.id)
                    MODE_OFF -> true
                    else -> filterByTrainer(dto.trainers) ||
                            filterByWorkout(dto.workout?.id)
                }
    }

    private fun filterByTrainer(itemTrainers: List<Trainer>): Boolean {
        // && binds tighter than ||, so an item with no trainers passes when includeWithoutTrainer
        // is set; otherwise it needs a trainer whose id is listed.
        return includeWithoutTrainer && itemTrainers.isEmpty() ||
                itemTrainers.any { trainers.contains(it.id) }
    }

    private fun filterByWorkout(workoutId: String?): Boolean {
        return workoutId != null && workouts.contains(workoutId)
    }

    private fun filterByFreeSlots(scheduleItem: ScheduleItem): Boolean {
        // Only a count of exactly 0 fails, and only when availableSlots is true.
        return !availableSlots || scheduleItem.availableSlots != 0
    }

    private fun timeIsInRange(scheduleItem: ScheduleItem, dayHours: DayHours?): Boolean {
        // A null DayHours turns the time check off; otherwise the item's millis must fall in the
        // interval of a period that is enabled.
        return dayHours == null ||
                with(scheduleItem.dateInCurrentTimeZone.millis) {
                    isInInterval(this, dayHours.morning, 0) ||
                            isInInterval(
                                this, dayHours.afternoon,
                                1
                            ) ||
                            isInInterval(this, dayHours.evening, 2)
                }
    }

    private fun isInInterval(time: Long, dayInterval: DayInterval?, dayHour: Int): Boolean {
        // A null interval counts as no match; e.g. with dayIntervals {0} and a null morning, every
        // item is rejected.
        return dayIntervals.contains(dayHour) && dayInterval?.contains(time) ?: false
    }
}

/*
 * Supplies the filter adapter with a workout item: it casts the fragment model's entry at
 * sectionPosition to a WorkoutSection and returns that section's item at itemPosition.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

class ScheduleWorkoutFilterFragmentWorkoutFilterAdapterDataProviderClosure(private val adapter: ScheduleWorkoutFilterFragment.WorkoutFilterAdapter) : (Int, Int) -> ScheduleFilterViewModel.WorkoutItem {
    override fun invoke(sectionPosition: Int, itemPosition: Int): ScheduleFilterViewModel.WorkoutItem = (adapter.fragment.model.items[sectionPosition] as ScheduleFilterViewModel.WorkoutSection).getItem(itemPosition)
}

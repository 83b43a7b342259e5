/*
 * Forwards a check change from the filter adapter, with section position, item position and
 * checked state, to its fragment's onItemChecked.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ScheduleWorkoutFilterFragmentWorkoutFilterAdapterOnItemClickListenerClosure(private val adapter: ScheduleWorkoutFilterFragment.WorkoutFilterAdapter) : (Int, Int, Boolean) -> Unit {
    override fun invoke(sectionPosition: Int, itemPosition: Int, isChecked: Boolean) = adapter.fragment.onItemChecked(sectionPosition, itemPosition, isChecked)
}

/*
 * Passes a tapped section position from the filter adapter to its fragment's toggleSectionExpand.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class ScheduleWorkoutFilterFragmentWorkoutFilterAdapterToggleExpandListenerClosure(private val adapter: ScheduleWorkoutFilterFragment.WorkoutFilterAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) = adapter.fragment.toggleSectionExpand(position)
}

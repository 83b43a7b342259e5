/*
 * Bundles a loading flag with one club's per-day schedules.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class ScheduleNearestViewModel(
    val isLoading: Boolean = false,
    val clubId: String = "",
    val days: List<ScheduleItemListViewModel> = listOf()
) {
    /**
     * False when the club id is blank or there are no days.
     */
    val hasData: Boolean get() = clubId.isNotBlank() && days.isNotEmpty()
}

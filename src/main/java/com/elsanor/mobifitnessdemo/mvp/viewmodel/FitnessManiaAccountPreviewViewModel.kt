/*
 * Immutable snapshot of an account preview: ids and types for a main and a personal service, plus
 * totals and remaining counts of active days, freeze days and workouts. Every field defaults to
 * zero, empty, false or NO_TYPE, so the default instance serves as the EMPTY marker.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService

data class FitnessManiaAccountPreviewViewModel(
        val serviceId: String = "",
        val serviceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
        val activeDaysTotal: Int = 0,
        val activeDaysLeft: Int = 0,
        val freezeDaysTotal: Int = 0,
        val freezeDaysLeft: Int = 0,
        val freezeMinDays: Int = 0,
        val isFreezeAllowed: Boolean = false,
        val isFutureFreezeAllowed: Boolean = false,
        val personalServiceId: String = "",
        val personalServiceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
        val personalWorkoutsTotal: Int = 0,
        val personalWorkoutsLeft: Int = 0,
        val groupWorkoutsTotal: Int = 0,
        val groupWorkoutsLeft: Int = 0) {

    /**
     * Data-class equality compares every constructor field, so this is true only when all fields
     * still hold their defaults; for example, activeDaysLeft = 1 makes it false.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = FitnessManiaAccountPreviewViewModel()
    }
}

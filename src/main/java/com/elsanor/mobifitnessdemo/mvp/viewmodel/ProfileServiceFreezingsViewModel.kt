/*
 * Immutable state for one service's freezes: its counters, the freeze periods and whether adding a
 * freeze is enabled; a no-argument call gives empty, non-loading state.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class ProfileServiceFreezingsViewModel(
    val serviceId: String = "",
    val serviceName: String = "",
    val isLoading: Boolean = false,
    val freezeAllowedTotal: Int = 0,
    val freezeAllowed: Int = 0,
    val freezeMinimum: Int = 0,
    val items: List<Item> = emptyList(),
    val addFreezeEnabled: Boolean = false
) {

    /**
     * One freeze period, given as Joda start and end times.
     */
    data class Item(
        val id: String,
        val start: DateTime,
        val end: DateTime
    )
}

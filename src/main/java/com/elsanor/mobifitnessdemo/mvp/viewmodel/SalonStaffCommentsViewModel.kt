/*
 * Immutable screen state for one staff member's comments: a loading flag, the staff id and the
 * comment entries.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class SalonStaffCommentsViewModel(
    val isLoading: Boolean = false,
    val staffId: String = "",
    val items: List<Item> = listOf()
) {
    /**
     * Defaults give an empty entry rated zero and timed at the Unix epoch.
     */
    data class Item(
        val id: String = "",
        val comment: String = "",
        val author: String = "",
        val rateValue: Number = 0,
        val time: DateTime = DateTime(0L)
    )
}

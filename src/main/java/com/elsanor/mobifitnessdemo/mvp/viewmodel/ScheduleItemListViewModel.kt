/*
 * Describes one club's schedule for a single date as a list of class entries, each with display
 * text and flags; defaults allow building an empty instance with no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

class ScheduleItemListViewModel(
    val clubId: String = "",
    val isOnlyCommerce: Boolean = false,
    val instructorTitle: String = "",
    val date: DateTime = DateTime(),
    val items: List<Item> = listOf()
) {

    /**
     * Fields are mutable, so entries can be changed after creation; an unset time is the epoch.
     */
    data class Item(
        var id: String,
        var color: Int,
        var time: DateTime = DateTime(0L),
        var duration: Int = 0,
        var title: String = "",
        var club: String = "",
        var room: String = "",
        var age: String = "",
        var level: String = "",
        var trainer: String = "",
        var changes: String = "",

        var hasChanges: Boolean = false,
        var isNew: Boolean = false,
        var hasFirstFree: Boolean = false,
        var isCommerce: Boolean = false,
        var isActive: Boolean = true,
        var isFlame: Boolean = false,

        var hasCall: Boolean = false,
        var canCalendar: Boolean = false,
        var canStar: Boolean = false,
        var canDelete: Boolean = false
    )
}

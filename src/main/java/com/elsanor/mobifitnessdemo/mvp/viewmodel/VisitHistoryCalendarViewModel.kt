/*
 * Holds a calendar's date bounds and event days; isEmpty uses data-class equality, so only
 * epoch-zero bounds with no events count as empty.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class VisitHistoryCalendarViewModel(
    val minDate: DateTime,
    val maxDate: DateTime,
    val eventDays: List<DateTime> = emptyList()
) {
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = VisitHistoryCalendarViewModel(DateTime(0L), DateTime(0L))
    }
}

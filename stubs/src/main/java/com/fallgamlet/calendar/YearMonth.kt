// Stand-in for the month-calendar pager com.fallgamlet.calendar, which is published to no package registry.
package com.fallgamlet.calendar

import java.util.Calendar

/** A month of a year; [month] is zero-based, as in java.util.Calendar. */
data class YearMonth(val year: Int, val month: Int) {

    /** Months since January of year 0, so that months compare and subtract as numbers. */
    internal val monthIndex: Int get() = year * 12 + month

    internal fun plusMonths(months: Int): YearMonth {
        val index = monthIndex + months
        return YearMonth(Math.floorDiv(index, 12), Math.floorMod(index, 12))
    }

    internal fun firstDay(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, 1)
    }

    companion object {
        internal fun of(calendar: Calendar) = YearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
    }
}

/** A day; [month] is zero-based, as in java.util.Calendar. */
data class YearMonthDay(val year: Int, val month: Int, val day: Int) {

    internal val yearMonth: YearMonth get() = YearMonth(year, month)

    companion object {
        internal fun of(calendar: Calendar) = YearMonthDay(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}

/** Months from the month of [day] to [month]: 0 when the day lies in that month. */
fun monthsBetween(day: YearMonthDay, month: YearMonth): Int = month.monthIndex - day.yearMonth.monthIndex

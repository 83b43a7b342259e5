// Stand-in for the month-calendar pager com.fallgamlet.calendar, which is published to no package registry.
package com.fallgamlet.calendar

import android.content.res.ColorStateList
import android.graphics.Color

/** Colours of a month page: its title, the day numbers, today's number, the line under the weekday names, and the
 *  weekday names of weekend days and of working days. */
data class MonthViewConfig(
    val titleTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK),
    val dayTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK),
    val todayColor: ColorStateList = ColorStateList.valueOf(Color.RED),
    val headerColor: ColorStateList = ColorStateList.valueOf(Color.LTGRAY),
    val weekendDayTitleColor: ColorStateList = ColorStateList.valueOf(Color.RED),
    val weekDayTitleColor: ColorStateList = ColorStateList.valueOf(Color.GRAY)
)

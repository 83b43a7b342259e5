// Stand-in for the month-calendar pager com.fallgamlet.calendar, which is published to no package registry.
package com.fallgamlet.calendar

import android.view.View
import android.widget.TextView

/** The cell of one day in a month grid: [rootView] is the cell, [titleView] shows the day's number. */
class DayViewHolder(val rootView: View, val titleView: TextView)

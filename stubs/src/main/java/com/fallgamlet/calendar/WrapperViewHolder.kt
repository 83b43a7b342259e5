// Stand-in for the month-calendar pager com.fallgamlet.calendar, which is published to no package registry.
package com.fallgamlet.calendar

import android.view.View
import android.view.ViewGroup

/** A page frame around a month: [view] is added to the pager, the month view goes into [container]. */
open class WrapperViewHolder(val view: View, val container: ViewGroup)

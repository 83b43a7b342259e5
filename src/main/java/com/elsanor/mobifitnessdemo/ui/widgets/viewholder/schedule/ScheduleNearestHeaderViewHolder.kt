/*
 * Binds a section header in the nearest-schedule list: after the base class runs its own handling,
 * the title comes from dataProvider for that position and is passed to setTextOrHide.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleNearestHeaderViewHolder(
    val view: View,
    private val dataProvider: (position: Int) -> String
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.scheduleNearestItemHeaderTitle)

    override fun applyData(position: Int) {
        super.applyData(position)
        titleView.setTextOrHide(dataProvider(position))
    }
}

/*
 * Binds a time-slot section header: the title for a section index comes from dataProvider, and a
 * blank title makes the header INVISIBLE, so it keeps its place in the layout.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeHeaderViewHolder(
    view: View,
    private val dataProvider: (sectionIndex: Int) -> String
) : SimpleSectionViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsHeaderTitleView)

    override fun applyData(sectionIndex: Int) {
        super.applyData(sectionIndex)
        val text = dataProvider(sectionIndex)
        titleView.text = text
        titleView.visibility = if (text.isBlank()) View.INVISIBLE else View.VISIBLE
    }
}

/*
 * Shows a club list section header. Its title comes from a lambda keyed by section index and is
 * passed to setTextOrHide after the base class binding runs.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.club

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ClubHeaderViewHolder(
    view: View,
    private val dataProvider: (Int) -> String
) : SimpleSectionViewHolder(view) {
    private var titleView: TextView = itemView.findViewById(R.id.clubListSectionTitle)

    override fun applyData(sectionPosition: Int) {
        super.applyData(sectionPosition)
        val sectionTitle = dataProvider.invoke(sectionPosition)
        titleView.setTextOrHide(sectionTitle)
    }
}

/*
 * Binds a collapsible section header in the service list. The name comes from contentProvider, the
 * arrow is rotated according to isExpanded, and a tap on the whole header reports sectionPosition
 * when a listener is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordServiceGroupViewHolder(
    view: View,
    clickListener: ((Int) -> Unit)?,
    private val contentProvider: (Int) -> String?,
    private val isExpanded: (Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val nameView: TextView = view.findViewById(R.id.salonRecordServiceItemGroupNameView)
    private val expandView: View = view.findViewById(R.id.salonRecordServiceItemGroupDropStateIconView)
    private val divider: View = view.findViewById(R.id.salonRecordServiceItemGroupDivider)

    init {
        if (clickListener != null) view.setOnClickListener { clickListener.invoke(sectionPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val expanded = isExpanded(position)
        setTextOrHide(nameView, contentProvider(position))
        // The arrow is turned 180 degrees when the section is expanded and left at 0 when it is
        // collapsed.
        expandView.rotation = if (expanded) 180f else 0f
        // The arrow and divider follow nameView's visibility as left by setTextOrHide, so a header
        // without a shown name shows neither. The divider also requires the section to be
        // expanded.
        expandView.visibility = if (nameView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        divider.visibility = if (nameView.visibility == View.VISIBLE && expanded) View.VISIBLE else View.GONE
    }
}

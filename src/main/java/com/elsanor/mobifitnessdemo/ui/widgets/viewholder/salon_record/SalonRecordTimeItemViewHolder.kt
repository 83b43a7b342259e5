/*
 * Binds one time-slot cell inside a section: dataProvider supplies its text and isSelected decides
 * which of two title views shows it. Both titles always carry the same text, so a change in
 * selection only swaps their visibility. The click callback reads the section and item positions
 * when tapped, so it reports the latest bind.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeItemViewHolder(
    view: View,
    onClickListener: ((sectionIndex: Int, sectionItemIndex: Int) -> Unit)?,
    private val dataProvider: (sectionIndex: Int, sectionItemIndex: Int) -> String,
    private val isSelected: (sectionIndex: Int, sectionItemIndex: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsItemTitleView)
    private val selectedTitleView = view.findViewById<TextView>(R.id.salonRecordTimeSlotsItemSelectedTitleView)

    init {
        // The same callback is attached to the row and to both title views, so a tap on either
        // title reports the same positions as a tap on the row.
        if (onClickListener != null) {
            itemView.setOnClickListener { onClickListener(sectionPosition, sectionItemPosition) }
            titleView.setOnClickListener { onClickListener(sectionPosition, sectionItemPosition) }
            selectedTitleView.setOnClickListener { onClickListener(sectionPosition, sectionItemPosition) }
        }
    }

    override fun applyData(sectionIndex: Int, itemIndex: Int) {
        super.applyData(sectionIndex, itemIndex)
        val text = dataProvider(sectionIndex, itemIndex)
        val isItemSelected = isSelected(sectionIndex, itemIndex)

        titleView.text = text
        selectedTitleView.text = text

        titleView.visibility = if (!isItemSelected) View.VISIBLE else View.GONE
        selectedTitleView.visibility = if (isItemSelected) View.VISIBLE else View.GONE
        // Blank slot text hides the whole cell with INVISIBLE, which keeps its space in the
        // layout.
        itemView.visibility = if (text.isBlank()) View.INVISIBLE else View.VISIBLE

    }
}

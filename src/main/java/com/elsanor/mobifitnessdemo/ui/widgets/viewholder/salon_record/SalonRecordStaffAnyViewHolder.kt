/*
 * Row for the choice that leaves the staff member open. Its label is a fixed string resolved
 * through spellingResHelper, its check mark shows whether isSelected holds for the position, and a
 * tap reports dataPosition when a listener is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordStaffAnyViewHolder(
    view: View,
    itemClickListener: ((Int) -> Unit)?,
    private val spellingResHelper: SpellingResHelper,
    private val isSelected: (Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val checkView = view.findViewById<View>(R.id.salonRecordStaffItemCheckView)
    private val nameView = view.findViewById<TextView>(R.id.salonRecordStaffItemNameView)

    init {
        if (itemClickListener != null) itemView.setOnClickListener { itemClickListener.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        // Unselected rows use GONE, so the check mark takes no space in them.
        checkView.visibility = if (isSelected(position)) View.VISIBLE else View.GONE
        nameView.text = spellingResHelper.getString(R.string.any_trainer)
    }
}

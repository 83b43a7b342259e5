/*
 * Footer row whose only job is to wire its add button to the given listener, passing dataPosition
 * at tap time; it has no bind logic of its own.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryAddRecordViewHolder(
    view: View,
    onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        val addButton = view.findViewById<View>(R.id.salonRecordSummaryAddButton)
        addButton.setOnClickListener { onClickListener(dataPosition) }
    }
}

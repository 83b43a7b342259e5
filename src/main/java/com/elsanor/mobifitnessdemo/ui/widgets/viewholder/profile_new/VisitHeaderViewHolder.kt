/*
 * Binds a header row whose visit-history button calls onClickListener with the holder's
 * dataPosition at the moment of the tap.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class VisitHeaderViewHolder(
        view: View,
        private val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    init {
        view.findViewById<View>(R.id.visitHistoryButton).setOnClickListener { onClickListener.invoke(dataPosition) }
    }
}

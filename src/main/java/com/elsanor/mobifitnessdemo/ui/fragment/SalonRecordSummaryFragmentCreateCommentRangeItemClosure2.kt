/*
 * Builds the comment row holder by inflating the fragment's comment layout into the parent;
 * viewType plays no part.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryCommentViewHolder

class SalonRecordSummaryFragmentCreateCommentRangeItemClosure2(
        private val fragment: SalonRecordSummaryFragment
): (ViewGroup, Int) -> SimpleRecyclerViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val itemView = fragment.inflateView(parent, fragment.layoutIds.comment)
        // Text edits go to fragment.onCommentChanged by method reference, while the comment is
        // read from fragment.model each time the provider is invoked.
        return SalonRecordSummaryCommentViewHolder(itemView, onTextChangeListener = fragment::onCommentChanged, dataProvider = { fragment.model.comment })
    }
}

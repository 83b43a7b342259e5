/*
 * Builds the club row holder by inflating the fragment's salon layout into the parent, ignoring
 * viewType, and wiring the change, call and route actions back to fragment handlers.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryClubViewHolder

class SalonRecordSummaryFragmentCreateClubRangeItemClosure2(
        private val fragment: SalonRecordSummaryFragment
): (ViewGroup, Int) -> SimpleRecyclerViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val itemView = fragment.inflateView(parent, fragment.layoutIds.salon)
        // The club lambda reads fragment.model.club when it is invoked, not when the holder is
        // built.
        return SalonRecordSummaryClubViewHolder(itemView, { fragment.onChangeClubClicked() }, { fragment.onCallClubClicked() }, { fragment.onRouteClubClicked() }, fragment.spellingResHelper, { fragment.model.club })
    }
}

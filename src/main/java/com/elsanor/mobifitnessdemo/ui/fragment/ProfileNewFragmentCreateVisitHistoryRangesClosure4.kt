/*
 * Creates a holder for one visit row: it inflates the visitItem layout and gives the holder the
 * fragment's spelling helper and its date and time patterns.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder

class ProfileNewFragmentCreateVisitHistoryRangesClosure4(private val fragment: ProfileNewFragment) :
    Function2<ViewGroup, Int, SimpleRecyclerViewHolder> {
    override fun invoke(parent: ViewGroup, p2: Int): SimpleRecyclerViewHolder {
        val inflated = fragment.createView(fragment.layoutIds.visitItem, parent)
        // Visits are looked up by index through a lambda, so the holder reads the current
        // fragment.model.visits each time and not a copy taken here.
        return VisitItemViewHolder(
            inflated,
            fragment.spellingResHelper,
            { fragment.model.visits[it] },
            fragment.datePattern,
            fragment.timePattern,
        )
    }
}

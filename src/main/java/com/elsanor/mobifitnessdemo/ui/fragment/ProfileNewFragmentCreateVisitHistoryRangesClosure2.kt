/*
 * Creates the visit-history header holder by inflating the visitHeader layout into the given
 * parent.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitHeaderViewHolder

class ProfileNewFragmentCreateVisitHistoryRangesClosure2(private val fragment: ProfileNewFragment) :
    Function2<ViewGroup, Int, SimpleRecyclerViewHolder> {
    override fun invoke(parent: ViewGroup, p2: Int): SimpleRecyclerViewHolder {
        val inflated = fragment.createView(fragment.layoutIds.visitHeader, parent)
        // The lambda is stored, not run here; onVisitHistoryClicked runs only when the holder
        // invokes it.
        return VisitHeaderViewHolder(inflated) {
            fragment.onVisitHistoryClicked()
        }
    }
}

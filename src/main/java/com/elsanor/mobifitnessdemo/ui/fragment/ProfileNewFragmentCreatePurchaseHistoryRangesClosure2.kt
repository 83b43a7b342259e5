/*
 * Creates the purchase history header holder from the fragment's purchaseHeader layout; viewType
 * is ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseHeaderViewHolder

class ProfileNewFragmentCreatePurchaseHistoryRangesClosure2(
    private val fragment: ProfileNewFragment,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // The click lambda ignores its position and calls onPurchaseHistoryClicked on the
        // fragment.
        return PurchaseHeaderViewHolder(
            fragment.createView(fragment.layoutIds.purchaseHeader, parent),
            { _: Int -> fragment.onPurchaseHistoryClicked() }
        )
    }
}

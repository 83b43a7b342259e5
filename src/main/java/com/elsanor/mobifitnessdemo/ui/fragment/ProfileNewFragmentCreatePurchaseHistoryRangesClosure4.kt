/*
 * Creates a purchase row holder from the fragment's purchaseItem layout, with the palette's
 * positive and warning colours, the fragment's date pattern and a money formatter; viewType is
 * ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.PurchaseItemViewHolder

class ProfileNewFragmentCreatePurchaseHistoryRangesClosure4(
    private val fragment: ProfileNewFragment,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // The item lambda reads model.purchaseHistory.items when called, not when the holder is
        // built, and the formatter returns an empty string while moneyFormat is null.
        return PurchaseItemViewHolder(
            fragment.createView(fragment.layoutIds.purchaseItem, parent),
            { position: Int -> fragment.model.purchaseHistory.items[position] },
            fragment.palette.positive,
            fragment.palette.warning,
            fragment.datePattern,
            { value: Float -> fragment.moneyFormat?.format(value) ?: "" }
        )
    }
}

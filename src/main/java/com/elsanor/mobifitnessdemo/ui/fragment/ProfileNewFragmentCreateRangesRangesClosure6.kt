/*
 * Builds the customer-info row holder: it inflates the customerInfo layout into the parent and
 * hands the holder callbacks into the fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewEdit
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerInfoViewHolder

class ProfileNewFragmentCreateRangesRangesClosure6(private val fragment: ProfileNewFragment) :
    Function2<ViewGroup, Int, SimpleRecyclerViewHolder> {
    override fun invoke(parent: ViewGroup, p2: Int): SimpleRecyclerViewHolder {
        val inflated = fragment.createView(fragment.layoutIds.customerInfo, parent)
        // The second lambda formats whatever phone string the holder passes to it. The others read
        // fragment.model or call startDesignProfileNewEdit and onCustomerCardClicked only when the
        // holder invokes them, so they see the fragment's state at that moment.
        return CustomerInfoViewHolder(
            inflated,
            { fragment.model.customerInfo },
            { fragment.phoneHelper.getFullPhoneFormatted(it) },
            { fragment.startDesignProfileNewEdit() },
            { fragment.onCustomerCardClicked() },
        )
    }
}

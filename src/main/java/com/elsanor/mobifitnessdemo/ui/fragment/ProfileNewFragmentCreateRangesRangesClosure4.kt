/*
 * Builds the debt row holder for the profile list: it inflates the debt layout into the given
 * parent and connects the holder to the fragment through three callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileDebtViewHolder

class ProfileNewFragmentCreateRangesRangesClosure4(private val fragment: ProfileNewFragment) :
    Function2<ViewGroup, Int, SimpleRecyclerViewHolder> {
    override fun invoke(parent: ViewGroup, p2: Int): SimpleRecyclerViewHolder {
        val inflated = fragment.createView(fragment.layoutIds.debt, parent)
        // The values are passed as lambdas, so the holder reads the fragment's current model each
        // time it calls them; when moneyFormat is null, the debt text is an empty string.
        return ProfileDebtViewHolder(
            inflated,
            { fragment.moneyFormat?.format(fragment.model.debtSize) ?: "" },
            { fragment.model.paymentsEnabled },
            { fragment.startDesignProfileNewDebt() },
        )
    }
}

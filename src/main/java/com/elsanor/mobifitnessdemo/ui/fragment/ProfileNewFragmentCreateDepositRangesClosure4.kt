/*
 * Creates the deposit row holder from the fragment's depositItem layout, passing it lambdas that
 * look up, click and money-format deposits by position; viewType is ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.DepositItemViewHolder

class ProfileNewFragmentCreateDepositRangesClosure4(
    private val fragment: ProfileNewFragment,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // Each lambda reads fragment.model.deposits when it is called, not when the holder is
        // built, so positions index the current list; a null moneyFormat formats to an empty
        // string.
        return DepositItemViewHolder(
            fragment.createView(fragment.layoutIds.depositItem, parent),
            { position: Int -> fragment.model.deposits[position] },
            { position: Int -> fragment.onAccountDepositClicked(fragment.model.deposits[position]) },
            { value: Float -> fragment.moneyFormat?.format(value) ?: "" }
        )
    }
}

/*
 * Creates a service row holder from the fragment's serviceItem layout, with lambdas to look up and
 * click items by position, the palette's positive and warning colours, and the fragment's date
 * pattern; viewType is ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceItemViewHolder

class ProfileNewFragmentCreateGroupServiceRangesClosure4(
    private val fragment: ProfileNewFragment,
    private val dataProvider: () -> ProfileNewViewModel.GroupService,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // Both lambdas call dataProvider() each time, so a position indexes the group's items as
        // they are when the row is bound or clicked.
        return ServiceItemViewHolder(
            fragment.createView(fragment.layoutIds.serviceItem, parent),
            { position: Int -> dataProvider().items[position] },
            { position: Int -> fragment.onServiceClicked(dataProvider().items[position]) },
            fragment.palette.positive,
            fragment.palette.warning,
            fragment.datePattern
        )
    }
}

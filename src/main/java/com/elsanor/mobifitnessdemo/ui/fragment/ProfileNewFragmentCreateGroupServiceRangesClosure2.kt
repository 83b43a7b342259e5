/*
 * Creates the service group header holder from the fragment's serviceHeader layout; viewType is
 * ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ServiceHeaderViewHolder

class ProfileNewFragmentCreateGroupServiceRangesClosure2(
    private val fragment: ProfileNewFragment,
    private val dataProvider: () -> ProfileNewViewModel.GroupService,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // The title lambda ignores its position and calls dataProvider() on every call, so the
        // title follows whichever GroupService the provider returns then, mapped through
        // getServiceGroupTitle by its type.
        return ServiceHeaderViewHolder(
                fragment.createView(fragment.layoutIds.serviceHeader, parent),
                { _: Int -> fragment.getServiceGroupTitle(dataProvider().type) }
        )
    }
}

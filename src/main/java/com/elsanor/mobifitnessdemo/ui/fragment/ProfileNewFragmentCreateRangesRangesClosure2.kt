/*
 * Creates the loading row holder from the fragment's loading layout; viewType is ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.ViewGroup

import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileLoadingViewHolder

class ProfileNewFragmentCreateRangesRangesClosure2(
    private val fragment: ProfileNewFragment,
) : (ViewGroup, Int) -> SimpleRecyclerViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // The lambda ignores its position and returns model.isLoading each time it is called,
        // rather than a value captured when the holder is built.
        return ProfileLoadingViewHolder(
                fragment.createView(fragment.layoutIds.loading, parent),
                { _: Int -> fragment.model.isLoading }
        )
    }
}

/*
 * Counts one row when the group returned by the provider has any items, and zero when its items
 * list is empty.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCreateGroupServiceRangesClosure5(
    private val dataProvider: () -> ProfileNewViewModel.GroupService,
) : () -> Int {

    override fun invoke(): Int {
        return if (dataProvider().items.isNotEmpty()) 1 else 0
    }
}

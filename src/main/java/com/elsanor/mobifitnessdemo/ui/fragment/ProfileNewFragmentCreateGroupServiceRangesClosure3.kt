/*
 * Counts the item rows of a service group: one for each entry in the provider's current items
 * list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCreateGroupServiceRangesClosure3(
    private val dataProvider: () -> ProfileNewViewModel.GroupService,
) : () -> Int {

    override fun invoke(): Int {
        return dataProvider().items.size
    }
}

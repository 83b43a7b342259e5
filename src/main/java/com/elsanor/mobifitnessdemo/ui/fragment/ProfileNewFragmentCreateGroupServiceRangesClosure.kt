package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileNewFragmentCreateGroupServiceRangesClosure(
    private val dataProvider: () -> ProfileNewViewModel.GroupService,
) : () -> Int {

    // The header row is shown only when the group has services
    override fun invoke(): Int {
        return if (dataProvider().items.isNotEmpty()) 1 else 0
    }
}

/*
 * Gets the club list view model, and is told the id of the club set as default.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

interface ClubsView : BlockingView {

    fun onDataLoaded(viewModel: ClubListViewModel)

    fun onDefaultClubSet(selectedDefaultClubId: Long)
}

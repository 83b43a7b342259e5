/*
 * Receives the CityListViewModel, and a no-argument call once selecting an item succeeds.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel

interface FranchiseCityListView : BlockingView {

    fun onDataLoaded(viewModel: CityListViewModel)

    fun onItemSelectSuccessful()

}

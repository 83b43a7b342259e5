package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel

interface FranchiseCountryListView : BlockingView {

    fun onDataLoaded(data: CountryListViewModel)

    fun onItemSelectSuccessful()

}

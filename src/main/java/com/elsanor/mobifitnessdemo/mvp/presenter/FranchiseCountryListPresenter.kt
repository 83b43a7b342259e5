/*
 * BlockingPresenter for FranchiseCountryListView: load the list, set a String filter, and select
 * an item by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView

interface FranchiseCountryListPresenter : BlockingPresenter<FranchiseCountryListView> {

    fun loadData()

    fun setFilter(value: String)

    fun selectItem(id: String)

}

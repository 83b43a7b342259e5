/*
 * Contract for a FranchiseCityListView presenter: load data, narrow it with a text filter, and
 * select an item by its string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView

interface FranchiseCityListPresenter : BlockingPresenter<FranchiseCityListView> {

    fun loadData()

    fun selectItem(item: String)

    fun setFilter(filter: String)

}

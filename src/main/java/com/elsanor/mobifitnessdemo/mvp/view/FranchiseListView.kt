/*
 * Same shape as the city list: a FranchiseListViewModel on load and a signal after successful
 * selection.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel

interface FranchiseListView : BlockingView {

    fun onDataLoaded(viewModel: FranchiseListViewModel)

    fun onItemSelectSuccessful()

}

/*
 * Contract for the shopping list screen: it receives loaded data and can be told to open SKU
 * details.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

interface ShoppingListView : BlockingView {

    fun onDataLoaded(viewModel: ShoppingListViewModel)

    /**
     * Takes no argument, so the chosen SKU is not passed through this call.
     */
    fun navigateToSkuDetails()

}

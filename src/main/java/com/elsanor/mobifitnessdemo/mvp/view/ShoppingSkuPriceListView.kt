/*
 * Contract for a SKU price list that receives replacement view models and a request, with no
 * arguments, to open price details.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel

interface ShoppingSkuPriceListView : BlockingView {

    fun navigateToPriceDetails()

    fun onDataChanged(viewModel: ShoppingSkuPricesViewModel)
}

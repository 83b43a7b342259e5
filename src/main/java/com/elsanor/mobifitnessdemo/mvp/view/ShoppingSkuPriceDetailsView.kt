/*
 * Contract for one SKU's price details: the screen is handed a whole
 * ShoppingSkuPriceDetailsViewModel each time its data changes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel

interface ShoppingSkuPriceDetailsView : BlockingView {

    fun onDataChanged(viewModel: ShoppingSkuPriceDetailsViewModel)

}

/*
 * Declares the BlockingPresenter contract for ShoppingSkuPriceListView. loadData takes no input,
 * updateFilter takes a String query, and selectSkuPrice takes the price as a String.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView

interface ShoppingSkuPriceListPresenter : BlockingPresenter<ShoppingSkuPriceListView> {
    fun loadData()
    fun updateFilter(query: String)
    fun selectSkuPrice(price: String)
}

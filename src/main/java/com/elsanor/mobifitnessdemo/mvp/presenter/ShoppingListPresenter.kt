/*
 * Declares the presenter contract for ShoppingListView. loadData takes a ShoppingArgsDto,
 * updateFilter takes a String query, and selectSku takes a String sku.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView

interface ShoppingListPresenter : Presenter<ShoppingListView> {
    fun loadData(args: ShoppingArgsDto)
    fun updateFilter(query: String)
    fun selectSku(sku: String)
}

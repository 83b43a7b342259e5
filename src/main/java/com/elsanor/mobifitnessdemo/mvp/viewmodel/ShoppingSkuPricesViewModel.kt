/*
 * Holds a SKU's price list, its filter text and money format; every field defaults to empty, null
 * or false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPricesViewModel (
    val skuId: String = "",
    val filter: String = "",
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false,
){

    /**
     * One list row; its price may be null.
     */
    data class Item(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val price: Number? = null,
    )

}

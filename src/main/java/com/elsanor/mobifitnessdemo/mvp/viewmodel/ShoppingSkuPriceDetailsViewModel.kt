/*
 * Holds immutable display state for one SKU price option; every field has an empty, null or false
 * default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPriceDetailsViewModel (
    val skuId: String = "",
    val clubId: String = "",
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val price: Number? = null,
    val agreementUrl: String = "",
    val moneyFormat: MoneyFormat? = null,
    val paymentFlow: String = "",
    val isLoading: Boolean = false,
){

}

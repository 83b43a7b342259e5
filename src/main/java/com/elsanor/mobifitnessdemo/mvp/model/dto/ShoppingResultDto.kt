/*
 * Carries the chosen sku id and optional price from the shopping flow, written to a Bundle and
 * rebuilt from one.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class ShoppingResultDto(
    val skuId: String = "",
    val price: Number? = null
) {
    companion object {

        private const val PARAM_SKU_ID = "sku_id"
        private const val PARAM_SKU_PRICE = "sku_price"
    }

    constructor(bundle: Bundle?) : this(
        skuId = bundle?.getString(PARAM_SKU_ID) ?: "",
        price = bundle?.let {
            // Checking the key keeps an unset price null instead of the 0.0 that getDouble returns
            // for a missing key.
            if (it.containsKey(PARAM_SKU_PRICE)) {
                it.getDouble(PARAM_SKU_PRICE)
            } else null
        }
    )

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString(PARAM_SKU_ID, skuId)
            if (price != null) {
                it.putDouble(PARAM_SKU_PRICE, price.toDouble())
            }
        }
    }
}

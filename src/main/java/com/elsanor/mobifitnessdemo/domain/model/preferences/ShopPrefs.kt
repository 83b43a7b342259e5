/*
 * Declares a store of optional agreement text keyed by SKU and unit.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

interface ShopPrefs {
    fun setSkuAgreement(sku: String, unit: String, text: String?)

    fun getSkuAgreement(sku: String, unit: String): String?
}

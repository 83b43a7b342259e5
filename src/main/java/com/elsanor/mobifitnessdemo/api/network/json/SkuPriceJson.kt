/*
 * Holds an id, title, description and price, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SkuPriceJson(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var price: Float? = null
)

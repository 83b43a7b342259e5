/*
 * Holds one country as parsed from JSON by Gson, with its nested currency.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building one in code needs all six values.
 */
data class CountryJson(
    @SerializedName("id") var id: Long?,
    @SerializedName("isoCode") var isoCode: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("mask") var mask: String?,
    @SerializedName("currency") var currency: CurrencyJson?,
)

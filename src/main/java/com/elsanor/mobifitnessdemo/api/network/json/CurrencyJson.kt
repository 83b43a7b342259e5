/*
 * Holds a currency's codes, names and locale as parsed from JSON by Gson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null.
 */
data class CurrencyJson(
    @SerializedName("isoCode") var isoCode: String? = null,
    @SerializedName("htmlCode") var htmlCode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("abbr") var abbr: String? = null,
    @SerializedName("short") var short: String? = null,
    @SerializedName("locale") var locale: String? = null,
)

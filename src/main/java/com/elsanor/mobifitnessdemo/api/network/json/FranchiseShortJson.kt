/*
 * Holds a short franchise entry, with logo and tags, as parsed from JSON by Gson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Here code is a Long, unlike the String code in CountryJson.
 */
data class FranchiseShortJson(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("code") var code: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("tags") var tags: List<String>? = null,
)

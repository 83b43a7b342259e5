/*
 * One salon service with a title, a description, a minimum and maximum price, and a duration.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class SalonServiceJson(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("minPrice") var minPrice: Float? = null,
    @SerializedName("maxPrice") var maxPrice: Float? = null,
    @SerializedName("length") var duration: Int? = 0,
    @SerializedName("anotherServices") var anotherServices: List<String>? = null,
)

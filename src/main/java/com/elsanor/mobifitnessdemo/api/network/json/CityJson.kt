/*
 * Holds a city's Long id and title, using Gson keys equal to the property names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class CityJson(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null
)

/*
 * Gson model naming a rating parameter by its id and title.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffRatingParameterJson(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null
)

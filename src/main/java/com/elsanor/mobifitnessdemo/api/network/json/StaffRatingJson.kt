/*
 * Gson model of one staff rating: which parameter was rated, its score and how many votes.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffRatingJson(
    @SerializedName("parameter") var parameter: StaffRatingParameterJson? = null,
    @SerializedName("rating") var rating: Number? = null,
    @SerializedName("votes") var votes: Number? = null
)

/*
 * Carries an age option that is sorted by sortOrder. The Gson keys match the property names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class AgeJson(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sortOrder")
    var sortOrder: Int? = null
)

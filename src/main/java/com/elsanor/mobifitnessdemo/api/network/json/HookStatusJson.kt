/*
 * Holds a type, status and run time parsed from JSON, with runAt left as text.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class HookStatusJson(
    @SerializedName("type") var type: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("runAt") var runAt: String? = null,
)

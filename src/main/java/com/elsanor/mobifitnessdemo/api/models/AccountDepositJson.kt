/*
 * Holds one account deposit as Gson reads it from JSON.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves its field null.
 */
data class AccountDepositJson(
    @JvmField
    @SerializedName("id")
    var id: String? = null,
    @JvmField
    @SerializedName("name")
    var name: String? = null,
    @JvmField
    @SerializedName("balance")
    var balance: Float? = null,
    @JvmField
    @SerializedName("type")
    var type: String? = null,
    @JvmField
    @SerializedName("entityId")
    var entityId: String? = null,
)

/*
 * Holds one payment status string, read from the "status" key.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentStatusJson(
    @SerializedName("status") var status: String? = null,
)

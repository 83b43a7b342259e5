/*
 * Builds a payment request body for Gson, where @SerializedName fixes each JSON key to its
 * property name. The nested PaymentJson list holds one entry per payment, with its type, amount,
 * token and method.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentArgsJson(
    @SerializedName("items")
    var items : List<String>? = null,
    @SerializedName("flow")
    var flow : String? = null,
    @SerializedName("depositId")
    var depositId : String? = null,
    @SerializedName("entityId")
    var entityId : String? = null,
    @SerializedName("clubId")
    var clubId : Long? = null,
    @SerializedName("payments")
    var payments : List<PaymentJson>? = null
){
    /**
     * amount is typed as Number, so Gson writes whatever Int or Double is stored as a plain JSON
     * number.
     */
    data class PaymentJson(
        @SerializedName("type")
        var type : String? = null,
        @SerializedName("amount")
        var amount : Number? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("method")
        val method: String? = null
    )
}

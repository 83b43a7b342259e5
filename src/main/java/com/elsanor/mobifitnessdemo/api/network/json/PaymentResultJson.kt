/*
 * Reads a payment response with Gson; every field defaults to null, so a key absent from the
 * response stays null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentResultJson(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("acsParameters")
    val acsParameters: AcsParametersJson? = null,
    @SerializedName("hookId")
    val hookId: String? = null,
    @SerializedName("errors")
    val errors: List<String>? = null
){
    /**
     * Holds paReq, termUrl and transactionId from the acsParameters object; acsParameters stays
     * null when the response omits that key.
     */
    data class AcsParametersJson(
        @SerializedName("paReq")
        val paReq: String? = null,
        @SerializedName("termUrl")
        val termUrl: String? = null,
        @SerializedName("transactionId")
        val transactionId: String? = null
    )
}

/*
 * Describes the payment types for one entity as nested data. Each type has an id, a type string,
 * an optional amount and a list of payment methods. Each method pairs a type string with a map of
 * string properties.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentTypesJson(
    @SerializedName("entityId") val entityId: String? = null,
    @SerializedName("types") val types: List<TypeJson>? = null
) {

    data class TypeJson(
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("methods") val methods: List<MethodJson>? = null,
        @SerializedName("amount") val amount: Number? = null,
    )

    /**
     * The empty-map default for properties applies only when a method is built in Kotlin code.
     */
    data class MethodJson(
        @SerializedName("type") val type: String,
        @SerializedName("properties") val properties: Map<String, String> = mapOf()
    )
}

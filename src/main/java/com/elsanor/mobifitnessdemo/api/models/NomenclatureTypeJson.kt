/*
 * Gson-mapped models for a three-level catalogue: a nomenclature type holds nomenclatures, and
 * each nomenclature holds SKUs with price, amount and flags. Every property is mutable and has a
 * default, and most are nullable.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

data class NomenclatureTypeJson(
        var id: String? = null,
        var title: String? = null,
        var priority: Int? = 0,
        var nomenclatures: List<NomenclatureJson>? = null
) {

    data class NomenclatureJson(
        var id: String? = null,
        var title: String? = null,
        var priority: Int = 0,
        var skus: List<SkuJson>? = null
    )

    data class SkuJson(
            var id: String? = null,
            var title: String? = null,
            var priority: Int? = 0,
            var amount: Int? = 0,
            var price: Float? = null,
            @SerializedName("externalId")
            var externalId: String? = null,
            var description: String? = null,
            var restriction: String? = null,
            var usedToCount: Boolean? = false,
            var hasPriceTypes: Boolean? = null,
            @SerializedName("prolongate")
            var prolongation: Boolean? = null,
            @SerializedName("depositAccount")
            var relatedDeposit: AccountDepositJson? = null
    )
}

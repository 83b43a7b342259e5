/*
 * Holds display state for one SKU's details; the empty-string defaults let isEmpty and
 * hasAgreementLink tell unset fields apart by blankness.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class SkuDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val restriction: String = "",
    val price: Number? = null,
    val clubId: String = "",
    val paymentFlow: String = "",
    val moneyFormat: MoneyFormat? = null,
    val agreementUrl: String = "",
    val hasPriceTypes: Boolean = false,
    val isLoading: Boolean = false,
) {

    fun isEmpty(): Boolean {
        // A whitespace-only id also counts as empty.
        return id.isBlank()
    }

    fun hasAgreementLink(): Boolean{
        // Empty and whitespace-only URLs both count as no link.
        return !agreementUrl.isBlank()
    }

}

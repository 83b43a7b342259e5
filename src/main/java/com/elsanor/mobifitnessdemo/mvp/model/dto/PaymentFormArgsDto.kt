/*
 * Carries a payment form's club, flow, object ids and amount through an Android Bundle. The Bundle
 * constructor reads back the same keys that toBundle writes.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class PaymentFormArgsDto(
    val clubId: String = "",
    val flow: String = "",
    val objectIds: List<String> = emptyList(),
    val paymentAmount: Number = 0
) {
    companion object {

        private const val PARAM_CLUB_ID = "club_id"

        private const val PARAM_FLOW = "flow"
        private const val PARAM_OBJECT_IDS = "object_ids"
        private const val PARAM_PAYMENT_AMOUNT = "payment_amount"
    }

    /**
     * A null bundle or a missing key gives the default value. The amount is always read as a
     * Double, so an Int 150 comes back as 150.0.
     */
    constructor(bundle: Bundle?) : this(
        clubId = bundle?.getString(PARAM_CLUB_ID) ?: "",
        flow = bundle?.getString(PARAM_FLOW).orEmpty(),
        objectIds = bundle?.getStringArray(PARAM_OBJECT_IDS)?.toList() ?: emptyList(),
        paymentAmount = bundle?.getDouble(PARAM_PAYMENT_AMOUNT) ?: 0
    )

    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString(PARAM_CLUB_ID, clubId)
            it.putString(PARAM_FLOW, flow)
            it.putStringArray(PARAM_OBJECT_IDS, objectIds.toTypedArray())
            it.putDouble(PARAM_PAYMENT_AMOUNT, paymentAmount.toDouble())
        }
    }
}

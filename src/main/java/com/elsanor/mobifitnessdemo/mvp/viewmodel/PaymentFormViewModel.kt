/*
 * Immutable state for a payment form, covering the selected payment variant and whether Google Pay
 * and the pay action are enabled. The derived flags are evaluated once, at construction, from the
 * other fields, so any change needs a new copy. Money values are compared as rounded cents.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PaymentFormViewModel(
    val title: String = "",
    val flow: String = "",
    val clubId: String = "",
    val clubTitle: String = "",
    val amount: Number = 0,
    val variants: List<PaymentVariant> = listOf(),
    val selectedVariantId: String = "",
    val isGooglePayReady: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = true,
    val status: String = Status.FORM
) {

    /**
     * Every other enable check depends on this one, so loading or a non-form status disables them
     * all.
     */
    val isSelectionEnabled = flow.isNotBlank() && !isLoading && status == Status.FORM
    /**
     * Only the first "card" payment is checked for a googlePay method.
     */
    val isGooglePayAllowed =
        isSelectionEnabled && isGooglePayReady && getSelectedVariant().payments.firstOrNull { it.type == "card" }?.methods?.any { it.type == "googlePay" } == true
    val isGooglePayEnabled = isGooglePayAllowed && getCardPaymentAmountCents() > 0

    /**
     * An unmatched id yields an empty variant, so the callers below see no payments and return
     * false or zero.
     */
    fun getSelectedVariant() = variants.find { it.id == selectedVariantId } ?: PaymentVariant()

    /**
     * For example, a card amount of 19.99 becomes Math.round(1999.0), which is 1999.
     */
    fun getCardPaymentAmountCents(): Long {
        val amount = getSelectedVariant().payments.find { it.type == "card" }?.amount?.toDouble() ?: 0.0
        return Math.round(amount * 100)
    }

    fun isPaymentEnabled(): Boolean {
        if (!isSelectionEnabled) return false
        val payments = getSelectedVariant().payments
        val inputAmount = Math.round(amount.toDouble() * 100)
        val paymentsAmount = Math.round(payments.sumOf { it.amount.toDouble() } * 100)
        // Non-card payments must not exceed their balance. Card payments have no such limit.
        val isBalanceOk = payments.none { it.type != "card" && it.amount.toDouble() > it.balance.toDouble() }
        return paymentsAmount == inputAmount && isBalanceOk
    }

    fun findSelectedMethod(method: String) =
        getSelectedVariant()
            .payments
            .find { it.type == "card" }
            ?.methods
            ?.find { it.type == method }

    data class PaymentVariant(
        val id: String = "",
        val title: String = "",
        val payments: List<Payment> = listOf(),
    )

    data class Payment(
        val type: String = "",
        val title: String = "",
        val balance: Number = 0,
        val amount: Number = 0,
        val max: Number = 0,
        val depositId: String = "",
        val methods: List<PaymentModel.Method> = listOf(),
    )

    /**
     * Status values are plain string constants grouped under an annotation class.
     */
    annotation class Status {
        companion object {
            const val EMPTY = "empty"
            const val TIMEOUT_FINISH = "finish_with_timeout"
            const val FAILURE_FINISH = "finish_with_failure"
            const val SUCCESS_FINISH = "finish_with_success"
            const val FORM = "form"
        }
    }
}

/*
 * Changes the given list in place and returns nothing. The entry at variantIndex becomes a copy of
 * selectedVariant whose payments are replaced by the captured list.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

class PaymentFormPresenterImplSetAmountVariantsClosure(
    private val selectedVariant: PaymentFormViewModel.PaymentVariant,
    private val payments: List<PaymentFormViewModel.Payment>,
    private val variantIndex: Int
) : (MutableList<PaymentFormViewModel.PaymentVariant>) -> Unit {
    override fun invoke(variants: MutableList<PaymentFormViewModel.PaymentVariant>) {
        // copy keeps every other field of selectedVariant.
        val variant = selectedVariant.copy(payments = payments)
        // Assignment replaces the entry, so the list size stays the same; an index outside 0 until
        // size throws.
        variants[variantIndex] = variant
    }
}

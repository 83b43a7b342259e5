/*
 * Copies the id captured at construction into selectedVariantId. All other fields keep their
 * current values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

class PaymentFormPresenterImplSetVariantClosure(
    private val variantId: String
) : (PaymentFormViewModel) -> PaymentFormViewModel {
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel {
        return model.copy(selectedVariantId = variantId)
    }
}

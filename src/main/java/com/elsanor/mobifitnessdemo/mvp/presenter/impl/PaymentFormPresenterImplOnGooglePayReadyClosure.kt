/*
 * Copies the Boolean captured at construction into isGooglePayReady. Every call on the same
 * instance writes the same value, whatever the model held before.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

class PaymentFormPresenterImplOnGooglePayReadyClosure(
    private val available: Boolean
) : (PaymentFormViewModel) -> PaymentFormViewModel {
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel {
        return model.copy(isGooglePayReady = available)
    }
}

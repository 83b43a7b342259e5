/*
 * Returns a copy with isLoading set to false. Status and every other field keep their current
 * values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

object PaymentFormPresenterImplObservePaymentStatusClosure5x1 : (PaymentFormViewModel) -> PaymentFormViewModel {
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel {
        return model.copy(isLoading = false)
    }
}

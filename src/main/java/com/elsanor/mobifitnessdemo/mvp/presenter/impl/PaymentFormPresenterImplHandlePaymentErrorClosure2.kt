/*
 * Returns a copy of the view model whose status is "finish_with_timeout". All other fields,
 * including isLoading, keep their current values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

object PaymentFormPresenterImplHandlePaymentErrorClosure2 : (PaymentFormViewModel) -> PaymentFormViewModel {
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel {
        return model.copy(status = "finish_with_timeout")
    }
}

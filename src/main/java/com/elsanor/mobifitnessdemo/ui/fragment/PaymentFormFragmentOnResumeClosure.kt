/*
 * Adapts a Boolean callback by passing the Google Pay readiness flag to the presenter's
 * onGooglePayReady.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter

class PaymentFormFragmentOnResumeClosure(private val presenter: PaymentFormPresenter) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        presenter.onGooglePayReady(p1)
    }
}

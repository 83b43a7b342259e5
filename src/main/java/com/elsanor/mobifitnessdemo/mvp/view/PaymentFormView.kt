/*
 * Two-way contract: the view supplies payment arguments and a local session UUID, receives view
 * model changes, and is told which payment flow to start.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

interface PaymentFormView : MvpView {

    fun getPaymentArguments(): PaymentFormArgsDto

    fun getLocalSessionUuid(): String

    fun startGooglePayFlow(properties: PaymentManager.PaymentProperties.GooglePay)

    /**
     * formData defaults to null, so callers may pass only the URL.
     */
    fun startWebPayFlow(url: String, formData: String? = null)

    fun onDataChanged(viewModel: PaymentFormViewModel)
}

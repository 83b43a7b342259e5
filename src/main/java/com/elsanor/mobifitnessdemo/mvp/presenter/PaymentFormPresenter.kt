/*
 * Contract for a PaymentFormView presenter: receive PaymentFormArgsDto, choose a variant and
 * amounts per section, then pay by a method or through Google Pay.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView

interface PaymentFormPresenter : Presenter<PaymentFormView>{
    fun setData(args: PaymentFormArgsDto)
    fun setVariant(variant: String)
    /**
     * The PaymentModel.PaymentMethods annotation limits method, and variant defaults to null.
     */
    fun payment(@PaymentModel.PaymentMethods method: String, variant: String? = null)
    fun setAmount(section: String, amount: Number)

    fun onGooglePayReady(ready: Boolean)
    fun startGooglePayment()
}

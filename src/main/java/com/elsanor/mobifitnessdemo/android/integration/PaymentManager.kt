/*
 * Declares the payment contract. A payments client is created for an activity, and supported
 * method keys are exposed. Platform pay readiness is reported asynchronously through success and
 * error callbacks. performPayment starts a payment tagged with a request code. onPaymentFinished
 * later routes the result for that code to optional success, error-code or cancel callbacks.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import android.content.Intent

/**
 * Provides methods of setup and using variety of payment methods.
 */
interface PaymentManager {

    companion object {

        const val ERROR_WRONG_PROPERTIES = 1
    }

    /**
     * Sealed, so a when over PaymentProperties is exhaustive, with GooglePay as its only subtype.
     */
    sealed class PaymentProperties {

        /**
         * Price is held as a Long count of cents rather than a floating amount.
         */
        data class GooglePay(
            val merchantName: String,
            val priceCents: Long,
            val currencyCode: String,
            val countryCode: String,
            val gateway: String,
            val gatewayMerchantId: String
        ) : PaymentProperties()
    }

    fun createPaymentsClient(activity: Activity): Boolean

    val supportedMethods: Set<String>

    fun preparePlatformPay(onSuccess: (Boolean) -> Unit, onError: (Exception) -> Unit)

    /**
     * The trailing callback defaults to null, so callers may omit it.
     */
    fun performPayment(
        activity: Activity,
        requestCode: Int,
        methodKey: String,
        paymentProperties: PaymentProperties,
        callback: ((Int, String) -> Unit)? = null
    )

    /**
     * Makes reaction to activity result according for specified request code.
     */
    fun onPaymentFinished(
        requestCode: Int,
        data: Intent?,
        onSuccess: (() -> Unit)? = null,
        onError: ((Int) -> Unit)? = null,
        onCancel: ((String) -> Unit)? = null
    )

    /**
     * Describes common handling of opened payment page/screen.
     */
    interface PaymentProcessor {

        // Unlike PaymentManager.onPaymentFinished, this takes no callbacks, only the request code
        // and result data.
        fun onPaymentFinished(requestCode: Int, data: Intent?)
    }
}

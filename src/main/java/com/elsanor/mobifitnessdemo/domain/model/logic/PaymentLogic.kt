/*
 * Declares building a PaymentModel, submitting it, and checking an order by its orderId. The two
 * nested exceptions let an implementation signal either a failed payment, which carries its status
 * text, or a status check that should be retried.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import rx.Observable

interface PaymentLogic {
    fun getModel(clubId: String, type: String, operation: List<String>, productId: Number): Observable<PaymentModel>
    fun payment(paymentModel: PaymentModel): Observable<PaymentModel>
    fun getPaymentStatus(orderId: String): Observable<String>
    fun getHookStatus(orderId: String): Observable<List<PaymentHookDto>>

    class PaymentFailException(val paymentStatus: String) : Exception()
    class PaymentCheckRetryException : Exception()
}

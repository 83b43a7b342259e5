/*
 * Builds and runs payments against ServerApi. getModel zips account deposits from DepositLogic
 * with the server's payment types into a PaymentModel. payment sends that model and copies the
 * server's reply back into a new copy of it. getPaymentStatus and getHookStatus then query the
 * outcome by id. Null or empty server results become ApiException errors rather than empty values,
 * and only the status check is wrapped in a retry.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

class PaymentLogicImpl(private val serverApi: ServerApi, private val depositLogic: DepositLogic) : PaymentLogic {

    /**
     * zip emits once both sources have emitted. A missing result yields an empty PaymentTypesJson
     * and a missing entityId becomes an empty string. For flow "refill", the "account" type is
     * removed before mapping. Subscription happens on the IO scheduler.
     */
    override fun getModel(clubId: String, flow: String, objectIds: List<String>, paymentAmount: Number): Observable<PaymentModel> {

        return Observable.zip(
                depositLogic.getAccountDeposits(),
                serverApi.getPaymentTypes(flow, clubId, objectIds).map { it.result ?: PaymentTypesJson() },
                Func2 { deposits: List<AccountDeposit>, paymentTypesResponse: PaymentTypesJson ->
                    PaymentModel(
                            clubId = clubId,
                            flow = flow,
                            amount = paymentAmount,
                            objectIds = objectIds,
                            entityId = paymentTypesResponse.entityId ?: "",
                            paymentsTypes = mapPayments(if (flow != "refill") paymentTypesResponse.types else paymentTypesResponse.types?.filter { it.type != "account" }),
                            deposits = deposits)
                })
                .subscribeOn(Schedulers.io())
    }

    /*
        Если среди типов есть "mixed", каждый платёж, кроме карты, дополняется платежом картой.
     */
    private fun mapPayments(types: List<PaymentTypesJson.TypeJson>?): List<List<PaymentModel.Payment>> {
        val hasMixedPayments = types?.any { it.type == "mixed" } == true
        val payments = types?.map { DtoMapper.createPayment(it) }
                ?.filter { it.type.isNotBlank() } ?: emptyList()

        // Null types, or types whose created payments all have blank types, end here with no
        // groups.
        if (payments.isEmpty()) return emptyList()

        // The card payment paired with other types is the first created card payment, or a new
        // bare "card" Payment when none exists.
        val mixedPayment = payments.firstOrNull { it.type == "card" } ?: PaymentModel.Payment("card")

        // Example: created payments card, account and mixed, with a mixed type present, give
        // [[card], [account, card], [mixed, card]]. Without mixed, each payment becomes a
        // one-element group.
        return payments.map { payment ->
            if (hasMixedPayments && payment.type != "card") return@map listOf(payment, mixedPayment)
            else return@map listOf(payment)
        }
    }

    /**
     * A null result fails with EXTERNAL_ERROR. Otherwise the model is copied with the link, uuid
     * and hookId (each null becomes an empty string), the ACS parameters when present, and the
     * status mapped from the result code.
     */
    override fun payment(model: PaymentModel): Observable<PaymentModel> {
        return serverApi.payment(model.getPaymentArgsJson())
                .map { response ->
                    response.result
                            ?.let { paymentResultJson ->
                                model.copy(
                                        paymentUrl = paymentResultJson.link ?: "",
                                        transactionId = paymentResultJson.uuid ?: "",
                                        secureParameters = paymentResultJson.acsParameters?.let { PaymentModel.SecureParameters(it.transactionId, it.termUrl, it.paReq) },
                                        transactionStatus = PaymentModel.getPaymentStatusFromCode(paymentResultJson.result),
                                        hookId = paymentResultJson.hookId ?: "")
                            }
                            ?: throw ApiException(ApiErrorType.EXTERNAL_ERROR)
                }
    }

    override fun getPaymentStatus(paymentId: String): Observable<String> {
        // The request and mapping are handed to retryForError with MAX_TRY_COUNT and TRY_DELAY for
        // PaymentCheckRetryException, the exception thrown for statuses other than paid or
        // cancelled.
        return serverApi.getPaymentStatus(paymentId)
                .map {
                    val paymentStatus = PaymentModel.getPaymentStatusFromCode(it.result?.status)
                    // A blank mapped status fails with COULD_NOT_PARSE_RESPONSE; that exception
                    // type is not the one passed to retryForError.
                    if (paymentStatus.isBlank()) {
                        throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
                    }

                    // "is_paid" is emitted. Bank or club-system cancellations fail with
                    // PaymentFailException carrying the status. Any other status throws
                    // PaymentCheckRetryException to request another check.
                    return@map when (paymentStatus) {
                        "is_paid" ->
                            paymentStatus
                        "bank_cancel",
                        "club_system_cancel" ->
                            throw PaymentLogic.PaymentFailException(paymentStatus)
                        else -> throw PaymentLogic.PaymentCheckRetryException()
                    }
                }
                .retryForError(MAX_TRY_COUNT, TRY_DELAY, PaymentLogic.PaymentCheckRetryException::class.java)
    }

    override fun getHookStatus(hookId: String): Observable<List<PaymentHookDto>> {
        return serverApi.getHookStatus(hookId)
                .map {
                    val hooks = DtoMapper.createPaymentHooks(hookId, it.result)
                    // An empty hook list fails with COULD_NOT_PARSE_RESPONSE, so subscribers never
                    // receive an empty list.
                    if (hooks.isEmpty()) {
                        throw ApiException(ApiErrorType.COULD_NOT_PARSE_RESPONSE)
                    }
                    return@map hooks
                }
    }

    /**
     * Limits for getPaymentStatus, passed as the count and delay arguments of retryForError.
     */
    companion object {
        private const val MAX_TRY_COUNT = 5
        private const val TRY_DELAY = 5000L
    }
}

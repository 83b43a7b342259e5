/*
 * Drives a payment form: it loads a payment model and money format for a club, turns the model's
 * groups of payment types into selectable variants, and lets the user pick a variant and edit
 * per-type amounts. It then submits the payment and follows its status. Every change goes through
 * viewModelSubject, which holds the latest view model. The view receives it only through a 50 ms
 * debounced subscription made in onViewAttached and dropped in onViewDetached. paymentModel is
 * replaced after each load or payment response, while variants and their ids are rebuilt only when
 * the set of payment types changes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import com.elsanor.mobifitnessdemo.utils.update as updateCollection
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class PaymentFormPresenterImpl(
        accountLogic: AccountLogic,
        private val paymentLogic: PaymentLogic,
        private val countryLogic: CountryLogic
) : BaseAppPresenter<PaymentFormView>(accountLogic), PaymentFormPresenter {

    companion object {
        /**
         * Statuses after which observePaymentStatus stops querying and clears the transaction.
         */
        private val TERMINAL_PAYMENT_STATUSES = listOf("club_system_cancel", "bank_cancel", "is_paid")
    }

    private var viewModelSubscription: Subscription? = null

    /**
     * Session id of the view the current data was loaded for; setData compares it to skip a
     * reload.
     */
    private var localSessionUuid = ""

    /**
     * The latest model from the server plus local status changes; setData resets it and each
     * payment response replaces it.
     */
    private var paymentModel = PaymentModel()
    /**
     * Keeps the current view model readable at any time through value; it starts as an empty view
     * model and replays its latest value to each new subscriber.
     */
    private val viewModelSubject: BehaviorSubject<PaymentFormViewModel> = BehaviorSubject.create(PaymentFormViewModel())


    override fun onViewAttached() {
        super.onViewAttached()

        // Loading starts before the subscription exists, but the BehaviorSubject replays its
        // latest value, so the view still receives the current state.
        setData(requireView().getPaymentArguments())

        // Debouncing collapses a burst of updates, such as the ones from doOnSubscribe followed by
        // the result, into one view call carrying the last value.
        viewModelSubscription = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataChanged(it)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Dropping the subscription stops view calls while detached; the subject keeps its state
        // for the next attach.
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
    }

    override fun setData(args: PaymentFormArgsDto) {
        // Reattaching with the same session and the same payment keeps the loaded state instead of
        // reloading.
        if (localSessionUuid == view?.getLocalSessionUuid() && paymentModel.isSamePayment(args)) {
            return
        }
        localSessionUuid = view?.getLocalSessionUuid() ?: ""
        paymentModel = PaymentModel()
        viewModelSubject.update { PaymentFormPresenterImplSetDataClosure(this) }
        // zip waits for both the payment model and the money format, then hands the pair to
        // updateViewModel, whose Boolean result only satisfies the combiner.
        Observable.zip(
                paymentLogic.getModel(args.clubId, args.flow, args.objectIds, args.paymentAmount),
                countryLogic.getMoneyFormatForClub(args.clubId),
                PaymentFormPresenterImplSamRxFunctionsFunc2Closure0(::updateViewModel))
                .doOnSubscribe {
                    viewModelSubject.update { PaymentFormPresenterImplSetDataClosure3x1(this) }
                }
                .doOnUnsubscribe {
                    viewModelSubject.update { PaymentFormPresenterImplSetDataClosure4x1(this) }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(paymentModel: PaymentModel, format: MoneyFormat? = null): Boolean {
        // Variants are rebuilt only when the payment type groups differ from the stored model, so
        // existing variant ids and user-edited amounts survive otherwise. The comparison must run
        // before this.paymentModel is replaced.
        val selectedVariants = if (this.paymentModel.paymentsTypes != paymentModel.paymentsTypes) createVariants(paymentModel) else null
        this.paymentModel = paymentModel
        // A rebuild selects the first variant after sorting; without a rebuild this is null.
        val selectedVariantId = selectedVariants?.firstOrNull()?.id
        val variants = selectedVariants ?: viewModelSubject.value.variants
        // The screen shows the empty state when no variant has any payment.
        val screenState = if (variants.isEmpty()) "empty" else "form"
        viewModelSubject.update { PaymentFormPresenterImplUpdateViewModelClosure(paymentModel, format, variants, selectedVariantId, screenState)(this) }
        return true
    }

    private fun createVariants(model: PaymentModel): List<PaymentFormViewModel.PaymentVariant> {
        // Empty groups are dropped so every remaining group has a first payment for the middle
        // sort key.
        return model.paymentsTypes
                .filter { it.isNotEmpty() }
                .sortedWith(compareBy<List<PaymentModel.Payment>>(PaymentFormPresenterImplCreateVariantsClosure2, { getPaymentTypeSortOrder(it.first().type) }, PaymentFormPresenterImplCreateVariantsClosure4))
                .map { createVariant(model, it, model.amount) }
    }

    /**
     * Lower values sort first: bonus, then account, then card, then any other type. createVariant
     * spends the total in this order, so card is filled last.
     */
    private fun getPaymentTypeSortOrder(type: String) = when (type) {
        "card" -> 3
        "account" -> 2
        "bonus" -> 1
        else -> 4
    }

    /**
     * Walks the sorted payments, subtracting each amount from what is left. For example, with a
     * total of 1000, a bonus capped at 300 gets 300, an account with balance 200 and no cap gets
     * 200, and card takes the remaining 500.
     */
    private fun createVariant(model: PaymentModel, list: List<PaymentModel.Payment>, number: Number): PaymentFormViewModel.PaymentVariant {
        var currentAmount = number.toDouble()
        val payments = list.sortedBy { getPaymentTypeSortOrder(it.type) }
                .map {
                    val viewModelPayment = createViewModelPayment(model, it, currentAmount)
                    currentAmount -= viewModelPayment.amount.toDouble()
                    viewModelPayment
                }
        // Each call makes a random id, so a rebuild never reuses ids the view already had; the
        // title is the first non-blank deposit title, or empty.
        return PaymentFormViewModel.PaymentVariant(id = UUID.randomUUID().toString(),
                title = payments.find { it.title.isNotBlank() }?.title ?: "",
                payments = payments)
    }

    /**
     * A max of zero or less means no separate cap, so the balance is used as the cap; types other
     * than card, account and bonus get 0.
     */
    private fun createViewModelPayment(model: PaymentModel, payment: PaymentModel.Payment,
            number: Number) = PaymentFormViewModel.Payment(
            type = payment.type,
            title = model.getDepositTitle(payment.depositId),
            balance = payment.amount,
            // card takes the remaining amount, account and bonus are capped by their own limits
            amount = when (payment.type) {
                "card" -> number
                "account", "bonus" -> listOf(if (payment.max.toDouble() > 0.0) payment.max else payment.amount, number, payment.amount).minByOrNull { it.toDouble() }
                        ?: 0
                else -> 0
            },
            max = payment.max,
            depositId = payment.depositId,
            methods = payment.methods

    )

    /**
     * Unknown ids are ignored, so an id from a previous set of variants selects nothing.
     */
    override fun setVariant(variantId: String) {
        val value = viewModelSubject.value
        if (value.variants.any { it.id == variantId })
            viewModelSubject.update { PaymentFormPresenterImplSetVariantClosure(variantId)(this) }
    }

    override fun setAmount(paymentType: String, amount: Number) {
        val viewModel = viewModelSubject.value
        val lastVariantIndex = viewModel.variants.indexOf(viewModel.getSelectedVariant())
        // Without a selected variant among the variants there is nothing to edit.
        if (lastVariantIndex == -1) return
        val selectedVariant = viewModel.getSelectedVariant()
        val oldPayment = selectedVariant.payments.indexOfFirst { it.type == paymentType }
        if (oldPayment == -1) return

        val currentPayment = selectedVariant.payments[oldPayment]
        // An unchanged amount returns early, so no identical view model is emitted.
        if (currentPayment.amount.toDouble() == amount.toDouble()) return

        // Amounts above the payment total are lowered to that total.
        val newPaymentAmount = if (amount.toDouble() < paymentModel.amount.toDouble()) amount else paymentModel.amount
        val newPayments = selectedVariant.payments.updateCollection {
            this[oldPayment] = currentPayment.copy(
                    amount = newPaymentAmount
            )
            // Card absorbs the difference. With a total of 1000, bonus set to 400 and account at
            // 200, card becomes 1000 - 600 = 400.
            updateCardPaymentAmount(viewModel.amount, this)
        }
        val newVariant = viewModel.variants.updateCollection(PaymentFormPresenterImplSetAmountVariantsClosure(selectedVariant, newPayments, lastVariantIndex))
        // The whole view model is replaced with onNext instead of going through update.
        viewModelSubject.onNext(viewModel.copy(
                variants = newVariant
        ))
    }

    /**
     * Mutates the list in place; a list without a card payment is left unchanged.
     */
    private fun updateCardPaymentAmount(number: Number, list: MutableList<PaymentFormViewModel.Payment>) {
        val cardPaymentIdx = list.indexOfFirst { it.type == "card" }
        if (cardPaymentIdx == -1) return
        val otherAmount = list.filter { it.type != "card" }.sumByDouble { it.amount.toDouble() }
        list[cardPaymentIdx] = list[cardPaymentIdx].copy(amount = number.toDouble() - otherAmount)
    }


    override fun onGooglePayReady(ready: Boolean) {
        viewModelSubject.update { PaymentFormPresenterImplOnGooglePayReadyClosure(ready)(this) }
    }

    override fun startGooglePayment() {
        val value = viewModelSubject.value
        // Nothing starts unless the selected method is Google Pay with gateway data and the card
        // share in cents is above zero.
        val googlePayMethod = value.findSelectedMethod("googlePay") as? PaymentModel.Method.GooglePay ?: return
        val totalAmount = value.getCardPaymentAmountCents()
        if (totalAmount <= 0) return
        // The currency falls back to RUB when no money format is loaded; the country comes from
        // the device's default locale.
        val paymentProperties = PaymentManager.PaymentProperties.GooglePay(
                googlePayMethod.gatewayMerchantName,
                totalAmount,
                value.moneyFormat?.getCurrencyCode() ?: "RUB",
                Locale.getDefault().country,
                googlePayMethod.gateway,
                googlePayMethod.gatewayMerchantId
        )
        view?.startGooglePayFlow(paymentProperties)
    }

    override fun payment(method: String, token: String?) {
        // The request carries the selected variant's payments, reduced to type, amount and
        // deposit, plus the chosen method and token.
        paymentLogic.payment(getModelWithPayments(method, token))
                .doOnNext {
                    // updateViewModel compares against the previous paymentModel before replacing
                    // it, so it runs before the assignment below.
                    updateViewModel(it)
                }
                .doOnNext {
                    paymentModel = it
                }
                .doOnSubscribe {
                    viewModelSubject.update { PaymentFormPresenterImplPaymentClosure3x1(this) }
                }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<PaymentModel>() {
                    override fun onNext(t: PaymentModel) {
                        super.onNext(t)
                        // A blank URL means no web step is needed and the status is followed
                        // directly; otherwise the view opens the URL with the secure parameters.
                        if (t.paymentUrl.isBlank()) {
                            observePaymentStatus()
                        } else {
                            view?.startWebPayFlow(t.paymentUrl, t.secureParameters?.toStringParam())
                        }
                    }
                })
    }

    override fun onPaymentCompleted() {
        super.onPaymentCompleted()
        // send_to_club_system is not terminal, so observePaymentStatus queries the status instead
        // of finishing.
        paymentModel = paymentModel.copy(transactionStatus = "send_to_club_system")
        observePaymentStatus()
    }

    private fun observePaymentStatus() {
        // On a terminal status, the transaction id and payment types are cleared. The next
        // updateViewModel with a non-empty type list therefore rebuilds the variants.
        if (TERMINAL_PAYMENT_STATUSES.contains(paymentModel.transactionStatus)) {
            paymentModel = paymentModel.copy(transactionId = "", paymentsTypes = emptyList())
            viewModelSubject.update { PaymentFormPresenterImplObservePaymentStatusClosure(this) }
        } else {
            // Each status received is stored on paymentModel before the observer updates the view
            // model.
            paymentLogic.getPaymentStatus(paymentModel.transactionId)
                    .doOnNext {
                        paymentModel = paymentModel.copy(transactionStatus = it)
                    }
                    .doOnError {
                        // On a failure, the status carried by the exception is still recorded
                        // before onError runs.
                        if (it is PaymentLogic.PaymentFailException) {
                            paymentModel = paymentModel.copy(transactionStatus = it.paymentStatus)
                        }
                    }
                    .doOnSubscribe { viewModelSubject.update { PaymentFormPresenterImplObservePaymentStatusClosure4x1(this) } }
                    .doOnUnsubscribe { viewModelSubject.update { PaymentFormPresenterImplObservePaymentStatusClosure5x1(this) } }
                    .handleThreads()
                    .subscribe(object : PresenterRxObserver<String>() {
                        override fun onNext(status: String) {
                            super.onNext(status)
                            viewModelSubject.update { PaymentFormPresenterImplObservePaymentStatusOnNextClosure6x1(this) }
                        }

                        override fun onError(e: Throwable) {
                            // Only errors that handlePaymentError does not recognise reach the
                            // default handling.
                            if (!handlePaymentError(e)) {
                                super.onError(e)
                            }
                        }
                    })
        }
    }

    /**
     * Builds the submit request from the stored model, with payments taken from the currently
     * selected variant.
     */
    private fun getModelWithPayments(method: String, token: String?): PaymentModel = paymentModel.copy(
            payments = viewModelSubject.value.getSelectedVariant().payments.map {
                PaymentModel.Payment(
                    type = it.type,
                    amount = it.amount,
                    depositId = it.depositId
                )
            },
            token = token,
            selectedMethod = method
    )

    /**
     * Returns true when the error has been shown through the view model, so the caller skips the
     * default error handling.
     */
    private fun handlePaymentError(e: Throwable): Boolean = when (e) {
        is PaymentLogic.PaymentFailException -> {
            viewModelSubject.update { PaymentFormPresenterImplHandlePaymentErrorClosure(this) }
            true
        }
        is PaymentLogic.PaymentCheckRetryException -> {
            viewModelSubject.update { PaymentFormPresenterImplHandlePaymentErrorClosure2(this) }
            true
        }
        else -> {
            false
        }
    }

    override fun onPaymentCanceled() {
        super.onPaymentCanceled()
        // Clears the URL, status, token and method to return the model to its state before submit.
        // The following updateViewModel keeps the existing variants because the payment types are
        // unchanged.
        paymentModel = paymentModel.copy(paymentUrl = "", transactionStatus = "", token = null, selectedMethod = null)
        viewModelSubject.update { PaymentFormPresenterImplOnPaymentCanceledClosure(this) }
        updateViewModel(paymentModel)
    }

}

/*
 * Builds the SKU details screen state from one snapshot of the shopping model, plus the club's
 * money format and the SKU agreement link, both fetched in parallel. The merged state lives in a
 * BehaviorSubject, so it is kept across detach and the latest value is replayed on the next
 * attach. A failed lookup is wrapped in a Result and does not stop the load; its error is pushed
 * to a separate error subject instead. While a view is attached, each subject is forwarded to it
 * debounced by 50 ms on the UI thread.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.toUiThread
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ShoppingSkuDetailsPresenterImpl(accountLogic: AccountLogic,
                                      private val shoppingLogic: ShoppingLogic,
                                      private val countryLogic: CountryLogic)
    : BaseBlockingPresenter<ShoppingSkuDetailsView>(accountLogic), ShoppingSkuDetailsPresenter {

    /**
     * Starts from a default SkuDetailsViewModel, so a freshly attached view receives state at once
     * even before loadData completes.
     */
    private val modelSubject = BehaviorSubject.create(SkuDetailsViewModel())
    /**
     * Null means no pending error; the filter in onViewAttached drops it.
     */
    private val errorSubject = BehaviorSubject.create<Throwable>()
    private var modelSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    override fun loadData() {
        // first() takes only the current model, so later model emissions do not trigger another
        // load; zip waits for one result from each lookup.
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                Observable.zip(
                    loadMoneyFormat(model.args.clubId),
                    loadAgreementLink()
                ) { moneyFormatResult: Result<MoneyFormat>,
                    agreementLinkResult: Result<String> ->
                    Triple(model, moneyFormatResult, agreementLinkResult)
                } }
            .map {
                // Always returns true, so the stream emits a Boolean to the observer.
                updateViewModel(it.first, it.second, it.third)
            }
            .doOnSubscribe {
                modelSubject.update { it.copy(isLoading = true) }
            }
            .doOnUnsubscribe {
                // Runs when the subscription ends, which clears the loading flag after the load
                // finishes.
                modelSubject.update { it.copy(isLoading = false) }
            }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Turns an error into Result.failure, so zip still emits and the previous moneyFormat is kept.
     */
    private fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat>> {
        return countryLogic.getMoneyFormatForClub(clubId)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    private fun loadAgreementLink(): Observable<Result<String>> {
        return shoppingLogic.getSkuAgreement()
            .map {
                // A non-null second element is treated as the error; for example, (url, null)
                // gives success(url) and (x, e) gives failure(e).
                it.second?.let { Result.failure<String>(it) } ?: Result.success(it.first)
            }
    }

    private fun updateViewModel(model: ShoppingModel,
                                moneyFormatResult: Result<MoneyFormat>,
                                agreementLinkResult: Result<String>): Boolean {
        // paymentFlow is "prolongate" only for a non-blank prolongServiceId, for example "42";
        // null or "  " gives "shop". A failed lookup keeps the old moneyFormat or agreementUrl.
        modelSubject.update { viewModel ->
            viewModel.copy(
                id = model.sku.id.orEmpty(),
                title = model.sku.title.orEmpty(),
                description = model.sku.description.orEmpty(),
                restriction = model.sku.restriction.orEmpty(),
                price = model.sku.price,
                clubId = model.args.clubId,
                paymentFlow = model.args.prolongServiceId
                    .takeUnless { it.isNullOrBlank() }
                    ?.let { "prolongate" } ?: "shop",
                moneyFormat = moneyFormatResult.getOrNull() ?: viewModel.moneyFormat,
                agreementUrl = agreementLinkResult.getOrNull() ?: viewModel.agreementUrl,
                hasPriceTypes = model.sku.hasPriceTypes()
            )
        }
        // The money format error takes precedence; if both lookups succeed, null is pushed and
        // nothing is shown.
        errorSubject.onNext(moneyFormatResult.exceptionOrNull() ?: agreementLinkResult.exceptionOrNull())
        return true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Clears any undelivered error, so it is not shown to the next attached view.
        errorSubject.onNext(null)
        modelSubscription?.unsubscribe()
        modelSubscription = null
        errorSubscription?.unsubscribe()
        errorSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce merges rapid updates, such as isLoading followed by data, into the last one
        // within 50 ms.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe { model -> view?.onViewModelChanged(model) }

        errorSubscription = errorSubject
            .filter { it != null }
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                // The filter drops the null pushed below, so the reset does not reach the view.
                view?.onError(it)
                // Reset so the same error is not delivered again
                errorSubject.onNext(null)
            }
    }
}

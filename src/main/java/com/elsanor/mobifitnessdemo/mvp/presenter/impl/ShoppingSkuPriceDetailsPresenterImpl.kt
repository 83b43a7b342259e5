/*
 * Loads the chosen item's price details once, joining the current shopping model with a club money
 * format and an agreement link. loadData takes the first model and fetches both extras at the same
 * time through zip. It then writes a merged view model into modelSubject and any failure into
 * errorSubject. The subjects keep the latest state between view attachments. onViewAttached
 * connects the view to both subjects with a short debounce, and onViewDetached drops those
 * connections.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.toUiThread
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ShoppingSkuPriceDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
) : BaseBlockingPresenter<ShoppingSkuPriceDetailsView>(accountLogic),
    ShoppingSkuPriceDetailsPresenter {

    /**
     * Seeded with an empty view model, so an attached view always receives a state, and the latest
     * one is replayed on re-attach.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingSkuPriceDetailsViewModel())
    /**
     * Holds the last error not yet shown; null means there is nothing to show.
     */
    private val errorSubject = BehaviorSubject.create<Throwable?>()
    private var modelSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    override fun loadData() {
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                val moneyFormat = loadMoneyFormat(model.args.clubId)
                val agreementLink = loadAgreementLink()
                Observable.zip(moneyFormat, agreementLink) { format, link ->
                    updateViewModel(model, format, link)
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * An error from the money format lookup becomes a failed Result instead of an error signal.
     */
    internal fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat>> {
        return countryLogic.getMoneyFormatForClub(clubId).map {
            Result.success(it)
        }.onErrorReturn {
            Result.failure(it)
        }
    }

    /**
     * The agreement call reports failure in the pair's second element; a non-null value there
     * becomes a failed Result.
     */
    internal fun loadAgreementLink(): Observable<Result<String>> {
        return shoppingLogic.getSkuAgreement().map {
            val error = it.second
            if (error == null) {
                Result.success(it.first)
            } else {
                Result.failure(error)
            }
        }
    }

    internal fun updateViewModel(
        it: ShoppingModel,
        costFormatResult: Result<MoneyFormat>,
        agreementLinkResult: Result<String>
    ): Boolean {
        // Failed values degrade: a failed link gives an empty agreementUrl and a failed format
        // gives a null moneyFormat. A null or blank prolongServiceId selects "shop", otherwise
        // "prolongate".
        modelSubject.update { _ ->
            copy(
                skuId = it.sku.id,
                clubId = it.args.clubId,
                id = it.price.id,
                title = it.price.title,
                description = it.price.description,
                price = it.price.price,
                agreementUrl = agreementLinkResult.getOrNull().orEmpty(),
                moneyFormat = costFormatResult.getOrNull(),
                paymentFlow =
                if (it.args.prolongServiceId.isNullOrBlank()) {
                    "shop"
                } else {
                    "prolongate"
                }
            )
        }
        // Only one error is passed on: if both fail, the money format error wins, and if both
        // succeed, null is sent.
        errorSubject.onNext(costFormatResult.exceptionOrNull() ?: agreementLinkResult.exceptionOrNull())
        return true
    }


    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses quick successive updates, so the view gets only the last
        // one.
        modelSubscription = modelSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                view?.onDataChanged(it)
            }
        errorSubscription = errorSubject
            .filter {
                it != null
            }
            .debounce(50L, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                view?.onError(it)
                // the error has been shown, clear it
                errorSubject.onNext(null)
            }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // The state stays in the subjects, so the next attach picks up where this one left off.
        errorSubscription?.unsubscribe()
        errorSubscription = null
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }
}

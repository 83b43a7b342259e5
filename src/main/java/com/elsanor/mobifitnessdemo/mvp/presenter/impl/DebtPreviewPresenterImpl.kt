/*
 * Shows the current account's debt on a view through a BehaviorSubject that starts with an empty
 * model. loadData writes into the subject, and the subscription made in onViewAttached passes its
 * latest value to the view after a 50 ms debounce. The subject gets the empty model instead when
 * the profile debt feature is off or when either source fails. Otherwise the debt size and the
 * default club's money format are zipped into one model update. Detaching only drops the
 * subscription and the subject keeps its value, so a later attach delivers the latest model again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Presenter to provide information about current account's [DebtInfo].
 */
class DebtPreviewPresenterImpl(
        private val franchisePrefs: FranchisePrefs,
        private val debtLogic: DebtLogic,
        private val countryLogic: CountryLogic,
        private val customerProperties: CustomerProperties,
        accountLogic: AccountLogic)
    : BaseAppPresenter<DebtPreviewView>(accountLogic), DebtPreviewPresenter {

    /**
     * Holds the latest model and replays it to each new subscriber, so a re-attached view gets the
     * current state at once.
     */
    private val modelSubject: BehaviorSubject<DebtPreviewViewModel>
            = BehaviorSubject.create(DebtPreviewViewModel.EMPTY)

    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce keeps only the last of the models emitted within 50 ms, so several quick
        // updates reach the view as one onDataLoaded call.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun loadData() {
        if (customerProperties.isProfileDebtInfoEnabled.not()) {
            modelSubject.onNext(DebtPreviewViewModel.EMPTY)
            return
        }
        val debtSizeObservable = debtLogic.getDebtSize()
        val moneyFormatObservable = countryLogic.getMoneyFormatForDefaultClub()

        // zip waits for one value from each source. updateModel returns a Boolean only to give the
        // stream a value type for the observer.
        Observable.zip(debtSizeObservable, moneyFormatObservable, ::updateModel)
                .handleThreads()
                .doOnError {
                    // On any failure the view falls back to the empty model rather than keeping a
                    // partial one.
                    modelSubject.update { DebtPreviewViewModel.EMPTY }
                }
                .subscribe(PresenterRxObserver<Boolean>())
    }

    private fun updateModel(debtInfo: DebtInfo, moneyFormat: MoneyFormat): Boolean {
        modelSubject.update {
            // hasDebt is true only for a positive total, so 0 or -5 gives false. The other fields
            // keep the values of the model passed to the lambda.
            it.copy(
                    debtText = moneyFormat.format(debtInfo.totalDebt),
                    hasDebt = debtInfo.totalDebt > 0,
                    paymentsEnabled = franchisePrefs.features.isPaymentsEnabled)
        }
        return true
    }

}

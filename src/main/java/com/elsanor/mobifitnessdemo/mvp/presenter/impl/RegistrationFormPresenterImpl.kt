/*
 * Fills a registration form model from account settings and franchise preferences, and runs the
 * registration request. Models pass through a BehaviorSubject to the view while it is attached,
 * debounced by 50 ms, so a newly attached view gets the latest one. loadData and a successful
 * register both go through updateViewModel, which returns true so that it fits Boolean streams.
 * executingRequest is set for as long as the registration request is subscribed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subjects.BehaviorSubject

class RegistrationFormPresenterImpl(accountLogic: AccountLogic,
                                    private val loginLogic: LoginLogic,
                                    private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<RegistrationFormView>(accountLogic), RegistrationFormPresenter {

    private val modelSubject = BehaviorSubject.create(RegistrationFormViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe(Action1 {
                    view?.onDataLoaded(it)
                })
    }

    override fun loadData() {
        accountLogic.settingsDbFirst
                .map { updateViewModel(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(settings: AccountSettings): Boolean {
        modelSubject.update {
            // The welcome screen flag only records whether the preference is non-null; the
            // customer comes from settings and the scheme comes from preferences.
            it.copy(hasWelcomeScreenInfo = franchisePrefs.welcomeScreenInfo != null,
                    customer = settings.customer.copy(),
                    scheme = franchisePrefs.customerScheme)
        }
        // Always true: loadData maps settings to true, and register's success branch emits true,
        // which is what reaches onRegisterSuccess.
        return true
    }

    override fun register(card: String, customer: Customer) {
        loginLogic.register(card, customer)
                .flatMap {
                    // A true result fetches account settings, refreshes the model and emits true;
                    // a false result is passed on unchanged without any settings fetch.
                    if (it) accountLogic.getAccountSettings().map { updateViewModel(it) }
                    else Observable.just(it)
                }
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(value: Boolean) {
                        super.onNext(value)
                        // Only a true value triggers the success callback; false produces no view
                        // action here.
                        if (value) runViewAction { view?.onRegisterSuccess() }
                    }
                })
    }
}

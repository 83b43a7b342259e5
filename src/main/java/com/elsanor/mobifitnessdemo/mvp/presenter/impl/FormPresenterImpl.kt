/*
 * Drives a form screen from one view model held in a BehaviorSubject. Account settings fill the
 * customer fields, and a phone mask comes either from the profile or from a chosen country code.
 * Every change is pushed to the view with a 50 ms debounce. The view subscription is made on
 * attach, which also reloads the data, and is dropped on detach. The three send methods share
 * sendForm. It marks a request as executing for as long as the request's subscription lives and
 * tells the view once the form completes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

@Suppress("UsePropertyAccessSyntax")
class FormPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val formLogic: FormLogic
) : BaseBlockingPresenter<FormView>(accountLogic), FormPresenter {

    /**
     * Seeded with an empty FormViewModel, so value is never null and update always has a current
     * model to copy.
     */
    private val modelSubject: BehaviorSubject<FormViewModel> = BehaviorSubject.create(FormViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The subject replays the current model on each attach. Debouncing merges bursts, such as
        // settings followed quickly by a mask, into one onDataLoaded call with the latest model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataLoaded(model) }
        loadData()
    }

    private fun loadData() {
        // Settings are applied before the profile mask is fetched. The prefix check reads the
        // subject's current value, so a mask set earlier through setCountryCode with a non-blank
        // prefix is kept.
        accountLogic.settingsDbFirst
                .doOnNext { applyAccountSettings(it) }
                .flatMap { countryLogic.phoneMaskForProfile }
                .doOnNext { mask ->
                    // only apply the profile mask if the user has not chosen one yet
                    if (modelSubject.value.phoneMask.phonePrefix.isBlank()) {
                        applyPhoneMask(mask)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun applyAccountSettings(settings: AccountSettings) {
        settings.customer.run {
            // Null or blank parts are dropped. For example, lastName "L", firstName null and
            // middleName " " give "L", and adding firstName "F" gives "L F".
            val fullName = listOfNotNull(lastName, firstName, middleName)
                    .filter(String::isNotBlank)
                    .joinToString(" ")
            modelSubject.update {
                copy(customer = FormViewModel.Customer(fullName, phone.orEmpty(), additionalPhone.orEmpty(),
                        email.orEmpty(), card.orEmpty()))
            }
        }
    }

    private fun applyPhoneMask(mask: PhoneMask) {
        modelSubject.update {
            // The comparison uses the mask held before this copy, so reapplying an equal mask sets
            // isPhoneMaskChanged to false.
            copy(phoneMask = mask, isPhoneMaskChanged = mask != phoneMask)
        }
    }

    override fun setCountryCode(countryCode: String) {
        // A blank code is ignored and the current mask stays in place.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext { applyPhoneMask(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun sendRenewCardForm(card: String, userName: String, phone: String) {
        sendForm(formLogic.sendRenewCardForm(card, userName, phone))
    }

    override fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime) {
        sendForm(formLogic.sendSuspendCardForm(card, userName, phone, fromDate, toDate))
    }

    override fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, additionalInfo: String?) {
        sendForm(formLogic.sendFeedbackForm(email, phone, topic, message, additionalInfo))
    }

    private fun sendForm(observable: Observable<Boolean>) {
        // The executing flag is set on subscribe and cleared on unsubscribe, so it is reset after
        // completion, after an error, or when the subscription is disposed.
        observable.doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    // The emitted Boolean is not inspected; the view is told only when the
                    // observable completes.
                    override fun onCompleted() = runViewAction { view?.onFormSent() }
                })
    }

}

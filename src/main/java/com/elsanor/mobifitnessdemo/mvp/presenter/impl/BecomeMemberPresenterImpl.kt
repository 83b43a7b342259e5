/*
 * Presenter for the become-member form that keeps one BecomeMemberViewModel in a BehaviorSubject,
 * and every change is made by copying the previous value. While a view is attached, changes reach
 * it through a 50 ms debounce. loadData fills the name and phone from account settings, then a
 * phone mask and a default club unless those are already set. setCountryCode and setClub replace
 * the mask and the club, and sendForm submits using the club held in the model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.BecomeMemberViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class BecomeMemberPresenterImpl(
        accountLogic: AccountLogic,
        private val formLogic: FormLogic,
        private val clubLogic: ClubLogic,
        private val countryLogic: CountryLogic,
        private val franchisePrefs: FranchisePrefs) : BaseBlockingPresenter<BecomeMemberView>(accountLogic), BecomeMemberPresenter {
    /**
     * Starts from a default model and replays its latest value to each new subscriber, so a
     * reattached view gets the current state at once.
     */
    private val modelSubject: BehaviorSubject<BecomeMemberViewModel> = BehaviorSubject.create(BecomeMemberViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Dropping the subscription stops deliveries to a detached view, while model updates keep
        // accumulating in the subject.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce collapses bursts into one onDataLoaded carrying the last model, for example
        // settings, mask and club updates from loadData landing within 50 ms.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData() {
        accountLogic.settingsDbFirst
                .doOnNext { applyAccountSettings(it) }
                .flatMap { countryLogic.phoneMaskForProfile }
                .doOnNext { if (modelSubject.value.phoneMask.phonePrefix.isBlank()) applyPhoneMask(it) }
                .doOnNext { if (modelSubject.value.clubId == 0L) setClub(clubLogic.defaultPrefs.id) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun applyAccountSettings(accountSettings: AccountSettings) {
        // Null or blank parts are skipped, so lastName "Doe", firstName "Jane" and a blank
        // middleName give "Doe Jane".
        val customer = accountSettings.customer
        //lastName firstName middleName
        val name = listOfNotNull(customer.lastName, customer.firstName, customer.middleName)
                .filter { it.isNotBlank() }
                .joinToString(" ")
        modelSubject.update { old ->
            old.copy(customerName = name,
                    customerPhone = customer.phone ?: "",
                    hasReferralProgram = franchisePrefs.hasReferralProgram(),
                    loyaltyRulesUrl = franchisePrefs.loyaltyRulesUrl ?: "")
        }
    }

    private fun applyPhoneMask(phoneMask: PhoneMask) {
        // The flag is true only when the new mask is not equal to the previous one, so applying
        // the same mask again sets it false.
        modelSubject.update { old -> old.copy(phoneMask = phoneMask, isPhoneMaskChanged = phoneMask != old.phoneMask) }
    }

    override fun setCountryCode(countryCode: String) {
        // A blank code returns early, with no request and no model change.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext { applyPhoneMask(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setClub(clubId: Long) {
        clubLogic.getClubFromDb(clubId)
                .doOnNext { club -> modelSubject.update { old -> old.copy(clubId = club.id, clubTitle = club.title ?: "") } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun sendForm(name: String, phone: String, comment: String?, referralId: Long?) {
        // The club is read from the model at send time, so it is whatever setClub last stored, or
        // 0 if no club lookup has completed yet.
        val clubId = modelSubject.value.clubId
        formLogic.sendBecomeMemberForm(name, phone, cityId = null, clubId = clubId, promoCode = comment)
                .doOnSubscribe { executingRequest = true }
                .doOnUnsubscribe { executingRequest = false }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    // The view is told of success only when the form stream completes.
                    override fun onCompleted() {
                        runViewAction { view?.onFormSent() }
                    }
                })
    }
}

/*
 * Keeps the whole state of an authentication screen in one BehaviorSubject of AuthViewModel, and
 * every change goes through update with a copied model. loadData fills in club details and a phone
 * mask. setCountryCode swaps the mask, and setRuledAccepted changes rule acceptance. getSmsCode
 * and login call LoginLogic, toggle isLoading, and report the outcome to the view. While a view is
 * attached, a debounced subscription pushes each latest model to it; detaching cancels that
 * subscription.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Func2
import rx.subjects.BehaviorSubject

class AuthPresenterImpl(accountLogic: AccountLogic,
                        private val franchisePrefs: FranchisePrefs,
                        private val loginLogic: LoginLogic,
                        private val clubLogic: ClubLogic,
                        private val countryLogic: CountryLogic) : BaseBlockingPresenter<AuthView>(accountLogic), AuthPresenter {

    /**
     * Starts with an empty model and replays the latest value to each new subscriber, so a
     * re-attached view gets the current state at once.
     */
    private val modelSubject: BehaviorSubject<AuthViewModel>
    /**
     * Set to true only by saveState and cleared on every detach, so the model survives only when
     * saveState runs after the last detach and before the next attach.
     */
    private var useCache: Boolean = false
    private var modelSubscription: Subscription? = null

    init {
        modelSubject = BehaviorSubject.create(AuthViewModel())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without a saved state the screen starts from a fresh model, dropping the mask, rule
        // acceptance and loading flag from the previous attach.
        if (!useCache) modelSubject.onNext(AuthViewModel())

        // The 50 ms debounce merges bursts of updates. For example, isLoading true, then the club
        // data, then isLoading false within 50 ms reach the view as only the last model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun loadData() {
        val id = clubLogic.defaultPrefs.id
        // zip waits for both the club row and the mask for the same default club id before
        // updateViewModel runs once. isLoading is true for as long as the subscription is active.
        Observable.zip(clubLogic.getClubFromDb(id),
                countryLogic.getPhoneMaskForClub(id.toString()),
                Func2<Club, PhoneMask, Unit> { club, mask ->
                    updateViewModel(club, mask)
                })
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(club: Club, defaultMask: PhoneMask) {
        // A missing rules URL becomes empty, which counts as blank below and marks the rules as
        // accepted.
        val loyaltyRulesUrl = franchisePrefs.loyaltyRulesUrl ?: ""
        // Keep the current mask unless it has no prefix yet
        val phoneMask = modelSubject.value.phoneMask.takeIf { it.phonePrefix.isNotBlank() }
                ?: defaultMask

        modelSubject.update {
            val authType = club.authType ?: "sms"
            val title = club.title ?: ""
            // Counts clubs synchronously inside the update lambda; exactly one club sets
            // isSingleClub.
            val isSingleClub = clubLogic.getClubsCountSync() == 1L
            val registrationUrl = club.registrationUrl ?: ""

            // Acceptance is never cleared here. It stays true once set, and it is forced true when
            // there are no rules to show.
            val rulesAccepted: Boolean = it.rulesAccepted || loyaltyRulesUrl.isBlank()

            // isPhonePatternChanged is false when the current mask was kept, because it then
            // equals the previous one.
            it.copy(authType = authType,
                    registrationUrl = registrationUrl,
                    loyaltyRulesUrl = loyaltyRulesUrl,
                    rulesAccepted = rulesAccepted,
                    clubTitle = title,
                    isSingleClub = isSingleClub,
                    confirmCodeLength = getConfirmCodeLength(club),
                    phoneMask = phoneMask,
                    isPhonePatternChanged = phoneMask != it.phoneMask)
        }
    }

    /**
     * Integration names are matched without regard to case, so "YClients" gives 4. Any other
     * value, including null, gives 6.
     */
    private fun getConfirmCodeLength(club: Club): Int {
        return if ("yclients".equals(club.integration, ignoreCase = true)) {
            4
        } else {
            6
        }
    }

    override fun setRuledAccepted(ruledAccepted: Boolean) {
        modelSubject.update { AuthPresenterImplSetRuledAcceptedClosure(ruledAccepted)(this) }
    }

    override fun setCountryCode(countryCode: String) {
        // A blank code triggers no request and leaves the model unchanged.
        if (countryCode.isBlank()) {
            return
        }

        countryLogic.getPhoneMask(countryCode)
                .doOnNext { mask ->
                    modelSubject.update {
                        // Only the mask and its change flag are replaced; other fields keep their
                        // current values.
                        it.copy(phoneMask = mask, isPhonePatternChanged = mask != it.phoneMask)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun getSmsCode(phone: String) {
        loginLogic.recoverAccount(phone)
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        // The base observer handles the value first. Then the view is told the SMS
                        // was sent, while any error leads to onAuthFailed.
                        runViewAction {
                            view?.onSmsSend()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        runViewAction {
                            view?.onAuthFailed()
                        }
                    }
                })
    }

    override fun login(email: String, password: String) {
        // Account settings are fetched only after login emits. A login error skips this step and
        // goes straight to onError.
        loginLogic.login(email, password)
                .flatMap { accountLogic.getAccountSettings() }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .subscribe(object : PresenterRxObserver<AccountSettings>() {
                    override fun onNext(t: AccountSettings) {
                        super.onNext(t)
                        runViewAction {
                            view?.onAuthSuccess(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        runViewAction {
                            view?.onAuthFailed()
                        }
                    }
                })
    }

    override fun saveState(): Bundle {
        // Lets the next onViewAttached keep the current model instead of resetting it, unless a
        // detach happens first.
        useCache = true
        return super.saveState()
    }
}

/*
 * Drives the old profile screen by loading account settings, then a phone mask, and merging both
 * with club and franchise preferences into a view model held in a subject. Debounced model updates
 * reach the view only while it is attached. Saving and logging out go through account logic, with
 * a busy flag raised on subscribe and cleared on unsubscribe. After a successful logout the model
 * is reloaded before the view hears of success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.util.Pair
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileOldPresenterImpl(accountLogic: AccountLogic,
                              private val countryLogic: CountryLogic,
                              private val clubPrefs: ClubPrefs,
                              private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileOldView>(accountLogic), ProfileOldPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Seeded with an empty model, so a view that attaches before any load still gets a default
     * state. The latest model survives detach and is replayed on the next attach.
     */
    private val modelSubject = BehaviorSubject.create(ProfileOldViewModel())

    override fun onViewDetached() {
        super.onViewDetached()

        // Stops delivery to a view that is gone. The subject itself is kept, so its state outlives
        // the view.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Debouncing by 50 ms collapses a burst of updates into the last one. Even the replayed
        // current value arrives only after 50 ms of quiet.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun loadData() {
        loadAndUpdateViewModel()
            .subscribe(PresenterRxObserver())
    }

    /**
     * The mask request starts only after settings arrive, and each emitted mask is paired with
     * those settings. The emitted true only signals that the model was updated; failures of either
     * request go to onError.
     */
    private fun loadAndUpdateViewModel(): Observable<Boolean> = accountLogic.getAccountSettings()
        .flatMap { settings ->
            countryLogic.getPhoneMaskForProfile().map {
                Pair(settings, it)
            }
        }
        .map {
            updateViewModel(it.first, it.second)
            true
        }

    private fun updateViewModel(settings: AccountSettings, mask: PhoneMask) {
        // Copies the current model with fresh values. The card barcode is read from account logic
        // at this moment rather than from the settings.
        modelSubject.update {
            copy(
                clubTitle = clubPrefs.title.orEmpty(),
                card = accountLogic.getCardBarcode(),
                points = settings.balance.totalCredits,
                statusTitle = settings.getCurrentStatusText(franchisePrefs.statuses),
                isCardSuspensionAllowed = franchisePrefs.isCardSuspensionAllowed,
                isCardProlongationAllowed = franchisePrefs.isCardProlongationAllowed,
                isBonusesEnabled = franchisePrefs.features.isBonusesEnabled,
                customer = settings.customer.copy(),
                scheme = franchisePrefs.customerScheme,
                phoneMask = mask
            )
        }
    }

    override fun saveData(customer: Customer) {
        // Settings are fetched again after saving, and their arrival alone triggers the success
        // callback; the settings themselves are not used here.
        accountLogic.setProfileData(customer)
            .flatMap { accountLogic.getAccountSettings() }
            .doOnSubscribe {
                runViewAction { setExecutingRequest(true) }
            }
            .doOnUnsubscribe {
                runViewAction { setExecutingRequest(false) }
            }
            .subscribe(object: PresenterRxObserver<AccountSettings>() {
                override fun onNext(t: AccountSettings) {
                    runViewAction { view?.onSaveSuccess() }
                }
            })
    }

    override fun logout() {
        accountLogic.logout()
            .flatMap { result ->
                if (result) {
                    // On success the emitted value becomes the reload's true. If the reload fails,
                    // onError reports a logout failure.
                    loadAndUpdateViewModel()
                } else {
                    Observable.just(result)
                }
            }
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .subscribe(object: PresenterRxObserver<Boolean>() {
                override fun onNext(success: Boolean) {
                    super.onNext(success)

                    runViewAction {
                        if (success) {
                            view?.onLogoutSuccess()
                        } else {
                            // Reached when logout reports false without an error, which shows the
                            // retry snackbar.
                            onLogoutFailure()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    runViewAction { onLogoutFailure() }
                }
            })
    }

    private fun onLogoutFailure() {
        runViewAction {
            view?.showSnackbar(R.string.message_default_error_retry)
        }
    }

    // Valid when the text is "PF" or "VIP" followed only by digits
    override fun isCard2Valid(text: String): Boolean {
        // An empty match counts, so "PF" or "VIP" alone is valid. For example, "PF123" leaves
        // "123" and is valid, "VIP12a" fails, and "pf1" fails because the prefix check is
        // case-sensitive.
        val digitsRegex = Regex("[0-9]*")

        return text.run {
            (startsWith("PF") && digitsRegex.matches(removePrefix("PF")))
                    || (startsWith("VIP") && digitsRegex.matches(removePrefix("VIP")))
        }
    }

    override fun getCardBarcodeValue(): CardBarcodeDto = accountLogic.getCardBarcode()
}

/*
 * Loads the account settings, merges them with club and franchise preferences into one edit view
 * model, and saves an edited customer back. Every model change goes into a BehaviorSubject. That
 * subject is subscribed, debounced and delivered to onDataLoaded only while a view is attached, so
 * updates pushed earlier still reach the view as the latest value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileNewEditPresenterImpl(
        accountLogic: AccountLogic,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileNewEditView>(accountLogic), ProfileNewEditPresenter {

    /**
     * Seeded with an empty model, so a newly attached view gets a value even before loadData
     * finishes; it keeps only the latest model.
     */
    private val modelSubject = BehaviorSubject.create(ProfileNewEditViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce collapses bursts: two updates 20 ms apart reach the view once, as the second,
        // 50 ms after it.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataLoaded(model)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Dropping the subscription stops delivery to a detached view, while the subject keeps the
        // model for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadData() {
        accountLogic.getAccountSettings()
                .doOnNext(this::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(settings: AccountSettings) {
        // The lambda runs with the current model as its receiver, so fields not named here are
        // kept, and a null club title becomes an empty string.
        modelSubject.update {
            copy(
                    clubId = clubPrefs.id,
                    clubTitle = clubPrefs.title ?: "",
                    customer = settings.customer.copy(),
                    scheme = franchisePrefs.customerScheme
            )
        }
    }

    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer)
                .map {
                    // When the response carries updated settings, they refresh the model before
                    // only the success flag flows on.
                    it.updated?.let(this::updateViewModel)
                    it.success
                }
                .doOnSubscribe {
                    setExecutingRequest(true, R.string.message_data_is_saving)
                }
                .doOnUnsubscribe {
                    // Runs when the subscription ends, so the progress state set in doOnSubscribe
                    // is cleared after both success and error.
                    runViewAction {
                        setExecutingRequest(false)
                    }
                }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(response: Boolean) {
                        // A false result leaves the view as it is, though the progress state is
                        // still cleared.
                        if (response) {
                            runViewAction {
                                view?.onSaveSuccess()
                            }
                        }
                    }
                })
    }

}

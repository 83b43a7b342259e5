/*
 * Loads account settings into a form model for refilling the customer profile, and saves the
 * edited customer. loadData pairs the settings' customer with the franchise customer scheme and
 * hands the model to the view. saveData shows a blocking progress message while the update runs,
 * and closes the view only on success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.utils.ProfileUtils

class ProfileRefillingPresenterImpl(
        accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileRefillingView>(accountLogic), ProfileRefillingPresenter {
    override fun loadData() {
        // The mapping runs inside the stream, so each emitted settings value yields a new model
        // built with the scheme read at that moment.
        accountLogic.settingsDbFirst.map { createViewModel(it) }
                .handleThreads()
                .subscribe(object : PresenterRxObserver<ProfileRefillingViewModel>() {
                    override fun onNext(t: ProfileRefillingViewModel) {
                        super.onNext(t)
                        runViewAction { view?.onDataLoaded(t) }
                    }
                })
    }

    private fun createViewModel(settings: AccountSettings): ProfileRefillingViewModel {
        val customer = settings.customer
        // The same scheme instance filters the fields and is stored in the model, so both agree.
        var scheme = franchisePrefs.customerScheme
        return ProfileRefillingViewModel(
                ProfileUtils.getFieldsForRefilling(customer, scheme),
                scheme,
                customer
        )
    }

    override fun saveData(customer: Customer) {
        // Progress is set when the request is subscribed and cleared on unsubscribe, so it is
        // hidden after either completion or error.
        accountLogic.updateCustomer(customer)
                .doOnSubscribe { runViewAction { setExecutingRequest(true, R.string.message_please_wait) } }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<AccountUpdateResponse>() {
                    override fun onNext(response: AccountUpdateResponse) {
                        // When success is false this override makes no view call, and the screen
                        // stays open.
                        if(response.success){
                            runViewAction { view?.finishWithSuccess() }
                        }
                    }
                })
    }
}

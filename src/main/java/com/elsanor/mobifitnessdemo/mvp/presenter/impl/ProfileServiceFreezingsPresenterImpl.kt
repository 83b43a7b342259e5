/*
 * Loads one active service and publishes its future freezes to the attached view as a view model.
 * loadData fetches the service, keeps it in data and writes a changed copy of the model into a
 * BehaviorSubject, with the loading flag raised while the request is subscribed. The view receives
 * models only between onViewAttached and onViewDetached, debounced by 100 ms, and a newly attached
 * view first gets the latest model the subject holds. removeFreeze reads the service id from data,
 * so it depends on an earlier loadData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.functions.Action1
import rx.subjects.BehaviorSubject

class ProfileServiceFreezingsPresenterImpl(accountLogic: AccountLogic,
                                           private val purchaseLogic: PurchaseLogic
) : BaseAppPresenter<ProfileServiceFreezingsView>(accountLogic), ProfileServiceFreezingsPresenter {

    private val modelSubject = BehaviorSubject.create(ProfileServiceFreezingsViewModel())
    /**
     * Last service given to updateViewModel; removeFreeze takes the service id from it for both
     * the cancel call and the reload.
     */
    private var data: ServiceKit = ServiceKit.EMPTY
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to the detached view; the subject keeps its latest model, so the next
        // attach starts from it.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce merges bursts: if the loading flag, the loaded data and the cleared flag arrive
        // within 100 ms, the view receives only the last model.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe(Action1 {
                    view?.onDataLoaded(it)
                })
    }

    override fun loadData(serviceId: String) {
        // isLoading is raised when the request is subscribed and cleared on unsubscribe, so it is
        // reset whether the request finishes or is dropped.
        purchaseLogic.getActiveServiceById(serviceId)
                .doOnNext { updateViewModel(it) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(data: ServiceKit) {
        this.data = data

        // The lambda gets the current model and returns a changed copy; isLoading is cleared here
        // too, so the model that carries the data already shows loading as finished.
        modelSubject.update {
            it.copy(serviceId = data.id,
                    serviceName = data.title,
                    isLoading = false,
                    freezeAllowedTotal = data.freezeAllowedTotal,
                    freezeAllowed = data.freezeAllowed,
                    freezeMinimum = data.freezeMinimum,
                    addFreezeEnabled = data.isFutureFreezesAllowed,
                    items = data.futureFreezes.map {
                        // Each future freeze becomes one list item that keeps its id and its start
                        // and end dates.
                        ProfileServiceFreezingsViewModel.Item(
                                id = it.id,
                                start = it.fromDate,
                                end = it.toDate
                        )
                    })
        }
    }

    /**
     * Every value emitted by cancelFreeze starts a fresh loadData for the same service, so the
     * list is rebuilt from the server.
     */
    override fun removeFreeze(freezeId: String) {
        purchaseLogic.cancelFreeze(data.id, freezeId)
                .handleThreads()
                .doOnNext { loadData(data.id) }
                .subscribe(PresenterRxObserver())
    }
}

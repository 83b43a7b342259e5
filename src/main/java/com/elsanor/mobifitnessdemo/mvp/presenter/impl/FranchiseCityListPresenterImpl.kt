/*
 * Shows the franchise cities sorted by title, filters them by text and passes the chosen city to
 * the selection logic. A load or a filter change pushes true into a change subject; its debounced
 * handler rebuilds the list from the cache, and a second debounced stream hands each model to the
 * view. Both view streams are bound on attach and dropped on detach. Calling saveState before
 * detaching keeps the model and filter for the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FranchiseCityListPresenterImpl(accountLogic: AccountLogic,
                                     private val franchiseSelectionLogic: FranchiseSelectionLogic)
    : BaseBlockingPresenter<FranchiseCityListView>(accountLogic), FranchiseCityListPresenter {

    private val modelSubject: BehaviorSubject<CityListViewModel> = BehaviorSubject.create(CityListViewModel())
    private val model get() = modelSubject.value
    private val dataChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    /**
     * Set by saveState and cleared on detach; when true at attach, the old model and filter are
     * kept instead of reset, and a single loaded city is not selected automatically.
     */
    private var useCache = false
    private var cachedItems: List<CityDto> = emptyList()
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    private var citySelectionSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without a saved state the view starts from an empty model, and the change flag is reset
        // so no stale rebuild runs.
        if (!useCache) {
            modelSubject.onNext(CityListViewModel())
            dataChangedSubject.onNext(false)
        }

        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }

        // The filter drops the false reset values, and the 50 ms debounce merges quick filter
        // keystrokes into one rebuild of the item list.
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update { model ->
            val items = getFilteredItems().map { mapItem(it) }
            model.copy(
                    items = items)
        }
    }

    private fun getFilteredItems(): List<CityDto> {
        val filter = model.filter
        // An empty filter returns the whole sorted cache; otherwise matching ignores case, so the
        // filter "mos" keeps a title "Moscow".
        return if (filter.isEmpty()) {
            cachedItems
        } else {
            cachedItems.filter { it.title.contains(filter, ignoreCase = true) }
        }
    }

    private fun mapItem(item: CityDto) =
            CityListViewModel.Item(item.id, item.title)

    override fun loadData() {
        franchiseSelectionLogic.getCities()
                .doOnNext { list -> cachedItems = list.sortedBy { it.title } }
                .map { it.isNotEmpty() }
                .doOnNext {
                    dataChangedSubject.onNext(true)
                    selectItemIfNeeded()
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        // With exactly one city and no restored state, that city is chosen without user input.
        if (!useCache && cachedItems.size == 1) {
            selectItem(cachedItems.first().id)
        }
    }

    override fun setFilter(value: String) {
        if (value != model.filter) {
            modelSubject.update { it.copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // While a setCity call is still running, further taps are ignored; the doOnUnsubscribe
        // below clears the field so the next selection can start.
        if (citySelectionSubscription?.isUnsubscribed == false) {
            return
        }

        // An id not found in the cache does nothing.
        cachedItems.firstOrNull { it.id == id }?.let {
            citySelectionSubscription = franchiseSelectionLogic.setCity(it.id)
                    .doOnSubscribe {
                        modelSubject.update { it.copy(isLoading = true) }
                    }
                    .doOnUnsubscribe {
                        // RxJava unsubscribes after completion or error, so the loading flag is
                        // cleared on both outcomes.
                        citySelectionSubscription = null
                        modelSubject.update { it.copy(isLoading = false) }
                    }
                    .handleThreads()
                    .subscribe(object : PresenterRxObserver<Boolean>() {
                        override fun onNext(value: Boolean) {
                            super.onNext(value)
                            view?.onItemSelectSuccessful()
                        }
                    })
        }
    }

    override fun saveState(): Bundle {
        // Makes the next attach reuse the current model rather than reset it.
        useCache = true
        return super.saveState()
    }
}

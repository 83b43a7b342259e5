/*
 * Loads the franchise list, keeps it sorted by title in memory, filters it by a text query and
 * handles picking a franchise. loadData fills cachedData and raises dataChangedSubject; while a
 * view is attached, each raised signal rebuilds the items from filteredItems into modelSubject,
 * which is then debounced and handed to view.onDataLoaded. Both subscriptions exist only between
 * onViewAttached and onViewDetached. The useCache flag decides whether the model and signal
 * survive a re-attach or are reset.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FranchiseListPresenterImpl(logic: AccountLogic, private val franchiseSelectionLogic: FranchiseSelectionLogic) :
        BaseBlockingPresenter<FranchiseListView>(logic), FranchiseListPresenter {

    /**
     * Holds the current view model. The model getter reads its latest value, and a new subscriber
     * gets that value at once, so a re-attached view receives the last state.
     */
    private val modelSubject = BehaviorSubject.create<FranchiseListViewModel>(FranchiseListViewModel())
    /**
     * Marks that the items must be rebuilt. Only true values trigger a rebuild, so the initial
     * false does nothing.
     */
    private val dataChangedSubject = BehaviorSubject.create<Boolean>(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null

    /**
     * Set to true only by saveState and to false by onViewDetached. When it is false at attach
     * time, the model and the signal are reset.
     */
    private var useCache = false
    private var cachedData: List<FranchiseDto> = emptyList()

    private var franchiseCodeEnabled = false


    private val model: FranchiseListViewModel
        get() = modelSubject.value

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false; modelSubscription?.unsubscribe(); modelSubscription = null; dataChangedSubscription?.unsubscribe(); dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            modelSubject.onNext(FranchiseListViewModel())
            dataChangedSubject.onNext(false)
        }
        // The 50 ms debounce merges bursts into one delivery: a loading change followed by an item
        // update within 50 ms reaches the view only as the final model.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS).handleThreads().subscribe { view?.onDataLoaded(it) }
        // doOnNext sits before handleThreads, so the rebuild runs ahead of whatever threading that
        // call applies; filter drops false values before the debounce.
        dataChangedSubscription = dataChangedSubject.filter { it }.debounce(50, TimeUnit.MILLISECONDS).doOnNext { updateViewModel() }.handleThreads().subscribe(PresenterRxObserver<Boolean>())
    }

    private fun updateViewModel() {
        modelSubject.update { m ->
            val items = ArrayList(filteredItems.map { it.toItem() })
            m.copy(items = items)
        }
    }

    /**
     * Matching ignores case, against the title or any tag. The filter "gym" keeps a franchise
     * titled "City Gym" or one tagged "GYM". An empty filter returns the whole cache.
     */
    private val filteredItems: List<FranchiseDto>
        get() {
            val filter = model.filter
            return if (filter.isEmpty()) cachedData
            else cachedData.filter { it.title.contains(filter, true) || it.tags.any { it.contains(filter, true) } }
        }

    private fun FranchiseDto.toItem(): FranchiseListViewModel.Item {
        // With the flag false, every item carries an empty code.
        val code = if (franchiseCodeEnabled) this.code else ""
        return FranchiseListViewModel.Item(id, code, title, logo)
    }

    /**
     * The mapped flag only feeds the observer. The signal is raised even for an empty list, so the
     * view is still refreshed.
     */
    override fun loadData() {
        franchiseSelectionLogic.getFranchises()
                .doOnNext { cachedData = it.sortedBy { it.title } }
                .map { !it.isEmpty() }
                .doOnNext { dataChangedSubject.onNext(true) }
                .handleThreads().subscribe(PresenterRxObserver<Boolean>())
    }

    override fun setFilter(value: String) {
        // Skipping an unchanged filter avoids a needless rebuild.
        if (value != model.filter) {
            modelSubject.update { it.copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // An id that is not in the cache does nothing. Selection sends the franchise's code, not
        // its id.
        val item = cachedData.firstOrNull { it.id == id }
        item?.let {
            franchiseSelectionLogic.setFranchise(item.code)
                    .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                    .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                    .handleThreads().subscribe(object : PresenterRxObserver<Boolean>() {
                // The view is told on every onNext, whatever the Boolean value.
                override fun onNext(success: Boolean) {
                    super.onNext(success)
                    view?.onItemSelectSuccessful()
                }
            })
        }
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}

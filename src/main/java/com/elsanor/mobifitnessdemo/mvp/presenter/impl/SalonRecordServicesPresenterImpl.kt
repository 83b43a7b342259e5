/*
 * Presenter for picking salon services in a recording flow. getData loads service groups through
 * salonRecordingLogic and maps them to view-model items. It pushes the model through modelSubject,
 * which reaches the view debounced on the main thread. Filter, selection and express-flag changes
 * update the model and emit true on dataChangesSubject, which recomputes the visible groups from
 * serviceGroups. saveState makes the next attach keep cached state, and confirm writes the
 * selection back to the recording template.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordServicesPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) :
    SalonRecordServicesPresenter, BaseAppPresenter<SalonRecordServicesView>(accountLogic) {

    /**
     * Created in onViewAttached and released in onViewDetached, so there is at most one live pair
     * while a view is attached.
     */
    private var dataChangesSubscription: Subscription? = null
    private var modelSubscription: Subscription? = null
    /**
     * Starts as false, which the filter in onViewAttached drops, so only onDataChanges triggers a
     * recompute.
     */
    private var dataChangesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    /**
     * Single source of the current model; getModel reads its latest value, and update replaces it
     * with a modified copy.
     */
    internal var modelSubject =
            BehaviorSubject.create(SalonRecordViewModel.Services())

    /**
     * Unfiltered groups from the last load; every filtering pass starts from this list and never
     * overwrites it.
     */
    internal var serviceGroups: List<SalonRecordViewModel.Services.Group> = emptyList()
    /**
     * Free duration of the active record in the template; 0 or less turns the duration filter off.
     */
    private var freeDuration = 0
    /**
     * Set by saveState and cleared on detach; when true at attach, the groups, freeDuration and
     * model are kept and the template lookup is skipped.
     */
    private var useCacheData = false

    /**
     * Unsubscribing both streams stops debounced updates from reaching a view that is gone.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCacheData) {
            serviceGroups = emptyList()
            freeDuration = 0
            // Pushes a default model so a re-attached view does not show stale data from an
            // earlier session.
            modelSubject.onNext(SalonRecordViewModel.Services())
        }

        // The 100 ms debounce merges bursts of model updates, such as the isLoading toggle
        // followed by new groups, into one onDataLoaded call with the latest model.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getView()?.onDataLoaded(it) }

        // filter drops false values, and the debounce coalesces rapid changes such as typing into
        // one recompute.
        dataChangesSubscription = dataChangesSubject
                .filter { it }
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Filters serviceGroups first, then collapses the result into one group if a
                    // text filter is set.
                    modelSubject.update {
                        copy(
                            expressAllowed = isExpressAllowed(),
                            groups = prepareByFilter(getFilteredSalonServiceGroups())
                        )
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())

        // Called after both subscriptions exist, so the loaded data flows through them to the
        // view.
        getData()
    }

    /**
     * Express mode is offered only if at least one loaded item lists related services.
     */
    internal fun isExpressAllowed(): Boolean =
            serviceGroups.any { group -> group.items.any { it.relatedServices.isNotEmpty() } }

    /**
     * isLoading is set true on subscribe and false on unsubscribe, so the flag also clears after
     * an error.
     */
    override fun getData() {
        resetCachedDataIfNeeded()
            .flatMap { salonRecordingLogic.getServices() }
            .map { serviceGroups ->
                serviceGroups.map { group ->
                    mapServiceGroup(group)
                }
            }
            .doOnSubscribe { modelSubject.onNext(getModel().copy(isLoading = true)) }
            .doOnUnsubscribe { modelSubject.onNext(getModel().copy(isLoading = false)) }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<List<SalonRecordViewModel.Services.Group>>() {
                override fun onNext(t: List<SalonRecordViewModel.Services.Group>) {
                    super.onNext(t)
                    // Stored before onDataChanges so that the recompute sees the new list.
                    serviceGroups = t
                    onDataChanges()
                }
            })
    }

    private fun resetCachedDataIfNeeded(): Observable<Boolean> {
        return if (useCacheData) {
            Observable.just(true)
        } else {
            // first() takes only the current template. A null clubId is passed as "" to the
            // money-format lookup.
            salonRecordingLogic.observeTemplate().first()
                .flatMap {
                    countryLogic.getMoneyFormatForClub(it.clubId ?: "")
                        .map { moneyFormat -> it to moneyFormat }
                }
                .map { (record, moneyFormat) ->
                    val serviceLogic =
                            record.records.first { it.uuid == record.activeRecordId }
                    freeDuration = serviceLogic.freeDuration
                    modelSubject.update {
                        copy(
                            moneyFormat = moneyFormat
                        )
                    }
                    true
                }
        }
    }

    /**
     * Null ids and titles become "", so the view model holds no nulls for them.
     */
    private fun mapServiceGroup(group: SalonServicesGroup): SalonRecordViewModel.Services.Group {
        return SalonRecordViewModel.Services.Group(
            id = group.id ?: "",
            title = group.title ?: "",
            items = group.services.map { mapService(it) }
        )
    }

    private fun mapService(service: SalonService): SalonRecordViewModel.Services.Item {
        return SalonRecordViewModel.Services.Item(
            id = service.id,
            title = service.title ?: "",
            priceMin = service.minPrice,
            priceMax = service.maxPrice,
            duration = service.duration,
            relatedServices = service.anotherServices.toSet()
        )
    }

    private fun getModel() = modelSubject.value

    /**
     * Only signals a change; the actual work happens in the debounced stream set up in
     * onViewAttached.
     */
    private fun onDataChanges() {
        dataChangesSubject.onNext(true)
    }

    // While a text filter is active, all matching items are shown as a single untitled group
    internal fun prepareByFilter(
        list: List<SalonRecordViewModel.Services.Group>
    ): List<SalonRecordViewModel.Services.Group> {
        // Example: groups A[x,y] and B[z] with filter "a" become one untitled group [x,y,z]. Only
        // the blank check is used here, so a whitespace-only filter still flattens the list.
        if (getModel().filter.isNotEmpty() && list.isNotEmpty()) {
            return listOf(SalonRecordViewModel.Services.Group("", "", list.flatMap { it.items }))
        }
        return list
    }

    internal fun getFilteredSalonServiceGroups(): List<SalonRecordViewModel.Services.Group> {
        val model = getModel()
        // Filtering runs only when data is loaded and a name filter, express mode or a free
        // duration is active.
        if (serviceGroups.isNotEmpty() && (model.filter.isNotBlank() || model.expressFlag || freeDuration > 0)) {
            val filters = getFilters()
            if (filters.isNotEmpty()) {
                return serviceGroups.map { group ->
                    group.copy(items = group.items.filter { service ->
                        isSelectedService(service.id) || filters.all { condition -> condition(service) }
                    })
                }.filter { group ->
                    group.items.isNotEmpty()
                }
            }
        }
        // Groups that lose all their items are dropped before this point; otherwise the full list
        // is returned.
        return serviceGroups
    }

    /**
     * Inactive filters return null and are dropped by listOfNotNull; the rest are combined with
     * AND.
     */
    private fun getFilters(): List<((SalonRecordViewModel.Services.Item) -> Boolean)> {
        val model = getModel()
        val selectedSalonServices = serviceGroups.flatMap { it.items }.filter {
            isSelectedService(it.id)
        }
        return listOfNotNull(
            getFilterByName(model.filter),
            getFilterByDuration(selectedSalonServices),
            getFilterByRelatedServices(selectedSalonServices, model.expressFlag)
        )
    }

    private fun getFilterByName(query: String): ((SalonRecordViewModel.Services.Item) -> Boolean)? =
            if (query.isBlank()) null
            else {
                { item: SalonRecordViewModel.Services.Item ->
                    item.title.contains(query, ignoreCase = true)
                }
            }

    /**
     * Example: freeDuration 60 with selected durations 20 and 15 leaves 25, so a 30-minute item is
     * hidden and a 25-minute one is shown. In express mode each item is compared with the full 60
     * instead.
     */
    private fun getFilterByDuration(selected: List<SalonRecordViewModel.Services.Item>) =
            if (freeDuration <= 0) null
            else if (getModel().expressFlag) {
                { item: SalonRecordViewModel.Services.Item ->
                    item.duration <= freeDuration
                }
            } else (freeDuration - selected.sumOf { it.duration }).let { remainingDuration ->
                { item: SalonRecordViewModel.Services.Item ->
                    item.duration <= remainingDuration
                }
            }

    /**
     * Allowed ids are the intersection of the selected items' related sets plus the selected ids.
     * Example: A relates {B,C} and D relates {C,E}, so the allowed ids are {A,C,D}. reduce is only
     * reached when at least one service is selected.
     */
    private fun getFilterByRelatedServices(
        selectedSalonServices: List<SalonRecordViewModel.Services.Item>,
        expressFlag: Boolean
    ) =
            if (!expressFlag || selectedSalonServices.isEmpty()) null
            else selectedSalonServices
                    .map { it.relatedServices.toMutableSet() }
                    .reduce { result, set -> result.apply { retainAll(set) } }
                    .apply { addAll(selectedSalonServices.map { it.id }) }
                    .toSet()
                    .let { allowedIds ->
                        { item: SalonRecordViewModel.Services.Item ->
                            allowedIds.contains(item.id)
                        }
                    }

    private fun isSelectedService(serviceId: String): Boolean {
        return getModel().selectedServiceIds.contains(serviceId)
    }

    /**
     * An unchanged query returns early to avoid a needless recompute.
     */
    override fun updateFilter(query: String) {
        if (getModel().filter == query) return
        modelSubject.update { copy(filter = query) }
        onDataChanges()
    }

    /**
     * A selection change shifts the remaining duration and the related-service set, so the groups
     * are recomputed.
     */
    override fun addService(id: String) {
        modelSubject.update { copy(selectedServiceIds = selectedServiceIds + id) }
        onDataChanges()
    }

    override fun removeService(id: String) {
        modelSubject.update { copy(selectedServiceIds = selectedServiceIds - id) }
        onDataChanges()
    }

    override fun setOnlyExpressFlag(state: Boolean) {
        if (getModel().expressFlag == state) return
        modelSubject.update { copy(expressFlag = state) }
        onDataChanges()
    }

    /**
     * The model is captured once at call time. The chain removes each service id in the template,
     * sets the express flag, then adds each selected id. An empty id list makes all emit true. The
     * boolean that each all emits is not checked by the next concatMap.
     */
    override fun confirm() {
        val model = getModel()
        salonRecordingLogic.observeTemplate()
            .first()
            .concatMapIterable { record -> record.serviceIds }
            .concatMap(salonRecordingLogic::removeService)
            .all { it }
            .concatMap { salonRecordingLogic.setExpressEnabled(model.expressFlag) }
            .concatMapIterable { model.selectedServiceIds }
            .concatMap(salonRecordingLogic::addService)
            .all { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    super.onNext(t)
                    getView()?.onConfirmed()
                }
            })
    }

    /**
     * Marks the state as cached, so the next onViewAttached keeps the loaded data instead of
     * resetting it.
     */
    override fun saveState(): Bundle {
        useCacheData = true
        return super.saveState()
    }
}

/*
 * Drives a club list screen. It keeps the loaded clubs and the user's filter text, chosen city,
 * sort type and location in an immutable view model that is replaced through copy. Each setter
 * that changes an input, and each club load, pushes true into a BehaviorSubject. While a view is
 * attached, that subject is filtered and debounced, and each burst rebuilds the city list and then
 * the club groups through the scheduling set by handleThreads. The result is handed to the view.
 * useCacheData records whether the current view model may be reused, and it decides whether the
 * city is resolved again on attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ClubsPresenterImpl(
        logic: AccountLogic?,
        private val clubLogic: ClubLogic,
        private val serverPrefs: ServerPrefs,
        private val mapManager: MapManager)
    : BaseBlockingPresenter<ClubsView>(logic), ClubsPresenter {

    /**
     * compareBy orders items by the first selector and breaks ties with the second.
     */
    private val comparatorByOrder: Comparator<ClubListViewModel.Item> = compareBy<ClubListViewModel.Item>(
            ClubsPresenterImplComparatorByOrderClosure, ClubsPresenterImplComparatorByOrderClosure2)
    /**
     * Items are ordered by the first selector, then the second, then the third for ties.
     */
    private val comparatorByDistance: Comparator<ClubListViewModel.Item> = compareBy<ClubListViewModel.Item>(
            ClubsPresenterImplComparatorByDistanceClosure, ClubsPresenterImplComparatorByDistanceClosure2,
            ClubsPresenterImplComparatorByDistanceClosure3)
    /**
     * A BehaviorSubject replays its latest value to a new subscriber, so a change pushed while no
     * view is attached still starts a rebuild after the next attach.
     */
    private val dataChangesSubject = BehaviorSubject.create(false)

    /**
     * Replaced as a whole by each emission of loadClubs.
     */
    internal var clubs: List<Club> = emptyList()
    internal var viewModel = ClubListViewModel()
    private var dataChangesSubscription: Subscription? = null
    /**
     * Stays 0 when the cached settings hold no default club, and is refreshed on every rebuild.
     */
    private var defaultClubId = 0L
    /**
     * Set to true by a rebuild or by saveState, and reset to false on detach.
     */
    internal var useCacheData = false

    /**
     * Unsubscribing stops debounced rebuilds from running for a view that is gone, and clearing
     * useCacheData makes the next attach resolve the city again.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        dataChangesSubscription?.unsubscribe()
        dataChangesSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // When nothing is cached, the city is resolved against the cities already held. For
        // example, a list with one city selects that city.
        if (!useCacheData) {
            viewModel = viewModel.copy(city = getCurrentCity(viewModel.cities))
        }
        // With the 200 ms debounce, three setFilter calls made within 200 ms produce a single
        // rebuild.
        dataChangesSubscription = dataChangesSubject.filter(ClubsPresenterImplOnViewAttachedClosure).debounce(200, TimeUnit.MILLISECONDS)
                .flatMap { updateViewModel() }
                .subscribe(SimpleRxSubscriber())
    }

    private fun updateViewModel(): Observable<Boolean> {
        // This is read on the subscribing thread, before the callable runs, so filterItem and the
        // item mapping see the current default club.
        defaultClubId = accountLogic.settingsFromCache.defaultClubId ?: 0L
        return Observable.fromCallable {
            // Cities must come first because they can change viewModel.city, which filterItem then
            // uses when the groups are built.
            updateModelCities()
            updateModelClubGroups()
            // From here on, getCurrentCity keeps the user's city instead of falling back to the
            // default club's city.
            useCacheData = true
            viewModel
        }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }.map(ClubsPresenterImplUpdateViewModelClosure3)
    }

    private fun updateModelCities() {
        val cities = sortBySortType(getCities())
        viewModel = viewModel.copy(city = getCurrentCity(cities), cities = cities, sortTypes = getSortTypes())
    }

    private fun getSortTypes(): List<String> {
        // Sorting by distance is offered only when the customer's location is known and at least
        // one club has coordinates other than (0.0, 0.0), which count as missing.
        val customerLocationKnown = !viewModel.customerLocation.isEmpty
        val hasLocatedClub = clubs.any { !(it.latitude == 0.0 && it.longitude == 0.0) }
        val hasValidDistances = customerLocationKnown && hasLocatedClub
        return mutableListOf("sort_by_order").apply {
            if (hasValidDistances) add("sort_by_distance")
        }.toList()
    }

    /**
     * groupBy keeps item order inside each city, and the finished groups are then sorted as a
     * whole.
     */
    private fun groupItems(items: List<ClubListViewModel.Item>) =
            items.groupBy(ClubListViewModel.Item::city)
                    .map { ClubListViewModel.Group(it.key, it.value) }
                    .sortedWith(ClubsPresenterImplGroupItemsInlinedSortedByClosure())

    // One entry per city, carrying the distance of its nearest club
    private fun getCities(): List<ClubListViewModel.City> =
            clubs
                    .map {
                        // This is null when either location is empty. A city whose clubs have
                        // distances 3 and null keeps the entry with 3.
                        val distance = distanceClubToCustomer(LatLngLocation(it.latitude, it.longitude))
                        ClubListViewModel.City(it.city, distance)
                    }.groupBy { it.title }.values.mapNotNull { items ->
                        items.minByOrNull { item -> item.distance?.toDouble() ?: Double.MAX_VALUE }
                    }

    // The nearest city (if its distance is known) goes first, the rest follow in comparator order
    private fun sortBySortType(cities: List<ClubListViewModel.City>) = mutableListOf<ClubListViewModel.City?>().apply {
        // This is the nearest city with a known distance, or null when no city has one. With A at
        // 5, B at 2 and C at null, B comes first and A and C follow in comparator order.
        val first = cities.minByOrNull { it.distance?.toDouble() ?: Double.MAX_VALUE }
                .takeIf { it?.distance != null }
        val second = if (first != null) cities.filter { it != first } else cities
        // A null first is added here and removed by the filterNotNull below.
        add(first)
        val sorted = second.sortedWith(getCityComparator())
        addAll(sorted)
    }.filterNotNull()

    private fun getCityComparator(): Comparator<ClubListViewModel.City> =
            if (viewModel.sortType == "sort_by_distance") compareBy<ClubListViewModel.City>(ClubsPresenterImplGetCityComparatorClosure, ClubsPresenterImplGetCityComparatorClosure2) else ClubsPresenterImplGetCityComparatorInlinedCompareByClosure()

    /**
     * A lone city always wins. On a first build with a blank city, the default club's city is
     * used. Otherwise the current choice is kept, even when it is blank.
     */
    private fun getCurrentCity(cities: List<ClubListViewModel.City>): String = when {
        cities.size == 1 -> cities.first().title
        !useCacheData && viewModel.city.isBlank() -> getDefaultClubCity()
        else -> viewModel.city
    }

    private fun getDefaultClubCity(): String {
        val selectedClub = clubs.firstOrNull { it.id == defaultClubId }
        // The fallback runs from the default club's city, to the ClubLogic default prefs city, to
        // the server prefs city.
        return selectedClub?.city ?: clubLogic.defaultPrefs.city ?: serverPrefs.city
    }

    private fun updateModelClubGroups() {
        val items = getFilteredItems()
                .map(::mapClubToModelItem)
                .sortedWith(getClubComparator())
        // Grouping by city happens only under order sort and when the filtered items span at least
        // two cities. Items from two cities under order sort give city groups; one city, or
        // distance sort, gives the simple groups.
        val shouldUseCityGroups = viewModel.sortType == "sort_by_order" && items.map { it.city }.distinct().size > 1
        val groups = if (shouldUseCityGroups) getGroupsByCity(items) else getGroupsSimple(items)
        viewModel = viewModel.copy(groups = groups)
    }

    private fun getFilteredItems() = clubs.filter(::filterItem)

    // The text filter matches title or city; the selected city must match exactly
    private fun filterItem(item: Club): Boolean {
        val filter = viewModel.filter
        // The match ignores case, and a null title or city never matches a non-empty filter.
        val checkFilter = filter.isEmpty() || item.title?.contains(filter, true) == true || item.city?.contains(filter, true) == true
        val city = viewModel.city
        // An empty city shows clubs from all cities.
        val checkCity = city.isEmpty() || city == item.city
        return checkFilter && checkCity
    }

    private fun mapClubToModelItem(item: Club): ClubListViewModel.Item {
        val location = LatLngLocation(item.latitude, item.longitude)
        // The position is stored negated, so 3 becomes -3, and an ascending sort on that field
        // lists higher positions first.
        return ClubListViewModel.Item(item.id, item.title ?: "", item.address ?: "", item.logo ?: "", item.id == defaultClubId, distanceClubToCustomer(location), item.city, -item.position, location)
    }

    private fun distanceClubToCustomer(location: LatLngLocation): Number? =
            if (!location.isEmpty && !viewModel.customerLocation.isEmpty) {
                mapManager.computeDistance(location, viewModel.customerLocation)
            } else null

    private fun getClubComparator(): Comparator<ClubListViewModel.Item> =
            if (viewModel.sortType == "sort_by_distance") comparatorByDistance else comparatorByOrder


    /**
     * This yields up to two untitled groups, default clubs first. Empty groups are dropped, so no
     * matches gives an empty list.
     */
    private fun getGroupsSimple(items: List<ClubListViewModel.Item>): List<ClubListViewModel.Group> {
        val defaultItems = items.filter { it.isDefault }
        val otherItems = items.filter { !it.isDefault }
        return listOf(defaultItems, otherItems).filter { it.isNotEmpty() }.map { ClubListViewModel.Group("", it) }
    }

    /**
     * Only the first default item is used. Its city group is placed ahead of the others, so that
     * city can appear twice.
     */
    private fun getGroupsByCity(items: List<ClubListViewModel.Item>): List<ClubListViewModel.Group> {
        val defaultItem = items.firstOrNull { it.isDefault }
        val defaultClubGroups = if (defaultItem == null) listOf() else groupItems(listOf(defaultItem))
        val otherItems = items.filter { !it.isDefault }
        val otherGroups = groupItems(otherItems)
        return defaultClubGroups + otherGroups
    }

    override fun setFilter(text: String?) {
        // A null value counts as empty, and only a real change starts a rebuild.
        if (viewModel.filter != (text ?: "")) {
            viewModel = viewModel.copy(filter = text ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    override fun setCity(city: String?) {
        if (viewModel.city != (city ?: "")) {
            viewModel = viewModel.copy(city = city ?: "")
            dataChangesSubject.onNext(true)
        }
    }

    // Small moves of the customer are ignored
    override fun setCustomerLocation(location: LatLngLocation) {
        // Moves of 10.0 or less, in computeDistance units, leave the view model unchanged. A move
        // of 4 triggers nothing.
        if (mapManager.computeDistance(viewModel.customerLocation, location).toDouble() > 10.0) {
            viewModel = viewModel.copy(customerLocation = location)
            dataChangesSubject.onNext(true)
        }
    }

    override fun setSortType(sortType: String) {
        // A sort type is accepted only if the last rebuild offered it, so distance sort is refused
        // until getSortTypes includes it.
        val newValue = sortType != viewModel.sortType && viewModel.sortTypes.contains(sortType)
        if (newValue) {
            viewModel = viewModel.copy(sortType = sortType)
            dataChangesSubject.onNext(true)
        }
    }

    override fun setDefaultClub(clubId: Long) {
        // The executing-request flag is true from subscribe until unsubscribe, and the result is
        // passed with this presenter and clubId to the subscriber.
        accountLogic.setDefaultClub(clubId)
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(ClubsPresenterImplSetDefaultClubClosure3(this, clubId))
    }

    override fun loadClubs() {
        clubLogic
                .getClubs()
                .doOnNext { clubs = it; dataChangesSubject.onNext(true) }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle {
        // Marks the current view model as reusable before the base class builds the state bundle.
        useCacheData = true
        return super.saveState()
    }

}

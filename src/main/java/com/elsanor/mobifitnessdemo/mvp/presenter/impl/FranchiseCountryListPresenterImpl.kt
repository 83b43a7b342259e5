/*
 * Presents a title-sorted list of franchise countries that the user can filter by title and pick
 * from. loadData fetches the countries, or reuses the cached list, and then raises the
 * data-changed flag. After a debounce, that flag rebuilds the model's items from cachedItems and
 * the current filter, and model changes reach the attached view, also debounced. useCache is set
 * only by saveState and cleared on detach, so an attach that follows a state save keeps the
 * previous model and may skip the fetch.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseCountryListPresenterImpl(
        accountLogic: AccountLogic,
        private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseCountryListView>(accountLogic), FranchiseCountryListPresenter {

    /**
     * Starts with an empty model and replays the latest one, so the `model` getter and a new
     * subscriber always see the current state.
     */
    private val modelSubject = BehaviorSubject.create(CountryListViewModel())
    private val model: CountryListViewModel
        get() = modelSubject.value

    /**
     * Only true triggers a rebuild. Attach resets it to false so that a stale true is not replayed
     * to the new subscription.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)

    private var useCache = false

    private var countrySelectionSubscription: Subscription? = null
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    private var cachedItems = emptyList<Country>()

    /**
     * The pending country selection is not cancelled here. Resetting useCache means the next
     * attach starts blank unless saveState is called in between.
     */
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

        // With useCache set, both subjects are left alone, so the previous model and any pending
        // true flag are replayed.
        if (!useCache) {
            modelSubject.onNext(CountryListViewModel())
            dataChangedSubject.onNext(false)
        }

        // The 50 ms debounce merges bursts, such as isLoading then items then isLoading again,
        // into one onDataLoaded call carrying the latest model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }

        // updateViewModel is placed before handleThreads, so the rebuild runs on whatever thread
        // debounce emits on.
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext {
                    updateViewModel()
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update {
            it.copy(items = getFilteredCountries().map { country -> mapItem(country) })
        }
    }

    /**
     * Matching is a case-insensitive substring test. For example, "ger" keeps both "Germany" and
     * "Niger".
     */
    private fun getFilteredCountries(): List<Country> {
        val filter = model.filter
        return if (filter.isEmpty()) {
            cachedItems
        } else {
            cachedItems.filter { it.title.contains(filter, true) }
        }
    }

    private fun mapItem(country: Country) = CountryListViewModel.Item(
            country.id.toString(),
            country.isoCode,
            country.title,
            country.phoneCode
    )

    /**
     * A usable cache emits true without fetching. Otherwise the list is sorted by title, and the
     * emitted value says whether it is non-empty. isLoading stays true for the lifetime of the
     * subscription.
     */
    override fun loadData() {
        (if (useCache && cachedItems.isNotEmpty()) {
            Observable.just(true)
        } else {
            franchiseSelectionLogic.getCountries()
                    .doOnNext {
                        cachedItems = it.sortedBy {
                            it.title
                        }
                    }
                    .map { it.isNotEmpty() }
        })
                .doOnNext {
                    dataChangedSubject.onNext(true)
                    selectItemIfNeeded()
                }
                .doOnSubscribe {
                    modelSubject.update {
                        it.copy(isLoading = true)
                    }
                }
                .doOnUnsubscribe {
                    modelSubject.update {
                        it.copy(isLoading = false)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun selectItemIfNeeded() {
        // Auto-selects only when exactly one country exists and the screen is not restoring saved
        // state.
        if (!useCache && cachedItems.size == 1) {
            selectItem(cachedItems.first().id.toString())
        }
    }

    override fun setFilter(value: String) {
        // An unchanged filter is ignored to avoid a needless rebuild. A new one is stored first,
        // because getFilteredCountries reads it from the model.
        if (value != model.filter) {
            modelSubject.update {
                it.copy(filter = value)
            }

            dataChangedSubject.onNext(true)
        }
    }

    override fun selectItem(id: String) {
        // Ignore the request while a previous selection is still running
        if (countrySelectionSubscription?.isUnsubscribed != false) {
            // An id that is not in the cache is silently ignored.
            val current = cachedItems.find { it.id.toString() == id } ?: return

            countrySelectionSubscription = franchiseSelectionLogic.setCountry(current.id.toString())
                    .doOnSubscribe {
                        modelSubject.update {
                            it.copy(isLoading = true)
                        }
                    }
                    .doOnUnsubscribe {
                        // Runs on completion, error or unsubscribe, which lets the next selectItem
                        // call through.
                        countrySelectionSubscription = null

                        modelSubject.update {
                            it.copy(isLoading = false)
                        }
                    }
                    .handleThreads()
                    .subscribe(object : PresenterRxObserver<Boolean>() {
                        override fun onNext(data: Boolean) {
                            super.onNext(data)

                            view?.onItemSelectSuccessful()
                        }
                    })
        }
    }

    override fun saveState(): Bundle {
        // Makes the next attach keep the current model and reuse cachedItems.
        useCache = true

        return super.saveState()
    }
}

/*
 * Shows a country list that the user can filter for selection. Countries from countryLogic are
 * cached in the presenter, and the filter lives in the view model held by modelSubject. Each data
 * or filter change pushes true into dataChangedSubject, which rebuilds the items from the cache
 * and the filter. Every new model goes to the view through a second debounced stream. Both
 * subscriptions exist only between onViewAttached and onViewDetached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SelectCountryViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class SelectCountryPresenterImpl(logic: AccountLogic, countryLogic: CountryLogic) : BaseBlockingPresenter<SelectCountryView>(logic), SelectCountryPresenter {

    private val countryLogic = countryLogic

    /**
     * Seeded with an empty model, so the model getter has a value to read before any load.
     */
    private val modelSubject: BehaviorSubject<SelectCountryViewModel> = BehaviorSubject.create(SelectCountryViewModel())
    /**
     * The false seed is dropped by the filter in onViewAttached, so only an explicit true triggers
     * a rebuild.
     */
    private val dataChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null

    // Set when state is saved, so the next attach keeps the current model and cached countries
    private var useCache: Boolean = false

    private var cachedCountries: List<Country> = emptyList()

    private val model : SelectCountryViewModel get() = modelSubject.value

    override fun onViewDetached() {
        super<BaseBlockingPresenter>.onViewDetached()

        useCache = false

        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super<BaseBlockingPresenter>.onViewAttached()

        // Without the cache flag, the filter and items reset to a fresh model on every attach.
        if (!useCache) {
            modelSubject.onNext(SelectCountryViewModel())
            dataChangedSubject.onNext(false)
        }

        // A cached but empty list still reloads, so an earlier empty result is retried.
        if (!useCache || cachedCountries.isEmpty())
            loadData()

        // The 50 ms debounce collapses a burst of model updates, so the view only receives the
        // last one.
        modelSubscription = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({ it ->
                    view?.onDataLoaded(it)
                })

        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50L, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update {
            copy(items = getFilteredCountries().map { it.mapCountry() })
        }
    }

    /**
     * With filter "ru", a country matches if its title or phone code contains "ru" in any case, or
     * if its isoCode equals "ru" exactly (case-sensitive).
     */
    private fun getFilteredCountries(): List<Country> {
        val filter = model.filter
        return when {
            filter.isEmpty() -> cachedCountries
            else -> cachedCountries.filter { it.title.contains(filter, true) || it.phoneCode.contains(filter, true) || it.isoCode == filter }
        }
    }

    private fun Country.mapCountry() : SelectCountryViewModel.Item =
            SelectCountryViewModel.Item(isoCode, title, phoneCode)

    /**
     * The cache is written before the change signal, so the rebuild sees the new list. The signal
     * is sent even when the list is empty.
     */
    override fun loadData() {
        countryLogic.getCountries()
                .doOnNext { cachedCountries = it }
                .map { it.isNotEmpty() }
                .doOnNext { dataChangedSubject.onNext(true) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setFilter(value: String) {
        // Setting the same text again skips both the model update and the rebuild.
        if (value != model.filter) {
            modelSubject.update { copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}

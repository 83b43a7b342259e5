/*
 * Presents a searchable list of personal-training SKU groups. getData combines the loaded
 * nomenclatures with a money format for the current template's club, stores both and rebuilds the
 * view model; updateFilter rebuilds it from the stored groups with a new query. Every model change
 * goes through one BehaviorSubject, which the attached view observes with a 100 ms debounce so
 * that bursts of updates reach it once. saveState keeps the model across the next attach;
 * otherwise attaching resets it to an empty Skus.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Skus

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingSkusPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val trainingLogic: PersonalTrainingLogic) :
        BaseAppPresenter<PersonalTrainingSkusView>(accountLogic),
        PersonalTrainingSkusPresenter {

    /**
     * Holds the latest model and replays it to each new subscriber, so a re-attached view gets the
     * current state at once.
     */
    private val modelSubject = BehaviorSubject.create(Skus())
    private var modelSubscription: Subscription? = null
    private var moneyFormat: MoneyFormat? = null
    private var nomenclatures: List<Skus.Nomenclature> = emptyList()
    /**
     * Set by saveState and cleared on detach, it decides whether onViewAttached keeps or resets
     * the model.
     */
    private var cacheUsage = false

    override fun onViewAttached() {
        super.onViewAttached()
        if (!cacheUsage) {
            // A fresh attach with no saved state starts from an empty model instead of showing the
            // old list.
            modelSubject.onNext(Skus())
        }
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun saveState(): Bundle {
        cacheUsage = true
        return super.saveState()
    }

    override fun onViewDetached() {
        super<BaseAppPresenter>.onViewDetached()
        cacheUsage = false
        // Stops delivery to the detached view, while the subject keeps its value for the next
        // attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun updateFilter(query: String) {
        // An unchanged query causes no rebuild and no extra emission.
        if (query == modelSubject.value.filter) return
        modelSubject.update { it.copy(filter = query) }
        updateViewModel()
    }


    override fun getData() {
        // zip runs its function only after both sources have emitted. The function returns the
        // Boolean from updateViewModel only so that there is a value to emit.
        Observable.zip(trainingLogic.getNomenclatures(),
                getMoneyFormat(),
                { list, format ->
                    val nomenclatureList = list.map { createNomenclature(it) }
                    nomenclatures = nomenclatureList
                    moneyFormat = format
                    updateViewModel()
                })
                .doOnSubscribe {
                    // The loading flag is raised on subscribe and cleared when the subscription
                    // ends, whether it completes, fails or is unsubscribed.
                    modelSubject.update { it.copy(isLoading = true) }
                }
                .doOnUnsubscribe {
                    modelSubject.update { it.copy(isLoading = false) }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> =
            trainingLogic.observeTemplate()
                    .first()
                    .flatMap {
                        countryLogic.getMoneyFormatForClub(it.club?.id?.toString() ?: "")
                    }

    private fun createNomenclature(nomenclature: Nomenclature): Skus.Nomenclature {
        val items = nomenclature.skuList.map {
            Skus.Item(
                    id = it.id,
                    title = it.title,
                    price = it.price)
        }
        return Skus.Nomenclature(nomenclature.id, nomenclature.title, items)
    }


    private fun updateViewModel(): Boolean {
        val list = getFilteredNomenclatures()
        val itemsCount = list.map { it.items.size }.sum()
        // Expand every group when there are few groups or few items overall
        val allExpanded = list.size <= 2 || itemsCount <= 5
        modelSubject.update { model ->
            model.copy(items = list,
                    moneyFormat = this@PersonalTrainingSkusPresenterImpl.moneyFormat,
                    allExpanded = allExpanded)
        }
        return true
    }

    /**
     * Groups left with no matching items are dropped, and an empty filter keeps every item.
     */
    private fun getFilteredNomenclatures(): List<Skus.Nomenclature> =
            nomenclatures
                    .map { it.copy(items = it.items.applyFilter(modelSubject.value.filter)) }
                    .filter { it.items.isNotEmpty() }

    /**
     * Matches titles without regard to case.
     */
    fun List<Skus.Item>.applyFilter(filter: String): List<Skus.Item> =
            this.filter { it.title.contains(filter, true) }


}

/*
 * Presents a filterable SKU price list sorted by title. loadData takes the current shopping model
 * once, fetches the club's money format and the price list together, and caches the mapped items.
 * The view model then passes through a BehaviorSubject, and updateFilter rebuilds the items from
 * that cache. While a view is attached, changes are debounced by 50 ms and delivered on the main
 * thread. selectSkuPrice stores the choice and then navigates.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel

import java.util.Locale
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ShoppingSkuPriceListPresenterImpl(accountLogic: AccountLogic, private val shoppingLogic: ShoppingLogic, private val countryLogic: CountryLogic) : BaseBlockingPresenter<ShoppingSkuPriceListView>(accountLogic), ShoppingSkuPriceListPresenter {

    /**
     * Starts with an empty view model and keeps the latest one, so a view that attaches later gets
     * the current state at once; updateFilter also reads its value.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingSkuPricesViewModel())
    private var modelSubscription: Subscription? = null

    /**
     * Holds the full sorted list from the last load; filtering always starts from here, never from
     * the items already filtered.
     */
    private var cachedPrices = emptyList<ShoppingSkuPricesViewModel.Item>()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debouncing merges a burst of updates, such as skuId, format and items set during one
        // load, into a single render of the latest state.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataChanged(it) }
    }

    /**
     * first() limits this to one model; isLoading is set on subscribe and cleared on unsubscribe,
     * whether the load succeeds or fails.
     */
    override fun loadData() {
        shoppingLogic.observeModel()
            .first()
            .flatMap { model -> Observable.zip(countryLogic.getMoneyFormatForClub(model.args.clubId), shoppingLogic.loadSkuPrices(), { format, sp -> Triple(model, sp, format) }) }
            .map { (model, sp, format) ->
                val locale = Locale.getDefault()
                // Titles are compared lowercased in the default locale, so "apple" sorts before
                // "Banana".
                cachedPrices = sp.map(::mapPrice).sortedBy { it.title.toLowerCase(locale) }
                modelSubject.update { copy(skuId = model.sku.id, moneyFormat = format) }
                updateViewModel()
            }
            .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun mapPrice(dto: SkuPriceDto) =
        ShoppingSkuPricesViewModel.Item(dto.id, dto.title, dto.description, dto.price)


    override fun updateFilter(query: String) {
        // An unchanged query returns early and emits nothing.
        if (query == modelSubject.value.filter) return
        modelSubject.update { copy(filter = query) }
        updateViewModel()
    }



    private fun updateViewModel() {
        modelSubject.update {
            val filter = filter
            copy(items = cachedPrices.filter { filterItem(it, filter) })
        }
    }

    // Case-insensitive match against title or subtitle
    private fun filterItem(it: ShoppingSkuPricesViewModel.Item, query: String) =
        it.title.contains(query, true) || it.subtitle.contains(query, true)

    override fun selectSkuPrice(id: String) {
        // Navigation runs only after the selection emits.
        shoppingLogic.selectSkuPrice(id)
            .handleThreads()
            .doOnNext { view?.navigateToPriceDetails() }
            .subscribe(PresenterRxObserver())
    }
}

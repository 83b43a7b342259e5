/*
 * Builds the shopping list screen for a club: loads nomenclatures and a money format, turns them
 * into sections, and pushes view models to the view through a BehaviorSubject. loadData zips the
 * two sources, stores the results in fields, then rebuilds the model. updateFilter rebuilds the
 * model from the stored list using the new query. The view gets models only while attached,
 * through a debounced subscription made in onViewAttached and dropped in onViewDetached. saveState
 * sets cacheUsage so that the next attach keeps the current model instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.NomenclaturesArgs
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ShoppingListPresenterImpl(
        accountLogic: AccountLogic,
        private val shoppingLogic: ShoppingLogic,
        private val countryLogic: CountryLogic
) : BaseBlockingPresenter<ShoppingListView>(accountLogic),
        ShoppingListPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Starts with an empty view model, and new subscribers receive the latest model at once, so a
     * re-attached view sees the current state.
     */
    private val modelSubject = BehaviorSubject.create<ShoppingListViewModel>(ShoppingListViewModel())
    private var args: ShoppingArgsDto = ShoppingArgsDto()
    internal var nomenclatures: List<Nomenclature> = emptyList()
    private var moneyFormat: MoneyFormat? = null
    /**
     * Set by saveState and cleared on detach; it decides whether the next onViewAttached resets
     * the model.
     */
    private var cacheUsage: Boolean = false

    override fun onViewDetached() {
        super.onViewDetached()
        cacheUsage = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Without saved state, the model is reset when the stored args differ from a default
        // ShoppingArgsDto. The args field itself is left unchanged.
        if (!cacheUsage) {
            resetModelIfNeeded(ShoppingArgsDto())
        }

        // The 100 ms debounce merges bursts of updates into one delivery, such as the isLoading
        // flag followed by the new data.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun saveState(): Bundle {
        cacheUsage = true
        return super.saveState()
    }

    override fun selectSku(id: String) {
        shoppingLogic
                .selectSku(id)
                .handleThreads()
                .doOnNext {
                    // Navigation happens only when selectSku emits true.
                    if (it) {
                        view?.navigateToSkuDetails()
                    }
                }.subscribe(PresenterRxObserver())
    }

    override fun updateFilter(query: String) {
        // The model is not rebuilt when the query is unchanged.
        if (query == modelSubject.value.filter) return
        modelSubject.update { ShoppingListPresenterImplUpdateFilterClosure(query)(this) }
        updateViewModel()
    }

    override fun loadData(args: ShoppingArgsDto) {
        // The reset compares against the previous args, so it must run before this.args is
        // overwritten.
        resetModelIfNeeded(args)
        this.args = args

        // zip emits only after both sources have emitted. Its combiner stores both results, so
        // updateViewModel can read them from the fields.
        Observable.zip(
                getNomenclatures(),
                getMoneyFormat()
        ) { list: List<Nomenclature>, format: MoneyFormat ->
            nomenclatures = list
            moneyFormat = format
            updateViewModel()
        }.doOnSubscribe {
            // isLoading is set on subscribe and cleared on unsubscribe, whether the stream
            // completes or fails.
            modelSubject.update { it.copy(isLoading = true) }
        }.doOnUnsubscribe {
            modelSubject.update { it.copy(isLoading = false) }
        }.handleThreads()
                .subscribe(PresenterRxObserver())

    }

    private fun resetModelIfNeeded(dto: ShoppingArgsDto) {
        if (args != dto) {
            nomenclatures = emptyList()
            // Builds a fresh model from the resolved club id, dropping the old sections, filter
            // and loading flag.
            modelSubject.update { ShoppingListViewModel(getClubId(dto), dto.prolongServiceId) }
        }
    }

    private fun mapNomenclatures(list: List<Nomenclature>): List<ShoppingListViewModel.Section> {
        // Nomenclatures with no type are grouped together. Their group falls back to this
        // placeholder type.
        val emptyType = NomenclatureType("", "", Int.MAX_VALUE)
        // Nomenclatures with a null or empty SKU list are dropped before grouping.
        return list.filter { it.skuList.isNullOrEmpty().not() }
                .groupBy { it.type?.id ?: "" }
                .map { entity ->
                    val type = entity.value.firstOrNull()?.type ?: emptyType
                    // Within a type, nomenclatures are ordered by descending priority first.
                    val nomenclatures = entity.value.sortedWith(compareBy({ -it.priority }, ShoppingListPresenterImplMapNomenclaturesClosure3x2))
                    type to nomenclatures
                }
                .sortedBy { it.first }
                .flatMap { entry ->
                    val header = mapNomenclatureType(entry.first)
                    val sections = entry.second
                            .sorted()
                            .map { mapNomenclature(it) }
                            .filter { it.items.isNotEmpty() }

                    // A type header is shown only when at least one of its sections has items
                    sections.takeIf { it.isNotEmpty() }
                            ?.let {
                                mutableListOf(header).apply {
                                    addAll(it)
                                }.toList()
                            } ?: emptyList<ShoppingListViewModel.Section>()
                }
    }

    /**
     * Defaults to the current args. A blank club id falls back to the account's cached default
     * club.
     */
    private fun getClubId(dto: ShoppingArgsDto = args) = if (dto.clubId.isBlank()) {
        accountLogic.settingsFromCache.defaultClubId.toString()
    }
    else {
        dto.clubId
    }

    private fun getMoneyFormat() = countryLogic.getMoneyFormatForClub(getClubId())

    private fun getNomenclatures(): Observable<List<Nomenclature>> {
        // A date with zero millis is treated as no date
        shoppingLogic.initData(NomenclaturesArgs(getClubId(), args.activityId, args.date.takeIf { it?.millis != 0L }, args.trainerId, args.prolongServiceId))
        return shoppingLogic.loadNomenclatures()
    }

    private fun updateViewModel(): Boolean {
        val localNomenclatures = nomenclatures
        val sections = mapNomenclatures(localNomenclatures)
        // Everything is expanded when there are few sections or few SKUs in total
        val allExpanded = sections.size <= 2 || localNomenclatures.sumBy { it.skuList.size } <= 5

        modelSubject.update {
            it.copy(
                    data = sections,
                    allExpanded = allExpanded,
                    moneyFormat = this@ShoppingListPresenterImpl.moneyFormat
            )
        }

        return true
    }

    private fun mapNomenclatureType(type: NomenclatureType): ShoppingListViewModel.Section {
        val id = type.id
        val title = type.title
        val isHeader = true
        return ShoppingListViewModel.Section(id = id, title = title, isSuperSection = isHeader)
    }

    private fun mapNomenclature(nomenclature: Nomenclature): ShoppingListViewModel.Section {
        // The filter is read from the current model, so updateFilter must store the query before
        // rebuilding.
        val filter = modelSubject.value.filter

        val id = nomenclature.id
        val title = nomenclature.title
        val skuList = nomenclature.skuList
        val items = skuList
                .filter { it.title?.contains(filter, true) ?: false }
                .sortedWith(compareBy({ -it.priority }, { it.title }))
                .map { mapSku(it) }

        return ShoppingListViewModel.Section(id = id, title = title, items = items)
    }

    private fun mapSku(sku: Sku): ShoppingListViewModel.Item {
        val id = sku.id
        val title = sku.title
        val price = sku.price
        // Marks SKUs that have price types, which the view can use to show details.
        val needDetails = sku.hasPriceTypes()

        return ShoppingListViewModel.Item(id = id, title = title, price = price, hasPriceTypes = needDetails)
    }
}

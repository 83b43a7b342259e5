/*
 * Builds the profile screen's model by combining account settings, debt, deposits with purchase
 * history, services, visits, money format and phone mask into one ProfileNewViewModel held in a
 * BehaviorSubject. loadData zips the seven sources and writes the result into the subject through
 * updateViewModel. The attached view receives each model on the main thread. Debt, deposits,
 * history, services and visits report their errors and fall back to defaults, while account
 * settings, money format and phone mask have no fallback. onViewAttached resets the model when the
 * account phone changes, and logout cancels any running load first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.HistoryEvent
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class ProfileNewPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val debtLogic: DebtLogic,
        private val depositLogic: DepositLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties
) : BaseBlockingPresenter<ProfileNewView>(accountLogic), ProfileNewPresenter {

    /**
     * Exists only between onViewAttached and onViewDetached; it carries models from the subject to
     * the view.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Holds the running zip from loadData so that a new load or a logout can cancel it.
     */
    private var loadDataSubscription: Subscription? = null

    /**
     * Limits the purchases and visits shown: the requests ask for 20 items, but only the first 3
     * are kept.
     */
    private val maxItemsCount = 3

    /**
     * Starts with an empty model and replays the latest one, so a view that attaches again gets
     * the last state at once without waiting for a new load.
     */
    internal var modelSubject: BehaviorSubject<ProfileNewViewModel> = BehaviorSubject.create(ProfileNewViewModel())

    private var accountPhone: String = ""
        set(value) {
            // A different phone means another account, so the model is cleared and the previous
            // account's data is not shown; setting the same phone again, including "" to "", keeps
            // the model.
            if (field != value) {
                modelSubject.onNext(ProfileNewViewModel())
            }
            field = value
        }

    override fun onViewDetached() {
        // Only the view feed stops here; a load still in progress keeps running and writes its
        // result into the subject for the next attach.
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The phone is set before subscribing, so a reset model is already the latest value when
        // the view subscribes.
        accountPhone = accountLogic.settingsFromCache.phone ?: ""
        modelSubscription = modelSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun logout() {
        // Stops a pending load so it cannot write account data into the model during or after
        // logout.
        clearLoadDataSubscription()

        accountLogic.logout()
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true, R.string.message_please_wait) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .onErrorReturn(ProfileNewPresenterImplLogoutClosure3)
                .doOnNext(ProfileNewPresenterImplLogoutClosure4(this))
                .subscribe(PresenterRxObserver())
    }

    private fun clearLoadDataSubscription() {
        // The comparison with false skips a null subscription, and an already finished one is left
        // untouched.
        if (loadDataSubscription?.isUnsubscribed == false) {
            loadDataSubscription?.unsubscribe()
            loadDataSubscription = null
        }
    }

    override fun loadData() {
        clearLoadDataSubscription()

        // Zip waits for one item from every source and passes them to updateViewModel in this
        // order. If account settings, money format or phone mask fails, the whole zip fails and
        // the error goes to PresenterRxObserver, because only the other sources fall back to
        // defaults.
        loadDataSubscription = Observable.zip(
                accountLogic.getAccountSettings(),
                getDebtSize(),
                getDepositsAndPurchaseHistory(),
                getServices(),
                getVisits(),
                countryLogic.getMoneyFormatForDefaultClub(),
                countryLogic.getPhoneMaskForProfile(),
                ::updateViewModel
        )
                .handleThreads()
                .doOnSubscribe { modelSubject.update { ProfileNewPresenterImplLoadDataClosure2x1(this) } }
                .doOnUnsubscribe { modelSubject.update { ProfileNewPresenterImplLoadDataClosure3x1(this) } }
                .subscribe(PresenterRxObserver())
    }

    private fun getDebtSize(): Observable<Float> {
        return when {
            // When debt info is disabled, debtLogic is never called and the debt is 0.
            !customerProperties.isProfileDebtInfoEnabled -> Observable.just(0f)
            else -> debtLogic.getDebtSize()
                    .map(ProfileNewPresenterImplGetDebtSizeClosure)
                    .onErrorReturnDefault(0f)
        }
    }

    // Reports the error through the presenter observer and continues with the default value
    private fun <T> Observable<T>.onErrorReturnDefault(defaultValue: T): Observable<T> {
        // The error is pushed through a separate throwaway observable so PresenterRxObserver can
        // report it. The outer stream then continues with the default, so a failed deposit request
        // gives an empty list and the zip still completes.
        return onErrorReturn {
            Observable.error<Any>(it)
                    .handleThreads()
                    .subscribe(PresenterRxObserver())
            defaultValue
        }
    }

    private fun getDepositsAndPurchaseHistory(): Observable<Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>> {
        // Only the "regular" deposit feeds the purchase history. When balance replenishment is
        // enabled or the franchise is spa, the list is replaced by null, so a default Deposit is
        // used instead. getPurchaseHistory returns an empty history whenever the deposit id is
        // blank.
        return getDeposits().flatMap { deposits ->
            val regularDeposit = (if (!clubPrefs.isBalanceReplenishmentEnabled && !franchisePrefs.features.isSpa) {
                deposits
            } else {
                null
            })?.find { it.type == "regular" } ?: ProfileNewViewModel.Deposit()
            getPurchaseHistory(regularDeposit).map(ProfileNewPresenterImplGetDepositsAndPurchaseHistoryClosure1x1(deposits))
        }
    }

    private fun getDeposits(): Observable<List<ProfileNewViewModel.Deposit>> {
        return depositLogic.getAccountDeposits()
                .map { items -> items.map { createDeposit(it) } }
                .onErrorReturnDefault(emptyList())
    }

    private fun createDeposit(deposit: AccountDeposit): ProfileNewViewModel.Deposit {
        // The balance arrives as a string; a value that does not parse, such as "12,5", becomes
        // 0f.
        return ProfileNewViewModel.Deposit(
                deposit.id,
                deposit.name,
                deposit.balance.toFloatOrNull() ?: 0f,
                deposit.type
        )
    }

    private fun getPurchaseHistory(deposit: ProfileNewViewModel.Deposit): Observable<ProfileNewViewModel.PurchaseHistory> {
        // History is requested as page 1 of 20 items only for a deposit with a real id and when
        // deposit history is enabled; anything else gives an empty history without a request.
        return if (deposit.id.isNotBlank() && customerProperties.isDepositHistoryEnabled) {
            depositLogic.getHistoryForDeposit(deposit.id, null, 1, 20)
                    .map { items ->
                        ProfileNewViewModel.PurchaseHistory(
                                deposit,
                                items.take(maxItemsCount).map { createPurchase(it) }
                        )
                    }
                    .onErrorReturnDefault(ProfileNewViewModel.PurchaseHistory())
        } else {
            Observable.just(ProfileNewViewModel.PurchaseHistory())
        }
    }

    private fun createPurchase(item: DepositHistoryItem): ProfileNewViewModel.Purchase {
        // A null operation becomes "" and a null cost becomes 0f.
        return ProfileNewViewModel.Purchase(
                item.operation.orEmpty(),
                item.time,
                item.cost ?: 0f
        )
    }

    private fun getServices(): Observable<List<ProfileNewViewModel.GroupService>> {
        // On success the list always has three groups in a fixed order (membership, package,
        // single), even when a group is empty. On error the list is empty, and getGroup then
        // supplies the empty groups.
        return purchaseLogic.getAllServices()
                .map { items ->
                    listOf(
                            createGroupServices(items, ActiveService.ServiceType.MEMBERSHIP),
                            createGroupServices(items, ActiveService.ServiceType.PACKAGE),
                            createGroupServices(items, ActiveService.ServiceType.SERVICE)
                    )
                }
                .onErrorReturnDefault(emptyList())
    }

    private fun createGroupServices(list: List<ActiveService>, type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        // Services are kept only for the given type and then ordered by the two comparators in
        // turn.
        return list.filter { it.type == type }
                .sortedWith(compareBy(
                        ProfileNewPresenterImplCreateGroupServicesClosure2(NomenclatureHelper),
                        ProfileNewPresenterImplCreateGroupServicesClosure3(NomenclatureHelper)
                ))
                .let { ProfileNewViewModel.GroupService(type, it) }
    }

    private fun getVisits(): Observable<List<ProfileNewViewModel.Visit>> {
        // Visits are requested only when visit history is enabled and the franchise is not spa.
        return if (customerProperties.isProfileVisitHistoryEnabled && !franchisePrefs.features.isSpa) {
            purchaseLogic.getVisitHistory(null, null, 1, 20)
                    .map { createVisitHistoryList(it).take(maxItemsCount) }
                    .onErrorReturnDefault(emptyList())
        } else {
            Observable.just(emptyList())
        }
    }

    private fun createVisitHistoryList(list: List<VisitHistoryRecord>): List<ProfileNewViewModel.Visit> {
        // Visits from all records are flattened in record order before take(3) runs, so a single
        // record with five events can fill all three slots.
        return mutableListOf<ProfileNewViewModel.Visit>().apply {
            list.forEach { addAll(createVisitsFromRecord(it)) }
        }
    }

    private fun createVisitsFromRecord(record: VisitHistoryRecord): List<ProfileNewViewModel.Visit> {
        // A record with events gives one Visit per event. A record without events but with a start
        // or end date gives one Visit built from those dates. A record with neither gives nothing.
        return record.historyEvents.map { createVisit(it) }
                .takeIf { it.isNotEmpty() }
                ?:
                if (record.startDate != null || record.endDate != null) {
                    listOf(
                            ProfileNewViewModel.Visit(startDate = record.startDate, endDate = record.endDate)
                    )
                } else {
                    emptyList()
                }
    }

    private fun createVisit(event: HistoryEvent): ProfileNewViewModel.Visit {
        return ProfileNewViewModel.Visit(
                event.id, event.startDate, event.endDate, event.trainerName, event.trainerPosition, event.workoutTitle,
                event.roomTitle, event.count ?: 0f, event.status, event.arrivalStatus
        )
    }

    private fun updateViewModel(
            account: AccountSettings,
            debt: Float,
            deposits: Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>,
            services: List<ProfileNewViewModel.GroupService>,
            visits: List<ProfileNewViewModel.Visit>,
            moneyFormat: MoneyFormat,
            phoneMask: PhoneMask
    ): Boolean {
        modelSubject.update {
            // copy keeps every field not listed here, such as state changed by the subscribe and
            // unsubscribe updates in loadData.
            it.copy(
                    customerInfo = ProfileNewViewModel.CustomerInfo(
                            account.phone, account.userName, accountLogic.getCardBarcode().label, clubPrefs.title.orEmpty()
                    ),
                    card = accountLogic.getCardBarcode(),
                    debtSize = debt,
                    paymentsEnabled = franchisePrefs.features.isPaymentsEnabled,
                    isServiceDetailsEnabled = customerProperties.isProfileServiceDetailsEnabled,
                    membershipServices = services.getGroup(ActiveService.ServiceType.MEMBERSHIP),
                    packageServices = services.getGroup(ActiveService.ServiceType.PACKAGE),
                    singleServices = services.getGroup(ActiveService.ServiceType.SERVICE),
                    deposits = deposits.first,
                    purchaseHistory = deposits.second,
                    visits = visits,
                    moneyFormat = moneyFormat,
                    phoneMask = phoneMask
            )
        }

        // The Boolean exists only to satisfy zip's combiner; the model itself is delivered through
        // modelSubject.
        return true
    }

    private fun List<ProfileNewViewModel.GroupService>.getGroup(type: ActiveService.ServiceType): ProfileNewViewModel.GroupService {
        // A missing type, for example after a failed services request, yields an empty group of
        // that type, so the model always has all three groups.
        return find { it.type == type } ?: ProfileNewViewModel.GroupService(type)
    }

}

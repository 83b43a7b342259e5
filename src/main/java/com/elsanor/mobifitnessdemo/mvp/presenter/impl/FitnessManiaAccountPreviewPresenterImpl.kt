/*
 * Builds the account preview model and delivers it to the attached view. loadData fetches all
 * services, then resolves the primary membership kit and the qualifying workout package kits in
 * parallel and zips them into one view model. That model goes into a BehaviorSubject seeded with
 * EMPTY, so a model loaded before the view attaches is replayed when it does. While a view is
 * attached, a 50 ms debounced subscription passes the latest model to it. Failed kit lookups
 * become ServiceKit.EMPTY, so the screen degrades to zero values instead of failing.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FitnessManiaAccountPreviewPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic) : BaseAppPresenter<FitnessManiaAccountPreviewView>(accountLogic),
    FitnessManiaAccountPreviewPresenter {

    companion object {
        /**
         * Type strings a kit's included services must share for filterServiceKit to keep the kit.
         */
        private val scheduleItemTypes = arrayOf("personal", "group")

        private val serviceTypes = arrayOf(
            ActiveService.ServiceType.PACKAGE
        )
        private val serviceStatues = arrayOf(
            ActiveService.ServiceStatus.ACTIVE,
            ActiveService.ServiceStatus.FROZEN
        )
    }

    private var modelSubscription: Subscription? = null

    /**
     * Seeded with EMPTY so a view attaching before loadData finishes still receives a model.
     */
    private val modelSubject = BehaviorSubject.create(FitnessManiaAccountPreviewViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery until the next attach; the subject keeps the latest model for replay.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // With the debounce, bursts of onNext calls reach the view only as their last value.
        modelSubscription = modelSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    /**
     * The model reaches the view only through modelSubject; the observer passed to subscribe is
     * not the view path.
     */
    override fun loadData() {
        purchaseLogic
            .getAllServices()
            .flatMap { services ->
                Observable.zip(
                    getMainService(services),
                    getWorkoutServices(services)
                ) { activeServiceKit, kits -> createViewModel(activeServiceKit, kits) }
            }
            .doOnNext { modelSubject.onNext(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Emits EMPTY when NomenclatureHelper finds no primary membership or it has no id, and also
     * when the lookup fails.
     */
    internal fun getMainService(services: List<ActiveService>): Observable<ServiceKit> =
        NomenclatureHelper
            .getPrimaryMembershipService(services)
            ?.id
            ?.let { serviceId ->
                purchaseLogic
                    .getActiveServiceById(serviceId)
                    .onErrorReturn { ServiceKit.EMPTY }
            }
            ?: Observable.just(ServiceKit.EMPTY)

    /**
     * Lookups run concurrently through merge, so list order follows completion order, not input
     * order; an error from the merged stream yields an empty list.
     */
    internal fun getWorkoutServices(services: List<ActiveService>): Observable<List<ServiceKit>> = services
        .filter { filterService(it) }
        .map {
            purchaseLogic.getActiveServiceById(it.id).onErrorReturn { ServiceKit.EMPTY }
        }
        .let { Observable.merge(it) }
        .filter { filterServiceKit(it) }
        .toList()
        .onErrorReturn { emptyList() }



    /**
     * Keeps only package services that are active or frozen, with a non-blank id and a positive
     * initial balance. The balance must also be positive, with null counted as 0, and any end date
     * must still be in the future.
     */
    private fun filterService(service: ActiveService): Boolean {
        return !service.id.isBlank() &&
                serviceTypes.contains(service.type) &&
                serviceStatues.contains(service.status) &&
                service.initialBalance.toInt() > 0 &&
                (service.balance?.toFloat() ?: 0f) > 0f &&
                service.endDate?.isAfterNow ?: true
    }

    // A kit qualifies when all its services share one schedulable type and some balance is left
    private fun filterServiceKit(kit: ServiceKit): Boolean {
        if(kit.id.isBlank() || kit.includedServices.isEmpty()) return false
        var isSingular = false
        val serviceTypes = kit.includedServices.map { it.typeService ?: "" }
        val serviceType = serviceTypes.first()
        val serviceBalance = getServicesBalance(kit)
        // For example, types personal and personal pass, while personal and group fail; a kit
        // whose first type is null or blank is also checked for uniformity.
        if (serviceType == "" || scheduleItemTypes.contains(serviceType)) {
            // The isEmpty check can never be true here, because an empty kit already returned
            // false.
            isSingular = serviceTypes.isEmpty() || !(serviceTypes.any { it != serviceType })
        }
        return isSingular && serviceBalance > 0
    }

    /**
     * The personal kit's workout counts are used even when it is frozen, but its id and type are
     * exposed only when it is ACTIVE.
     */
    internal fun createViewModel(primary: ServiceKit, packageServices: List<ServiceKit>): FitnessManiaAccountPreviewViewModel {
        val personalPackage = packageServices.getPrimary("personal")
        val personalService = personalPackage?.let { if (it.status == ActiveService.ServiceStatus.ACTIVE) it else null }
        val personalInitialBalance = if (personalPackage != null) getServiceInitialBalance(personalPackage) else 0
        val personalBalance = if (personalPackage != null) getServicesBalance(personalPackage) else 0

        // Falls back to a kit whose first included service has a null type; an empty-string type
        // does not match this fallback.
        val groupService = packageServices.getPrimary("group") ?: packageServices.getPrimary()
        val groupInitialBalance = if (groupService != null) getServiceInitialBalance(groupService) else 0
        val groupBalance = if (groupService != null) getServicesBalance(groupService) else 0

        // A primary with NO_TYPE, such as the EMPTY kit, is still shown as a membership.
        val mainServiceType = if(primary.type != ActiveService.ServiceType.NO_TYPE) primary.type else ActiveService.ServiceType.MEMBERSHIP

        return FitnessManiaAccountPreviewViewModel(
            serviceId = primary.id,
            serviceType = mainServiceType,
            activeDaysTotal = primary.totalActiveDays ?: 0,
            activeDaysLeft = primary.leftActiveDays ?: 0,
            freezeDaysTotal = primary.freezeAllowedTotal,
            freezeDaysLeft = if (primary.freezeAllowedTotal > 0) primary.freezeAllowed else 0,
            freezeMinDays = primary.freezeMinimum,
            isFreezeAllowed = primary.isFreezeAllowed(),
            isFutureFreezeAllowed = primary.isFutureFreezesAllowed,
            personalServiceId = personalService?.id ?: "",
            personalServiceType = personalService?.type ?: ActiveService.ServiceType.NO_TYPE,
            personalWorkoutsTotal = personalInitialBalance,
            personalWorkoutsLeft = if (personalInitialBalance > 0) personalBalance else 0,
            groupWorkoutsTotal = groupInitialBalance,
            groupWorkoutsLeft = if (groupInitialBalance > 0) groupBalance else 0
        )
    }

    /**
     * Picks the best kit whose first included service has the given type. ACTIVE sorts before
     * FROZEN, which sorts before any other status; ties go to the earliest kitEndDate, with a null
     * end date sorting last.
     */
    private fun List<ServiceKit>.getPrimary(type: String? = null): ServiceKit? = filter { service ->
        service.includedServices.firstOrNull()?.typeService == type
    }
        .sortedWith(
            compareBy(
                { when(it.status) {
                    ActiveService.ServiceStatus.ACTIVE -> 1
                    ActiveService.ServiceStatus.FROZEN -> 2
                    else -> 999
                }},
                { it.kitEndDate ?: DateTime(Long.MAX_VALUE) }
            )
        ).firstOrNull()

    /**
     * Sums only positive amounts; for example, amounts 3, null and -1 give 3.
     */
    private fun getServicesBalance(packageService: ServiceKit): Int {
        return packageService.includedServices
            .filter { it.amount?:0 > 0 }
            .sumOf { it.amount ?: 0 }
    }

    /**
     * Like getServicesBalance but over initialBalance, so negative or zero entries add nothing.
     */
    private fun getServiceInitialBalance(packageService: ServiceKit): Int {
        return packageService.includedServices
            .filter { it.initialBalance.toInt() > 0 }
            .sumOf { it.initialBalance.toInt() }
    }

}

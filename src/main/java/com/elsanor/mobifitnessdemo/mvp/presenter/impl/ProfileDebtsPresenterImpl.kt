/*
 * Loads the account's debts together with a money format and turns them into view-model groups:
 * for each deposit, a deposit entry followed by one group of debts per entity. The user can then
 * select debts for payment, but only within one deposit/entity group at a time. The latest model
 * lives in modelSubject, which onViewAttached forwards to the view. The fields selectedGroup,
 * selectedDebtIds and isPaymentsEnabled are shared mutable state read by isDebtEnabled. loadData
 * rebuilds the groups through updateViewModel, while toggleDebt changes the selection and emits a
 * recomputed copy of the current model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileDebtsPresenterImpl(logic: AccountLogic,
                                private val debtLogic: DebtLogic,
                                private val countryLogic: CountryLogic,
                                private val clubPrefs: ClubPrefs,
                                private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileDebtsView>(logic), ProfileDebtsPresenter {

    /**
     * Seeded with an empty model and replays its latest value, so first() in toggleDebt always
     * gets a model and a re-attached view gets the last state.
     */
    private val modelSubject = BehaviorSubject.create<ProfileDebtsViewModel>(ProfileDebtsViewModel())

    private var modelSubscription: Subscription? = null

    /**
     * Key of the group holding the current selection, built by getGroupId, for example deposit
     * "d1" and entity "e7" give "d1-e7". Blank means no group restriction.
     */
    private var selectedGroup = ""

    private val selectedDebtIds = mutableSetOf<String>()

    private var isPaymentsEnabled = false

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Without saved view state, both the model and the selection are reset so the new view
        // starts empty.
        if (!hasSavedViewState()) {
            modelSubject.onNext(ProfileDebtsViewModel())
            selectedGroup = ""
            selectedDebtIds.clear()
            isPaymentsEnabled = false
        }
        // The 50 ms debounce folds bursts of model updates into a single onDataChanged call, such
        // as the isLoading flag followed shortly by the loaded groups.
        modelSubscription = modelSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe({ model ->
                view?.onDataChanged(model)
            })
    }

    override fun loadData() {
        // zip emits only once both sources have produced a value, pairing them for
        // updateViewModel. The loading flag is set on subscribe and cleared on unsubscribe.
        Observable
            .zip(debtLogic.getDebtInfo(), getMoneyFormat()) { info, format ->
                updateViewModel(info, format)
            }
            .handleThreads()
            .doOnSubscribe { modelSubject.update { model -> model.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { model -> model.copy(isLoading = false) } }
            .subscribe(PresenterRxObserver())
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        val forDefaultClub = countryLogic.getMoneyFormatForDefaultClub()
        return forDefaultClub
    }

    private fun updateViewModel(info: DebtInfo, format: MoneyFormat): Boolean {
        // Must be set before mapDeposits and createGroups, because both read this field (the
        // latter through isDebtEnabled).
        isPaymentsEnabled = franchisePrefs.features.isPaymentsEnabled()
        val deposits = mapDeposits(info)
        val groups = createGroups(info, deposits)
        modelSubject.update { model ->
            model.copy(
                groups = groups,
                clubId = clubPrefs.id.toString(),
                selectedPaymentAmount = getSelectedPaymentAmount(groups),
                paymentsEnabled = isPaymentsEnabled,
                moneyFormat = format
            )
        }
        return true
    }

    /**
     * Yields one Deposit per distinct accountDeposit.id, keeping the first debt's copy. An
     * unparseable balance becomes 0, and a deposit is enabled only if payments are on, its
     * entityId is non-blank and its type is "regular".
     */
    private fun mapDeposits(info: DebtInfo) =
        info.debtList
            .distinctBy { it.accountDeposit.id }
            .map { it.accountDeposit }
            .map {
                ProfileDebtsViewModel.Deposit(
                    id = it.id,
                    name = it.name,
                    balance = it.balance.toFloatOrNull() ?: 0,
                    isEnabled = isPaymentsEnabled && it.entityId.isNotBlank() && it.type == "regular"
                )
            }

    private fun createGroups(info: DebtInfo,
                             deposits: List<ProfileDebtsViewModel.Deposit>): List<ProfileDebtsViewModel.Group> {
        val depositById = deposits.associateBy { it.id }
        // Debts with an empty hook sort first, then newest first (time is negated). groupBy keeps
        // that order, so each deposit contributes its deposit entry and then one debt group per
        // entityId, in order of first appearance.
        return info.debtList
            .map { mapDebt(it) }
            .sortedWith(compareBy({ if (it.hook.isEmpty()) 0 else 1 }, { -it.time.millis }))
            .groupBy { it.depositId }
            .flatMap { (depositId, debts) ->
                val deposit = depositById.get(depositId) ?: return emptyList()
                mutableListOf<ProfileDebtsViewModel.Group>().apply {
                    add(ProfileDebtsViewModel.Group.withDeposits(listOf(deposit)))
                    debts
                        .groupBy { it.entityId }
                        .forEach { (_, debts) ->
                            add(ProfileDebtsViewModel.Group.withDebts(debts))
                        }
                }
            }
    }

    private fun mapDebt(item: DebtDetailsItem): ProfileDebtsViewModel.Debt {
        // A blank entityId on the debt falls back to the deposit's entityId, so the group key is
        // still built from a non-blank value when the deposit has one.
        val entityId = item.entityId.takeIfNotBlank() ?: item.accountDeposit.entityId
        val isDebtEnabled = isDebtEnabled(item.accountDeposit.id, entityId, item.hook.status.isNotEmpty())
        return ProfileDebtsViewModel.Debt(
            id = item.id,
            depositId = item.accountDeposit.id,
            title = item.operation,
            time = item.time,
            cost = item.cost ?: 0,
            entityId = entityId,
            hook = item.hook,
            isSelected = isDebtEnabled && isDebtSelected(item.id),
            isEnabled = isDebtEnabled
        )
    }

    // Only debts without a hook and from the currently selected group (if any) can be chosen
    private fun isDebtEnabled(depositId: String, entityId: String, isHook: Boolean): Boolean {
        // Example: with selectedGroup "d1-e7", a debt on deposit d1 with entity e8 is disabled,
        // while one on d1 with e7 stays enabled unless it has a hook status.
        return isPaymentsEnabled &&
            !isHook &&
            (selectedGroup.isBlank() || getGroupId(depositId, entityId) == selectedGroup)
    }

    private fun getGroupId(depositId: String, entityId: String): String {
        return "$depositId-$entityId"
    }

    private fun isDebtSelected(debtId: String) = selectedDebtIds.contains(debtId)

    private fun getSelectedPaymentAmount(groups: List<ProfileDebtsViewModel.Group>): Number {
        // Adds up the cost of selected debts across all groups as Doubles. With no selection the
        // result is 0.0.
        return groups.sumByDouble {
            it.debts.filter { it.isSelected }.sumByDouble { it.cost.toDouble() }
        }
    }

    override fun toggleDebt(debtId: String) {
        // first() takes the current model once and completes, so each toggle acts on exactly one
        // snapshot.
        modelSubject
            .first()
            .doOnNext { model ->
                updateSelectedDebts(debtId, model)
                modelSubject.onNext(getUpdatedViewModel(model))
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateSelectedDebts(debtId: String, model: ProfileDebtsViewModel) {
        // remove returning true means the debt was already selected, and the toggle deselects it.
        // Otherwise the debt is looked up in the model and added only if it is enabled. Its group
        // key then becomes the active group, which disables debts of other groups.
        if (!selectedDebtIds.remove(debtId)) {
            val debt = model.groups
                .mapNotNull { it.debts.find { it.id == debtId } }
                .firstOrNull()
            if (debt != null && isDebtEnabled(debt.depositId, debt.entityId, debt.hook.status.isNotEmpty())) {
                selectedDebtIds.add(debt.id)
                selectedGroup = getGroupId(debt.depositId, debt.entityId)
            }
        }
        // Once the last debt is deselected, the group restriction is lifted and every debt without
        // a hook becomes enabled again.
        if (selectedDebtIds.isEmpty()) selectedGroup = ""
    }

    private fun getUpdatedViewModel(model: ProfileDebtsViewModel): ProfileDebtsViewModel {
        // Recomputes isEnabled and isSelected for every debt from the current selection state.
        // Groups without debts are passed through unchanged.
        val groups = model.groups.map { group ->
            if (group.debts.isNotEmpty()) {
                val debts = group.debts.map { debt ->
                    val isDebtEnabled = isDebtEnabled(debt.depositId, debt.entityId, debt.hook.status.isNotEmpty())
                    debt.copy(
                        isSelected = isDebtEnabled && isDebtSelected(debt.id),
                        isEnabled = isDebtEnabled
                    )
                }
                group.copy(debts = debts)
            } else {
                group
            }
        }
        return model.copy(
            groups = groups,
            selectedPaymentAmount = getSelectedPaymentAmount(groups)
        )
    }
}

/*
 * Builds and keeps current a club's trainer-filter screen. Attaching a view with a new club id
 * starts a subscription to that club's stored filter, and each emitted filter re-marks the
 * selections in the cached view model. loadGroupsV4 must run first to build that model: it
 * combines the grouped workout types with the restored filter. Toggle, reset, apply and cancel are
 * passed to the filter logic by club id, and apply and cancel close the screen once their
 * observable completes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import rx.Observable
import rx.Subscription

class TrainerFilterPresenterImpl(
        private val filterLogic: ClubTrainerFilterLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<TrainerFilterView>(accountLogic), TrainerFilterPresenter {

    /**
     * Replaced whenever the club id changes, so only one club's filter stream is active at a time.
     */
    private var filterSubscription: Subscription? = null

    /**
     * Starts at 0, so a view reporting club id 0 never starts a filter subscription.
     */
    private var clubId: Long = 0
    private var viewModel: TrainerFilterViewModel? = null


    override fun onViewAttached() {
        super.onViewAttached()
        // The view model is cleared for a new club, so filter updates are ignored until
        // loadGroupsV4 rebuilds it for that club.
        val clubId = view.getClubId()
        if (clubId != this.clubId) {
            this.clubId = clubId
            this.viewModel = null

            this.filterSubscription?.unsubscribe()
            this.filterSubscription = filterLogic.observeTrainerFilter(clubId.toString())
                    .doOnNext { this.onFilterChanged(it) }
                    .subscribe()
        }
    }

    private fun onFilterChanged(filter: TrainerFilter) {
        // Updates that arrive while the view model is null are dropped, not queued.
        this.viewModel?.let { viewModel ->
            viewModel.updateViewModel(filter)
                    .also { this.viewModel = it }
                    .also { view?.onDataLoaded(it) }
        }
    }


    override fun loadGroups() {
        filterLogic.getGroupedWorkoutTypesForClub(clubId.toString())
                .subscribe(object : PresenterRxObserver<List<WorkoutTypesGroup>>() {
                    override fun onNext(groups: List<WorkoutTypesGroup>) {
                        view?.onGroupListLoaded(groups.toMutableList())
                    }
                })
    }

    override fun loadGroupsV4(allSelectedTitle: String) {
        val workoutTypesObservable = filterLogic.getGroupedWorkoutTypesForClub(clubId.toString())
        val filterObservable = filterLogic.restoreFilter(clubId.toString())

        // zip emits only after both sources have emitted and pairs them in order, so the screen
        // shows groups and selections together.
        Observable.zip(workoutTypesObservable, filterObservable) { types, filter ->
            this.createViewModel(allSelectedTitle, types, filter)
        }.subscribe(object : PresenterRxObserver<TrainerFilterViewModel>() {
            override fun onNext(viewModel: TrainerFilterViewModel) {
                this@TrainerFilterPresenterImpl.viewModel = viewModel
                view?.onDataLoaded(viewModel)
            }
        })
    }


    private fun createViewModel(allSelectedTitle: String, types: List<WorkoutTypesGroup>, filter: TrainerFilter?): TrainerFilterViewModel {
        // A null restored filter falls back to a default TrainerFilter, so the model can always be
        // built.
        val filter = filter ?: TrainerFilter()

        // Groups with null or empty type lists are skipped, as are null types and types with a
        // null or blank title. distinctBy keeps the first item for each id, so a type in groups
        // "A" and "B" appears once with subtitle "A". Sorting is case-insensitive, so "aqua" comes
        // before "Boxing".
        val items = types.asSequence()
                .filterNot { it.types?.isEmpty() ?: true }
                // group -> list of filter items
                .map { group ->
                    group.types.asSequence()
                            .filterNotNull()
                            .filterNot { it.title?.isNullOrBlank() ?: true }
                            .map { type ->
                                createFilterItem(group, type, filter.isGroupEnabled(type.id))
                            }
                            .toList()
                }
                .flatten()
                // remove duplicates
                .distinctBy { it.id }
                // sort by name
                .sortedBy { it.title.toLowerCase() }
                .toList()

        // The leading "all" item has an empty id and is selected when the filter is disabled.
        return TrainerFilterViewModel(TrainerFilterViewModel.Item(id = "", title = allSelectedTitle, subtitle = "", selected = filter.isDisabled), items)
    }

    /**
     * Changes only the selected flags and keeps item order and titles, so the list is not filtered
     * or sorted again.
     */
    private fun TrainerFilterViewModel.updateViewModel(filter: TrainerFilter): TrainerFilterViewModel {
        val allSelectedItem = this.allSelectedItem?.copy(selected = filter.isDisabled)
        val items = this.items.map { it.copy(selected = filter.isGroupEnabled(it.id)) }

        return this.copy(allSelectedItem = allSelectedItem, items = items)
    }


    private fun createFilterItem(group: WorkoutTypesGroup, type: WorkoutType, isDisabled: Boolean): TrainerFilterViewModel.Item {
        return TrainerFilterViewModel.Item(
                id = type.id,
                title = type.title,

                subtitle = group.title ?: "",
                selected = isDisabled
        )
    }

    override fun toggleWorkoutGroup(id: String?) {
        filterLogic.toggleFilterWorkoutGroup(clubId.toString(), id)
    }

    override fun resetFilter() {
        filterLogic.resetFilter(clubId.toString())
                .subscribe()
    }

    override fun applyChanges() {
        filterLogic.applyFilter(clubId.toString())
                .exitAfterComplete()
    }

    override fun cancelChanges() {
        filterLogic.restoreFilter(clubId.toString())
                .exitAfterComplete()
    }

    private fun <T> Observable<T>.exitAfterComplete(): Subscription {
        // The screen closes only on completion, not on error.
        return this.doOnCompleted { view?.closeScreen() }.subscribe(PresenterRxObserver())
    }

}

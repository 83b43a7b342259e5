/*
 * Holds the trainer list screen's state as a TrainerListViewModel in a BehaviorSubject and sends
 * each new model to the attached view, debounced by 50 ms. loadData fetches a club's trainers into
 * instructors, then uses the workout-type check and the trainer filter before rebuilding the
 * model. updateFilter refilters the cached instructors without reloading. saveState keeps the
 * model for the next attach, and each detach ends the view subscription.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Presenter for trainer list screen
 *
 */
class TrainerListPresenterImpl(private val clubTrainerLogic: ClubTrainerLogic,
                               accountLogic: AccountLogic)
    : BaseAppPresenter<TrainerListView>(accountLogic), TrainerListPresenter {
    /**
     * saveState sets this and every detach clears it; when it is true at attach, the previous
     * model and instructors are kept instead of reset.
     */
    private var useCache = false
    /**
     * Unfiltered items from the last load; updateViewModel filters this list on every rebuild.
     */
    var instructors: List<TrainerListViewModel.Item> = emptyList()

    private val modelSubject = BehaviorSubject.create(TrainerListViewModel())
    /**
     * Null when the club has no workout types, otherwise the trainer filter's enabled flag; each
     * rebuilt model gets a copy of it.
     */
    var isFilterEnabled: Boolean? = null

    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            instructors = emptyList()
            modelSubject.onNext(TrainerListViewModel())
        }

        // Debounce passes only the latest model within 50 ms, so quick successive updates reach
        // the view as one.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun loadData(clubId: Long) {
        val trainerResult =
                clubTrainerLogic.getTrainers(clubId)
                        .flatMap {
                            instructors = it.map { it.createModelItem() }

                            Observable.zip(
                                    clubTrainerLogic.hasWorkoutTypes(clubId),
                                    clubTrainerLogic.getTrainerFilter(clubId),
                                    { filterAllowed, trainerFilter ->
                                        isFilterEnabled = if (filterAllowed) trainerFilter.isEnabled else null
                                        // Zip waits for one value from each source; the combiner
                                        // returns updateViewModel's true, so the chain emits once
                                        // the model is rebuilt.
                                        updateViewModel()
                                    })
                        }
                        .doOnSubscribe { modelSubject.update { model -> model.copy(isLoading = true) } }
                        .doOnUnsubscribe { modelSubject.update { model -> model.copy(isLoading = false) } }

        // Subscribing runs doOnSubscribe, so isLoading is set before the trainer request starts.
        trainerResult.handleThreads().subscribe(PresenterRxObserver())
    }

    /**
     * Null id, name, post or cover URL becomes an empty string; rating is passed unchanged.
     */
    private fun Trainer.createModelItem() =
            TrainerListViewModel.Item(
                    id ?: "",
                    name ?: "",
                    post ?: "",
                    coverPhotoUrl ?: "",
                    rating)

    override fun updateFilter(query: String) {
        // An unchanged query returns early, so there is no refiltering and no extra model
        // emission.
        if (query == modelSubject.value.filter) {
            return
        }
        modelSubject.update { model ->
            model.copy(filter = query)
        }
        updateViewModel()
    }

    /**
     * Filters the instructors by the current filter text and pushes the result into the view model.
     *
     * @return always true.
     */
    private fun updateViewModel(): Boolean {
        modelSubject.update { model ->

                    val instructors = this@TrainerListPresenterImpl.instructors.filter {
                        // Case-insensitive match, e.g. filter "ga" keeps "Yoga Coach" but not
                        // "Boxing"; an empty filter keeps every item.
                        it.title.contains(model.filter, true)
                    }
                    model.copy(items = instructors, isFilterEnabled = this@TrainerListPresenterImpl.isFilterEnabled)

        }

        return true
    }

    /**
     * @inheritdoc
     */
    override fun saveState(): Bundle {
        // A detach after this call clears the flag again.
        useCache = true
        return super.saveState()
    }
}

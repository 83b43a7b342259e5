/*
 * Keeps a list of instructor items loaded from trainingLogic, filters it by title against a text
 * query and pushes the result to the view. The current Instructors model lives in modelSubject:
 * getData refills cachedItems and updateFilter changes the filter, and both then rebuild the
 * visible items through updateModel. On attach the view subscribes to the subject through a 100 ms
 * debounce. Cached items survive an attach only when saveState ran after the last detach;
 * otherwise attach resets the model to an empty one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingInstructorsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingInstructorsView>(accountLogic), PersonalTrainingInstructorsPresenter {

    private var modelSubscription: Subscription? = null
    // Set when state is saved, so the next attach keeps the loaded items
    private var useCache = false
    /**
     * Unfiltered items from the last load; updateModel derives the shown list from this.
     */
    private var cachedItems = emptyList<PersonalTrainingViewModel.Instructors.Item>()

    /**
     * Holds the latest model, so a new subscriber on attach gets the current state at once.
     */
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Instructors())

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            cachedItems = emptyList()
            modelSubject.onNext(PersonalTrainingViewModel.Instructors())
        }
        // Debounce coalesces bursts: if isLoading turns true and the items arrive 50 ms later,
        // only the final model reaches the view.
        modelSubscription = modelSubject.debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads().subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun updateFilter(query: String) {
        // Same query as the model already holds, so refiltering would change nothing.
        if (query == modelSubject.value.filter) return
        modelSubject.update { it.copy(filter = query) }
        updateModel()
    }

    override fun getData() {
        val dataObservable = trainingLogic.getTrainers()
            .map { items ->
                cachedItems = items.map { createItem(it) }
                updateModel()
            }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
        dataObservable.handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun createItem(trainer: Trainer) = PersonalTrainingViewModel.Instructors.Item(
        id = trainer.id,
        title = trainer.name,
        thumbnail = trainer.coverPhotoUrl,
        description = trainer.description,
        rating = trainer.rating.toInt()
    )

    private fun updateModel(): Boolean {
        val query: String = modelSubject.value.filter
        // Case-insensitive substring match; an empty query matches every item, so query "an" keeps
        // "Anna" and "Ivan" but drops "Olga".
        val filteredItems = cachedItems.filter { it.title.contains(query, true) }
        modelSubject.update { it.copy(items = filteredItems) }
        return true
    }

    override fun saveState(): Bundle {
        useCache = true
        return super.saveState()
    }
}

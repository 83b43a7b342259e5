/*
 * Presents a trainer's details screen. A BehaviorSubject holds the latest view model, and setData
 * loads the trainer and merges its fields into that model. While a view is attached, it receives
 * model updates through a 50 ms debounce. Detaching unsubscribes the view and clears the cache
 * flag, while saveState sets it so the next attach keeps the held model instead of resetting it.
 * createPersonalTraining selects the club and trainer and clears sku and slot, in that order,
 * before opening the personal training screen.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class TrainerDetailsPresenterImpl(
        private val clubTrainerLogic: ClubTrainerLogic,
        private val personalTrainingLogic: PersonalTrainingLogic,
        private val franchisePrefs: FranchisePrefs,
        accountLogic: AccountLogic
) : BaseAppPresenter<TrainerDetailsView>(accountLogic), TrainerDetailsPresenter {

    /**
     * Set by saveState and cleared on detach. When true at attach, the last model is kept instead
     * of being replaced by an empty one.
     */
    private var useCacheData = false

    /**
     * Starts with an empty model and replays the latest value to each new subscriber, so a
     * reattached view gets the current state at once.
     */
    private val modelSubject = BehaviorSubject.create<InstructorDetailsViewModel>(InstructorDetailsViewModel())
    private var modelSubscription: Subscription? = null

    private var args = InstructorDetailsArgsDto()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCacheData) {
            modelSubject.onNext(InstructorDetailsViewModel())
        }
        // Debounce collapses bursts into a single onDataLoaded call carrying the last model. For
        // example, an isLoading change and a data update arriving within 50 ms reach the view
        // once.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads().subscribe { getView()?.onDataLoaded(it) }
    }

    override fun setData(args: InstructorDetailsArgsDto) {
        val changed = this.args != args
        this.args = args
        // Only changed arguments reset the model to just the id and club, so the same args keep
        // the shown data during the reload. The trainer load below runs on every call.
        if (changed) {
            modelSubject.onNext(InstructorDetailsViewModel(id = args.instructorId, clubId = args.clubId))
        }

        this.clubTrainerLogic
                .getTrainer(args.instructorId, args.clubId.toLong())
                .doOnNext(::updateViewModel)
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Each training flag requires both the trainer's own capability and the franchise allowing the
     * matching navigation action. Null text fields become empty strings.
     */
    private fun updateViewModel(trainer: Trainer) {
        val allowedActions = franchisePrefs.allowedNavigationActions
        val canTrainPersonally = trainer.canTrainPersonally() && allowedActions
                .contains("personaltraining")
        val canTrainGroup = trainer.canTrainGroups() && allowedActions
                .contains("timetable")
        modelSubject.update {
            it.copy(id = trainer.id ?: "",
                    photoUrl = trainer.photoUrl ?: "",
                    title = trainer.name ?: "",
                    subtitle = trainer.post ?: "",
                    rating = trainer.rating,
                    description = trainer.description ?: "",
                    phone = trainer.phone ?: "",
                    vkUrl = trainer.vkUrl ?: "",
                    facebookUrl = trainer.facebookUrl ?: "",
                    instagramUrl = trainer.instagramUrl ?: "",
                    canTrainPersonally = canTrainPersonally,
                    canTrainGroups = canTrainGroup,
                    clubId = args.clubId)
        }
    }

    override fun createPersonalTraining() {
        // Does nothing unless both the club id and the instructor id are non-blank.
        if (args.clubId.isNotBlank() && args.instructorId.isNotBlank()) {
            // The steps run strictly in sequence through flatMap: set the club, load trainers,
            // select this trainer, then clear sku and slot. Each emission of the final step opens
            // the personal training screen.
            this.personalTrainingLogic.setClub(args.clubId)
                    .flatMap { this.personalTrainingLogic.getTrainers() }
                    .flatMap { this.personalTrainingLogic.setTrainer(args.instructorId) }
                    .flatMap { this.personalTrainingLogic.setSku(null) }
                    .flatMap { this.personalTrainingLogic.setSlot(null) }
                    .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                    .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                    .subscribe(object : PresenterRxObserver<Boolean>() {
                        override fun onNext(value: Boolean) {
                            super.onNext(value)
                            view?.startPersonalTrainingScreen()
                        }
                    })
        }
    }

    override fun saveState(): Bundle {
        useCacheData = true
        return super.saveState()
    }
}

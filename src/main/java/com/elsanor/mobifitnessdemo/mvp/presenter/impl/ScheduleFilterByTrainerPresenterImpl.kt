/*
 * Presenter for the trainer part of the schedule filter. It loads a club's active trainers into
 * the view, passes trainer selections and the "trainer" mode on to ScheduleFilterLogic, and turns
 * each filter update into a TrainersState for the caller's callback. observe keeps one live
 * subscription in sub, and onViewDetached cancels it before the base detach runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterByTrainerPresenterImpl(
        private val trainerLogic: TrainerLogic,
        private val scheduleFilterLogic: ScheduleFilterLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<ScheduleFilterByTrainerView>(accountLogic),
        ScheduleFilterByTrainerPresenter {

    /**
     * Holds the subscription from the latest observe call. observe and onViewDetached both cancel
     * it.
     */
    private var sub: Subscription? = null

    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun setActiveCurrentMode(clubId: String) {
        scheduleFilterLogic.setModeEnabled(clubId, "trainer")
    }

    override fun observe(clubId: String, action: (ScheduleFilterViewModel.TrainersState) -> Unit) {
        // Drops any earlier subscription so that repeated observe calls never leave two callbacks
        // firing for one update.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action.invoke(createViewModel(it))
        }
    }

    override fun loadTrainers(clubId: Long) {
        trainerLogic.getAllActiveTrainersDbFirst(clubId)
               .subscribe(object : PresenterRxObserver<List<Trainer>>() {
                   override fun onNext(trainers: List<Trainer>) {
                       // The safe call drops results that arrive after the view has detached.
                       view?.onTrainersLoaded(trainers.toMutableList())
                   }
               })
    }

    override fun updateTrainer(clubId: String, trainerId: String?, isSelect: Boolean) {
        // A null trainerId is passed on unchanged, and ScheduleFilterLogic decides what it means.
        scheduleFilterLogic.setTrainerEnabled(clubId, trainerId, isSelect)
    }

    private fun createViewModel(model: ScheduleFilterModel): ScheduleFilterViewModel.TrainersState {
        return ScheduleFilterViewModel.TrainersState(model.isAllTrainersEnabled, model.trainerList.map {
            // A null id or name becomes an empty string, and the selection check uses that same
            // substituted id.
            val trainerId = it.id ?: ""
            ScheduleFilterViewModel.TrainerItem(
                    trainerId,
                    it.name ?: "",
                    model.isTrainerSelected(trainerId) )
        })
    }
}

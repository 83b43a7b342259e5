/*
 * Presenter for the workout part of the schedule filter, with the same subscription handling as
 * the trainer presenter. It loads a club's workouts from the database into the view and passes
 * workout or whole-section selections, marked by isSection, to ScheduleFilterLogic. Each filter
 * update becomes a WorkoutsState in which every section is a header item carrying its all-enabled
 * flag, followed by its workouts with their selection state and color.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterByWorkoutPresenterImpl(
        private val workoutLogic: WorkoutLogic,
        private val scheduleFilterLogic: ScheduleFilterLogic,
        accountLogic: AccountLogic
) : BaseAppPresenter<ScheduleFilterByWorkoutView>(accountLogic),
        ScheduleFilterByWorkoutPresenter
{
    // Holds the one filter-update subscription. It is replaced on each observe call and cancelled
    // on detach.
    private var sub: Subscription? = null

    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun observe(clubId: String, action: (ScheduleFilterViewModel.WorkoutsState) -> Unit) {
        // Cancels the previous subscription first so that only the newest callback receives
        // updates.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action.invoke(createViewModel(it))
        }
    }

    override fun setActiveCurrentMode(clubId: String) {
        scheduleFilterLogic.setModeEnabled(clubId, "workout")
    }

    override fun loadWorkouts(clubId: Long) {
        workoutLogic.getWorkoutsForMainScheduleFromDb(clubId)
                .subscribe(object : PresenterRxObserver<List<Workout>>() {
                    override fun onNext(items: List<Workout>) {
                        // The view receives a mutable copy, and the safe call skips delivery once
                        // the view is detached.
                        view?.onItemsLoaded(items.toMutableList())
                    }
                })
    }

    override fun updateWorkout(clubId: String, workoutId: String?, isSelect: Boolean, isSection: Boolean) {
        // isSection tells the logic whether workoutId refers to a single workout or to a whole
        // section.
        scheduleFilterLogic.setWorkoutEnabled(clubId, workoutId, isSelect, isSection)
    }

    // The section header reuses WorkoutItem, and its selected flag means that all of the section's
    // workouts are enabled.
    private fun createViewModel(model: ScheduleFilterModel): ScheduleFilterViewModel.WorkoutsState {
        return ScheduleFilterViewModel.WorkoutsState(
                model.isAllWorkoutsEnabled,
                model.workoutSectionList.map { section ->
                    ScheduleFilterViewModel.WorkoutSection(
                            ScheduleFilterViewModel.WorkoutItem(section.id, section.title, model.isAllSectionWorkoutsEnabled(section.id)),
                            section.items.map { workout -> createWorkoutItem(workout, model) } )
                })
    }

    // The selection state comes from the model, while the id, title and color come straight from
    // the workout.
    private fun createWorkoutItem(workout: Workout, model: ScheduleFilterModel): ScheduleFilterViewModel.WorkoutItem {
        return ScheduleFilterViewModel.WorkoutItem( workout.id, workout.title, model.isWorkoutSelected(workout.id), workout.color )
    }
}

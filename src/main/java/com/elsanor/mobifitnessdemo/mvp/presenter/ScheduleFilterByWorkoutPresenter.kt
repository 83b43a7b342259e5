/*
 * Declares the presenter contract for ScheduleFilterByWorkoutView. It follows the same shape as
 * the trainer filter, with a Long id for loading and String keys elsewhere. Workout state arrives
 * as ScheduleFilterViewModel.WorkoutsState through observe.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

interface ScheduleFilterByWorkoutPresenter : Presenter<ScheduleFilterByWorkoutView> {
    fun loadWorkouts(id: Long)
    /**
     * name defaults to null, so when it is omitted both isChecked and isAdding must be passed by
     * name, since neither has a default.
     */
    fun updateWorkout(key: String, name: String? = null,
                      isChecked: Boolean, isAdding : Boolean)

    fun observe(key: String, callback: (ScheduleFilterViewModel.WorkoutsState) -> Unit)
    fun setActiveCurrentMode(key: String)
}

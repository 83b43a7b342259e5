/*
 * Declares the presenter contract for ScheduleFilterByTrainerView. loadTrainers takes a Long id,
 * while updateTrainer, observe and setActiveCurrentMode take a String key. Trainer state reaches
 * callers as ScheduleFilterViewModel.TrainersState through the observe callback.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

interface ScheduleFilterByTrainerPresenter : Presenter<ScheduleFilterByTrainerView> {
    fun loadTrainers(id: Long)
    /**
     * name defaults to null, so a caller may omit it but must then pass isChecked by name, since
     * isChecked follows it and has no default.
     */
    fun updateTrainer(key: String, name: String?= null,
                      isChecked: Boolean)

    fun observe(key: String,
                callback: (ScheduleFilterViewModel.TrainersState) -> Unit)

    fun setActiveCurrentMode(key: String)
}

package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ScheduleFilterByTrainerView : MvpView {

    fun onTrainersLoaded(trainers: List<Trainer>)

}

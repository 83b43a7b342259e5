package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel

interface ScheduleNearestView : MvpView {

    fun onDataLoaded(data: ScheduleNearestViewModel)

}

package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import org.joda.time.DateTime

interface GroupScheduleView : MvpView {

    fun onDataLoaded(data: ScheduleItemListViewModel)

    fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime)

}

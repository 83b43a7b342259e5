/*
 * Contract for the user schedule screen that gets clubs, schedule items and a combined view model
 * through separate callbacks, plus toggle results and pre-entry requests.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.UserScheduleItem
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel

interface UserScheduleView : MvpView {
    fun onClubsLoaded(clubs: List<Club>)

    fun onScheduleLoaded(items: List<UserScheduleItem>)

    /**
     * The outcome arrives as a flag, so both true and false results come through this one
     * callback.
     */
    fun onToggleUserScheduleSuccess(success: Boolean)

    fun onDataLoaded(viewModel: MyScheduleItemListViewModel)

    /**
     * Only the workout name and a locality flag are passed, not a schedule item.
     */
    fun callPreEntry(workoutName: String, isLocal: Boolean)

}

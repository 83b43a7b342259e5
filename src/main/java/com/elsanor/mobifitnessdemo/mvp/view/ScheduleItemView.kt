/*
 * Schedule item contract: receives item details, reserve data as ClubReserveArgsDto, cancellation
 * and update-failure notices, a Boolean with each successful user schedule change, and a request
 * to navigate to the user schedule.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

interface ScheduleItemView : BlockingView {

    fun navigateToUserSchedule()

    fun onReserveCanceled()

    fun onReserveDataPrepared(args: ClubReserveArgsDto)

    fun changeUserScheduleStateSuccessful(changingState: Boolean)

    fun onUserScheduleUpdateFailed()

    fun onDataLoaded(viewModel: ScheduleItemDetailsViewModel)

}

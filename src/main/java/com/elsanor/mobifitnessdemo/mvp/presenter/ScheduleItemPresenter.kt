/*
 * Declares the BlockingPresenter contract for ScheduleItemView. setData takes a
 * ScheduleItemArgsDto. The other methods cover the user's schedule, reminders, notifications,
 * reservation cancelling, preparing reserve data, the waiting list and a reservation-success
 * callback. Every method returns Unit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView

interface ScheduleItemPresenter : BlockingPresenter<ScheduleItemView> {
    fun setData(data: ScheduleItemArgsDto)
    fun toggleUserSchedule()
    /**
     * Both flags are passed together in one call, so changing either one means sending the current
     * value of the other as well.
     */
    fun updateReminder(useReminders: Boolean, playAudio: Boolean)
    fun updateNotifications()
    fun cancelReserve(id: Int)
    fun prepareReserveData()
    fun addToWaitingList()
    fun removeFromWaitingList()
    fun onReservationSuccess()
}

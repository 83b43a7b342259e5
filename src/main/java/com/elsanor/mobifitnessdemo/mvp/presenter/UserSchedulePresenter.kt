/*
 * Declares the presenter contract for UserScheduleView. It loads clubs, a club and the schedule,
 * with loadSchedule and loadScheduleV4 as separate calls. toggleUserSchedule takes a String id,
 * showPreEntryCallDialog takes a Long id, and removePersonalWorkout takes a PersonalScheduleItem.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView

interface UserSchedulePresenter : Presenter<UserScheduleView> {
    fun toggleUserSchedule(id: String)
    fun loadClubs()
    fun loadSchedule()
    fun loadClub()
    fun loadScheduleV4()
    fun showPreEntryCallDialog(id: Long)
    fun removePersonalWorkout(item: PersonalScheduleItem)
}

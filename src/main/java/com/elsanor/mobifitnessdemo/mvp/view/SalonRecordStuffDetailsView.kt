/*
 * The view answers queries, an action-select flag and nullable staff and club ids, and receives
 * one Stuff, a selection signal and a record-prepared signal.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordStuffDetailsView : MvpView {

    fun isActionSelect(): Boolean

    fun getStaffId(): String?

    fun getClubId(): String?

    fun onSelected()

    fun onRecordPrepared()

    fun onDataLoaded(stuff: SalonRecordViewModel.Stuff)

}

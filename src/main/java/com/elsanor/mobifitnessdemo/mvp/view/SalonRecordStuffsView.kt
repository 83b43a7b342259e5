/*
 * Answers whether the action is select and which club id, possibly null, applies, and receives the
 * Stuffs part and a selection signal.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordStuffsView : MvpView {

    fun isActionSelect(): Boolean

    fun getClubId(): String?

    fun onSelected()

    fun onDataLoaded(stuffs: SalonRecordViewModel.Stuffs)

}

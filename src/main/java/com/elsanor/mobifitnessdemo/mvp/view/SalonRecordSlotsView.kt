/*
 * Gets the Slots part of SalonRecordViewModel, plus a call after a slot is selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordSlotsView : MvpView {

    fun onSlotSelected()

    fun onDataLoaded(slots: SalonRecordViewModel.Slots)

}

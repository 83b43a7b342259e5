/*
 * Contract for a SalonRecordSlotsView presenter: load dates, set a date and a slot, and confirm
 * the slot.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import org.joda.time.DateTime

interface SalonRecordSlotsPresenter : Presenter<SalonRecordSlotsView> {
    fun getDates()
    fun setDate(date: DateTime)
    fun setSlot(slot: DateTime)
    fun confirmSlot()
}

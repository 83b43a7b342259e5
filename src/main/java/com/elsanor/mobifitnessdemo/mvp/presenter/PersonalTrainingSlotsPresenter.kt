/*
 * Contract for a PersonalTrainingSlotsView presenter: load available dates, load the slots for a
 * date, select a slot, and commit it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import org.joda.time.DateTime

interface PersonalTrainingSlotsPresenter : Presenter<PersonalTrainingSlotsView>{
    fun getSlots(date: DateTime)
    fun getDates()
    fun commitSlot()
    fun selectSlot(slot: DateTime)
}

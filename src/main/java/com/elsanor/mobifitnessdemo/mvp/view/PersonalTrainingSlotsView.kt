/*
 * Gets the Slots part of PersonalTrainingViewModel, plus a no-argument call once a slot is
 * selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSlotsView : MvpView {

    fun onSlotSelected()

    fun onDataLoaded(slots: PersonalTrainingViewModel.Slots)

}

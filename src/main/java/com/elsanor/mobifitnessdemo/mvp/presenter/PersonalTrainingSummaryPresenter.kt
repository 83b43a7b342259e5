/*
 * Contract for a PersonalTrainingSummaryView presenter that clears the chosen instructor, sku or
 * slot, creates the training, and handles reserve creation.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView

interface PersonalTrainingSummaryPresenter : Presenter<PersonalTrainingSummaryView> {
    fun clearInstructor()
    fun clearSku()
    fun clearSlot()
    fun createPersonalTraining()
    fun onReserveCreated()
}

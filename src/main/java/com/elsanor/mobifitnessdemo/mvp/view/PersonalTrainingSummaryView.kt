/*
 * Receives the full training view model and an outcome: payment needed, creation succeeded, or
 * creation failed with an Int status.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSummaryView : MvpView {

    fun onNeedPayment()

    fun onCreateTrainingSuccess()

    fun onCreateTrainingFailure(status: Int)

    fun onDataLoaded(viewModel: PersonalTrainingViewModel)

}

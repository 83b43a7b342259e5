/*
 * Contract for trainer details that takes an InstructorDetailsViewModel and can be asked to open
 * the personal training screen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

interface TrainerDetailsView : MvpView {
    fun onDataLoaded(viewModel: InstructorDetailsViewModel)

    fun startPersonalTrainingScreen()
}

/*
 * Gets one PersonalTrainingViewModel.Instructor to show and a separate no-argument call once that
 * instructor is selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingInstructorDetailsView : MvpView {

    fun onSelected()

    fun onDataLoaded(instructor: PersonalTrainingViewModel.Instructor)

}

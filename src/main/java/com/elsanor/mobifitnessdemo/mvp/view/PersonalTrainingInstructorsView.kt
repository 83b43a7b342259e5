/*
 * Receives the nested Instructors part of PersonalTrainingViewModel, not the whole model, in one
 * callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingInstructorsView : MvpView {

    fun onDataLoaded(instructors: PersonalTrainingViewModel.Instructors)

}

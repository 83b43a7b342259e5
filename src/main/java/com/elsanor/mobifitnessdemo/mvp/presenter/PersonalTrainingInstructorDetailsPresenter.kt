/*
 * Contract for a PersonalTrainingInstructorDetailsView presenter that fetches one instructor's
 * data by string id and lets the user select that trainer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView

interface PersonalTrainingInstructorDetailsPresenter : Presenter<PersonalTrainingInstructorDetailsView> {
    fun getData(instructorId: String)
    fun selectTrainer(instructorId: String)

}

/*
 * Contract for a PersonalTrainingInstructorsView presenter: fetch data and update a text filter
 * whose argument may be left out.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView

interface PersonalTrainingInstructorsPresenter : Presenter<PersonalTrainingInstructorsView> {

    fun getData()
    fun updateFilter(filter: String = "")

}

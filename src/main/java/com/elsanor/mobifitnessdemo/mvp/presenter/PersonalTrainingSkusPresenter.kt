/*
 * Contract for a PersonalTrainingSkusView presenter: fetch data and update a text filter whose
 * argument is optional.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView

interface PersonalTrainingSkusPresenter : Presenter<PersonalTrainingSkusView> {
    fun getData()
    fun updateFilter(filter: String = "")


}

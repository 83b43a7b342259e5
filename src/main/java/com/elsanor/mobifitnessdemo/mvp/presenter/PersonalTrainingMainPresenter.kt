/*
 * Contract for a PersonalTrainingMainView presenter whose only operation updates the club, which
 * may be null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingMainView

interface PersonalTrainingMainPresenter : Presenter<PersonalTrainingMainView> {

    fun updateClub(club: String?)

}

/*
 * Presenter for FitnessManiaBottomButtonsView that adds only a loadData call with no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

interface FitnessManiaBottomButtonsPresenter : Presenter<FitnessManiaBottomButtonsView> {

    fun loadData()

}

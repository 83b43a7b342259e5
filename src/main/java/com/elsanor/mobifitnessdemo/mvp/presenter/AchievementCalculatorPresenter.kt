/*
 * Presenter for AchievementCalculatorView that takes an Int height, and a Float weight together
 * with the desired weight in one call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView

interface AchievementCalculatorPresenter : Presenter<AchievementCalculatorView> {

    fun setHeight(height: Int)

    fun setWeight(weight: Float, desiredWeight: Float)

}

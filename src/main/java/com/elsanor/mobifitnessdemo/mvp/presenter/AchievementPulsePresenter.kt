/*
 * Presenter for AchievementPulseView whose only added call takes the age as an Int.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

interface AchievementPulsePresenter : Presenter<AchievementPulseView> {

    fun setAge(age: Int)

}

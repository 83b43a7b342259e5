/*
 * Passes accountLogic to BaseAppPresenter and reads it back from the base to forward the age.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

class AchievementPulsePresenterImpl(accountLogic: AccountLogic) : BaseAppPresenter<AchievementPulseView>(accountLogic), AchievementPulsePresenter {

    override fun setAge(age: Int)
    {
        // Any Int, including zero or a negative value, reaches setAge unchanged.
        accountLogic.setAge(age)
    }

}

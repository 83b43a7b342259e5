package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView

interface SplashPresenter : Presenter<SplashView> {

    fun loadData()

    fun handleAppLaunch()

    fun needToSelectClub(): Boolean

    fun needToShowRating(): Boolean

}

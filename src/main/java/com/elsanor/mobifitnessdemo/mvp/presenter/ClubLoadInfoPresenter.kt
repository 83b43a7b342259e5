/*
 * Presenter for ClubLoadInfoView with a single loadData call that takes no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

interface ClubLoadInfoPresenter : Presenter<ClubLoadInfoView> {

    fun loadData()

}

/*
 * Presenter for GetPointsView with one loadData call that takes no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView

interface GetPointsPresenter : Presenter<GetPointsView> {

    fun loadData()

}

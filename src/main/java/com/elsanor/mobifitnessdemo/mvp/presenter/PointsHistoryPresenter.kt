package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

interface PointsHistoryPresenter : Presenter<PointsHistoryView> {

    fun loadData()

}

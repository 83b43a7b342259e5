package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.VisitHistoryDataModel

interface VisitHistoryView : BlockingView {

    fun getServiceId(): String?

    fun onDataLoaded(data: VisitHistoryDataModel)

    fun updateFooterState()

}

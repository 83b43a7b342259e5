package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitDataModel

interface GuestVisitHistoryView : BlockingView {

    fun getServiceId(): String?

    fun onDataLoaded(data: GuestVisitDataModel?)

    fun updateFooterState()

}

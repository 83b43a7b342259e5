package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel

interface ServiceKitView : BlockingView {

    fun onDataLoaded(data: ServiceKitDataModel?)

    fun onCancelFreezeSuccess()

    fun showRateDialog()

    fun onActivateSuccess()

}

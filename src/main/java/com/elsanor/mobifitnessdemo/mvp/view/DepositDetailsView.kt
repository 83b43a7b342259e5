/*
 * Unlike most views here, it also supplies inputs: the deposit id and today and yesterday title
 * strings, alongside receiving the DepositDetailsDataModel and a footer update request.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsDataModel

interface DepositDetailsView : BlockingView {

    fun getDepositId(): String

    fun getTodayTitle(): String

    fun getYesterdayTitle(): String

    fun onDataLoaded(model: DepositDetailsDataModel)

    fun updateFooterState()

}

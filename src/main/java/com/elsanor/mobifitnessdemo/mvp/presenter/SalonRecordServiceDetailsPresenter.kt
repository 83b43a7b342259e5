/*
 * Contract for a SalonRecordServiceDetailsView presenter that fetches the data of one service by
 * its string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView

interface SalonRecordServiceDetailsPresenter : Presenter<SalonRecordServiceDetailsView> {

    fun getData(serviceId: String)

}

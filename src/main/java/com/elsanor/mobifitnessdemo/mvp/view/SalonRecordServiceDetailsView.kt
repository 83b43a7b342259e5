/*
 * Shows one SalonRecordViewModel.Service and receives a no-argument call after that service is
 * selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordServiceDetailsView : MvpView {

    fun onSelected()

    fun onDataLoaded(service: SalonRecordViewModel.Service)

}

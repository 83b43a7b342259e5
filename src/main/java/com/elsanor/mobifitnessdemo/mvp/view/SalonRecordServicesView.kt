/*
 * Receives the Services part of SalonRecordViewModel and a no-argument call once the choice is
 * confirmed.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordServicesView : MvpView {

    fun onDataLoaded(services: SalonRecordViewModel.Services)

    fun onConfirmed()

}

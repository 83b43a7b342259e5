/*
 * Gets the record history view model and a no-argument call once a repeat record is prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel

interface SalonRecordHistoryView : MvpView {

    fun onDataLoaded(viewModel: SalonRecordHistoryViewModel)

    fun onRepeatRecordPrepared()

}

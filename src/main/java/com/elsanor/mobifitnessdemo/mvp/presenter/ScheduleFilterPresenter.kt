/*
 * Declares the presenter contract for ScheduleFilterView. Its single observe method takes a String
 * key and a callback that receives a ScheduleFilterViewModel.ModeState.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

interface ScheduleFilterPresenter : Presenter<ScheduleFilterView> {
    fun observe(key: String, callback: (ScheduleFilterViewModel.ModeState) -> Unit)
}

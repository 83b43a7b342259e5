/*
 * Declares the presenter contract for ScheduleFilterByTimeView. updateTime, resetFilter,
 * applyFilter and cancelChanges all take a String key. observe takes the same kind of key, and its
 * callback receives a ScheduleFilterViewModel.Time. A maintainer changing one method should keep
 * the key meaning consistent across all five.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

interface ScheduleFilterByTimePresenter : Presenter<ScheduleFilterByTimeView> {
    /**
     * Each call carries one index and its checked flag, so selecting several time entries takes
     * one call per index.
     */
    fun updateTime(key: String,
                   index: Int,
                   isChecked: Boolean)

    fun observe(key: String,
                callback: (ScheduleFilterViewModel.Time) -> Unit)

    fun resetFilter(key: String)
    fun applyFilter(key: String)
    fun cancelChanges(key: String)
}

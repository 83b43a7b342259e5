/*
 * Declares the presenter contract for ScheduleNearestView, with one loadData call that takes an
 * Int offset.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView

interface ScheduleNearestPresenter : Presenter<ScheduleNearestView> {
    fun loadData(offset: Int)
}

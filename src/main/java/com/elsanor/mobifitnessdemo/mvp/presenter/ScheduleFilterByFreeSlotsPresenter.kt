/*
 * Declares the presenter contract for ScheduleFilterByFreeSlotsView: toggle flips the free-slots
 * choice, and observe registers a callback under a String key that receives a Boolean.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView

interface ScheduleFilterByFreeSlotsPresenter : Presenter<ScheduleFilterByFreeSlotsView> {
    fun toggle()
    /**
     * Because toggle returns Unit, a caller learns the Boolean outcome through a callback given
     * here, not from a return value.
     */
    fun observe(key: String, callback: (Boolean) -> Unit)
}

/*
 * BlockingPresenter for EventRatingView: load data, send a rating with a comment for an event id,
 * or postpone that event.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView

interface EventRatingPresenter : BlockingPresenter<EventRatingView> {

    fun loadData()

    fun commitRate(id: String, selectedRate: Int, comment: String)

    fun postponeEvent(id: String)

}

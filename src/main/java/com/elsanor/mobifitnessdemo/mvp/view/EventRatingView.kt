package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.EventRatingDataModel

interface EventRatingView : BlockingView {

    fun onDataLoaded(data: EventRatingDataModel)

    fun onCurrentRatingCommitSuccess()

}

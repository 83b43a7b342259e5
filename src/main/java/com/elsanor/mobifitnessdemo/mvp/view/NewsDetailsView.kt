package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NewsDetailsView : MvpView {

    fun onDataLoaded(news: News)

}

package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface StartView : MvpView {

    fun onNewsLoaded(news: List<News>)

}

/*
 * Receives the news preview list as a NewsPreviewListViewModel in a single callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

interface NewsListView : MvpView {

    fun onDataLoaded(viewModel: NewsPreviewListViewModel)
}

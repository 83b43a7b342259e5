/*
 * Contract for the video list; each call delivers the loaded previews as one
 * VideoPreviewListViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

interface VideoListView : MvpView {

    fun onVideosLoaded(viewModel: VideoPreviewListViewModel)

}

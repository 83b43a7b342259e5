/*
 * Loads the video list, maps each video into a preview item, keeps the result in data and hands it
 * to the view. loadData does nothing while a subscription is held or items are cached.
 * onViewAttached clears data, so the next loadData fetches again. The unsubscribe hook clears
 * subscription, so a later call can start a new load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

import rx.Subscription

class VideoListPresenterImpl(private val videoLogic: VideoLogic,
                             accountLogic: AccountLogic) : BaseAppPresenter<VideoListView>(accountLogic), VideoListPresenter {

    var subscription: Subscription? = null
    var data: VideoPreviewListViewModel = VideoPreviewListViewModel()

    override fun onViewAttached() {
        super.onViewAttached()
        data = VideoPreviewListViewModel()
    }

    override fun loadData() {
        // Either condition stops a duplicate request. A non-null subscription means the stream is
        // still subscribed, and non-empty items mean a result is already cached.
        if (subscription != null || data.items.isNotEmpty()) {
            return
        }
        subscription = videoLogic.videos
            .map { videos ->
                videos.map {
                    VideoPreviewListViewModel.Item(
                        id = it.id,
                        title = it.title,
                        previewUrl = it.previewUrl,
                        url = it.url,
                        videoUrl = it.videoUrl,
                        videoId = it.videoId,
                        type = it.type
                    )
                }
            }.map {
                VideoPreviewListViewModel(it)
            }.doOnUnsubscribe {
                // Clears the guard checked in loadData once the subscriber is unsubscribed, which
                // lets a later call load again.
                subscription = null
            }.subscribe(object : PresenterRxObserver<VideoPreviewListViewModel>() {
                override fun onNext(model: VideoPreviewListViewModel) {
                    // Stored first, so a later loadData sees cached items and the view receives
                    // the same model.
                    data = model
                    runViewAction(Runnable { view?.onVideosLoaded(data) })
                }
            })
    }

}

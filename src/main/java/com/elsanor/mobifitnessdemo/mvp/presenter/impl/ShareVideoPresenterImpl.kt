/*
 * Loads one video by id and passes it to the share-video view. loadData subscribes the base
 * presenter's Rx observer to videoLogic.getVideo, and each Video it emits reaches the view's
 * onDataLoaded through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

class ShareVideoPresenterImpl(private val videoLogic: VideoLogic,
                              accountLogic: AccountLogic)
    : BaseAppPresenter<ShareVideoView>(accountLogic), ShareVideoPresenter {

    override fun loadData(videoId: Long) {
        videoLogic
                .getVideo(videoId)
                .subscribe(object : BaseAppPresenter<ShareVideoView>.PresenterRxObserver<Video>() {
                    // Unlike the other presenters' observers, this onNext does not call super
                    // before updating the view.
                    override fun onNext(video: Video) {
                        runViewAction {
                            view.onDataLoaded(video)
                        }
                    }
                })
    }
}

/*
 * Builds the sharing panel's model, which gives the bonus points earned for sharing one kind of
 * content through each requested share type. loadData gets the points table, or an empty list when
 * bonuses are turned off. It maps that list into a SharingViewModel holding one Item per share
 * type, in the given order, and hands the model to the view. Each share type's points come from
 * matching a code string, built from the content and share types, against the table entries.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel
import com.elsanor.mobifitnessdemo.utils.share.ShareManager
import rx.Observable

class SharingComponentPresenterImpl(accountLogic: AccountLogic,
                                    private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<SharingComponentView>(accountLogic), SharingComponentPresenter {

    override fun loadData(shareContentType: Int, @ShareManager.Type shareManagerTypes: List<Int>) {
        getPointsInfo()
                .map {
                    toSharingViewModel(it, shareContentType, shareManagerTypes)
                }
                .subscribe(object : BaseAppPresenter<SharingComponentView>.PresenterRxObserver<SharingViewModel>() {
                    override fun onNext(t: SharingViewModel) {
                        super.onNext(t)
                        runViewAction {
                            view.onDataChanged(t)
                        }
                    }
                })
    }

    /**
     * With bonuses off, the account call is skipped and an empty list is emitted, so every item
     * gets 0 points.
     */
    private fun getPointsInfo(): Observable<List<PointsInfo>> {
        return if (franchisePrefs.features.isBonusesEnabled) {
            accountLogic.getPointsInfo()
        } else {
            Observable.just(emptyList())
        }
    }

    private fun toSharingViewModel(
        points: List<PointsInfo>,
        shareContentType: Int,
        @ShareManager.Type shareManagerTypes: List<Int>
    ): SharingViewModel {
        // The bonus flag is read again here, so it sits beside the per-type points in the model.
        return SharingViewModel(
            franchisePrefs.features.isBonusesEnabled,
            shareManagerTypes.map { SharingViewModel.Item(it, getPoints(points, shareContentType, it)) }
        )
    }

    @Suppress("SpellCheckingInspection")
    private fun getPoints(
        points: List<PointsInfo>,
        contentType: Int,
        @ShareManager.Type shareType: Int
    ): Int = when {
        // An empty table gives 0, and so does an unknown code. Otherwise the first entry whose
        // code matches supplies its credits. For example, shareType 2 with contentType 2 builds
        // "twitter_video", and an entry with that code and credits 5 yields 5. No match yields 0.
        points.isEmpty() -> 0
        else -> {
            when (getPointCode(contentType, shareType)
                .isEmpty()) {
                true -> 0
                else -> points
                    .firstOrNull {
                        it.code == getPointCode(
                            contentType,
                            shareType
                        )
                    }
                    ?.credits ?: 0
            }
        }
    }

    // shareType: 0 VK, 1 Facebook, 2 Twitter, 3 Instagram; contentType: -1 none, 1 promo, 2 video, 3 activity
    @Suppress("SpellCheckingInspection")
    private fun getPointCode(contentType: Int, @ShareManager.Type shareType: Int): String {
        // The branches are checked in order, exact pairs first. Any other content type then falls
        // back per share type. For example, shareType 0 with contentType 7 gives "vk_post", and
        // shareType 3 with contentType 2 gives "instagram".
        return when {
            shareType == 0 && contentType == -1 -> "vk_post"
            shareType == 0 && contentType == 2 -> "vk_video"
            shareType == 0 && contentType == 1 -> "vk_promo"
            shareType == 0 && contentType == 3 -> "vk_activity"

            shareType == 1 && contentType == -1 -> "facebook_post"
            shareType == 1 && contentType == 2 -> "facebook_video"
            shareType == 1 && contentType == 1 -> "facebook_promo"
            shareType == 1 && contentType == 3 -> "facebook_activity"

            shareType == 2 && contentType == -1 -> "twitter_post"
            shareType == 2 && contentType == 2 -> "twitter_video"
            shareType == 2 && contentType == 1 -> "twitter_promo"
            shareType == 2 && contentType == 3 -> "twitter_activity"

            shareType == 3 && contentType == -1 -> "instagram"
            shareType == 3 && contentType == 1 -> "instagram_promo"
            shareType == 3 && contentType == 3 -> "twitter_activity"

            // These fallbacks catch content types with no exact pair. A share type outside 0–3
            // reaches the else branch and gets "", which getPoints turns into 0.
            shareType == 0 -> "vk_post"
            shareType == 1 -> "facebook_post"
            shareType == 2 -> "twitter_post"
            shareType == 3 -> "instagram"

            else -> ""
        }
    }
}

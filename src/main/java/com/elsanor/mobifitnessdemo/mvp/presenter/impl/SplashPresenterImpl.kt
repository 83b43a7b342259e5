/*
 * Drives the splash screen's launch flow. It first asks whether a franchise must be chosen, and
 * then either sends the view to pick one or runs the launch updates. The update result is kept in
 * initialChecks, which needToShowRating reads later. Blocking errors show a dialog instead of the
 * base error handling. Separately, handleAppLaunch records a launch and may award loyalty points.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

class SplashPresenterImpl(
        accountLogic: AccountLogic,
        private val appUsageLogic: AppUsageLogic,
        private val franchiseSelectionLogic: FranchiseSelectionLogic,
        private val clubPrefs: ClubPrefs)
    : BaseAppPresenter<SplashView>(accountLogic), SplashPresenter {

    /**
     * Stays null until perform's onNext fires, so needToShowRating returns false until the launch
     * updates deliver a result.
     */
    private var initialChecks: InitChecksDto? = null

    override fun loadData() {
        franchiseSelectionLogic.selectIsNeeded().handleThreads().subscribe(object : PresenterRxObserver<Boolean>() {
            override fun onNext(isNeeded: Boolean) {
                super.onNext(isNeeded)
                if (isNeeded) {
                    runViewAction { view?.selectFranchise() }
                } else {
                    // The launch updates run only when no franchise selection is needed.
                    perform()
                }
            }
        })
    }

    fun perform() {
        accountLogic.performLaunchUpdates().handleThreads().subscribe(object : PresenterRxObserver<InitChecksDto>() {
            override fun onNext(checks: InitChecksDto) {
                // Stored before the view is asked to launch, so needToShowRating reflects these
                // checks by then.
                initialChecks = checks
                runViewAction { view?.launchNextActivityIfNeeded() }
            }

            override fun onError(e: Throwable) {
                // Blocking errors skip super.onError, so only the blocking dialog appears.
                if (ErrorUtils.isErrorBlocking(e)) {
                    runViewAction { view?.showBlockingDialog() }
                } else {
                    super.onError(e)
                }
            }
        })
    }

    override fun needToSelectClub(): Boolean {
        return !clubPrefs.isDefaultClubSet
    }

    override fun needToShowRating(): Boolean {
        // A null initialChecks makes the comparison false.
        return initialChecks?.hasPendingRating == true
    }

    override fun handleAppLaunch() {
        // The launch is recorded before canGetPoints is checked, so this launch is included in the
        // check.
        appUsageLogic.appLaunched()

        if (appUsageLogic.canGetPoints()) {
            // The counter is reset in doOnNext, so it resets only when the points request emits a
            // result.
            addPointsForAchievement(accountLogic.addPoints("loyalty", null).doOnNext {
                appUsageLogic.resetCounter()
            })
        }
    }

}

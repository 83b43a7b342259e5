/*
 * Runs the launch as a chain of steps. onCreate schedules background updates, checks for root
 * access and asks the presenter to load data; the SplashView callbacks then either send the user
 * to franchise selection or step through launchNextActivityIfNeeded. Each screen opened from there
 * returns through onActivityResult, which calls launchNextActivityIfNeeded again, so the checks
 * repeat until launchApplication is reached. The ratingShown flag, kept in the saved state, stops
 * the rating screen from opening twice in that chain.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignEventRating
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseCountryList
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog

/**
 * The launcher. The presenter decides whether a franchise has to be chosen first or runs the launch
 * updates; then the splash opens, in turn, the club list to set the home club, the rating of a
 * visit, and finally the loyalty intro or the home screen (or the screens a push points to).
 */
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    /**
     * These are read from onCreate on; each must be assigned by then, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceManager: ServiceManager
    lateinit var pushNotificationManager: PushNotificationManager
    lateinit var mvpPresenter: SplashPresenter
    lateinit var analyticsManager: AnalyticsManager

    private var ratingShown = false

    override fun getPresenter(): SplashPresenter {
        return mvpPresenter
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's four-argument onCreate is called here instead of
        // super.onCreate(Bundle), hence the lint suppression.
        super.onCreate(savedInstanceState, R.layout.activity_splash, "none", false)
        toolbar?.visibility = View.GONE
        // INVISIBLE, unlike GONE, keeps the logo's space in the layout.
        findViewById<View>(R.id.splashLogoView).visibility =
                if (Config.showLogoOnSplash()) View.VISIBLE else View.INVISIBLE

        if (savedInstanceState != null) {
            ratingShown = savedInstanceState.getBoolean(STATE_RATING_SHOWN)
        }

        // These run on every creation, recreation included; the token update passes the
        // interface's default null token.
        serviceManager.scheduleUserScheduleUpdate()
        serviceManager.schedulePushMessagingTokenUpdate()
        RootAccessAlertDialog.showIfRooted(this, supportFragmentManager, ROOT_DIALOG_TAG)

        mvpPresenter.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_RATING_SHOWN, ratingShown)
    }

    override fun selectFranchise() {
        startFranchiseCountryList()
        // finish removes the splash, so Back from the franchise list does not return to it.
        finish()
    }

    override fun launchNextActivityIfNeeded() {
        // The order matters: a home club comes first, the rating at most once per chain, and only
        // then the app itself.
        when {
            mvpPresenter.needToSelectClub() ->
                startDesignClubList(setDefaultClub = true, requestCode = REQUEST_CODE_SELECT_CLUB)
            mvpPresenter.needToShowRating() && !ratingShown -> {
                ratingShown = true
                startDesignEventRating(REQUEST_CODE_RATING)
            }
            else -> launchApplication()
        }
    }

    private fun launchApplication() {
        mvpPresenter.handleAppLaunch()
        analyticsManager.logEventOncePerDay(EVENT_APP_LAUNCH)

        // A push URI, set by createPushIntent, takes precedence over the loyalty intro.
        val pushUri = intent.data
        when {
            pushUri != null -> {
                pushNotificationManager.getTaskStackBuilder(this, clubPrefs.id, pushUri).startActivities()
                finish()
            }
            Config.hasHomeScreenLoyaltyIntro() -> {
                startActivity(Intent(this, LoyaltyIntroActivity::class.java))
                finish()
            }
            else -> startDesignMain()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // without a home club the app can't go on
            REQUEST_CODE_SELECT_CLUB -> if (resultCode == Activity.RESULT_OK) launchNextActivityIfNeeded() else finish()
            // Whatever the rating screen returns, the chain goes on, and ratingShown keeps the
            // rating screen from reopening.
            REQUEST_CODE_RATING -> launchNextActivityIfNeeded()
        }
    }

    override fun showBlockingDialog() {
        // request code 50: the positive answer finishes the activity (MobifitnessActivity)
        AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(spellingResHelper.getString(R.string.application_disabled_contact_administrator))
                .setPositiveButtonText(android.R.string.ok)
                .setCancelable(false)
                .setRequestCode(REQUEST_CODE_BLOCKING_DIALOG)
                .build()
                .show(supportFragmentManager, BLOCKING_DIALOG_TAG)
    }

    companion object {
        private const val REQUEST_CODE_SELECT_CLUB = 101
        private const val REQUEST_CODE_RATING = 102
        private const val REQUEST_CODE_BLOCKING_DIALOG = 50
        private const val STATE_RATING_SHOWN = "rating_shown"
        private const val ROOT_DIALOG_TAG = "root_access"
        private const val BLOCKING_DIALOG_TAG = "blocking"
        private const val EVENT_APP_LAUNCH = "app_launch"

        /** Starts the app over in a fresh task (after the franchise has been changed, for example). */
        @JvmStatic
        fun createNewTaskIntent(context: Context): Intent =
                Intent(context, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /** Starts the app from a push; after the launch checks the push's screens are opened. */
        @JvmStatic
        fun createPushIntent(context: Context, pushUri: Uri): Intent =
                createNewTaskIntent(context).setData(pushUri)
    }
}

package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignTestPanel
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class AboutFragment : DesignMvpFragment<AboutView, AboutPresenter>(), AboutView {

    companion object {

        /**
         * Stores only the screen name, in the arguments bundle built by DesignFragment.
         */
        fun newInstance(screenName: String) = AboutFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppTextView4>(R.id.aboutClubLinkView).setOnClickListener { openFranchiseSite() }
        view.findViewById<AppTextView4>(R.id.aboutPlatformLinkView).setOnClickListener { onPlatformClick() }
        view.findViewById<AppCompatImageView>(R.id.aboutFranchiseLogoView).setOnTouchListener { _, event ->
            onLogoTouch(event)
        }
    }

    private fun openFranchiseSite() {
        activity?.let { it.startWebExternal(franchisePrefs.siteUrl) }
    }

    private fun onPlatformClick() {
        activity?.let { it.startWebExternal("http://fitness-platform.example") }
    }

    /**
     * Returns true for down, up, cancel, outside and button-release, so the view keeps receiving
     * the gesture after ACTION_DOWN. Any other action, such as a move, returns false and leaves
     * the timer alone.
     */
    private fun onLogoTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> presenter.startTimer()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_BUTTON_RELEASE -> presenter.stopTimer()
            else -> return false
        }
        return true
    }

    /**
     * Called through the AboutView interface. If the fragment is detached, context and activity
     * are null, so both the vibration and the panel launch are skipped.
     */
    override fun showTestPanel() {
        vibrate()
        activity?.let { it.startDesignTestPanel() }
    }

    private fun vibrate() {
        // Get instance of Vibrator from current Context
        val v = (context?.getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator?

        // Vibrate for 200 milliseconds
        if (v != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                //deprecated in API 26
                v.vibrate(200)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AppTextView4>(R.id.aboutClubLinkView).text = franchiseUrl
        requireView().findViewById<LinearLayout>(R.id.aboutCopyrightContainer).visibility = if (customerProperties.isMobifitnessCopyrightEnabled) View.VISIBLE else View.GONE
        requireView().findViewById<AppTextView4>(R.id.aboutAppVersionView).text = getString(R.string.app_version_template, BuildConfig.VERSION_NAME)
    }

    private val franchiseUrl: String
        get() = franchisePrefs.siteUrl
                ?.replaceFirst("https?://".toRegex(), "")
                ?: ""

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_about_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_about_cards
    }

    override fun getComponentName(): String {
        return "about_app"
    }
}

/*
 * Shows a welcome screen built from franchisePrefs.welcomeScreenInfo: a message, button text and
 * an optional image loaded with Glide. onViewCreated must bind the lateinit views before
 * onScreenReady fills them. Tapping the button ends the hosting activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

class WelcomeFragment : DesignMvpFragment<WelcomeView, WelcomePresenter>(), WelcomeView {

    private lateinit var welcomeImageView: ImageView
    private lateinit var welcomeMessageView: TextView
    private lateinit var welcomeActionButton: TextView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        welcomeImageView = view.findViewById(R.id.welcomeImageView)
        welcomeMessageView = view.findViewById(R.id.welcomeMessageView)
        welcomeActionButton = view.findViewById(R.id.welcomeActionButton)

        welcomeActionButton.setOnClickListener {
            // If the fragment is not attached, the click does nothing.
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Without stored info, the views keep whatever their layout defines.
        val welcomeScreenInfo = franchisePrefs.welcomeScreenInfo ?: return

        val hasImage = !welcomeScreenInfo.imageUrl.isNullOrBlank()
        welcomeMessageView.text = welcomeScreenInfo.text
        welcomeActionButton.text = welcomeScreenInfo.buttonText

        // The image view is hidden for a null or blank URL, and Glide loads only when a URL is
        // present.
        welcomeImageView.isVisible = hasImage
        if (hasImage) {
            GlideApp.with(welcomeImageView)
                    .load(welcomeScreenInfo.imageUrl)
                    .into(welcomeImageView)
        }
    }


    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_welcome_canvas
    }

    /**
     * Supplies the layout for the cards variant, next to the canvas layout above.
     */
    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_welcome_cards
    }

    override fun getComponentName(): String {
        return "local/welcome"
    }

    companion object {
        fun newInstance(screenName: String) = WelcomeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}

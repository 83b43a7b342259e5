/*
 * Shows the franchise's loyalty intro text on a screen with the toolbar hidden. Its next button
 * opens the main screen through startDesignMain.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain

class LoyaltyIntroActivity : BaseMvpActivity<SimplePresenter>() {

    lateinit var mvpPresenter: SimplePresenter

    override fun getPresenter(): SimplePresenter {
        return mvpPresenter
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the base overload that takes the layout instead of the plain super.onCreate, hence
        // the lint suppression.
        super.onCreate(savedInstanceState, R.layout.activity_loyalty_intro, "none", false)
        toolbar?.visibility = View.GONE
        val view = findViewById<TextView>(R.id.text)
        view.text = franchisePrefs.loyaltyIntro

        findViewById<View>(R.id.nextButton).setOnClickListener { startDesignMain() }
    }
}

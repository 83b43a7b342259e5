/*
 * Shows a club's personal training screen whose custom toolbar title can open a club picker. The
 * toolbar is inflated from a stub with a title view and a drop-down icon; the title is clickable
 * and the icon shown only when the club preferences do not set the single-club flag and the
 * customer properties allow all club schedules. When the presenter delivers a view model with no
 * club, the activity hands the stored club id back to the presenter; once a club is present it
 * refreshes the menu and runs the base resume loading. A club picked in the club list comes back
 * through onActivityResult and is also passed to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList

class PersonalTrainingActivity : DesignMvpActivity<PersonalTrainingMainView, PersonalTrainingMainPresenter>(), PersonalTrainingMainView {
    companion object {
        private const val REQUEST_SELECT_CLUB = 1

        fun createIntent(context: Context) =
            Intent(context, PersonalTrainingActivity::class.java)
    }

    private var model: PersonalTrainingViewModel? = null

    /**
     * Before a model with a club arrives, orEmpty turns the null chain into an empty title.
     */
    override fun getActivityTitle(): String? = model?.club?.title.orEmpty()

    override fun getNavigationAction():String = "personaltraining"

    override fun isDrawerEnabled() = true

    override fun getScreenName() = "personal_training"

    // region spinner
    internal lateinit var toolbarTitle: TextView
    private lateinit var toolbarSpinnerIcon: ImageView

    override fun createToolbar(): Toolbar {
        val toolbarStub = findViewById<ViewStub>(R.id.toolbarStub)
        toolbarStub.setLayoutResource(R.layout.toolbar_with_spinner)
        // The layout must be set before inflating; after inflation the stub leaves the view
        // hierarchy, so this lookup works only on the first call.
        val inflatedToolbar = findViewById<ViewStub>(R.id.toolbarStub).inflate()
        toolbarTitle = inflatedToolbar
                .findViewById<TextView>(R.id.toolbarSpinnerTitle)
                .withPalette()
        toolbarSpinnerIcon = inflatedToolbar
                .findViewById<ImageView>(R.id.toolbarSpinner)
                .withPalette()
        // The click listener is attached once, at creation, so a later change in the flag or
        // customer properties does not add or remove it.
        if (shouldShowDropDownIcon()) {
            toolbarTitle.setOnClickListener { selectClub() }
        }
        return inflatedToolbar.findViewById<View>(R.id.toolbar) as Toolbar
    }

    override fun configureToolbar() {
        super.configureToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Re-evaluated each time the menu is prepared, which is why onDataLoaded calls
        // invalidateOptionsMenu.
        toolbarSpinnerIcon.visibility = when {
            shouldShowDropDownIcon() -> View.VISIBLE
            else -> View.GONE
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun shouldShowDropDownIcon() =
        !clubPrefs.singleClubFlag && customerProperties.isAllClubSchedulesAllowed

    /**
     * The action bar's own title is hidden in configureToolbar, so titles are routed to the custom
     * toolbar text view instead.
     */
    override fun setTitle(sequence: CharSequence?) {
        // The toolbar may not be created yet when the title is first set
        if (::toolbarTitle.isInitialized) {
            toolbarTitle.text = sequence
        }
    }
    // endregion

    override fun onDataLoaded(model: PersonalTrainingViewModel) {
        this.model = model
        // With no club the stored preference id is sent to the presenter as a string, and no base
        // loading is started in this branch.
        if (model.club == null) {
            presenter.updateClub(clubPrefs.id.toString())
        } else {
            invalidateOptionsMenu()
            // The base resume loading is started only here, after a model with a club has been
            // stored.
            super.loadDataOnResume()
        }
    }

    private fun selectClub() {
        startDesignClubList(requestCode = REQUEST_SELECT_CLUB, selectClubForResult = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_CLUB ->
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled pick or a result without a club id leaves the current club
                    // unchanged.
                    ClubListActivity.getClubIdFromData(data)?.let { presenter.updateClub(it.toString()) }
                }
        }
    }
}

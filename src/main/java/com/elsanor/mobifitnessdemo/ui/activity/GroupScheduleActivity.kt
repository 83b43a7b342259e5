/*
 * Hosts the group schedule, keeping the current arguments in args and the last loaded view model
 * in model. onCreate resolves args from saved state, then the intent, then the stored club id.
 * loadDataOnResume asks the presenter for that club, and onDataLoaded stores the model, refreshes
 * the menu and only then runs the base resume loading. Tapping the toolbar title can open the club
 * list for a result; a returned club replaces args.clubId and reloads.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleFilter
import com.elsanor.mobifitnessdemo.ui.utils.ClubIdProvider
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable

class GroupScheduleActivity :
    DesignMvpActivity<GroupScheduleMainView, GroupScheduleMainPresenter>(),
    GroupScheduleMainView, ClubIdProvider, GroupScheduleArgsProvider {

    internal lateinit var toolbarTitle: TextView
    private lateinit var toolbarSpinnerIcon: ImageView
    private var model = GroupScheduleViewModel.EMPTY
    private var args = GroupScheduleArgsDto.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only if it carries a non-blank club id; otherwise the intent extras
        // are parsed.
        val argumentsFromBundle = savedInstanceState
            ?.let { GroupScheduleArgsDto(it) }
            ?.takeIf { it.clubId.isNotBlank() }
        val arguments = argumentsFromBundle ?: GroupScheduleArgsDto(intent.extras)
        // A blank club id falls back to clubPrefs.id, so args.clubId is expected to parse as a
        // Long; loadData and provideClubId call toLong, which throws NumberFormatException on
        // non-numeric text.
        this.args = if (arguments.clubId.isBlank()) {
            arguments.copy(clubId = clubPrefs.id.toString())
        } else {
            arguments
        }
    }

    override fun createToolbar(): Toolbar {
        findViewById<ViewStub>(R.id.toolbarStub).setLayoutResource(R.layout.toolbar_with_spinner)
        val tb = findViewById<ViewStub>(R.id.toolbarStub).inflate()
        toolbarTitle = tb.findViewById<TextView>(R.id.toolbarSpinnerTitle).withPalette()
        toolbarSpinnerIcon = tb.findViewById<ImageView>(R.id.toolbarSpinner).withPalette()
        // The click handler is attached once, when the toolbar is created, while the icon's
        // visibility is recomputed on every menu preparation.
        if(shouldShowDropDownIcon()) {
            toolbarTitle.setOnClickListener { selectClubForSchedule() }
        }
        tb.findViewById<Toolbar>(R.id.toolbar).let {
            return it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.schedule_fragment_menu, menu)
        menu?.findItem(R.id.menu_filter)
            ?.let {
                // The filter item is hidden for an instructor-specific schedule or when filtering
                // is disabled for the customer.
                it.isVisible = args.instructorId.isBlank() && customerProperties.isScheduleFilterEnabled
            }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return true
    }

    public override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val filterIsActive = model.filterIsActive
        // The filter icon is rebuilt on each preparation so its active state follows the latest
        // model.
        menu?.findItem(R.id.menu_filter)?.icon = DrawerDrawable(this, R.drawable.ic_filter_white_24dp, 0, filterIsActive)
        // Assigning title goes through the setTitle override below, which writes to the custom
        // toolbar text view.
        title = model.clubTitle
        toolbarSpinnerIcon.isGone = !shouldShowDropDownIcon()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Switching clubs needs more than one club, no instructor in args, and permission to view all
     * club schedules.
     */
    private fun shouldShowDropDownIcon() = !clubPrefs.singleClubFlag
            && (args.instructorId.isBlank() && customerProperties.isAllClubSchedulesAllowed)

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These are the values onCreate reads back first after recreation, including a club picked
        // from the list.
        outState.putAll(args.toBundle())
    }

    public override fun setTitle(title: CharSequence?) {
        // setTitle can run before createToolbar initialises toolbarTitle; in that case the title
        // is dropped rather than throwing, and the base setTitle is never called.
        if(this::toolbarTitle.isInitialized) {
            toolbarTitle.text = title
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId) {
            R.id.menu_filter -> startDesignScheduleFilter(args.clubId).let { true }
            else -> super.onOptionsItemSelected(item)
        }

    override fun isDrawerEnabled(): Boolean = true

    /**
     * The base resume loading is deferred to onDataLoaded, so it runs only after the presenter has
     * delivered a model.
     */
    public override fun loadDataOnResume() {
        loadData()
    }

    private fun loadData() {
        presenter.loadData(args.clubId.toLong())
    }

    override fun onDataLoaded(model: GroupScheduleViewModel) {
        this.model = model
        // This leads to onPrepareOptionsMenu, which applies the new club title and filter state.
        invalidateOptionsMenu()
        super.loadDataOnResume()
    }

    override fun provideClubId() = args.clubId.toLong()

    override fun getGroupScheduleArgs() = args

    private fun selectClubForSchedule() {
        startDesignClubList(selectClubForResult = true, requestCode = REQUEST_SELECT_CLUB)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                if(resultCode == Activity.RESULT_OK) {
                    // Only a successful result that carries a club id changes args and reloads; a
                    // cancelled picker keeps the current club.
                    ClubListActivity.getClubIdFromData(data)?.let { clubId ->
                        args = args.copy(clubId = clubId.toString())
                        loadData()
                    }
                }
            }
        }
    }

    override fun getScreenName(): String = "timetable"
    override fun getNavigationAction(): String = "timetable"

    override fun getActivityTitle(): String? = null

    companion object {

        private const val REQUEST_SELECT_CLUB = 1

        /**
         * The args travel as extras and are read back by the Bundle constructor in onCreate.
         */
        fun createIntent(context: Context, args: GroupScheduleArgsDto): Intent =
            Intent(context, GroupScheduleActivity::class.java).putExtras(args.toBundle())
    }
}

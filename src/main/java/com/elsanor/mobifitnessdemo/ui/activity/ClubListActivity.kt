/*
 * Shows the club list and club map as tabbed components and routes the user's choice of a club
 * according to the launching intent's action. Plain launches open club details, ACTION_SELECT
 * returns the chosen club to the caller as a result, and ACTION_SET_DEFAULT asks the presenter to
 * store a default club and returns once onDefaultClubSet reports back. The presenter pushes each
 * ClubListViewModel through onDataLoaded, which replaces the held model, refreshes the toolbar
 * city subtitle, forwards the model to both fragments and may open the city picker. The city,
 * filter and sort choices made in the toolbar and menu all go back to the presenter rather than
 * changing the model here, and location updates run only between resume and pause.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubDetails
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout
import com.elsanor.mobifitnessdemo.utils.update

class ClubListActivity : DesignMvpActivity<ClubsView, ClubsPresenter>(), ClubsView,
        ClubListFragment.Callback, ClubDetailsBottomSheetDialogFragment.Callback,
        SingleChoiceBottomSheetDialogFragment.OnFragmentListener {

    /**
     * Latest model pushed by the presenter; it starts empty, so the toolbar and menu show defaults
     * until the first onDataLoaded.
     */
    private var model = ClubListViewModel()

    /**
     * Snapshot of the cities offered in the open picker, so a result position maps to the list the
     * user actually saw even if the model changes while the dialog is open.
     */
    private var selectableCities = listOf<ClubListViewModel.City>()
    private lateinit var toolbarTitleContainer: View
    private lateinit var toolbarTitleView: TextView
    private lateinit var toolbarSubtitleView: TextView
    private lateinit var toolbarSubtitleSpinnerIconView: View

    /**
     * In select mode the screen acts as a modal picker: no drawer and navigation action "none".
     */
    override fun isDrawerEnabled() = !isSelectClub

    override fun getScreenName() = "clubs"

    override fun getNavigationAction() = if (isSelectClub) "none" else "clubs"

    override fun isModal() = isSelectClub

    /**
     * Makes the automatic city prompt fire at most once per activity instance; being a plain
     * field, it resets when a new instance is created.
     */
    private var isCitySelectShowed = false

    lateinit var locationManager: LocationManager

    override fun createToolbar(): Toolbar {
        // layoutResource must be set before inflate(); a ViewStub inflates only once and is
        // removed from the hierarchy, so this method must not run twice.
        findViewById<ViewStub>(R.id.toolbarStub).apply {
            layoutResource = R.layout.toolbar_clubs_screen
        }

        val view = findViewById<ViewStub>(R.id.toolbarStub).inflate()
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbarTitleContainer = view.findViewById(R.id.toolbarTitleContainer)
        toolbarTitleView = view.findViewById(R.id.toolbarTitleView)
        toolbarSubtitleView = view.findViewById(R.id.toolbarSubtitleView)
        toolbarSubtitleSpinnerIconView = view.findViewById(R.id.toolbarSubtitleSpinnerIconView)

        toolbarTitleView.text = activityTitle
        // The whole title block opens the city picker; updateToolbar disables it when there is at
        // most one city.
        toolbarTitleContainer.setOnClickListener { selectCity() }

        updateToolbar()

        return toolbar
    }

    private fun selectCity() {
        (supportFragmentManager.findFragmentByTag(DIALOG_CHOOSE_CITY_TAG) as? DialogFragment)
                ?.dismissAllowingStateLoss()
        selectableCities = model.cities
        val titles = model.cities.map { it.title }
        // A blank city means nothing is checked; a city missing from the titles also yields -1
        // through indexOf.
        val checkedId = if (model.city.isBlank()) -1 else titles.indexOf(model.city)
        val fragment = SingleChoiceBottomSheetDialogFragment.newInstance(DIALOG_CITIES,
                selectNothingTitle = getString(R.string.any_city), selectedIndex = checkedId,
                items = titles)
        fragment.show(supportFragmentManager, DIALOG_CHOOSE_CITY_TAG)
        isCitySelectShowed = true
    }

    override fun onSingleChoiceDialogResult(dialogId: Int, position: Int) {
        when (dialogId) {
            DIALOG_CITIES -> {
                // Any position outside the snapshot, such as a negative one, gives an empty title,
                // which the toolbar then shows as the "any city" text.
                val title = selectableCities.getOrNull(position)?.title ?: ""
                presenter.setCity(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // locationManager is lateinit and must be assigned before this runs, otherwise access
        // throws.
        locationManager.apply {
            setup(this@ClubListActivity)
            permissionRequestsLeft = 1
            // Null locations are dropped; only real fixes reach the presenter.
            locationListener = { it?.let { presenter.setCustomerLocation(it) } }
            errorListener = ClubListActivityOnCreateClosure1x2
        }
    }

    override fun getActivityTitle(): String? {
        return when (intent.action) {
            ACTION_SET_DEFAULT -> spellingResHelper.getString(R.string.login_club_hint)
            ACTION_SELECT -> spellingResHelper.getString(R.string.activity_title_clubs_schedule)
            else -> super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_clubs)
        }
    }

    /**
     * The map and list components get action-specific arguments so both behave as pickers in
     * select or set-default mode; other ids fall back to the base parameters.
     */
    override fun getParamsForComponent(id: String) =
            when (id) {
                "local/clubs_map" -> bundleForClubMap
                "clubs_list" -> bundleForClubList
                else -> super.getParamsForComponent(id)
            }

    private val bundleForClubList
        get() =
            when (intent.action) {
                ACTION_SET_DEFAULT -> ClubListFragment.withActionSetDefault()
                ACTION_SELECT -> ClubListFragment.withActionSelect()
                else -> null
            }

    private val bundleForClubMap
        get() =
            when (intent.action) {
                ACTION_SELECT, ACTION_SET_DEFAULT -> ClubsMapFragment.withActionSelect()
                else -> null
            }

    /**
     * The set-default flow is reachable without authorization; other actions keep the base rule.
     */
    override fun isScreenAuthorizedOnly() = intent.action != ACTION_SET_DEFAULT && super.isScreenAuthorizedOnly()

    private val isSelectClub
        get() = intent.action == ACTION_SELECT

    override fun onClubSelected(clubId: Long, clubTitle: String?) {
        when (intent.action) {
            ACTION_SET_DEFAULT -> presenter.setDefaultClub(clubId)
            ACTION_SELECT -> finishWithResult(clubId, clubTitle)
            else -> startDesignClubDetails(clubId.toString(), clubTitle)
        }
    }

    private fun finishWithResult(clubId: Long, clubTitle: String?) {
        val data = Intent().putExtra(RESULT_CLUB_ID, clubId).putExtra(RESULT_CLUB_TITLE, clubTitle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clubs_activity_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // Runs after every invalidateOptionsMenu, so the sort icon and search state are
            // re-applied from the current model.
            initSortMenuItem(menu.findItem(R.id.menu_sort))
            initSearchView(menu.findItem(R.id.menu_search))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initSortMenuItem(sortItem: MenuItem?) {
        val icon = when (model.sortType) {
            "sort_by_distance" -> R.drawable.ic_sort_by_location_ascending_outline_black_24dp
            else -> R.drawable.ic_sort_by_order_ascending_outline_black_24dp
        }

        sortItem?.apply {
            setIcon(icon)
            // Sorting is hidden when there is nothing to cycle between, i.e. fewer than two sort
            // types.
            isVisible = model.sortTypes.size > 1
        }
    }

    private fun initSearchView(searchItem: MenuItem?) {
        searchItem?.apply {
            SearchMenuItemHelper(searchItem) { query -> applySearch(query) }
            val searchView = actionView as? SearchView
            searchView?.let {
                // A collapsed search view resets the filter to an empty query, and an expanded one
                // re-applies its current text.
                applySearch(if (searchItem.isActionViewExpanded) searchView.query.toString() else "")
            }
        }
    }

    private fun applySearch(query: String) {
        presenter.setFilter(query)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                R.id.menu_sort -> onMenuItemSortClicked()
                else -> super.onOptionsItemSelected(item)
            }

    private fun onMenuItemSortClicked(): Boolean {
        if (model.sortTypes.isEmpty()) {
            return false
        }
        // Cycles to the next sort type and wraps: with types [a, b, c] and current c, (2 + 1) % 3
        // = 0 picks a; an unknown current type gives indexOf -1, so index 0.
        val index = (model.sortTypes.indexOf(model.sortType) + 1) % model.sortTypes.size
        val sortType = model.sortTypes[index]
        presenter.setSortType(sortType)
        return true
    }

    // Appends the local map component when the screen design has none
    override fun getScreenInfo(id: String?): ScreenInfo {
        val screen = super.getScreenInfo(id)
        // The map tab is added with order 1 only when the screen design lacks it, so a
        // design-supplied map is never duplicated.
        return if (screen.components.any { it.id == "local/clubs_map" })
            screen
        else
            screen.copy(components = screen.components.update { add(createClubsMapComponent()) })
    }

    private fun createClubsMapComponent() =
            ComponentInfo(id = "local/clubs_map", variant = "", order = 1, parameters = emptyMap())

    override fun populateFrameWithComponents(list: List<DesignActivity.ComponentDetails>) {
        for (cd in list) {
            // Components are registered by id so onDataLoaded and the page listener can find the
            // fragments later.
            componentMap.put(cd.info.id, cd.fragment)
        }
        val adapter = DesignTabPagerAdapter(supportFragmentManager, list)
        findViewById<ViewPager>(R.id.screenPager).adapter = adapter
        findViewById<ViewPager>(R.id.screenPager).addOnPageChangeListener(
                object : ViewPager.SimpleOnPageChangeListener() {
                    // When a tab becomes current, its fragment is told the screen is ready, but
                    // only if it is already resumed.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        (findViewById<ViewPager>(R.id.screenPager).adapter as? DesignActivity.DesignTabPagerAdapter)?.currentComponent?.info?.id?.let {
                            (componentMap[it] as DesignFragment?)?.takeIf { it.isResumed }?.onScreenPrepared()
                        }
                    }
                })
        findViewById<AppTabLayout>(R.id.screenTabLayout)
                .setupWithViewPager(findViewById(R.id.screenPager))

        findViewById<AppLinearLayout>(R.id.screenTabs).visibility = View.VISIBLE
    }

    override fun loadDataOnResume() {
        super.loadDataOnResume()
        // Clubs reload and location updates start on every resume, paired with stopLocationUpdates
        // in onPause.
        presenter.loadClubs()
        locationManager.requestLocationUpdates()
    }

    private fun updateToolbar() {
        toolbarSubtitleView.text = if (model.city.isBlank()) getString(R.string.any_city) else model.city
        // The spinner icon shows only when there are at least two cities to choose from and the
        // subtitle has text.
        val isSpinnerVisible = model.cities.size > 1 && !toolbarSubtitleView.text.isBlank()
        toolbarSubtitleSpinnerIconView.visibility = if (isSpinnerVisible) View.VISIBLE else View.GONE
        toolbarTitleContainer.isEnabled = model.cities.size > 1
    }

    override fun onDefaultClubSet(clubId: Long) {
        // The title is looked up in the current model's groups; if the id is not there, null is
        // returned as the title.
        val clubTitle = model.groups
                .flatMap { it.items }
                .firstOrNull { it.id == clubId }
                ?.title
        finishWithResult(clubId, clubTitle)
    }

    override fun onPause() {
        super.onPause()
        locationManager.stopLocationUpdates()
    }

    override fun onDataLoaded(model: ClubListViewModel) {
        // Compared before the model is replaced, so the menu is rebuilt only when the sort type or
        // the list of sort types changed.
        val shouldRecreateMenu = this.model.sortType != model.sortType || this.model.sortTypes != model.sortTypes
        this.model = model
        if (shouldRecreateMenu) {
            invalidateOptionsMenu()
        }

        updateToolbar()
        (componentMap["clubs_list"] as? ClubListFragment)?.setData(model)
        (componentMap["local/clubs_map"] as? ClubsMapFragment)?.setData(model)
        showSelectCityIfNeeded()
    }

    private fun showSelectCityIfNeeded() {
        // Prompts for a city only when several exist, none is chosen, the stored club id in
        // clubPrefs is 0 and no prompt has been shown yet.
        if (model.cities.size > 1 && model.city.isEmpty() && clubPrefs.id == 0L && !isCitySelectShowed) {
            selectCity()
        }
    }

    override fun requestRecreation() {
    }

    companion object {

        private const val ACTION_SET_DEFAULT = "action_set_default"
        private const val ACTION_SELECT = "action_select"
        private const val RESULT_CLUB_ID = "club_id"
        private const val RESULT_CLUB_TITLE = "club_title"
        private const val DIALOG_CHOOSE_CITY_TAG = "choose_city"
        private const val DIALOG_CITIES = 1

        fun createIntent(activity: Activity) = Intent(activity, ClubListActivity::class.java)

        fun createSetDefaultIntent(activity: Activity) =
                Intent(activity, ClubListActivity::class.java)
                        .setAction(ACTION_SET_DEFAULT)

        fun createSelectIntent(activity: Activity) =
                Intent(activity, ClubListActivity::class.java)
                        .setAction(ACTION_SELECT)

        /**
         * A missing extra reads as -1 and is returned as null, so -1 is never handed out as a club
         * id.
         */
        fun getClubIdFromData(data: Intent?): Long? =
                data?.getLongExtra(RESULT_CLUB_ID, -1)?.takeIf { it != -1L }

        fun getClubTitleFromData(data: Intent?): String? =
                data?.getStringExtra(RESULT_CLUB_TITLE)
    }
}

/*
 * Shows one club's details, with a photo pager, map, contact and booking buttons and social links,
 * and lets the user make it their default club. The presenter loads the club for the resolved id
 * once the screen is ready, and onDataLoaded stores the result in model and redraws every section
 * from it. A location listener fills customerLocation, which feeds the distance label and the
 * route. Click handlers read model and clubId only when clicked, so they always act on the latest
 * loaded data. The map can become ready before or after the data arrives, and both paths redraw
 * it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPhotoPager
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startEmailDelivery
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.utils.getClubLoadTitle
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButtonIconTop
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.share.ShareContentProvider
import java.util.ArrayList

class ClubDetailsFragment : DesignMvpFragment<ClubView, ClubPresenter>(), ClubView, ShareContentProvider
{
    // Replaced as a whole in onDataLoaded; until then the click handlers and update methods see a
    // default-constructed view model.
    internal var model = ClubDetailsViewModel()
    // Null until the location listener delivers a fix; showRoute and updateClubDistance both
    // accept the null case.
    internal var customerLocation: LatLngLocation? = null

    lateinit var locationManager: LocationManager
    lateinit var mapManager: MapManager

    // Club id from the arguments, otherwise the user's default club
    private val clubId: Long?
        get()
        {
            // The argument is stored as a string by withClubId and parsed here, so it must be a
            // decimal number: withClubId(null, "42") yields 42L, while a non-numeric string makes
            // toLong throw.
            val bundle = arguments
            if (bundle != null) {
                val v = bundle.getString(ARG_CLUB_ID)
                if (v != null) {
                    return v.toLong()
                }
            }
            // With no argument bundle or no club id in it, the user's default club from account
            // settings is used, which may itself be null.
            return accountPrefs.settings.defaultClubId
        }

    private lateinit var clubDetailsClubLoadingContainer: View
    private lateinit var clubDetailsDescriptionContainer: View
    private lateinit var clubDetailsNavigationsContainer: View
    private lateinit var clubDetailsMapContainer: View
    private lateinit var clubDetailsSocialsContainer: View
    private lateinit var clubDetailsBookingContainer: View

    internal lateinit var pagerTimer: LifeCycleTimer
    private lateinit var imagePagerAdapter: ImagePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Location wiring needs an activity; if none is attached yet, no listeners are set and no
        // location ever arrives for this instance.
        activity?.let {
            locationManager.setup(it)
            locationManager.permissionRequestsLeft = 1
            // Each fix is stored and the distance label is redrawn at once, so it follows the
            // user's position.
            locationManager.locationListener = { location ->
                customerLocation = location
                updateClubDistance()
            }
            locationManager.errorListener = { ex ->
                LogHelper.e(TAG, "Obtain location failure", ex)
                if (isVisible) {
                    showSnackbar(R.string.could_not_obtain_location)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.club_activity_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The map menu item shares showRoute with the address text and the route button.
        return if (item.itemId == R.id.menu_show_map) {
            showRoute()
            true
        }
        else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The containers must be bound before any update method runs, since those methods use the
        // lateinit fields.
        initViews(view)
        initViewListeners()
        // Builds the pager timer and adapter that updateClubPhotos later relies on; it must run
        // before data arrives.
        initViewPager()
        initMap()
    }

    private fun initViews(view: View)
    {
        clubDetailsClubLoadingContainer = view.findViewById(R.id.clubDetailsClubLoadingContainer)
        clubDetailsDescriptionContainer = view.findViewById(R.id.clubDetailsDescriptionContainer)
        clubDetailsNavigationsContainer = view.findViewById(R.id.clubDetailsNavigationsContainer)
        clubDetailsMapContainer = view.findViewById(R.id.clubDetailsMapContainer)
        clubDetailsSocialsContainer = view.findViewById(R.id.clubDetailsSocialsContainer)
        clubDetailsBookingContainer = view.findViewById(R.id.clubDetailsBookingContainer)
    }

    private fun initViewListeners()
    {
        requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).setOnClickListener { makeClubDefault() }
        requireView().findViewById<AppTextView4>(R.id.clubDetailsAddressView).setOnClickListener { showRoute() }
        requireView().findViewById<AppMaterialButtonIconTop>(R.id.clubDetailsCallButton).setOnClickListener { activity?.let { it.startPhoneCall(model.phone) } }
        requireView().findViewById<AppMaterialButtonIconTop>(R.id.clubDetailsRouteButton).setOnClickListener { showRoute() }
        requireView().findViewById<AppMaterialButtonIconTop>(R.id.clubDetailsShareButton).setOnClickListener { shareClub() }

        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsEmailButton).setOnClickListener { activity?.let { it.startEmailDelivery(model.email) } }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsSiteButton).setOnClickListener { activity?.let { it.startWebExternal(model.siteUrl) } }
        // The schedule, trainers, staff and booking handlers each turn the current clubId back
        // into a string when clicked.
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsScheduleButton).setOnClickListener { activity?.let { it.startDesignGroupSchedule(GroupScheduleArgsDto(clubId!!.toString())) } }
        // Booking first asks the presenter to prepare; the salon record screen opens only when it
        // calls back onRecordPrepared.
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsBookingButton).setOnClickListener { presenter.prepareForRecord() }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsTrainersButton).setOnClickListener { activity?.let { it.startDesignInstructorList(clubId!!.toString()) } }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsStaffsButton).setOnClickListener { activity?.let { it.startDesignSalonRecordStaffs(clubId!!.toString()) } }
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsVirtualTourButton).setOnClickListener { activity?.let { it.startWebExternal(model.virtualTourUrl) } }

        // Each social button gets a listener built from its (button, type) pair and this fragment.
        for (pair in getShareButtons()) {
            pair.first.setOnClickListener(ClubDetailsFragmentInitViewListenersInlinedForEachLambda1(pair, this))
        }
    }

    private fun updateButtons()
    {
        // The work-time, email and site buttons use setTextOrHide with model values, while the
        // other buttons have visibility set from a flag or a non-blank check.
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsWorkTimeButton).setTextOrHide(model.workingHours)
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsScheduleButton).isVisible = model.hasSchedule
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsTrainersButton).isVisible = model.allowInstructors
        // Both the trainers and staff labels come from getTrainersLabel, so they share the same
        // fallback string when no navigation title is configured.
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsTrainersButton).text = getTrainersLabel("instructors")
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsStaffsButton).isVisible = model.allowStaffs
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsStaffsButton).text = getTrainersLabel("staff")

        requireView().findViewById<AppMaterialButtonIconTop>(R.id.clubDetailsCallButton).isVisible = model.phone.isNotBlank()
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsEmailButton).setTextOrHide(model.email)
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsSiteButton).setTextOrHide(model.siteUrl)
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsVirtualTourButton).isVisible = model.virtualTourUrl.isNotBlank()
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsVirtualTourButton).text = spellingResHelper.getString(R.string.drawer_virtual_club_tour)
        // The booking container and its button follow the same flag, so a hidden button never
        // leaves an empty container behind.
        clubDetailsBookingContainer.isVisible = model.allowSalonBooking
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsBookingButton).isVisible = model.allowSalonBooking
        requireView().findViewById<AppMaterialButton>(R.id.clubDetailsBookingButton).text = getBookingOnlineLabel()

        val buttons = getShareButtons()
        // A social button is shown only when its URL is non-blank, and the socials container is
        // hidden when none of the four remain, e.g. all URLs blank → container hidden.
        buttons.forEach { it.first.isVisible = getSocialUrl(it.second).isNotBlank() }
        clubDetailsSocialsContainer.isVisible = buttons.any { it.first.isVisible }

    }

    private fun updateClubInfo()
    {
        // When the photo pager is visible the make-default button is lifted by half its height,
        // otherwise it is not moved; onDataLoaded calls updateClubPhotos first so this check sees
        // the pager's new visibility.
        requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).translationY = if (requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).isVisible) {
            -requireView().findViewById<AppFloatingActionButton>(R.id.clubDetailsMakeDefaultButton).height / 2f
        }
        else {
            0f
        }

        requireView().findViewById<AppTextView4>(R.id.clubDetailsTitleView).text = model.title
        requireView().findViewById<AppTextView4>(R.id.clubDetailsAddressView).text = model.address
        clubDetailsDescriptionContainer.isVisible = model.description.isNotBlank()
        // The description text is set through LinkifyUtils rather than assigned directly.
        LinkifyUtils.addLinks(requireView().findViewById<AppTextView4>(R.id.clubDetailsDescriptionView), model.description)
        updateClubDistance()
    }

    private fun updateClubLoad()
    {
        // Both load views are looked up inside the loading container rather than the whole
        // fragment view.
        val clubLoadTitleView: TextView = clubDetailsClubLoadingContainer.findViewById(com.elsanor.heroleague286570.R.id.clubLoadTitleView)
        val clubLoadValueView: TextView = clubDetailsClubLoadingContainer.findViewById(com.elsanor.heroleague286570.R.id.clubLoadValueView)
        clubLoadTitleView.text = spellingResHelper.getClubLoadTitle(model.loadSpelling)
        clubLoadValueView.text = model.currentLoad
        // The load block needs both a non-blank current load and a non-zero loadSpelling; either
        // one missing hides it.
        clubDetailsClubLoadingContainer.isVisible = model.currentLoad.isNotBlank() && model.loadSpelling != 0
    }

    private fun updateClubPhotos()
    {
        // The inline pager prefers the normal image and falls back to high, and photos with
        // neither are dropped.
        val images = model.photos.mapNotNull { it.normal ?: it.high }
        imagePagerAdapter.setItems(images)
        // Auto-advance and the page indicator are only worthwhile with two or more images: 1 image
        // → pager shown, timer off, indicator hidden.
        pagerTimer.enabled = images.size > 1

        requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).isVisible = images.isNotEmpty()
        requireView().findViewById<AppPagerIndicator>(R.id.clubDetailsPageIndicatorView).isVisible = images.size > 1
    }

    private fun updateMap()
    {
        val location = model.location
        // With an empty location the map and route button are hidden and the map is left
        // unchanged.
        clubDetailsMapContainer.isVisible = !location.isEmpty
        requireView().findViewById<AppMaterialButtonIconTop>(R.id.clubDetailsRouteButton).isVisible = !location.isEmpty

        if (!location.isEmpty) {
            // The map is cleared first so repeated loads leave a single marker for this club.
            mapManager.clearMap()
            val marker = MapManager.MarkerData(model.id, model.title, location)
            mapManager.markerColor = palette.primary
            mapManager.createMarkers(listOf(marker), true)
            mapManager.moveCamera(location, 13)
        }
    }

    private fun makeClubDefault()
    {
        presenter.setAsDefaultClub()
    }

    private fun showRoute()
    {
        // Local copies capture both locations at click time; the route starts even without a
        // customer location, passing null as the origin.
        val customerLocation = customerLocation
        val location = model.location

        // isAdded guards against starting the route when the fragment is no longer attached.
        if (!location.isEmpty && isAdded) {
            startMapRoute(customerLocation, location)
        }
    }

    private fun shareClub()
    {
        // The four fields are joined by newlines, so when all are blank the string holds only
        // whitespace, isNotBlank is false and nothing is shared.
        val shareInfo = "${model.title}\n${model.address}\n${model.siteUrl}\n${model.description}"

        if (shareInfo.isNotBlank()) {
            activity?.let { it.startSimpleShare(shareInfo) }
        }
    }

    private fun initViewPager()
    {
        imagePagerAdapter = ImagePagerAdapter().apply {
            setOnSelectListener { _, i ->
                val images = model.photos.mapNotNull { it.high ?: it.normal }
                activity?.let { it.startDesignPhotoPager(ArrayList(images), i) }
            }
        }

        // Auto-advances the photo pager, wrapping around to the first page
        pagerTimer = LifeCycleTimer(this, 6000L) {
            // The adapter count is read on every tick, so the timer adapts to later item changes
            // and does nothing while there are fewer than two pages.
            val count = requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).adapter?.count ?: 0

            if (count > 1) {
                // Wraps to the start: with 3 pages and current item 2, (2 + 1) % 3 = 0.
                val i = (requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).currentItem + 1) % count
                requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).currentItem = i
            }
        }

        requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView).apply {
            adapter = imagePagerAdapter

            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int)
                {
                    super.onPageSelected(position)
                    // Every page change, whether from a swipe or from the timer itself, calls
                    // scheduleTimer again.
                    pagerTimer.scheduleTimer()
                }
            })
        }

        requireView().findViewById<AppPagerIndicator>(R.id.clubDetailsPageIndicatorView).setViewPager(requireView().findViewById<ViewPager>(R.id.clubDetailsPhotoPagerView))
    }

    private fun getShareButtons(): List<Pair<AppShareButton, Int>>
    {
        // Type codes must match getSocialUrl: the list order is 0, 1, 3, 2, which
        // getAvailableShareTypes repeats in the same order.
        return listOf(Pair(requireView().findViewById<AppShareButton>(R.id.clubDetailsShareVkButton), 0), Pair(requireView().findViewById<AppShareButton>(R.id.clubDetailsShareFacebookButton), 1), Pair(requireView().findViewById<AppShareButton>(R.id.clubDetailsShareInstagramButton), 3), Pair(requireView().findViewById<AppShareButton>(R.id.clubDetailsShareTwitterButton), 2))
    }

    fun onSocialButtonClick(type: Int)
    {
        activity?.let { it.startWebExternal(getSocialUrl(type)) }
    }

    private fun getSocialUrl(type: Int): String
    {
        // Any type outside 0–3 maps to an empty URL, which also hides the button in updateButtons.
        return when (type) {
            0    -> model.socialVkUrl
            1    -> model.socialFacebookUrl
            2    -> model.socialTwitterUrl
            3    -> model.socialInstagramUrl
            else -> ""
        }
    }

    private fun initMap()
    {
        // Once the map is set up, controls are turned off and updateMap draws whatever model holds
        // then; onDataLoaded calls updateMap again after loading.
        mapManager.setupMap(childFragmentManager, R.id.clubDetailsMapFragment) {
            mapManager.setControlsEnabled(false)
            updateMap()
        }
    }

    override fun onScreenReady()
    {
        super.onScreenReady()
        // Loading starts here rather than in onCreate, and location updates are requested right
        // after it.
        presenter.loadClub(clubId!!)
        locationManager.requestLocationUpdates()
    }

    override fun onDataLoaded(data: ClubDetailsViewModel)
    {
        // The update order matters: photos set the pager visibility that updateClubInfo reads for
        // the button offset.
        model = data
        updateClubPhotos()
        updateClubInfo()
        updateClubLoad()
        updateButtons()
        updateMap()
        // The star icon and button state are taken from the loaded model's isDefault flag.
        onDefaultClubChangeFinished(model.isDefault)
    }

    override fun onRecordPrepared()
    {
        activity?.let { it.startDesignSalonRecord(clubId!!.toString()) }
    }

    override fun getShareContent(): Any?
    {
        // Carries the four social URLs of the current model, so it reflects whatever has loaded so
        // far.
        return ShareContentProvider.ClubContent(model.socialTwitterUrl, model.socialVkUrl, model.socialInstagramUrl, model.socialFacebookUrl)
    }

    override fun getAvailableShareTypes() = listOf(0, 1, 3, 2)

    private fun updateClubDistance()
    {
        // The location listener can fire while the fragment is not visible; returning early keeps
        // requireView from being reached then.
        if (!isVisible) {
            return
        }

        val distance = mapManager.computeDistanceNullable(model.location, customerLocation)
        // When no distance can be computed, null is passed to setTextOrHide instead of a formatted
        // string.
        val formatted = if (distance != null) resources.distanceFormat(distance) else null
        requireView().findViewById<AppTextView4>(R.id.clubDetailsDistanceView).setTextOrHide(formatted)
    }

    private fun getBookingOnlineLabel(): String
    {
        // A configured "salon" navigation title wins only when non-blank; otherwise the
        // booking_online string is used.
        return franchisePrefs.findNavigationItemByAction("salon").title?.takeIf { it.isNotBlank() } ?: spellingResHelper.getString(R.string.booking_online)
    }

    private fun getTrainersLabel(group: String): String
    {
        return franchisePrefs.findNavigationItemByAction(group).title?.takeIf { it.isNotBlank() } ?: spellingResHelper.getString(R.string.club_trainers)
    }

    private fun onDefaultClubChangeFinished(isDefault: Boolean)
    {
        val defaultIcon: Int
        val makeDefaultButton: AppFloatingActionButton = requireView().findViewById(R.id.clubDetailsMakeDefaultButton)

        // A filled star marks the default club and the button is disabled, so a club already set
        // as default cannot be made default again.
        if (isDefault) {
            defaultIcon = R.drawable.ic_star_filled_black_24dp
        }
        else {
            defaultIcon = R.drawable.ic_star_outline_black_24dp
        }

        makeDefaultButton.setImageResource(defaultIcon)
        makeDefaultButton.isEnabled = !isDefault
    }

    override fun onPause()
    {
        super.onPause()
        // Location updates stop on every pause; they are requested again only in onScreenReady.
        locationManager.stopLocationUpdates()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_club_details_1_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_club_details_1_cards
    override fun getComponentName(): String = "clubs_detail"
    override fun getShareContentType(): Int = 5

    companion object
    {
        private const val TAG = "ClubDetailsFragment"
        private const val ARG_CLUB_ID = "clubId"

        fun newInstance(screen: String, args: Bundle? = null): ClubDetailsFragment
        {
            val fragment = ClubDetailsFragment()
            // Caller arguments are merged over the screen bundle, so a club id added by withClubId
            // reaches the clubId getter.
            val bundle = DesignFragment.getArgBundle(screen)
            args?.let { bundle.putAll(it) }
            fragment.arguments = bundle
            return fragment
        }

        fun withClubId(args: Bundle? = null, clubId: String): Bundle
        {
            // Writes into the given bundle when one is passed, so the caller's bundle itself gains
            // the club id.
            val bundle = args ?: Bundle()
            bundle.putString(ARG_CLUB_ID, clubId)
            return bundle
        }
    }
}

/*
 * Shows one club's details in a bottom sheet: an auto-advancing photo pager, the title, the
 * address, the distance from the customer and a set of action buttons. newInstance stores the club
 * id and a selectable flag in the arguments. Each onResume asks the presenter to load the club,
 * and onDataLoaded stores the result in model and refreshes the photos, text and buttons from it.
 * Location updates run from onResume to onPause, and each new fix is kept in customerLocation and
 * redraws the distance. The select and details buttons dismiss the sheet and report the club to
 * the host, while booking goes through the presenter and comes back in onRecordPrepared.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import kotlinx.android.synthetic.main.component_clubs_map_info.*
import javax.inject.Inject

class ClubDetailsBottomSheetDialogFragment :
    DesignMvpBottomSheetDialogFragment<ClubView, ClubPresenter>(), ClubView {

    /**
     * The host context implements this; onAttach casts the context, so a host without it receives
     * no selection events.
     */
    interface Callback {
        fun onClubSelected(clubId: Long, title: String?)
    }

    companion object {
        private const val ARG_CLUB_ID = "clubId"
        private const val ARG_IS_SELECTABLE = "isSelectable"

        /**
         * The id travels as a String; the clubId getter parses it back, so a non-numeric value
         * such as "abc" becomes 0.
         */
        fun newInstance(clubId : String, isSelectable: Boolean = false) : ClubDetailsBottomSheetDialogFragment {
            return ClubDetailsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CLUB_ID, clubId)
                    putBoolean(ARG_IS_SELECTABLE, isSelectable)
                }
            }
        }
    }

    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var mapManager: MapManager

    private var callback: Callback? = null
    private var customerLocation: LatLngLocation? = null
    /**
     * Starts as a default-constructed model so the click handlers have something to read before
     * onDataLoaded replaces it.
     */
    private var model = ClubDetailsViewModel()

    private lateinit var imagePagerAdapter: ImagePagerAdapter
    private lateinit var pagerTimer: LifeCycleTimer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast leaves callback null when the host does not implement Callback.
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.component_clubs_map_info, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { activity ->
            locationManager.setup(activity)
            locationManager.permissionRequestsLeft = 0 // no permission requests from this dialog
            // Stores the fix and recomputes the distance; updateClubDistance does nothing while
            // the fragment is not visible.
            locationManager.locationListener = { location ->
                customerLocation = location
                updateClubDistance()
            }
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        initViewPager()
    }

    private fun initViewListeners() {
        clubsMapInfoSelectButton.setOnClickListener { onSelected() }
        clubsMapInfoDetailsButton.setOnClickListener { onSelected() }
        clubsMapInfoBookingButton.setOnClickListener { presenter.prepareForRecord() }
        clubsMapInfoCallButton.setOnClickListener {
            activity?.let { activity -> activity.startPhoneCall(model.phone) }
        }
        clubsMapInfoRouteButton.setOnClickListener {
            onRoute()
        }
        clubsMapInfoShareButton.setOnClickListener {
            shareClub()
        }
    }

    private fun onSelected() {
        // dismissAllowingStateLoss does not throw when the host's state is already saved; the
        // callback then receives the parsed id and the loaded title.
        dismissAllowingStateLoss()
        callback?.onClubSelected(clubId, model.title)
    }

    private fun onRoute() {
        // This is the same isEmpty test that hides the route button in updateButtons.
        if(model.location.isEmpty) return
        startMapRoute(toPoint = model.location)
    }

    private fun shareClub() {
        val data = model.run { "$title\n$address\n$siteUrl\n$description" }
        // The separating newlines count as whitespace, so sharing is skipped only when all four
        // fields render as blank.
        if(data.isBlank()) return
        activity?.let { activity -> activity.startSimpleShare(data) }
    }

    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter()
        // advances to the next photo, wrapping around to the first
        pagerTimer = LifeCycleTimer(this, 6 * 1000L) {
            // A pager without an adapter counts as empty, and the early return avoids a modulo by
            // zero.
            val count = clubsMapInfoPhotoPagerView.adapter?.count ?: 0
            if(count == 0) return@LifeCycleTimer
            // Wraps around: with 3 photos and currentItem 2, (2 + 1) % 3 = 0 returns to the first
            // photo.
            val index = (clubsMapInfoPhotoPagerView.currentItem + 1) % count
            clubsMapInfoPhotoPagerView.setCurrentItem(index)
        }
        clubsMapInfoPhotoPagerView.adapter = imagePagerAdapter
        clubsMapInfoPhotoPagerView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs on every page change, whether the timer or a user swipe caused it, so the
                // next automatic advance is scheduled from the newest page.
                pagerTimer.scheduleTimer()
            }
        })
        clubsMapInfoPageIndicatorView.setViewPager(clubsMapInfoPhotoPagerView)
    }

    override fun onResume() {
        super.onResume()
        // The club is reloaded on every resume, not only the first, so each return to the sheet
        // triggers a fresh load.
        presenter.loadClub(clubId)
        locationManager.requestLocationUpdates()
    }

    override fun onPause() {
        // Updates stop before super.onPause, matching the request made after super.onResume.
        locationManager.stopLocationUpdates()
        super.onPause()
    }

    private val clubId : Long
        get() = arguments?.getString(ARG_CLUB_ID)?.toLongOrNull() ?: 0

    /**
     * Missing arguments or a missing key both give false, which shows the details button instead
     * of select.
     */
    private val isSelectable : Boolean
        get() = arguments?.getBoolean(ARG_IS_SELECTABLE) ?: false

    override fun onDataLoaded(data: ClubDetailsViewModel) {
        model = data
        updateClubPhotos()
        updateClubInfo()
        updateButtons()
    }

    private fun updateClubPhotos() {
        // Uses the normal-size URL and falls back to the high one; photos with neither are
        // dropped.
        val urls = model.photos.mapNotNull { it.normal ?: it.high }
        imagePagerAdapter.setItems(urls)
        // With exactly one URL the pager is shown, but the indicator and the timer are off; with
        // none, the pager is hidden as well.
        pagerTimer.enabled = urls.size > 1
        clubsMapInfoPhotoPagerView.visibility = if(urls.isNotEmpty()) View.VISIBLE else View.GONE
        clubsMapInfoPageIndicatorView.visibility = if(urls.size <= 1) View.GONE else View.VISIBLE
    }

    private fun updateClubInfo() {
        if(!isVisible) return
        clubsMapInfoTitleView.text = model.title
        clubsMapInfoAddressView.text = model.address
        updateClubDistance()
    }

    private fun updateClubDistance() {
        if(!isVisible) return
        // A null distance gives null text, which is passed on to setTextOrHide.
        val distance = mapManager.computeDistanceNullable(model.location, customerLocation)
        val text = distance?.let { resources.distanceFormat(it) }
        clubsMapInfoDistanceView.setTextOrHide(text)
    }

    private fun updateButtons() {
        val selectable = isSelectable
        clubsMapInfoCallButton.visibility = if(model.phone.isBlank()) View.GONE else View.VISIBLE
        clubsMapInfoSelectButton.visibility = if(selectable) View.VISIBLE else View.GONE
        clubsMapInfoDetailsButton.visibility = if(!selectable) View.VISIBLE else View.GONE
        // Booking is shown only when the sheet is not selectable and model.allowSalonBooking is
        // true; every other combination hides it.
        clubsMapInfoBookingButton.visibility = if(selectable || !model.allowSalonBooking) View.GONE else View.VISIBLE
        clubsMapInfoBookingButton.text = getBookingOnlineLabel()
        clubsMapInfoRouteButton.visibility = if(model.location.isEmpty) View.GONE else View.VISIBLE
    }

    private fun getBookingOnlineLabel() : String? {
        // Uses the title of the navigation item with action "salon" when it is not blank, and
        // otherwise the booking_online string.
        return franchisePrefs.findNavigationItemByAction("salon")
            .title?.takeIf { it.isNotBlank() }
            ?: spellingHelper.getString(R.string.booking_online)
    }

    override fun onRecordPrepared() {
        // clubId is turned back into a string, so an unparsable id arrives here as "0".
        activity?.let { activity -> activity.startDesignSalonRecord(clubId.toString()) }
    }
}

/*
 * Shows a salon booking summary as a list of four ranges (club, records, an optional add-record
 * row and a comment) with a confirm button under it. The presenter pushes state through
 * onDataLoaded, which swaps `model` and rebuilds every range. The range closures call back into
 * the internal handlers, which send edits to the presenter or open other screens. Confirming
 * submits the booking when the user is logged in and opens auth otherwise. Club selection and
 * payment results come back through onActivityResult, and while the fragment is resumed a shared
 * pinned confirm button stands in for the local one.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAuth
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordServices
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordSlots
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffs
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordsHistory
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryAddRecordViewHolder

class SalonRecordSummaryFragment : DesignMvpFragment<SalonRecordSummaryView, SalonRecordSummaryPresenter>(), SalonRecordSummaryView {

    /**
     * Replaced as a whole in onDataLoaded; the range count lambdas read it on each call, so they
     * always see the current model.
     */
    internal var model = SalonRecordViewModel()
    /**
     * Set in onViewCreated before the list is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var layoutIds: LayoutIds

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initRecyclerView, whose range factories read these layout ids when they
        // create view holders.
        layoutIds = createLayoutIds()
        initRecyclerView()
        view.findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton).apply {
            setOnClickListener {
                submitReserve()
            }
        }
    }

    /**
     * Only the exact palette name "cards" picks the card layouts; any other value, null included,
     * falls to canvas. The two service layouts are the same for both palettes.
     */
    private fun createLayoutIds(): LayoutIds = if (paletteName == "cards") {
        LayoutIds(
            salon = R.layout.component_salon_record_summary_club_cards,
            recordEdited = R.layout.component_salon_record_summary_item_edit_cards,
            recordEditedService = R.layout.component_salon_record_summary_item_edit_service,
            recordFormed = R.layout.component_salon_record_summary_item_formed_cards,
            recordFormedService = R.layout.component_salon_record_summary_item_formed_service,
            addRecord = R.layout.component_salon_record_summary_add_yet_cards,
            comment = R.layout.component_salon_record_summary_comment_cards
        )
    } else {
        LayoutIds(
            salon = R.layout.component_salon_record_summary_club_canvas,
            recordEdited = R.layout.component_salon_record_summary_item_edit_canvas,
            recordEditedService = R.layout.component_salon_record_summary_item_edit_service,
            recordFormed = R.layout.component_salon_record_summary_item_formed_canvas,
            recordFormedService = R.layout.component_salon_record_summary_item_formed_service,
            addRecord = R.layout.component_salon_record_summary_add_yet_canvas,
            comment = R.layout.component_salon_record_summary_comment_canvas
        )
    }

    private fun initRecyclerView() {
        val resources = resources
        // Adds bottom space after the last item, sized to a button height with margins.
        val spaceDecoration = LastItemSpaceDecorator(bottom = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins))
        requireView().findViewById<AppRecyclerView>(R.id.salonRecordSummaryRecyclerView).apply {
            addItemDecoration(spaceDecoration)
            // The order of this list is the display order: club, records, add-record, comment.
            adapter = RangesRecyclerAdapter(
                ranges = listOf(
                    createClubRangeItem(),
                    createRecordsRangeItem(),
                    createAddRecordRangeItem(),
                    createCommentRangeItem()
                )
            )
        }
    }

    data class LayoutIds(
        @LayoutRes
        val salon: Int,
        @LayoutRes
        val recordEdited: Int,
        @LayoutRes
        val recordEditedService: Int,
        @LayoutRes
        val recordFormed: Int,
        @LayoutRes
        val recordFormedService: Int,
        @LayoutRes
        val addRecord: Int,
        @LayoutRes
        val comment: Int
    )

    private fun createClubRangeItem() =
        RangesRecyclerAdapter.RangeItem(
            SalonRecordSummaryFragmentCreateClubRangeItemClosure,
            SalonRecordSummaryFragmentCreateClubRangeItemClosure2(this)
        )

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; withPalette applies
     * the current palette to the inflated view.
     */
    internal fun inflateView(parent: ViewGroup, layout: Int): View =
        layoutInflater.inflate(layout, parent, false).withPalette()

    internal fun onChangeClubClicked() {
        /**
         * The chosen club comes back in onActivityResult under REQUEST_SELECT_CLUB.
         */
        startDesignClubList(true, requestCode = REQUEST_SELECT_CLUB)
    }

    internal fun onCallClubClicked() {
        // The phone is passed through even when it is null or there is no club.
        activity?.let { it.startPhoneCall(model.club?.phone) }
    }

    internal fun onRouteClubClicked() {
        // Does nothing without a club; a missing latitude or longitude becomes 0.0.
        model.club?.let { club ->
            startMapRoute(
                toPoint = LatLngLocation(club.lat ?: 0.0, club.lng ?: 0.0))
        }
    }

    private fun createRecordsRangeItem() =
        RangesRecyclerAdapter.RangeItem(
            { model.records.size },
            SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2(
                this,
                context?.let { DrawableProcessor(it).getDrawableWithTint(R.drawable.ic_make_outline_black_24dp, palette.icon) }
            )
        )

    override fun onResume() {
        super.onResume()
        // The local confirm button is hidden while the shared one is pinned
        val isAdded = sharedViewManager?.addView(PIN_VIEW_TAG, ::createSharedConfirmButton) ?: false
        requireView().findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton).isVisible = !isAdded
    }

    /**
     * A position outside model.records falls back to the formed layout, e.g. 2 records and
     * position 5 give recordFormed.
     */
    internal fun getRecordLayoutId(position: Int) = model.records.getOrNull(position)?.let { record ->
        if (record.isEditable) {
            layoutIds.recordEdited
        } else {
            layoutIds.recordFormed
        }
    } ?: layoutIds.recordFormed

    internal fun createRecordServiceView(parent: ViewGroup, position: Int): View {
        val layoutId = model.records.getOrNull(position)?.let { record ->
            if (record.isEditable) {
                layoutIds.recordEditedService
            } else {
                layoutIds.recordFormedService
            }
        } ?: layoutIds.recordFormedService
        return inflateView(parent, layoutId)
    }

    internal fun onStaffClicked(position: Int) {
        // The position is ignored; nothing opens until a club with an id is loaded.
        val clubId = model.club?.id ?: return
        activity?.let { it.startDesignSalonRecordStaffs(clubId, true) }
    }

    internal fun onTimeClicked(position: Int) {
        if (model.club?.id == null) return
        activity?.let { it.startDesignSalonRecordSlots() }
    }

    internal fun onServicesClicked(position: Int) {
        if (model.club?.id == null) return
        activity?.let { it.startDesignSalonRecordServices() }
    }

    internal fun getPriceText(currentPrice: Float?, basePrice: Float?): String {
        // A null, zero or negative base price yields "". For example basePrice 100 with
        // currentPrice null formats (0, 100); a null moneyFormat also gives "".
        if ((basePrice ?: 0f) <= 0f) return ""
        return model.moneyFormat?.format(
            currentPrice ?: 0f,
            basePrice ?: 0f,
            false
        ).orEmpty()
    }

    private fun createAddRecordRangeItem() =
        RangesRecyclerAdapter.RangeItem(
            { if (model.isAddRecordAllowed) 1 else 0 },
            { parent, _ ->
                SalonRecordSummaryAddRecordViewHolder(
                    inflateView(parent, layoutIds.addRecord),
                    SalonRecordSummaryFragmentCreateAddRecordRangeItemClosure2x1(this)
                )
            }
        )

    internal fun onAddRecordClicked(position: Int) {
        presenter.addRecord()
    }

    private fun createCommentRangeItem() =
        RangesRecyclerAdapter.RangeItem(
            SalonRecordSummaryFragmentCreateCommentRangeItemClosure,
            SalonRecordSummaryFragmentCreateCommentRangeItemClosure2(this)
        )

    internal fun onCommentChanged(position: Int, comment: String) {
        // Skips the presenter when the new text equals the stored comment.
        if (model.comment != comment) {
            presenter.setComment(comment)
        }
    }

    private fun submitReserve() {
        // A user who is not logged in goes to auth with nothing submitted.
        if (accountPrefs.isLoggedIn) {
            presenter.submit()
        } else {
            activity?.let { it.startDesignAuth() }
        }
    }

    override fun onNeedPayment(data: PaymentFormArgsDto) {
        // The payment result returns under REQUEST_PAYMENT and is then treated as a successful
        // reserve.
        startDesignPaymentForm(data, REQUEST_PAYMENT)
    }

    override fun onReserveSuccess() {
        activity?.let {
            it.startDesignSalonRecordsHistory()
        }
    }

    override fun onDataLoaded(data: SalonRecordViewModel) {
        if (data.club == null) {
            // A model without a club is not shown; the presenter is given the argument or default
            // club id instead.
            presenter.setClub(getArgClubId())
        } else {
            model = data
            setConfirmEnabled(data.isSubmitAllowed)
            // Re-set the adapter to rebuild all ranges, then restore the scroll position
            requireView().findViewById<AppRecyclerView>(R.id.salonRecordSummaryRecyclerView).apply {
                // Captured before the reset, because re-setting the adapter throws away the
                // current scroll position.
                val scrollY = computeVerticalScrollOffset()
                // Assigning the same adapter again forces the RecyclerView to drop its views and
                // re-read every range count against the new model.
                adapter = adapter
                // A zero offset needs no restore; a positive one scrolls back by that many pixels.
                if (scrollY > 0) {
                    scrollBy(0, scrollY)
                }
            }
        }
    }

    private fun getArgClubId(): String {
        // A club id passed in the arguments wins; otherwise the account's default club id is
        // converted to a string.
        return (arguments?.getString(EXTRA_CLUB_ID)) ?: accountPrefs.settings.defaultClubId.toString()
    }

    private fun setConfirmEnabled(isEnabled: Boolean) {
        val confirmButton = requireView().findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton)
        confirmButton.isEnabled = isEnabled
        // The shared button exists only between onResume and onPause, so both buttons are kept in
        // the same enabled state.
        sharedViewManager?.getView(PIN_VIEW_TAG)?.let {
            it.isEnabled = isEnabled
        }
    }

    private fun createSharedConfirmButton(parent: ViewGroup): View {
        // The shared button copies the local button's text and enabled state once, when it is
        // created. Later enabled changes reach it through setConfirmEnabled.
        return layoutInflater.inflate(R.layout.design_confirm_button_rounded, parent, false).withPalette()
            .apply {
                (this as? TextView)?.let {
                    it.text = requireView().findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton).text
                    it.isEnabled = requireView().findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton).isEnabled
                    it.setOnClickListener {
                        // Clicks go through the hidden local button's listener, so both buttons
                        // reach submitReserve by one path.
                        requireView().findViewById<AppMaterialButton>(R.id.salonRecordSummaryConfirmButton).performClick()
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Removes the pinned button that onResume added under the same tag.
        sharedViewManager?.removeView(PIN_VIEW_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                // A result without a club id leaves the current club unchanged.
                ClubListActivity.getClubIdFromData(data)?.let {
                    presenter.setClub(it.toString())
                }
            }
            REQUEST_PAYMENT -> {
                // A completed payment leads on to the records history, the same as a direct
                // reserve success.
                onReserveSuccess()
            }
        }
    }

    override fun getComponentName(): String = "salon_booking"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_summary_canvas

    companion object {
        private const val REQUEST_SELECT_CLUB = 1001
        private const val REQUEST_PAYMENT = 1002

        private const val PIN_VIEW_TAG = "salon_record_button"
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val DATE_TIME_PATTERN = "dd MMMM yyyy HH:mm"

        fun newInstance(screen: String, extras: Bundle? = null) = SalonRecordSummaryFragment().apply {
            // Caller extras are merged over the screen arguments, so a key they share takes the
            // extras value.
            arguments = DesignFragment.getArgBundle(screen).also {
                if (extras != null) {
                    it.putAll(extras)
                }
            }
        }

        fun with(extras: Bundle? = null, clubId: String? = null): Bundle {
            return (extras ?: Bundle()).also {
                // A null clubId is still stored as null; getArgClubId then reads null and falls
                // back to the default club.
                it.putString(EXTRA_CLUB_ID, clubId)
            }
        }
    }
}

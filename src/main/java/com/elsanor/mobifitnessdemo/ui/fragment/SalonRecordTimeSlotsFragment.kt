/*
 * Shows a week strip and a sectioned grid of time slots for a salon booking, where the user picks
 * a day, then a slot, then confirms. Each choice goes to the presenter (setDate, setSlot,
 * confirmSlot). Each model it sends back through onDataLoaded replaces the model, rebuilds the
 * list of non-empty sections and refreshes the week view, grid, confirm button and refresh
 * spinner. The grid adapter reads everything through callbacks into this fragment, so it sees the
 * current model and sections rather than a snapshot.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordTimeAdapter
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import org.joda.time.DateTime

class SalonRecordTimeSlotsFragment :
    DesignMvpFragment<SalonRecordSlotsView, SalonRecordSlotsPresenter>(),
    SalonRecordSlotsView,
    AlertDialogFragment.AlertDialogListener {

    /**
     * Replaced wholesale on each onDataLoaded; starts as an empty Slots so adapter callbacks have
     * something to read before the first load.
     */
    private var model: SalonRecordViewModel.Slots = SalonRecordViewModel.Slots()

    /**
     * Each entry holds a section's size, header title and row lookup as lambdas that read model
     * when called, so they stay correct after model is swapped. Row lookups use getOrNull and give
     * null for out-of-range rows.
     */
    private val allSections = listOf<Triple<() -> Int, () -> String, (Int) -> DateTime?>>(
        Triple({ model.morningSlots.size }, { getString(R.string.schedule_filter_morning) }, { index -> model.morningSlots.getOrNull(index) }),
        Triple({ model.afternoonSlots.size }, { getString(R.string.schedule_filter_afternoon) }, { index -> model.afternoonSlots.getOrNull(index) }),
        Triple({ model.eveningSlots.size }, { getString(R.string.schedule_filter_evening) }, { index -> model.eveningSlots.getOrNull(index) })
    )

    /**
     * The sections actually shown. Every section index passed by the adapter refers to this list,
     * so after filtering, index 0 may be the afternoon or evening section.
     */
    var sections = allSections

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWeekView()
        initRecyclerView()
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.salonRecordTimeSlotsSwipeRefreshLayout)
            .setOnRefreshListener {
                // Pull-to-refresh reloads the currently selected date; with no selected date
                // nothing is requested.
                model.selectedDate?.let { presenter.setDate(it) }
            }
        requireView().findViewById<AppMaterialButton>(R.id.salonBookingTimeSlotConfirmButton).setOnClickListener {
            presenter.confirmSlot()
        }
    }

    private fun initWeekView() {
        val salonRecordTimeSlotsWeekView = requireView().findViewById<AppWeekView>(R.id.salonRecordTimeSlotsWeekView)
        salonRecordTimeSlotsWeekView.apply {
            setFixedWeeks(false)
            setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)

            val weekViewToday = DateTime.now().withTimeAtStartOfDay()
            currentDay = weekViewToday

            // Any change of currentDay reloads slots for that day. updateWeekView detaches this
            // listener while it sets the day itself, so applying loaded data does not start
            // another load.
            currentDayChangedListener = {
                presenter.setDate(salonRecordTimeSlotsWeekView.currentDay)
            }
        }
    }

    private fun initRecyclerView() {
        // The last lambda flags the final visible section. For example, with two visible sections
        // it is true only for index 1.
        val adapter = SalonRecordTimeAdapter(this,
            getLayoutIds(),
            ::onItemClicked,
            ::getHeaderText,
            ::getItemText,
            ::isItemSelected,
            { sections.size },
            ::getSectionSize,
            { it == sections.lastIndex })

        requireView().findViewById<AppRecyclerView>(R.id.salonRecordTimeSlotsRecyclerView).apply {
            // Four columns. SectionedSpanSizeLookup makes headers and footers span the full row
            // while each slot takes one cell.
            layoutManager = GridLayoutManager(this@SalonRecordTimeSlotsFragment.context, 4)
                .apply { spanSizeLookup = SectionedSpanSizeLookup(adapter, this) }
            this.adapter = adapter
        }
    }

    private fun getLayoutIds(): Triple<Int, Int, Int> {
        // Only the item layout depends on the palette; header and footer are the same for both.
        val isCardsPalette = paletteName == "cards"
        val headerLayout = R.layout.component_salon_record_time_grid_header
        val itemLayout = when {
            isCardsPalette -> R.layout.component_salon_record_time_grid_item_cards
            else -> R.layout.component_salon_record_time_grid_item
        }
        val footerLayout = R.layout.component_salon_record_time_grid_footer

        return Triple(headerLayout, itemLayout, footerLayout)
    }

    private fun onItemClicked(section: Int, row: Int) {
        // A click on a row that has no slot is ignored.
        getDateTime(section, row)?.let { presenter.setSlot(it) }
    }

    private fun getHeaderText(section: Int): String {
        return sections.getOrNull(section)?.second?.invoke() ?: ""
    }

    private fun getItemText(section: Int, row: Int): String {
        return getDateTime(section, row)?.toString(TIME_FORMAT) ?: ""
    }

    private fun isItemSelected(section: Int, row: Int): Boolean {
        // A row counts as selected when its DateTime equals model.selectedSlot; a missing row is
        // never selected.
        return getDateTime(section, row)?.let { model.selectedSlot == it } ?: false
    }

    private fun getDateTime(section: Int, row: Int): DateTime? {
        return sections.getOrNull(section)?.third?.invoke(row)
    }

    private fun getSectionSize(section: Int): Int {
        return sections.getOrNull(section)?.first?.invoke() ?: 0
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Slots) {
        this.model = data

        // Drops empty parts of the day. For example, with 0 morning, 3 afternoon and 2 evening
        // slots, sections holds afternoon at index 0 and evening at index 1. This must happen
        // before notifyDataSetChanged so the adapter reads the new counts.
        sections = allSections.filter { it.first.invoke() > 0 }

        updateWeekView()

        requireView().findViewById<AppRecyclerView>(R.id.salonRecordTimeSlotsRecyclerView).adapter?.notifyDataSetChanged()
        val salonBookingTimeSlotConfirmButton = requireView().findViewById<AppMaterialButton>(R.id.salonBookingTimeSlotConfirmButton)
        // Confirm is enabled only once a slot is selected and is hidden while loading; the spinner
        // mirrors the loading flag.
        salonBookingTimeSlotConfirmButton.isEnabled = data.selectedSlot != null
        salonBookingTimeSlotConfirmButton.isVisible = !data.isLoading
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.salonRecordTimeSlotsSwipeRefreshLayout).isRefreshing = data.isLoading
    }

    private fun updateWeekView() {
        val salonRecordTimeSlotsWeekView = requireView().findViewById<AppWeekView>(R.id.salonRecordTimeSlotsWeekView)
        val listener = salonRecordTimeSlotsWeekView.currentDayChangedListener
        salonRecordTimeSlotsWeekView.currentDayChangedListener = null

        // Available days become strings in ACTIVE_DAY_TEMPLATE, and toSet merges slots that fall
        // on the same day. If items is null, the set is null, the emptiness check is false, and
        // setActiveDays receives null. Only a non-null empty list triggers the alert.
        model.items?.map { it.toString(AppWeekView.ACTIVE_DAY_TEMPLATE) }
            ?.toSet()
            .let {
                if (it?.isEmpty() == true) {
                    showNoDaysAlert()
                } else {
                    salonRecordTimeSlotsWeekView.setActiveDays(it)
                }
            }

        // Safe to set here without triggering a reload because the listener is detached above.
        model.selectedDate?.let { salonRecordTimeSlotsWeekView.currentDay = it }

        // Restores the user-driven listener after the programmatic updates.
        salonRecordTimeSlotsWeekView.currentDayChangedListener = listener
    }

    private fun showNoDaysAlert() {
        activity?.let {
            // setTargetFragment routes the button press back to onPositiveButtonClicked here.
            // Because the dialog is not cancelable, the user has to press OK.
            AlertDialogFragment.AlertDialogBuilder(it)
                .setTitle(R.string.no_dates_allowed)
                .setPositiveButtonText(R.string.ok)
                .setTargetFragment(this)
                .setCancelable(false)
                .setRequestCode(REQUEST_NO_DATES)
                .build()
                .show(parentFragmentManager, "NO_DATES")
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            // With no bookable days there is nothing to show, so OK closes the whole activity.
            REQUEST_NO_DATES -> activity?.finish()
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onSlotSelected() {
        activity?.apply {
            // RESULT_OK tells the calling activity that a slot was confirmed.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_salon_record_time_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_salon_record_time_cards
    }

    override fun getComponentName() = "salon_booking_dates"

    companion object {
        private const val REQUEST_NO_DATES = 0
        private const val TIME_FORMAT = "HH:mm"

        fun newInstance(screen: String, bundle: Bundle? = null) =
            SalonRecordTimeSlotsFragment().apply {
                // Starts from the screen's argument bundle, then merges the caller's bundle over
                // it, so keys present in both take the caller's value.
                val args = DesignFragment.getArgBundle(screen)
                if (bundle != null) args.putAll(bundle)
                arguments = args
            }
    }
}

/*
 * Shows a schedule filter where the user switches morning, afternoon and evening periods on or off
 * for one club. Taps on a period's button or title send the requested state to the presenter; on
 * each resume the presenter is observed, and the Time model it returns sets the three checkboxes.
 * Menu actions commit, reset or cancel through the presenter, and onFilterUpdated closes the host
 * activity. Every presenter call is keyed by clubId, taken from the arguments or else from
 * clubPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleTimeFilterFragment : DesignMvpFragment<ScheduleFilterByTimeView, ScheduleFilterByTimePresenter>(), ScheduleFilterByTimeView {
    private lateinit var afternoonButton: AppIconCheckableView

    private lateinit var eveningButton: AppIconCheckableView

    private lateinit var morningButton: AppIconCheckableView

    /**
     * Must be assigned before clubId is read without an EXTRA_CLUB_ID argument; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var clubPrefs: ClubPrefs

    /**
     * Only the exact variant "row1" picks the first layout; every other value, including an empty
     * one, falls to the second.
     */
    override fun getCanvasLayoutId(variant: String): Int {
        return when (variant) {
            "row1" -> R.layout.component_schedule_filter_time_1
            else -> R.layout.component_schedule_filter_time_2
        }
    }

    override fun getCardsLayoutId(variant: String): Int {
        return when (variant) {
            "row1" -> R.layout.component_schedule_filter_time_1_cards
            else -> R.layout.component_schedule_filter_time_2_cards
        }
    }

    override fun getComponentName(): String = "schedule_filter_time"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    // Period indices: 0 - morning, 1 - afternoon, 2 - evening
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        morningButton = view.findViewById(R.id.scheduleTimeFilterMorningButton)
        afternoonButton = view.findViewById(R.id.scheduleTimeFilterAfternoonButton)
        eveningButton = view.findViewById(R.id.scheduleTimeFilterEveningButton)
        // The listener does not set isChecked itself; it asks for the opposite of the current
        // state, so a checked morning button sends (0, false). The displayed state changes in
        // onDataLoaded.
        morningButton.setOnClickListener {
            updateTimeState(0, !morningButton.isChecked)
        }
        afternoonButton.setOnClickListener {
            updateTimeState(1, !afternoonButton.isChecked)
        }
        eveningButton.setOnClickListener {
            updateTimeState(2, !eveningButton.isChecked)
        }

        // Each title repeats its button's action, so tapping the label toggles the same period
        // index.
        view.findViewById<View>(R.id.scheduleTimeFilterMorningTitle).setOnClickListener {
            updateTimeState(0, !morningButton.isChecked)
        }
        view.findViewById<View>(R.id.scheduleTimeFilterAfternoonTitle).setOnClickListener {
            updateTimeState(1, !afternoonButton.isChecked)
        }
        view.findViewById<View>(R.id.scheduleTimeFilterEveningTitle).setOnClickListener {
            updateTimeState(2, !eveningButton.isChecked)
        }
    }

    private fun updateTimeState(time: Int, isChecked: Boolean) {
        presenter.updateTime(clubId, time, isChecked)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_filter_activity_menu, menu)
        // Only the commit item is made visible here; the reset item's visibility is left as
        // inflated.
        menu.findItem(R.id.menu_commit)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = when (item.itemId) {
            R.id.menu_commit -> {
                presenter.applyFilter(clubId)
                true
            }
            R.id.menu_reset -> {
                presenter.resetFilter(clubId)
                true
            }
            // The up button discards pending changes through the presenter and returns true,
            // consuming the event.
            android.R.id.home -> {
                presenter.cancelChanges(clubId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onFilterUpdated() {
        // Does nothing when the fragment is no longer attached and activity is null.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Registers onDataLoaded on every resume, so the buttons resync with presenter state after
        // returning to the screen.
        presenter.observe(clubId, ::onDataLoaded)
    }

    private fun onDataLoaded(time: ScheduleFilterViewModel.Time) {
        // A button is checked exactly when its index is in the Time model.
        morningButton.isChecked = time.hasPeriod(0)
        afternoonButton.isChecked = time.hasPeriod(1)
        eveningButton.isChecked = time.hasPeriod(2)
    }

    // Falls back to the current club when no club id was passed in the arguments
    private val clubId: String
        get() = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    companion object {
        private const val EXTRA_CLUB_ID: String = "clubId"

        // Keys in bundle are copied after the screen-name arguments and override any with the same
        // name, e.g. newInstance(name, withClubId(clubId = "42")).
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleTimeFilterFragment {
            val result = ScheduleTimeFilterFragment()
            val resultArgs = DesignFragment.getArgBundle(screenName)
            bundle?.let { resultArgs.putAll(it) }
            result.arguments = resultArgs
            return result
        }

        fun withClubId(
                bundle: Bundle? = null,
                clubId: String? = null
        ): Bundle = (bundle ?: Bundle()).also {
            // Writes into the given bundle or a new one; a null clubId stores null, so the clubId
            // getter falls back to clubPrefs.
            it.putString(EXTRA_CLUB_ID, clubId)
        }
    }
}

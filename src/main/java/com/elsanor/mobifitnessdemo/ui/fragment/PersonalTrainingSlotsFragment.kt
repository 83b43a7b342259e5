/*
 * Lets the user pick one personal-training time slot from a week strip of days and three
 * four-column grids of morning, afternoon and evening slots, then confirm it. When the screen is
 * ready it asks the presenter for dates, and onDataLoaded stores the returned Slots model, marks
 * the active days and either requests slots for the shown day or moves the strip to a preset date.
 * The three adapters read that shared model through callbacks keyed by a day-time code. Changing
 * the day and swipe-to-refresh both go through refreshData, which shows the spinner until
 * onDataLoaded or onError clears it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSlotsAdapter
import org.joda.time.DateTime

class PersonalTrainingSlotsFragment :
    DesignMvpFragment<PersonalTrainingSlotsView, PersonalTrainingSlotsPresenter>(),
    PersonalTrainingSlotsView,
    AlertDialogFragment.AlertDialogListener {

    /**
     * Assigned only in onDataLoaded, and every adapter callback reads it; updateSlots checks
     * isInitialized before touching it.
     */
    private lateinit var model: PersonalTrainingViewModel.Slots

    override fun getComponentName(): String = "personal_training_dates"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_slots

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_personal_training_slots_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppNestedScrollView>(R.id.personalTrainingSlotsScrollView).isNestedScrollingEnabled = true
        // The week strip is not limited to fixed weeks, and the number of visible weeks comes from
        // franchise preferences; it starts on today.
        requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).setFixedWeeks(false)
        requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
        requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).currentDay = DateTime.now()
        // Every day change requests that day's slots again.
        requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).currentDayChangedListener = {
            refreshData()
        }
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSlotsSwipeRefreshLayout).setOnRefreshListener {
            refreshData()
        }
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSlotSelect).setOnClickListener {
            presenter.commitSlot()
        }
        // Stays disabled until onDataLoaded finds a selected slot in the model.
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSlotSelect).isEnabled = false
    }

    /**
     * Adapters are attached here, after onViewCreated has set up the rest of the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureRecyclerView(requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsMorningRecyclerView), DAY_TIME_MORNING)
        configureRecyclerView(requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsAfternoonRecyclerView), DAY_TIME_AFTERNOON)
        configureRecyclerView(requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsEveningRecyclerView), DAY_TIME_EVENING)
    }

    private fun configureRecyclerView(recyclerView: RecyclerView, dayTime: Int) {
        // Four slots per row, so ten morning slots fill three rows: 4, 4 and 2.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = PersonalTrainingSlotsAdapter(
            this,
            dayTime,
            this::getSlotsSize,
            this::onSlotClicked,
            this::getSlotDateTime,
            this::isSlotSelected
        )
    }

    /**
     * Any code other than morning or afternoon counts as evening here, while onSlotClicked ignores
     * unknown codes instead.
     */
    private fun getSlotsSize(dayTime: Int): Int = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots.size
        DAY_TIME_AFTERNOON -> model.afternoonSlots.size
        else -> model.eveningSlots.size
    }

    private fun getSlotDateTime(dayTime: Int, position: Int): DateTime = when (dayTime) {
        DAY_TIME_MORNING -> model.morningSlots[position]
        DAY_TIME_AFTERNOON -> model.afternoonSlots[position]
        else -> model.eveningSlots[position]
    }


    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Slots) {
        model = data

        // Each item is formatted with the week view's day template, and toSet drops duplicates, so
        // two items on the same day mark that day once. A null or empty list leads to the alert.
        val activeDays = model.items?.map { it.toString(AppWeekView.ACTIVE_DAY_TEMPLATE) }?.toSet()
        if (activeDays.isNullOrEmpty()) {
            showNoDaysAlert()
        } else {
            requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).setActiveDays(activeDays)
        }

        // With no preset date, slots for the strip's current day are requested; otherwise only the
        // strip's day is moved, and no request is made here.
        if (model.selectedDate == null) {
            presenter.getSlots(requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).currentDay)
        } else {
            model.selectedDate?.let {
                requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).currentDay = it
            }
        }

        // The grids are redrawn right away from the model just stored, even while a new slot
        // request is pending.
        updateSlots()

        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSlotsSwipeRefreshLayout).isRefreshing = false
        // Confirming is possible only when the model carries a selected slot.
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSlotSelect).isEnabled = model.selectedSlot != null
    }

    /**
     * The slot at this position must be equal, as a DateTime, to the model's selected slot.
     */
    private fun isSlotSelected(dayTime: Int, position: Int): Boolean = model.selectedSlot == getSlotDateTime(dayTime, position)

    private fun showNoDaysAlert() {
        // Quietly does nothing if the fragment is not attached to an activity.
        val context = activity ?: return

        val builder = AlertDialogFragment.AlertDialogBuilder(context)
            .setTitle(R.string.no_dates_allowed)
            .setPositiveButtonText(R.string.ok)
            .setTargetFragment(this)
            .setCancelable(false)
            .setRequestCode(REQUEST_NO_DATES)

        builder.build().show(parentFragmentManager, "NO_DATES")
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Clears the spinner so a failed refresh does not leave it running.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSlotsSwipeRefreshLayout).isRefreshing = false
    }

    override fun onPositiveButtonClicked(rc: Int, args: Bundle) {
        when (rc) {
            REQUEST_NO_DATES -> activity?.finish()
        }
    }

    override fun onNegativeButtonClicked(rc: Int, args: Bundle) {}

    private fun refreshData() {
        // The spinner is turned on after the request. It is cleared by onDataLoaded or onError.
        presenter.getSlots(requireView().findViewById<AppWeekView>(R.id.personalTrainingSlotsWeekView).currentDay)
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSlotsSwipeRefreshLayout).isRefreshing = true
    }

    private fun updateSlots() {
        if (!this::model.isInitialized) return

        // A time-of-day block with no slots is hidden entirely.
        requireView().findViewById<AppLinearLayout>(R.id.personalTrainingSlotsMorningFrame).visibility = if (model.morningSlots.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<AppLinearLayout>(R.id.personalTrainingSlotsAfternoonFrame).visibility = if (model.afternoonSlots.isEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<AppLinearLayout>(R.id.personalTrainingSlotsEveningFrame).visibility = if (model.eveningSlots.isEmpty()) View.GONE else View.VISIBLE

        // Makes each adapter read its size and items again through getSlotsSize and
        // getSlotDateTime.
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsMorningRecyclerView).adapter?.notifyDataSetChanged()
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsAfternoonRecyclerView).adapter?.notifyDataSetChanged()
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSlotsEveningRecyclerView).adapter?.notifyDataSetChanged()

        model.isNoSlotsAvailable()
    }

    private fun onSlotClicked(dayTime: Int, position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION (-1), is ignored.
        if (position < 0) return
        presenter.selectSlot(
            when (dayTime) {
                DAY_TIME_MORNING -> model.morningSlots[position]
                DAY_TIME_AFTERNOON -> model.afternoonSlots[position]
                DAY_TIME_EVENING -> model.eveningSlots[position]
                else -> return
            }
        )
    }

    override fun onSlotSelected() {
        // Reports success to the calling activity before closing.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        /**
         * Request code used only by the no-dates dialog.
         */
        private const val REQUEST_NO_DATES = 0

        /**
         * Passed to each adapter and handed back in every callback to pick the morning, afternoon
         * or evening list.
         */
        private const val DAY_TIME_MORNING = 0
        private const val DAY_TIME_AFTERNOON = 1
        private const val DAY_TIME_EVENING = 2

        /**
         * Starts from the screen's argument bundle and merges in any extra args; putAll overwrites
         * equal keys, so the caller's values win.
         */
        fun newInstance(screen: String, args: Bundle? = null) = PersonalTrainingSlotsFragment().also {
            it.arguments = DesignFragment.getArgBundle(screen).also { bundle ->
                if (args != null) {
                    bundle.putAll(args)
                }
            }
        }
    }
}

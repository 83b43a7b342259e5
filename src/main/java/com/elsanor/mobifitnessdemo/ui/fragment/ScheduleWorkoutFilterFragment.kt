/*
 * Shows a club's schedule filter as a sectioned list of workouts, where the user can switch single
 * workouts, a whole section or everything on and off. On each resume the fragment subscribes to
 * the presenter for the club's WorkoutsState, and every emitted state replaces model, syncs the
 * header "all" checkbox and refreshes the list. The adapter reads model and collapsedSet through
 * lambdas at layout time, so both must be updated before notifyDataSetChanged is called. Checkbox
 * clicks never edit model directly: they go to presenter.updateWorkout, and the result comes back
 * through the observer.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel.WorkoutItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel.WorkoutSection
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel.WorkoutsState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleWorkoutFilterItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ScheduleWorkoutFilterFragment : DesignMvpFragment<ScheduleFilterByWorkoutView, ScheduleFilterByWorkoutPresenter>(), ScheduleFilterByWorkoutView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: WorkoutFilterAdapter
    private lateinit var allItemsCheckView: AppIconCheckableView
    lateinit var clubPrefs: ClubPrefs
    /**
     * Holds the all.id of each collapsed section rather than its index, so a section stays
     * collapsed when a new model moves it to another position; entries are only removed by
     * toggling that section again.
     */
    internal var collapsedSet = HashSet<String>()
    internal var model: WorkoutsState = WorkoutsState()

    override fun getComponentName(): String = "schedule_filter_activities"

    /**
     * Needs onViewCreated to have run first, because it touches the lateinit allItemsCheckView and
     * recyclerView; onResume, where observation starts, follows view creation.
     */
    private fun setModel(v: WorkoutsState) {
        model = v
        allItemsCheckView.isChecked = v.isAllEnabled
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The clubId argument wins; clubPrefs is read only when that argument is absent or was stored
     * as null, and it must be initialised by then.
     */
    private fun getClubId(): String =
        arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.schedule_filter_by_classes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.scheduleFilterWorkoutRecyclerView)
        // The component's colorSet overrides the screen design, and the value "cards" switches the
        // adapter to the cards layouts and turns its footers on.
        adapter = WorkoutFilterAdapter(componentInfo.colorSet ?: screenInfo.design)
        recyclerView.adapter = adapter
        // The header frame and its checkbox both route to the same toggle, so a tap on either
        // flips all workouts.
        view.findViewById<View>(R.id.scheduleFilterWorkoutHeaderFrame).setOnClickListener { toggleAllWorkouts() }
        allItemsCheckView = view.findViewById(R.id.scheduleFilterWorkoutHeaderCheckBox)
        allItemsCheckView.setOnClickListener { toggleAllWorkouts() }
    }

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_1_cards

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_1

    override fun onItemsLoaded(items: List<Workout>) {
        //nop
    }

    override fun onResume() {
        super.onResume()
        presenter.observe(getClubId()) { setModel(it) }
    }

    override fun onScreenPrepared() {
        super.onScreenPrepared()
        presenter.setActiveCurrentMode(getClubId())
    }

    private fun toggleAllWorkouts() {
        // A null id with the section flag false addresses every workout; the new value is the
        // inverse of the current state, e.g. isAllEnabled true sends false.
        presenter.updateWorkout(getClubId(), null, false, !model.isAllEnabled)
    }

    /**
     * The three lambdas give the section count, the row count of a section (0 while it is
     * collapsed, so a section of size 5 shows no rows) and whether footers are shown, which by
     * default is true only for "cards".
     */
    inner class WorkoutFilterAdapter(colorSetType: String, isFooterEnabledFlag: Boolean = colorSetType == "cards") : SectionDesignAdapter(
            { model.items.size },
            { section -> if (collapsedSet.contains(model.items[section].all.id)) 0 else model.items[section].size },
            { isFooterEnabledFlag }) {

        val toggleExpandListener: (Int) -> Unit = ScheduleWorkoutFilterFragmentWorkoutFilterAdapterToggleExpandListenerClosure(this)
        val onItemClickListener: (sectionNumber: Int, positionInSection: Int, checked: Boolean) -> Unit = ScheduleWorkoutFilterFragmentWorkoutFilterAdapterOnItemClickListenerClosure(this)
        val collapsedStateProvider: (id: String) -> Boolean = { id -> collapsedSet.contains(id) }
        val dataProvider: (Int, Int) -> WorkoutItem = ScheduleWorkoutFilterFragmentWorkoutFilterAdapterDataProviderClosure(this)
        val fragment get() = this@ScheduleWorkoutFilterFragment


        // Each layout pair is chosen by the same "cards" test, so header, item and footer always
        // come from one design family.
        val headerLayoutId = if (colorSetType == "cards")
            R.layout.component_schedule_filter_workout_2_header_cards
        else
            R.layout.component_schedule_filter_workout_1_header_canvas
        val itemLayoutId = if (colorSetType == "cards")
            R.layout.component_schedule_filter_workout_2_item_cards
        else
            R.layout.component_schedule_filter_workout_1_item_canvas
        val footerLayoutId = if (colorSetType == "cards")
            R.layout.component_schedule_filter_workout_2_footer_cards
        else
            R.layout.component_schedule_filter_workout_1_footer_canvas

        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
            return HeaderViewHolder(collapsedStateProvider, toggleExpandListener, view.withPalette())
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
            return ScheduleWorkoutFilterItemViewHolder(onItemClickListener, dataProvider, view.withPalette())
        }

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(footerLayoutId, parent, false)
            return SimpleSectionViewHolder(view.withPalette())
        }
    }

    /**
     * Negative positions, such as a holder that is not bound, are ignored. Toggling changes a
     * section's row count, so the whole adapter is refreshed rather than a single item.
     */
    internal fun toggleSectionExpand(sectionPosition: Int) {
        if (sectionPosition < 0) return
        val position = model.items[sectionPosition].all.id
        if (collapsedSet.contains(position)) {
            collapsedSet.remove(position)
        } else {
            collapsedSet.add(position)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Row 0 of a section is its "all" row, sent with the section flag true; rows from 1 on map to
     * workouts shifted by one, e.g. positionInSection 3 becomes workouts[2]. The presenter is
     * called only when the checked state differs from the stored one, so a click that matches the
     * current state sends nothing.
     */
    internal fun onItemChecked(number: Int, positionInSection: Int, checked: Boolean) {
        if (number < 0 || positionInSection < 0) return
        val model = model.items[number]
        if (positionInSection == 0) {
            if (model.all.enabled != checked) presenter.updateWorkout(getClubId(), model.all.id, true, checked)
        } else {
            val workoutItem = model.workouts[positionInSection - 1]
            if (workoutItem.enabled != checked) presenter.updateWorkout(getClubId(), workoutItem.id, false, checked)
        }
    }

    /**
     * Binds a section header: a click on the whole header or on the arrow passes this holder's
     * sectionPosition to the toggle listener.
     */
    inner class HeaderViewHolder(
            val collapsedStateProvider: (id: String) -> Boolean,
            toggleExpandListener: (Int) -> Unit, itemView: View
    ) : SimpleSectionViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.scheduleFilterWorkoutSectionTitleView)
        private val expandView: View = itemView.findViewById(R.id.scheduleFilterWorkoutSectionExpendView)

        init {
            itemView.setOnClickListener { toggleExpandListener.invoke(sectionPosition) }
            expandView.setOnClickListener { toggleExpandListener.invoke(sectionPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            // The section is looked up in the fragment's current model, so it reflects the latest
            // emitted state at bind time.
            val section = (model.items[position] as WorkoutSection)
            titleView.text = section.all.title
            // The arrow points one way (90°) while the section is collapsed and the other (-90°)
            // while it is expanded.
            expandView.rotation = if (collapsedStateProvider.invoke(section.all.id)) 90f else -90f
        }
    }

    companion object {
        private const val EXTRA_CLUB_ID = "clubId"

        /**
         * Writes into the given bundle or a new one; a null clubId is stored as null, which later
         * makes getClubId fall back to clubPrefs.
         */
        fun withClubId(
                bundle: Bundle? = null,
                clubId: String? = null
        ): Bundle {
            val b = bundle ?: Bundle()
            b.putString(EXTRA_CLUB_ID, clubId)
            return b
        }

        /**
         * Starts from the design argument bundle for screenName and then merges the caller's
         * bundle, so the caller's keys overwrite matching ones.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleWorkoutFilterFragment {
            val fragment = ScheduleWorkoutFilterFragment()
            val b = DesignFragment.getArgBundle(screenName)
            bundle?.also { b.putAll(it) }
            fragment.arguments = b
            return fragment
        }
    }

}

/*
 * Shows a club's trainers as checkable rows, with a header that toggles all of them, to filter a
 * schedule. In onResume the fragment subscribes to the presenter for the club's TrainersState.
 * Each emitted state is stored, the header check is synced and the adapter is refreshed. The
 * adapter reads its count and items from the stored state through lambdas rather than holding a
 * list of its own. Row and header clicks only ask the presenter to update; the screen changes once
 * a new state arrives through observe.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ScheduleTrainerFilterItemViewHolder

import javax.inject.Inject

class ScheduleTrainerFilterFragment : DesignMvpFragment<ScheduleFilterByTrainerView, ScheduleFilterByTrainerPresenter>(), ScheduleFilterByTrainerView {

    /**
     * Starts as an empty state, so the adapter reports no rows until the presenter emits the first
     * one.
     */
    private var model: ScheduleFilterViewModel.TrainersState = ScheduleFilterViewModel.TrainersState()

    /**
     * Touches the lateinit views, so it must not run before onViewCreated has assigned them;
     * observe starts in onResume, which follows view creation.
     */
    private fun setModel(value: ScheduleFilterViewModel.TrainersState) {
        model = value
        allItemsCheckView.isChecked = value.isAllEnabled
        recyclerView.adapter?.notifyDataSetChanged()
    }

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var recyclerView: RecyclerView
    private lateinit var allItemsCheckView: AppIconCheckableView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.scheduleFilterTrainerRecyclerView)
        this.recyclerView = recyclerView

        // The lambdas read the model field each time they are called, so once setModel swaps the
        // state, notifyDataSetChanged makes the adapter see the new list.
        recyclerView.adapter = TrainerFilterAdapter (

                { model.items.size },

                { position: Int -> onItemClicked(position) },

                { position -> model.items[position] }
        )

        view.findViewById<View>(R.id.scheduleFilterTrainerHeader).setOnClickListener {
            toggleAllTrainers()
        }

        allItemsCheckView = view.findViewById(R.id.scheduleFilterTrainerHeaderCheckView)

        allItemsCheckView.setOnClickListener {
            toggleAllTrainers()
        }
    }

    override fun onResume() {
        super.onResume()

        // Each state the presenter emits for this club replaces the model and redraws the header
        // check and the list.
        presenter.observe(clubId) {
            setModel(it)
        }
    }

    override fun onScreenPrepared() {
        super.onScreenPrepared()
        presenter.setActiveCurrentMode(clubId)
    }

    /**
     * Arguments holding "clubId" = "42" give "42". With no such key, or with a stored null, the id
     * falls back to clubPrefs.id converted to a string.
     */
    private val clubId: String
        get() = arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()

    private fun toggleAllTrainers() {
        // A null trainer id is passed along with the flipped all-enabled flag; when every trainer
        // is enabled, this sends false.
        presenter.updateTrainer(clubId, null, !model.isAllEnabled)
    }

    private fun onItemClicked(position: Int) {
        // Negative positions are ignored, so model.items is never indexed with -1.
        if (position >= 0) {
            val item = model.items[position]
            presenter.updateTrainer(clubId, item.id, !item.enabled)
        }
    }

    override fun onTrainersLoaded(trainers: List<Trainer>) {
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.schedule_filter_by_trainers)
    }

    /**
     * Rows are bound by the view holder through dataProvider, so the adapter only supplies the
     * layout, the count and view creation.
     */
    inner class TrainerFilterAdapter(private val countProvider: () -> Int,

                                     private val onClickListener: (Int) -> Unit,

                                     private val dataProvider: (Int) -> ScheduleFilterViewModel.TrainerItem)

        : BaseDesignRecyclerAdapter(false) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleTrainerFilterItemViewHolder {
            return ScheduleTrainerFilterItemViewHolder(createDesignView(parent, viewType).withPalette(), dataProvider, onClickListener)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.component_schedule_filter_trainer_item
        }

        override fun getItemCount(): Int {
            return countProvider()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_schedule_filter_trainer_1_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_schedule_filter_trainer_1_cards
    }

    override fun getComponentName(): String = "schedule_filter_instructors"

    companion object {

        private const val EXTRA_CLUB_ID = "clubId"

        /**
         * Writes into the given bundle, or into a new one when none is given. A null clubId is
         * stored as null, which the clubId getter treats as absent.
         */
        fun withClubId(args: Bundle? = null, clubId: String? = null): Bundle = (args ?: Bundle()).apply {
            putString(EXTRA_CLUB_ID, clubId)
        }

        fun newInstance(screenName: String, args: Bundle? = null): ScheduleTrainerFilterFragment {
            val fragment = ScheduleTrainerFilterFragment()
            // The base screen arguments go in first and then args is copied over them, so a key
            // present in both takes the value from args.
            fragment.arguments = DesignFragment.getArgBundle(screenName).apply {
                if (args != null) {
                    putAll(args)
                }
            }
            return fragment
        }
    }
}

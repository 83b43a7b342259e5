/*
 * Shows a selectable list of workout groups for filtering instructors and passes menu and item
 * actions to a TrainerFilterPresenter. Once the screen is ready it asks the presenter to load
 * groups. The presenter answers through onDataLoaded, which diffs the old and new view models,
 * swaps the data field and dispatches the changes to the adapter. The adapter reads its size and
 * items through lambdas over that field, so it sees whichever model was last assigned. Item taps
 * toggle a group by id, and the reset, commit and home actions map to resetFilter, applyChanges
 * and cancelChanges.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.InstructorFilterViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class InstructorsFilterFragment : DesignMvpFragment<TrainerFilterView, TrainerFilterPresenter>(),
    TrainerFilterView {

    /**
     * Must be set before getClubId runs without an argument club id, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clubPrefs: ClubPrefs

    /**
     * Uses a club id stored as a string in the arguments (see withClubId) if present, else
     * clubPrefs.id; a non-numeric string makes toLong throw NumberFormatException.
     */
    override fun getClubId(): Long {
            arguments?.getString(ARG_CLUB_ID)?.let { return it.toLong() }
            return clubPrefs.id
        }

    private lateinit var instructorsFilterEmptyView: View
    private lateinit var instructorsFilterRecyclerView: RecyclerView

    /**
     * Replaced whole in onDataLoaded and read on demand by the adapter lambdas and onItemClicked.
     */
    private var data = TrainerFilterViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trainers_filter_menu, menu)
        // Forces the commit item visible whatever its state in the inflated menu resource.
        menu.findItem(R.id.menu_commit)?.apply {
            isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_reset -> {
                presenter.resetFilter()
                return true
            }
            R.id.menu_commit -> {
                presenter.applyChanges()
                return true
            }
            // The up button discards pending changes instead of applying them.
            android.R.id.home -> {
                presenter.cancelChanges()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructorsFilterEmptyView = view.findViewById(R.id.instructorsFilterEmptyView)
        instructorsFilterRecyclerView =
            view.findViewById<RecyclerView>(R.id.instructorsFilterRecyclerView)
                .apply {
                    layoutManager = LinearLayoutManager(this@InstructorsFilterFragment.context)
                    // The subtitle flag is true only for the main2 variant; the lambdas read the
                    // data property at call time, so later reassignments are picked up.
                    val adapter = InstructorFilterAdapter(
                        componentInfo.variant == VARIANT_MAIN2,
                        { data.size },
                        { position -> data.getItem(position) },
                        ::onItemClicked
                    )
                    this.adapter = adapter

                    // The canvas palette passes base_padding for the first two decoration
                    // arguments, any other palette passes zero; line height and separator colour
                    // are the same.
                    val decoration =
                        when (paletteName) {
                            "canvas" -> VerticalDividerDecoration(
                                this@InstructorsFilterFragment.resources.getDimensionPixelSize(R.dimen.base_padding),
                                this@InstructorsFilterFragment.resources.getDimensionPixelSize(R.dimen.base_padding),
                                this@InstructorsFilterFragment.resources.getDimensionPixelSize(R.dimen.divider_line_height),
                                palette.separator
                            )
                            else -> VerticalDividerDecoration(
                                0,
                                0,
                                this@InstructorsFilterFragment.resources.getDimensionPixelSize(R.dimen.divider_line_height),
                                palette.separator
                            )
                        }
                    addItemDecoration(decoration)
                }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Passes the localized trainer_filter_all_groups string for the presenter to use when
        // building the groups.
        presenter.loadGroupsV4(getString(R.string.trainer_filter_all_groups))
    }

    private fun onItemClicked(viewHolderPos: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored; otherwise the id
        // at that position is toggled.
        if(viewHolderPos >= 0) {
            presenter.toggleWorkoutGroup(data.getItemId(viewHolderPos))
        }
    }

    /**
     * Does nothing; the list here changes only through onDataLoaded.
     */
    override fun onGroupListLoaded(groups: List<WorkoutTypesGroup>) {}

    override fun onDataLoaded(model: TrainerFilterViewModel) {
        // The diff has to run before data is reassigned, because the callback compares the old
        // data field with model.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Matching is by id, so an item with id 3 at old position 0 and new position 2 is
                // reported as a move.
                return data.getItem(oldItemPosition)?.id == model.getItem(newItemPosition)?.id
            }

            override fun getOldListSize(): Int {
                return data.size
            }

            override fun getNewListSize(): Int {
                return model.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Any difference reported by Item equality becomes a change notification for that
                // row.
                return data.getItem(oldItemPosition) == model.getItem(newItemPosition)
            }

        })
        // Assigned before dispatching so the adapter lambdas return the new size and items when
        // notified.
        data = model
        instructorsFilterRecyclerView.adapter?.let {
            diffResult.dispatchUpdatesTo(it)
        }
    }

    override fun closeScreen() {
        // Closes the whole hosting activity, not only this fragment.
        activity?.finish()
    }

    override fun getComponentName(): String = "instructors_filter"
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructors_filter_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_instructors_filter_cards

    companion object {
        private const val ARG_CLUB_ID = "arg_club_id"
        private const val VARIANT_MAIN1 = "main1"
        private const val VARIANT_MAIN2 = "main2"

        /**
         * Merges any extra bundle over getArgBundle(screen), which is how a club id from
         * withClubId reaches getClubId.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): InstructorsFilterFragment {
            val fragment = InstructorsFilterFragment()
            fragment.arguments = getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
            return fragment
        }

        /**
         * A null clubId is stored as null, which getClubId treats as missing and falls back to
         * clubPrefs.
         */
        fun withClubId(bundle: Bundle? = null, clubId: String?): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(ARG_CLUB_ID, clubId)
            }
        }
    }

    /**
     * Owns no list; size and items come from the supplied lambdas.
     */
    inner class InstructorFilterAdapter(
        private val hasSubtitle: Boolean,
        private val sizeProvider: () -> Int,
        private val dataProvider: (Int) -> TrainerFilterViewModel.Item?,
        private val onItemCheckClicked: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false) {
        /**
         * Evaluated on every call, so it follows the fragment's current data.
         */
        override fun getItemCount(): Int = sizeProvider.invoke()

        override fun getLayoutId(position: Int): Int = R.layout.component_instructors_filter_item

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            // Every item uses the single layout from getLayoutId, and the view goes through
            // withPalette before the holder wraps it.
            val view = createDesignView(parent, viewType).withPalette()
            return InstructorFilterViewHolder(view, hasSubtitle, dataProvider, onItemCheckClicked)
        }

    }
}

/*
 * Shows the user's points history as a pull-to-refresh list. The fragment asks its presenter for
 * data when the screen is ready or on a swipe, and the presenter answers through onHistoryLoaded,
 * which stores the list, refreshes the adapter, stops the spinner and sets a count title. The
 * adapter holds no copy of the data; it reads the fragment's current list through lambdas, so
 * replacing the list and notifying is enough. Data rows are wrapped in a header and footer whose
 * layouts depend on the palette.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import org.joda.time.DateTime

class PointsHistoryFragment : DesignMvpFragment<PointsHistoryView, PointsHistoryPresenter>(), PointsHistoryView {

    companion object {
        fun newInstance(screenName: String): PointsHistoryFragment {
            val fragment = PointsHistoryFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    /**
     * Starts empty so the adapter reports zero rows until the first load arrives.
     */
    private var data: List<PointsHistory> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppSwipeRefreshLayout>(R.id.pointsHistorySwipeRefreshLayout).setOnRefreshListener { loadData() }

        val recyclerview = view.findViewById<AppRecyclerView>(R.id.pointsHistoryRecyclerView)
        val layoutIds = createLayoutIds(paletteName)
        val datePattern = getString(R.string.date_only_short_format)
        // The lambdas read the data field at call time, so they see each list later assigned in
        // onHistoryLoaded.
        recyclerview.adapter = PointsHistoryRecyclerAdapter(this, layoutIds, { data.size }, { data[it] }, datePattern)
    }

    /**
     * Only the "cards" palette gets a real header and footer; any other palette still keeps both
     * positions but fills them with the empty-view layout.
     */
    private fun createLayoutIds(paletteName: String): Triple<Int, Int, Int> =
            when (paletteName) {
                "cards" ->
                    Triple(R.layout.component_points_history_list_header_cards, R.layout.component_points_history_list_item_cards, R.layout.component_points_history_list_footer_cards)
                else ->
                    Triple(R.layout.component_points_history_empty_view, R.layout.component_points_history_list_item_canvas, R.layout.component_points_history_empty_view)
            }

    /**
     * Loading starts here rather than in onViewCreated.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        val swipeRefreshLayout = requireView().findViewById<AppSwipeRefreshLayout>(R.id.pointsHistorySwipeRefreshLayout)
        // The spinner is turned on before the request; the code here clears it only in
        // onHistoryLoaded.
        swipeRefreshLayout.isRefreshing = true

        presenter.loadData()
    }

    override fun onHistoryLoaded(items: List<PointsHistory>) {
        data = items
        val recyclerview = requireView().findViewById<AppRecyclerView>(R.id.pointsHistoryRecyclerView)
        // Needed because the adapter reads the list through its providers and cannot tell on its
        // own that the list was swapped.
        recyclerview.adapter?.notifyDataSetChanged()

        val swipeRefreshLayout = requireView().findViewById<AppSwipeRefreshLayout>(R.id.pointsHistorySwipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false

        val titleView = requireView().findViewById<AppTextView4>(R.id.pointsHistoryTitleView)
        titleView.text =
                when {
                    data.isEmpty() -> getString(R.string.points_history_count_text_no_data)
                    else -> resources.getQuantityString(R.plurals.points_history_count_text, data.size, data.size)
                }
    }

    override fun getComponentName(): String {
        return "points_history"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_points_history_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_points_history_cards
    }


    /**
     * Maps adapter positions onto the data with one extra row before and one after it.
     */
    class PointsHistoryRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider,
                                       private val layoutIds: Triple<Int, Int, Int>,
                                       private val dataCountProvider: () -> Int,
                                       private val dataProvider: (Int) -> PointsHistory,
                                       private val datePattern: String) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        private val viewTypeHeader = 1
        private val viewTypeItem = 2
        private val viewTypeFooter = 3


        /**
         * With 3 data items itemCount is 5: position 0 is the header, 1 to 3 are items, 4 is the
         * footer.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> viewTypeHeader
                itemCount - 1 -> viewTypeFooter
                else -> viewTypeItem
            }
        }

        /**
         * The argument is matched against the view type constants, so this maps a view type to its
         * layout; any other value gives 0.
         */
        override fun getLayoutId(position: Int): Int {
            return when (position) {
                viewTypeHeader -> layoutIds.first
                viewTypeItem -> layoutIds.second
                viewTypeFooter -> layoutIds.third
                else -> 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return when (viewType) {
                viewTypeHeader -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
                // Only item rows read data, and they get getItemData so their adapter position is
                // shifted past the header.
                viewTypeItem -> PointHistoryViewHolder(createDesignView(parent, viewType), this::getItemData, datePattern)
                viewTypeFooter -> SimpleRecyclerViewHolder(createDesignView(parent, viewType))
                else -> SimpleRecyclerViewHolder(View(parent.context))
            }
        }

        // Position 0 is the header, so data items start at position 1
        private fun getItemData(position: Int) = dataProvider(position - 1)

        override fun getItemCount(): Int {
            val dataCount = dataCountProvider()
            // No data means no header or footer either; 3 data items give 3 + 2 = 5 rows.
            return if (dataCount == 0) 0 else dataCount + 2
        }
    }

    /**
     * Binds one history entry; the position it receives is an adapter position, translated by the
     * provider it was given.
     */
    class PointHistoryViewHolder(view: View, private val dataProvider: (position: Int) -> PointsHistory, private val datePattern: String) : SimpleRecyclerViewHolder(view) {

        private val titleView = view.findViewById<TextView>(R.id.pointsHistoryItemTitleView)
        private val dateView = view.findViewById<TextView>(R.id.pointsHistoryItemDateView)
        private val valueView = view.findViewById<TextView>(R.id.pointsHistoryItemValueView)

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider(position)

            titleView.text = data.comment
            // The stored date is wrapped in a Joda DateTime and formatted with the short date
            // pattern taken from resources.
            dateView.text = DateTime(data.date).toString(datePattern)
            valueView.text = getValueText(data.credits, data.direction)
        }

        private fun getValueText(credits: Int, direction: PointsHistoryDirection): String {
            // The sign comes from direction, not from credits: the absolute value avoids a doubled
            // sign, so credits -50 with a non-IN direction gives "-50", and 50 with IN gives "50".
            return (if (direction == PointsHistoryDirection.IN) "" else "-") + Math.abs(credits)
        }
    }

}

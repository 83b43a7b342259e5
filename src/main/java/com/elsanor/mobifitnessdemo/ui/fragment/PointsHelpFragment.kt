/*
 * Lists the ways to earn points in a RecyclerView, framed by optional header and footer rows. The
 * adapter is created once in onViewCreated and holds no data of its own: its lambdas read the
 * fragment's data field on each call. When the presenter delivers items through onDataLoaded, the
 * field is replaced and the adapter is told to refresh. The palette decides the layouts, so
 * "cards" gets real header and footer layouts while any other palette fills those rows with an
 * empty view. Item rows are shifted by one so that position 0 can hold the header.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PointsHelpFragment : DesignMvpFragment<PointsHelpView, PointsHelpPresenter>(), PointsHelpView {

    /**
     * Starts empty, so the adapter reports no rows until the presenter responds; it is replaced as
     * a whole rather than modified.
     */
    private var data: List<PointsInfo> = listOf()

    companion object {
        fun newInstance(screenName: String) : PointsHelpFragment {
            val fragment = PointsHelpFragment()
            fragment.arguments =
                DesignFragment.getArgBundle(
                    screenName
                )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppRecyclerView>(R.id.pointsHelpRecyclerView).run {
            // The lambdas read data at call time, so reassigning the field in onDataLoaded is
            // visible to this adapter without creating a new one.
            adapter = PointsHelpRecyclerAdapter(this@PointsHelpFragment, createLayoutIds(paletteName),
                    { data.size  },
                    { data[it] })
        }
    }


    /**
     * Triple order is header, item and footer layout, matching how getLayoutId reads it.
     */
    private fun createLayoutIds(paletteName: String?): Triple<Int, Int, Int> {
        return if (paletteName == "cards") {
            Triple(
                    R.layout.component_points_help_list_header_cards,
                    R.layout.component_points_help_list_item_cards,
                    R.layout.component_points_help_list_footer_cards)
        } else {
            // The canvas variant still has header and footer positions, filled with an empty view,
            // so the position arithmetic is the same for both palettes.
            Triple(
                    R.layout.component_points_help_empty_view,
                    R.layout.component_points_help_list_item_canvas,
                    R.layout.component_points_help_empty_view)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<PointsInfo>) {
        // Must be assigned before the notify call below, because the adapter reads this field
        // during the refresh.
        this@PointsHelpFragment.data = items
        requireView().findViewById<AppRecyclerView>(R.id.pointsHelpRecyclerView).run {
            // Full refresh; the safe call does nothing if no adapter is attached.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int  = R.layout.component_points_help_canvas

    override fun getCardsLayoutId(variant: String): Int  = R.layout.component_points_help_cards

    override fun getComponentName(): String = "how_to_get_points"

    class PointsHelpRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: Triple<Int, Int, Int>,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (Int) -> PointsInfo
    )
        : BaseDesignRecyclerAdapter(false, paletteProvider) {

        private val viewTypeHeader = 1
        private val viewTypeItem = 2
        private val viewTypeFooter = 3

        /**
         * With n items the rows are 0..n+1: for 3 items the count is 5, row 0 is the header, rows
         * 1–3 are items and row 4 is the footer. The count is either 0 or at least 3, so the
         * header and footer branches never hit the same row.
         */
        override fun getItemViewType(position: Int) =
                when (position) {
                    0 -> viewTypeHeader
                    itemCount - 1 -> viewTypeFooter
                    else -> viewTypeItem
                }

        override fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                viewTypeHeader -> layoutIds.first
                viewTypeItem -> layoutIds.second
                viewTypeFooter -> layoutIds.third
                else -> {
                    0
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return when (viewType) {
                viewTypeHeader -> SimpleRecyclerViewHolder(
                    createDesignView(
                        parent,
                        viewType
                    ))
                // Only item rows get a data lookup, and it goes through getItemData so that the
                // header offset is applied.
                viewTypeItem -> PointHelpViewHolder(
                    createDesignView(
                        parent,
                        viewType
                    ), this::getItemData)
                viewTypeFooter -> SimpleRecyclerViewHolder(
                    createDesignView(
                        parent,
                        viewType
                    ))
                else -> SimpleRecyclerViewHolder(
                    View(
                        parent.context
                    ))
            }
        }

        // Position 0 is the header, so items start at position 1
        private fun getItemData(position: Int): PointsInfo {
            // Row 1 maps to data[0] and row n maps to data[n-1]; the footer row never reaches here
            // because it uses a plain holder.
            return dataProvider((position - 1))
        }

        override fun getItemCount(): Int {
            var headerAndFooterCount = 0
            val itemsCount = dataCountProvider()
            // An empty list produces no rows at all, not even the header or footer, so nothing is
            // drawn until there is data.
            if (itemsCount > 0) {
                headerAndFooterCount = 2
            } else {
                return 0
            }
           return itemsCount + headerAndFooterCount
        }
    }


    class PointHelpViewHolder(view: View, private val dataProvider: (position: Int) -> PointsInfo): SimpleRecyclerViewHolder(view) {

        /**
         * Both views are looked up once when the holder is created and reused on each bind.
         */
        private val valueView =  itemView.findViewById<TextView>(R.id.pointsHelpItemValueView)
        private val titleView = itemView.findViewById<TextView>(R.id.pointsHelpItemTitleView)

        override fun applyData(position: Int) {
            super.applyData(position)
            // The position is translated by the adapter's getItemData, so this receives the item
            // for the row, not for a raw data index.
            val data = dataProvider.invoke(position)
            titleView.text = data.help
            // Same plural pattern as elsewhere: the credit count both selects the plural form and
            // fills the number.
            val creditText = valueView.resources.getQuantityString(R.plurals.points, data.credits, data.credits)
            valueView.text = creditText
        }
    }

}

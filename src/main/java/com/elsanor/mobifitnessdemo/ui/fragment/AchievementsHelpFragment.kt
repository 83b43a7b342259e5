/*
 * Shows a help list made of one header row followed by one row for each pair of entries from two
 * string arrays. onViewCreated sets up a two-range adapter whose second range reads the mutable
 * data field through lambdas, so nothing is copied when the adapter is built. onScreenReady then
 * loads the pairs from resources and notifies the adapter, so item rows appear only after that
 * call. Every row view is inflated without being attached and then passed through withPalette.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import kotlinx.android.synthetic.main.design_simple_list.*

class AchievementsHelpFragment : DesignFragment() {

    companion object {
        /**
         * Arguments start from getArgBundle(screen), and the optional bundle is merged in with
         * putAll, so its keys replace any matching keys.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): AchievementsHelpFragment {
            return AchievementsHelpFragment()
                    .apply {
                        arguments = getArgBundle(screen).apply {
                            if (bundle != null) {
                                putAll(bundle)
                            }
                        }
                    }
        }
    }

    data class HelpItemDto(
            val title: String = "",
            val description: String = ""
    )

    // Reads its item through dataProvider each time it binds instead of keeping a reference, so a
    // rebind after data is reassigned shows the new list.
    class HelpItemViewHolder(view: View,
                        private val dataProvider: (Int) -> HelpItemDto) : SimpleRecyclerViewHolder(view) {

        private val valueView: TextView = itemView.findViewById(R.id.achievementsHelpItemValueView)
        private val actionView: TextView = itemView.findViewById(R.id.achievementsHelpItemActionView)

        override fun applyData(position: Int) {
            super.applyData(position)
            val data = dataProvider(position)

            valueView.text = data.title
            actionView.text = data.description
        }
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.design_simple_list
    }

    override fun getComponentName(): String {
        return "local/achievements_imt"
    }

    // Stays empty until onScreenReady, so until then the second range reports zero rows and only
    // the header shows.
    private var data: List<HelpItemDto> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header range always has size 1, while the item range reads data.size on every call
        // and so follows each reassignment of the field.
        simpleRecyclerView.adapter = RangesRecyclerAdapter(listOf(
                RangesRecyclerAdapter.RangeItem(
                        getSizeFunc = { 1 },
                        createHolderFunc = { parent, _ ->
                            SimpleRecyclerViewHolder(createView(parent, R.layout.component_achievements_help_header))
                        }
                ),
                RangesRecyclerAdapter.RangeItem(
                        getSizeFunc = { data.size },
                        createHolderFunc = { parent, _ ->
                            HelpItemViewHolder(createView(parent, R.layout.component_achievements_help_item)) {
                                data[it]
                            }
                        }
                )
        ))
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The list is replaced before notifyDataSetChanged so that the adapter's size and binding
        // lambdas already see the new contents when it refreshes.
        data = getData()
        simpleRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun createView(parent: ViewGroup, layoutId: Int): View {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    private fun getData(): List<HelpItemDto>{
        val actions = resources.getStringArray(R.array.bmi_help_values)
        val values = resources.getStringArray(R.array.bmi_help_descriptions)

        // Pairs the arrays by index and drops any extra entries in the longer one, so 5 values and
        // 4 descriptions give 4 items, each with the values entry as its title.
        return (0 until minOf(actions.size, values.size)).map {
            HelpItemDto(actions[it], values[it])
        }
    }
}

/*
 * Shows a list of clubs split into titled groups, built on a recycler view whose adapter pulls
 * section counts, sizes, titles and items from the current ClubListViewModel through callbacks,
 * not from a copied list. The layout triple for header, item and footer is picked from the
 * component variant and palette name. A tap on an item is turned into an onClubSelected call on
 * the hosting context, if that context implements Callback. The caller pushes new data with
 * setData, which swaps the model and asks the adapter to rebind.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ClubsRecyclerAdapter

class ClubListFragment : DesignFragment() {

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.clubs_on_list)
    }

    //<editor-fold desc="implementation Callback">
    interface Callback {
        /**
         * Reports the chosen club's id and, when given, its title; the title defaults to null.
         */
        fun onClubSelected(id: Long, title: String? = null)
    }

    /**
     * Set in onAttach and cleared in onDetach, so it holds the host only while attached; stays
     * null if the host does not implement Callback, and then clicks do nothing.
     */
    private var callback: Callback? = null
    //</editor-fold>

    private var model = ClubListViewModel()

    override fun getComponentName(): String {
        return "clubs_list"
    }

    /**
     * A safe cast is used, so a host without Callback leaves callback null instead of throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each adapter provider is a lambda that reads model when it is called, so a model swapped
        // in later by setData is seen on the next bind without rebuilding the adapter.
        with(requireView().findViewById<AppRecyclerView>(R.id.clubListRecyclerView)) {
            val itemOffset = resources.getDimensionPixelOffset(R.dimen.base_padding)
            addItemDecoration(LastItemSpaceDecorator(0, itemOffset))
            adapter = ClubsRecyclerAdapter(
                paletteProvider = this@ClubListFragment,
                layoutIds = getListItemsLayoutIds(componentInfo.variant, paletteName),
                sectionCountProvider = { model.groups.size },
                sectionSizeProvider = { groupPosition -> model.groups[groupPosition].items.size },
                sectionDataProvider = { groupPosition -> model.groups[groupPosition].title },
                itemDataProvider = this@ClubListFragment::getItemData,
                defaultLabelTextProvider = this@ClubListFragment::getDefaultClubLabelText,
                itemClickListener = this@ClubListFragment::onItemClicked,
                distanceFormat = { distance -> resources.distanceFormat(distance) }
            )
        }
    }

    private fun getListItemsLayoutIds(variant: String, paletteName: String): Triple<Int, Int, Int> =
        when {
            // Only the exact strings "canvas" and "cards" match; any other palette name or variant
            // falls to the else branch, which gives the variant 1 canvas set.
            variant == VARIANT_MAIN1 && paletteName == "canvas" -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas
            )
            variant == VARIANT_MAIN1 && paletteName == "cards" -> Triple(
                R.layout.component_club_list_1_header_cards,
                R.layout.component_club_list_1_item_cards,
                R.layout.component_club_list_1_footer_cards
            )
            // Variant 2 on canvas reuses the variant 1 canvas header and uses the variant 2
            // footer, which it shares with the cards palette.
            variant == VARIANT_MAIN2 && paletteName == "canvas" -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_2_item_canvas,
                R.layout.component_club_list_2_footer
            )
            variant == VARIANT_MAIN2 && paletteName == "cards" -> Triple(
                R.layout.component_club_list_2_header_cards,
                R.layout.component_club_list_2_item_cards,
                R.layout.component_club_list_2_footer
            )
            else -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas
            )
        }

    private fun getItemData(groupPosition: Int, childPosition: Int): ClubListViewModel.Item =
        model.groups[groupPosition].items[childPosition]

    /**
     * Both positions are ignored; every item gets the same label string.
     */
    private fun getDefaultClubLabelText(groupPosition: Int, childPosition: Int): String =
        spellingResHelper.getString(R.string.my_club)

    /**
     * Positions index straight into model.groups, so they must match the model the adapter last
     * bound; otherwise the lookup throws.
     */
    private fun onItemClicked(groupPosition: Int, childPosition: Int) {
        val item = model.groups[groupPosition].items[childPosition]
        callback?.onClubSelected(item.id, item.title)
    }

    /**
     * If the view is not yet created, only the model is stored, and the adapter set up in
     * onViewCreated reads it later.
     */
    fun setData(model: ClubListViewModel) {
        this.model = model
        view?.findViewById<AppRecyclerView>(R.id.clubListRecyclerView)?.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_club_list
    }

    companion object {

        const val VARIANT_MAIN1 = "main1"
        const val VARIANT_MAIN2 = "main2"

        private const val PARAM_ACTION = "action"
        private const val ACTION_SELECT = "selectClub"
        private const val ACTION_SET_DEFAULT = "setDefaultClub"

        fun newInstance(screen: String, args: Bundle? = null): ClubListFragment {
            val f = ClubListFragment()
            // The caller's args are put after the base bundle, so any key in args with the same
            // name replaces the base value.
            f.arguments = getArgBundle(screen).also { bundle -> args?.let { bundle.putAll(it) } }
            return f
        }

        /**
         * When a bundle is passed it is changed in place and returned, not copied; null makes a
         * new bundle.
         */
        fun withActionSelect(args: Bundle? = null): Bundle = (args ?: Bundle()).apply {
            putString(PARAM_ACTION, ACTION_SELECT)
        }

        fun withActionSetDefault(args: Bundle? = null): Bundle = (args ?: Bundle()).apply {
            putString(PARAM_ACTION, ACTION_SET_DEFAULT)
        }
    }

}

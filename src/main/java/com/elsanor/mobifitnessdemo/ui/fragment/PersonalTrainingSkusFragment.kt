/*
 * Shows a list of personal training SKU sections, each expanding to its items, filled by a
 * presenter and refreshed by pull-to-refresh or search text. The fragment keeps the latest model
 * and a set of expanded section ids. The adapter reads both through lambdas at call time, so every
 * model swap or toggle is followed by notifyDataSetChanged. Data is first requested once the
 * screen is ready. Picking an item opens a details screen, and an OK result from it closes the
 * host activity with OK as well.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkuDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSkusAdapter

class PersonalTrainingSkusFragment : DesignMvpFragment<PersonalTrainingSkusView, PersonalTrainingSkusPresenter>(), PersonalTrainingSkusView {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise a return from the SKU details
         * screen.
         */
        const val REQUEST_SKU_DETAILS = 0

        fun newInstance(
            screen: String,
            bundle: Bundle? = null,
        ): PersonalTrainingSkusFragment = PersonalTrainingSkusFragment().apply {
            // The caller's bundle is merged after the screen arguments, so any of its keys with
            // the same name overwrite them.
            arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
        }
    }

    /**
     * Replaced whole in onDataLoaded; the adapter lambdas read this field when called, so they see
     * the new data after a notify.
     */
    private var model = PersonalTrainingViewModel.Skus()
    /**
     * Keyed by section id rather than position, so an open section stays open when onDataLoaded
     * swaps in a new model.
     */
    private val expandedSet = mutableSetOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_search)?.let {
            // Search text changes go to the presenter's updateFilter; the helper is rebuilt each
            // time the menu is prepared.
            SearchMenuItemHelper(it, presenter::updateFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSkusSwipeRefreshLayout).apply {
            setOnRefreshListener { presenter.getData() }
        }
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).apply {
            // The adapter gets no copy of the data: sizes, sections, items and money text all come
            // from the lambdas below.
            adapter = PersonalTrainingSkusAdapter(
                paletteProvider = this@PersonalTrainingSkusFragment,
                layoutIds = getLayoutIds(),
                sectionDataProvider = { model.items[it] },
                sectionItemDataProvider = { pos, itemPos -> model.items[pos].items[itemPos] },
                itemClickListener = ::showSkuDetails,
                sectionSizeProvider = ::getSectionSize,
                sectionExpandedStateProvider = ::isSectionExpanded,
                sectionClickListener = ::toggleExpandSection,
                moneyFormatProvider = { model.moneyFormat?.format(it, true) ?: "" },
                sectionCountProvider = { model.items.size },
            )
        }
    }

    private fun getLayoutIds(): List<Int> {
        // The list order is section, item, footer; the "cards" palette swaps all three, otherwise
        // the footer is a plain spacer.
        val isCards = paletteName == "cards"
        val section = if (isCards) R.layout.component_personal_training_skus_list_section_cards else R.layout.component_personal_training_skus_list_section
        val item = if (isCards) R.layout.component_personal_training_skus_list_item_cards else R.layout.component_personal_training_skus_list_item
        val footer = if (isCards) R.layout.design_base_list_item_footer_cards else R.layout.design_base_spacer
        return listOf(section, item, footer)
    }

    private fun getSectionSize(pos: Int): Int {
        // Collapsed or out-of-range sections report zero items, so only their header shows; a
        // section of 5 items reports 5 when expanded, 0 otherwise.
        return if (pos >= 0 && pos < model.items.size && isSectionExpanded(pos)) model.items[pos].items.size else 0
    }

    private fun isSectionExpanded(pos: Int): Boolean {
        // allExpanded overrides the set; pos must be a valid index, which getSectionSize checks
        // before calling.
        return model.allExpanded || model.items[pos].id in expandedSet
    }

    // Only one section stays expanded at a time
    private fun toggleExpandSection(pos: Int) {
        // Negative positions and the all-expanded mode leave taps with no effect.
        if (pos >= 0 && !model.allExpanded) {
            val id = model.items[pos].id
            val isExpand = id !in expandedSet
            // Clearing first keeps at most one id; tapping the open section gives isExpand false,
            // so the set ends empty and it collapses.
            expandedSet.clear()
            if (isExpand) expandedSet.add(id)
            requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    private fun showSkuDetails(pos: Int, itemPos: Int) {
        // Negative positions are ignored, so no details screen is opened for them.
        if (pos >= 0 && itemPos >= 0) {
            startDesignPersonalTrainingSkuDetails(
                skuId = model.items[pos].items[itemPos].id,
                requestCode = REQUEST_SKU_DETAILS
            )
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The first load starts here, once the screen is ready, not in onViewCreated.
        presenter.getData()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Skus) {
        model = data
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingSkusRecyclerView).adapter?.notifyDataSetChanged()
        // The refresh spinner follows model.isLoading, so a model still marked as loading keeps it
        // spinning.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingSkusSwipeRefreshLayout).isRefreshing = model.isLoading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result from details is passed on: the host activity sets OK and finishes;
            // other results keep this screen open.
            requestCode == REQUEST_SKU_DETAILS && resultCode == Activity.RESULT_OK -> {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    /**
     * The variant is not used; every variant gets the same canvas layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_skus

    override fun getComponentName(): String = "personal_training_services"

}

/*
 * Shows a shopping list as collapsible sections in a RecyclerView, with an adapter that reads the
 * current ShoppingListViewModel in `model` through lambdas at draw time. The presenter delivers
 * data through onDataLoaded, which replaces the model and redraws the list, and the search menu
 * sends filter text back to the presenter. Expansion is tracked by section id in expandedSet,
 * which holds at most one id at a time, unless the model marks all sections expanded. Loading
 * starts in onScreenReady using the arguments parsed in onCreate. Tapping an item goes through the
 * presenter, which calls back navigateToSkuDetails, and the outcome returns through
 * onActivityResult.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSkuDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ShoppingListAdapter

class ShoppingListFragment : DesignMvpFragment<ShoppingListView, ShoppingListPresenter>(), ShoppingListView {

    companion object {

        private const val REQUEST_SKU_DETAILS = 1

        /**
         * @param bundle - see [ShoppingArgsDto] if needed.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = ShoppingListFragment().apply {
            // The screen-name bundle is built first and putAll then copies the caller's bundle
            // over it, so a key present in both keeps the caller's value.
            arguments = DesignFragment.getArgBundle(screenName).apply {
                if (bundle != null) {
                    putAll(bundle)
                }
            }
        }

        /**
         * Type codes handed to the adapter: super sections and out-of-range indices get the header
         * type, and every other section gets the sub-header type.
         */
        private const val SECTION_TYPE_HEADER = 1
        private const val SECTION_TYPE_SUB_HEADER = 2

    }

    /**
     * Parsed in onCreate, so onScreenReady, navigation and result handling must run after
     * onCreate.
     */
    private lateinit var args: ShoppingArgsDto
    /**
     * Starts empty so the adapter lambdas have something to read before the first onDataLoaded,
     * which replaces the whole object.
     */
    private var model: ShoppingListViewModel = ShoppingListViewModel()

    /**
     * Ids of opened sections; this set is ignored while model.allExpanded is true.
     */
    private val expandedSet = HashSet<String>()

    private lateinit var shoppingRecyclerView: RecyclerView
    private lateinit var shoppingProgressView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShoppingArgsDto(arguments)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchMenuItem = menu.findItem(R.id.menu_search)
        // Each menu preparation wraps the search item in a new SearchMenuItemHelper, given
        // presenter::updateFilter as its callback.
        searchMenuItem?.let { SearchMenuItemHelper(it, presenter::updateFilter) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shoppingRecyclerView = view.findViewById(R.id.shoppingRecyclerView)
        shoppingProgressView = view.findViewById(R.id.shoppingProgressView)

        shoppingRecyclerView.adapter = createRecyclerAdapter()
    }

    private fun createRecyclerAdapter(): ShoppingListAdapter {
        // Destructuring maps by position, so getLayoutIds must keep the order header, sub-header,
        // item, footer.
        val (
            headerLayoutId,
            superSectionLayoutId,
            subSectionLayoutId,
            footerLayoutId
        ) = getLayoutIds()

        // Footers appear after a section when the next one is a super section or there is none;
        // with three sections, index 2 finds nothing at 3 and gets a footer. The header suffix
        // shows for every section but the last.
        return ShoppingListAdapter(
            paletteProvider = this,

            headerLayoutId = headerLayoutId,
            subHeaderLayoutId = superSectionLayoutId,
            itemLayoutId = subSectionLayoutId,
            footerLayoutId = footerLayoutId,

            sectionCountProvider = { model.data.size },
            sectionSizeProvider = ::getSectionSize,
            isFooterEnabled = { index -> model.data.getOrNull(index + 1)?.isSuperSection ?: true },
            headerSuffixStateProvider = { index -> index < model.data.lastIndex },

            expandedStateProvider = ::isSectionExpanded,
            headerContentProvider = { section -> model.data[section].title },
            itemContentProvider = { section, item -> model.data[section].items[item] },
            moneyFormatProvider = { price -> model.moneyFormat?.format(price, true) ?: "" },

            onItemClickListener = ::onItemClickListener,
            sectionTypeProvider = ::getSectionType,
            onSubHeaderClickListenerProvider = ::getSubHeaderListener,

            sectionTypeHeader = SECTION_TYPE_HEADER,
            sectionTypeSubHeader = SECTION_TYPE_SUB_HEADER
        )
    }

    private fun getLayoutIds(): List<Int> {
        // Only the exact value "cards" picks the card layouts; every other palette name falls back
        // to canvas.
        return when (paletteName) {
            "cards" -> {
                listOf(
                    R.layout.component_shopping_list_1_header_cards,
                    R.layout.component_shopping_list_1_subheader_cards,
                    R.layout.component_shopping_list_1_item_cards,
                    R.layout.component_shopping_list_1_footer_cards
                )
            }
            else -> {
                listOf(
                    R.layout.component_shopping_list_1_header_canvas,
                    R.layout.component_shopping_list_1_subheader_canvas,
                    R.layout.component_shopping_list_1_item_canvas,
                    R.layout.component_shopping_list_1_footer_canvas
                )
            }
        }
    }


    private fun getSectionSize(section: Int): Int {
        // if model in process of updates
        if (section < 0 || section >= model.data.size) {
            return 0
        }
        // A collapsed section reports zero items, so only its header is drawn.
        val isExpand = isSectionExpanded(section)
        if (isExpand) {
            return model.data[section].items.size
        }
        return 0
    }

    /**
     * Has no bounds check, so callers must pass an index inside model.data.
     */
    private fun isSectionExpanded(section: Int) = model.allExpanded || expandedSet.contains(model.data[section].id)

    private fun getSectionType(section: Int): Int = if (section < 0 || section >= model.data.size || model.data[section].isSuperSection) SECTION_TYPE_HEADER else SECTION_TYPE_SUB_HEADER

    /**
     * With every section forced open, no click listener is returned and sub-headers cannot be
     * toggled.
     */
    private fun getSubHeaderListener() = if (model.allExpanded) {
        null
    } else {
        ::toggleExpandSection
    }


    /**
     * Works as an accordion: with {A} open, tapping B leaves {B}, and tapping B again leaves {}.
     * Negative indices are ignored.
     */
    private fun toggleExpandSection(section: Int) {
        if (section < 0) {
            return
        }
        val id = model.data[section].id
        val expand = !expandedSet.contains(id)
        expandedSet.clear()
        if (expand) {
            expandedSet.add(id)
        }
        // The whole list is redrawn because up to two sections change size.
        shoppingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDataLoaded(model: ShoppingListViewModel) {
        this.model = model
        shoppingRecyclerView.adapter?.notifyDataSetChanged()
        // The progress view follows isLoading, while whatever data the model already holds stays
        // visible.
        shoppingProgressView.isVisible = model.isLoading
    }

    private fun onItemClickListener(section: Int, item: Int) {
        val sku = model.data[section].items[item]
        // Only the id goes to the presenter, and navigation waits for its navigateToSkuDetails
        // callback.
        presenter.selectSku(sku.id)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(args)
    }

    override fun navigateToSkuDetails() {
        startDesignSkuDetails(REQUEST_SKU_DETAILS, args, activity?.title?.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored.
        if (requestCode == REQUEST_SKU_DETAILS && resultCode == Activity.RESULT_OK) {
            // In select-only or finish-on-success mode, the result is passed to this activity's
            // caller and the activity closes. Otherwise the screen stays open and shows a success
            // snackbar.
            if (args.onlySelect || args.finishWhenSuccess) {
                activity?.run {
                    setResult(resultCode, data)
                    finish()
                }
            } else {
                showSnackbar(R.string.purchase_snackbar_success)
            }
        }
    }

    /**
     * Returns the same layout whatever the variant.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_shopping_list_1

    override fun getComponentName() = "shopping"
}

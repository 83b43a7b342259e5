/*
 * Shows a searchable list of SKU prices and binds it to a presenter through the MVP view
 * interface. Loading starts in onScreenReady, and each update arrives in onDataChanged, which
 * swaps the model field and rebinds the recycler. A RangesRecyclerAdapter stacks a header, one row
 * per price item and a footer, and every range sizes itself from the current model. Rows fetch
 * their data and money formatting back from the fragment through function references.
 * navigateToPriceDetails opens the details screen, and an OK result from it is handed to the host
 * activity, which then finishes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPriceDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ShoppingSkuPriceListFragment :
    DesignMvpFragment<ShoppingSkuPriceListView, ShoppingSkuPriceListPresenter>(),
    ShoppingSkuPriceListView {

    /**
     * Built in onCreate from the fragment arguments and passed unchanged to the details screen, so
     * reading it before onCreate throws.
     */
    private lateinit var args: ShoppingArgsDto
    /**
     * Starts empty so every range reports zero rows until the first onDataChanged; it is replaced
     * whole, never mutated here.
     */
    private var model: ShoppingSkuPricesViewModel = ShoppingSkuPricesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShoppingArgsDto(arguments)
        // Without this the two menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Typed search text goes to presenter.updateFilter. If the menu has no search item,
        // filtering is simply not wired.
        menu.findItem(R.id.menu_search)?.let {
            SearchMenuItemHelper(
                it,
                presenter::updateFilter
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val (headerLayoutId, itemLayoutId, footerLayoutId) = createLayoutIds()

        // Range order fixes row order (header, items, footer), and sizes are read from the model
        // each time the adapter asks, not captured here.
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter =
            RangesRecyclerAdapter(
                listOf(
                    createEdgeRangeItem(headerLayoutId),
                    createPriceRangeItem(itemLayoutId),
                    createEdgeRangeItem(footerLayoutId),
                )
            )
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Only the "cards" palette gets card-styled header and footer; any other palette gets an
        // empty header and a spacer footer.
        return if (paletteName == "cards") {
            Triple(
                R.layout.design_base_list_item_header_cards,
                R.layout.component_shopping_sku_price_list_1_item_cards,
                R.layout.design_base_list_item_footer_cards
            )
        } else {
            Triple(
                R.layout.design_base_empty_layout,
                R.layout.component_shopping_sku_price_list_1_item_canvas,
                R.layout.design_base_spacer
            )
        }
    }

    private fun createEdgeRangeItem(
        layoutId: Int
    ): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
            getSizeFunc = { if (model.items.isNotEmpty()) 1 else 0 },
            createHolderFunc = { parent, _ ->
                SimpleRecyclerViewHolder(createView(layoutId, parent))
            }
        )
    }

    private fun createPriceRangeItem(
        layoutId: Int
    ): RangesRecyclerAdapter.RangeItem {
        return RangesRecyclerAdapter.RangeItem(
            getSizeFunc = { model.items.size },
            createHolderFunc = { parent, _ ->
                SkuPriceViewHolder(
                    view = createView(layoutId, parent),
                    dataProvider = ::getPriceItem,
                    moneyFormatProvider = ::formatMoneyValue,
                    onClickListener = ::onItemClicked
                )
            }
        )
    }

    private fun createView(layoutId: Int, group: ViewGroup): View {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return layoutInflater.inflate(layoutId, group, false).withPalette()
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.design_simple_list
    }

    override fun getComponentName(): String {
        return "shopping_sku_price_list"
    }

    fun getPriceItem(position: Int): ShoppingSkuPricesViewModel.Item {
        return model.items[position]
    }

    fun formatMoneyValue(money: Number?): String {
        // Yields an empty string until the model carries a money format; a null amount is handed
        // to the formatter as is.
        return model.moneyFormat?.format(money, true) ?: ""
    }

    fun onItemClicked(position: Int) {
        // position is used directly as an index into model.items.
        val item = model.items[position]
        presenter.selectSkuPrice(item.id)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading is deferred until the screen is ready rather than started in onCreate.
        presenter.loadData()
    }

    override fun onDataChanged(data: ShoppingSkuPricesViewModel) {
        model = data
        val recyclerView = requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView)
        // Re-assigning the same adapter forces a full rebind of the list
        recyclerView.adapter = recyclerView.adapter
        // Progress visibility follows the isLoading flag of every update.
        requireView().findViewById<AppProgressBar4>(R.id.simpleProgressView).isVisible = data.isLoading
    }

    override fun navigateToPriceDetails() {
        startDesignShoppingSkuPriceDetails(REQUEST_CODE_PRICE_DETAILS, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PRICE_DETAILS -> {
                // Non-OK results are ignored and the user stays on the list.
                if (resultCode == Activity.RESULT_OK) {
                    val activity = activity
                    if (activity != null) {
                        // Hands the details result and its intent to this activity's caller before
                        // closing it.
                        activity.setResult(resultCode, data)
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Binds one price row; it holds no item, only the providers that fetch data and format money
     * at bind time.
     */
    class SkuPriceViewHolder(
        view: View,
        private val dataProvider: (Int) -> ShoppingSkuPricesViewModel.Item,
        private val moneyFormatProvider: (Number?) -> String,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView =
            itemView.findViewById(R.id.shoppingSkuPriceListItemTitleView)
        private val subtitleView: TextView =
            itemView.findViewById(R.id.shoppingSkuPriceListItemSubtitleView)
        private val priceView: TextView =
            itemView.findViewById(R.id.shoppingSkuPriceListItemPriceView)

        init {
            itemView.setOnClickListener {
                // The click reports this holder's dataPosition, which onItemClicked then uses as
                // an index into model.items.
                onClickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val item = dataProvider(position)
            titleView.setTextOrHide(item.title)
            subtitleView.setTextOrHide(item.subtitle)
            priceView.setTextOrHide(moneyFormatProvider(item.price))
        }
    }

    companion object {
        private const val REQUEST_CODE_PRICE_DETAILS = 1003

        /**
         * Builds the base arguments from screenName and then merges extras, so any extras key with
         * the same name overwrites the base value.
         */
        fun newInstance(screenName: String, extras: Bundle? = null): ShoppingSkuPriceListFragment {
            return ShoppingSkuPriceListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).apply {
                    extras?.let(::putAll)
                }
            }
        }
    }
}

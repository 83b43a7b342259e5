/*
 * Shows one deposit's details: a header with title, balance and a replenish button, then its
 * transaction history grouped by day, then a loading row that pages in more history. The fragment
 * owns the loaded DepositDetailsDataModel and the palette-dependent LayoutIds. The Adapter and
 * view holders get no data directly; they read it through lambdas each time they bind, so
 * replacing data or layoutIds and then calling notifyDataSetChanged is enough to redraw. Loads
 * start on screen ready, on swipe-to-refresh, after a successful replenishment, and when the
 * loading row is bound while more data remains; the presenter reports back through onDataLoaded or
 * onError.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class AccountDepositDetailsFragment :
    DesignMvpFragment<DepositDetailsView, DepositDetailsPresenter>(), DepositDetailsView {

    /**
     * Argument keys are read back by getDepositId, getDepositTitle and isBonus, so they must match
     * what withArguments writes.
     */
    companion object {

        /**
         * ARGUMENTS
         */
        private const val ARG_DEPOSIT_ID = "arg_deposit_id"
        private const val ARG_DEPOSIT_TITLE = "arg_deposit_title"
        private const val ARG_BONUS = "arg_bonus"

        /**
         * REQUESTS
         */
        private const val REQUEST_CODE_REPLENISHMENT = 1

        //list
        private const val VIEW_TYPE_LIST_HEADER = 1
        /**
         * View type ids only need to be distinct; getItemViewType and getLayoutId both switch on
         * them.
         */
        private const val VIEW_TYPE_LIST_LOADING = 2

        //items
        private const val VIEW_TYPE_ITEM_HEADER = 3
        private const val VIEW_TYPE_ITEM = 4
        private const val VIEW_TYPE_ITEM_FOOTER = 5

        /**
         * The screen bundle from DesignFragment.getArgBundle comes first and the caller's
         * arguments are copied over it, so a caller key with the same name replaces the screen
         * value.
         */
        fun newInstance(screen: String, arguments: Bundle? = null) =
            AccountDepositDetailsFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screen).apply {
                    arguments?.let { this.putAll(it) }
                }
            }

        /**
         * Writes into the bundle it is given when there is one, so the caller's bundle is changed
         * and returned rather than copied. The result is meant to be passed as the arguments of
         * newInstance.
         */
        fun withArguments(
            arguments: Bundle? = null,
            depositId: String,
            depositTitle: String = "",
            isBonus: Boolean = false,
        ): Bundle {
            val bundle = arguments ?: Bundle()
            bundle.putString(ARG_DEPOSIT_ID, depositId)
            bundle.putString(ARG_DEPOSIT_TITLE, depositTitle)
            bundle.putBoolean(ARG_BONUS, isBonus)

            return bundle
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_deposit_details

    override fun getComponentName() = "profile_account_deposit_detail"

    data class LayoutIds(
        @LayoutRes val listHeaderLayoutId: Int,
        @LayoutRes val listLoadingLayoutId: Int,
        @LayoutRes val itemHeaderLayoutId: Int,
        @LayoutRes val itemLayoutId: Int,
        @LayoutRes val itemFooterLayoutId: Int
    )

    data class DepositViewDto(val title: String, val balance: String, val isReplenishEnabled: Boolean)

    /**
     * Must be set before the adapter first asks for a layout; onViewCreated assigns it before
     * initRecyclerView.
     */
    private lateinit var layoutIds: LayoutIds
    /**
     * Starts as an empty model so the adapter can count and bind the header before the first load
     * finishes.
     */
    private var data = DepositDetailsDataModel()

    private lateinit var depositDetailsSwipeLayout: SwipeRefreshLayout
    private lateinit var depositDetailsRecyclerView: RecyclerView

    /**
     * Lifecycle
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views must be found before listeners and the adapter are attached to
        // them.
        layoutIds = createLayoutIds()
        initViews(view)
        initViewsListeners()
        initRecyclerView()
    }

    /**
     * Layouts
     */

    private fun createLayoutIds() =
        when (paletteName) {
            "cards" ->
                LayoutIds(
                    R.layout.component_account_deposit_details_header_cards,
                    R.layout.component_account_deposit_details_loading,
                    R.layout.component_account_deposit_details_list_transaction_header_cards,
                    R.layout.component_account_deposit_details_list_item_transaction_cards,
                    R.layout.component_account_deposit_details_list_item_transaction_footer_cards
                )
            else ->
                LayoutIds(
                    R.layout.component_account_deposit_details_header_canvas,
                    R.layout.component_account_deposit_details_loading,
                    R.layout.component_account_deposit_details_list_transaction_header_canvas,
                    R.layout.component_account_deposit_details_list_item_transaction,
                    R.layout.component_account_deposit_details_list_item_transaction_footer_canvas
                )
        }

    /**
     * Views
     */

    private fun initViews(view: View) {
        depositDetailsSwipeLayout = view.findViewById(R.id.depositDetailsSwipeLayout)
        depositDetailsRecyclerView = view.findViewById(R.id.depositDetailsRecyclerView)
    }

    private fun initViewsListeners() {
        depositDetailsSwipeLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }


    /**
     * Base screen life cycle
     */

    override fun onScreenReady() {
        super.onScreenReady()
        // Rebuilt here because paletteName may differ from when the view was created; the adapter
        // reads layoutIds through a lambda, so the notify call below picks up the new layouts.
        layoutIds = createLayoutIds()
        presenter.loadData(true)
        depositDetailsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Stops the swipe spinner so a failed refresh does not leave it running.
        depositDetailsSwipeLayout.isRefreshing = false
    }

    /**
     * Data
     */

    override fun onDataLoaded(data: DepositDetailsDataModel) {
        this.data = data ?: DepositDetailsDataModel()
        depositDetailsRecyclerView.adapter?.notifyDataSetChanged()
        depositDetailsSwipeLayout.isRefreshing = false
    }

    override fun updateFooterState() {
        depositDetailsRecyclerView.adapter?.let {
            // The last adapter position is always the loading row, so only that row is rebound.
            it.notifyItemChanged(it.itemCount - 1)
        }
    }

    override fun getDepositId(): String = arguments?.getString(ARG_DEPOSIT_ID) ?: ""

    /**
     * RecyclerView
     */

    private fun initRecyclerView() {
        val dateFormat = getString(R.string.date_only_short_format)
        val timeFormat = getString(R.string.time_only_short_format)

        // Every provider reads fragment state at call time, so the adapter never holds a stale
        // copy of data or layoutIds.
        depositDetailsRecyclerView.adapter = Adapter(
            paletteProvider = this,
            layoutIdsProvider = { layoutIds },
            balanceTitleProvider = { balance -> this.getBalanceTitle(balance) },
            onReplenishHandler = { startReplenishDeposit() },
            headerDataProvider = { getDepositVewDto() },
            loadingDataProvider = { isDataLoading() },
            contentCountProvider = { data.getHistorySize() },
            contentDataProvider = { position -> data.getHistoryItem(position) },
            onLoadHandler = { if (canDataLoading()) presenter.loadData(false) },
            datePattern = dateFormat,
            timePattern = timeFormat
        )
    }

    /**
     * Returns the display text and its colour. Negative balances use the warning colour; zero and
     * positive use the positive colour. For a bonus deposit the value is cut to an int and shown
     * with the plural resource, so 12.7 shows as 12 bonuses. Otherwise the model's money format is
     * used, or plain toString when that format is null.
     */
    private fun getBalanceTitle(balance: Float): Pair<String, Int> {
        val textColor = if (balance < 0) {
            palette.warning
        } else {
            palette.positive
        }

        return if (isBonus()) {
            val bonuses = balance.toInt()
            Pair(resources.getQuantityString(R.plurals.bonuses, bonuses, bonuses), textColor)
        } else {
            Pair((data.moneyFormat?.format(balance) ?: balance.toString()), textColor)
        }
    }

    /**
     * A blank title from the loaded data falls back to the title passed in the arguments.
     */
    private fun getDepositVewDto(): DepositViewDto =
        DepositViewDto(
            (data.title.ifBlank { getDepositTitle() }),
            data.balance,
            data.isReplenishmentEnabled
        )

    private fun startReplenishDeposit() {
        startDesignAccountBalanceReplenishment(
            REQUEST_CODE_REPLENISHMENT,
            getDepositId(),
            data.clubId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful replenishment triggers a full reload, so the new balance and history
        // appear at once.
        if (REQUEST_CODE_REPLENISHMENT == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.loadData(true)
        }
    }

    override fun getTodayTitle(): String = getString(R.string.today)
    override fun getYesterdayTitle(): String = getString(R.string.yesterday)

    /**
     * Paging is allowed only when no load is running and the model does not report completion;
     * this stops the loading row from starting loads again and again.
     */
    private fun canDataLoading(): Boolean = !isDataLoading() && !isDataComplete()
    // loading state 0 means a load is in progress
    private fun isDataLoading(): Boolean = presenter.getLoadingState() == 0
    private fun isDataComplete(): Boolean = data.isComplete
    private fun getDepositTitle(): String = arguments?.getString(ARG_DEPOSIT_TITLE) ?: ""
    private fun isBonus(): Boolean = arguments?.getBoolean(ARG_BONUS) ?: false


    /**
     * Rows are laid out as one list header, then every history entry, then one loading row.
     * History entries are either day headers or transactions.
     */
    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIdsProvider: () -> LayoutIds,
        private val balanceTitleProvider: (Float) -> Pair<String, Int>,
        private val onReplenishHandler: () -> Unit,
        private val headerDataProvider: () -> DepositViewDto,
        private val loadingDataProvider: () -> Boolean,
        private val contentCountProvider: () -> Int,
        private val contentDataProvider: (Int) -> DepositDetailsDataModel.HistoryItem,
        private val onLoadHandler: () -> Unit,
        private val datePattern: String,
        private val timePattern: String
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        private val listHeaderCount: Int get() = 1
        private val footerCount: Int get() = 1

        /**
         * Two fixed rows are added to the history size, so an empty history still shows the header
         * and the loading row.
         */
        override fun getItemCount() = contentCountProvider() + listHeaderCount + footerCount

        /**
         * Layouts are looked up on each call; 0 is returned for an unknown view type.
         */
        override fun getLayoutId(viewType: Int) =
            when (viewType) {
                VIEW_TYPE_LIST_HEADER -> layoutIdsProvider().listHeaderLayoutId
                VIEW_TYPE_LIST_LOADING -> layoutIdsProvider().listLoadingLayoutId
                VIEW_TYPE_ITEM_HEADER -> layoutIdsProvider().itemHeaderLayoutId
                VIEW_TYPE_ITEM -> layoutIdsProvider().itemLayoutId
                VIEW_TYPE_ITEM_FOOTER -> layoutIdsProvider().itemFooterLayoutId
                else -> 0
            }

        private fun getContentPosition(position: Int) = position - listHeaderCount

        /**
         * A transaction is an ITEM when the next entry exists and is not a day header; otherwise
         * it is a FOOTER, the last row of its day. For example, with history [day, a, b, day, c],
         * positions 1 to 5 map to ITEM_HEADER, ITEM, ITEM_FOOTER, ITEM_HEADER, ITEM_FOOTER, and
         * position 6 is LIST_LOADING.
         */
        override fun getItemViewType(position: Int): Int {
            val contentCount = contentCountProvider()
            val contentPosition = getContentPosition(position)
            val nextContentPosition = contentPosition + 1

            return when {
                // Position 0 gives content position -1, which is the list header.
                contentPosition < 0 -> VIEW_TYPE_LIST_HEADER

                // Content position equal to the history size is the loading row at the end.
                contentPosition >= contentCount -> VIEW_TYPE_LIST_LOADING

                contentDataProvider(contentPosition).isOnlyTime() ->
                    VIEW_TYPE_ITEM_HEADER

                nextContentPosition < contentCount && !contentDataProvider(
                    nextContentPosition
                ).isOnlyTime() ->
                    VIEW_TYPE_ITEM

                else -> VIEW_TYPE_ITEM_FOOTER
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleRecyclerViewHolder {
            // Inflated from the layout that getLayoutId gives for this view type.
            val view = createDesignView(parent, viewType)

            return when (viewType) {
                VIEW_TYPE_LIST_HEADER ->
                    DepositViewHolder(
                        view,
                        balanceTitleProvider,
                        headerDataProvider,
                        onReplenishHandler
                    )

                VIEW_TYPE_LIST_LOADING ->
                    LoadingViewHolder(
                        view,
                        loadingDataProvider,
                        onLoadHandler
                    )

                // Day headers show the item's time text as their title.
                VIEW_TYPE_ITEM_HEADER ->
                    DayViewHolder(view) { position ->
                        contentDataProvider(getContentPosition(position)).time
                    }

                // Transactions and the last transaction of a day share one holder type; only their
                // layouts differ.
                VIEW_TYPE_ITEM, VIEW_TYPE_ITEM_FOOTER ->
                    ItemViewHolder(
                        createDesignView(parent, viewType),
                        balanceTitleProvider,
                        { position -> contentDataProvider(getContentPosition(position)) },
                        datePattern,
                        timePattern
                    )

                else -> SimpleRecyclerViewHolder(view)
            }
        }
    }

    /**
     * Binds the top row. The click listener is set once in init, and the data is read again on
     * every bind.
     */
    class DepositViewHolder(
        view: View,
        private val balanceTitleProvider: (Float) -> Pair<String, Int>,
        private val dataProvider: () -> DepositViewDto,
        private val onReplenishHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val depositDetailsTitleView: TextView =
            view.findViewById(R.id.depositDetailsTitleView)
        private val depositDetailsBalanceView: TextView =
            view.findViewById(R.id.depositDetailsBalanceView)
        private val depositDetailsReplenishButton: View =
            view.findViewById(R.id.depositDetailsReplenishButton)

        init {
            depositDetailsReplenishButton.setOnClickListener {
                onReplenishHandler()
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)

            val depositViewDto = dataProvider()

            // An empty title leaves whatever text the view already shows.
            if (depositViewDto.title.length > 0) {
                depositDetailsTitleView.text = depositViewDto.title
            }

            // A balance string that cannot be parsed is shown as 0, which uses the positive
            // colour.
            val balance = depositViewDto.balance.toFloatOrNull() ?: 0f

            val balanceTitle = balanceTitleProvider(balance)
            depositDetailsBalanceView.text = balanceTitle.first
            depositDetailsBalanceView.setTextColor(balanceTitle.second)

            // GONE is used rather than INVISIBLE, so the button takes no space when replenishment
            // is disabled.
            depositDetailsReplenishButton.visibility =
                if (depositViewDto.isReplenishEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binding this row is what starts paging: the handler runs on each bind, before the progress
     * bar is updated.
     */
    class LoadingViewHolder(
        view: View,
        private val dataProvider: () -> Boolean,
        private val onDataAppliedHandler: () -> Unit
    ) :
        SimpleRecyclerViewHolder(view) {

        private val progressBar: View = view.findViewById(R.id.depositDetailsProgressBar)

        override fun applyData(position: Int) {
            super.applyData(position)

            // The fragment's handler checks canDataLoading, so binding this row while a load is
            // running or after the data is complete starts nothing.
            onDataAppliedHandler()

            val isDataLoading = dataProvider()
            progressBar.visibility = if (isDataLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * The position passed in is an adapter position; the provider built in onCreateViewHolder
     * subtracts the header count from it.
     */
    class DayViewHolder(
        view: View,
        private val dataProvider: (Int) -> String
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.depositTransactionSectionTitle)

        override fun applyData(position: Int) {
            super.applyData(position)

            titleView.text = dataProvider(position)
        }
    }

    /**
     * Shows one transaction, using the same text and colour rules as the balance header.
     */
    class ItemViewHolder(
        view: View,
        private val balanceTitleProvider: (Float) -> Pair<String, Int>,
        private val dataProvider: (Int) -> DepositDetailsDataModel.HistoryItem,
        private val datePattern: String,
        private val timePattern: String
    ) : SimpleRecyclerViewHolder(view) {

        private val dateView: TextView = view.findViewById(R.id.depositTransactionDateView)
        private val timeView: TextView = view.findViewById(R.id.depositTransactionTimeView)
        private val titleView: TextView = view.findViewById(R.id.depositTransactionTitleView)
        private val balanceView: TextView = view.findViewById(R.id.depositTransactionBalanceView)

        override fun applyData(position: Int) {
            super.applyData(position)

            val item = dataProvider(position)
            val balanceTitle = balanceTitleProvider(item.cost)
            // A plus sign is added only for positive costs. A cost of 0 gets no sign and uses the
            // positive colour.
            val amount =
                (if (item.cost > 0) "+" else "") + balanceTitle.first

            // When dateTime is null, both the date and time views get null text.
            dateView.text = item.dateTime?.toString(datePattern)
            timeView.text = item.dateTime?.toString(timePattern)
            titleView.setTextOrHide(item.title)
            balanceView.text = amount
            balanceView.setTextColor(balanceTitle.second)
        }
    }
}

/*
 * Shows a paged list of guest visits for a profile screen, fed by a presenter that reports back
 * through onDataLoaded, onError and updateFooterState. The fragment keeps only the latest
 * GuestVisitDataModel, and the adapter reads it through lambdas instead of holding its own copy.
 * The adapter adds one footer row after the visits. Binding that footer calls onLoadActivated,
 * which asks for the next page unless the data is complete or a load is already running.
 * onScreenReady and swipe-to-refresh both call loadData(true).
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.GuestVisitDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

class ProfileGuestVisitHistoryFragment :
    DesignMvpFragment<GuestVisitHistoryView, GuestVisitHistoryPresenter>(),
    GuestVisitHistoryView {
    /**
     * These lateinit views are assigned in initViews, so any presenter callback that reaches them
     * before onViewCreated would throw.
     */
    private lateinit var guestVisitHistoryRefreshLayout: SwipeRefreshLayout

    private lateinit var guestVisitHistoryRecyclerView: RecyclerView

    private lateinit var guestVisitHistoryEmptyView: View

    /**
     * Starts as an empty model, so historySize is 0 and the adapter shows only the footer until
     * the first load returns.
     */
    private var data: GuestVisitDataModel = GuestVisitDataModel()

    override fun getComponentName(): String = "profile_guest_history"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_guest_visit_history
    }

    override fun getServiceId(): String? {
        // This is null when the fragment has no arguments or when withArguments was given no
        // serviceId.
        return this.arguments?.getString(ARG_SERVICE_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run first because the other two init steps read the fields it assigns.
        initViews(view)
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initViews(view: View) {
        guestVisitHistoryRefreshLayout =
            view.findViewById(R.id.guestVisitHistoryRefreshLayout)
        guestVisitHistoryRecyclerView =
            view.findViewById(R.id.guestVisitHistoryRecyclerView)
        guestVisitHistoryEmptyView = view.findViewById(R.id.guestVisitHistoryEmptyView)
    }

    private fun initSwipeRefreshLayout() {
        guestVisitHistoryRefreshLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }

    private fun initRecyclerView() {
        guestVisitHistoryRecyclerView.layoutManager = LinearLayoutManager(context)

        // The value "cards" picks the cards item layout, and any other palette name falls back to
        // canvas.
        val ids = createLayoutsId(paletteName)
        val datePattern = getString(R.string.date_only_short_format)

        // The `{ data.historySize }` lambda reads the field on every call, so the adapter sees the
        // model that onDataLoaded swaps in without being rebuilt.
        guestVisitHistoryRecyclerView.adapter = GuestHistoryRecyclerAdapter(
            this,
            ids,
            { data.historySize },
            ::getGuestVisitViewDto,
            ::isLoading,
            ::onLoadActivated,
            datePattern,
        )
    }

    /**
     * Both branches share the loading footer layout and differ only in the item layout.
     */
    private fun createLayoutsId(variant: String = "canvas"): GuestHistoryLayoutIds = if (variant == "cards") {
        GuestHistoryLayoutIds(
            listLoadingLayoutId = R.layout.component_profile_guest_visit_history_loading,
            itemLayoutId = R.layout.component_profile_guest_visit_history_list_item_cards,
        )
    } else {
        GuestHistoryLayoutIds(
            listLoadingLayoutId = R.layout.component_profile_guest_visit_history_loading,
            itemLayoutId = R.layout.component_profile_guest_visit_history_list_item_canvas,
        )
    }

    private fun getGuestVisitViewDto(position: Int): GuestVisitViewDto {
        // The adapter only binds item rows at positions below historySize, so this index stays
        // within history as long as historySize matches the history list.
        val item = data.history[position]
        return GuestVisitViewDto(item.visitDate, item.guestName)
    }

    private fun onLoadActivated() {
        // The footer is rebound often during scrolling, and this guard stops each rebind from
        // starting another page request.
        if (!data.isComplete && !isLoading()) {
            presenter.loadData(false)
        }
    }

    private fun isLoading(): Boolean {
        // The footer spinner and the paging guard in onLoadActivated both depend on this check.
        return presenter.getLoadingState() == 0
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.loadData(true)
    }

    override fun onDataLoaded(data: GuestVisitDataModel?) {
        // A null result is replaced with an empty model, which makes the empty view appear below.
        this.data = data ?: GuestVisitDataModel()

        // The whole model is replaced at once, so every row is refreshed rather than only the
        // changed ones.
        guestVisitHistoryRecyclerView.adapter?.notifyDataSetChanged()

        guestVisitHistoryEmptyView.visibility = if (this.data.historySize == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        guestVisitHistoryRefreshLayout.isRefreshing = false
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // On error only the swipe spinner stops, while the list and the empty view keep their
        // previous state.
        guestVisitHistoryRefreshLayout.isRefreshing = false
    }

    override fun updateFooterState() {
        guestVisitHistoryRecyclerView.adapter?.run {
            // The footer is always the last row, and rebinding it reruns
            // LoadingViewHolder.applyData, which updates the spinner and may request the next
            // page.
            val lastItemIndex = itemCount - 1
            if (lastItemIndex >= 0) notifyItemChanged(lastItemIndex)
        }
    }

    data class GuestHistoryLayoutIds(val listLoadingLayoutId: Int, val itemLayoutId: Int)

    class GuestHistoryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: GuestHistoryLayoutIds,
        private val visitItemsCountProvider: () -> Int,
        private val visitItemDataProvider: (Int) -> GuestVisitViewDto,
        private val loadingDataProvider: () -> Boolean,
        private val onLoadHandler: () -> Unit,
        private val datePattern: String,
    ) : BaseDesignRecyclerAdapter(
        paletteProvider = paletteProvider,
    ) {

        /**
         * Always one trailing loading row, so getItemCount is at least 1 even with no visits.
         */
        private val footerCount = 1

        /**
         * An unknown view type maps to 0, and onCreateViewHolder then builds a bare View for that
         * type instead of inflating a layout.
         */
        override fun getLayoutId(viewType: Int): Int = when (viewType) {
            VIEW_TYPE_LIST_LOADING -> layoutIds.listLoadingLayoutId
            VIEW_TYPE_ITEM -> layoutIds.itemLayoutId
            else -> 0
        }

        override fun getItemViewType(position: Int): Int {
            // For example, with 3 visits positions 0 to 2 are items and position 3 is the footer,
            // and with no visits position 0 is the footer.
            return if (position < visitItemsCountProvider()) VIEW_TYPE_ITEM else VIEW_TYPE_LIST_LOADING
        }

        override fun getItemCount() = visitItemsCountProvider() + footerCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            when (viewType) {
                VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(
                    createDesignView(parent, viewType),
                    loadingDataProvider,
                    onLoadHandler,
                )

                VIEW_TYPE_ITEM -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    datePattern,
                    visitItemDataProvider
                )

                else -> SimpleRecyclerViewHolder(View(parent.context))
            }

    }

    class LoadingViewHolder(
        view: View,
        private val dataProvider: () -> Boolean,
        private val onDataAppliedHandler: () -> Unit,
    ) : SimpleRecyclerViewHolder(view) {
        private val progressBar: View = view.findViewById(R.id.visitHistoryProgressBar)

        override fun applyData(position: Int) {
            super.applyData(position)

            // The handler runs before the loading state is read, so if it starts a load the
            // spinner shows it on this same bind.
            onDataAppliedHandler()

            val isLoading = dataProvider()
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    class ItemViewHolder(
        view: View,
        private val datePattern: String,
        private val dataProvider: (Int) -> GuestVisitViewDto,
    ) : SimpleRecyclerViewHolder(view) {
        private val dateView: TextView = view.findViewById(R.id.guestVisitHistoryDateView)

        private val titleView: TextView = view.findViewById(R.id.guestVisitHistoryTitleView)

        override fun applyData(position: Int) {
            super.applyData(position)

            val item = dataProvider(position)

            // A zero timestamp means the visit date is unknown
            val date = item.date.takeIf { it.millis != 0L }?.toString(datePattern).orEmpty()

            // An empty string is passed both when the timestamp is zero and when it cannot be
            // formatted into anything.
            dateView.setTextOrHide(date)

            titleView.setTextOrHide(item.title)
        }
    }

    data class GuestVisitViewDto(
        val date: DateTime,
        val title: String,
    )

    companion object {

        private const val ARG_SERVICE_ID = "arg_service_id"

        private const val VIEW_TYPE_LIST_LOADING = 1

        private const val VIEW_TYPE_ITEM = 2

        /**
         * Caller args are copied over the base bundle from getArgBundle(screen), so any key they
         * share with it replaces the base value.
         */
        fun newInstance(screen: String, args: Bundle? = null): ProfileGuestVisitHistoryFragment =
            ProfileGuestVisitHistoryFragment().apply {
                val arguments = DesignFragment.getArgBundle(screen).apply {
                    if (args != null) {
                        putAll(args)
                    }
                }

                this.arguments = arguments
            }

        /**
         * This fills the args for newInstance and writes into the given bundle if one is passed; a
         * null serviceId is stored as null, so getServiceId then returns null.
         */
        fun withArguments(args: Bundle? = null, serviceId: String? = null): Bundle {
            val bundle = args ?: Bundle()
            bundle.putString(ARG_SERVICE_ID, serviceId)
            return bundle
        }
    }

}

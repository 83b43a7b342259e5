/*
 * Shows a paged visit history for one service as a swipe-refreshable list. The presenter delivers
 * a VisitHistoryDataModel to onDataLoaded, which replaces the `data` field; the adapter holds no
 * list of its own and reads `data` through lambdas each time it counts or binds rows. The adapter
 * lays out one service header row, one row per visit entry and a trailing loading row. Binding the
 * loading row requests the next page until the data reports completion, so scrolling to the end
 * drives pagination. The first load starts in onScreenReady, and row layouts are chosen by palette
 * name.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.VisitHistoryDataModel
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder

class ProfileVisitHistoryFragment : DesignMvpFragment<VisitHistoryView, VisitHistoryPresenter>(), VisitHistoryView {

    companion object {
        /**
         * Starts from the base screen bundle and merges in any extra arguments, so keys in
         * withArguments replace same-named keys from getArgBundle.
         */
        fun newInstance(screen: String, withArguments: Bundle? = null): ProfileVisitHistoryFragment {
            val fragment = ProfileVisitHistoryFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                withArguments?.let { putAll(it) }
            }
            return fragment
        }

        /**
         * Writes the service id and title into the given bundle or a new one, storing null for
         * either when omitted; the result is meant to be passed as withArguments to newInstance.
         */
        fun withArguments(bundle: Bundle? = null, serviceId: String? = null, serviceTitle: String? = null): Bundle =
                (bundle ?: Bundle()).apply {
                    putString(ARG_SERVICE_ID, serviceId)
                    putString(ARG_SERVICE_TITLE, serviceTitle)
                }

        /**
         * View type ids produced by getItemViewType, mapped to layouts in getLayoutId and to
         * holders in onCreateViewHolder.
         */
        private const val VIEW_TYPE_LIST_HEADER = 1
        private const val VIEW_TYPE_LIST_LOADING = 2
        private const val VIEW_TYPE_ITEM_HEADER = 3
        private const val VIEW_TYPE_ITEM = 4
        private const val VIEW_TYPE_ITEM_FOOTER = 5

        private const val ARG_SERVICE_ID = "arg_service_id"
        private const val ARG_SERVICE_TITLE = "arg_service_title"
    }

    private lateinit var visitHistoryRefreshLayout: SwipeRefreshLayout
    private lateinit var visitHistoryRecyclerView: RecyclerView
    private lateinit var visitHistoryEmptyView: View

    /**
     * Replaced as a whole on each onDataLoaded; the adapter lambdas read this field when called,
     * so they always see the latest instance.
     */
    private var data = VisitHistoryDataModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        visitHistoryRefreshLayout = view.findViewById(R.id.visitHistoryRefreshLayout)
        visitHistoryRecyclerView = view.findViewById(R.id.visitHistoryRecyclerView)
        visitHistoryEmptyView = view.findViewById(R.id.visitHistoryEmptyView)

        // Both init calls use the lateinit views, so they must run after the findViewById
        // assignments above.
        initSwipeRefreshLayout()
        iniRecyclerView()
    }

    private fun initSwipeRefreshLayout() {
        visitHistoryRefreshLayout.setOnRefreshListener {
            // Swipe refresh uses the same flag as the initial load in onScreenReady, unlike the
            // page request from the loading row, which passes false.
            presenter.loadData(assignPreviousData = true)
        }
    }

    private fun iniRecyclerView() {
        // The layout set is fixed when the adapter is built here, so it follows the palette name
        // as it was when the view was created.
        val layoutIds = createLayoutIds(paletteName)

        visitHistoryRecyclerView.adapter = Adapter(
                paletteProvider = this,
                layoutIds = layoutIds,
                spellingResHelper = spellingResHelper,
                headerDataProvider = this@ProfileVisitHistoryFragment::getServiceTitle,
                loadingDataProvider = { !data.isComplete },
                contentCountProvider = { data.visitInfoList.size },
                contentDataProvider = { data.visitInfoList[it] },
                onLoadHandler = {
                    if (!data.isComplete) {
                        // Skips the request once the data is complete, because the loading row
                        // keeps calling this handler every time it is bound.
                        presenter.loadData(assignPreviousData = false)
                    }
                },
                datePattern = getString(R.string.date_only_short_format),
                timePattern = getString(R.string.time_only_short_format),
                dateTimePattern = getString(R.string.visit_entering_date_time_format)
        )
    }

    /**
     * Only "cards" selects the card layouts; null, the default "" and any other name fall back to
     * the canvas set, and the loading layout is shared by both.
     */
    private fun createLayoutIds(paletteName: String? = "") = when (paletteName) {
        "cards" -> LayoutIds(
                listHeaderLayoutId = R.layout.component_profile_visit_history_service_info_cards,
                listLoadingLayoutId = R.layout.component_profile_visit_history_loading,
                itemHeaderLayoutId = R.layout.component_profile_visit_history_header_cards,
                itemLayoutId = R.layout.component_profile_new_visit_item_cards,
                itemFooterLayoutId = R.layout.component_profile_visit_history_footer_cards
        )
        else -> LayoutIds(
                listHeaderLayoutId = R.layout.component_profile_visit_history_service_info_canvas,
                listLoadingLayoutId = R.layout.component_profile_visit_history_loading,
                itemHeaderLayoutId = R.layout.component_profile_visit_history_header_canvas,
                itemLayoutId = R.layout.component_profile_new_visit_item,
                itemFooterLayoutId = R.layout.component_profile_visit_history_footer_canvas
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The first load starts here rather than in onViewCreated.
        presenter.loadData(assignPreviousData = true)
        // Rebinds the last row, which is the loading row, so it re-reads the completion flag.
        updateFooterState()
    }

    override fun onDataLoaded(data: VisitHistoryDataModel) {
        this.data = data

        // The adapter still shows the header and loading rows when the list is empty, so this view
        // is toggled in addition to the list.
        visitHistoryEmptyView.visibility = if (data.visitInfoList.isEmpty()) View.VISIBLE else View.GONE

        // Ends the spinner for both the swipe refresh and page loads.
        visitHistoryRefreshLayout.isRefreshing = false

        // A full rebind is used because both the row count and the row types can change with new
        // data.
        visitHistoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Without this the swipe spinner would keep running after a failed load.
        visitHistoryRefreshLayout.isRefreshing = false
    }

    override fun updateFooterState() {
        visitHistoryRecyclerView.adapter?.let {
            // The last position is always the loading row (1 header + n entries + 1). With 3
            // entries itemCount is 5 and this is position 4; rebinding it runs
            // LoadingViewHolder.applyData again, which may request another page.
            val footerVhPosition = it.itemCount - 1
            if (footerVhPosition >= 0) {
                it.notifyItemChanged(footerVhPosition)
            }
        }
    }

    /**
     * Null when newInstance was given no service id argument.
     */
    override fun getServiceId() = arguments?.getString(ARG_SERVICE_ID)

    /**
     * Prefers the loaded serviceKitName; a blank name turns into null through ifBlank and falls
     * through to the title argument, then to "", which makes ServiceViewHolder hide its info
     * container.
     */
    private fun getServiceTitle() = data.serviceKitName?.ifBlank { null }
            ?: arguments?.getString(ARG_SERVICE_TITLE)
            ?: ""

    /**
     * The same layout is used for every variant.
     */
    override fun getCanvasLayoutId(variant: String) =
            R.layout.component_profile_visit_history

    override fun getComponentName() = "profile_service_history"

    /**
     * One layout resource per view type, filled in by createLayoutIds.
     */
    data class LayoutIds(
            @LayoutRes val listHeaderLayoutId: Int,
            @LayoutRes val listLoadingLayoutId: Int,
            @LayoutRes val itemHeaderLayoutId: Int,
            @LayoutRes val itemLayoutId: Int,
            @LayoutRes val itemFooterLayoutId: Int
    )

    /**
     * Every count and item comes from the providers at call time, so after the fragment replaces
     * `data`, notifyDataSetChanged is enough to refresh the rows.
     */
    class Adapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val layoutIds: LayoutIds,
            private val spellingResHelper: SpellingResHelper,
            private val headerDataProvider: () -> String,
            private val loadingDataProvider: () -> Boolean,
            private val contentCountProvider: () -> Int,
            private val contentDataProvider: (contentPosition: Int) -> VisitHistoryDataModel.VisitInfo,
            private val onLoadHandler: () -> Unit,
            private val datePattern: String,
            private val timePattern: String,
            private val dateTimePattern: String
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * Position 0 maps to content position -1, which is the list header; positions past the
         * content are the loading row. Entry type 1 is an entering-day row, 2 is a visit and 0 or
         * any other value a leaving-day row. With 2 entries, position 3 gives content position 2,
         * which is at least 2, so it is the loading row.
         */
        override fun getItemViewType(position: Int): Int {
            val contentCount = contentCountProvider()
            val contentPosition = getContentPosition(position)
            return when {
                contentPosition < 0 -> VIEW_TYPE_LIST_HEADER
                contentPosition >= contentCount -> VIEW_TYPE_LIST_LOADING
                contentDataProvider(contentPosition).type == 1 -> VIEW_TYPE_ITEM_HEADER
                contentDataProvider(contentPosition).type == 0 -> VIEW_TYPE_ITEM_FOOTER
                contentDataProvider(contentPosition).type == 2 -> VIEW_TYPE_ITEM
                else -> VIEW_TYPE_ITEM_FOOTER
            }
        }

        /**
         * Never below 2: the loading row stays even when the data is complete, and then only its
         * progress bar is hidden.
         */
        override fun getItemCount(): Int {
            val headerCount = 1
            val footerCount = 1
            return headerCount + contentCountProvider() + footerCount
        }

        // The list header occupies the first adapter position
        private fun getContentPosition(position: Int) = position - 1

        /**
         * Unknown types get 0; onCreateViewHolder gives them a bare View instead of inflating.
         */
        @LayoutRes
        override fun getLayoutId(viewType: Int) = when (viewType) {
            VIEW_TYPE_LIST_LOADING -> layoutIds.listLoadingLayoutId
            VIEW_TYPE_ITEM_HEADER -> layoutIds.itemHeaderLayoutId
            VIEW_TYPE_ITEM -> layoutIds.itemLayoutId
            VIEW_TYPE_ITEM_FOOTER -> layoutIds.itemFooterLayoutId
            VIEW_TYPE_LIST_HEADER -> layoutIds.listHeaderLayoutId
            else -> 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = when (viewType) {
            // Holders bind with adapter positions, so each lambda converts to a content position
            // before reading the entry. The entering row formats startDate with dateTimePattern
            // and uses "" when the date is null.
            VIEW_TYPE_ITEM_HEADER -> DayViewHolder(
                    createDesignView(parent, viewType),
                    dataProvider = { position ->
                        val date = contentDataProvider(getContentPosition(position)).startDate
                        parent.context.getString(R.string.visit_history_entering_title_template, date?.toString(dateTimePattern) ?: "")
                    }
            )
            VIEW_TYPE_ITEM -> ItemViewHolder(
                    createDesignView(parent, viewType),
                    spellingResHelper,
                    dataProvider = { position -> contentDataProvider(getContentPosition(position)) },
                    datePattern = datePattern,
                    timePattern = timePattern
            )
            // The leaving row is the same holder type but reads endDate with its own template.
            VIEW_TYPE_ITEM_FOOTER -> DayViewHolder(
                    createDesignView(parent, viewType),
                    dataProvider = { position ->
                        val date = contentDataProvider(getContentPosition(position)).endDate
                        parent.context.getString(R.string.visit_history_leaving_title_template, date?.toString(dateTimePattern) ?: "")
                    }
            )
            VIEW_TYPE_LIST_HEADER -> ServiceViewHolder(createDesignView(parent, viewType), dataProvider = headerDataProvider)
            // The loading row receives both the completion check and the page-request handler.
            VIEW_TYPE_LIST_LOADING -> LoadingViewHolder(createDesignView(parent, viewType), loadingDataProvider, onLoadHandler)
            else -> SimpleRecyclerViewHolder(View(parent.context))
        }
    }

    /**
     * Reads the title when bound, so a title that arrives with loaded data shows after the rebind
     * in onDataLoaded.
     */
    class ServiceViewHolder(
            itemView: View,
            private val dataProvider: () -> String
    ) : SimpleRecyclerViewHolder(itemView) {

        private val visitHistoryInfoContainer = itemView.findViewById<View>(R.id.visitHistoryInfoContainer)
        private val visitHistoryTitleView = itemView.findViewById<TextView>(R.id.visitHistoryTitleView)

        override fun applyData(position: Int) {
            super.applyData(position)

            val serviceTitle = dataProvider()
            // The container is hidden for a blank title, which includes the "" fallback from
            // getServiceTitle.
            visitHistoryInfoContainer.visible(serviceTitle.isNotBlank())
            visitHistoryTitleView.setTextOrHide(serviceTitle)
        }
    }

    class LoadingViewHolder(
            itemView: View,
            private val dataProvider: () -> Boolean,
            private val onDataAppliedHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {
        private val progressBar = itemView.findViewById<View>(R.id.visitHistoryProgressBar)

        override fun applyData(position: Int) {
            super.applyData(position)

            // The handler runs before the flag is read; this call on every bind is what requests
            // the next page.
            onDataAppliedHandler()

            val hasNextPage = dataProvider()
            // Shown while loadingDataProvider reports the data as incomplete.
            progressBar.visibility = if (hasNextPage) View.VISIBLE else View.GONE
        }
    }

    class DayViewHolder(
            itemView: View,
            private val dataProvider: (contentPosition: Int) -> String
    ) : SimpleRecyclerViewHolder(itemView) {
        /**
         * Shared by entering-day and leaving-day rows; the provider decides which date and
         * template are used.
         */
        private val titleView = itemView.findViewById<TextView>(R.id.visitHistoryDateView)

        override fun applyData(position: Int) {
            super.applyData(position)
            // Passes the adapter position; the provider lambda built in onCreateViewHolder
            // subtracts the header offset.
            titleView.text = dataProvider(position)
        }
    }

    class ItemViewHolder(
            itemView: View,
            spellingResHelper: SpellingResHelper,
            private val dataProvider: (contentPosition: Int) -> VisitHistoryDataModel.VisitInfo,
            datePattern: String,
            timePattern: String
    ) : SimpleRecyclerViewHolder(itemView) {

        /**
         * Rendering is delegated to VisitItemViewHolder over the same itemView, which fetches its
         * visit through getData.
         */
        private val innerHolder = VisitItemViewHolder(
                itemView, spellingResHelper,
                { contentPosition -> getData(contentPosition) },
                datePattern, timePattern
        )

        /**
         * Maps the entry to the Visit model with "" for null strings and 0f for a null count, and
         * always "" as the first argument; the dates are passed as they are, possibly null.
         */
        private fun getData(contentPosition: Int): ProfileNewViewModel.Visit =
                dataProvider(contentPosition).let {
                    ProfileNewViewModel.Visit(
                            "",
                            it.startDate,
                            it.endDate,
                            it.trainerName ?: "",
                            it.trainerPosition ?: "",
                            it.title ?: "",
                            it.roomName ?: "",
                            it.count ?: 0f,
                            it.status ?: "",
                            it.arrivalStatus ?: ""
                    )
                }

        override fun applyData(position: Int) {
            super.applyData(position)
            // Although the lambda parameter is named contentPosition, it receives this adapter
            // position, and the adapter's dataProvider does the header offset conversion.
            innerHolder.applyData(position)
        }
    }
}

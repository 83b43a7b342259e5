/*
 * Shows a user's salon bookings on two swipeable, tabbed pages: upcoming first, past second. After
 * the view is created, two SalonRecordHistoryAdapter lists are built; they read the current
 * `model` through lambdas and are wrapped in RecordsPagerAdapter. Loading starts in onScreenReady
 * by handing the club id to the presenter. The presenter answers through onDataLoaded, which swaps
 * `model` and forces every page to rebind. Cancelling an upcoming booking goes through a
 * confirmation dialog that carries the booking id. Deleting or repeating a past booking goes
 * straight to the presenter, and a prepared repeat opens the booking screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordHistoryAdapter
import org.joda.time.DateTime

class SalonRecordHistoryFragment : DesignMvpFragment<SalonRecordHistoryView, SalonRecordHistoryPresenter>(),
    SalonRecordHistoryView, AlertDialogFragment.AlertDialogListener {
    /**
     * Replaced as a whole in onDataLoaded. The adapters' lambdas read this field each time they
     * are called, so they see the new instance without being rebuilt.
     */
    internal var model = SalonRecordHistoryViewModel()

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_salon_record_history
    }

    override fun getComponentName(): String {
        return "salon_my_bookings"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        // Runs after initViewPager so the pager already has its adapter when the tab layout is
        // bound to it.
        requireView().findViewById<AppTabLayout>(R.id.salonOrderListTabLayout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.salonOrderListViewPager))
    }

    private fun initViewPager() {
        val adapters = createRecyclerAdapters()
        // Pull-to-refresh on either page calls presenter.getData(). The loading lambda ignores the
        // page index, so both pages show the same loading state.
        requireView().findViewById<ViewPager>(R.id.salonOrderListViewPager).adapter = RecordsPagerAdapter(
            requireView().findViewById<ViewPager>(R.id.salonOrderListViewPager).context,
            this,
            SalonRecordHistoryFragmentInitViewPagerClosure,
            ::getPageTitle,
            { model.isLoading },
            { presenter.getData() },
            SalonRecordHistoryFragmentInitViewPagerClosure5(adapters)
        )
    }

    /**
     * Index 0 is upcoming and any other index is past, matching the order of the list in
     * createRecyclerAdapters.
     */
    private fun getPageTitle(position: Int): String {
        return if (position == 0) {
            getString(R.string.upcoming_sessions)
        } else {
            getString(R.string.past_sessions)
        }
    }

    /**
     * The order here fixes the page indices: 0 is upcoming and 1 is past. getPageTitle and the
     * `currentItem = 1` switch in onDataLoaded depend on it.
     */
    private fun createRecyclerAdapters(): List<SalonRecordHistoryAdapter> {
        return listOf(
            createUpcomingAdapter(),
            createPastAdapter(),
        )
    }

    private fun createUpcomingAdapter(): SalonRecordHistoryAdapter {
        // Only the exact palette name "cards" selects the cards item layout; every other name
        // falls back to the canvas layout.
        val palette = paletteName == "cards"

        return SalonRecordHistoryAdapter(
            palette,
            this,
            if (palette) R.layout.component_salon_record_history_item_upcoming_cards else R.layout.component_salon_record_history_item_upcoming_canvas,
            R.layout.component_salon_record_history_item_service,
            { model.itemsUpcoming.size },
            { model.itemsUpcoming[it] },
            ::dateFormat,
            ::moneyFormat,
            { spellingResHelper.getString(R.string.salon_staff) },
            ::cancelUpcomingRecord,
        )
    }

    /**
     * Unlike the upcoming list, delete goes to the presenter without a confirmation dialog. Both
     * callbacks look up the id in model.itemsPast by position at click time.
     */
    private fun createPastAdapter(): SalonRecordHistoryAdapter {
        val palette = paletteName == "cards"

        return SalonRecordHistoryAdapter(
            palette,
            this,
            if (palette) R.layout.component_salon_record_history_item_past_cards else R.layout.component_salon_record_history_item_past_canvas,
            R.layout.component_salon_record_history_item_service,
            { model.itemsPast.size },
            { model.itemsPast[it] },
            ::dateFormat,
            ::moneyFormat,
            { spellingResHelper.getString(R.string.salon_staff) },
            { presenter.deleteRecord(model.itemsPast[it].id) },
            { presenter.repeatRecord(model.itemsPast[it].id) },
        )
    }

    /**
     * The Joda pattern comes from a string resource, so the date layout can differ per locale.
     */
    private fun dateFormat(dateTime: DateTime): String = dateTime.toString(getString(R.string.salon_record_date_time_format))

    /**
     * Yields an empty string while the model has no moneyFormat. A null amount is passed on to the
     * formatter unchanged.
     */
    private fun moneyFormat(moneyValue: Float?): String = model.moneyFormat?.format(moneyValue, false) ?: ""

    /**
     * The id is read at click time and stored in the dialog params. The confirmation therefore
     * acts on that booking even if `model` is replaced while the dialog is open. When the fragment
     * has no context, no dialog is shown.
     */
    private fun cancelUpcomingRecord(position: Int) {
        context?.let { context ->
            val params = Bundle().apply { putString(ARG_CANCEL_BOOKING_ID, model.itemsUpcoming[position].id) }
            AlertDialogFragment.AlertDialogBuilder(context)
                .setRequestCode(DIALOG_CANCEL_RESERVE)
                .setMessage(getString(R.string.customer_records_dialog_cancel_booking_message))
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .setParams(params)
                .build()
                .show(childFragmentManager, null)
        }
    }

    /**
     * Only the cancel-booking request code is handled, and nothing is deleted if the params lack
     * the id.
     */
    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            DIALOG_CANCEL_RESERVE -> {
                params.getString(ARG_CANCEL_BOOKING_ID)?.let {
                    presenter.deleteRecord(it)
                }
            }
        }
    }

    /**
     * Declining the dialog leaves the booking untouched.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    /**
     * Loading starts here: the presenter receives the club id and later reports back through
     * onDataLoaded.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setClub(getArgClubId())
    }

    /**
     * notifyDataSetChanged, together with getItemPosition returning POSITION_NONE, makes the pager
     * call instantiateItem again for each page. That refreshes the spinner, the list and the empty
     * view. With displayPastFirst set, the pager jumps to index 1, the past page.
     */
    override fun onDataLoaded(data: SalonRecordHistoryViewModel) {
        model = data
        requireView().findViewById<ViewPager>(R.id.salonOrderListViewPager).adapter?.notifyDataSetChanged()
        if (data.displayPastFirst) {
            requireView().findViewById<ViewPager>(R.id.salonOrderListViewPager).currentItem = 1
        }
    }

    override fun onRepeatRecordPrepared() {
        activity?.startDesignSalonRecord()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }

    /**
     * When the fragment arguments have no club id, it falls back to the account's default club id
     * converted to text.
     */
    private fun getArgClubId(): String = arguments?.getString(EXTRA_CLUB_ID)
        ?: accountPrefs.settings.defaultClubId.toString()

    /**
     * All data, titles and callbacks come in as lambdas, so the adapter holds no booking data of
     * its own. Each page is given its list adapter by position.
     */
    class RecordsPagerAdapter(
        context: Context,
        paletteProvider: ColorStyler.PaletteProvider,
        sizeProvider: () -> Int,
        titleProvider: (Int) -> String,
        isLoading: (Int) -> Boolean,
        refreshListener: (Int) -> Unit,
        adapterProvider: (Int) -> SalonRecordHistoryAdapter
    ) : PagerAdapter() {
        private val context: Context = context
        private val paletteProvider: ColorStyler.PaletteProvider = paletteProvider
        private val isLoading: ((Int) -> Boolean) = isLoading
        private val refreshListener: (Int) -> Unit = refreshListener
        private val sizeProvider: () -> Int = sizeProvider
        private val titleProvider: (Int) -> String = titleProvider
        private val adapterProvider: (Int) -> SalonRecordHistoryAdapter = adapterProvider
        // Keyed by page position and never cleared, because destroyItem does nothing. Each page
        // view is inflated once and reused on every rebind.
        private val cachedViews: MutableMap<Int, ViewPageHolder> = mutableMapOf()

        override fun getPageTitle(position: Int): CharSequence = titleProvider(position)

        // instantiateItem returns the page View itself as the key, so a plain equality check
        // matches it.
        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun getCount(): Int = sizeProvider()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The guard adds the view only when the index is free and not beyond the current child
            // count, the range addView accepts. For example, with one child at position 1:
            // getChildAt(1) is null and 1 >= 1, so the view goes in at index 1.
            val currentView = cachedViews.getOrPut(position) { createViewPageHolder(container, position) }
            if (container.getChildAt(position) == null && container.childCount >= position) {
                // attach the cached page view if nothing sits at this index yet
                container.addView(currentView.view, position)
            }
            currentView.also {
                // Applied on every instantiation, so a data change clears or shows the spinner on
                // an already cached page.
                it.swipeRefreshLayout.isRefreshing = isLoading(position)
                it.recyclerView.adapter?.notifyDataSetChanged()
                // The empty view shows when the list has zero items or no adapter is set.
                it.emptyView.isVisible = (it.recyclerView.adapter?.itemCount ?: 0) == 0
            }
            return currentView.view
        }

        // Left empty so page views stay attached and cached when the pager releases them.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        }

        override fun getItemPosition(item: Any): Int {
            // pages are re-instantiated on every data change
            return POSITION_NONE
        }

        // The refresh listener captures this page's position, although the fragment's refresh
        // lambda ignores it.
        private fun createViewPageHolder(container: ViewGroup, position: Int) = ViewPageHolder(createView(container)).apply {
            swipeRefreshLayout.setOnRefreshListener { refreshListener(position) }
            // Adds base_padding of space below the last item only.
            recyclerView.addItemDecoration(LastItemSpaceDecorator(bottom = recyclerView.resources.getDimensionPixelOffset(R.dimen.base_padding)))
            recyclerView.adapter = adapterProvider(position)
        }

        private fun createView(parent: ViewGroup): View {
            return LayoutInflater.from(context).inflate(R.layout.component_salon_record_history_list, parent, false)
                .withPalette(paletteProvider)
        }
    }

    /**
     * Looks up the page's three child views once, when the page is created.
     */
    class ViewPageHolder(val view: View) {
        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.salonOrderListSwipeRefreshLayout)
        val recyclerView: RecyclerView = view.findViewById(R.id.salonOrderListRecyclerView)
        val emptyView: View = view.findViewById(R.id.salonOrderListEmptyView)
    }

    companion object {
        private const val DIALOG_CANCEL_RESERVE = 1
        private const val ARG_CANCEL_BOOKING_ID = "arg_cancel_booking_id"

        private const val EXTRA_CLUB_ID = "extra_club_id"

        /**
         * Writes the club id into the given bundle, or into a new one if none is given. A null
         * clubId is stored as null, so getArgClubId falls back to the default club.
         */
        fun with(args: Bundle? = null, clubId: String? = null): Bundle = (args ?: Bundle()).apply {
            putString(EXTRA_CLUB_ID, clubId)
        }

        /**
         * The screen bundle is built first and `args` is merged on top, so keys in `args` override
         * matching screen keys.
         */
        fun newInstance(screen: String, args: Bundle? = null): SalonRecordHistoryFragment =
            SalonRecordHistoryFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    args?.let { putAll(it) }
                }
            }
    }
}

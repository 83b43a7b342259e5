/*
 * Shows service groups that the user can expand, search, filter to express services and select
 * from, and hands each user action to the presenter instead of changing the data itself. The
 * presenter answers through onDataLoaded with a new Services model. That call replaces the stored
 * model, recomputes whether all groups are forced open, refreshes the switch, button and progress
 * bar, and redraws the list only when groups or selection differ. The adapter reads everything
 * through lambdas bound to this fragment, so it sees the current model and expansion state at call
 * time. An item's details screen can return a service id, which is then added as a selection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordServiceDetails
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordServicesAdapter

class SalonRecordServicesFragment : DesignMvpFragment<SalonRecordServicesView, SalonRecordServicesPresenter>(),
    SalonRecordServicesView {

    /**
     * Starts as an empty Services model until the presenter delivers data; every adapter lambda
     * indexes into whatever this field holds at the moment it is called.
     */
    private var model = SalonRecordViewModel.Services()

    /**
     * Ids of groups opened by tapping their headers. They are stored by id rather than index, so
     * groups stay open across new data as long as their ids persist. The set is immutable and
     * replaced on each toggle.
     */
    private var expandedGroupIds = emptySet<String>()

    /**
     * When true, expandedGroupIds is ignored and every group shows its items; it is recomputed on
     * each onDataLoaded.
     */
    private var isAllGroupExpanded = false

    private lateinit var salonRecordServiceListExpressContainer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.salon_select_service_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_search)?.let { menu ->
            val searchView = menu.actionView as SearchView
            // Each time the menu is prepared, the filter is re-synced with the search view: an
            // expanded view keeps its typed query, and a collapsed one clears the filter.
            if (menu.isActionViewExpanded) {
                val filter = searchView.query.toString()
                applySearch(filter)
            } else {
                applySearch("")
            }

            // Returning true from expand lets the search view open, and clearing on collapse
            // brings back the full list.
            menu.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    applySearch("")
                    return true
                }
            })

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling, because
                // filtering already happens on every text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(value: String): Boolean {
                    applySearch(value)
                    return true
                }
            })
        }
    }

    private fun applySearch(filter: String) {
        presenter.updateFilter(filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        salonRecordServiceListExpressContainer = view.findViewById(R.id.salonRecordServiceListExpressContainer)

        initRecyclerView()

        // The guard drops callbacks caused by onDataLoaded setting isChecked to the model's own
        // value, so only a real change reaches the presenter.
        requireView().findViewById<AppSwitch>(R.id.salonRecordServiceListExpressSwitch).setOnCheckedChangeListener { _, isExpress ->
            if (isExpress != model.expressFlag) {
                presenter.setOnlyExpressFlag(isExpress)
            }
        }

        requireView().findViewById<AppMaterialButton>(R.id.salonRecordServiceListConfirmButton).setOnClickListener {
            presenter.confirm()
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).run {
            addItemDecoration(createLastItemDecoration())

            // The layout triple is ordered header, item, footer. Callbacks read model,
            // expandedGroupIds and isAllGroupExpanded when invoked, so after those change a
            // notifyDataSetChanged is enough.
            adapter = SalonRecordServicesAdapter(
                designFragment = this@SalonRecordServicesFragment,
                layoutIds = createLayoutIds(),
                getGroupsSize = { model.groups.size },
                // Collapsed groups show no items
                getItemsSize = { groupIndex -> if (isGroupExpanded(groupIndex)) model.groups[groupIndex].items.size else 0 },
                hasServerFooter = { true },
                serviceTextListener = ::getMoneyText,
                groupTextListener = ::onHeaderClicked,
                headerTextListener = { groupIndex -> model.groups[groupIndex].title },
                groupExpansionListener = ::isGroupExpanded,
                selectionListener = ::onItemClicked,
                infoListener = ::onItemInfoClicked,
                descriptionListener = { groupIndex, itemIndex -> model.groups[groupIndex].items[itemIndex] },
                selectionStateListener = ::isItemSelected
            )
        }
    }

    private fun createLastItemDecoration(): RecyclerView.ItemDecoration {
        // The bottom space after the last row equals the base_button_height_with_margins dimension
        // in pixels.
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
        return LastItemSpaceDecorator(bottom = bottomPadding)
    }

    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Only the "cards" palette picks the cards layouts; any other palette name falls back to
        // the canvas ones.
        return if (paletteName == "cards") {
            Triple(
                R.layout.component_salon_record_service_list_header_cards,
                R.layout.component_salon_record_service_list_item_cards,
                R.layout.component_salon_record_service_list_footer_cards,
            )
        } else {
            Triple(
                R.layout.component_salon_record_service_list_header_canvas,
                R.layout.component_salon_record_service_list_item_canvas,
                R.layout.component_salon_record_service_list_footer_canvas,
            )
        }
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Services) {
        // These comparisons must run before model is replaced, otherwise both sides would be the
        // new data.
        val groupsChanged = model.groups != data.groups
        val selectionChanged = model.selectedServiceIds != data.selectedServiceIds

        model = data

        updateAllGroupsExpanded()

        requireView().findViewById<AppSwitch>(R.id.salonRecordServiceListExpressSwitch).isChecked = model.expressFlag
        salonRecordServiceListExpressContainer.isVisible = model.expressAllowed

        // The confirm button is hidden while loading and while a non-blank search filter is
        // active, so confirming happens only from the unfiltered list.
        requireView().findViewById<AppMaterialButton>(R.id.salonRecordServiceListConfirmButton).isVisible = !data.isLoading && data.filter.isBlank()

        requireView().findViewById<AppProgressBar4>(R.id.salonRecordServiceListProgressBar).isVisible = data.isLoading

        // When only flags such as loading or express changed, the full list redraw is skipped.
        if (groupsChanged || selectionChanged) {
            requireView().findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_service_list_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_service_list_cards

    override fun getComponentName() = "salon_booking_services"

    private fun isGroupExpanded(groupIndex: Int): Boolean {
        val group = model.groups[groupIndex]
        // Forced expansion wins over per-group state; an out-of-range groupIndex throws, so
        // callers must pass valid indices.
        return isAllGroupExpanded || expandedGroupIds.contains(group.id)
    }

    private fun isItemSelected(groupIndex: Int, itemIndex: Int): Boolean {
        val group = model.groups[groupIndex]
        val item = group.items[itemIndex]
        return model.selectedServiceIds.contains(item.id)
    }

    private fun getMoneyText(defaultPrice: Float?, personalPrice: Float?): String {
        // A price is shown only when personalPrice is above zero, with null counting as zero. For
        // example, personalPrice null gives "", and personalPrice 100 with defaultPrice null
        // formats (0, 100, false). A null moneyFormat also gives "".
        return if ((personalPrice ?: 0f) > 0f) {
            model.moneyFormat?.format(defaultPrice ?: 0f, personalPrice ?: 0f, false) ?: ""
        } else ""
    }

    private fun onHeaderClicked(groupIndex: Int) {
        model.groups.getOrNull(groupIndex)?.id?.let { groupId ->
            // Toggle the group's expanded state
            expandedGroupIds = expandedGroupIds.toMutableSet().apply {
                // add returns false when the id is already present, and that case removes it, so
                // the first tap opens a group and the second closes it.
                if (!add(groupId)) remove(groupId)
            }.toSet()
            // A full redraw is needed because this group's item count switches between 0 and its
            // full size.
            requireView().findViewById<AppRecyclerView>(R.id.salonRecordServiceListRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    private fun onItemClicked(groupIndex: Int, itemIndex: Int) {
        val itemId = model.groups[groupIndex].items[itemIndex].id

        // Selection is toggled through the presenter, and the checkbox state only changes once new
        // data arrives in onDataLoaded.
        if (model.selectedServiceIds.contains(itemId)) {
            presenter.removeService(itemId)
        } else {
            presenter.addService(itemId)
        }
    }

    private fun onItemInfoClicked(groupIndex: Int, itemIndex: Int) {
        // getOrNull turns a stale group or item index into a no-op instead of a crash.
        model.groups.getOrNull(groupIndex)?.items?.getOrNull(itemIndex)?.let { item ->
            startDesignSalonRecordServiceDetails(item.id, RESULT_DETAILS, REQUEST_CODE_DETAILS)
        }
    }

    // All groups are expanded when there is at most one group, when express services are already
    // selected, or when the total number of items is small
    private fun updateAllGroupsExpanded() {
        // Example: groups with 3 and 2 items sum to 5, so all are expanded; with 3 and 3 the sum
        // is 6, so unless the express flag is on with a selection, only tapped groups open.
        isAllGroupExpanded = model.groups.size <= 1
                || (model.expressFlag && model.selectedServiceIds.isNotEmpty())
                || model.groups.sumOf { it.items.size } <= 5
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the details request that carries data is handled. Its
        // RESULT_DETAILS string extra is passed to the presenter as a service id.
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra(RESULT_DETAILS)?.let {
                presenter.addService(it)
            }
        }
    }

    override fun onConfirmed() {
        activity?.apply {
            // Reports success to the caller and closes the host activity; nothing happens if the
            // fragment is detached.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {

        private const val REQUEST_CODE_DETAILS = 1

        private const val RESULT_DETAILS = "result_data"

        /**
         * The screen's base argument bundle is built first, then args are merged over it, so on a
         * key clash the value from args overwrites the base one.
         */
        fun newInstance(screen: String, args: Bundle? = null): SalonRecordServicesFragment {
            val fragment = SalonRecordServicesFragment()
            val bundle = DesignFragment.getArgBundle(screen)
            if (args != null) {
                bundle.putAll(args)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a searchable list of countries, with a progress bar, and forwards search text and item
 * taps to the presenter. The fragment holds the latest CountryListViewModel. The adapter reads the
 * size and titles through lambdas over that field, so replacing the model and notifying the
 * existing adapter refreshes the list. Loading starts in onScreenReady and results arrive through
 * onDataLoaded. After a tapped country's id goes to presenter.selectItem, onItemSelectSuccessful
 * opens the city list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseCityList
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseCountryListFragment : DesignMvpFragment<FranchiseCountryListView, FranchiseCountryListPresenter>(),
    FranchiseCountryListView {

    /**
     * Replaced as a whole in onDataLoaded; the adapter lambdas read this field each time they run,
     * so they see the current model.
     */
    private var model: CountryListViewModel = CountryListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Runs on every prepare pass, binding the search item to presenter::setFilter; if the menu
        // has no such item, no filter is bound.
        menu.findItem(R.id.menu_search)?.let { item ->
            SearchMenuItemHelper(item, presenter::setFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets lambdas instead of a list, so it re-reads model on each bind; this
        // fragment also serves as its palette provider.
        requireView().findViewById<RecyclerView>(R.id.simpleRecyclerView).adapter =
            CountryRecyclerAdapter(
                this,
                { model.items.size },
                { index -> model.items[index].title },
                this::onItemClicked
            )
    }

    private fun onItemClicked(position: Int) {
        // getOrNull makes a tap on a position past the current list end, such as after the list
        // shrank, do nothing instead of throwing.
        model.items.getOrNull(position)?.let {
            presenter.selectItem(it.id)
        }
    }

    override fun onItemSelectSuccessful() {
        startFranchiseCityList()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading waits for the screen-ready callback rather than starting in onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(data: CountryListViewModel) {
        model = data
        // model must be assigned before notifying, because the rebind pulls titles from it.
        requireView().findViewById<RecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
        // Visibility follows isLoading, so the bar stays shown whenever the delivered data still
        // has isLoading set, while its items are displayed.
        requireView().findViewById<AppProgressBar4>(R.id.simpleProgressView).isVisible = model.isLoading
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "local/countries"

    class CountryRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataSizeProvider: () -> Int,
        private val itemDataProvider: (Int) -> String,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int = dataSizeProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return CountryViewHolder(
                createDesignView(parent, viewType),
                itemDataProvider,
                onItemClickListener
            )
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.design_simple_list_item
    }

    class CountryViewHolder(
        view: View,
        private val dataProvider: (Int) -> String,
        private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val titleView: TextView = view.findViewById(android.R.id.text1)

        init {
            view.setOnClickListener {
                // dataPosition is read when the click happens, not when the holder is created.
                onClickListener(dataPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            titleView.text = dataProvider(position)
        }

    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): FranchiseCountryListFragment {
            return FranchiseCountryListFragment().apply {
                // Extra entries from bundle are copied over the screen argument bundle with
                // putAll, so a matching key in bundle replaces the one from getArgBundle.
                arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let(::putAll) }
            }
        }
    }

}

/*
 * Lists franchise cities with a search filter. Tapping a city asks the presenter to select it, and
 * a successful selection opens the franchise list. The adapter and view holders keep no data of
 * their own. They read through lambdas that reach the fragment's current model, so replacing model
 * in onDataLoaded and calling notifyDataSetChanged is enough to refresh the rows. Data loads when
 * the screen becomes ready, and onDataLoaded also shows or hides the progress bar from
 * model.isLoading.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseList
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseCityListFragment : DesignMvpFragment<FranchiseCityListView, FranchiseCityListPresenter>(),
    FranchiseCityListView {

    /**
     * The row count and the titles are fetched from the provider lambdas on every call, so the
     * adapter always shows what those lambdas currently return.
     */
    class CityRecyclerAdapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val dataSizeProvider: () -> Int,
            private val itemDataProvider: (Int) -> String,
            private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int = dataSizeProvider.invoke()

        /**
         * Every holder shares the same title and click lambdas; the row it shows is chosen later
         * through applyData.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                CityViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)

        override fun getLayoutId(viewType: Int): Int = R.layout.design_simple_list_item

    }

    class CityViewHolder(
            view: View,
            private val dataProvider: (Int) -> String,
            private val onClickListener: (Int) -> Unit
    )
        : SimpleRecyclerViewHolder(view) {

        /**
         * This is looked up by the platform text1 id, so the item layout must give its title view
         * that id.
         */
        private val titleView = view.findViewById<TextView>(android.R.id.text1)

        init {
            view.setOnClickListener {
                // dataPosition is read when the click happens, not when the listener is set in
                // init.
                onClickListener.invoke(dataPosition)
            }
        }

        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            titleView.text = dataProvider.invoke(dataPosition)
        }
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): FranchiseCityListFragment =
                FranchiseCityListFragment().apply {
                    // The caller's extras are merged over the screen-name bundle, so on a key
                    // clash the caller's value wins.
                    arguments = DesignFragment.getArgBundle(screen).apply {
                        bundle?.let { putAll(it) }
                    }
                }
    }

    /**
     * This starts as a default CityListViewModel until onDataLoaded replaces it. The adapter
     * lambdas read this property on each call rather than holding an old instance.
     */
    private var model = CityListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are not invoked and the search item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared and connects the search item to
        // presenter::setFilter. The ?.let skips it if the inflated menu lacks menu_search.
        menu.findItem(R.id.menu_search)?.let { item ->
            SearchMenuItemHelper(item, presenter::setFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).apply {
            // The lambdas reference the model property, not its value at this moment, so they
            // follow later replacements of model.
            adapter = CityRecyclerAdapter(this@FranchiseCityListFragment, { model.items.size },
                    { model.items[it].title }, this@FranchiseCityListFragment::onItemClicked)
        }
    }

    private fun onItemClicked(position: Int) {
        // getOrNull ignores a stale position. For example, if a click reports position 4 after the
        // list shrank to 3 items, nothing is selected.
        model.items.getOrNull(position)?.let { city ->
            presenter.selectItem(city.id)
        }
    }

    override fun onItemSelectSuccessful() {
        startFranchiseList()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(data: CityListViewModel) {
        model = data
        // The whole model was swapped, so every row is rebound rather than only the rows that
        // changed.
        view!!.findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
        view!!.findViewById<AppProgressBar4>(R.id.simpleProgressView).visibility =
                if (model.isLoading) View.VISIBLE else View.GONE
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list

    override fun getComponentName(): String = "local/cities"

}

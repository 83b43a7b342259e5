/*
 * Shows a list of news previews in a recycler view, with the item layout chosen from the
 * component's color set or the screen design. The adapter holds no data of its own: lambdas read
 * the fragment's current model on every call. So onDataLoaded can swap the model and call
 * notifyDataSetChanged to refresh the list. Loading begins when onScreenReady asks the presenter
 * for a configured number of items, and a click maps a position back to an item id to open its
 * details.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.NewsListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class NewsPreviewListFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    /**
     * A var so onDataLoaded can replace it whole; the adapter's lambdas re-read it on each call
     * and never keep an old instance.
     */
    private var model = NewsPreviewListViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<AppRecyclerView>(R.id.newsListRecyclerView)

        val useCards = screenInfo.design == "cards"
        // The count and item lambdas capture the fragment, not the model, so the adapter built
        // here stays valid after each reload.
        recyclerView.adapter = Adapter(
            useCards,
            this,
            getListItemLayoutId(),
            { model.items.size },
            { model.items[it] },
            ::onItemClicked,
            getString(R.string.date_only_short_format)
        )
    }

    private fun getListItemLayoutId(): Int {
        // A non-null colorSet overrides the design; for example, a null colorSet with design
        // "cards" gives the cards layout, and any other value gives the canvas layout.
        val colorSet = componentInfo.colorSet ?: screenInfo.design
        return when (colorSet) {
            "cards" -> R.layout.component_news_preview_list_item_1_cards
            else -> R.layout.component_news_preview_list_item_1_canvas
        }
    }

    private fun onItemClicked(position: Int) {
        val item = model.items[position]
        // Does nothing if the fragment is detached and activity is null.
        activity?.startDesignNewsDetails(item.id.toString())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The preference value caps how many previews the presenter loads.
        presenter.loadData(count = franchisePrefs.startScreenNewsCount)
    }

    override fun onDataLoaded(data: NewsPreviewListViewModel) {
        model = data
        val newsListRecyclerView = requireView().findViewById<AppRecyclerView>(R.id.newsListRecyclerView)
        // A full refresh, because the whole model was swapped rather than edited.
        newsListRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the same layout for every view type, and reads its count, items and click handling
     * through the providers passed in.
     */
    class Adapter(
        isCanvases: Boolean = false,
        paletteProvider: ColorStyler.PaletteProvider,
        private val layoutId: Int,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (position: Int) -> NewsPreviewListViewModel.Item,
        private val onItemClickListener: (position: Int) -> Unit,
        private val datePattern: String
    ) : BaseDesignRecyclerAdapter(isCanvases, paletteProvider) {

        override fun getLayoutId(viewType: Int): Int = layoutId

        override fun getItemCount(): Int = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return NewsListItemViewHolder(
                createDesignView(parent, viewType),
                dataProvider,
                onItemClickListener,
                datePattern,
                isPreview = true
            )
        }
    }

    companion object {
        fun newInstance(screenName: String): NewsPreviewListFragment {
            return NewsPreviewListFragment().apply {
                // The screen name travels in the arguments bundle, which the framework keeps when
                // it recreates the fragment.
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_preview_list

    override fun getComponentName(): String = "news_slider"
}

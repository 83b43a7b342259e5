/*
 * Shows the news preview list. Once the screen is ready, the presenter loads a
 * NewsPreviewListViewModel, which replaces model and refreshes the RecyclerView. The adapter holds
 * no data itself: it reads the count, the items and the clicks through lambdas over the fragment's
 * current model. Because of that, swapping the model needs only notifyDataSetChanged. The item
 * layout is picked from the color set and variant, and a tapped item opens its details screen by
 * id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.NewsListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class NewsListFragment: DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    /**
     * Starts empty, so the adapter reports zero items before the first load.
     */
    private var model: NewsPreviewListViewModel = NewsPreviewListViewModel()

    private lateinit var newsListRecyclerView: RecyclerView

    override fun getComponentName() = "news_list"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return context.getString(R.string.news_tab_title)
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_news_list


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsListRecyclerView = view.findViewById(R.id.newsListRecyclerView)

        // Card styling follows only the screen design, while the item layout below may also follow
        // the component's color set.
        val isCards = screenInfo.design == "cards"
        val itemLayoutId = getListItemLayoutId()
        val datePattern = getString(R.string.date_only_short_format)

        newsListRecyclerView.adapter = Adapter(this, isCards
                                             , itemLayoutId
                                             , dataCountProvider = { model.items.size }
                                             , dataProvider = { pos -> model.items[pos] }
                                             , onClickListener = { pos -> if (pos >= 0) onItemClicked(model.items[pos]) }
                                             , datePattern = datePattern)
    }

    @LayoutRes private fun getListItemLayoutId(): Int {
        // The component's color set takes priority, and the screen design is used only when it is
        // null. For example, colorSet null, design "cards" and variant "small2" give the
        // item_2_cards layout. Any unmatched pair gives item_1_canvas.
        val colorSet = componentInfo.colorSet ?: screenInfo.design
        val variant = componentInfo.variant
        return when {
                   colorSet == "canvas" && variant == VARIANT_SMALL1 -> R.layout.component_news_preview_list_item_1_canvas
                   colorSet == "canvas" && variant == VARIANT_SMALL2 -> R.layout.component_news_preview_list_item_2_canvas
                   colorSet == "cards" && variant == VARIANT_SMALL1 -> R.layout.component_news_preview_list_item_1_cards
                   colorSet == "cards" && variant == VARIANT_SMALL2 -> R.layout.component_news_preview_list_item_2_cards
                   else -> R.layout.component_news_preview_list_item_1_canvas
               }
    }

    private fun onItemClicked(item: NewsPreviewListViewModel.Item) {
        activity?.run {
            // The numeric id is passed as a string. Nothing happens when the fragment has no
            // activity.
            this.startDesignNewsDetails(item.id.toString())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(data: NewsPreviewListViewModel) {
        // Replaces the model reference rather than copying items. The adapter lambdas read the new
        // model on the next bind.
        this.model = data
        newsListRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * isCards and paletteProvider go to the base adapter. Every row uses the same layoutId
     * regardless of position.
     */
    class Adapter(paletteProvider: ColorStyler.PaletteProvider, isCards: Boolean = false
                    , @LayoutRes private val layoutId: Int
                    , private val dataCountProvider: () -> Int
                    , private val dataProvider: (Int) -> NewsPreviewListViewModel.Item
                    , private val onClickListener: (Int) -> Unit
                    , private val datePattern: String)
                         : BaseDesignRecyclerAdapter(isCards, paletteProvider) {

        @LayoutRes override fun getLayoutId(position: Int): Int = layoutId

        override fun getItemCount(): Int = dataCountProvider.invoke()

        /**
         * Each holder receives the item lookup, the click callback and the date pattern instead of
         * a fixed item.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = NewsListItemViewHolder(createDesignView(parent, viewType), dataProvider, onClickListener, datePattern)
    }

    companion object {
        const val VARIANT_SMALL1 = "small1"
        const val VARIANT_SMALL2 = "small2"

        /**
         * The arguments carry only the screen bundle, since the list needs no id.
         */
        fun newInstance(screenName: String): NewsListFragment {
            return NewsListFragment().apply {
                this.arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

}

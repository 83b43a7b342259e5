/*
 * Shows loaded news previews as a horizontally paged slider with a page indicator, choosing page
 * and container layouts from the component variant string. Once the view is created, the pager,
 * indicator and a lifecycle timer are wired together. When the screen is ready, the presenter
 * loads items, and onDataLoaded hands them to the adapter, enables the timer only for two or more
 * pages and passes whether any pages exist to setVisible. Each timer tick moves one page forward,
 * each page selection calls scheduleTimer again, and tapping a page opens that item's details.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.LifeCycleTimer
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.NewsListItemViewHolder

class NewsPreviewSliderFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    override fun getComponentName() = "news_slider"

    private val pagerAdapter =
        NewsPagerAdapter()

    private lateinit var pagerTimer: LifeCycleTimer
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: AppPagerIndicator

    /**
     * Only small1 and small2 get their own layouts; full1, full2, full3 and any unknown variant
     * fall back to the first slider layout.
     */
    override fun getCanvasLayoutId(variant: String) =
        when (variant) {
            VARIANT_SMALL1 -> R.layout.component_news_preview_slider_2
            VARIANT_SMALL2 -> R.layout.component_news_preview_slider_3
            else -> R.layout.component_news_preview_slider_1
        }

    override fun getCardsLayoutId(variant: String) =
        when (variant) {
            VARIANT_SMALL1 -> R.layout.component_news_preview_slider_2_cards
            VARIANT_SMALL2 -> R.layout.component_news_preview_slider_3_cards
            else -> R.layout.component_news_preview_slider_1_cards
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields are only set here, and onDataLoaded reads pagerTimer, so data must
        // not be delivered before this runs.
        viewPager = view.findViewById(R.id.pager)
        pageIndicator = view.findViewById(R.id.pageIndicator)
        initPagerView()
    }

    private fun initPagerView() {
        viewPager.adapter = pagerAdapter
        pageIndicator.setViewPager(viewPager)

        // Auto-advances to the next page, wrapping around to the first one
        pagerTimer = LifeCycleTimer(this, 6000, {
            viewPager.adapter?.let {
                val count = it.count
                if (count > 0)
                    // With three pages and page 2 showing, (2 + 1) % 3 = 0 returns to the first
                    // page; the count check keeps an empty adapter from a modulo by zero.
                    viewPager.currentItem = (viewPager.currentItem + 1) % count
            }
        })

        // onPageSelected fires for both swipes and timer moves, so either one calls scheduleTimer.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerTimer.scheduleTimer()
            }
        })
    }

    private fun onItemClicked(id: Long) {
        // A fragment without an activity ignores the tap; the numeric id is passed on as a string.
        activity?.let { activity ->
            activity.startDesignNewsDetails(id.toString())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The number of items to load comes from franchisePrefs.startScreenNewsCount.
        presenter.loadData(count = franchisePrefs.startScreenNewsCount)
    }

    override fun onDataLoaded(data: NewsPreviewListViewModel) {
        pagerAdapter.items = data.items
        // A single page is not auto-advanced, since (0 + 1) % 1 = 0 would keep it on the same page
        // anyway.
        pagerTimer.enabled = pagerAdapter.count > 1
        view?.setVisible(pagerAdapter.count > 0)
    }

    inner class NewsPagerAdapter : PagerAdapter() {

        var items: List<NewsPreviewListViewModel.Item> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Returning POSITION_NONE makes ViewPager drop every current page after
         * notifyDataSetChanged and build it again, so new items replace stale pages.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater
                .from(context)
                .inflate(getNewsPageLayoutId(), container, false)
                .withPalette()

            // The click lambda captures this page's position and reads items at tap time, so it
            // uses whatever list is current then.
            NewsListItemViewHolder(
                itemView,
                { pos -> items[pos] },
                { onItemClicked(items[position].id) },
                getDatePattern(),
                true
            )
                .also {
                    // The adapter must add the page to the container itself; the returned view is
                    // the key that isViewFromObject and destroyItem compare and cast back.
                    container.addView(itemView)
                    it.applyData(position)
                }

            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount() = items.size
    }

    /**
     * Only full2 uses the named date format; every other variant uses the short one.
     */
    private fun getDatePattern() =
        if (componentInfo.variant == VARIANT_FULL2)
            getString(R.string.date_only_named_format)
        else
            getString(R.string.date_only_short_format)

    private fun getNewsPageLayoutId() =
        when (componentInfo.variant) {
            VARIANT_FULL2 -> R.layout.component_news_preview_slider_1_item_2
            VARIANT_FULL3 -> R.layout.component_news_preview_slider_1_item_3
            VARIANT_SMALL1 -> R.layout.component_news_preview_slider_2_item_1
            VARIANT_SMALL2 -> R.layout.component_news_preview_slider_3_item_1
            else -> R.layout.component_news_preview_slider_1_item_1
        }

    companion object {
        private const val VARIANT_FULL1 = "full1"
        private const val VARIANT_FULL2 = "full2"
        private const val VARIANT_FULL3 = "full3"
        private const val VARIANT_SMALL1 = "small1"
        private const val VARIANT_SMALL2 = "small2"

        /**
         * Arguments come from getArgBundle with the given screen name.
         */
        fun newInstance(screenName: String): NewsPreviewSliderFragment {
            return NewsPreviewSliderFragment()
                .apply { arguments = getArgBundle(screenName) }
        }
    }
}

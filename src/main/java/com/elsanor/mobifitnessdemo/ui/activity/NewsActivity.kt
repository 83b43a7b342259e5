/*
 * Shows news and, when video is enabled, appends the "video" screen's components after the given
 * news components. With more than one component in total, it registers their fragments in
 * componentMap and shows them as ViewPager tabs. Selecting a page calls onScreenPrepared on that
 * page's fragment if it is resumed. With one component or none, it falls back to the inherited
 * frame handling.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class NewsActivity : DesignActivity() {

    override fun getActivityTitle(): String? {
        return super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_news)
    }

    public override fun populateFrameWithComponents(components: List<ComponentDetails>) {
        // Login state is read once; for guests, video components that require authorisation are
        // dropped.
        val isAuthorized = accountPrefs.isLoggedIn
        val videoDetailsList = if(!franchisePrefs.features.isVideoEnabled) emptyList()
        else {
            // mapNotNull drops components for which getComponentDetails returns null, so the video
            // list may be shorter than the screen's list or empty.
            getScreenInfo("video").let { screenInfo ->
                screenInfo.components.filter { isAuthorized || !it.isAuthRequired }.mapNotNull { getComponentDetails(screenInfo.id, it) }
            }
        }
        // News components come first, so their tabs precede video tabs; for example, one news
        // component plus two video ones gives three tabs.
        val allComponents = if(videoDetailsList.isEmpty()) components else listOf(components, videoDetailsList).flatten()
        // A single component, such as news alone with video disabled, needs no tabs and uses the
        // base layout.
        if(allComponents.size > 1) {
            allComponents.forEach { componentMap += it.info.id to it.fragment }
            findViewById<ViewPager>(R.id.screenPager).adapter = DesignTabPagerAdapter(supportFragmentManager, allComponents)
            findViewById<ViewPager>(R.id.screenPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (findViewById<ViewPager>(R.id.screenPager).adapter as DesignTabPagerAdapter).currentComponent?.info?.id?.let {
                        val frag = componentMap[it] as DesignFragment?
                        if(frag?.isResumed == true) {
                            frag.onScreenPrepared()
                        }
                    }
                }
            })
            findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
            findViewById<AppLinearLayout>(R.id.screenTabs).visibility = View.VISIBLE
        } else {
            super.populateFrameWithComponents(allComponents)
        }
    }

    override fun getScreenName(): String {
        return "news"
    }

    override fun getNavigationAction(): String {
        return "news"
    }

    companion object {
        /**
         * Lets Java callers write NewsActivity.createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, NewsActivity::class.java)
        }
    }
}

/*
 * Shows achievements as tabbed pages in a ViewPager instead of a single frame. getScreenInfo keeps
 * the inherited screen info but swaps in two fixed local component ids.
 * populateFrameWithComponents registers each given component's fragment in componentMap, sets the
 * tab adapter and links the tab strip. Whenever a page is selected, the listener looks up the
 * adapter's current component in componentMap and calls onScreenPrepared on its fragment, but only
 * if that fragment is resumed.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class AchievementsActivity : DesignActivity() {

    override fun getActivityTitle(): String? {
        // A non-null title from the base class wins; the achievement string resource is only the
        // fallback.
        return super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_achievement)
    }

    /**
     * Every other field of the inherited ScreenInfo is kept and only components is replaced, so
     * these two local entries are used whatever the base returns.
     */
    override fun getScreenInfo(componentId: String?): ScreenInfo {
        return super.getScreenInfo(componentId).copy(
            components = listOf(
                ComponentInfo("local/achievements_imt_calculator"),
                ComponentInfo("local/achievements_pulse")
            )
        )
    }

    override fun populateFrameWithComponents(components: List<ComponentDetails>) {
        // Filling componentMap first lets the page listener below map a selected component id back
        // to its fragment; a repeated id keeps the later fragment.
        components.forEach { componentMap[it.info.id] = it.fragment }
        findViewById<ViewPager>(R.id.screenPager).adapter = DesignTabPagerAdapter(supportFragmentManager, components)
        findViewById<ViewPager>(R.id.screenPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val adapter = findViewById<ViewPager>(R.id.screenPager).adapter
                // The type check skips the callback when the pager holds no adapter or a different
                // one.
                if(adapter is DesignTabPagerAdapter) {
                    val currentComponentId = adapter.currentComponent?.info?.id
                    if(currentComponentId != null) {
                        // The nullable cast gives null for an id missing from the map, so nothing
                        // is called; a value that is not a DesignFragment would throw
                        // ClassCastException.
                        val frag = componentMap[currentComponentId] as DesignFragment?
                        if(frag?.isResumed == true) {
                            // A page whose fragment has not resumed yet gets no onScreenPrepared
                            // from this listener.
                            frag.onScreenPrepared()
                        }
                    }
                }
            }
        })
        // Runs after the adapter is assigned, so the tab strip is linked to a pager that already
        // has its pages.
        findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
        findViewById<AppLinearLayout>(R.id.screenTabs).visibility = View.VISIBLE
    }

    override fun getNavigationAction(): String {
        return "achievements"
    }

    override fun getScreenName(): String {
        return "local/achievements"
    }


    companion object {
        /**
         * A plain explicit intent with no extras, since this screen takes no arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AchievementsActivity::class.java)
        }
    }
}

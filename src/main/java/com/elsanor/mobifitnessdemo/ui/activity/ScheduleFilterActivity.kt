/*
 * Shows a modal filter screen for one club's schedule, built from design components that are
 * placed either in a header row or in tabs. The club id comes from the launch intent's EXTRA_ID,
 * falling back to the stored preference club. That id is used to build the arguments of every
 * component and as the key for the presenter observation. The available-slots and time components
 * go into the tab header container. The instructor and activity components become ViewPager pages
 * linked to the tab layout. A presenter callback then picks the initial tab from the filter mode.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity.ComponentDetails
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity.DesignTabPagerAdapter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class ScheduleFilterActivity : DesignMvpActivity<ScheduleFilterView, ScheduleFilterPresenter>(), ScheduleFilterView {
    companion object {
        fun createIntent(activity: Activity, clubId: String) =
                Intent(activity, ScheduleFilterActivity::class.java).putExtra(EXTRA_ID, clubId)
    }

    override fun isModal() = true

    override fun getNavigationAction(): String = "none"

    override fun getScreenName() = "schedule_filter"

    /**
     * The base title is used when present; the string resource is only a fallback.
     */
    override fun getActivityTitle() = super.getActivityTitle()
            ?: spellingResHelper.getString(R.string.activity_title_schedule_filter)

    /**
     * Any id not listed, including "schedule_filter_time", gets the time filter's arguments.
     */
    override fun getParamsForComponent(id: String): Bundle {
        return when (id) {
            "schedule_filter_available_slots" -> ScheduleFreeSlotsFilterFragment.withClubId(clubId = getClubId())
            "schedule_filter_activities" -> ScheduleWorkoutFilterFragment.withClubId(clubId = getClubId())
            "schedule_filter_instructors" -> ScheduleTrainerFilterFragment.withClubId(clubId = getClubId())
            else -> ScheduleTimeFilterFragment.withClubId(clubId = getClubId())
        }
    }

    override fun loadDataOnResume() {
        // Mode "workout" selects page 0 and every other mode selects page 1; those positions
        // follow the order the tab components had in the incoming list.
        presenter.observe(key = getClubId(), callback = {
            if (it.mode != "workout")
                findViewById<ViewPager>(R.id.screenPager).currentItem = 1
            else
                findViewById<ViewPager>(R.id.screenPager).currentItem = 0
        })
    }

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        // The header container is made visible only when at least one of the two header components
        // is present.
        list
                .find { it.info.id == "schedule_filter_available_slots" }
                ?.let { frameForComponent ->
                    addComponentToContainer(
                        R.id.screenTabHeader,
                        frameForComponent
                    )
                    findViewById<LinearLayout>(R.id.screenTabHeader).visibility = View.VISIBLE
                }

        list
                .find { it.info.id == "schedule_filter_time" }
                ?.let { frameForComponent ->
                    addComponentToContainer(
                        R.id.screenTabHeader,
                        frameForComponent
                    )

                    findViewById<LinearLayout>(R.id.screenTabHeader).visibility = View.VISIBLE
                }

        val tabComponentIds = listOf("schedule_filter_instructors", "schedule_filter_activities")
        // filter keeps the incoming list order, not the order of tabComponentIds, and that order
        // decides the pager positions.
        val tabComponentDetails = ArrayList(list.filter { tabComponentIds.contains(it.info.id) })

        // Registering the fragments by id lets the page-change listener below find the fragment
        // behind the adapter's current component.
        tabComponentDetails.forEach { componentMap[it.info.id] = it.fragment }

        findViewById<ViewPager>(R.id.screenPager).adapter = DesignTabPagerAdapter(supportFragmentManager, tabComponentDetails)
        findViewById<ViewPager>(R.id.screenPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The newly selected page's fragment is notified only if it is already resumed, so
            // pages still being created are skipped.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val screenPager = findViewById<ViewPager>(R.id.screenPager)
                val designTabPagerAdapter = screenPager.adapter
                val currentComponent = (designTabPagerAdapter as DesignTabPagerAdapter).currentComponent

                val screenComponent = currentComponent?.info?.id?.let { componentMap[it] } as DesignFragment?
                if (screenComponent != null && screenComponent.isResumed) {
                    screenComponent.onScreenPrepared()
                }
            }
        })
        // The tabs are linked after the adapter is set, so the tab layout builds its tabs from the
        // adapter's pages.
        findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
        findViewById<AppLinearLayout>(R.id.screenTabs).visibility = View.VISIBLE
    }

    private fun getClubId(): String {
        // An intent without EXTRA_ID falls back to the stored club id converted to a string.
        return intent.getStringExtra(EXTRA_ID) ?: clubPrefs.id.toString()
    }
}

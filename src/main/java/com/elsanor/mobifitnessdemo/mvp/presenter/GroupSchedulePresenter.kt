/*
 * Contract for a GroupScheduleView presenter that loads the schedule for one date from
 * GroupScheduleArgsDto and can clear cached results.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import org.joda.time.DateTime

interface GroupSchedulePresenter : Presenter<GroupScheduleView> {

    fun loadSchedule(args: GroupScheduleArgsDto, date: DateTime, refresh: Boolean)
    fun clearCache()
}

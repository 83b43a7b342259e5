/*
 * Returns the ScheduleItem produced by ScheduleHelper.toggleUserScheduleInDb called with false,
 * ignoring the incoming Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper

import rx.functions.Func1

class ScheduleLogicImplRemoveFromUserScheduleClosure(private val scheduleId: String, private val subscriptionId: Long?) : Func1<Boolean, ScheduleItem> {

    override fun call(result: Boolean?): ScheduleItem {
        // The !! turns a null result into a NullPointerException thrown from call.
        return ScheduleHelper.toggleUserScheduleInDb(scheduleId, subscriptionId, false)!!
    }
}

/*
 * Reduces a schedule item to its id and its club id as a string. A missing club becomes "null".
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import rx.functions.Func1

object ScheduleLogicImplRemoveFromScheduleItemWaitingListClosure : Func1<ScheduleItem, Pair<String, String>> {
    override fun call(scheduleItem: ScheduleItem): Pair<String, String> =
            Pair(scheduleItem.id, scheduleItem.club?.id.toString())
}

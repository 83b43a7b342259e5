/*
 * Keeps only items whose realDate is after now, sorts them by date and returns at most count of
 * them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import rx.functions.Func1

class ScheduleLogicImplGetNearestScheduleClosure(val count : Int) : Func1<List<ScheduleItem>, List<ScheduleItem>> {
    override fun call(items: List<ScheduleItem>): List<ScheduleItem> {
        val list = ArrayList<ScheduleItem>()
        for (item in items)
            // An item with a null realDate counts as false and is dropped.
            if (item.realDate?.isAfterNow() ?:false) list.add(item)
        return list.sortedBy { it.date }.take(count)
    }
}

/*
 * Sort selector that returns each item's realDate as its comparable key.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem

object ScheduleHelperSortScheduleItemsClosure : (ScheduleItem) -> Comparable<*> {
    override fun invoke(it: ScheduleItem): Comparable<*> = it.realDate
}

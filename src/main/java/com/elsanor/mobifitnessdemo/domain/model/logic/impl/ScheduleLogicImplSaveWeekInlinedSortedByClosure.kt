/*
 * Orders items by ascending date, and compareValues puts null dates first. A non-ScheduleItem
 * argument throws ClassCastException.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

import kotlin.comparisons.compareValues

class ScheduleLogicImplSaveWeekInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as ScheduleItem).date, (o2 as ScheduleItem).date)

}

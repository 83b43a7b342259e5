/*
 * Comparator that casts both elements to DayItem and orders them by ascending date, null dates
 * first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.dto.DayItem

class NotificationLogicImplGetSameDayNotificationInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(out1: T, out2: T): Int {
        return compareValues((out1 as DayItem).date, (out2 as DayItem).date)
    }
}

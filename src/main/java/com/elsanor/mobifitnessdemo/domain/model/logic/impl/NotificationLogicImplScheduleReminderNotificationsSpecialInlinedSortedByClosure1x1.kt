/*
 * Comparator that casts both elements to ReminderInfo and orders them by ascending notifyDate,
 * nulls first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.dto.ReminderInfo

class NotificationLogicImplScheduleReminderNotificationsSpecialInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(out1: T, out2: T): Int {
        return compareValues((out1 as ReminderInfo).notifyDate, (out2 as ReminderInfo).notifyDate)
    }
}

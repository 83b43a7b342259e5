/*
 * Comparator that casts both elements to UserNotificationModel and sorts by ascending date, null
 * dates first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.UserNotificationModel

class NotificationLogicImplSaveServerNotificationsSpecialInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(out1: T, out2: T): Int {
        return compareValues((out1 as UserNotificationModel).date, (out2 as UserNotificationModel).date)
    }
}

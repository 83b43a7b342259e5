/*
 * Orders PointsHistory items by date, largest first, by passing the second argument's date to
 * compareValues before the first's.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PointsHistory

class AccountLogicImplSaveHistoryToDbSpecialInlinedSortedByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int =
        compareValues((o2 as PointsHistory).date, (o1 as PointsHistory).date)


}

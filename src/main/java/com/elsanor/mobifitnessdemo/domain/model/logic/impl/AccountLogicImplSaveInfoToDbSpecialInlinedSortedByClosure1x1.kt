/*
 * Orders PointsInfo items by credits, smallest first; an argument that is not PointsInfo throws
 * ClassCastException.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo

class AccountLogicImplSaveInfoToDbSpecialInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as PointsInfo).credits, (o2 as PointsInfo).credits)

    }
}

/*
 * Sorts items by the order field of ComponentInfo; any item that is not a ComponentInfo throws
 * ClassCastException.
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import java.util.Comparator

class DesignActivityFindComponentOfTypeInlinedSortedByClosure<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ComponentInfo).order, (o2 as ComponentInfo).order)
    }
}

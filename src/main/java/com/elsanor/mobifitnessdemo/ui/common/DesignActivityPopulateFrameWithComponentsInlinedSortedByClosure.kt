/*
 * Orders DesignActivity.ComponentDetails items by their info.order ascending; any other element
 * type throws ClassCastException when compared.
 */
package com.elsanor.mobifitnessdemo.ui.common

import java.util.Comparator

class DesignActivityPopulateFrameWithComponentsInlinedSortedByClosure<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DesignActivity.ComponentDetails).info.order, (o2 as DesignActivity.ComponentDetails).info.order)
    }
}
